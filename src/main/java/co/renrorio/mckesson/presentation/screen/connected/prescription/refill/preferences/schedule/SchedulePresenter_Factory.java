/*
 * Creates SchedulePresenter objects: the providers are stored at construction and asked for values
 * only in get(), which builds a new presenter from six of them and then sets the event tracker
 * through BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SchedulePresenter, with the event tracker set after construction.
 */
public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  /**
   * The parameter order here begins with patient and pharmacy, then prescription and schedule,
   * while RefillPreferencesPresenter_Factory begins with prescription, so argument lists cannot be
   * carried between the two factories without reordering.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<Prescription> prescriptionProvider;

  /**
   * Passed to SchedulePresenter together with both schedule use cases, create and update.
   */
  private final Provider<Schedule> scheduleProvider;

  private final Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private final Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the seven providers without calling any; the order must match create().
   */
  public SchedulePresenter_Factory(
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.scheduleProvider = scheduleProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Asks each of the six providers once, in the constructor's order; an exception from any of
    // them stops the build before a presenter exists.
    SchedulePresenter instance = new SchedulePresenter(
        patientProvider.get(),
        patientPharmacyProvider.get(),
        prescriptionProvider.get(),
        scheduleProvider.get(),
        createPrescriptionScheduleUseCaseProvider.get(),
        updatePrescriptionScheduleUseCaseProvider.get());
    // Set after the constructor returns, so SchedulePresenter's constructor runs without the
    // tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry with the constructor's parameter order and no null checks, so a null provider
   * fails only when get() calls it.
   */
  public static SchedulePresenter_Factory create(
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Returns a new factory on every call.
    return new SchedulePresenter_Factory(
        patientProvider,
        patientPharmacyProvider,
        prescriptionProvider,
        scheduleProvider,
        createPrescriptionScheduleUseCaseProvider,
        updatePrescriptionScheduleUseCaseProvider,
        eventTrackerProvider);
  }
}
