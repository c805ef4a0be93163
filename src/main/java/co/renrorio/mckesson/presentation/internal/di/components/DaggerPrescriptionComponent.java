/*
 * Builds the object graph for a group of prescription screens and hands each fragment its
 * presenter. A Builder collects four modules and an ApplicationComponent; the constructor then
 * fills Provider fields in dependency order, so each presenter can be made from its use cases, the
 * shared patient data and an event tracker. Services such as the APIs, executors, context and
 * clock are fetched from the ApplicationComponent whenever a provider is asked. Module values and
 * every presenter are wrapped in DoubleCheck, so each is made once per component instance. A
 * component must come from builder() with all five setters called before any inject call.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase;
import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.data.versioning.VersioningControl_Factory;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule_ProvidePrescriptionListFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule_ProvidePatientPharmacyFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule_ProvidePrescriptionFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * All caching lives in this instance's fields, so two components built separately never share
 * presenters, patient data or delivery values; one built component reuses them across all its
 * inject calls.
 */
public final class DaggerPrescriptionComponent implements PrescriptionComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider;

  private Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider;

  private Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider;

  /**
   * Holds the Patient from PrescriptionModule once it is first asked for; every presenter in this
   * component that takes a Patient gets this same object.
   */
  private Provider<Patient> providePatientProvider;

  /**
   * Cached like the patient, and shared by the local, remote and history presenters.
   */
  private Provider<Prescription> providePrescriptionProvider;

  /**
   * The cached pharmacy goes to every presenter this component builds, the same object each time.
   */
  private Provider<PatientPharmacy> providePatientPharmacyProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<LocalPrescriptionPresenter> localPrescriptionPresenterProvider;

  private Provider<PrescriptionPresenter> prescriptionPresenterProvider;

  /**
   * Cached list from PrescriptionListModule, passed to both the refill presenter and the
   * delivery-option presenter, so both see one list object.
   */
  private Provider<List<Prescription>> providePrescriptionListProvider;

  /**
   * Delivery option, time and address come from PrescriptionsDeliveryOptionsModule and are each
   * cached on their own, so each module method runs at most once per component.
   */
  private Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider;

  private Provider<DateTimePeriod> deliveryTimeProvider;

  private Provider<String> deliveryAddressProvider;

  /**
   * Used in two places: as an input of the refill use case and passed straight to the refill
   * presenter.
   */
  private Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  private Provider<VersioningControl> versioningControlProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<RefillPrescriptionPresenter> refillPrescriptionPresenterProvider;

  private Provider<Uri> prescriptionPhotoUriProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider;

  private Provider<FillPrescriptionPresenter> fillPrescriptionPresenterProvider;

  private Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider;

  private Provider<PrescriptionHistoryPresenter> prescriptionHistoryPresenterProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the tracker; each presenter
   * receives whatever the tracker factory yields when that presenter is made.
   */
  private Provider<EventTracker> eventTrackerProvider;

  private Provider<GetPharmacyPreparationTimeUseCase> getPharmacyPreparationTimeUseCaseProvider;

  private Provider<Clock> clockProvider;

  private Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider;

  /**
   * Scenario value read only by the delivery-option presenter.
   */
  private Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionScenarioProvider;

  private Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Presenter for the delivery-option fragment; cached, so the first inject creates it and later
   * ones reuse it.
   */
  private Provider<PrescriptionsDeliveryOptionPresenter>
      prescriptionsDeliveryOptionPresenterProvider;

  private Provider<PrescriptionPhotoPresenter> prescriptionPhotoPresenterProvider;

  /**
   * Private so instances come only through Builder.build(), which has already rejected any missing
   * input; initialize reads the builder fields once and nothing here stores the builder itself.
   */
  private DaggerPrescriptionComponent(Builder builder) {  initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; setters may be called in any order, but build() needs
   * all five inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  // The providers below ask the application component again on every get().
  private static Provider<ThreadExecutor> createThreadExecutorProvider(
      ApplicationComponent applicationComponent) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the application
    // component returns null, so a missing service shows up at the get() call, not when the
    // component is built.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<PostExecutionThread> createPostExecutionThreadProvider(
      ApplicationComponent applicationComponent) {
    // Same null check for the post-execution thread, which every use case factory in initialize
    // takes along with the thread executor.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<PrescriptionApi> createPrescriptionApiProvider(
      ApplicationComponent applicationComponent) {
    // The prescription API feeds eight use cases: create, delete, update, create schedule, refill,
    // update schedule, fill and history.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.prescriptionApi(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<Context> createContextProvider(
      ApplicationComponent applicationComponent) {
    // Context is taken by the event tracker, push notification, fill use case, and the fill and
    // photo presenters.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<PharmacyApi> createPharmacyApiProvider(
      ApplicationComponent applicationComponent) {
    // The pharmacy API backs the pharmacy lookup, preparation time and delivery schedule use
    // cases.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.pharmacyApi(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<NotificationManagerCompat> createNotificationManagerProvider(
      ApplicationComponent applicationComponent) {
    // Only the push notification factory takes the notification manager.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<PushNotificationRepository> createNotificationRepositoryProvider(
      ApplicationComponent applicationComponent) {
    // The notification repository is taken by the subscribe and unsubscribe use cases and by the
    // refill presenter directly.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.notificationRepository(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<NotificationApi> createNotificationApiProvider(
      ApplicationComponent applicationComponent) {
    // The notification API is used only by the subscribe and unsubscribe use cases.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.notificationApi(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<FirebaseAnalytics> createFirebaseAnalyticsProvider(
      ApplicationComponent applicationComponent) {
    // Analytics is taken only by the event tracker factory.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.firebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<AccountProvider> createAccountProviderProvider(
      ApplicationComponent applicationComponent) {
    // The account provider goes to the event tracker, versioning control, and the refill, fill and
    // delivery-option presenters.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<Clock> createClockProvider(ApplicationComponent applicationComponent) {
    // The clock is used by the preparation time and delivery schedule use cases, each taking it as
    // its first argument.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.clock(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<AccountApi> createAccountApiProvider(
      ApplicationComponent applicationComponent) {
    // The account API feeds only the update-account use case.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method");
  }

  private static Provider<AccountRepository> createAccountRepositoryProvider(
      ApplicationComponent applicationComponent) {
    // The account repository also feeds only the update-account use case, paired with the account
    // API.
    return () ->
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each create call receives the current value of the fields passed to it, so every provider
   * given to a factory must already be assigned higher up in this method; moving an assignment
   * below its first use would hand that factory null. The application component is not queried
   * here, since its lambdas run only on get(), and DoubleCheck delays each module method until the
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck wraps the ActivityModule factory, so the activity binding is looked up at most
    // once per component.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));
    // The API, thread executor and post-execution thread come first because the next three use
    // case factories take all of them.
    this.prescriptionApiProvider = createPrescriptionApiProvider(builder.applicationComponent);
    this.threadExecutorProvider = createThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        createPostExecutionThreadProvider(builder.applicationComponent);
    // Use case factories are left unwrapped here, so this component does not cache use cases; a
    // use case is obtained when the presenter that needs it is made.
    this.createPrescriptionUseCaseProvider =
        CreatePrescriptionUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.deletePrescriptionUseCaseProvider =
        DeletePrescriptionUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.updatePrescriptionUseCaseProvider =
        UpdatePrescriptionUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The first get() calls the PrescriptionModule method and every later get(), from any
    // presenter, returns that same object.
    this.providePatientProvider =
        DoubleCheck.provider(PrescriptionModule_ProvidePatientFactory.create(builder.prescriptionModule));
    this.providePrescriptionProvider =
        DoubleCheck.provider(
            PrescriptionModule_ProvidePrescriptionFactory.create(builder.prescriptionModule));
    this.providePatientPharmacyProvider =
        DoubleCheck.provider(
            PrescriptionModule_ProvidePatientPharmacyFactory.create(builder.prescriptionModule));
    // The tracker's three inputs are set here, before the first presenter factory below takes
    // eventTrackerProvider.
    this.firebaseAnalyticsProvider = createFirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = createAccountProviderProvider(builder.applicationComponent);
    this.contextProvider = createContextProvider(builder.applicationComponent);
    this.eventTrackerProvider =
        EventTracker_Factory.create(
            firebaseAnalyticsProvider, accountProvider, contextProvider);
    // The local presenter is the only one that takes create, delete and update use cases; being
    // cached, a second LocalPrescriptionFragment injected by this component receives the first
    // one's presenter.
    this.localPrescriptionPresenterProvider =
        DoubleCheck.provider(
            LocalPrescriptionPresenter_Factory.create(
                createPrescriptionUseCaseProvider,
                deletePrescriptionUseCaseProvider,
                updatePrescriptionUseCaseProvider,
                providePatientProvider,
                providePrescriptionProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
    // The remote prescription presenter takes no use case, only the cached patient data and the
    // event tracker.
    this.prescriptionPresenterProvider =
        DoubleCheck.provider(
            PrescriptionPresenter_Factory.create(
                providePatientProvider,
                providePrescriptionProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
    // Cached list from the list module; assigned before the refill presenter, the first factory
    // that takes it.
    this.providePrescriptionListProvider =
        DoubleCheck.provider(
            PrescriptionListModule_ProvidePrescriptionListFactory.create(
                builder.prescriptionListModule));
    // These three delivery values are assigned before the refill presenter, which takes all three
    // as its fifth, sixth and eighth arguments.
    this.deliveryOptionProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory.create(
                builder.prescriptionsDeliveryOptionsModule));
    this.deliveryTimeProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory.create(
                builder.prescriptionsDeliveryOptionsModule));
    this.deliveryAddressProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory.create(
                builder.prescriptionsDeliveryOptionsModule));
    // Assigned before the refill use case because that factory takes it as its fourth argument.
    this.createPrescriptionScheduleUseCaseProvider =
        CreatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Refill takes the same API and threads as the other prescription use cases plus the
    // schedule-creating use case.
    this.refillPrescriptionUseCaseProvider =
        RefillPrescriptionUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            createPrescriptionScheduleUseCaseProvider);
    // The pharmacy API is fetched from the application component on each get(), like the other
    // pass-through services.
    this.pharmacyApiProvider = createPharmacyApiProvider(builder.applicationComponent);
    // This factory takes the post-execution thread before the thread executor, the reverse of the
    // prescription use cases; the two providers have different type arguments, so swapping them
    // fails to compile.
    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    // Same three inputs and order as the create, delete and update use cases.
    this.updatePrescriptionScheduleUseCaseProvider =
        UpdatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Versioning control depends only on the account provider.
    this.versioningControlProvider = VersioningControl_Factory.create(accountProvider);
    // Notification manager and context must be set before PushNotification_Factory takes them.
    this.notificationManagerProvider = createNotificationManagerProvider(builder.applicationComponent);
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);
    // Repository and notification API must exist before unsubscribe, and unsubscribe before
    // subscribe, because subscribe takes unsubscribeDeviceUseCaseProvider as its last argument.
    this.notificationRepositoryProvider =
        createNotificationRepositoryProvider(builder.applicationComponent);
    this.notificationApiProvider = createNotificationApiProvider(builder.applicationComponent);
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Subscribe's argument order puts the threads before the repository, unlike unsubscribe,
    // matching each factory's create signature.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);
    // Seventeen providers in create order; the seventh is InstanceFactory.createNullable(null), a
    // provider whose get() returns null, so the presenter receives null for that String parameter,
    // while the delivery address supplies the eighth.
    this.refillPrescriptionPresenterProvider =
        DoubleCheck.provider(
            RefillPrescriptionPresenter_Factory.create(
                accountProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionListProvider,
                deliveryOptionProvider,
                deliveryTimeProvider,
                InstanceFactory.<String>createNullable(null),
                deliveryAddressProvider,
                refillPrescriptionUseCaseProvider,
                getPharmacyUseCaseProvider,
                createPrescriptionScheduleUseCaseProvider,
                updatePrescriptionScheduleUseCaseProvider,
                versioningControlProvider,
                pushNotificationProvider,
                notificationRepositoryProvider,
                subscribeDeviceUseCaseProvider,
                eventTrackerProvider));
    // Photo Uri from the delivery options module, cached and assigned just before the fill
    // presenter, the first factory that takes it.
    this.prescriptionPhotoUriProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory.create(
                builder.prescriptionsDeliveryOptionsModule));
    // Unlike the other prescription use cases, fill also takes context, as its first argument.
    this.fillPrescriptionUseCaseProvider =
        FillPrescriptionUseCase_Factory.create(
            contextProvider,
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Gets the same cached delivery option, time and address objects as the refill presenter, plus
    // the photo Uri and context.
    this.fillPrescriptionPresenterProvider =
        DoubleCheck.provider(
            FillPrescriptionPresenter_Factory.create(
                accountProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                deliveryOptionProvider,
                deliveryTimeProvider,
                prescriptionPhotoUriProvider,
                deliveryAddressProvider,
                fillPrescriptionUseCaseProvider,
                getPharmacyUseCaseProvider,
                contextProvider,
                eventTrackerProvider));
    // History takes executor, post-execution thread, then the API, a third argument order among
    // the use cases.
    this.getPrescriptionHistoryUseCaseProvider =
        GetPrescriptionHistoryUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, prescriptionApiProvider);
    // History presenter reads the cached patient, prescription and pharmacy alongside its one use
    // case.
    this.prescriptionHistoryPresenterProvider =
        DoubleCheck.provider(
            PrescriptionHistoryPresenter_Factory.create(
                getPrescriptionHistoryUseCaseProvider,
                providePatientProvider,
                providePrescriptionProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
    // Clock is set before the two pharmacy use cases that take it first.
    this.clockProvider = createClockProvider(builder.applicationComponent);
    // Preparation time and delivery schedule share the same four inputs in the same order, threads
    // reversed as in the pharmacy lookup.
    this.getPharmacyPreparationTimeUseCaseProvider =
        GetPharmacyPreparationTimeUseCase_Factory.create(
            clockProvider,
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.getPharmacyDeliveryScheduleUseCaseProvider =
        GetPharmacyDeliveryScheduleUseCase_Factory.create(
            clockProvider,
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    // Scenario is cached from the delivery options module and used only by the delivery-option
    // presenter.
    this.prescriptionScenarioProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory.create(
                builder.prescriptionsDeliveryOptionsModule));
    // Account API and repository are set before the update-account use case that needs both.
    this.accountApiProvider = createAccountApiProvider(builder.applicationComponent);
    this.accountRepositoryProvider = createAccountRepositoryProvider(builder.applicationComponent);
    // Update account takes the post-execution thread before the thread executor, like the pharmacy
    // use cases.
    this.updateAccountUseCaseProvider =
        UpdateAccountUseCase_Factory.create(
            accountApiProvider,
            accountRepositoryProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    // Eleven providers; this presenter shares the cached list and address with the refill
    // presenter and the photo Uri with the fill presenter.
    this.prescriptionsDeliveryOptionPresenterProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionPresenter_Factory.create(
                accountProvider,
                getPharmacyPreparationTimeUseCaseProvider,
                getPharmacyDeliveryScheduleUseCaseProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionListProvider,
                prescriptionScenarioProvider,
                prescriptionPhotoUriProvider,
                deliveryAddressProvider,
                updateAccountUseCaseProvider,
                eventTrackerProvider));
    // Last presenter; it needs only the cached patient data, context and the event tracker.
    this.prescriptionPhotoPresenterProvider =
        DoubleCheck.provider(
            PrescriptionPhotoPresenter_Factory.create(
                providePatientProvider,
                providePatientPharmacyProvider,
                contextProvider,
                eventTrackerProvider));
  }

  /**
   * Each inject override forwards to a private helper that sets the fragment's presenter; since
   * every presenter is cached, re-injecting a recreated fragment through this component gives it
   * the earlier presenter.
   */
  @Override
  public void inject(LocalPrescriptionFragment localPrescriptionFragment) {
    injectLocalPrescriptionFragment(localPrescriptionFragment);
  }

  @Override
  public void inject(PrescriptionFragment prescriptionFragment) {
    injectPrescriptionFragment(prescriptionFragment);
  }

  @Override
  public void inject(RefillPrescriptionFragment refillPrescriptionFragment) {
    injectRefillPrescriptionFragment(refillPrescriptionFragment);
  }

  @Override
  public void inject(FillPrescriptionFragment fillPrescriptionFragment) {
    injectFillPrescriptionFragment(fillPrescriptionFragment);
  }

  @Override
  public void inject(PrescriptionHistoryFragment prescriptionHistoryFragment) {
    injectPrescriptionHistoryFragment(prescriptionHistoryFragment);
  }

  @Override
  public void inject(PrescriptionsDeliveryOptionFragment prescriptionsDeliveryOptionFragment) {
    injectPrescriptionsDeliveryOptionFragment(prescriptionsDeliveryOptionFragment);
  }

  @Override
  public void inject(PrescriptionPhotoFragment prescriptionPhotoFragment) {
    injectPrescriptionPhotoFragment(prescriptionPhotoFragment);
  }

  /**
   * Returns the instance, which inject ignores; the presenter is made on the first call here if no
   * earlier injection created it.
   */
  private LocalPrescriptionFragment injectLocalPrescriptionFragment(
      LocalPrescriptionFragment instance) {
    LocalPrescriptionFragment_MembersInjector.injectPresenter(
        instance, localPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * The first call creates the cached remote presenter; later calls reuse it.
   */
  private PrescriptionFragment injectPrescriptionFragment(PrescriptionFragment instance) {
    PrescriptionFragment_MembersInjector.injectPresenter(instance, prescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * The first call creates the refill presenter from its seventeen providers; later calls reuse
   * that object.
   */
  private RefillPrescriptionFragment injectRefillPrescriptionFragment(
      RefillPrescriptionFragment instance) {
    RefillPrescriptionFragment_MembersInjector.injectPresenter(instance, refillPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * Hands the cached fill presenter to the fragment, creating it on the first call.
   */
  private FillPrescriptionFragment injectFillPrescriptionFragment(FillPrescriptionFragment instance) {
    FillPrescriptionFragment_MembersInjector.injectPresenter(instance, fillPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * Same pattern for the history fragment: one presenter per component.
   */
  private PrescriptionHistoryFragment injectPrescriptionHistoryFragment(
      PrescriptionHistoryFragment instance) {
    PrescriptionHistoryFragment_MembersInjector.injectPresenter(instance, prescriptionHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * The delivery-option fragment gets the one cached presenter, built on first use.
   */
  private PrescriptionsDeliveryOptionFragment injectPrescriptionsDeliveryOptionFragment(
      PrescriptionsDeliveryOptionFragment instance) {
    PrescriptionsDeliveryOptionFragment_MembersInjector.injectPresenter(instance, prescriptionsDeliveryOptionPresenterProvider.get());
    return instance;
  }

  /**
   * The photo fragment gets the cached photo presenter, made on the first call.
   */
  private PrescriptionPhotoFragment injectPrescriptionPhotoFragment(PrescriptionPhotoFragment instance) {
    PrescriptionPhotoFragment_MembersInjector.injectPresenter(instance, prescriptionPhotoPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the five inputs; setters reject null at once and return this for chaining, while
   * build() reports any input never set.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PrescriptionModule prescriptionModule;

    private PrescriptionListModule prescriptionListModule;

    private PrescriptionsDeliveryOptionsModule prescriptionsDeliveryOptionsModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, activity module first and application component last, so when
     * several are missing the exception names only the first unset one in that order; with
     * everything but the application component set, it names ApplicationComponent.
     */
    public PrescriptionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionModule == null) {
        throw new IllegalStateException(PrescriptionModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionListModule == null) {
        throw new IllegalStateException(PrescriptionListModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionsDeliveryOptionsModule == null) {
        throw new IllegalStateException(PrescriptionsDeliveryOptionsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrescriptionComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than in build(); calling the setter again replaces the earlier module.
     */
    public Builder prescriptionModule(PrescriptionModule prescriptionModule) {
      this.prescriptionModule = Preconditions.checkNotNull(prescriptionModule);
      return this;
    }

    /**
     * Same null rule; the list module supplies the list shared by two presenters.
     */
    public Builder prescriptionListModule(PrescriptionListModule prescriptionListModule) {
      this.prescriptionListModule = Preconditions.checkNotNull(prescriptionListModule);
      return this;
    }

    /**
     * This one module feeds five cached values: delivery option, time, address, photo Uri and
     * scenario.
     */
    public Builder prescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule prescriptionsDeliveryOptionsModule) {
      this.prescriptionsDeliveryOptionsModule = Preconditions.checkNotNull(prescriptionsDeliveryOptionsModule);
      return this;
    }

    /**
     * Required by build() even though only the activity provider field uses it.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Supplies every pass-through provider; the lambdas keep this reference, so this one
     * application component answers every such get() for the component's whole life.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
