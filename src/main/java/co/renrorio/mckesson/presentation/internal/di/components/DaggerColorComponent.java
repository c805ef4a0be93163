/*
 * A Builder collects an ActivityModule, a ColorModule and the ApplicationComponent, and build()
 * refuses to run until all three are set. The private constructor then wires every provider once
 * in initialize(), and the graph is fixed from then on. inject() is the only entry point: it pulls
 * the presenter, which is built on the first call, and writes it into the fragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ColorModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ColorModule_ProvideColorFactory;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that supplies ColorPickerFragment with its presenter, built on the color the picker
 * starts with. Everything else is fetched from the application component on demand.
 */
public final class DaggerColorComponent implements ColorComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  /**
   * Holds the starting color as a String, read from ColorModule; only the presenter factory takes
   * it.
   */
  private Provider<String> provideColorProvider;

  private Provider<AccountProvider> accountProviderProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Context> contextProvider;

  /**
   * A plain factory with no caching: each get() makes a new EventTracker from the three
   * application-component providers.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Cached presenter provider; injectColorPickerFragment reads it on every inject call.
   */
  private Provider<ColorPickerPresenter> colorPickerPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), after its null checks.
   */
  private DaggerColorComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call starts a new, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, as in the sibling components: each factory keeps the provider references
   * it is given, so a provider is assigned before any factory that takes it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the Activity come from the module at most once for this component.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));

    // The module's value is read once and then kept for the life of this component.
    this.provideColorProvider =
        DoubleCheck.provider(ColorModule_ProvideColorFactory.create(builder.colorModule));

    // Each wrapper keeps the application component rather than a value. Every get() asks the
    // component again, so the application component's own scoping decides whether the same object
    // comes back.
    this.accountProviderProvider = new AccountProviderProvider(builder.applicationComponent);
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProviderProvider, contextProvider);

    // Cached, so every fragment injected through this component shares one presenter.
    this.colorPickerPresenterProvider =
        DoubleCheck.provider(ColorPickerPresenter_Factory.create(provideColorProvider, eventTrackerProvider));
  }

  @Override
  public void inject(ColorPickerFragment colorPickerFragment) {
    injectColorPickerFragment(colorPickerFragment);
  }

  private ColorPickerFragment injectColorPickerFragment(ColorPickerFragment instance) {
    // Field injection happens here, after the fragment exists, so the fragment must call inject()
    // before it uses its presenter.
    ColorPickerFragment_MembersInjector.injectPresenter(instance, colorPickerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ColorModule colorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run only here, so the setters can be called in any order. A missing input throws
     * IllegalStateException naming the module or component class.
     */
    public ColorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (colorModule == null) {
        throw new IllegalStateException(ColorModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerColorComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // at this setter, before build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder colorModule(ColorModule colorModule) {
      this.colorModule = Preconditions.checkNotNull(colorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's accountProvider() method to the Provider type the factories
   * take.
   */
  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      // A null from the application component throws NullPointerException with this message, since
      // the method is not declared nullable.
      return Preconditions.checkNotNull(
          applicationComponent.accountProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for firebaseAnalytics().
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
   * Same adapter pattern, for context(); no Context is stored here.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
