/*
 * Builds and holds the application's object graph from one ApplicationModule and serves it two
 * ways: provision methods return single objects, and inject methods fill the fields of activities,
 * presenters, a service, the application and a view delegate. The constructor runs initialize,
 * which assigns every provider field in dependency order, so nothing can be requested before the
 * graph is wired. Providers wrapped in DoubleCheck keep the first instance they create, so
 * repositories, API interfaces, the HTTP client, Retrofit and the executors are shared by every
 * consumer of one component. The private get... helpers, several provision methods and the
 * unwrapped factory providers build a new object on each call, so use cases, presenters and event
 * trackers are per-injection.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.data.executor.JobExecutor;
import co.renrorio.mckesson.data.executor.JobExecutor_Factory;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.http.MckessonApiInterceptor;
import co.renrorio.mckesson.data.http.MckessonApiInterceptor_Factory;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase_Factory;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UpdateDeviceUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.provider.AccountProvider_Factory;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.PatientRepository;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository_Factory;
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository_Factory;
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository_Factory;
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository_Factory;
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.SharedPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.SharedPreferencesRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository_Factory;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository_Factory;
import co.renrorio.mckesson.presentation.AndroidApplication;
import co.renrorio.mckesson.presentation.AndroidApplication_MembersInjector;
import co.renrorio.mckesson.presentation.UiThread;
import co.renrorio.mckesson.presentation.UiThread_Factory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideAccountApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideAccountRepository$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContext$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideCardRepository$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideClock$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideContentApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideFirebaseAnalytics$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideHttpClient$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideLoyaltyApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideMessageApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideMessageRepository$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideNotificationApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideNotificationManager$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideOnboardingApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePatientApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePatientRepository$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePharmacyApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThread$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePrescriptionApi$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideRetrofit$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideSessionRepository$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideTermsOfUserRepository$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutor$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.LauncherActivity;
import co.renrorio.mckesson.presentation.screen.LauncherActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.MainPresenter;
import co.renrorio.mckesson.presentation.screen.connected.MainPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.about.AboutRewardsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingPresenter;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationActivity;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;
import co.renrorio.mckesson.presentation.service.McKessonFirebaseInstanceIDService;
import co.renrorio.mckesson.presentation.service.McKessonFirebaseInstanceIDService_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity_MembersInjector;
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_MembersInjector;
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate_MembersInjector;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

import retrofit2.Retrofit;

/**
 * The only way to obtain an instance is Builder.build, so each component starts fully initialized.
 * The memoized providers live in this instance, which means building a second component produces a
 * second, separate set of repositories, API objects and executors rather than sharing the first
 * set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent
{

	/**
	 * This provider is not wrapped in DoubleCheck, so each get() asks the factory for a new
	 * AccountProvider over the shared account and session repositories. It is handed to other
	 * factories: the session notifier, the message and opt-in use cases, the event tracker and the
	 * main presenter. The public accountProvider() method does not read this field and constructs
	 * its own instance directly.
	 */
	private Provider<AccountProvider> accountProvider;

	/**
	 * Read only when the MainPresenter factory is created. Every other tracker consumer in this
	 * class calls getEventTracker() instead, and both paths yield a new tracker each time because
	 * neither is memoized.
	 */
	private Provider<EventTracker> eventTrackerProvider;

	/**
	 * Feeds only the UpdateOptInUseCase factory. getGetAccountUseCase does not use this field; it
	 * builds its loyalty summary use case through getGetLoyaltySummaryUseCase with the same four
	 * shared dependencies.
	 */
	private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

	/**
	 * Unmemoized, and consumed only by the MainPresenter factory; nothing else in the component
	 * asks for a GetMessagesUseCase.
	 */
	private Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

	/**
	 * Consumed only by the MainPresenter factory. Other places that need a GetPharmacyUseCase call
	 * getGetPharmacyUseCase, which invokes the constructor directly, so the same type is produced
	 * by two separate paths.
	 */
	private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

	/**
	 * Memoized JobExecutor that exists only as an input to the module's ThreadExecutor factory. No
	 * provision method returns it directly.
	 */
	private Provider<JobExecutor> jobExecutorProvider;

	/**
	 * Read only by the SessionExpirationNotifier factory, so its single instance reaches the rest
	 * of the code only through that notifier.
	 */
	private Provider<LocalSessionRepository> localSessionRepositoryProvider;

	private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

	/**
	 * Memoized, so every MainActivity injected by this component receives the same MainPresenter,
	 * and anything that presenter holds outlives a single activity instance. This differs from the
	 * change-pharmacy, register and shopping presenters, which are rebuilt on every injection.
	 */
	private Provider<MainPresenter> mainPresenterProvider;

	/**
	 * Not memoized. It is handed as a provider to the HTTP client factory, which is memoized, so
	 * it only matters at the point where the single OkHttpClient is first built.
	 */
	private Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider;

	/**
	 * Assigned in initialize but read only by preferredInformationRepository(); no injector in
	 * this class uses it.
	 */
	private Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;

	private Provider<AccountApi> accountApiProvider;

	private Provider<AccountRepository> accountRepositoryProvider;

	/**
	 * Root input of the graph: the analytics, notification manager, all preference-backed
	 * repositories, the fingerprint helper and the event tracker read the application context
	 * through this provider.
	 */
	private Provider<Context> applicationContextProvider;

	private Provider<CardRepository> cardRepositoryProvider;

	private Provider<Clock> clockProvider;

	private Provider<ContentApi> contentApiProvider;

	private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

	/**
	 * One OkHttpClient per component. Retrofit is built from it, and PrescriptionFullImageActivity
	 * and okHttpClient() receive this same object, so any change to the client affects both the
	 * API calls and the image loading.
	 */
	private Provider<OkHttpClient> httpClientProvider;

	private Provider<LoyaltyApi> loyaltyApiProvider;

	private Provider<MessageApi> messageApiProvider;

	private Provider<MessageRepository> messageRepositoryProvider;

	private Provider<NotificationApi> notificationApiProvider;

	private Provider<NotificationManagerCompat> notificationManagerProvider;

	private Provider<OnboardingApi> onboardingApiProvider;

	private Provider<PatientApi> patientApiProvider;

	private Provider<PatientRepository> patientRepositoryProvider;

	private Provider<PharmacyApi> pharmacyApiProvider;

	private Provider<PostExecutionThread> postExecutionThreadProvider;

	private Provider<PrescriptionApi> prescriptionApiProvider;

	/**
	 * Every API interface (account, content, loyalty, message, notification, onboarding, patient,
	 * pharmacy, prescription) is created from this one Retrofit, so they share its client, base
	 * configuration and session hooks.
	 */
	private Provider<Retrofit> retrofitProvider;

	/**
	 * The single session repository read by the API interceptor, Retrofit, both AccountProvider
	 * paths, the login and logout use cases, GetAccountUseCase and RefreshSessionObservable, so a
	 * session written by one is visible to all of them.
	 */
	private Provider<SessionRepository> sessionRepositoryProvider;

	private Provider<PolicyRepository> termsOfUseRepositoryProvider;

	/**
	 * Background executor passed to every use case built here; together with
	 * postExecutionThreadProvider it fixes where each use case does its work and where its results
	 * are delivered.
	 */
	private Provider<ThreadExecutor> threadExecutorProvider;

	private Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

	private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

	private Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

	private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

	private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

	/**
	 * Memoized UiThread that serves only as the input for the module's PostExecutionThread
	 * factory.
	 */
	private Provider<UiThread> uiThreadProvider;

	/**
	 * Unmemoized; read only by the MainPresenter factory, and it must be assigned after the
	 * loyalty summary provider it depends on.
	 */
	private Provider<UpdateOptInUseCase> updateOptInUseCaseProvider;

	private Provider<UserPasswordRepository> userPasswordRepositoryProvider;

	/**
	 * Private so that only Builder.build, which has already checked the module, can construct the
	 * component. initialize runs before the reference escapes, so no inject or provision method
	 * can ever see a null provider field.
	 */
	private DaggerApplicationComponent(final Builder builder) {
		initialize(builder);
	}

	/**
	 * Creates a new Builder object for this component.
	 *
	 * @return The new Builder object.
	 */
	public static Builder builder() {
		// The builder starts with no module, so build() fails until applicationModule(...) has
		// been called.
		return new Builder();
	}

	/**
	 * Builds a new tracker on every call. The analytics instance and the context are the shared
	 * singletons, while the AccountProvider comes from accountProvider() and is therefore also
	 * new. Calling this twice yields two trackers that wrap the same analytics object.
	 */
	private EventTracker getEventTracker() {
		return new EventTracker(firebaseAnalyticsProvider.get(), accountProvider(), applicationContextProvider.get());
	}

	/**
	 * New PushNotification per call, built from the shared NotificationManagerCompat and context;
	 * only the application injector uses it.
	 */
	private PushNotification getPushNotification() {
		return new PushNotification(notificationManagerProvider.get(), applicationContextProvider.get());
	}

	/**
	 * Fresh instance per call. The argument order follows this class's constructor, with the
	 * executor first; the pharmacy use cases below take the API first, so copying an argument list
	 * between them would not compile.
	 */
	private GetLinkedPatientsUseCase getGetLinkedPatientsUseCase() {
		return new GetLinkedPatientsUseCase(threadExecutorProvider.get(), patientApiProvider.get(),
				postExecutionThreadProvider.get());
	}

	/**
	 * New per call; it is used only as one of the parts of GetAccountUseCase.
	 */
	private GetPatientPharmaciesUseCase getGetPatientPharmaciesUseCase() {
		return new GetPatientPharmaciesUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(),
				threadExecutorProvider.get());
	}

	/**
	 * Direct-construction twin of getPharmacyUseCaseProvider; both pass the same three shared
	 * singletons, but neither caches its result.
	 */
	private GetPharmacyUseCase getGetPharmacyUseCase() {
		return new GetPharmacyUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(),
				threadExecutorProvider.get());
	}

	/**
	 * New per call, used only when building GetAccountUseCase. It receives the same memoized card
	 * repository that CardActivity and the loyalty card delegate read.
	 */
	private GetLoyaltySummaryUseCase getGetLoyaltySummaryUseCase() {
		return new GetLoyaltySummaryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
				loyaltyApiProvider.get(), cardRepositoryProvider.get());
	}

	/**
	 * Composes four freshly built use cases (linked patients, patient pharmacies, pharmacy,
	 * loyalty summary) with shared APIs, executors and repositories. Each call rebuilds that whole
	 * subtree, so the account use case inside a login flow and the one inside a change-pharmacy
	 * flow are separate objects that nonetheless read and write the same session and preference
	 * stores.
	 */
	private GetAccountUseCase getGetAccountUseCase() {
		return new GetAccountUseCase(accountApiProvider.get(), getGetLinkedPatientsUseCase(),
				getGetPatientPharmaciesUseCase(), getGetPharmacyUseCase(), postExecutionThreadProvider.get(),
				sessionRepositoryProvider.get(), getGetLoyaltySummaryUseCase(),
				loyaltyTermsPreferencesRepositoryProvider.get(), threadExecutorProvider.get());
	}

	/**
	 * New per call and each includes its own GetAccountUseCase subtree; the account repository is
	 * the shared memoized instance.
	 */
	private SetPreferredPharmacyForPatientUseCase getSetPreferredPharmacyForPatientUseCase() {
		return new SetPreferredPharmacyForPatientUseCase(patientApiProvider.get(), threadExecutorProvider.get(),
				postExecutionThreadProvider.get(), getGetAccountUseCase(), accountRepositoryProvider.get());
	}

	/**
	 * Created through the factory's static constructor helper and then passed to
	 * injectChangePharmacyPresenter, so its constructor arguments are set first and the event
	 * tracker field second. Each ChangePharmacyActivity injection builds a new presenter.
	 */
	private ChangePharmacyPresenter getChangePharmacyPresenter() {
		return injectChangePharmacyPresenter(ChangePharmacyPresenter_Factory.newChangePharmacyPresenter(
				accountProvider(), getSetPreferredPharmacyForPatientUseCase()));
	}

	/**
	 * New per call, used only for LauncherActivity. It combines the content API with the policy
	 * repository and the terms-of-use preferences, all of which are shared singletons.
	 */
	private GetTermsOfUseUseCase getGetTermsOfUseUseCase() {
		return new GetTermsOfUseUseCase(contentApiProvider.get(), termsOfUseRepositoryProvider.get(),
				termsOfUsePreferencesRepositoryProvider.get(), threadExecutorProvider.get(),
				postExecutionThreadProvider.get());
	}

	/**
	 * Only the Firebase instance ID service receives this use case, and it gets a new one on each
	 * injection.
	 */
	private UpdateDeviceUseCase getUpdateDeviceUseCase() {
		return new UpdateDeviceUseCase(notificationApiProvider.get(), threadExecutorProvider.get(),
				postExecutionThreadProvider.get());
	}

	/**
	 * New per call, used only inside RegisterPresenter construction.
	 */
	private RegisterAccountUseCase getRegisterAccountUseCase() {
		return new RegisterAccountUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(),
				threadExecutorProvider.get());
	}

	/**
	 * New per call. It reads the same memoized UserPasswordRepository that
	 * refreshTokenRepository() returns.
	 */
	private FingerprintAuthentication getFingerprintAuthentication() {
		return new FingerprintAuthentication(applicationContextProvider.get(), userPasswordRepositoryProvider.get());
	}

	/**
	 * New per call; its account API and session repository are shared with every other consumer.
	 */
	private RefreshSessionObservable getRefreshSessionObservable() {
		return new RefreshSessionObservable(accountApiProvider.get(), sessionRepositoryProvider.get());
	}

	/**
	 * New per call. Two separate paths create one: the SubscribeDeviceUseCase built here, and
	 * logoutUseCase(); each ends up holding its own instance.
	 */
	private UnsubscribeDeviceUseCase getUnsubscribeDeviceUseCase() {
		return new UnsubscribeDeviceUseCase(notificationApiProvider.get(), pushNotificationRepositoryProvider.get(),
				threadExecutorProvider.get(), postExecutionThreadProvider.get());
	}

	/**
	 * Receives its own UnsubscribeDeviceUseCase besides the shared notification API, executors and
	 * push notification repository.
	 */
	private SubscribeDeviceUseCase getSubscribeDeviceUseCase() {
		return new SubscribeDeviceUseCase(notificationApiProvider.get(), threadExecutorProvider.get(),
				postExecutionThreadProvider.get(), pushNotificationRepositoryProvider.get(),
				getUnsubscribeDeviceUseCase());
	}

	/**
	 * A single call builds ten new objects: the LoginUseCase itself, one
	 * FingerprintAuthentication, one GetAccountUseCase with its four parts, one
	 * RefreshSessionObservable, and one SubscribeDeviceUseCase with its UnsubscribeDeviceUseCase.
	 * Everything else it receives is a shared singleton.
	 */
	private LoginUseCase getLoginUseCase() {
		return new LoginUseCase(accountApiProvider.get(), getFingerprintAuthentication(), getGetAccountUseCase(),
				pushNotificationRepositoryProvider.get(), postExecutionThreadProvider.get(),
				getRefreshSessionObservable(), getSubscribeDeviceUseCase(),
				termsOfUsePreferencesRepositoryProvider.get(), threadExecutorProvider.get());
	}

	/**
	 * Built once per RegisterActivity injection, which means each injection also builds a full
	 * LoginUseCase tree, a new RegistrationRepository and a new event tracker for the constructor,
	 * followed by a second tracker through member injection.
	 */
	private RegisterPresenter getRegisterPresenter() {
		return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter(getRegisterAccountUseCase(),
				accountRepositoryProvider.get(), getLoginUseCase(), securityQuestionRepositoryProvider.get(),
				registrationRepository(), termsOfUsePreferencesRepositoryProvider.get(), getEventTracker()));
	}

	/**
	 * The constructor helper takes no arguments, so the only dependency this presenter gets from
	 * the component is the event tracker set afterwards by injectShoppingPresenter.
	 */
	private ShoppingPresenter getShoppingPresenter() {
		return injectShoppingPresenter(ShoppingPresenter_Factory.newShoppingPresenter());
	}

	/**
	 * Order matters here: each factory's create() stores the provider references it is given, so
	 * any provider passed as an argument must already be assigned. If a line were moved above the
	 * assignment of a provider it uses, that factory would hold null and fail on its first get().
	 * Each DoubleCheck wrapper only stores its factory; no object is built until something calls
	 * get().
	 */
	private void initialize(final Builder builder) {
		// Assigned first because the analytics, notification manager and every preference
		// repository factory below take it as input.
		applicationContextProvider = DoubleCheck.provider(
				ApplicationModule_ProvideApplicationContext$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule));
		firebaseAnalyticsProvider = DoubleCheck.provider(
				ApplicationModule_ProvideFirebaseAnalytics$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, applicationContextProvider));
		notificationManagerProvider = DoubleCheck.provider(
				ApplicationModule_ProvideNotificationManager$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, applicationContextProvider));
		// Memoized, so the application, the instance ID service, the login, subscribe, unsubscribe
		// and logout use cases, and notificationRepository() all work against one push
		// notification repository.
		pushNotificationRepositoryProvider = DoubleCheck.provider(
				PushNotificationRepository_Factory.create(applicationContextProvider));
		// The module method receives the Realm repository factory and decides what it exposes as
		// AccountRepository; the DoubleCheck wrapper means that whatever it returns is created
		// once.
		accountRepositoryProvider = DoubleCheck.provider(
				ApplicationModule_ProvideAccountRepository$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, RealmAccountRepository_Factory.create()));
		sessionRepositoryProvider = DoubleCheck.provider(
				ApplicationModule_ProvideSessionRepository$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, RealmSessionRepository_Factory.create()));
		// Placed after both the account and session repository assignments because this factory
		// captures those two providers. It is left unmemoized on purpose in the graph, so each
		// consumer gets its own AccountProvider.
		accountProvider = AccountProvider_Factory.create(accountRepositoryProvider, sessionRepositoryProvider);
		localSessionRepositoryProvider = DoubleCheck.provider(
				LocalSessionRepository_Factory.create(applicationContextProvider));
		// Must come before retrofitProvider, which takes this notifier as an input; the notifier
		// in turn needs the account provider and local session repository assigned just above.
		sessionExpirationNotifierProvider = DoubleCheck.provider(
				SessionExpirationNotifier_Factory.create(accountProvider, localSessionRepositoryProvider));
		cardRepositoryProvider = DoubleCheck.provider(
				ApplicationModule_ProvideCardRepository$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, RealmCardRepository_Factory.create()));
		// The interceptor factory needs only the session repository, so it can be created here,
		// ahead of the HTTP client that consumes it.
		mckessonApiInterceptorProvider = MckessonApiInterceptor_Factory.create(sessionRepositoryProvider);
		httpClientProvider = DoubleCheck.provider(
				ApplicationModule_ProvideHttpClient$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, mckessonApiInterceptorProvider));
		// Besides the client, the Retrofit factory receives the session repository and the
		// expiration notifier, which is why those three providers are assigned before this line.
		// Every API provider below depends on this one.
		retrofitProvider = DoubleCheck.provider(
				ApplicationModule_ProvideRetrofit$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, httpClientProvider, sessionRepositoryProvider,
						sessionExpirationNotifierProvider));
		patientApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvidePatientApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		// The JobExecutor is assigned first because the ThreadExecutor factory on the next
		// statement captures it.
		jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
		threadExecutorProvider = DoubleCheck.provider(
				ApplicationModule_ProvideThreadExecutor$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, jobExecutorProvider));
		// UiThread likewise precedes the PostExecutionThread provider that wraps it.
		uiThreadProvider = DoubleCheck.provider(UiThread_Factory.create());
		postExecutionThreadProvider = DoubleCheck.provider(
				ApplicationModule_ProvidePostExecutionThread$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, uiThreadProvider));
		accountApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvideAccountApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		pharmacyApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvidePharmacyApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		loyaltyApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvideLoyaltyApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		// Shared by LauncherActivity, GetAccountUseCase, the MainPresenter factory and
		// loyaltyTermsPreferencesRepository(), so all of them read one preferences object.
		loyaltyTermsPreferencesRepositoryProvider = DoubleCheck.provider(
				LoyaltyTermsPreferencesRepository_Factory.create(applicationContextProvider));
		contentApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvideContentApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		// This PolicyRepository is what GetTermsOfUseUseCase receives and what
		// contentInfoRepository() returns.
		termsOfUseRepositoryProvider = DoubleCheck.provider(
				ApplicationModule_ProvideTermsOfUserRepository$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, RealmPolicyRepository_Factory.create()));
		termsOfUsePreferencesRepositoryProvider = DoubleCheck.provider(
				TermsOfUsePreferencesRepository_Factory.create(applicationContextProvider));
		messageApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvideMessageApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		messageRepositoryProvider = DoubleCheck.provider(
				ApplicationModule_ProvideMessageRepository$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, RealmMessageRepository_Factory.create()));
		// Everything this factory needs (account provider, message API, message repository, both
		// executors) is assigned above, which is why this group comes after the API section.
		getMessagesUseCaseProvider = GetMessagesUseCase_Factory.create(accountProvider, messageApiProvider,
				messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
		getLoyaltySummaryUseCaseProvider = GetLoyaltySummaryUseCase_Factory.create(threadExecutorProvider,
				postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);
		// Depends on getLoyaltySummaryUseCaseProvider from the previous statement, so the two
		// cannot swap places.
		updateOptInUseCaseProvider = UpdateOptInUseCase_Factory.create(threadExecutorProvider,
				postExecutionThreadProvider, accountApiProvider, accountRepositoryProvider, accountProvider,
				getLoyaltySummaryUseCaseProvider);
		getPharmacyUseCaseProvider = GetPharmacyUseCase_Factory.create(pharmacyApiProvider,
				postExecutionThreadProvider, threadExecutorProvider);
		eventTrackerProvider = EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider,
				applicationContextProvider);
		// Last of its group because it captures six providers created just above plus the event
		// tracker factory; the DoubleCheck wrapper turns the whole MainPresenter into a
		// component-wide single instance.
		mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(accountProvider,
				getMessagesUseCaseProvider, loyaltyTermsPreferencesRepositoryProvider, updateOptInUseCaseProvider,
				messageRepositoryProvider, getPharmacyUseCaseProvider, eventTrackerProvider));
		// The providers from here to the end depend only on the module, the context or Retrofit,
		// all assigned earlier, so their order relative to each other does not matter.
		notificationApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvideNotificationApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		userPasswordRepositoryProvider = DoubleCheck.provider(
				UserPasswordRepository_Factory.create(applicationContextProvider));
		securityQuestionRepositoryProvider = DoubleCheck.provider(
				SecurityQuestionRepository_Factory.create(applicationContextProvider));
		// The module supplies the Clock with no other inputs; clock() returns the cached instance.
		clockProvider = DoubleCheck.provider(
				ApplicationModule_ProvideClock$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule));
		onboardingApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvideOnboardingApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		preferredInformationRepositoryProvider = DoubleCheck.provider(
				PreferredInformationRepository_Factory.create(applicationContextProvider));
		prescriptionApiProvider = DoubleCheck.provider(
				ApplicationModule_ProvidePrescriptionApi$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, retrofitProvider));
		sharedPreferencesRepositoryProvider = DoubleCheck.provider(
				SharedPreferencesRepository_Factory.create(applicationContextProvider));
		patientRepositoryProvider = DoubleCheck.provider(
				ApplicationModule_ProvidePatientRepository$presentation_diemRemedysReleaseFactory.create(
						builder.applicationModule, RealmPatientRepository_Factory.create()));
	}

	/**
	 * Each public inject method hands off to a private injector that returns the same instance;
	 * the returned value is ignored because injection works by setting fields on the object that
	 * was passed in.
	 */
	@Override
	public void inject(AndroidApplication app) {
		injectAndroidApplication(app);
	}

	@Override
	public void inject(AboutActivity activity) {
		injectAboutActivity(activity);
	}

	@Override
	public void inject(AboutRewardsActivity activity) {
		injectAboutRewardsActivity(activity);
	}

	@Override
	public void inject(AccountActivity activity) {
		injectAccountActivity(activity);
	}

	@Override
	public void inject(ActivationActivity activity) {
		injectActivationActivity(activity);
	}

	@Override
	public void inject(MessageDetailActivity activity) {
		injectMessageDetailActivity(activity);
	}

	/**
	 * Besides the event tracker, a card activity receives the shared card repository and a new
	 * AccountProvider.
	 */
	@Override
	public void inject(CardActivity activity) {
		injectCardActivity(activity);
	}

	@Override
	public void inject(ChangePasswordActivity activity) {
		injectChangePasswordActivity(activity);
	}

	/**
	 * Gives the activity the session expiration notifier and a freshly built
	 * ChangePharmacyPresenter.
	 */
	@Override
	public void inject(ChangePharmacyActivity activity) {
		injectChangePharmacyActivity(activity);
	}

	@Override
	public void inject(ColorPickerActivity activity) {
		injectColorPickerActivity(activity);
	}

	@Override
	public void inject(DrugDetailsActivity activity) {
		injectDrugDetailsActivity(activity);
	}

	@Override
	public void inject(DrugSearchActivity activity) {
		injectDrugSearchActivity(activity);
	}

	@Override
	public void inject(DeliveryConfirmationActivity activity) {
		injectDeliveryConfirmationActivity(activity);
	}

	@Override
	public void inject(EditAccountActivity activity) {
		injectEditAccountActivity(activity);
	}

	@Override
	public void inject(EditFamilyMemberActivity activity) {
		injectEditFamilyMemberActivity(activity);
	}

	@Override
	public void inject(FaqActivity activity) {
		injectFaqActivity(activity);
	}

	@Override
	public void inject(FillPrescriptionActivity activity) {
		injectFillPrescriptionActivity(activity);
	}

	@Override
	public void inject(FillConfirmationActivity activity) {
		injectFillConfirmationActivity(activity);
	}

	@Override
	public void inject(FillDeliveryConfirmationActivity activity) {
		injectFillDeliveryConfirmationActivity(activity);
	}

	@Override
	public void inject(ForgotPasswordActivity activity) {
		injectForgotPasswordActivity(activity);
	}

	@Override
	public void inject(ForgotPasswordConfirmationActivity activity) {
		injectForgotPasswordConfirmationActivity(activity);
	}

	@Override
	public void inject(PrescriptionFullImageActivity activity) {
		injectPrescriptionFullImageActivity(activity);
	}

	@Override
	public void inject(PrescriptionHistoryActivity activity) {
		injectPrescriptionHistoryActivity(activity);
	}

	@Override
	public void inject(HistoryActivity activity) {
		injectHistoryActivity(activity);
	}

	@Override
	public void inject(HistoryDetailsActivity activity) {
		injectHistoryDetailsActivity(activity);
	}

	@Override
	public void inject(TaxReceiptActivity activity) {
		injectTaxReceiptActivity(activity);
	}

	@Override
	public void inject(LauncherActivity activity) {
		injectLauncherActivity(activity);
	}

	@Override
	public void inject(LoginActivity activity) {
		injectLoginActivity(activity);
	}

	@Override
	public void inject(LoyaltyProgramTermsActivity activity) {
		injectLoyaltyProgramTermsActivity(activity);
	}

	/**
	 * The presenter is the memoized MainPresenter, so every MainActivity injected by this
	 * component shares it.
	 */
	@Override
	public void inject(MainActivity activity) {
		injectMainActivity(activity);
	}

	/**
	 * The only injector that targets a service; it receives the push notification repository and a
	 * new UpdateDeviceUseCase, and no session notifier.
	 */
	@Override
	public void inject(McKessonFirebaseInstanceIDService service) {
		injectMcKessonFirebaseInstanceIDService(service);
	}

	@Override
	public void inject(MedsyncActivity activity) {
		injectMedsyncActivity(activity);
	}

	@Override
	public void inject(MedsyncRegisterActivity activity) {
		injectMedsyncRegisterActivity(activity);
	}

	@Override
	public void inject(MedsyncConfirmationActivity activity) {
		injectMedsyncConfirmationActivity(activity);
	}

	@Override
	public void inject(PharmacyFlyerActivity activity) {
		injectPharmacyFlyerActivity(activity);
	}

	@Override
	public void inject(PharmacyDetailsActivity activity) {
		injectPharmacyDetailsActivity(activity);
	}

	@Override
	public void inject(PharmacyLicenseActivity activity) {
		injectPharmacyLicenseActivity(activity);
	}

	@Override
	public void inject(PickupConfirmationActivity activity) {
		injectPickupConfirmationActivity(activity);
	}

	@Override
	public void inject(PrescriptionActivity activity) {
		injectPrescriptionActivity(activity);
	}

	@Override
	public void inject(PrescriptionSelectionActivity activity) {
		injectPrescriptionSelectionActivity(activity);
	}

	@Override
	public void inject(PromptPasswordActivity activity) {
		injectPromptPasswordActivity(activity);
	}

	@Override
	public void inject(PromptSecurityQuestionActivity activity) {
		injectPromptSecurityQuestionActivity(activity);
	}

	@Override
	public void inject(RefillPreferencesActivity activity) {
		injectRefillPreferencesActivity(activity);
	}

	@Override
	public void inject(RefillPrescriptionActivity activity) {
		injectRefillPrescriptionActivity(activity);
	}

	@Override
	public void inject(RegisterActivity activity) {
		injectRegisterActivity(activity);
	}

	@Override
	public void inject(RegisterCompleteActivity activity) {
		injectRegisterCompleteActivity(activity);
	}

	@Override
	public void inject(RewardsHistoryActivity activity) {
		injectRewardsHistoryActivity(activity);
	}

	@Override
	public void inject(ScheduleActivity activity) {
		injectScheduleActivity(activity);
	}

	@Override
	public void inject(ScheduleConfirmationActivity activity) {
		injectScheduleConfirmationActivity(activity);
	}

	@Override
	public void inject(ResetSecurityQuestionsActivity activity) {
		injectResetSecurityQuestionsActivity(activity);
	}

	@Override
	public void inject(RewardDetailsActivity activity) {
		injectRewardDetailsActivity(activity);
	}

	@Override
	public void inject(SearchPharmacyActivity activity) {
		injectSearchPharmacyActivity(activity);
	}

	@Override
	public void inject(SecurityQuestionsActivity activity) {
		injectSecurityQuestionsActivity(activity);
	}

	@Override
	public void inject(SplashActivity activity) {
		injectSplashActivity(activity);
	}

	@Override
	public void inject(ContentInfoActivity activity) {
		injectContentInfoActivity(activity);
	}

	@Override
	public void inject(TermsAgreementActivity activity) {
		injectTermsAgreementActivity(activity);
	}

	@Override
	public void inject(VoucherDetailsActivity activity) {
		injectVoucherDetailsActivity(activity);
	}

	@Override
	public void inject(RefillQuickReminderActivity activity) {
		injectRefillQuickReminderActivity(activity);
	}

	@Override
	public void inject(ShoppingActivity activity) {
		injectShoppingActivity(activity);
	}

	@Override
	public void inject(PrescriptionsDeliveryOptionActivity activity) {
		injectPrescriptionsDeliveryOptionActivity(activity);
	}

	@Override
	public void inject(PrescriptionPhotoActivity activity) {
		injectPrescriptionPhotoActivity(activity);
	}

	/**
	 * This overload works on a view delegate rather than an activity, and fills the same two
	 * fields that CardActivity receives.
	 */
	@Override
	public void inject(LoyaltyCardViewDelegate delegate) {
		injectLoyaltyCardViewDelegate(delegate);
	}

	/**
	 * Returns the cached API instance; repeated calls return the same object that every use case
	 * in this component holds.
	 */
	@Override
	public AccountApi accountApi() {
		return accountApiProvider.get();
	}

	/**
	 * Does not go through the accountProvider field; it constructs a new AccountProvider on each
	 * call from the two shared repositories, so callers never share an AccountProvider object even
	 * though they share its underlying data.
	 */
	@Override
	public AccountProvider accountProvider() {
		return new AccountProvider(accountRepositoryProvider.get(), sessionRepositoryProvider.get());
	}

	@Override
	public AccountRepository accountRepository() {
		return accountRepositoryProvider.get();
	}

	@Override
	public CardRepository cardRepository() {
		return cardRepositoryProvider.get();
	}

	@Override
	public Clock clock() {
		return clockProvider.get();
	}

	@Override
	public Context context() {
		return applicationContextProvider.get();
	}

	@Override
	public ContentApi contentApi() {
		return contentApiProvider.get();
	}

	@Override
	public FirebaseAnalytics firebaseAnalytics() {
		return firebaseAnalyticsProvider.get();
	}

	@Override
	public MessageApi messageApi() {
		return messageApiProvider.get();
	}

	@Override
	public MessageRepository messageRepository() {
		return messageRepositoryProvider.get();
	}

	@Override
	public NotificationApi notificationApi() {
		return notificationApiProvider.get();
	}

	/**
	 * Despite the method name, the result is the memoized PushNotificationRepository used by the
	 * notification use cases.
	 */
	@Override
	public PushNotificationRepository notificationRepository() {
		return pushNotificationRepositoryProvider.get();
	}

	@Override
	public NotificationManagerCompat notificationManager() {
		return notificationManagerProvider.get();
	}

	@Override
	public OkHttpClient okHttpClient() {
		return httpClientProvider.get();
	}

	@Override
	public OnboardingApi onboardingApi() {
		return onboardingApiProvider.get();
	}

	@Override
	public PatientApi patientApi() {
		return patientApiProvider.get();
	}

	@Override
	public PharmacyApi pharmacyApi() {
		return pharmacyApiProvider.get();
	}

	@Override
	public LoyaltyApi loyaltyApi() {
		return loyaltyApiProvider.get();
	}

	@Override
	public LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository() {
		return loyaltyTermsPreferencesRepositoryProvider.get();
	}

	/**
	 * Returns the same PolicyRepository instance that GetTermsOfUseUseCase receives at launch.
	 */
	@Override
	public PolicyRepository contentInfoRepository() {
		return termsOfUseRepositoryProvider.get();
	}

	@Override
	public PostExecutionThread postExecutionThread() {
		return postExecutionThreadProvider.get();
	}

	@Override
	public PreferredInformationRepository preferredInformationRepository() {
		return preferredInformationRepositoryProvider.get();
	}

	@Override
	public PrescriptionApi prescriptionApi() {
		return prescriptionApiProvider.get();
	}

	/**
	 * Returns the memoized UserPasswordRepository, the same object every FingerprintAuthentication
	 * built here holds.
	 */
	@Override
	public UserPasswordRepository refreshTokenRepository() {
		return userPasswordRepositoryProvider.get();
	}

	/**
	 * The returned SessionExpirationNotifier is the instance injected into every
	 * BaseActivity-based screen and passed to Retrofit.
	 */
	@Override
	public SessionExpirationNotifier sessionManager() {
		return sessionExpirationNotifierProvider.get();
	}

	@Override
	public SessionRepository sessionRepository() {
		return sessionRepositoryProvider.get();
	}

	@Override
	public SecurityQuestionRepository securityQuestionRepository() {
		return securityQuestionRepositoryProvider.get();
	}

	@Override
	public TermsOfUsePreferencesRepository termsOfUsePreferencesRepository() {
		return termsOfUsePreferencesRepositoryProvider.get();
	}

	@Override
	public ThreadExecutor threadExecutor() {
		return threadExecutorProvider.get();
	}

	/**
	 * The result is the memoized PatientRepository; no other member of this class reads that
	 * provider.
	 */
	@Override
	public PatientRepository userRepository() {
		return patientRepositoryProvider.get();
	}

	/**
	 * Not memoized: every call wraps the shared context in a new RegistrationRepository, so
	 * LauncherActivity and each RegisterPresenter get distinct objects. Any data they share must
	 * come from storage reached through the context.
	 */
	@Override
	public RegistrationRepository registrationRepository() {
		return new RegistrationRepository(applicationContextProvider.get());
	}

	/**
	 * New per call with its own UnsubscribeDeviceUseCase; the session, push notification and card
	 * repositories it receives are the shared instances, so anything it clears is cleared for
	 * every other holder.
	 */
	@Override
	public LogoutUseCase logoutUseCase() {
		return new LogoutUseCase(postExecutionThreadProvider.get(), sessionRepositoryProvider.get(),
				threadExecutorProvider.get(), pushNotificationRepositoryProvider.get(),
				getUnsubscribeDeviceUseCase(), cardRepositoryProvider.get());
	}

	/**
	 * The application receives three fields: a new tracker, a new PushNotification and the shared
	 * push notification repository.
	 */
	private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
		AndroidApplication_MembersInjector.injectEventTracker(instance, getEventTracker());
		AndroidApplication_MembersInjector.injectPushNotification(instance, getPushNotification());
		AndroidApplication_MembersInjector.injectPushNotificationRepository(instance,
				pushNotificationRepositoryProvider.get());
		return instance;
	}

	/**
	 * The base-class injector sets its tracker first, then the subclass injector sets its own.
	 * Each call to getEventTracker builds a separate tracker, so the activity ends up holding two
	 * distinct objects that wrap the same analytics instance.
	 */
	private AboutActivity injectAboutActivity(AboutActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		AboutActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private AboutRewardsActivity injectAboutRewardsActivity(AboutRewardsActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	/**
	 * Screens injected through BaseActivity_MembersInjector alone receive only the session
	 * expiration notifier, and every one of them gets the same memoized notifier.
	 */
	private AccountActivity injectAccountActivity(AccountActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private ActivationActivity injectActivationActivity(ActivationActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Three fields: the SimpleActivity tracker, the shared card repository, and an AccountProvider
	 * built by accountProvider().
	 */
	private CardActivity injectCardActivity(CardActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		CardActivity_MembersInjector.injectCardRepository(activity, cardRepositoryProvider.get());
		CardActivity_MembersInjector.injectAccountProvider(activity, accountProvider());
		return activity;
	}

	private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Runs after the constructor, so the presenter's tracker is not yet set while its constructor
	 * executes.
	 */
	private ChangePharmacyPresenter injectChangePharmacyPresenter(ChangePharmacyPresenter presenter) {
		BasePresenter_MembersInjector.injectEventTracker(presenter, getEventTracker());
		return presenter;
	}

	/**
	 * The notifier is set before the presenter. Because a new presenter is built on each call, a
	 * recreated ChangePharmacyActivity receives a fresh presenter, unlike MainActivity.
	 */
	private ChangePharmacyActivity injectChangePharmacyActivity(ChangePharmacyActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		ChangePharmacyActivity_MembersInjector.injectPresenter(activity, getChangePharmacyPresenter());
		return activity;
	}

	private ColorPickerActivity injectColorPickerActivity(ColorPickerActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private DrugDetailsActivity injectDrugDetailsActivity(DrugDetailsActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private DrugSearchActivity injectDrugSearchActivity(DrugSearchActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * SimpleActivity-based screens like this one get only an event tracker and no session
	 * expiration notifier.
	 */
	private DeliveryConfirmationActivity injectDeliveryConfirmationActivity(DeliveryConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private EditAccountActivity injectEditAccountActivity(EditAccountActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private EditFamilyMemberActivity injectEditFamilyMemberActivity(EditFamilyMemberActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private FaqActivity injectFaqActivity(FaqActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private FillPrescriptionActivity injectFillPrescriptionActivity(FillPrescriptionActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private FillConfirmationActivity injectFillConfirmationActivity(FillConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private FillDeliveryConfirmationActivity injectFillDeliveryConfirmationActivity(
			FillDeliveryConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Same pattern as AboutActivity: the base-class tracker and the subclass tracker are two
	 * separately built objects.
	 */
	private ForgotPasswordConfirmationActivity injectForgotPasswordConfirmationActivity(
			ForgotPasswordConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		ForgotPasswordConfirmationActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	/**
	 * The injected client is the same memoized OkHttpClient from which Retrofit was built.
	 */
	private PrescriptionFullImageActivity injectPrescriptionFullImageActivity(PrescriptionFullImageActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		PrescriptionFullImageActivity_MembersInjector.injectOkHttpClient(activity, httpClientProvider.get());
		return activity;
	}

	private PrescriptionHistoryActivity injectPrescriptionHistoryActivity(PrescriptionHistoryActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private HistoryActivity injectHistoryActivity(HistoryActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private HistoryDetailsActivity injectHistoryDetailsActivity(HistoryDetailsActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private TaxReceiptActivity injectTaxReceiptActivity(TaxReceiptActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Extends neither base injector in this class; it receives the terms-of-use use case, the
	 * terms-of-use and loyalty terms preferences, and a new RegistrationRepository.
	 */
	private LauncherActivity injectLauncherActivity(LauncherActivity activity) {
		LauncherActivity_MembersInjector.injectGetTermsOfUseUseCase(activity, getGetTermsOfUseUseCase());
		LauncherActivity_MembersInjector.injectTermsOfUsePreferencesRepository(activity,
				termsOfUsePreferencesRepositoryProvider.get());
		LauncherActivity_MembersInjector.injectRegistrationRepository(activity, registrationRepository());
		LauncherActivity_MembersInjector.injectLoyaltyTermsPreferencesRepository(activity,
				loyaltyTermsPreferencesRepositoryProvider.get());
		return activity;
	}

	private LoginActivity injectLoginActivity(LoginActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private LoyaltyProgramTermsActivity injectLoyaltyProgramTermsActivity(LoyaltyProgramTermsActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * The session notifier and the presenter both come from memoized providers, so re-injecting a
	 * MainActivity changes neither object.
	 */
	private MainActivity injectMainActivity(MainActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		MainActivity_MembersInjector.injectPresenter(activity, mainPresenterProvider.get());
		return activity;
	}

	private McKessonFirebaseInstanceIDService injectMcKessonFirebaseInstanceIDService(
			McKessonFirebaseInstanceIDService service) {
		McKessonFirebaseInstanceIDService_MembersInjector.injectPushNotificationRepository(service,
				pushNotificationRepositoryProvider.get());
		McKessonFirebaseInstanceIDService_MembersInjector.injectUpdateDeviceUseCase(service, getUpdateDeviceUseCase());
		return service;
	}

	private MedsyncActivity injectMedsyncActivity(MedsyncActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private MedsyncRegisterActivity injectMedsyncRegisterActivity(MedsyncRegisterActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private MedsyncConfirmationActivity injectMedsyncConfirmationActivity(MedsyncConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private PharmacyFlyerActivity injectPharmacyFlyerActivity(PharmacyFlyerActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		// LanguageProvider is constructed directly with no arguments, and a new one is made for
		// each flyer or license activity.
		PharmacyFlyerActivity_MembersInjector.injectLanguageProvider(activity, new LanguageProvider());
		return activity;
	}

	private PharmacyDetailsActivity injectPharmacyDetailsActivity(PharmacyDetailsActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private PharmacyLicenseActivity injectPharmacyLicenseActivity(PharmacyLicenseActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		PharmacyLicenseActivity_MembersInjector.injectLanguageProvider(activity, new LanguageProvider());
		return activity;
	}

	private PickupConfirmationActivity injectPickupConfirmationActivity(PickupConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private PrescriptionActivity injectPrescriptionActivity(PrescriptionActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private PrescriptionSelectionActivity injectPrescriptionSelectionActivity(PrescriptionSelectionActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private PromptPasswordActivity injectPromptPasswordActivity(PromptPasswordActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private PromptSecurityQuestionActivity injectPromptSecurityQuestionActivity(
			PromptSecurityQuestionActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private RefillPreferencesActivity injectRefillPreferencesActivity(RefillPreferencesActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private RefillPrescriptionActivity injectRefillPrescriptionActivity(RefillPrescriptionActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Called only from getRegisterPresenter, after the factory has built the presenter with its
	 * seven constructor arguments.
	 */
	private RegisterPresenter injectRegisterPresenter(RegisterPresenter presenter) {
		BasePresenter_MembersInjector.injectEventTracker(presenter, getEventTracker());
		return presenter;
	}

	/**
	 * The presenter and the activity each get their own event tracker, in addition to the trackers
	 * the presenter's constructor already received.
	 */
	private RegisterActivity injectRegisterActivity(RegisterActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		RegisterActivity_MembersInjector.injectPresenter(activity, getRegisterPresenter());
		RegisterActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private RegisterCompleteActivity injectRegisterCompleteActivity(RegisterCompleteActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private RewardsHistoryActivity injectRewardsHistoryActivity(RewardsHistoryActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private ScheduleActivity injectScheduleActivity(ScheduleActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Like AboutActivity, the base and subclass injectors each store a separately built tracker.
	 */
	private ScheduleConfirmationActivity injectScheduleConfirmationActivity(ScheduleConfirmationActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		ScheduleConfirmationActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private ResetSecurityQuestionsActivity injectResetSecurityQuestionsActivity(
			ResetSecurityQuestionsActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private RewardDetailsActivity injectRewardDetailsActivity(RewardDetailsActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private SearchPharmacyActivity injectSearchPharmacyActivity(SearchPharmacyActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private SecurityQuestionsActivity injectSecurityQuestionsActivity(SecurityQuestionsActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Splash screens get both the BaseActivity session notifier and their own event tracker.
	 */
	private SplashActivity injectSplashActivity(SplashActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		SplashActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private ContentInfoActivity injectContentInfoActivity(ContentInfoActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private TermsAgreementActivity injectTermsAgreementActivity(TermsAgreementActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private VoucherDetailsActivity injectVoucherDetailsActivity(VoucherDetailsActivity activity) {
		SimpleActivity_MembersInjector.injectEventTracker(activity, getEventTracker());
		return activity;
	}

	private RefillQuickReminderActivity injectRefillQuickReminderActivity(RefillQuickReminderActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * The presenter's only injected dependency; its constructor takes none.
	 */
	private ShoppingPresenter injectShoppingPresenter(ShoppingPresenter presenter) {
		BasePresenter_MembersInjector.injectEventTracker(presenter, getEventTracker());
		return presenter;
	}

	/**
	 * A new ShoppingPresenter per injection, set after the session notifier.
	 */
	private ShoppingActivity injectShoppingActivity(ShoppingActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		ShoppingActivity_MembersInjector.injectPresenter(activity, getShoppingPresenter());
		return activity;
	}

	private PrescriptionsDeliveryOptionActivity injectPrescriptionsDeliveryOptionActivity(
			PrescriptionsDeliveryOptionActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	private PrescriptionPhotoActivity injectPrescriptionPhotoActivity(PrescriptionPhotoActivity activity) {
		BaseActivity_MembersInjector.injectSessionExpirationNotifier(activity, sessionExpirationNotifierProvider.get());
		return activity;
	}

	/**
	 * Same two dependencies as CardActivity: the shared card repository and a new AccountProvider
	 * built by accountProvider().
	 */
	private LoyaltyCardViewDelegate injectLoyaltyCardViewDelegate(LoyaltyCardViewDelegate delegate) {
		LoyaltyCardViewDelegate_MembersInjector.injectCardRepository(delegate, cardRepositoryProvider.get());
		LoyaltyCardViewDelegate_MembersInjector.injectAccountProvider(delegate, accountProvider());
		return delegate;
	}

	/**
	 * Collects the one required module. build() creates a new component each time it is called, so
	 * calling it twice on the same builder produces two components with separate singletons.
	 */
	public static final class Builder {

		/**
		 * Stays null until applicationModule(...) is called; build() checks it before constructing
		 * anything.
		 */
		private ApplicationModule applicationModule;

		/**
		 * Private, so instances come only from DaggerApplicationComponent.builder().
		 */
		private Builder() {}

		/** Constructs a new instance of the configured component. */
		public ApplicationComponent build() {
			// A missing module is reported when build() is called rather than later as a
			// NullPointerException inside initialize, where every module factory reads this field.
			if (applicationModule == null) {
				throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerApplicationComponent(this);
		}

		/** Sets the module used in the construction of the component. */
		public Builder applicationModule(final ApplicationModule module) {
			// Preconditions.checkNotNull throws NullPointerException for a null module, so
			// build()'s own check only has to handle the case where this setter was never called.
			// A second call replaces the earlier module.
			this.applicationModule = Preconditions.checkNotNull(module);
			// Returns the builder so calls can be chained before build().
			return this;
		}
	}
}
