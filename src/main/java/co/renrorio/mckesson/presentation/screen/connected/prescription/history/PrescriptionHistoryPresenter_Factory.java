/*
 * Builds a PrescriptionHistoryPresenter from five providers. One supplies the history use case,
 * three supply the patient, prescription and pharmacy, and one supplies the event tracker. get()
 * reads the first four in constructor order, then sets the tracker through
 * BasePresenter_MembersInjector. create() is a static shortcut to the constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PrescriptionHistoryPresenter, with the event tracker set after construction.
 */
public final class PrescriptionHistoryPresenter_Factory implements Factory<PrescriptionHistoryPresenter> {
  /**
   * GetPrescriptionHistoryUseCase is imported from the account interactor package, not the
   * prescription one.
   */
  private final Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider;

  /**
   * The patient, prescription and pharmacy are read again on each get(), so each new presenter
   * gets what these providers return at that moment.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<Prescription> prescriptionProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the five providers without reading any of them.
   */
  public PrescriptionHistoryPresenter_Factory(
      Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getPrescriptionHistoryUseCaseProvider = getPrescriptionHistoryUseCaseProvider;
    this.patientProvider = patientProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionHistoryPresenter get() {
    // The use case comes first, then patient, prescription and pharmacy, the same order as the
    // fields.
    PrescriptionHistoryPresenter instance = new PrescriptionHistoryPresenter(
        getPrescriptionHistoryUseCaseProvider.get(),
        patientProvider.get(),
        prescriptionProvider.get(),
        patientPharmacyProvider.get());
    // The tracker is set only after the constructor has returned, so it is not in place during
    // construction.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Takes the five providers in the same order as the constructor and stores them unchecked.
   */
  public static PrescriptionHistoryPresenter_Factory create(
      Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionHistoryPresenter_Factory(
        getPrescriptionHistoryUseCaseProvider,
        patientProvider,
        prescriptionProvider,
        patientPharmacyProvider,
        eventTrackerProvider);
  }
}
