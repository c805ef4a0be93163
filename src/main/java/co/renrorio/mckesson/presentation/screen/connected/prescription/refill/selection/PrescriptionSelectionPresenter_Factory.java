/*
 * Builds a PrescriptionSelectionPresenter from five providers. Four values go to its constructor,
 * and the event tracker is set afterwards as a member. Each get() asks every provider for a value,
 * so the presenter receives whatever those providers return at that moment. create is a static
 * shorthand for the constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Every get() builds a new PrescriptionSelectionPresenter.
 */
public final class PrescriptionSelectionPresenter_Factory implements Factory<PrescriptionSelectionPresenter> {
  private final Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<List<Prescription>> selectedPrescriptionsProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  /**
   * The event tracker is not a constructor argument; it is used only after construction, inside
   * get().
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionSelectionPresenter_Factory(
      Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<List<Prescription>> selectedPrescriptionsProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getPatientPrescriptionsUseCaseProvider = getPatientPrescriptionsUseCaseProvider;
    this.patientProvider = patientProvider;
    this.selectedPrescriptionsProvider = selectedPrescriptionsProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionSelectionPresenter get() {
    // Arguments follow the presenter constructor's order: use case, patient, selected
    // prescriptions, patient pharmacy.
    PrescriptionSelectionPresenter instance = new PrescriptionSelectionPresenter(
        getPatientPrescriptionsUseCaseProvider.get(),
        patientProvider.get(),
        selectedPrescriptionsProvider.get(),
        patientPharmacyProvider.get());
    // The tracker is injected after construction, so the presenter's constructor cannot use it.
    // The instance is returned only once both steps are done.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Takes the same providers in the same order as the constructor, and returns a new factory on
   * every call.
   */
  public static PrescriptionSelectionPresenter_Factory create(
      Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<List<Prescription>> selectedPrescriptionsProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionSelectionPresenter_Factory(getPatientPrescriptionsUseCaseProvider,
        patientProvider, selectedPrescriptionsProvider, patientPharmacyProvider, eventTrackerProvider);
  }
}
