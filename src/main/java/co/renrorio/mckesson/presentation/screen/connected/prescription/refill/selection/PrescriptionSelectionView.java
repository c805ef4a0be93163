/*
 * The view the selection presenter calls. It sets the header and the initial selection, shows
 * loaded or added prescriptions, and toggles the empty view and the add button. It then either
 * returns the selection, cancels, or reports that nothing was selected.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The list a patient picks the prescriptions to refill from.
 */
public interface PrescriptionSelectionView extends LoadDataView {

	/**
	 * Receives a copy of the presenter's preselected prescriptions.
	 */
	void initialize(List<Prescription> prescriptionList);

	void setupView(String patientName);

	void showPrescriptions(List<Prescription> list);

	void addPrescription(Prescription prescription);

	void showEmptyView(boolean show);

	void showAddButton(boolean show);

	void showNoPrescriptionSelectedError();

	void navigateToAddLocalPrescription(Patient patient, PatientPharmacy patientPharmacy);

	void returnSelection(List<Prescription> selection);

	void cancel();
}
