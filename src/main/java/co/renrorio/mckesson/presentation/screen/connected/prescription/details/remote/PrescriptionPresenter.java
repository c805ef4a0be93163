/*
 * Holds the patient, prescription and pharmacy for the details screen and feeds them to its view.
 * When the view is created it pushes the patient and then the prescription. A refill tap sends all
 * three back to the view to open the refill flow; the objects are fixed at construction.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

public class PrescriptionPresenter extends LoadDataBasePresenter<PrescriptionView> {

    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    private final Prescription prescription;

    public PrescriptionPresenter(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        this.patient = patient;
        this.prescription = prescription;
        this.patientPharmacy = patientPharmacy;
    }

    @Override
    protected String getScreenName() {
        return "PrescriptionDetails";
    }

    @Override
    public void onViewCreated(PrescriptionView view) {
        super.onViewCreated(view);
        getView().setupPatient(patient);
        getView().setupPrescription(prescription);
    }

    public void onRefillClicked() {
        getView().navigateToRefill(patient, prescription, patientPharmacy);
    }
}
