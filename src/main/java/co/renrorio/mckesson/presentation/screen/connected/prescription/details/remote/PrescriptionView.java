/*
 * Calls for the details of one prescription: setup with its patient and prescription, and a refill
 * call that passes both on with the pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * The details of a prescription of a linked pharmacy.
 */
public interface PrescriptionView extends LoadDataView {

    void setupPatient(Patient patient);

    void setupPrescription(Prescription prescription);

    /**
     * The refill call passes the patient, prescription and pharmacy in that order.
     */
    void navigateToRefill(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy);
}
