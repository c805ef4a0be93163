/*
 * A presenter fills this screen with the refill's details, switches it between pickup and home
 * delivery, reports field errors and, after asking for confirmation, sends it on to one of three
 * next screens.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * The review of a refill before it is sent: prescriptions, pharmacy, pickup or delivery, patient.
 */
public interface RefillPrescriptionView extends LoadDataView {
    /**
     * String.valueOf on a Class gives "interface " plus the qualified name, and "refill" is
     * appended with no separator, so the tag ends in RefillPrescriptionViewrefill.
     */
    String REFILL_LOADING_TAG = String.valueOf(RefillPrescriptionView.class) + "refill";

    void showQuickReminder();
    void hideQuickReminder();

    void showPickupOption();
    void showHomeDeliveryOption();

    void setPatient(Patient patient);
    void setPharmacy(Pharmacy pharmacy);
    void setPrescriptions(List<Prescription> prescriptions);
    void setDeliveryAddress(String address);
    void setDeliveryOrPickupTime(DateTimePeriod timePeriod);

    void showFirstNameError();
    void showPhoneError();

    void askRefillConfirmation(int prescriptionNumber);

    /**
     * Delivery confirmation takes a DateTimePeriod, while pickup and shopping take a single
     * LocalDateTime; hasNoRefills is a boxed Boolean in all three.
     */
    void navigateToDeliveryConfirmation(String address, DateTimePeriod timePeriod, Boolean hasNoRefills);
    void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime timePeriod, Boolean hasNoRefills);
    void navigateToShopping(Pharmacy pharmacy, Patient patient, LocalDateTime time, Boolean hasNoRefills);
}
