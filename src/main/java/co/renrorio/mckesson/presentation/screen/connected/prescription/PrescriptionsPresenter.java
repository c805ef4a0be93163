/*
 * Drives the prescriptions screen: it loads prescription lists, caches them per patient, and keeps
 * the chosen patient and the multi-select state. Loading starts in onViewCreated and again in
 * resume and onPrescriptionsUpdate; each PrescriptionList arrives in ReadPrescriptionsSubscriber,
 * which stores it, appends it to the view and, for the selected patient, ends the loading state
 * and refreshes the floating buttons. Click handlers read selectedPatient and
 * selectedPrescriptions and send navigation requests to the view. Entering multi-select creates a
 * fresh selection list, and cancelling or changing patient empties it.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;

import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Feature;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStatus;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PrescriptionsPresenter extends LoadDataBasePresenter<PrescriptionsView> {
  private final AccountProvider accountProvider;
  private final GetPrescriptionsUseCase getPrescriptionsUseCase;
  private final VersioningControl versioningControl;
  /**
   * Keyed by Patient, so lookups depend on Patient equality; a newer list for the same patient
   * replaces the older one.
   */
  private final Map<Patient, PrescriptionList> patientPrescriptionsMap = new HashMap<>();
  /**
   * Set from the account in onViewCreated; onFillPrescriptionClick, onNewPrescriptionClick and the
   * subscriber dereference it without a null check.
   */
  private Patient selectedPatient;
  private List<Prescription> selectedPrescriptions = new ArrayList<>();

  /**
   * Read only by setupFabButtons to decide whether the floating menu should follow the current
   * selection.
   */
  private boolean isSelectingMultiplePrescriptions = false;

  public PrescriptionsPresenter(AccountProvider accountProvider,
      GetPrescriptionsUseCase getPrescriptionsUseCase, VersioningControl versioningControl) {
    this.accountProvider = accountProvider;
    this.getPrescriptionsUseCase = getPrescriptionsUseCase;
    this.versioningControl = versioningControl;
  }

  @Override
  public void onViewCreated(PrescriptionsView view) {
    super.onViewCreated(view);
    Account account = accountProvider.provide();
    selectedPatient = account.getPatient();
    setupView(account);
    getPrescriptions();
    // Clearing here drops any selection left over from a previous view instance of the same
    // presenter.
    selectedPrescriptions.clear();
  }

  @Override
  public void resume() {
    super.resume();
    getPrescriptions();
  }

  private void setupView(Account account) {
    List<Patient> patients = account.getPatients();
    setupFabButtons();
    // With no patients, view.setupView is never called, so the fragment's adapter is never
    // created.
    if (!patients.isEmpty()) {
      withView(view -> view.setupView(patients));
    }
  }

  private void setupFabButtons() {
    PatientPharmacy
        patientPharmacy =
        selectedPatient == null ? null : selectedPatient.getPreferredPatientPharmacy();
    // No selected patient or no preferred pharmacy hides the whole floating menu and skips the
    // per-button settings.
    if (patientPharmacy == null) {
      withView(view -> view.showFabButton(false));
      return;
    }

    if (isSelectingMultiplePrescriptions) {
      // During multi-select the menu is visible only while nothing is picked, for example shown at
      // zero selections and hidden at one.
      withView(view -> view.showFabButton(selectedPrescriptions.isEmpty()));
    }

    // The new-prescription button shows for any status other than LINKED; the refill flag is true
    // once the selected patient's list has been loaded and is non-empty.
    boolean show = patientPharmacy.getStatus() != PharmacyStatus.LINKED;
    boolean refillShow =
        !Lists2.isNullOrEmpty(patientPrescriptionsMap.get(selectedPatient));
    withView(view -> {
      view.showNewPrescriptionButton(show);
      view.showRefillPrescriptionButton(refillShow);
    });
  }

  public void onPrescriptionSelected(Prescription prescription, PatientPharmacy patientPharmacy,
      Patient patient) {
    withView(view -> view
        .showPrescriptionSettingsBottomSheet(prescription, patient, patientPharmacy,
            versioningControl
                .isFeatureAvailable(Feature.Type.RX_DRUGS, patientPharmacy),
            versioningControl.isFeatureAvailable(Feature.Type.REFILL_REMINDER, patientPharmacy)));
  }

  public void onMultiplePrescriptionSelected(Prescription prescription,
      PatientPharmacy patientPharmacy,
      Patient patient) {

    // Each tap toggles membership by equality: tapping A gives [A] and enables next; tapping A
    // again gives [] and disables it.
    if (selectedPrescriptions.contains(prescription)) {
      selectedPrescriptions.remove(prescription);
    } else {
      selectedPrescriptions.add(prescription);
    }

    withView(view -> view.setNextButtonEnabled(!selectedPrescriptions.isEmpty()));
  }

  private void getPrescriptions() {
    // Called from onViewCreated, resume and onPrescriptionsUpdate; results are handled by
    // ReadPrescriptionsSubscriber.
    unsubscribeAll();

    execute(getPrescriptionsUseCase, new ReadPrescriptionsSubscriber());
  }

  public ReminderPrescriptions getPrescriptionList(Patient patient) {
    ReminderPrescriptions prescriptions = new ReminderPrescriptions();
    // Wraps whatever is cached, so list is null for a patient whose prescriptions have not been
    // received.
    prescriptions.list = patientPrescriptionsMap.get(patient);
    return prescriptions;
  }

  public void onFillPrescriptionClick() {
    getView().navigateToPrescriptionPhoto(selectedPatient,
        selectedPatient.getPreferredPatientPharmacy());
  }

  public void onNewPrescriptionClick() {
    withEventTracker(tracker -> tracker.trackEvent("prescriptionListNewPrescription"));
    getView().navigateToNewPrescription(selectedPatient, selectedPatient
        .getPreferredPatientPharmacy());
  }

  public void onRefillPrescriptionClick(Patient patient, PatientPharmacy patientPharmacy,
      Prescription prescription) {
    withEventTracker(tracker -> tracker.trackEvent("prescriptionListRefillPrescription"));

    // A single refill replaces the selection with a new one-item list; a null prescription sends
    // the current selection instead.
    if (prescription != null) {
      selectedPrescriptions = new ArrayList<>();
      selectedPrescriptions.add(prescription);
    }

    // Null arguments fall back to the selected patient and then that patient's preferred pharmacy.
    Patient p = patient == null ? selectedPatient : patient;

    withView(view -> view.navigateToDeliveryOptions(p,
        patientPharmacy == null ? p.getPreferredPatientPharmacy() : patientPharmacy,
        selectedPrescriptions));
  }

  public void onRefillMultiplePrescriptionClick() {
    withEventTracker(tracker -> tracker.trackEvent("prescriptionListRefillPrescriptions"));
    withView(view -> view.navigateToDeliveryOptions(selectedPatient,
        selectedPatient.getPreferredPatientPharmacy(), selectedPrescriptions));
  }

  public void onPrescriptionsUpdate() {
    unsubscribeAll();
    getPrescriptions();
  }

  public void onPrescriptionAddedDialogConfirm(Patient patient, PatientPharmacy patientPharmacy) {
    withView(view -> view.navigateToNewPrescription(patient, patientPharmacy));
  }

  public void onEditPrescriptionClick(Prescription prescription, PatientPharmacy patientPharmacy,
      Patient patient) {
    withView(view -> view.navigateToPrescriptionDetails(
        patient, prescription, patientPharmacy));
  }

  void onPharmacySelected(Pharmacy pharmacy) {
    withView(view -> view.navigateToPharmacyDetails(pharmacy));
  }

  void onSelectMultipleClick(View view) {
    withEventTracker(
        tracker -> tracker.trackEvent("Step1 prescriptionListSelectPrescriptions"));

    PatientPharmacy patientPharmacy = selectedPatient.getPreferredPatientPharmacy();

    boolean pharmacyLinked = patientPharmacy != null && patientPharmacy.isLinked();

    // A new list is created instead of clearing the old one, and that new list is the one handed
    // to the view.
    selectedPrescriptions = new ArrayList<>();
    isSelectingMultiplePrescriptions = true;
    withView(prescriptionsView -> prescriptionsView
        .togglePrescriptionSelectionMode(selectedPrescriptions, pharmacyLinked));
  }

  void onCancelSelectMultipleClick(View view) {
    isSelectingMultiplePrescriptions = false;
    // Emptied before the toggle, so the view receives an empty selection when leaving the mode.
    selectedPrescriptions.clear();
    withView(
        prescriptionsView -> prescriptionsView
            .togglePrescriptionSelectionMode(selectedPrescriptions, false));
  }

  void onPatientChange(Patient patient) {
    // Switching patient ends any selection, because picked prescriptions belong to the previous
    // patient, and then recomputes the buttons for the new one.
    selectedPatient = patient;
    selectedPrescriptions.clear();
    isSelectingMultiplePrescriptions = false;
    withView(PrescriptionsView::cancelPrescriptionSelectionMode);
    setupFabButtons();
  }

  void onRefillPreferencesButtonClick(Prescription prescription,
      ReminderPrescriptions prescriptionsList, PatientPharmacy patientPharmacy, Patient patient) {
    withView(
        view -> view.navigateToRefillPreferences(prescription, prescriptionsList, patient,
            patientPharmacy));
  }

  void onPrescriptionHistoryClick(Patient patient, PatientPharmacy patientPharmacy,
      Prescription prescription) {
    withView(view -> view.navigateToPrescriptionHistory(patient, patientPharmacy, prescription));
  }

  void onPharmacySearch(Patient patient) {
    withView(view -> view.navigateToFindPharmacy(patient.getPatientKey()));
  }

  @Override
  public String getScreenName() {
    return "Prescriptions";
  }

  private class ReadPrescriptionsSubscriber extends BaseSubscriber<PrescriptionList> {

    @Override
    public PrescriptionsPresenter getPresenter() {
      return PrescriptionsPresenter.this;
    }

    @Override
    public void onNext(PrescriptionList prescriptionList) {
      super.onNext(prescriptionList);

      // Every received list is cached and appended to the view, but only the selected patient's
      // list ends loading and updates the buttons.
      patientPrescriptionsMap.put(prescriptionList.getPatient(), prescriptionList);
      // Patients are matched here by patient key, not by object equality as in the map.
      if (selectedPatient.getPatientKey().equals(prescriptionList.getPatient().getPatientKey())) {
        tryHideLoading();
        withView(view -> view.selectPatient(selectedPatient));
        setupFabButtons();
      }
      Timber.d("Read [%s] prescriptions, updating view.", prescriptionList);
      withView(prescriptionsView -> prescriptionsView.addPrescriptionList(prescriptionList));
    }
  }
}
