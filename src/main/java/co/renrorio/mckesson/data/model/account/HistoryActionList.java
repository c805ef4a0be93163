package co.renrorio.mckesson.data.model.account;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import java.util.ArrayList;

/**
 * The action history of one patient at one pharmacy. JSON: [HistoryAction]; the patient and the
 * pharmacy are set by the app.
 */
public class HistoryActionList extends ArrayList<HistoryAction> {

    private Patient patient;
    private Pharmacy pharmacy;

    public HistoryActionList() {
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }
}
