/*
 * Calls for the custom prescription form. Setup passes the patient and prescription, and one
 * validation error covers an empty product name. The form has three exits: cancel, the end of a
 * create, and the end of an update.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * The form that adds a prescription to a custom list, or edits or removes one.
 */
public interface LocalPrescriptionView extends LoadDataView {

    void setupPatient(Patient patient);

    void setupPrescription(Prescription prescription);

    void showDeleteButton();

    void hideDeleteButton();

    void showEmptyProductNameError();

    void cancel();

    /**
     * Only the create exit passes the patient, prescription and pharmacy on; terminateUpdate takes
     * nothing.
     */
    void terminateCreate(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy);

    void terminateUpdate();
}
