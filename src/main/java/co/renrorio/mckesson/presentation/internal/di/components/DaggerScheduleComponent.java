/*
 * Builds a Dagger object graph for the schedule and refill-preference screens, then injects
 * presenters into ScheduleFragment and RefillPreferencesFragment. A Builder collects an
 * ActivityModule, a ScheduleModule and an ApplicationComponent, and build() stops unless all three
 * are set. The constructor then runs initialize() once to create every provider. Screen data
 * (patient, pharmacy, prescription, schedule, prescription list) comes from ScheduleModule. APIs,
 * executors, analytics, context and notification objects are fetched from the ApplicationComponent
 * through small provider classes. Memoized providers keep one instance of each presenter and each
 * module value per component, so fragments injected by the same component share them.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePatientPharmacyFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePrescriptionFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePrescriptionListFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvideScheduleFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.SchedulePresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.SchedulePresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance is one graph: the DoubleCheck-wrapped providers keep their values for as long as
 * this object lives, so a new component yields fresh presenters and fresh ScheduleModule values.
 */
public final class DaggerScheduleComponent implements ScheduleComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  /**
   * Memoized, so ScheduleModule is asked for the patient at most once, on the first get() through
   * this provider.
   */
  private Provider<Patient> providePatientProvider;

  private Provider<PatientPharmacy> providePatientPharmacyProvider;

  private Provider<Prescription> providePrescriptionProvider;

  private Provider<Schedule> provideScheduleProvider;

  /**
   * Every get() asks the ApplicationComponent again, so nothing is cached at this level.
   */
  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not memoized, so each presenter built from it receives its own use-case instance;
   * SchedulePresenter and RefillPreferencesPresenter do not share one.
   */
  private Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  /**
   * Unmemoized like the use cases, so the two presenters get separate EventTracker objects built
   * from the same analytics, account and context sources.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Memoized, so repeated inject(ScheduleFragment) calls on this component hand out the same
   * presenter.
   */
  private Provider<SchedulePresenter> schedulePresenterProvider;

  /**
   * Holds the ReminderPrescriptions value from ScheduleModule; only RefillPreferencesPresenter
   * consumes it.
   */
  private Provider<ReminderPrescriptions> providePrescriptionListProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<NotificationManagerCompat> notificationManagerProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<RefillPreferencesPresenter> refillPreferencesPresenterProvider;

  /**
   * Kept for injectRefillPreferencesFragment, which reads the push-notification repository from it
   * directly instead of through notificationRepositoryProvider.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private so that the only way in is builder().build(), which has already ensured the three
   * inputs are non-null before initialize reads them.
   */
  private DaggerScheduleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts with all three inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it at
   * create time. A provider must be assigned before any factory that takes it. Moving the
   * eventTrackerProvider assignment below schedulePresenterProvider, for example, would hand
   * SchedulePresenter_Factory a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the module method so its result is computed at most once per component.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));

    // The four ScheduleModule values are memoized, so both presenters see the same Patient,
    // PatientPharmacy, Prescription and Schedule objects. For example, if ScheduleFragment is
    // injected first, its presenter triggers the module calls, and a later
    // RefillPreferencesFragment injection reuses those four objects without calling the module
    // again.
    this.providePatientProvider =
        DoubleCheck.provider(
            ScheduleModule_ProvidePatientFactory.create(builder.scheduleModule));

    this.providePatientPharmacyProvider =
        DoubleCheck.provider(
            ScheduleModule_ProvidePatientPharmacyFactory.create(builder.scheduleModule));

    this.providePrescriptionProvider =
        DoubleCheck.provider(
            ScheduleModule_ProvidePrescriptionFactory.create(builder.scheduleModule));

    this.provideScheduleProvider =
        DoubleCheck.provider(
            ScheduleModule_ProvideScheduleFactory.create(builder.scheduleModule));

    // These providers defer each lookup to the ApplicationComponent until a dependent object is
    // actually built; initialize itself fetches nothing.
    this.prescriptionApiProvider =
        new PrescriptionApiProvider(builder.applicationComponent);

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // The create and update use cases take the same three inputs: the prescription API plus the
    // worker and post-execution thread providers.
    this.createPrescriptionScheduleUseCaseProvider =
        CreatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    this.updatePrescriptionScheduleUseCaseProvider =
        UpdatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);

    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);

    // The same context provider also feeds PushNotification further down.
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.eventTrackerProvider =
        EventTracker_Factory.create(
            firebaseAnalyticsProvider, accountProvider, contextProvider);

    // SchedulePresenter is constructed lazily, on the first inject(ScheduleFragment); that is when
    // the factory resolves its seven inputs.
    this.schedulePresenterProvider =
        DoubleCheck.provider(
            SchedulePresenter_Factory.create(
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionProvider,
                provideScheduleProvider,
                createPrescriptionScheduleUseCaseProvider,
                updatePrescriptionScheduleUseCaseProvider,
                eventTrackerProvider));

    this.providePrescriptionListProvider =
        DoubleCheck.provider(
            ScheduleModule_ProvidePrescriptionListFactory.create(builder.scheduleModule));

    this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);

    this.notificationRepositoryProvider =
        new NotificationRepositoryProvider(builder.applicationComponent);

    // The unsubscribe use case is defined first because the subscribe use case below takes its
    // provider.
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Receives the notification API, both thread providers, the repository and the unsubscribe use
    // case provider, in the parameter order SubscribeDeviceUseCase_Factory expects.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);

    this.notificationManagerProvider = new NotificationManagerProvider(builder.applicationComponent);

    // Not memoized; RefillPreferencesPresenter is the only consumer here, and it is itself built
    // once per component.
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);

    // Takes eleven inputs. These are all seven that SchedulePresenter uses plus the prescription
    // list, the subscribe use case, PushNotification and the repository. It is memoized, so there
    // is one RefillPreferencesPresenter per component.
    this.refillPreferencesPresenterProvider =
        DoubleCheck.provider(
            RefillPreferencesPresenter_Factory.create(
                providePrescriptionProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionListProvider,
                provideScheduleProvider,
                createPrescriptionScheduleUseCaseProvider,
                updatePrescriptionScheduleUseCaseProvider,
                subscribeDeviceUseCaseProvider,
                eventTrackerProvider,
                pushNotificationProvider,
                notificationRepositoryProvider));

    // Assigned last; initialize never reads it, and only injectRefillPreferencesFragment does.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    // Delegates so that the member-injection steps for each fragment type live in one private
    // method.
    injectScheduleFragment(scheduleFragment);
  }

  @Override
  public void inject(RefillPreferencesFragment refillPreferencesFragment) {
    injectRefillPreferencesFragment(refillPreferencesFragment);
  }

  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    // The first call creates the presenter and later calls return that same instance, even for a
    // different ScheduleFragment object.
    ScheduleFragment_MembersInjector.injectPresenter(instance, schedulePresenterProvider.get());
    return instance;
  }

  private RefillPreferencesFragment injectRefillPreferencesFragment(RefillPreferencesFragment instance) {
    // The presenter is set first, then the repository; both land on the same instance that is
    // returned.
    RefillPreferencesFragment_MembersInjector.injectPresenter(
        instance, refillPreferencesPresenterProvider.get());
    // The repository is requested from the ApplicationComponent on every injection. A null result
    // throws NullPointerException with the message below rather than leaving the field null.
    RefillPreferencesFragment_MembersInjector.injectPushNotificationRepository(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.notificationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter returns the builder for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ScheduleModule scheduleModule;

    private Builder() {}

    /**
     * Checks run in the order activity module, schedule module, application component, so when
     * several are missing the exception names only the first of these.
     */
    public ScheduleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (scheduleModule == null) {
        throw new IllegalStateException(ScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each successful build() makes a separate component with its own memoized providers, so two
      // components never share presenters.
      return new DaggerScheduleComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException at once, so build() can only fail for a setter
      // that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Every provider class below follows one pattern: get() calls the matching ApplicationComponent
   * method on each request and throws NullPointerException with the given message if it returns
   * null.
   */
  private static class PrescriptionApiProvider implements Provider<PrescriptionApi> {
    private final ApplicationComponent applicationComponent;

    PrescriptionApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PrescriptionApi get() {
      // No caching here; whether repeated calls return one object is decided by the
      // ApplicationComponent.
      return Preconditions.checkNotNull(
          applicationComponent.prescriptionApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          applicationComponent.firebaseAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves both EventTracker and PushNotification, which receive whatever Context the
   * ApplicationComponent returns when each is constructed.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationApiProvider implements Provider<NotificationApi> {
    private final ApplicationComponent applicationComponent;

    NotificationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both notification use cases and RefillPreferencesPresenter. The fragment's own
   * repository field is filled by a separate direct call, not through this provider.
   */
  private static class NotificationRepositoryProvider
      implements Provider<PushNotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushNotificationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only PushNotification consumes this provider.
   */
  private static class NotificationManagerProvider implements Provider<NotificationManagerCompat> {
    private final ApplicationComponent applicationComponent;

    NotificationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationManagerCompat get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
