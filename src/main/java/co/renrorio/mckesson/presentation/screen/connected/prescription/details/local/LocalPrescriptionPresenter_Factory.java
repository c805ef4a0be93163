/*
 * Builds a LocalPrescriptionPresenter from seven providers. Three supply the create, delete and
 * update prescription use cases. Three supply the patient, prescription and pharmacy the screen
 * opens with, and one supplies the event tracker. get() reads six of them in constructor order,
 * then sets the tracker through BasePresenter_MembersInjector after construction. create() is a
 * static shortcut to the constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new LocalPrescriptionPresenter, with the event tracker set after construction.
 */
public final class LocalPrescriptionPresenter_Factory implements Factory<LocalPrescriptionPresenter> {
  /**
   * Each use case has its own provider, so create, delete and update are each fetched separately
   * on every get().
   */
  private final Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider;

  private final Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider;

  private final Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider;

  /**
   * The patient, prescription and pharmacy are read anew on each get(), so a new presenter sees
   * whatever these providers return at that moment.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<Prescription> prescriptionProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the seven providers without reading them; nothing is fetched until get().
   */
  public LocalPrescriptionPresenter_Factory(
      Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider,
      Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider,
      Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.createPrescriptionUseCaseProvider = createPrescriptionUseCaseProvider;
    this.deletePrescriptionUseCaseProvider = deletePrescriptionUseCaseProvider;
    this.updatePrescriptionUseCaseProvider = updatePrescriptionUseCaseProvider;
    this.patientProvider = patientProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LocalPrescriptionPresenter get() {
    // The three use cases come first, then patient, prescription and pharmacy, matching the order
    // of the fields.
    LocalPrescriptionPresenter instance = new LocalPrescriptionPresenter(
        createPrescriptionUseCaseProvider.get(),
        deletePrescriptionUseCaseProvider.get(),
        updatePrescriptionUseCaseProvider.get(),
        patientProvider.get(),
        prescriptionProvider.get(),
        patientPharmacyProvider.get());
    // The tracker is set only after the constructor has returned.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Takes the seven providers in the same order as the constructor.
   */
  public static LocalPrescriptionPresenter_Factory create(
      Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider,
      Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider,
      Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LocalPrescriptionPresenter_Factory(
        createPrescriptionUseCaseProvider,
        deletePrescriptionUseCaseProvider,
        updatePrescriptionUseCaseProvider,
        patientProvider,
        prescriptionProvider,
        patientPharmacyProvider,
        eventTrackerProvider);
  }
}
