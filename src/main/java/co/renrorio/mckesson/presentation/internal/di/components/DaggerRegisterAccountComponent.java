/*
 * Wires the objects needed by the security-questions step of account registration. A Builder
 * collects an activity module, a registration module and an application component, and build()
 * passes them to initialize(). initialize() links every Provider field into one chain that ends at
 * the SecurityQuestionsPresenter provider. Shared services such as APIs, repositories, threads,
 * context and analytics come from small nested providers that forward each get() to the
 * application component and reject a null result. inject() is the only way objects leave this
 * graph: it fetches the presenter and stores it on a SecurityQuestionsFragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.RegisterAccountModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RegisterAccountModule_ProvideRegisterAccountRequestFactory;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsFragment;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency. initialize fills the fields once and nothing reassigns them,
 * so every injection through one instance shares the same chain and the same cached objects.
 */
public final class DaggerRegisterAccountComponent implements RegisterAccountComponent {
    /**
     * Wrapped in DoubleCheck, so the module's activity is produced on the first get() and the same
     * object is returned afterwards for this component.
     */
    private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;
  private Provider<ContentApi> contentApiProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;
  private Provider<AccountApi> accountApiProvider;
  private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;
  /**
   * Also DoubleCheck-backed, so every consumer of this provider within one component sees a single
   * RegisterAccountRequest built by the registration module.
   */
  private Provider<RegisterAccountRequest> provideRegisterAccountRequestProvider;
  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;
  /**
   * Holds the UserPasswordRepository returned by applicationComponent.refreshTokenRepository().
   * Its only consumer here is the fingerprint authentication factory.
   */
  private Provider<UserPasswordRepository> refreshTokenRepositoryProvider;
  private Provider<Context> contextProvider;
  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;
  private Provider<PatientApi> patientApiProvider;
  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;
  private Provider<PharmacyApi> pharmacyApiProvider;
  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;
  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<LoyaltyApi> loyaltyApiProvider;
  private Provider<CardRepository> cardRepositoryProvider;
  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;
  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;
  private Provider<GetAccountUseCase> getAccountUseCaseProvider;
  private Provider<PushNotificationRepository> notificationRepositoryProvider;
  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;
  private Provider<NotificationApi> notificationApiProvider;
  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;
  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;
  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;
  private Provider<LoginUseCase> loginUseCaseProvider;
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<AccountProvider> accountProvider;
  private Provider<EventTracker> eventTrackerProvider;
  /**
   * Cached through DoubleCheck, so every fragment injected by one component instance receives the
   * same presenter object.
   */
  private Provider<SecurityQuestionsPresenter> securityQuestionsPresenterProvider;

  /**
   * Private and reached only from Builder.build(), which has already checked that all three
   * builder fields are non-null, so initialize reads them without further checks.
   */
  private DaggerRegisterAccountComponent(Builder builder) {  initialize(builder);
  }

  /**
   * Entry point for callers. The returned builder must have activityModule, registerAccountModule
   * and applicationComponent set before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create(...) call and each bridge constructor receives the value
   * a field holds at that moment, so a provider must be assigned before any line that passes it
   * along. Moving the unsubscribe line below the subscribe line, for example, would hand a null
   * provider to SubscribeDeviceUseCase_Factory.
   */
  private void initialize(final Builder builder) {
      this.provideActivity$presentation_diemRemedysReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(builder.activityModule));
      // The bridge providers only keep the application component reference. Nothing is fetched
      // from the application component until some get() runs.
      this.contentApiProvider= new ContentApiProvider(builder.applicationComponent);
      this.postExecutionThreadProvider= new PostExecutionThreadProvider(builder.applicationComponent);
      this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
      // Not wrapped in DoubleCheck, so no caching happens at this level. Reuse depends on the
      // factory itself and on the cached presenter that sits above it.
      this.getSecurityQuestionsUseCaseProvider= GetSecurityQuestionsUseCase_Factory.create(contentApiProvider, postExecutionThreadProvider, threadExecutorProvider);
      this.accountApiProvider = new AccountApiProvider(builder.applicationComponent);
      this.registerAccountUseCaseProvider= RegisterAccountUseCase_Factory.create(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
      // Takes the registration module given to the builder. With DoubleCheck, the module's provide
      // method runs at most once per component.
      this.provideRegisterAccountRequestProvider= DoubleCheck.provider(RegisterAccountModule_ProvideRegisterAccountRequestFactory.create(builder.registerAccountModule));
      this.securityQuestionRepositoryProvider = new SecurityQuestionRepositoryProvider(builder.applicationComponent);
      // Must be assigned before the fingerprint factory that follows, and the event tracker
      // factory further down reuses the same provider.
      this.contextProvider= new ContextProvider(builder.applicationComponent);
      this.refreshTokenRepositoryProvider = new UserPasswordRepositoryProvider(builder.applicationComponent);
      // Combines the context with the repository behind refreshTokenRepositoryProvider. The result
      // feeds only the login use case.
      this.fingerprintAuthenticationProvider= FingerprintAuthentication_Factory.create(contextProvider, refreshTokenRepositoryProvider);
      this.patientApiProvider = new PatientApiProvider(builder.applicationComponent);
      this.getLinkedPatientsUseCaseProvider= GetLinkedPatientsUseCase_Factory.create(threadExecutorProvider, patientApiProvider, postExecutionThreadProvider);
      this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);
      this.getPatientPharmaciesUseCaseProvider= GetPatientPharmaciesUseCase_Factory.create(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
      this.getPharmacyUseCaseProvider= GetPharmacyUseCase_Factory.create(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
      this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.applicationComponent);
      this.loyaltyApiProvider = new LoyaltyApiProvider(builder.applicationComponent);
      this.cardRepositoryProvider = new CardRepositoryProvider(builder.applicationComponent);
      // The loyalty summary needs both the loyalty API and the card repository, so both bridges
      // are created just above.
      this.getLoyaltySummaryUseCaseProvider= GetLoyaltySummaryUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);
      this.loyaltyTermsPreferencesRepositoryProvider = new LoyaltyTermsPreferencesRepositoryProvider(builder.applicationComponent);
      // Nine inputs, including the four use-case providers built just above (linked patients,
      // patient pharmacies, pharmacy and loyalty summary). All of them must already be assigned
      // when this line runs.
      this.getAccountUseCaseProvider= GetAccountUseCase_Factory.create(accountApiProvider, getLinkedPatientsUseCaseProvider, getPatientPharmaciesUseCaseProvider, getPharmacyUseCaseProvider, postExecutionThreadProvider, sessionRepositoryProvider, getLoyaltySummaryUseCaseProvider, loyaltyTermsPreferencesRepositoryProvider, threadExecutorProvider);
      this.notificationRepositoryProvider = new PushNotificationRepositoryProvider(builder.applicationComponent);
      // Shares accountApiProvider and sessionRepositoryProvider with the account lookup, so both
      // receive the same bridge objects.
      this.refreshSessionObservableProvider= RefreshSessionObservable_Factory.create(accountApiProvider, sessionRepositoryProvider);
      this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);
      this.unsubscribeDeviceUseCaseProvider= UnsubscribeDeviceUseCase_Factory.create(notificationApiProvider, notificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
      // Takes unsubscribeDeviceUseCaseProvider as an input, which is why the unsubscribe provider
      // is created first.
      this.subscribeDeviceUseCaseProvider= SubscribeDeviceUseCase_Factory.create(notificationApiProvider, threadExecutorProvider, postExecutionThreadProvider, notificationRepositoryProvider, unsubscribeDeviceUseCaseProvider);
      this.termsOfUsePreferencesRepositoryProvider = new TermsOfUsePreferencesRepositoryProvider(builder.applicationComponent);
      // Pulls together the account lookup chain, the fingerprint helper, session refresh, device
      // subscription and the terms-of-use repository. Requesting the presenter therefore reaches
      // every one of these providers through login.
      this.loginUseCaseProvider= LoginUseCase_Factory.create(accountApiProvider, fingerprintAuthenticationProvider, getAccountUseCaseProvider, notificationRepositoryProvider, postExecutionThreadProvider, refreshSessionObservableProvider, subscribeDeviceUseCaseProvider, termsOfUsePreferencesRepositoryProvider, threadExecutorProvider);
      this.accountRepositoryProvider = new AccountRepositoryProvider(builder.applicationComponent);
      this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
      this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
      // The event tracker reads from analytics, the account provider and the same contextProvider
      // used for fingerprint authentication.
      this.eventTrackerProvider= EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
      // Seven inputs feed the presenter. With DoubleCheck, the first inject call builds it and a
      // second inject on another fragment through the same component gets that same instance back.
      this.securityQuestionsPresenterProvider = DoubleCheck.provider(SecurityQuestionsPresenter_Factory.create(getSecurityQuestionsUseCaseProvider, registerAccountUseCaseProvider, provideRegisterAccountRequestProvider, securityQuestionRepositoryProvider, loginUseCaseProvider, accountRepositoryProvider, eventTrackerProvider));
  }


  /**
   * Delegates to the private helper and discards the instance it returns.
   */
  @Override
  public void inject(SecurityQuestionsFragment securityQuestionsFragment) {
    injectSecurityQuestionsFragment(securityQuestionsFragment);
  }

  /**
   * Calling get() here first triggers construction of the presenter. Any failure in the chain,
   * such as a null returned by the application component, surfaces at injection time rather than
   * in build().
   */
  private SecurityQuestionsFragment injectSecurityQuestionsFragment(SecurityQuestionsFragment instance) {
    SecurityQuestionsFragment_MembersInjector.injectPresenter(instance, securityQuestionsPresenterProvider.get());
    return instance;
  }

  /**
   * Mutable and single-use in practice. Each setter overwrites the earlier value, so calling a
   * setter twice keeps only the last argument.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private RegisterAccountModule registerAccountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the fields in a fixed order: activityModule, then registerAccountModule, then
     * applicationComponent. With both modules missing, the message names ActivityModule, and the
     * missing RegisterAccountModule is reported only after that one is set.
     */
    public RegisterAccountComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerAccountModule == null) {
        throw new IllegalStateException(RegisterAccountModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterAccountComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException from checkNotNull, so an
     * IllegalStateException from build() only means a setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rule as the other setters. A null module fails at once instead of at build().
     */
    public Builder registerAccountModule(RegisterAccountModule registerAccountModule) {
      this.registerAccountModule = Preconditions.checkNotNull(registerAccountModule);
      return this;
    }

    /**
     * The application component supplies every bridge provider below, so it is required even
     * though no method of it runs during build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Feeds the register, account lookup, session refresh and login factories. Each get() asks the
   * application component again, with no caching in this class.
   */
  private static class AccountApiProvider implements Provider<AccountApi> {
    private final ApplicationComponent applicationComponent;

    AccountApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountApi get() {
      // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
      // component method returns null. The same pattern repeats in every bridge below.
      return Preconditions.checkNotNull(applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to every use-case factory in initialize, paired each time with the thread executor
   * provider.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the patient-pharmacies and single-pharmacy use cases.
   */
  private static class PharmacyApiProvider implements Provider<PharmacyApi> {
    private final ApplicationComponent applicationComponent;

    PharmacyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PharmacyApi get() {
      return Preconditions.checkNotNull(applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the linked-patients use case, which in turn feeds the account lookup.
   */
  private static class PatientApiProvider implements Provider<PatientApi> {
    private final ApplicationComponent applicationComponent;

    PatientApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PatientApi get() {
      return Preconditions.checkNotNull(applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the subscribe and unsubscribe device use cases.
   */
  private static class NotificationApiProvider implements Provider<NotificationApi> {
    private final ApplicationComponent applicationComponent;

    NotificationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationApi get() {
      return Preconditions.checkNotNull(applicationComponent.notificationApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the loyalty summary use case, together with the card repository.
   */
  private static class LoyaltyApiProvider implements Provider<LoyaltyApi> {
    private final ApplicationComponent applicationComponent;

    LoyaltyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyApi get() {
      return Preconditions.checkNotNull(applicationComponent.loyaltyApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the fingerprint helper and the event tracker.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Source for the security questions use case, the first input of the presenter.
   */
  private static class ContentApiProvider implements Provider<ContentApi> {
    private final ApplicationComponent applicationComponent;

    ContentApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentApi get() {
      return Preconditions.checkNotNull(applicationComponent.contentApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the loyalty summary use case.
   */
  private static class CardRepositoryProvider implements Provider<CardRepository> {
    private final ApplicationComponent applicationComponent;

    CardRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CardRepository get() {
      return Preconditions.checkNotNull(applicationComponent.cardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the executor that every use-case factory in initialize receives alongside the
   * post-execution thread.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the login use case.
   */
  private static class TermsOfUsePreferencesRepositoryProvider implements Provider<TermsOfUsePreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    TermsOfUsePreferencesRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TermsOfUsePreferencesRepository get() {
      return Preconditions.checkNotNull(applicationComponent.termsOfUsePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards applicationComponent.accountProvider() and is consumed only by the event tracker.
   */
  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      return Preconditions.checkNotNull(applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards applicationComponent.notificationRepository(). The unsubscribe, subscribe and login
   * use cases all consume it.
   */
  private static class PushNotificationRepositoryProvider implements Provider<PushNotificationRepository> {
    private final ApplicationComponent applicationComponent;

    PushNotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushNotificationRepository get() {
      return Preconditions.checkNotNull(applicationComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards applicationComponent.refreshTokenRepository() as a UserPasswordRepository, consumed
   * only by the fingerprint helper.
   */
  private static class UserPasswordRepositoryProvider implements Provider<UserPasswordRepository> {
    private final ApplicationComponent applicationComponent;

    UserPasswordRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserPasswordRepository get() {
      return Preconditions.checkNotNull(applicationComponent.refreshTokenRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the account lookup and the session refresh observable.
   */
  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final ApplicationComponent applicationComponent;

    SessionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(applicationComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the event tracker factory.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(applicationComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed straight to the presenter factory without any use case in between.
   */
  private static class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final ApplicationComponent applicationComponent;

    AccountRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNull(applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also passed straight to the presenter, next to the security questions use case.
   */
  private static class SecurityQuestionRepositoryProvider implements Provider<SecurityQuestionRepository> {
    private final ApplicationComponent applicationComponent;

    SecurityQuestionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecurityQuestionRepository get() {
      return Preconditions.checkNotNull(applicationComponent.securityQuestionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the account lookup use case.
   */
  private static class LoyaltyTermsPreferencesRepositoryProvider implements Provider<LoyaltyTermsPreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    LoyaltyTermsPreferencesRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyTermsPreferencesRepository get() {
      return Preconditions.checkNotNull(applicationComponent.loyaltyTermsPreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
