/*
 * An ArrayList of prescriptions that also carries their patient and pharmacy, which are set only
 * at construction.
 */
package co.renrorio.mckesson.data.model.prescription;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The prescriptions of one patient at one of the patient's pharmacies (none for the custom list).
 */
public class PrescriptionList extends ArrayList<Prescription> {

    private Patient patient;
    private PatientPharmacy patientPharmacy;

    /**
     * Starts empty, with patient and pharmacy null.
     */
    public PrescriptionList() {
    }

    public PrescriptionList(Patient patient, PatientPharmacy patientPharmacy, Collection<Prescription> prescriptions) {
        // Copies the elements into this list, so later changes to the given collection don't show
        // here.
        super(prescriptions);
        this.patient = patient;
        this.patientPharmacy = patientPharmacy;
    }

    public Patient getPatient() {
        return patient;
    }

    public PatientPharmacy getPatientPharmacy() {
        return patientPharmacy;
    }
}
