/*
 * Contract between FillPrescriptionPresenter and its screen: setters that fill the form, error
 * calls from validation, navigation to the three post-fill screens, and tags for the LoadDataView
 * loading indicator.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public interface FillPrescriptionView extends LoadDataView {
    /**
     * Each tag is the class string plus a suffix, one per operation. An interface's string starts
     * with "interface ", giving for example "interface co.renrorio...FillPrescriptionViewfill".
     */
    String FILL_LOADING_TAG = String.valueOf(FillPrescriptionView.class) + "fill";
    String PREPARATION_TIME_LOADING_TAG = String.valueOf(FillPrescriptionView.class) + "preparationTime";
    String DELIVERY_SCHEDULE_LOADING_TAG = String.valueOf(FillPrescriptionView.class) + "deliverySchedule";

    void showPickupOption();
    void showHomeDeliveryOption();

    void setPatient(Patient patient);
    void setBirthDate(LocalDate birthDate);
    void setPharmacy(Pharmacy pharmacy);
    /**
     * The presenter calls this only when it holds a non-null period.
     */
    void setDeliveryOrPickupTime(DateTimePeriod period);
    void setPrescriptionSpecialInstructions(String prescriptionDeliverySpecialInstructions);
    void setDeliveryAddress(String deliveryAddress);
    void setPrescriptionPhoto(Uri photoUri);

    void showFirstNameError();
    void showPhoneError();
    void showBirthDateError();

    void hideDatePicker();

    /**
     * The address is the newline-separated street, city, province and postal code string held by
     * the presenter.
     */
    void navigateToDeliveryConfirmation(Pharmacy pharmacy, String address, DateTimePeriod deliveryPeriod);
    void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime pickupDate);
    /**
     * Used instead of pickup confirmation when the pharmacy has a shopping list.
     */
    void navigateToShopping(Pharmacy pharmacy, Patient patient, LocalDateTime date);

    void displayReminderDialog();

    void askFillConfirmation();
}
