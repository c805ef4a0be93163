/*
 * Builds the object graph that hands each of eleven fragments its presenter, drawing shared
 * services from a parent ApplicationComponent and an Activity from an ActivityModule. A Builder
 * collects both, build() rejects either one if it is missing, and the constructor runs
 * initialize() once to link a chain of Provider objects. Each inject(...) method forwards to a
 * private helper that gets a presenter and stores it in the fragment through that fragment's
 * MembersInjector. Seven presenters are cached for the life of the component through DoubleCheck.
 * The other four are rebuilt, along with fresh use cases and a fresh EventTracker, on every inject
 * call.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase_Factory;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationFragment;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationPresenter;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordFragment;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordPresenter;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.login.LoginFragment;
import co.renrorio.mckesson.presentation.screen.core.login.LoginFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.login.LoginPresenter;
import co.renrorio.mckesson.presentation.screen.core.login.LoginPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteFragment;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompletePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompletePresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Presenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Presenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Presenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengePresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashFragment;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashPresenter;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementFragment;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementPresenter;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw Factory casts made while wiring providers in
 * initialize(). It also covers the raw Object handling of the step 3 presenter. Instances come
 * only from builder().build(), because the constructor is private and takes the validated Builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Wraps the ActivityModule's activity factory in DoubleCheck, so one Activity instance is kept
   * per component. It is assigned first in initialize() and read by nothing else in this class.
   */
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<ContentApi> contentApiProvider;

  private Provider<Context> contextProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() builds a new EventTracker from the three providers
   * assigned just before it. Each of the seven cached presenters therefore holds the tracker that
   * existed when that presenter was first requested.
   */
  private Provider<EventTracker> eventTrackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  /**
   * Cached through DoubleCheck: the first get() builds the presenter and later calls return the
   * same object. A recreated ActivationFragment injected by this component receives the presenter
   * instance it had before.
   */
  private Provider<ActivationPresenter> activationPresenterProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  /**
   * Despite its name, this yields a UserPasswordRepository, taken from
   * applicationComponent.refreshTokenRepository(). Only fingerprintAuthenticationProvider consumes
   * it.
   */
  private Provider<UserPasswordRepository> refreshTokenRepositoryProvider;

  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  /**
   * Plain factory provider, so each LoginPresenter construction would get its own LoginUseCase. In
   * practice that happens once per component, because loginPresenterProvider is cached.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;

  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  private Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider;

  private Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider;

  private Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider;

  private Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider;

  private Provider<SearchPharmacyPresenter> searchPharmacyPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Yields a PolicyRepository, read through applicationComponent.contentInfoRepository(). It is
   * consumed only by the terms-of-use use case.
   */
  private Provider<PolicyRepository> contentInfoRepositoryProvider;

  private Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  private Provider<TermsAgreementPresenter> termsAgreementPresenterProvider;

  private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private Provider<RegisterStep1Presenter> registerStep1PresenterProvider;

  /**
   * Read directly by the get...() builder methods. It is set as the last step of initialize(), so
   * those methods must not run before the constructor has finished.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Construction is just a call to initialize(). Every provider field is assigned before any
   * inject(...) call can reach them.
   */
  private DaggerCoreComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Starts a Builder with both required inputs empty. activityModule(...) and
   * applicationComponent(...) must both be called before build(), or it throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds a new EventTracker on every call. Its three inputs are read from the application
   * component at call time and null-checked, so a null analytics, account provider or context
   * throws NullPointerException with the shown message. Each of the four rebuilt presenters calls
   * this once per inject.
   */
  private EventTracker getEventTracker() {
    return new EventTracker(checkNotNull(applicationComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fresh per call. Only the step 3 presenter uses it, so each RegisterStep3Fragment injection
   * creates one security-questions use case.
   */
  private GetSecurityQuestionsUseCase getGetSecurityQuestionsUseCase() {
    return new GetSecurityQuestionsUseCase(checkNotNull(applicationComponent.contentApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  // The step 3 presenter type is not accessible from this package, hence Object.
  private Object getRegisterStep3Presenter() {
    // Construction and member injection happen in one expression. The presenter gets its
    // EventTracker before it is handed to the fragment, which means the fragment never sees a
    // presenter without a tracker.
    return injectRegisterStep3Presenter(RegisterStep3Presenter_Factory.newRegisterStep3Presenter(getGetSecurityQuestionsUseCase()));
  }

  /**
   * Reads onboardingApi() from the application component. No provider field is kept for it, so a
   * new use case is created each time ChallengePresenter is rebuilt.
   */
  private ConfirmChallengeUseCase getConfirmChallengeUseCase() {
    return new ConfirmChallengeUseCase(checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.onboardingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments follow this constructor's own parameter order: executor, API, then post-execution
   * thread. Sibling use cases take the same three services in different orders, so copying an
   * argument list from one to another may not match.
   */
  private GetLinkedPatientsUseCase getGetLinkedPatientsUseCase() {
    return new GetLinkedPatientsUseCase(checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs and order as getGetPharmacyUseCase below. The two are still created as separate
   * instances on every call.
   */
  private GetPatientPharmaciesUseCase getGetPatientPharmaciesUseCase() {
    return new GetPatientPharmaciesUseCase(checkNotNull(applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPharmacyUseCase getGetPharmacyUseCase() {
    return new GetPharmacyUseCase(checkNotNull(applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes four inputs, including the card repository. It is called from getGetAccountUseCase and
   * getUpdateOptInUseCase, so each of those calls creates its own loyalty summary use case.
   */
  private GetLoyaltySummaryUseCase getGetLoyaltySummaryUseCase() {
    return new GetLoyaltySummaryUseCase(checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.loyaltyApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.cardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles an account use case out of four nested use cases: linked patients, patient
   * pharmacies, single pharmacy and loyalty summary. It adds the account API, session repository,
   * loyalty-terms preferences and the two executors. Every call builds all four nested objects
   * anew. Nothing is shared between two GetAccountUseCase instances, even inside one presenter.
   */
  private GetAccountUseCase getGetAccountUseCase() {
    return new GetAccountUseCase(checkNotNull(applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method"), getGetLinkedPatientsUseCase(), getGetPatientPharmaciesUseCase(), getGetPharmacyUseCase(), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method"), getGetLoyaltySummaryUseCase(), checkNotNull(applicationComponent.loyaltyTermsPreferencesRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs a full GetAccountUseCase, so each call also builds the four use cases nested inside it,
   * plus this one.
   */
  private SetPreferredPharmacyForPatientUseCase getSetPreferredPharmacyForPatientUseCase() {
    return new SetPreferredPharmacyForPatientUseCase(checkNotNull(applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getGetAccountUseCase(), checkNotNull(applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mirrors the previous method but takes the account API instead of the patient API. It creates
   * its own GetAccountUseCase rather than sharing the one built for the patient variant.
   */
  private SetPreferredPharmacyUseCase getSetPreferredPharmacyUseCase() {
    return new SetPreferredPharmacyUseCase(checkNotNull(applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getGetAccountUseCase(), checkNotNull(applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call builds a large tree. Take ConfirmChallengeUseCase (1),
   * SetPreferredPharmacyForPatientUseCase (1), SetPreferredPharmacyUseCase (1), two
   * GetAccountUseCase instances (2) and their four nested use cases each (8). That is 13 use
   * cases, plus one EventTracker injected after construction. Arguments go positionally to
   * ChallengePresenter_Factory.newChallengePresenter, so their order must match that method.
   */
  private ChallengePresenter getChallengePresenter() {
    return injectChallengePresenter(ChallengePresenter_Factory.newChallengePresenter(getConfirmChallengeUseCase(), getSetPreferredPharmacyForPatientUseCase(), checkNotNull(applicationComponent.registrationRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), getSetPreferredPharmacyUseCase()));
  }

  /**
   * Bundles account API, account repository and account provider with a newly built
   * GetLoyaltySummaryUseCase. It is used only by the communication preferences presenter.
   */
  private UpdateOptInUseCase getUpdateOptInUseCase() {
    return new UpdateOptInUseCase(checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), getGetLoyaltySummaryUseCase());
  }

  /**
   * Each CommunicationPreferencesFragment injection yields a new presenter with its own
   * UpdateOptInUseCase and EventTracker. It receives no presenter cached from an earlier
   * injection.
   */
  private CommunicationPreferencesPresenter getCommunicationPreferencesPresenter() {
    return injectCommunicationPreferencesPresenter(CommunicationPreferencesPresenter_Factory.newCommunicationPreferencesPresenter(checkNotNull(applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), getUpdateOptInUseCase()));
  }

  /**
   * Takes no constructor arguments. Its only dependency, the EventTracker, is set afterwards by
   * injectRegisterCompletePresenter.
   */
  private RegisterCompletePresenter getRegisterCompletePresenter() {
    return injectRegisterCompletePresenter(RegisterCompletePresenter_Factory.newRegisterCompletePresenter());
  }

  /**
   * Order matters here. Each Factory.create or DoubleCheck.provider call captures the provider
   * references passed in at that moment. Moving an assignment below a line that uses it would
   * store null inside the dependent factory, and that null would only fail later when get() is
   * called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideActivity$presentation_diemRemedysReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(builder.activityModule));
    // Adapters like this one hold the builder's application component and query it on each get().
    // They cache nothing themselves.
    this.firebaseAnalyticsProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_firebaseAnalytics(builder.applicationComponent);
    this.accountProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountProvider(builder.applicationComponent);
    this.contextProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_context(builder.applicationComponent);
    // Needs the analytics, account and context providers above to be assigned already. It is a
    // plain factory, so each get() creates a tracker.
    this.eventTrackerProvider = EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // Wrapping in DoubleCheck makes the first get() build the presenter and memoize it under a
    // lock. Later injections of ActivationFragment reuse that single instance.
    this.activationPresenterProvider = DoubleCheck.provider(ActivationPresenter_Factory.create(eventTrackerProvider));
    this.accountApiProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountApi(builder.applicationComponent);
    this.threadExecutorProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // Takes the API and both executor providers, which is why those three are assigned just above.
    this.forgotPasswordUseCaseProvider = ForgotPasswordUseCase_Factory.create(accountApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(forgotPasswordUseCaseProvider, eventTrackerProvider));
    this.refreshTokenRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_refreshTokenRepository(builder.applicationComponent);
    // Combines the context provider with the UserPasswordRepository provider. This is its only
    // consumer in this class, and it feeds loginUseCaseProvider.
    this.fingerprintAuthenticationProvider = FingerprintAuthentication_Factory.create(contextProvider, refreshTokenRepositoryProvider);
    this.patientApiProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_patientApi(builder.applicationComponent);
    this.getLinkedPatientsUseCaseProvider = GetLinkedPatientsUseCase_Factory.create(threadExecutorProvider, patientApiProvider, postExecutionThreadProvider);
    this.pharmacyApiProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_pharmacyApi(builder.applicationComponent);
    this.getPatientPharmaciesUseCaseProvider = GetPatientPharmaciesUseCase_Factory.create(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.getPharmacyUseCaseProvider = GetPharmacyUseCase_Factory.create(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.sessionRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_sessionRepository(builder.applicationComponent);
    this.loyaltyApiProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_loyaltyApi(builder.applicationComponent);
    this.cardRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_cardRepository(builder.applicationComponent);
    this.getLoyaltySummaryUseCaseProvider = GetLoyaltySummaryUseCase_Factory.create(threadExecutorProvider, postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);
    this.loyaltyTermsPreferencesRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_loyaltyTermsPreferencesRepository(builder.applicationComponent);
    // Provider counterpart of getGetAccountUseCase. It must come after the linked-patients,
    // pharmacy and loyalty summary providers it takes. Its inputs are factories, so each get()
    // builds a full nested set.
    this.getAccountUseCaseProvider = GetAccountUseCase_Factory.create(accountApiProvider, getLinkedPatientsUseCaseProvider, getPatientPharmaciesUseCaseProvider, getPharmacyUseCaseProvider, postExecutionThreadProvider, sessionRepositoryProvider, getLoyaltySummaryUseCaseProvider, loyaltyTermsPreferencesRepositoryProvider, threadExecutorProvider);
    this.notificationRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_notificationRepository(builder.applicationComponent);
    // Pairs the account API with the session repository. Login is its only consumer.
    this.refreshSessionObservableProvider = RefreshSessionObservable_Factory.create(accountApiProvider, sessionRepositoryProvider);
    this.notificationApiProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_notificationApi(builder.applicationComponent);
    this.unsubscribeDeviceUseCaseProvider = UnsubscribeDeviceUseCase_Factory.create(notificationApiProvider, notificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The unsubscribe provider is passed through a raw Factory cast, which the unchecked
    // suppression covers. It would throw ClassCastException if the value were not a Factory, but
    // it comes from UnsubscribeDeviceUseCase_Factory.create.
    this.subscribeDeviceUseCaseProvider = SubscribeDeviceUseCase_Factory.create(notificationApiProvider, threadExecutorProvider, postExecutionThreadProvider, notificationRepositoryProvider, (Factory) unsubscribeDeviceUseCaseProvider);
    this.termsOfUsePreferencesRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_termsOfUsePreferencesRepository(builder.applicationComponent);
    // Nine inputs wired positionally into LoginUseCase_Factory.create. Every one of them,
    // including subscribe-device and refresh-session, must already be assigned above this line.
    this.loginUseCaseProvider = LoginUseCase_Factory.create(accountApiProvider, fingerprintAuthenticationProvider, getAccountUseCaseProvider, notificationRepositoryProvider, postExecutionThreadProvider, refreshSessionObservableProvider, subscribeDeviceUseCaseProvider, termsOfUsePreferencesRepositoryProvider, threadExecutorProvider);
    // Unlike most use cases here, logout is not built locally. It is fetched from the application
    // component on each get().
    this.logoutUseCaseProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_logoutUseCase(builder.applicationComponent);
    this.preferredInformationRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_preferredInformationRepository(builder.applicationComponent);
    this.securityQuestionRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_securityQuestionRepository(builder.applicationComponent);
    this.accountRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountRepository(builder.applicationComponent);
    // The login presenter is cached per component. Its use cases are therefore created once, on
    // the first LoginFragment injection, and kept afterwards.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginUseCaseProvider, logoutUseCaseProvider, preferredInformationRepositoryProvider, securityQuestionRepositoryProvider, accountRepositoryProvider, eventTrackerProvider));
    this.getPhoneLocationUseCaseProvider = GetPhoneLocationUseCase_Factory.create(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.updatePharmacyListBasedOnLocationUseCaseProvider = UpdatePharmacyListBasedOnLocationUseCase_Factory.create(postExecutionThreadProvider, threadExecutorProvider);
    // Passes the location-update use case provider through a raw Factory cast. The same provider
    // object is also handed uncast to the search presenter on the line after next-but-one.
    this.searchPharmacyUseCaseProvider = SearchPharmacyUseCase_Factory.create(getPhoneLocationUseCaseProvider, (Factory) updatePharmacyListBasedOnLocationUseCaseProvider, pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.getPhoneNextAvailableLocationUseCaseProvider = GetPhoneNextAvailableLocationUseCase_Factory.create(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.searchAddressUseCaseProvider = SearchAddressUseCase_Factory.create(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.setPreferredPharmacyUseCaseProvider = SetPreferredPharmacyUseCase_Factory.create(accountApiProvider, threadExecutorProvider, postExecutionThreadProvider, getAccountUseCaseProvider, accountRepositoryProvider);
    // Eight providers feed the cached search presenter. The set-preferred-pharmacy provider goes
    // through a raw Factory cast, matching the casts at the subscribe and search use case lines.
    this.searchPharmacyPresenterProvider = DoubleCheck.provider(SearchPharmacyPresenter_Factory.create(getPharmacyUseCaseProvider, getPhoneLocationUseCaseProvider, searchPharmacyUseCaseProvider, getPhoneNextAvailableLocationUseCaseProvider, searchAddressUseCaseProvider, updatePharmacyListBasedOnLocationUseCaseProvider, (Factory) setPreferredPharmacyUseCaseProvider, eventTrackerProvider));
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));
    this.contentApiProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_contentApi(builder.applicationComponent);
    this.contentInfoRepositoryProvider = new co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_contentInfoRepository(builder.applicationComponent);
    // Requires the content API and policy repository adapters created on the two lines above. It
    // also reuses the terms-of-use preferences provider already built for login.
    this.getTermsOfUseUseCaseProvider = GetTermsOfUseUseCase_Factory.create(contentApiProvider, contentInfoRepositoryProvider, termsOfUsePreferencesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.termsAgreementPresenterProvider = DoubleCheck.provider(TermsAgreementPresenter_Factory.create(getTermsOfUseUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));
    this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    // Validate-email, terms preferences and the tracker feed the cached step 1 presenter.
    this.registerStep1PresenterProvider = DoubleCheck.provider(RegisterStep1Presenter_Factory.create(validateEmailUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));
    // Stored last. Only the get...() builder methods read this field, and they run only after
    // construction, when it is already set.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each inject override delegates to a private helper. The helper returns the same fragment after
   * its presenter field has been set, and the return value is discarded here.
   */
  @Override
  public void inject(ActivationFragment fragment) {
    injectActivationFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(SearchPharmacyFragment fragment) {
    injectSearchPharmacyFragment(fragment);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(TermsAgreementFragment fragment) {
    injectTermsAgreementFragment(fragment);
  }

  @Override
  public void inject(RegisterStep1Fragment fragment) {
    injectRegisterStep1Fragment(fragment);
  }

  /**
   * Unlike the earlier overrides, this path builds a new presenter on every call instead of
   * reading a cached provider.
   */
  @Override
  public void inject(RegisterStep3Fragment fragment) {
    injectRegisterStep3Fragment(fragment);
  }

  @Override
  public void inject(ChallengeFragment fragment) {
    injectChallengeFragment(fragment);
  }

  @Override
  public void inject(CommunicationPreferencesFragment fragment) {
    injectCommunicationPreferencesFragment(fragment);
  }

  @Override
  public void inject(RegisterCompleteFragment fragment) {
    injectRegisterCompleteFragment(fragment);
  }

  /**
   * activationPresenterProvider.get() returns the DoubleCheck-cached instance, so repeated calls
   * store the same presenter.
   */
  private ActivationFragment injectActivationFragment(ActivationFragment instance) {
    ActivationFragment_MembersInjector.injectPresenter(instance, activationPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectPresenter(instance, forgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Returns the cached login presenter. Its LoginUseCase and all nested use cases were built on
   * the first call only.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private SearchPharmacyFragment injectSearchPharmacyFragment(SearchPharmacyFragment instance) {
    SearchPharmacyFragment_MembersInjector.injectPresenter(instance, searchPharmacyPresenterProvider.get());
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  private TermsAgreementFragment injectTermsAgreementFragment(TermsAgreementFragment instance) {
    TermsAgreementFragment_MembersInjector.injectPresenter(instance, termsAgreementPresenterProvider.get());
    return instance;
  }

  private RegisterStep1Fragment injectRegisterStep1Fragment(RegisterStep1Fragment instance) {
    RegisterStep1Fragment_MembersInjector.injectPresenter(instance, registerStep1PresenterProvider.get());
    return instance;
  }

  /**
   * Receives and returns Object because the presenter type is handled as Object here. The cast to
   * BasePresenter throws ClassCastException unless the presenter extends BasePresenter.
   */
  private Object injectRegisterStep3Presenter(Object instance) {
    BasePresenter_MembersInjector.injectEventTracker((BasePresenter) instance, getEventTracker());
    return instance;
  }

  /**
   * Each call runs the whole chain: security-questions use case, then presenter, then tracker
   * injection, then storage in the fragment.
   */
  private RegisterStep3Fragment injectRegisterStep3Fragment(RegisterStep3Fragment instance) {
    RegisterStep3Fragment_MembersInjector.injectPresenter(instance, getRegisterStep3Presenter());
    return instance;
  }

  /**
   * Sets the EventTracker field inherited from BasePresenter. The presenter is constructed first,
   * then receives a new tracker from getEventTracker().
   */
  private ChallengePresenter injectChallengePresenter(ChallengePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Triggers the 13-use-case build described at getChallengePresenter on every injection.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectPresenter(instance, getChallengePresenter());
    return instance;
  }

  /**
   * Same tracker injection as the other rebuilt presenters. Each call produces a separate
   * EventTracker.
   */
  private CommunicationPreferencesPresenter injectCommunicationPreferencesPresenter(CommunicationPreferencesPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private CommunicationPreferencesFragment injectCommunicationPreferencesFragment(CommunicationPreferencesFragment instance) {
    CommunicationPreferencesFragment_MembersInjector.injectPresenter(instance, getCommunicationPreferencesPresenter());
    return instance;
  }

  /**
   * Because the presenter's constructor takes nothing, this injection is its only dependency
   * wiring.
   */
  private RegisterCompletePresenter injectRegisterCompletePresenter(RegisterCompletePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RegisterCompleteFragment injectRegisterCompleteFragment(RegisterCompleteFragment instance) {
    RegisterCompleteFragment_MembersInjector.injectPresenter(instance, getRegisterCompletePresenter());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setters reject null immediately, and build()
   * rejects inputs that were never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * ActivityModule is checked first. If both inputs are missing, the IllegalStateException names
     * ActivityModule only.
     */
    public CoreComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoreComponent(this);
    }

    /**
     * Throws NullPointerException at once for a null module, so build() can only fail here for a
     * setter that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated CoreModule doesn't need to be explicitly set.
     */
    @Deprecated 
    public Builder coreModule(CoreModule coreModule) {  
      // The module is null-checked and then dropped. Nothing is stored, and build() does not look
      // for it.
      checkNotNull(coreModule);
      return this;
    }

    /**
     * Same null check as activityModule. A second call replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter that turns one application component accessor into a Provider. Each get() calls the
   * accessor again and throws NullPointerException with the shown message if it returns null.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_contentApi implements Provider<ContentApi> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_contentApi(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public ContentApi get() {  
      // Called on every get(); no value is kept in this adapter.
      return checkNotNull(applicationComponent.contentApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Context adapter. It is shared by the tracker, fingerprint, phone location, next-location and
   * address search providers.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_context(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public Context get() {  
      return checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountProvider(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public AccountProvider get() {  
      return checkNotNull(applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Analytics adapter, feeding only the EventTracker factory.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_firebaseAnalytics implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_firebaseAnalytics(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public FirebaseAnalytics get() {  
      return checkNotNull(applicationComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Preferred-information adapter, consumed only by the login presenter factory.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_preferredInformationRepository implements Provider<PreferredInformationRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_preferredInformationRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PreferredInformationRepository get() {  
      return checkNotNull(applicationComponent.preferredInformationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_securityQuestionRepository implements Provider<SecurityQuestionRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_securityQuestionRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public SecurityQuestionRepository get() {  
      return checkNotNull(applicationComponent.securityQuestionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Account repository adapter. It is used by the login presenter and set-preferred-pharmacy
   * providers, while the get...() methods call accountRepository() directly.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountRepository implements Provider<AccountRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public AccountRepository get() {  
      return checkNotNull(applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountApi implements Provider<AccountApi> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_accountApi(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public AccountApi get() {  
      return checkNotNull(applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Thread executor adapter, passed to almost every use case factory in initialize().
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public ThreadExecutor get() {  
      return checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PostExecutionThread get() {  
      return checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Class name refers to a refresh token repository, while get() returns a UserPasswordRepository
   * from refreshTokenRepository().
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_refreshTokenRepository implements Provider<UserPasswordRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_refreshTokenRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public UserPasswordRepository get() {  
      // Same null contract as the other adapters. A null repository surfaces when the fingerprint
      // factory asks for it, not when the component is built.
      return checkNotNull(applicationComponent.refreshTokenRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_patientApi implements Provider<PatientApi> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_patientApi(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PatientApi get() {  
      return checkNotNull(applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_pharmacyApi implements Provider<PharmacyApi> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_pharmacyApi(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PharmacyApi get() {  
      return checkNotNull(applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_sessionRepository implements Provider<SessionRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_sessionRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public SessionRepository get() {  
      return checkNotNull(applicationComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_loyaltyApi implements Provider<LoyaltyApi> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_loyaltyApi(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public LoyaltyApi get() {  
      return checkNotNull(applicationComponent.loyaltyApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_cardRepository implements Provider<CardRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_cardRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public CardRepository get() {  
      return checkNotNull(applicationComponent.cardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Loyalty-terms adapter, passed only to the account use case factory.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_loyaltyTermsPreferencesRepository implements Provider<LoyaltyTermsPreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_loyaltyTermsPreferencesRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public LoyaltyTermsPreferencesRepository get() {  
      return checkNotNull(applicationComponent.loyaltyTermsPreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Terms-of-use preferences adapter, shared by login, splash, terms agreement, step 1 and the
   * terms-of-use use case.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_termsOfUsePreferencesRepository implements Provider<TermsOfUsePreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_termsOfUsePreferencesRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public TermsOfUsePreferencesRepository get() {  
      return checkNotNull(applicationComponent.termsOfUsePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_notificationRepository implements Provider<PushNotificationRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_notificationRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PushNotificationRepository get() {  
      return checkNotNull(applicationComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_notificationApi implements Provider<NotificationApi> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_notificationApi(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public NotificationApi get() {  
      return checkNotNull(applicationComponent.notificationApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for a use case, not a service. Each get() asks the application component for a
   * LogoutUseCase.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_logoutUseCase implements Provider<LogoutUseCase> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_logoutUseCase(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public LogoutUseCase get() {  
      return checkNotNull(applicationComponent.logoutUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Named after contentInfoRepository() but typed PolicyRepository. It feeds only
   * GetTermsOfUseUseCase_Factory.
   */
  private static class co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_contentInfoRepository implements Provider<PolicyRepository> {
    private final ApplicationComponent applicationComponent;

    co_renrorio_mckesson_presentation_internal_di_components_ApplicationComponent_contentInfoRepository(ApplicationComponent applicationComponent) {  
      this.applicationComponent = applicationComponent;
    }
  
    @Override
    public PolicyRepository get() {  
      // Returns whatever the application component supplies. Any caching depends on that
      // component, not on this adapter.
      return checkNotNull(applicationComponent.contentInfoRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
