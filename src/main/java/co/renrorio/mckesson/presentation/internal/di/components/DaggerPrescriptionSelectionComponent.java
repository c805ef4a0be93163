/*
 * Builds the object graph that gives a PrescriptionSelectionFragment its presenter. A Builder
 * takes an ActivityModule, a PrescriptionSelectionModule and an ApplicationComponent, and build()
 * throws unless all three were supplied. The constructor links Providers in dependency order.
 * Adapters read the prescription API, executors, analytics, the account provider and the Context
 * from the ApplicationComponent, while the module supplies the Patient, the list of selected
 * prescriptions and the PatientPharmacy. These flow into GetPatientPrescriptionsUseCase and an
 * EventTracker, then into one memoized presenter that inject() places into the fragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule_ProvidePatientPharmacyFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Provider fields are written only in initialize(); memoized ones keep their first value for the
 * lifetime of this component instance.
 */
public final class DaggerPrescriptionSelectionComponent implements PrescriptionSelectionComponent {
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider;

  private Provider<Patient> providePatientProvider;

  private Provider<List<Prescription>> provideSelectedPrescriptionsProvider;

  private Provider<PatientPharmacy> providePatientPharmacyProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<PrescriptionSelectionPresenter> prescriptionSelectionPresenterProvider;

  /**
   * Reached only through build(), so the Builder's non-null checks have already passed when
   * initialize() dereferences its fields.
   */
  private DaggerPrescriptionSelectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that consume them, because create() copies the
   * field values passed to it; assigning prescriptionSelectionPresenterProvider first would
   * capture null for every dependency.
   */
  private void initialize(final Builder builder) {

    // The Activity binding is memoized like the other module outputs: ActivityModule is consulted
    // on the first get() only.
    this.provideActivity$presentation_diemRemedysReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(
                builder.activityModule));

    // Adapters over the ApplicationComponent; they hold no cache and call back into it on every
    // get().
    this.prescriptionApiProvider = new PrescriptionApiProvider(builder.applicationComponent);

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);

    // The use case factory takes the API first and the two executors after; it is unscoped, so
    // each get() yields a new instance, but the memoized presenter asks only once.
    this.getPatientPrescriptionsUseCaseProvider =
        GetPatientPrescriptionsUseCase_Factory.create(
            prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    // Memoized module binding: the Patient is read from the module on first request and reused
    // afterwards.
    this.providePatientProvider =
        DoubleCheck.provider(
            PrescriptionSelectionModule_ProvidePatientFactory.create(
                builder.prescriptionSelectionModule));

    // The selected prescriptions list is fetched from the module once; later requests return the
    // same List object rather than asking the module again.
    this.provideSelectedPrescriptionsProvider =
        DoubleCheck.provider(
            PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory.create(
                builder.prescriptionSelectionModule));

    // The PatientPharmacy follows the same memoized pattern, so all consumers in this component
    // share one instance.
    this.providePatientPharmacyProvider =
        DoubleCheck.provider(
            PrescriptionSelectionModule_ProvidePatientPharmacyFactory.create(
                builder.prescriptionSelectionModule));

    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);

    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    // Unscoped, so every request builds a new EventTracker from the three ApplicationComponent
    // services.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);

    // The presenter is memoized, so two fragments injected by one component share it. It takes the
    // account provider only indirectly, through the EventTracker.
    this.prescriptionSelectionPresenterProvider =
        DoubleCheck.provider(
            PrescriptionSelectionPresenter_Factory.create(
                getPatientPrescriptionsUseCaseProvider,
                providePatientProvider,
                provideSelectedPrescriptionsProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
  }

  @Override
  public void inject(PrescriptionSelectionFragment prescriptionSelectionFragment) {
    injectPrescriptionSelectionFragment(prescriptionSelectionFragment);
  }

  /**
   * Sets the fragment's presenter member from the memoized provider; on the first call this builds
   * the presenter and its whole dependency chain.
   */
  private PrescriptionSelectionFragment injectPrescriptionSelectionFragment(
      PrescriptionSelectionFragment instance) {
    PrescriptionSelectionFragment_MembersInjector.injectPresenter(
        instance, prescriptionSelectionPresenterProvider.get());
    return instance;
  }

  /**
   * Accumulates the three required inputs; setters fail fast with NullPointerException on null,
   * and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PrescriptionSelectionModule prescriptionSelectionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validation runs in declaration order and stops at the first gap, e.g. setting only
     * activityModule yields a message naming PrescriptionSelectionModule, not
     * ApplicationComponent.
     */
    public PrescriptionSelectionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionSelectionModule == null) {
        throw new IllegalStateException(
            PrescriptionSelectionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrescriptionSelectionComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder prescriptionSelectionModule(
        PrescriptionSelectionModule prescriptionSelectionModule) {
      this.prescriptionSelectionModule = Preconditions.checkNotNull(prescriptionSelectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wraps prescriptionApi() as a Provider; a null from the ApplicationComponent surfaces as
   * NullPointerException during get(), so the failure appears at injection time rather than at
   * build().
   */
  private static class PrescriptionApiProvider implements Provider<PrescriptionApi> {
    private final ApplicationComponent applicationComponent;

    PrescriptionApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PrescriptionApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.prescriptionApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-checked delegation to threadExecutor(), called afresh on each get().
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
   * Null-checked delegation to postExecutionThread(), the second executor handed to the use case.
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
   * Delegates to firebaseAnalytics(), used only when building EventTracker instances.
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
   * Delegates to accountProvider(); in this component it reaches only the EventTracker.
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
   * Delegates to the ApplicationComponent's Context, the last EventTracker input, rejecting null
   * at get() time.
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
