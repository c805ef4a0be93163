/*
 * Creates RefillPreferencesPresenter objects in three stages: eight providers feed the
 * constructor, the event tracker is set through BasePresenter_MembersInjector, and
 * pushNotification and pushNotificationRepository are then assigned directly as fields. Providers
 * are only stored until get() runs, and every get() returns a new presenter. Because the last
 * three values arrive after construction, none of them is available while the presenter's
 * constructor runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RefillPreferencesPresenter, with the event tracker set after construction.
 */
public final class RefillPreferencesPresenter_Factory implements Factory<RefillPreferencesPresenter> {
  /**
   * The single prescription, kept apart from prescriptionListProvider, whose type is
   * ReminderPrescriptions rather than a List.
   */
  private final Provider<Prescription> prescriptionProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<ReminderPrescriptions> prescriptionListProvider;

  /**
   * Supplied together with both schedule use cases, create and update; this factory passes all
   * three and chooses none.
   */
  private final Provider<Schedule> scheduleProvider;

  private final Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private final Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  /**
   * eventTrackerProvider is ninth in the parameter list, between the use cases and the two
   * push-notification providers, matching the order in which get() uses them.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Not a constructor argument: get() writes its value straight into the presenter's
   * pushNotification field, which therefore has to be visible from this package.
   */
  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Stores all eleven providers without calling them; the parameter order must stay identical to
   * create().
   */
  public RefillPreferencesPresenter_Factory(
      Provider<Prescription> prescriptionProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<ReminderPrescriptions> prescriptionListProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.prescriptionProvider = prescriptionProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionListProvider = prescriptionListProvider;
    this.scheduleProvider = scheduleProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public RefillPreferencesPresenter get() {
    // The eight constructor arguments are requested here in RefillPreferencesPresenter's parameter
    // order, each provider once; a failure in any of them stops the build before the other
    // providers are asked.
    RefillPreferencesPresenter instance = new RefillPreferencesPresenter(
        prescriptionProvider.get(),
        patientProvider.get(),
        patientPharmacyProvider.get(),
        prescriptionListProvider.get(),
        scheduleProvider.get(),
        createPrescriptionScheduleUseCaseProvider.get(),
        updatePrescriptionScheduleUseCaseProvider.get(),
        subscribeDeviceUseCaseProvider.get());
    // The steps after construction run in a fixed order: tracker, then pushNotification, then
    // pushNotificationRepository.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // A plain field assignment, so no setter or callback on the presenter runs when these two
    // values arrive.
    instance.pushNotification = pushNotificationProvider.get();
    instance.pushNotificationRepository = pushNotificationRepositoryProvider.get();
    return instance;
  }

  /**
   * Same eleven parameters in the same order as the constructor; nothing is checked, so a null
   * provider shows up only as a NullPointerException inside get().
   */
  public static RefillPreferencesPresenter_Factory create(
      Provider<Prescription> prescriptionProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<ReminderPrescriptions> prescriptionListProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    // A new factory on each call; factories share nothing but the providers passed in.
    return new RefillPreferencesPresenter_Factory(
        prescriptionProvider,
        patientProvider,
        patientPharmacyProvider,
        prescriptionListProvider,
        scheduleProvider,
        createPrescriptionScheduleUseCaseProvider,
        updatePrescriptionScheduleUseCaseProvider,
        subscribeDeviceUseCaseProvider,
        eventTrackerProvider,
        pushNotificationProvider,
        pushNotificationRepositoryProvider);
  }
}
