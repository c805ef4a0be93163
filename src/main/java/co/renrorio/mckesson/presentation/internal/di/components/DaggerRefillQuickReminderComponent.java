/*
 * A Builder collects an ActivityModule, a RefillQuickReminderModule and the ApplicationComponent,
 * and build() throws until all three are set. initialize() runs once from the private constructor
 * and wires the providers. Each inject() call writes two fields into the fragment. The first is
 * the cached presenter, created on the first call. The second is a new PushNotification built from
 * the notification manager and the context that the application component returns.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.RefillQuickReminderModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RefillQuickReminderModule_ProvideScheduleFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that supplies RefillQuickReminderFragment with its presenter and PushNotification,
 * built on the schedule the reminder is for. Everything else is fetched from the application
 * component on demand.
 */
public final class DaggerRefillQuickReminderComponent implements RefillQuickReminderComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  /**
   * Cached provider of the Schedule from RefillQuickReminderModule; only the presenter factory
   * uses it.
   */
  private Provider<Schedule> provideScheduleProvider;

  private Provider<AccountProvider> accountProviderProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Context> contextProvider;

  /**
   * Asks the application component for a NotificationManagerCompat on every get().
   */
  private Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Uncached: each get() builds a PushNotification from the notification manager and context
   * providers.
   */
  private Provider<PushNotification> pushNotificationProvider;

  /**
   * Uncached: each get() builds an EventTracker from the analytics, account and context providers.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Cached presenter provider, read on each inject call.
   */
  private Provider<RefillQuickReminderPresenter> refillQuickReminderPresenterProvider;

  /**
   * Reached only from Builder.build(), once its checks have passed.
   */
  private DaggerRefillQuickReminderComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, as in the sibling components: each factory keeps the provider references
   * it is given, so a provider is assigned before any factory that takes it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck means the module's Activity is taken at most once per component.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));

    // The module's value is read once and then kept for the life of this component.
    this.provideScheduleProvider =
        DoubleCheck.provider(RefillQuickReminderModule_ProvideScheduleFactory.create(builder.refillQuickReminderModule));

    // Each wrapper keeps the application component and asks it again on every get(). The
    // application component's own scopes therefore decide whether the same object comes back.
    this.accountProviderProvider = new AccountProviderProvider(builder.applicationComponent);
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.notificationManagerProvider = new NotificationManagerCompatProvider(builder.applicationComponent);

    // Unscoped: each injection gets its own PushNotification.
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);

    // The inputs are providers, not values, so the application component is queried only when
    // something calls their get().
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProviderProvider, contextProvider);

    // Cached, so every fragment injected through this component shares one presenter.
    this.refillQuickReminderPresenterProvider =
        DoubleCheck.provider(RefillQuickReminderPresenter_Factory.create(provideScheduleProvider, eventTrackerProvider));
  }

  @Override
  public void inject(RefillQuickReminderFragment refillQuickReminderFragment) {
    injectRefillQuickReminderFragment(refillQuickReminderFragment);
  }

  private RefillQuickReminderFragment injectRefillQuickReminderFragment(RefillQuickReminderFragment instance) {
    // Member injection runs after construction, so the fragment has neither field until it has
    // called inject().
    RefillQuickReminderFragment_MembersInjector.injectPresenter(instance, refillQuickReminderPresenterProvider.get());
    // Because this provider is uncached, injecting the same fragment twice replaces its
    // PushNotification with a new one, while the presenter stays the same.
    RefillQuickReminderFragment_MembersInjector.injectPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RefillQuickReminderModule refillQuickReminderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks happen only here, so the setters may come in any order. A missing input throws
     * IllegalStateException with its class name.
     */
    public RefillQuickReminderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (refillQuickReminderModule == null) {
        throw new IllegalStateException(RefillQuickReminderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefillQuickReminderComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at once for a null module, so the error points at
      // this setter.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder refillQuickReminderModule(RefillQuickReminderModule refillQuickReminderModule) {
      this.refillQuickReminderModule = Preconditions.checkNotNull(refillQuickReminderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts accountProvider() on the application component to the Provider type that
   * EventTracker_Factory takes.
   */
  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      // A null return throws NullPointerException with this message, since the component method is
      // not declared nullable.
      return Preconditions.checkNotNull(
          applicationComponent.accountProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter, for firebaseAnalytics().
   */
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

  /**
   * Same adapter, for context(); the PushNotification and EventTracker factories share this
   * provider.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Checked on every call, so a null surfaces when a dependent object is built, not when
      // build() runs.
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter, for notificationManager(); only the PushNotification factory uses it.
   */
  private static class NotificationManagerCompatProvider implements Provider<NotificationManagerCompat> {
    private final ApplicationComponent applicationComponent;

    NotificationManagerCompatProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationManagerCompat get() {
      // Fails with NullPointerException if the application component returns null for the
      // notification manager.
      return Preconditions.checkNotNull(
          applicationComponent.notificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
