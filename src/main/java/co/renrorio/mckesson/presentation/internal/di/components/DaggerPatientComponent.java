/*
 * Builds and wires the objects that give an EditFamilyMemberFragment its presenter. The nested
 * Builder collects the activity, patient, connected and application pieces. build() checks them
 * and passes itself to the constructor, which runs initialize() once to connect every provider.
 * Application-wide services arrive through small Provider adapters that query the
 * ApplicationComponent on each get(). Those adapters feed the use case factories, and their
 * providers in turn feed the presenter. Only the activity, account, patient and presenter
 * providers are wrapped in DoubleCheck, so those values are made once per component and then
 * reused.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.PatientRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own provider graph, so cached values such as the presenter are shared
 * only among injections made through that same instance.
 */
public final class DaggerPatientComponent implements PatientComponent {
  /**
   * Memoized at the end of initialize(); every fragment injected by this component receives the
   * object returned by its first get().
   */
  private Provider<EditFamilyMemberPresenter> editFamilyMemberPresenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * required modules and the application component are present before initialize() reads them.
   */
  private DaggerPatientComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder, so each build() on a new builder yields a component with its own
   * providers and caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once, and the order matters. Each factory's create() receives
   * whatever the fields hold at that moment, so reading a field before it is assigned would pass
   * null into the graph. For example, getAccountUseCaseProvider is built before
   * setPreferredPharmacyForPatientUseCaseProvider, which takes it as an argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the Activity from ActivityModule: the first get() calls the module and
    // later calls return that same object.
    this.provideActivity$presentation_diemRemedysReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory
            .create(builder.activityModule));

    // One adapter instance is shared by three consumers: the Account provision below, EventTracker
    // and the presenter. It must therefore be created before any of them.
    applicationAccountProvider = new ApplicationAccountProvider(builder.applicationComponent);

    // The Account is derived by ConnectedModule from the AccountProvider and then cached. Once
    // get() has run, later calls return the same Account object rather than asking ConnectedModule
    // again.
    this.provideAccount$presentation_diemRemedysReleaseProvider = DoubleCheck.provider(ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory
            .create(builder.connectedModule, applicationAccountProvider));

    // These adapters fetch nothing yet; each asks the ApplicationComponent only when its own get()
    // is called.
    this.accountRepositoryProvider = new ApplicationAccountRepository(builder.applicationComponent);
    this.patientApiProvider = new ApplicationPatientApi(builder.applicationComponent);
    this.threadExecutorProvider = new ApplicationThreadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new ApplicationPostExecutionThread(builder.applicationComponent);

    // Argument order follows this factory's create signature, which differs from use case to use
    // case. The five providers have distinct types, so a swap fails to compile. The result is not
    // wrapped in DoubleCheck, so the component keeps no use case instance of its own.
    this.createLinkedPatientUseCaseProvider = CreateLinkedPatientUseCase_Factory.create(
            this.provideAccount$presentation_diemRemedysReleaseProvider,
            accountRepositoryProvider,
            patientApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Typed as PatientRepository although it is fetched through userRepository(); only the delete
    // and update use cases consume it.
    this.userRepositoryProvider = new ApplicationUserRepository(builder.applicationComponent);
    this.deleteLinkedPatientUseCaseProvider =
            DeleteLinkedPatientUseCase_Factory.create(
                    userRepositoryProvider,
                    patientApiProvider,
                    threadExecutorProvider,
                    postExecutionThreadProvider);
    // Unlike the delete case, the post-execution thread comes before the executor and the
    // repository comes last, matching this factory's own parameter order.
    this.updateLinkedPatientUseCaseProvider = UpdateLinkedPatientUseCase_Factory.create(
            patientApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider,
            userRepositoryProvider);

    // The AccountApi provider is consumed only by GetAccountUseCase.
    this.accountApiProvider = new ApplicationAccountApi(builder.applicationComponent);

    // This provider and the two pharmacy providers below are inputs to GetAccountUseCase only; the
    // presenter never receives them directly.
    this.getLinkedPatientsUseCaseProvider = GetLinkedPatientsUseCase_Factory.create(
            threadExecutorProvider,
            patientApiProvider,
            postExecutionThreadProvider);

    // Both pharmacy use cases below share this one adapter.
    this.pharmacyApiProvider = new ApplicationPharmacyApi(builder.applicationComponent);

    this.getPatientPharmaciesUseCaseProvider =
            GetPatientPharmaciesUseCase_Factory.create(
                    pharmacyApiProvider,
                    postExecutionThreadProvider,
                    threadExecutorProvider);

    this.getPharmacyUseCaseProvider =
            GetPharmacyUseCase_Factory.create(
                    pharmacyApiProvider,
                    postExecutionThreadProvider,
                    threadExecutorProvider);

    // The session, loyalty and card sources feed only the loyalty summary and account use cases.
    this.sessionRepositoryProvider = new ApplicationSessionRepository(builder.applicationComponent);
    this.loyaltyApiProvider = new ApplicationLoyaltyApi(builder.applicationComponent);
    this.cardRepositoryProvider = new ApplicationCardRepository(builder.applicationComponent);

    // Must exist before GetAccountUseCase, which takes this provider as one of its inputs.
    this.getLoyaltySummaryUseCaseProvider = GetLoyaltySummaryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);

    this.loyaltyTermsPreferencesRepositoryProvider = new ApplicationLoyaltyTermsPreferencesRepository(builder.applicationComponent);

    // The widest node takes nine providers, four of them use case providers built above, so all
    // four must already be assigned when this line runs.
    this.getAccountUseCaseProvider = GetAccountUseCase_Factory.create(
            accountApiProvider,
            getLinkedPatientsUseCaseProvider,
            getPatientPharmaciesUseCaseProvider,
            getPharmacyUseCaseProvider,
            postExecutionThreadProvider,
            sessionRepositoryProvider,
            getLoyaltySummaryUseCaseProvider,
            loyaltyTermsPreferencesRepositoryProvider,
            threadExecutorProvider);

    // Depends on GetAccountUseCase and AccountRepository as well as the patient API, which is why
    // it is built after the whole account graph.
    this.setPreferredPharmacyForPatientUseCaseProvider = SetPreferredPharmacyForPatientUseCase_Factory
            .create(patientApiProvider,
                    threadExecutorProvider,
                    postExecutionThreadProvider,
                    getAccountUseCaseProvider,
                    accountRepositoryProvider);

    // The Patient comes from the PatientModule given to the builder and is cached, so every get()
    // on this component returns the same Patient object.
    this.providePatientProvider = DoubleCheck.provider(PatientModule_ProvidePatientFactory
            .create(builder.patientModule));

    // Two more application adapters, needed only by EventTracker.
    this.firebaseAnalyticsProvider = new ApplicationFirebaseAnalytics(builder.applicationComponent);
    this.contextProvider = new ApplicationContext(builder.applicationComponent);

    // EventTracker is not cached here. Within this component, its provider is reached only through
    // the presenter's factory.
    this.eventTrackerProvider = EventTracker_Factory.create(firebaseAnalyticsProvider, applicationAccountProvider, contextProvider);


    // This comes last because it consumes seven providers assigned above. DoubleCheck makes the
    // presenter one per component: when two fragments are injected by the same component, the
    // first inject() creates it and the second receives that same object.
    this.editFamilyMemberPresenterProvider = DoubleCheck.provider(EditFamilyMemberPresenter_Factory.create(createLinkedPatientUseCaseProvider, deleteLinkedPatientUseCaseProvider, updateLinkedPatientUseCaseProvider, setPreferredPharmacyForPatientUseCaseProvider, applicationAccountProvider, providePatientProvider, eventTrackerProvider));
  }

  /**
   * The single injection entry point; the instance returned by the helper is not used.
   */
  @Override
  public void inject(EditFamilyMemberFragment editFamilyMemberFragment) {
    injectEditFamilyMemberFragment(editFamilyMemberFragment);
  }

  /**
   * Sets the presenter on the fragment through its members injector and returns the same fragment.
   * Nothing in initialize() calls get(), so the first call here is what first creates the
   * presenter.
   */
  private EditFamilyMemberFragment injectEditFamilyMemberFragment(
      EditFamilyMemberFragment instance) {
    EditFamilyMemberFragment_MembersInjector.injectPresenter(instance, editFamilyMemberPresenterProvider.get());
    return instance;
  }

  /**
   * Provider fields are written only in initialize(), which runs once from the constructor, so
   * after construction they all belong to one graph.
   */
  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<PatientRepository> userRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  /**
   * Holds the cached Account; only CreateLinkedPatientUseCase's factory reads it.
   */
  private Provider<Account> provideAccount$presentation_diemRemedysReleaseProvider;

  private Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider;

  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider;

  private Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider;

  private Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider;

  /**
   * Holds the cached Patient that the presenter's factory receives.
   */
  private Provider<Patient> providePatientProvider;

  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Context> contextProvider;
  private Provider<AccountProvider> applicationAccountProvider;
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Collects the inputs for one component. There are setters for the activity module, patient
   * module and application component only.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PatientModule patientModule;

    private ConnectedModule connectedModule;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * Checks run in the order activity, patient, application, so a builder missing several of them
     * reports the activity module first. Calling build() twice on one builder yields two
     * components that share the same modules but cache their own values.
     */
    public PatientComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // No setter exists for this module, so build() supplies a default. It is kept in the field,
      // so a second build() on the same builder reuses it.
      if (connectedModule == null) {
        this.connectedModule = new ConnectedModule();
      }
      if (patientModule == null) {
        throw new IllegalStateException(PatientModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed over; initialize() reads its fields directly.
      return new DaggerPatientComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build(). Calling
     * the setter again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The patient module is required; without this call build() throws IllegalStateException.
     */
    public Builder patientModule(PatientModule patientModule) {
      this.patientModule = Preconditions.checkNotNull(patientModule);
      return this;
    }

    /**
     * Every adapter in this component reads from the application component set here.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts one ApplicationComponent method to Provider. It stores the component and calls
   * accountProvider() anew on every get(), caching nothing; the caching seen elsewhere comes from
   * the DoubleCheck wrappers in initialize().
   */
  private static class ApplicationAccountProvider implements Provider<AccountProvider> {
  private final ApplicationComponent applicationComponent;

  ApplicationAccountProvider(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public AccountProvider get() {
    // A null from the application component becomes a NullPointerException carrying this message,
    // instead of being passed on to a consumer.
    return Preconditions.checkNotNull(applicationComponent.accountProvider(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationAccountRepository implements Provider<AccountRepository> {
  private final ApplicationComponent applicationComponent;

  ApplicationAccountRepository(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public AccountRepository get() {
    // Feeds the create-linked-patient and set-preferred-pharmacy use cases.
    return Preconditions.checkNotNull(applicationComponent.accountRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationPatientApi implements Provider<PatientApi> {
  private final ApplicationComponent applicationComponent;

  ApplicationPatientApi(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public PatientApi get() {
    // All five patient use cases request the patient API through this adapter: create, delete,
    // update, the linked list and the preferred pharmacy.
    return Preconditions.checkNotNull(applicationComponent.patientApi(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationThreadExecutor implements Provider<ThreadExecutor> {
  private final ApplicationComponent applicationComponent;

  ApplicationThreadExecutor(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public ThreadExecutor get() {
    // All nine use case factories in initialize() receive this same adapter instance.
    return Preconditions.checkNotNull(applicationComponent.threadExecutor(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationPostExecutionThread implements Provider<PostExecutionThread> {
  private final ApplicationComponent applicationComponent;

  ApplicationPostExecutionThread(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public PostExecutionThread get() {
    // Like the thread executor adapter, this one is passed to all nine use case factories.
    return Preconditions.checkNotNull(applicationComponent.postExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationUserRepository implements Provider<PatientRepository> {
  private final ApplicationComponent applicationComponent;

  ApplicationUserRepository(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public PatientRepository get() {
    // The component method is userRepository(), while the provided type is PatientRepository;
    // consumers see only the latter.
    return Preconditions.checkNotNull(applicationComponent.userRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationAccountApi implements Provider<AccountApi> {
  private final ApplicationComponent applicationComponent;

  ApplicationAccountApi(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public AccountApi get() {
    return Preconditions.checkNotNull(applicationComponent.accountApi(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationPharmacyApi implements Provider<PharmacyApi> {
  private final ApplicationComponent applicationComponent;

  ApplicationPharmacyApi(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public PharmacyApi get() {
    // Both pharmacy use cases share this adapter, yet each get() still queries the application
    // component.
    return Preconditions.checkNotNull(applicationComponent.pharmacyApi(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationSessionRepository implements Provider<SessionRepository> {
  private final ApplicationComponent applicationComponent;

  ApplicationSessionRepository(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public SessionRepository get() {
    // Consumed only by GetAccountUseCase.
    return Preconditions.checkNotNull(applicationComponent.sessionRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationLoyaltyApi implements Provider<LoyaltyApi> {
  private final ApplicationComponent applicationComponent;

  ApplicationLoyaltyApi(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public LoyaltyApi get() {
    // Consumed only by GetLoyaltySummaryUseCase.
    return Preconditions.checkNotNull(applicationComponent.loyaltyApi(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationCardRepository implements Provider<CardRepository> {
  private final ApplicationComponent applicationComponent;

  ApplicationCardRepository(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public CardRepository get() {
    // Like the loyalty API, this is read only by GetLoyaltySummaryUseCase.
    return Preconditions.checkNotNull(applicationComponent.cardRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationLoyaltyTermsPreferencesRepository implements Provider<LoyaltyTermsPreferencesRepository> {
  private final ApplicationComponent applicationComponent;

  ApplicationLoyaltyTermsPreferencesRepository(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public LoyaltyTermsPreferencesRepository get() {
    // Consumed only by GetAccountUseCase.
    return Preconditions.checkNotNull(applicationComponent.loyaltyTermsPreferencesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationFirebaseAnalytics implements Provider<FirebaseAnalytics> {
  private final ApplicationComponent applicationComponent;

  ApplicationFirebaseAnalytics(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public FirebaseAnalytics get() {
    // Reached only through EventTracker's factory.
    return Preconditions.checkNotNull(applicationComponent.firebaseAnalytics(),
        "Cannot return null from a non-@Nullable component method");
  }
}private static class ApplicationContext implements Provider<Context> {
  private final ApplicationComponent applicationComponent;

  ApplicationContext(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Context get() {
    // Supplies the application component's Context to EventTracker; this is separate from the
    // Activity that ActivityModule provides.
    return Preconditions.checkNotNull(applicationComponent.context(),
        "Cannot return null from a non-@Nullable component method");
  }
}}
