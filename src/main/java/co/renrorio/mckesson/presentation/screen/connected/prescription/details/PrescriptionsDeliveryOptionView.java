/*
 * Calls for the delivery choice screen. Setup passes the address parts, two schedules and the
 * pharmacy. The view switches between the two options and reads back or flags the address fields.
 * It also hands every choice on to the next step. Loading and error display come from
 * LoadDataView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * The choice between home delivery and pickup, with the delivery address and the time slots.
 */
public interface PrescriptionsDeliveryOptionView extends LoadDataView {

    /**
     * The address arrives in four parts, but only address, city and postal code can be read back
     * or flagged; province has no getter and no error method.
     */
    void setupView(String deliveryAddress, String deliveryCity, String deliveryProvince,
                   String deliveryPostalCode, List<DateTimePeriod> deliverySchedule,
                   List<DateTimePeriod> pickupSchedule, Pharmacy pharmacy);

    /**
     * Passes on every choice made so far, so the next step gets the scenario, photo Uri, address
     * text, option and chosen period in one call.
     */
    void navigateToPrescriptionScenario(Patient patient, PatientPharmacy pharmacy,
                                        List<Prescription> prescriptions,
                                        PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario,
                                        Uri prescriptionPhotoUri, String deliveryAddressText,
                                        PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption,
                                        DateTimePeriod prescriptionDeliveryTime);

    void showHomeDeliveryOption();

    void showPickupOption();

    void editHomeDeliveryAddress();

    /**
     * The getters return the text as it is now entered, so a caller can check it before
     * navigating.
     */
    String getDeliveryAddress();

    String getDeliveryCity();

    String getDeliveryPostalCode();

    void showDeliveryAddressError();

    void showDeliveryCityError();

    void showDeliveryPostalCodeError();

    void showPickupOptionDialog(String pickupDay, String pickupTime);

    /**
     * One overload takes day and time already as text; the other takes a LocalDateTime and leaves
     * the formatting to the implementation.
     */
    void setPickupTime(String day, String time);

    void setPickupTime(LocalDateTime pickupTime);

    void hideErrors();

    void disableDelivery();
}
