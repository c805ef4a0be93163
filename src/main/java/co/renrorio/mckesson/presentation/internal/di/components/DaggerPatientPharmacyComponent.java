/*
 * Builds the object graph that gives a MedsyncRegisterFragment its presenter. A Builder collects
 * an ActivityModule, a PatientPharmacyModule and an ApplicationComponent, and build() refuses to
 * construct the component until all three are set. The constructor wires a chain of javax.inject
 * Providers once. Small adapter classes pull the executors, the pharmacy API, the account
 * provider, analytics and the Context from the ApplicationComponent, and module factories supply
 * the Patient and Pharmacy. These feed the RequestMedsyncUseCase, the EventTracker and finally the
 * presenter. Nothing is created until inject() asks the presenter provider for an instance, which
 * then pulls its dependencies back through the chain.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule_ProvidePharmacyFactory;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency; the fields are assigned only in initialize(), so one
 * component instance keeps serving the same memoized objects to every fragment it injects.
 */
public final class DaggerPatientPharmacyComponent implements PatientPharmacyComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider;

  private Provider<Patient> providePatientProvider;

  private Provider<Pharmacy> providePharmacyProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Context> contextProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<MedsyncRegisterPresenter> medsyncRegisterPresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that all three
   * inputs are non-null before initialize() reads them.
   */
  private DaggerPatientPharmacyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to create() at that moment, so
   * a provider must be assigned before any later step that uses it. Swapping the
   * eventTrackerProvider and medsyncRegisterPresenterProvider steps, for example, would hand the
   * presenter factory a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the wrapped factory: the first get() asks ActivityModule for the
    // Activity, and every later get() returns that same object.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));

    // These adapters do not cache; each get() calls the matching ApplicationComponent method
    // again, so whether the executor or API is shared is decided by the ApplicationComponent.
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);

    // Not wrapped in DoubleCheck, so each get() builds a new RequestMedsyncUseCase; here its only
    // consumer is the memoized presenter, so it is requested once per component.
    this.requestMedsyncUseCaseProvider =
        RequestMedsyncUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, pharmacyApiProvider);

    // Patient and Pharmacy come from the module instance handed to the Builder and are memoized,
    // so repeated requests see one object each.
    this.providePatientProvider =
        DoubleCheck.provider(
            PatientPharmacyModule_ProvidePatientFactory.create(builder.patientPharmacyModule));

    this.providePharmacyProvider =
        DoubleCheck.provider(
            PatientPharmacyModule_ProvidePharmacyFactory.create(builder.patientPharmacyModule));

    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);

    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    // Unscoped: each get() creates a new EventTracker from analytics, the account provider and the
    // Context.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);

    // Memoized: the first inject() creates the presenter with its five dependencies, and a second
    // MedsyncRegisterFragment injected through the same component receives that identical
    // presenter rather than a fresh one.
    this.medsyncRegisterPresenterProvider =
        DoubleCheck.provider(
            MedsyncRegisterPresenter_Factory.create(
                requestMedsyncUseCaseProvider,
                providePatientProvider,
                providePharmacyProvider,
                accountProvider,
                eventTrackerProvider));
  }

  @Override
  public void inject(MedsyncRegisterFragment medsyncRegisterFragment) {
    injectMedsyncRegisterFragment(medsyncRegisterFragment);
  }

  /**
   * Assigns the memoized presenter to the fragment's injectable member; the first call here is the
   * point at which the whole provider chain actually runs.
   */
  private MedsyncRegisterFragment injectMedsyncRegisterFragment(
      MedsyncRegisterFragment instance) {
    MedsyncRegisterFragment_MembersInjector.injectPresenter(
        instance, medsyncRegisterPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the three required inputs; each setter rejects null at once with a
   * NullPointerException from Preconditions.checkNotNull, and calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PatientPharmacyModule patientPharmacyModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks inputs in a fixed order and reports only the first missing one, e.g. with nothing set
     * the message names ActivityModule even though the other two are also absent.
     */
    public PatientPharmacyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (patientPharmacyModule == null) {
        throw new IllegalStateException(
            PatientPharmacyModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatientPharmacyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder patientPharmacyModule(PatientPharmacyModule patientPharmacyModule) {
      this.patientPharmacyModule = Preconditions.checkNotNull(patientPharmacyModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.threadExecutor() to a Provider; a null result throws
   * NullPointerException with this message when get() runs, not when the component is built.
   */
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

  /**
   * Same null-checked delegation, for the thread that results are delivered on.
   */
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

  /**
   * Delegates to pharmacyApi(), failing on null at get() time.
   */
  private static class PharmacyApiProvider implements Provider<PharmacyApi> {
    private final ApplicationComponent applicationComponent;

    PharmacyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PharmacyApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.pharmacyApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to accountProvider(); this one feeds both the presenter and the EventTracker.
   */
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
   * Delegates to firebaseAnalytics(), used only to build EventTracker instances.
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
   * Delegates to the ApplicationComponent's Context, again rejecting null when get() is called.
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
