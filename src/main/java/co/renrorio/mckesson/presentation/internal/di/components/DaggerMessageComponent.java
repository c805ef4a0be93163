/*
 * A Builder gathers an ActivityModule, a MessageModule and the ApplicationComponent, and build()
 * throws until all three are present. The private constructor runs initialize() once to wire the
 * providers, and nothing is reassigned after that. inject() is the only public operation: it takes
 * the presenter, created on the first request, and stores it in the MedsyncFragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.model.message.Message;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule;
import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule_ProvideMessageFactory;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that supplies MedsyncFragment with its presenter, built on the message the screen
 * was opened from. Everything else is fetched from the application component on demand.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  /**
   * Cached provider of the Message from MessageModule; the presenter factory is its only user
   * here.
   */
  private Provider<Message> provideMessageProvider;

  private Provider<AccountProvider> accountProviderProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Context> contextProvider;

  /**
   * No caching: each get() creates an EventTracker from the analytics, account and context
   * providers.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Cached; injectMedsyncFragment reads it on each inject call.
   */
  private Provider<MedsyncPresenter> medsyncPresenterProvider;

  /**
   * Only Builder.build() calls this, after its checks.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder every time, with none of the three inputs set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, as in the sibling components: each factory keeps the provider references
   * it is given, so a provider is assigned before any factory that takes it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the module's Activity after the first read, for this component only.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));

    // The module's value is read once and then kept for the life of this component.
    this.provideMessageProvider =
        DoubleCheck.provider(MessageModule_ProvideMessageFactory.create(builder.messageModule));

    // Each wrapper holds the application component and calls it on every get(). These bindings
    // therefore follow the application component's scopes and are never copied into this
    // component.
    this.accountProviderProvider = new AccountProviderProvider(builder.applicationComponent);
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    // Receives providers rather than values, so the application component is queried only when
    // something calls their get().
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProviderProvider, contextProvider);

    // Cached, so every fragment injected through this component shares one presenter.
    this.medsyncPresenterProvider =
        DoubleCheck.provider(MedsyncPresenter_Factory.create(provideMessageProvider, eventTrackerProvider));
  }

  @Override
  public void inject(MedsyncFragment medsyncFragment) {
    injectMedsyncFragment(medsyncFragment);
  }

  private MedsyncFragment injectMedsyncFragment(MedsyncFragment instance) {
    // Members are set after the fragment is constructed, so MedsyncFragment must call inject()
    // before it touches its presenter.
    MedsyncFragment_MembersInjector.injectPresenter(instance, medsyncPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MessageModule messageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The null checks live only here, so the setters may be called in any order. Each missing
     * input gives an IllegalStateException naming its class.
     */
    public MessageComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException right away on null, so the bad argument is
      // reported at this setter rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns the application component's accountProvider() into a Provider for EventTracker_Factory.
   */
  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      // Throws NullPointerException with this message if the application component returns null,
      // because the method is not declared nullable.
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
   * Same adapter, for context(); it stores the component, not a Context.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Checked on each call, so a null shows up when a dependent factory asks for it, not at
      // build time.
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
