/*
 * Declares the application-wide component contract. Provision methods hand out shared
 * infrastructure (context, executors, HTTP client, clock, analytics, notifications), repositories,
 * API clients and helpers such as AccountProvider. One inject overload follows for each screen,
 * the Firebase service, a view delegate and the application class. Callers holding an
 * implementation pull objects through the provision methods, or hand a target to the matching
 * inject overload. The interface holds no state and no code; what each method returns, and whether
 * instances are shared, is decided by the class that implements it.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.http.SessionExpirationNotifier
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.data.repository.PatientRepository
import co.renrorio.mckesson.data.repository.PolicyRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.screen.LauncherActivity
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity
import co.renrorio.mckesson.presentation.screen.connected.MainActivity
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.about.AboutRewardsActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationActivity
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity
import co.renrorio.mckesson.presentation.service.McKessonFirebaseInstanceIDService
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate

import com.google.firebase.analytics.FirebaseAnalytics

import okhttp3.OkHttpClient

import org.threeten.bp.Clock

/**
 * Every member is abstract, so an implementing class must supply all of them; adding or removing a
 * method here changes what every implementation has to provide.
 */
interface ApplicationComponent {
    /**
     * Exposes a Context; whether it is the application context or another one is left to the
     * implementation.
     */
    fun context(): Context
    /**
     * ThreadExecutor and PostExecutionThread are exposed as separate methods; how work moves
     * between them is defined by those types, not here.
     */
    fun threadExecutor(): ThreadExecutor
    fun postExecutionThread(): PostExecutionThread
    /**
     * Named userRepository but typed PatientRepository; go by the return type when looking for
     * this binding.
     */
    fun userRepository(): PatientRepository
    fun preferredInformationRepository(): PreferredInformationRepository
    fun securityQuestionRepository(): SecurityQuestionRepository
    /**
     * The CardRepository contract covers get, update and delete of a single UserCard;
     * RealmCardRepository is one implementation, where get returns null for an incomplete card.
     */
    fun cardRepository(): CardRepository
    /**
     * MessageRepository, as RealmMessageRepository implements it, marks single messages read,
     * saves batches per account key and counts unread messages for an account.
     */
    fun messageRepository(): MessageRepository
    /**
     * AccountRepository is what AccountProvider reads: get by patientKey returning an optional
     * account, update, and the anonymous fallback account.
     */
    fun accountRepository(): AccountRepository
    fun registrationRepository(): RegistrationRepository
    fun logoutUseCase(): LogoutUseCase
    /**
     * Named sessionManager but returns SessionExpirationNotifier.
     */
    fun sessionManager(): SessionExpirationNotifier
    /**
     * Terms of use and loyalty terms each have their own preference repository type, so they are
     * requested separately.
     */
    fun termsOfUsePreferencesRepository(): TermsOfUsePreferencesRepository
    fun loyaltyTermsPreferencesRepository(): LoyaltyTermsPreferencesRepository
    /**
     * SessionRepository.getActive may return null, which AccountProvider answers with the
     * anonymous account.
     */
    fun sessionRepository(): SessionRepository
    /**
     * Named refreshTokenRepository but returns UserPasswordRepository, which stores password bytes
     * and IVs saved under IV plus a key.
     */
    fun refreshTokenRepository(): UserPasswordRepository
    /**
     * Nine API clients follow, one method each; okHttpClient below is exposed separately, and
     * whether these clients use it is set by the implementation.
     */
    fun accountApi(): AccountApi
    fun messageApi(): MessageApi
    fun onboardingApi(): OnboardingApi
    fun loyaltyApi(): LoyaltyApi
    fun contentApi(): ContentApi
    fun pharmacyApi(): PharmacyApi
    fun prescriptionApi(): PrescriptionApi
    fun patientApi(): PatientApi
    fun notificationApi(): NotificationApi
    fun okHttpClient(): OkHttpClient
    /**
     * Named contentInfoRepository but returns PolicyRepository.
     */
    fun contentInfoRepository(): PolicyRepository
    /**
     * Handing out a threeten Clock lets time-dependent code take the current time from the
     * component, so an implementation can supply a fixed or offset clock.
     */
    fun clock(): Clock
    /**
     * AccountProvider takes an AccountRepository and a SessionRepository in its constructor, both
     * also exposed here, and falls back to the anonymous account when no session or stored account
     * exists.
     */
    fun accountProvider(): AccountProvider
    /**
     * FirebaseAnalytics and NotificationManagerCompat are library objects handed out as-is, so
     * callers share whatever instance the implementation returns.
     */
    fun firebaseAnalytics(): FirebaseAnalytics
    fun notificationManager(): NotificationManagerCompat
    /**
     * Named notificationRepository, typed PushNotificationRepository.
     */
    fun notificationRepository(): PushNotificationRepository

    /**
     * Kotlin picks among the inject overloads by the argument's static type at compile time, so
     * each target class needs its own overload. A subclass of a listed activity without one would
     * resolve to its parent's overload.
     */
    fun inject(androidApplication: AndroidApplication)

    fun inject(launcherActivity: LauncherActivity)

    /**
     * Targets from here through ShoppingActivity live under screen.connected; their order here
     * carries no meaning.
     */
    fun inject(mainActivity: MainActivity)

    fun inject(accountActivity: AccountActivity)

    fun inject(colorPickerActivity: ColorPickerActivity)

    fun inject(changePharmacyActivity: ChangePharmacyActivity)

    fun inject(editAccountActivity: EditAccountActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(resetSecurityQuestionsActivity: ResetSecurityQuestionsActivity)

    fun inject(editFamilyMemberActivity: EditFamilyMemberActivity)

    fun inject(historyActivity: HistoryActivity)

    fun inject(historyDetailsActivity: HistoryDetailsActivity)

    fun inject(promptPasswordActivity: PromptPasswordActivity)

    fun inject(promptSecurityQuestionActivity: PromptSecurityQuestionActivity)

    fun inject(taxReceiptActivity: TaxReceiptActivity)

    fun inject(messageDetailActivity: MessageDetailActivity)

    fun inject(medsyncConfirmationActivity: MedsyncConfirmationActivity)

    fun inject(medsyncActivity: MedsyncActivity)

    fun inject(medsyncRegisterActivity: MedsyncRegisterActivity)

    fun inject(aboutActivity: AboutActivity)

    fun inject(contentInfoActivity: ContentInfoActivity)

    fun inject(drugDetailsActivity: DrugDetailsActivity)

    fun inject(drugSearchActivity: DrugSearchActivity)

    fun inject(faqActivity: FaqActivity)

    fun inject(pharmacyDetailsActivity: PharmacyDetailsActivity)

    fun inject(pharmacyFlyerActivity: PharmacyFlyerActivity)

    fun inject(pharmacyLicenseActivity: PharmacyLicenseActivity)

    fun inject(searchPharmacyActivity: SearchPharmacyActivity)

    fun inject(prescriptionActivity: PrescriptionActivity)

    fun inject(prescriptionsDeliveryOptionActivity: PrescriptionsDeliveryOptionActivity)

    fun inject(fillPrescriptionActivity: FillPrescriptionActivity)

    fun inject(prescriptionPhotoActivity: PrescriptionPhotoActivity)

    fun inject(prescriptionHistoryActivity: PrescriptionHistoryActivity)

    fun inject(prescriptionFullImageActivity: PrescriptionFullImageActivity)

    fun inject(refillPrescriptionActivity: RefillPrescriptionActivity)

    fun inject(refillQuickReminderActivity: RefillQuickReminderActivity)

    fun inject(refillPreferencesActivity: RefillPreferencesActivity)

    fun inject(scheduleActivity: ScheduleActivity)

    fun inject(scheduleConfirmationActivity: ScheduleConfirmationActivity)

    fun inject(prescriptionSelectionActivity: PrescriptionSelectionActivity)

    fun inject(rewardDetailsActivity: RewardDetailsActivity)

    fun inject(voucherDetailsActivity: VoucherDetailsActivity)

    fun inject(aboutRewardsActivity: AboutRewardsActivity)

    fun inject(cardActivity: CardActivity)

    fun inject(rewardsHistoryActivity: RewardsHistoryActivity)

    fun inject(shoppingActivity: ShoppingActivity)

    /**
     * Core screens such as activation, login, registration, splash and terms start here.
     */
    fun inject(activationActivity: ActivationActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(loginActivity: LoginActivity)

    /**
     * Confirmation screens are not grouped together: the pickup and forgot-password confirmations
     * sit among the core screens and the other three at the end; order has no effect on overload
     * resolution.
     */
    fun inject(pickupConfirmationActivity: PickupConfirmationActivity)

    fun inject(forgotPasswordConfirmationActivity: ForgotPasswordConfirmationActivity)

    fun inject(registerActivity: RegisterActivity)

    fun inject(registerCompleteActivity: RegisterCompleteActivity)

    fun inject(securityQuestionsActivity: SecurityQuestionsActivity)

    /**
     * LoyaltyProgramTermsActivity sits in the registration wizard's step5 package but is injected
     * directly here like any other screen.
     */
    fun inject(loyaltyProgramTermsActivity: LoyaltyProgramTermsActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(termsAgreementActivity: TermsAgreementActivity)

    fun inject(deliveryConfirmationActivity: DeliveryConfirmationActivity)

    fun inject(fillDeliveryConfirmationActivity: FillDeliveryConfirmationActivity)

    fun inject(fillConfirmationActivity: FillConfirmationActivity)

    /**
     * A service can be a target too; any inject call must pass an instance of one of these
     * declared types or a subtype of one.
     */
    fun inject(mcKessonFirebaseInstanceIDService: McKessonFirebaseInstanceIDService)

    /**
     * Not every target is a screen or service: this view delegate is passed in the same way as the
     * activities.
     */
    fun inject(loyaltyCardViewDelegate: LoyaltyCardViewDelegate)
}
