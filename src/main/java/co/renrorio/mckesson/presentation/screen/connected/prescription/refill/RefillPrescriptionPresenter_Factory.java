/*
 * Creates RefillPrescriptionPresenter objects for the dependency graph from seventeen providers.
 * The constructor and create() only store the providers, and no dependency is requested until
 * get(). get() asks each provider once, passes sixteen values by position to the presenter's
 * constructor, and then sets the event tracker through BasePresenter_MembersInjector. Every get()
 * builds a new presenter, but whether its dependencies are new or shared depends on how each
 * provider is bound.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Every get() builds a new RefillPrescriptionPresenter, with the event tracker set after construction.
 */
public final class RefillPrescriptionPresenter_Factory implements Factory<RefillPrescriptionPresenter> {
  /**
   * Like every field here, this is a Provider rather than a value, so the object is fetched only
   * when get() runs.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  /**
   * Supplies the whole selection as one List, and the presenter receives that same list object.
   */
  private final Provider<List<Prescription>> selectedPrescriptionsProvider;

  /**
   * The option type is nested in PrescriptionsDeliveryOptionsModule.
   */
  private final Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider;

  /**
   * Holds a DateTimePeriod, the same type RefillPrescriptionView uses in setDeliveryOrPickupTime
   * and navigateToDeliveryConfirmation.
   */
  private final Provider<DateTimePeriod> deliveryTimeProvider;

  /**
   * This and deliveryAddressProvider are both Provider<String>, so only their position keeps them
   * apart: swapping the two in a call to the constructor or create() still compiles and gives the
   * presenter the instructions as the address and the address as the instructions.
   */
  private final Provider<String> delveryInstructionsProvider;

  private final Provider<String> deliveryAddressProvider;

  private final Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  /**
   * Both schedule use cases, create and update, go to every presenter; this factory chooses
   * neither.
   */
  private final Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private final Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  private final Provider<VersioningControl> versioningControlProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  /**
   * The only provider not passed to the presenter's constructor; get() uses it after the presenter
   * exists.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the providers without calling any of them; the parameter order is the same as in
   * create(), with eventTrackerProvider last.
   */
  public RefillPrescriptionPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<List<Prescription>> selectedPrescriptionsProvider,
      Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<String> delveryInstructionsProvider,
      Provider<String> deliveryAddressProvider,
      Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.selectedPrescriptionsProvider = selectedPrescriptionsProvider;
    this.deliveryOptionProvider = deliveryOptionProvider;
    this.deliveryTimeProvider = deliveryTimeProvider;
    this.delveryInstructionsProvider = delveryInstructionsProvider;
    this.deliveryAddressProvider = deliveryAddressProvider;
    this.refillPrescriptionUseCaseProvider = refillPrescriptionUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.versioningControlProvider = versioningControlProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    // Every assignment goes to a final field, so the providers cannot be replaced once the factory
    // is built.
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RefillPrescriptionPresenter get() {
    // Each provider's get() runs once, top to bottom, in the exact order of
    // RefillPrescriptionPresenter's constructor parameters; an exception from any provider ends
    // the build before a presenter exists.
    RefillPrescriptionPresenter instance = new RefillPrescriptionPresenter(
        accountProviderProvider.get(),
        patientProvider.get(),
        patientPharmacyProvider.get(),
        selectedPrescriptionsProvider.get(),
        deliveryOptionProvider.get(),
        deliveryTimeProvider.get(),
        delveryInstructionsProvider.get(),
        deliveryAddressProvider.get(),
        refillPrescriptionUseCaseProvider.get(),
        getPharmacyUseCaseProvider.get(),
        createPrescriptionScheduleUseCaseProvider.get(),
        updatePrescriptionScheduleUseCaseProvider.get(),
        versioningControlProvider.get(),
        pushNotificationProvider.get(),
        pushNotificationRepositoryProvider.get(),
        subscribeDeviceUseCaseProvider.get());
    // The tracker arrives only after the constructor has returned, so code in
    // RefillPrescriptionPresenter's constructor runs before it is set.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The factory keeps no reference to the returned presenter, so each call yields an independent
    // instance owned by the caller.
    return instance;
  }

  /**
   * Static entry taking the constructor's parameters in the same order; it checks nothing, so a
   * null provider shows up only as a NullPointerException when get() calls it.
   */
  public static RefillPrescriptionPresenter_Factory create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<List<Prescription>> selectedPrescriptionsProvider,
      Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<String> delveryInstructionsProvider,
      Provider<String> deliveryAddressProvider,
      Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Returns a new factory on each call; nothing is cached between factories.
    return new RefillPrescriptionPresenter_Factory(
        accountProviderProvider,
        patientProvider,
        patientPharmacyProvider,
        selectedPrescriptionsProvider,
        deliveryOptionProvider,
        deliveryTimeProvider,
        delveryInstructionsProvider,
        deliveryAddressProvider,
        refillPrescriptionUseCaseProvider,
        getPharmacyUseCaseProvider,
        createPrescriptionScheduleUseCaseProvider,
        updatePrescriptionScheduleUseCaseProvider,
        versioningControlProvider,
        pushNotificationProvider,
        pushNotificationRepositoryProvider,
        subscribeDeviceUseCaseProvider,
        eventTrackerProvider);
  }
}
