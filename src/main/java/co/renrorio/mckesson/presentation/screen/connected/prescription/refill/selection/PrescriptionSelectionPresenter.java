/*
 * Drives the prescription pick list. When the view is created it sets the header to the patient's
 * full name and seeds the list with a copy of the already-selected prescriptions. It shows the add
 * button only when the pharmacy is not linked, then loads the patient's prescriptions at that
 * pharmacy. Each loaded result is shown and switches the empty view on or off. Adding a local
 * prescription goes through the view's navigation and comes back through onPrescriptionAdded.
 * Continuing hands the chosen list back only when it is non-empty.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the patient's prescriptions at the pharmacy to pick those to refill; a local prescription
 * may be added to the list, and at least one must be picked to continue.
 */
public class PrescriptionSelectionPresenter extends LoadDataBasePresenter<PrescriptionSelectionView> {

  private final GetPatientPrescriptionsUseCase getPatientPrescriptionsUseCase;
  private final Patient patient;
  private final List<Prescription> selectedPrescriptions;
  private final PatientPharmacy patientPharmacy;

  public PrescriptionSelectionPresenter(GetPatientPrescriptionsUseCase getPatientPrescriptionsUseCase,
      Patient patient, List<Prescription> selectedPrescriptions, PatientPharmacy patientPharmacy) {
    this.getPatientPrescriptionsUseCase = getPatientPrescriptionsUseCase;
    this.patient = patient;
    this.selectedPrescriptions = selectedPrescriptions;
    this.patientPharmacy = patientPharmacy;
  }

  @Override
  public void onViewCreated(PrescriptionSelectionView view) {
    super.onViewCreated(view);
    view.setupView(patient.getFullName());
    // The ArrayList copy gives the view its own list, so changes made there leave the injected
    // selection untouched.
    view.initialize(new ArrayList<>(selectedPrescriptions));
    view.showAddButton(!patientPharmacy.isLinked());
    // The patient key and the pharmacy key are set on the use case before it is passed to execute.
    getPatientPrescriptionsUseCase.prepare(patient.getPatientKey(), patientPharmacy.getPharmacy().getPharmacyKey());
    execute(getPatientPrescriptionsUseCase, new BaseSubscriber<List<Prescription>>(this) {
      @Override
      public void onNext(List<Prescription> prescriptions) {
        super.onNext(prescriptions);
        withView(v -> {
          v.showPrescriptions(prescriptions);
          // The empty view follows the loaded list; for example, a result of zero prescriptions
          // gives showEmptyView(true).
          v.showEmptyView(prescriptions.isEmpty());
        });
      }
    });
  }

  void onAddClicked() {
    withView(view -> view.navigateToAddLocalPrescription(patient, patientPharmacy));
  }

  void onPrescriptionAdded(Prescription prescription) {
    withView(view -> {
      view.addPrescription(prescription);
      // The added prescription is now in the list, so the empty view is hidden whatever the load
      // returned.
      view.showEmptyView(false);
    });
  }

  /** Nothing was added: the list stays as it is. */
  void onAddPrescriptionCanceled() {
  }

  void onCancelClicked() {
    withView(PrescriptionSelectionView::cancel);
  }

  void onContinueClicked(List<Prescription> selection) {
    withView(view -> {
      // An empty selection shows an error instead, so this method only ever passes a non-empty
      // list to returnSelection.
      if (selection.isEmpty()) {
        view.showNoPrescriptionSelectedError();
      } else {
        view.returnSelection(selection);
      }
    });
  }
}
