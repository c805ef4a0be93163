/*
 * Wires the screens of a signed-in session by building presenters, use cases and helpers from
 * objects supplied by an ApplicationComponent and handing them to fragments through one inject
 * overload per fragment type. Set-up runs Builder, then the private constructor, then initialize,
 * which chains Provider objects in dependency order so each factory receives providers that are
 * already assigned. Presenters reached through a DoubleCheck provider field are created once per
 * component and shared by every later injection. Presenters reached through the private get
 * methods are rebuilt, with their whole use-case chain, on every inject call. Each value read from
 * an ApplicationComponent method goes through Preconditions.checkNotNull, which throws
 * NullPointerException with the given message when the parent returns null.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.bridge.LanguageProvider_Factory;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase;
import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase;
import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase;
import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.content.DrugSearchUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugDetailsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugListUseCase;
import co.renrorio.mckesson.data.interactor.content.GetFaqUseCase;
import co.renrorio.mckesson.data.interactor.content.GetLoyaltyProgramTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetPrivacyPolicyUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase;
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase;
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase;
import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase;
import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase_Factory;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.data.versioning.VersioningControl_Factory;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousPresenter;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryFragment;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryPresenter;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListFragment;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListPresenter;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogFragment;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogPresenter;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogPresenter_Factory;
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
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsPresenter_Factory;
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
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build. The provider fields are not final because initialize
 * assigns them after the constructor starts, but nothing in this class reassigns them once
 * initialize returns.
 */
public final class DaggerConnectedComponent implements ConnectedComponent {
  /**
   * Read by the private get methods further down, which ask the parent directly for each value
   * instead of going through a provider field. It is assigned partway through initialize, so any
   * code earlier in initialize has to use builder.applicationComponent instead, as the anonymous
   * factories do.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Holds the Activity from ActivityModule, wrapped in DoubleCheck so the module method runs at
   * most once for this component, on the first get() and not when the field is set.
   */
  private Provider<Activity> provideActivity$presentation_diemRemedysReleaseProvider;

  /**
   * Like every field filled by an anonymous Factory in initialize, this one calls the matching
   * parent method on each get() and caches nothing itself.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Shared widely: the event tracker, several presenters and the message, prescription, history
   * and versioning code all take this one provider.
   */
  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  /**
   * Unscoped. Presenters that take an EventTracker as a constructor argument get it from here.
   * Fragments with an event-tracker field, and presenters filled through BasePresenter members
   * injection, get getEventTracker() instead.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Presenter fields such as this one hold DoubleCheck providers. One presenter object therefore
   * serves this component for its whole life, and a fragment injected again while the same
   * component is kept receives the same presenter.
   */
  private Provider<ActivationPresenter> activationPresenterProvider;

  private Provider<AccountApi> accountApiProvider;

  /**
   * Together with postExecutionThreadProvider, this is taken by nearly every use case here. The
   * two are distinct types, so passing them in the wrong slot fails to compile.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * Typed UserPasswordRepository. The name follows the parent method refreshTokenRepository(),
   * which it delegates to.
   */
  private Provider<UserPasswordRepository> refreshTokenRepositoryProvider;

  /**
   * One provider shared by the login use case, the change-password use case and the
   * prompt-password presenter.
   */
  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  /**
   * Consumers here are the account, refresh-session and change-password use cases and the
   * prompt-password presenter.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  /**
   * Shared by the login use case, the set-preferred-pharmacy use case and the account presenter.
   * The registration challenge path builds its own copies through getGetAccountUseCase instead.
   */
  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  /**
   * Holds a PushNotificationRepository, read from the parent method notificationRepository().
   */
  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  /**
   * Used by both the login presenter and the prompt-password presenter.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Not built in this class; the parent supplies a ready LogoutUseCase on every get().
   */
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

  private Provider<ContentApi> contentApiProvider;

  /**
   * Holds a PolicyRepository, read from the parent method contentInfoRepository().
   */
  private Provider<PolicyRepository> contentInfoRepositoryProvider;

  private Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  private Provider<TermsAgreementPresenter> termsAgreementPresenterProvider;

  private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private Provider<RegisterStep1Presenter> registerStep1PresenterProvider;

  private Provider<AnonymousPresenter> anonymousPresenterProvider;

  /**
   * Account from ConnectedModule, computed from accountProvider on the first get() and then cached
   * by DoubleCheck. The security-question, reset-questions, edit-account and prompt-password
   * presenters all read this single cached value.
   */
  private Provider<Account> provideAccount$presentation_diemRemedysReleaseProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Holds a SessionExpirationNotifier, read from the parent method sessionManager().
   */
  private Provider<SessionExpirationNotifier> sessionManagerProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  private Provider<MessageApi> messageApiProvider;

  private Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  private Provider<AutoRefillDetailPresenter> autoRefillDetailPresenterProvider;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<PrescriptionDetailPresenter> prescriptionDetailPresenterProvider;

  private Provider<NoFavoritePharmacyPresenter> noFavoritePharmacyPresenterProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Only the messages presenter consumes this. It combines the account provider, the message API
   * and the message repository.
   */
  private Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

  private Provider<DismissMessageUseCase> dismissMessageUseCaseProvider;

  private Provider<ReadMessageUseCase> readMessageUseCaseProvider;

  private Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private Provider<MessagesPresenter> messagesPresenterProvider;

  /**
   * Its language input comes from LanguageProvider_Factory.create(), which takes no providers from
   * this component.
   */
  private Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider;

  private Provider<PharmacyDetailsPresenter> pharmacyDetailsPresenterProvider;

  private Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider;

  private Provider<VersioningControl> versioningControlProvider;

  private Provider<PrescriptionsPresenter> prescriptionsPresenterProvider;

  private Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider;

  private Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider;

  private Provider<PromptSecurityQuestionPresenter> promptSecurityQuestionPresenterProvider;

  private Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

  private Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider;

  private Provider<ResetSecurityQuestionsPresenter> resetSecurityQuestionsPresenterProvider;

  private Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider;

  /**
   * Read from the parent method notificationManager(). It is paired with contextProvider to build
   * PushNotification.
   */
  private Provider<NotificationManagerCompat> notificationManagerProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<EditAccountPresenter> editAccountPresenterProvider;

  private Provider<PromptPasswordPresenter> promptPasswordPresenterProvider;

  private Provider<MoreOptionsPresenter> moreOptionsPresenterProvider;

  private Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider;

  private Provider<TaxReceiptPresenter> taxReceiptPresenterProvider;

  private Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider;

  private Provider<ShoppingCatalogPresenter> shoppingCatalogPresenterProvider;

  private Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider;

  private Provider<ReviewShoppingListPresenter> reviewShoppingListPresenterProvider;

  /**
   * Private, so Builder.build is the only way in. build has already checked the required inputs,
   * so initialize can read the builder fields without null checks.
   */
  private DaggerConnectedComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set activityModule and applicationComponent before build; connectedModule may be left
   * out.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each X_Factory.create and DoubleCheck.provider call receives the current
   * value of the provider fields passed to it. If a line is moved above the assignment of a field
   * it passes on, the consumer keeps null and fails only at its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Comes first because it depends only on the builder, not on any other field.
    this.provideActivity$presentation_diemRemedysReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory.create(builder.activityModule));

    // Each anonymous Factory copies builder.applicationComponent into its own final field when it
    // is created, because this.applicationComponent is still null at this point. On every get() it
    // calls the parent again and throws NullPointerException if the result is null.
    this.firebaseAnalyticsProvider = new Factory<FirebaseAnalytics>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public FirebaseAnalytics get() {
        // The error message names the component contract rather than firebaseAnalytics(). A stack
        // trace through this anonymous class is the way to tell which parent method returned null.
        return Preconditions.checkNotNull(
            applicationComponent.firebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same delegating pattern as above. It must be set before eventTrackerProvider, which receives
    // it in the next step that needs it.
    this.accountProvider = new Factory<AccountProvider>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AccountProvider get() {
        return Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The Context feeds the event tracker, fingerprint authentication, both phone-location use
    // cases, the address search and push notifications.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built once all three inputs exist and before the first presenter, because almost every
    // presenter below passes this provider on. It is not wrapped in DoubleCheck, so this field
    // itself keeps no instance between get() calls.
    this.eventTrackerProvider =
        EventTracker_Factory.create(
            firebaseAnalyticsProvider, accountProvider, contextProvider);

    // Needs only the event tracker, so it can be the first presenter assigned.
    this.activationPresenterProvider =
        DoubleCheck.provider(ActivationPresenter_Factory.create(eventTrackerProvider));

    // Account API consumers include the forgot-password, account, login, set-pharmacy, email,
    // security-question, change-password, update-account and history use cases, so it precedes all
    // of them.
    this.accountApiProvider = new Factory<AccountApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AccountApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Returns whatever the parent gives on each call. Use cases built from this provider therefore
    // share an executor only if the parent hands back the same object.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // An unscoped use-case factory. The forgot-password presenter below takes the provider, not an
    // instance.
    this.forgotPasswordUseCaseProvider =
        ForgotPasswordUseCase_Factory.create(
            accountApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    // Wraps the factory in DoubleCheck. However many times the forgot-password fragment is
    // injected, the presenter and the use case it captured are built once.
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordPresenter_Factory.create(
                forgotPasswordUseCaseProvider, eventTrackerProvider));

    this.refreshTokenRepositoryProvider = new Factory<UserPasswordRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserPasswordRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.refreshTokenRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs contextProvider and refreshTokenRepositoryProvider, so it sits after both. The login
    // and change-password use cases below require it to be set first.
    this.fingerprintAuthenticationProvider =
        FingerprintAuthentication_Factory.create(contextProvider, refreshTokenRepositoryProvider);

    // Patient API consumers are the linked-patients, prescriptions and history use cases.
    this.patientApiProvider = new Factory<PatientApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PatientApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Argument order follows each factory's own signature. Here the thread executor comes first,
    // unlike the two pharmacy use cases that follow, which start with the pharmacy API.
    this.getLinkedPatientsUseCaseProvider =
        GetLinkedPatientsUseCase_Factory.create(
            threadExecutorProvider, patientApiProvider, postExecutionThreadProvider);

    this.pharmacyApiProvider = new Factory<PharmacyApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PharmacyApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Same three inputs in the same order as the next use case. Both draw on pharmacyApiProvider,
    // which must already be assigned.
    this.getPatientPharmaciesUseCaseProvider =
        GetPatientPharmaciesUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // Besides the account use case, this provider is reused by the search-pharmacy, messages and
    // pharmacy-details presenters.
    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.sessionRepositoryProvider = new Factory<SessionRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SessionRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.sessionRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Loyalty API consumers are the loyalty-summary, voucher and remove-card use cases.
    this.loyaltyApiProvider = new Factory<LoyaltyApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LoyaltyApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The card repository is read by loyalty use cases and, directly, by the edit-account
    // presenter.
    this.cardRepositoryProvider = new Factory<CardRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public CardRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.cardRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the loyalty API with the card repository. getGetLoyaltySummaryUseCase below builds
    // the same object without a provider.
    this.getLoyaltySummaryUseCaseProvider =
        GetLoyaltySummaryUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);

    this.loyaltyTermsPreferencesRepositoryProvider = new Factory<LoyaltyTermsPreferencesRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LoyaltyTermsPreferencesRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.loyaltyTermsPreferencesRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Composes three other use-case providers plus the loyalty summary one, so all four must be
    // assigned above this line. None of them is in DoubleCheck, so each GetAccountUseCase built by
    // this factory can receive its own set of sub use cases.
    this.getAccountUseCaseProvider =
        GetAccountUseCase_Factory.create(
            accountApiProvider,
            getLinkedPatientsUseCaseProvider,
            getPatientPharmaciesUseCaseProvider,
            getPharmacyUseCaseProvider,
            postExecutionThreadProvider,
            sessionRepositoryProvider,
            getLoyaltySummaryUseCaseProvider,
            loyaltyTermsPreferencesRepositoryProvider,
            threadExecutorProvider);

    this.notificationRepositoryProvider = new Factory<PushNotificationRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PushNotificationRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.notificationRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the account API and the session repository. It is needed only by the login use
    // case.
    this.refreshSessionObservableProvider =
        RefreshSessionObservable_Factory.create(accountApiProvider, sessionRepositoryProvider);

    this.notificationApiProvider = new Factory<NotificationApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public NotificationApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.notificationApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Assigned before subscribeDeviceUseCaseProvider because the subscribe use case takes it as a
    // dependency.
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The last argument is the unsubscribe provider assigned just above. The login use case and
    // the edit-account presenter both take this provider.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);

    // Read by the login use case, the splash, terms-agreement and register-step-1 presenters, and
    // the terms-of-use use case.
    this.termsOfUsePreferencesRepositoryProvider = new Factory<TermsOfUsePreferencesRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TermsOfUsePreferencesRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.termsOfUsePreferencesRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Nine dependencies. It has to follow the fingerprint, account, refresh-session and
    // subscribe-device providers, all of which it takes.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            accountApiProvider,
            fingerprintAuthenticationProvider,
            getAccountUseCaseProvider,
            notificationRepositoryProvider,
            postExecutionThreadProvider,
            refreshSessionObservableProvider,
            subscribeDeviceUseCaseProvider,
            termsOfUsePreferencesRepositoryProvider,
            threadExecutorProvider);

    // Delegates to the parent, which owns how LogoutUseCase is made. The login, account and
    // prompt-password presenters share this provider.
    this.logoutUseCaseProvider = new Factory<LogoutUseCase>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public LogoutUseCase get() {
        return Preconditions.checkNotNull(
            applicationComponent.logoutUseCase(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.preferredInformationRepositoryProvider = new Factory<PreferredInformationRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PreferredInformationRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.preferredInformationRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.securityQuestionRepositoryProvider = new Factory<SecurityQuestionRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SecurityQuestionRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.securityQuestionRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The account repository goes to the set-pharmacy and update-account use cases and to the
    // login and account presenters.
    this.accountRepositoryProvider = new Factory<AccountRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Six inputs. The presenter is cached, but the login use case it holds was produced by an
    // unscoped factory when the presenter was first built.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                loginUseCaseProvider,
                logoutUseCaseProvider,
                preferredInformationRepositoryProvider,
                securityQuestionRepositoryProvider,
                accountRepositoryProvider,
                eventTrackerProvider));

    // Uses Context together with the two thread providers. searchPharmacyUseCaseProvider below
    // takes it as an input.
    this.getPhoneLocationUseCaseProvider =
        GetPhoneLocationUseCase_Factory.create(contextProvider, postExecutionThreadProvider, threadExecutorProvider);

    // Needs only the two thread providers. Both the search use case and the search presenter take
    // it.
    this.updatePharmacyListBasedOnLocationUseCaseProvider =
        UpdatePharmacyListBasedOnLocationUseCase_Factory.create(
            postExecutionThreadProvider, threadExecutorProvider);

    // Combines the phone-location and list-update use cases with the pharmacy API. Those two
    // providers must be assigned first.
    this.searchPharmacyUseCaseProvider =
        SearchPharmacyUseCase_Factory.create(
            getPhoneLocationUseCaseProvider,
            updatePharmacyListBasedOnLocationUseCaseProvider,
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);

    this.getPhoneNextAvailableLocationUseCaseProvider =
        GetPhoneNextAvailableLocationUseCase_Factory.create(
            contextProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.searchAddressUseCaseProvider =
        SearchAddressUseCase_Factory.create(contextProvider, postExecutionThreadProvider, threadExecutorProvider);

    // Takes getAccountUseCaseProvider, so it comes after that provider. The registration challenge
    // path builds its own copy through getSetPreferredPharmacyUseCase.
    this.setPreferredPharmacyUseCaseProvider =
        SetPreferredPharmacyUseCase_Factory.create(
            accountApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            getAccountUseCaseProvider,
            accountRepositoryProvider);

    // Eight providers. The presenter receives the phone-location and list-update providers
    // directly and also through the search use case, which holds them as well.
    this.searchPharmacyPresenterProvider =
        DoubleCheck.provider(
            SearchPharmacyPresenter_Factory.create(
                getPharmacyUseCaseProvider,
                getPhoneLocationUseCaseProvider,
                searchPharmacyUseCaseProvider,
                getPhoneNextAvailableLocationUseCaseProvider,
                searchAddressUseCaseProvider,
                updatePharmacyListBasedOnLocationUseCaseProvider,
                setPreferredPharmacyUseCaseProvider,
                eventTrackerProvider));

    // Reads the terms-of-use preferences, so termsOfUsePreferencesRepositoryProvider must already
    // exist.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));

    // Content API consumers are the terms-of-use and security-questions use cases and, through
    // direct construction, the drug, FAQ, privacy and loyalty-terms use cases.
    this.contentApiProvider = new Factory<ContentApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ContentApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.contentApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.contentInfoRepositoryProvider = new Factory<PolicyRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PolicyRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.contentInfoRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Used only by the terms-agreement presenter. The content-info screen builds its own instance
    // through getGetTermsOfUseUseCase.
    this.getTermsOfUseUseCaseProvider =
        GetTermsOfUseUseCase_Factory.create(
            contentApiProvider,
            contentInfoRepositoryProvider,
            termsOfUsePreferencesRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.termsAgreementPresenterProvider =
        DoubleCheck.provider(
            TermsAgreementPresenter_Factory.create(
                getTermsOfUseUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));

    // Built from the account API with the post-execution thread before the thread executor,
    // matching that factory's parameter order.
    this.validateEmailUseCaseProvider =
        ValidateEmailUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // The register-step-1 presenter checks email through this use case and also reads terms
    // preferences.
    this.registerStep1PresenterProvider =
        DoubleCheck.provider(
            RegisterStep1Presenter_Factory.create(
                validateEmailUseCaseProvider, termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));

    // Set here rather than at the start. Nothing earlier in initialize reads this field, and the
    // get methods that do read it run only from inject, after the constructor has returned.
    this.applicationComponent = builder.applicationComponent;

    // Needs only the event tracker, like the activation and more-options presenters.
    this.anonymousPresenterProvider =
        DoubleCheck.provider(AnonymousPresenter_Factory.create(eventTrackerProvider));

    this.deleteAccountUseCaseProvider =
        DeleteAccountUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // Feeds the account and prompt-password presenters.
    this.sessionManagerProvider = new Factory<SessionExpirationNotifier>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SessionExpirationNotifier get() {
        return Preconditions.checkNotNull(
            applicationComponent.sessionManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Seven inputs, including the logout provider supplied by the parent and the session notifier
    // just above.
    this.accountPresenterProvider =
        DoubleCheck.provider(
            AccountPresenter_Factory.create(
                accountProvider,
                getAccountUseCaseProvider,
                deleteAccountUseCaseProvider,
                logoutUseCaseProvider,
                sessionManagerProvider,
                accountRepositoryProvider,
                eventTrackerProvider));

    this.prescriptionApiProvider = new Factory<PrescriptionApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PrescriptionApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.prescriptionApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Shared by the auto-refill, prescription-detail and messages presenters.
    this.getPrescriptionUseCaseProvider =
        GetPrescriptionUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, prescriptionApiProvider);

    this.messageApiProvider = new Factory<MessageApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MessageApi get() {
        return Preconditions.checkNotNull(
            applicationComponent.messageApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The same three presenters as the prescription use case also take this provider.
    this.logMessageActionUseCaseProvider =
        LogMessageActionUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);

    // Cached. injectAutoRefillDetailFragment calls get() twice and receives this one object both
    // times.
    this.autoRefillDetailPresenterProvider =
        DoubleCheck.provider(
            AutoRefillDetailPresenter_Factory.create(
                eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider));

    // Six dependencies. It is the only consumer of the repository field named
    // refreshTokenRepositoryProvider besides fingerprint authentication.
    this.changePasswordUseCaseProvider =
        ChangePasswordUseCase_Factory.create(
            accountApiProvider,
            postExecutionThreadProvider,
            refreshTokenRepositoryProvider,
            sessionRepositoryProvider,
            threadExecutorProvider,
            fingerprintAuthenticationProvider);

    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                changePasswordUseCaseProvider, eventTrackerProvider));

    // Same three inputs as the auto-refill presenter, but a separate DoubleCheck, so the two
    // screens never share a presenter object.
    this.prescriptionDetailPresenterProvider =
        DoubleCheck.provider(
            PrescriptionDetailPresenter_Factory.create(
                eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider));

    // Built only from the account provider and the event tracker.
    this.noFavoritePharmacyPresenterProvider =
        DoubleCheck.provider(
            NoFavoritePharmacyPresenter_Factory.create(accountProvider, eventTrackerProvider));

    this.messageRepositoryProvider = new Factory<MessageRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MessageRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.messageRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs both the message API and the message repository, so it comes after
    // messageRepositoryProvider.
    this.getMessagesUseCaseProvider =
        GetMessagesUseCase_Factory.create(
            accountProvider,
            messageApiProvider,
            messageRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.getMessageDetailUseCaseProvider =
        GetMessageDetailUseCase_Factory.create(
            messageApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    this.dismissMessageUseCaseProvider =
        DismissMessageUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);

    // The only message use case besides getMessages that also takes the message repository.
    this.readMessageUseCaseProvider =
        ReadMessageUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            messageApiProvider,
            messageRepositoryProvider);

    // The voucher use case uses the same four inputs as the loyalty summary, in the same order.
    this.getVoucherUseCaseProvider =
        GetVoucherUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);

    // Eleven providers, the widest presenter here. It reuses provider objects passed to other
    // presenters as well, such as the prescription, pharmacy and log-action ones.
    this.messagesPresenterProvider =
        DoubleCheck.provider(
            MessagesPresenter_Factory.create(
                getMessagesUseCaseProvider,
                getMessageDetailUseCaseProvider,
                dismissMessageUseCaseProvider,
                readMessageUseCaseProvider,
                getPrescriptionUseCaseProvider,
                messageRepositoryProvider,
                getPharmacyUseCaseProvider,
                accountProvider,
                getVoucherUseCaseProvider,
                logMessageActionUseCaseProvider,
                eventTrackerProvider));

    // The LanguageProvider factory is created inline rather than kept in a field.
    this.downloadPosterPdfUseCaseProvider =
        DownloadPosterPdfUseCase_Factory.create(
            postExecutionThreadProvider, threadExecutorProvider, LanguageProvider_Factory.create());

    // The poster download, pharmacy lookup and account provider combine in one cached presenter.
    this.pharmacyDetailsPresenterProvider =
        DoubleCheck.provider(
            PharmacyDetailsPresenter_Factory.create(
                accountProvider,
                downloadPosterPdfUseCaseProvider,
                getPharmacyUseCaseProvider,
                eventTrackerProvider));

    // Uses both the patient and prescription APIs, with the account provider first.
    this.getPrescriptionsUseCaseProvider =
        GetPrescriptionsUseCase_Factory.create(
            accountProvider,
            patientApiProvider,
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Takes only the account provider. The prescriptions presenter is its sole consumer.
    this.versioningControlProvider =
        VersioningControl_Factory.create(accountProvider);

    this.prescriptionsPresenterProvider =
        DoubleCheck.provider(
            PrescriptionsPresenter_Factory.create(
                accountProvider,
                getPrescriptionsUseCaseProvider,
                versioningControlProvider,
                eventTrackerProvider));

    // Assigned after accountProvider and before the four presenters that take it. DoubleCheck
    // means ConnectedModule's method runs on the first get(), not here.
    this.provideAccount$presentation_diemRemedysReleaseProvider = DoubleCheck.provider(ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory.create(builder.connectedModule, accountProvider));

    this.getSecurityQuestionUseCaseProvider =
        GetSecurityQuestionUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.validateSecurityQuestionUseCaseProvider =
        ValidateSecurityQuestionUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // The first consumer of the cached Account provider. It also reads the security-question
    // repository from the parent.
    this.promptSecurityQuestionPresenterProvider =
        DoubleCheck.provider(
            PromptSecurityQuestionPresenter_Factory.create(
                provideAccount$presentation_diemRemedysReleaseProvider,
                getSecurityQuestionUseCaseProvider,
                securityQuestionRepositoryProvider,
                validateSecurityQuestionUseCaseProvider,
                eventTrackerProvider));

    // Used by the reset-questions presenter. Register step 3 builds its own through
    // getGetSecurityQuestionsUseCase.
    this.getSecurityQuestionsUseCaseProvider =
        GetSecurityQuestionsUseCase_Factory.create(
            contentApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.resetSecurityQuestionsUseCaseProvider =
        ResetSecurityQuestionsUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // Uses the cached Account, with the fetch and reset use cases built just above.
    this.resetSecurityQuestionsPresenterProvider =
        DoubleCheck.provider(
            ResetSecurityQuestionsPresenter_Factory.create(
                provideAccount$presentation_diemRemedysReleaseProvider,
                getSecurityQuestionsUseCaseProvider,
                resetSecurityQuestionsUseCaseProvider,
                eventTrackerProvider));

    // Account API, account repository, then the two thread providers. That is the order the update
    // factory expects.
    this.updateAccountUseCaseProvider =
        UpdateAccountUseCase_Factory.create(
            accountApiProvider,
            accountRepositoryProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);

    this.removeLoyaltyCardUseCaseProvider =
        RemoveLoyaltyCardUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);

    this.notificationManagerProvider = new Factory<NotificationManagerCompat>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public NotificationManagerCompat get() {
        return Preconditions.checkNotNull(
            applicationComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built from notificationManagerProvider and contextProvider, so it follows both. Only the
    // edit-account presenter takes this provider.
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);

    // Ten inputs: the cached Account and the plain account provider both appear, along with the
    // subscribe and unsubscribe pair and the push notification provider.
    this.editAccountPresenterProvider =
        DoubleCheck.provider(
            EditAccountPresenter_Factory.create(
                provideAccount$presentation_diemRemedysReleaseProvider,
                updateAccountUseCaseProvider,
                removeLoyaltyCardUseCaseProvider,
                subscribeDeviceUseCaseProvider,
                unsubscribeDeviceUseCaseProvider,
                notificationRepositoryProvider,
                cardRepositoryProvider,
                accountProvider,
                eventTrackerProvider,
                pushNotificationProvider));

    // Seven inputs. It shares the login, logout, session-notifier and fingerprint providers with
    // other presenters.
    this.promptPasswordPresenterProvider =
        DoubleCheck.provider(
            PromptPasswordPresenter_Factory.create(
                provideAccount$presentation_diemRemedysReleaseProvider,
                loginUseCaseProvider,
                logoutUseCaseProvider,
                sessionManagerProvider,
                fingerprintAuthenticationProvider,
                eventTrackerProvider,
                sessionRepositoryProvider));

    this.moreOptionsPresenterProvider =
        DoubleCheck.provider(MoreOptionsPresenter_Factory.create(eventTrackerProvider));

    // Pulls from three APIs plus the account provider, after all of them are assigned.
    this.getHistoryUseCaseProvider =
        GetHistoryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountApiProvider,
            patientApiProvider,
            pharmacyApiProvider,
            accountProvider);

    this.historyPresenterProvider =
        DoubleCheck.provider(
            HistoryPresenter_Factory.create(
                getHistoryUseCaseProvider, accountProvider, eventTrackerProvider));

    // The tax-receipt, shopping-categories and shopping-list use cases all take the pharmacy API
    // and the two thread providers in the same order.
    this.getTaxReceiptUseCaseProvider =
        GetTaxReceiptUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.taxReceiptPresenterProvider =
        DoubleCheck.provider(
            TaxReceiptPresenter_Factory.create(
                getTaxReceiptUseCaseProvider, accountProvider, eventTrackerProvider));

    this.getShoppingCategoriesUseCaseProvider =
        GetShoppingCategoriesUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.shoppingCatalogPresenterProvider =
        DoubleCheck.provider(
            ShoppingCatalogPresenter_Factory.create(
                getShoppingCategoriesUseCaseProvider, eventTrackerProvider));

    this.submitShoppingListUseCaseProvider =
        SubmitShoppingListUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // Last assignment. Nothing below in initialize depends on it.
    this.reviewShoppingListPresenterProvider =
        DoubleCheck.provider(
            ReviewShoppingListPresenter_Factory.create(
                submitShoppingListUseCaseProvider, eventTrackerProvider));
  }

  /**
   * Java picks each public inject overload by the argument's static type. A subclass passed as its
   * parent type is filled only with the parent's fields.
   */
  @Override
  public void inject(ActivationFragment activationFragment) {
    injectActivationFragment(activationFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(SearchPharmacyFragment searchPharmacyFragment) {
    injectSearchPharmacyFragment(searchPharmacyFragment);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(TermsAgreementFragment termsAgreementFragment) {
    injectTermsAgreementFragment(termsAgreementFragment);
  }

  @Override
  public void inject(RegisterStep1Fragment registerStep1Fragment) {
    injectRegisterStep1Fragment(registerStep1Fragment);
  }

  /**
   * Goes to the fresh path, so each call creates a new step-3 presenter with its own use case.
   */
  @Override
  public void inject(RegisterStep3Fragment registerStep3Fragment) {
    injectRegisterStep3Fragment(registerStep3Fragment);
  }

  /**
   * Fresh path. Each call builds a new ChallengePresenter and its full use-case graph.
   */
  @Override
  public void inject(ChallengeFragment challengeFragment) {
    injectChallengeFragment(challengeFragment);
  }

  /**
   * Fresh path. The presenter and its opt-in use case are built anew on every call.
   */
  @Override
  public void inject(CommunicationPreferencesFragment communicationPreferencesFragment) {
    injectCommunicationPreferencesFragment(communicationPreferencesFragment);
  }

  /**
   * Fresh path, even though the presenter has no constructor inputs.
   */
  @Override
  public void inject(RegisterCompleteFragment registerCompleteFragment) {
    injectRegisterCompleteFragment(registerCompleteFragment);
  }

  @Override
  public void inject(AnonymousFragment anonymousFragment) {
    injectAnonymousFragment(anonymousFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(AutoRefillDetailFragment autoRefillDetailFragment) {
    injectAutoRefillDetailFragment(autoRefillDetailFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  /**
   * Fresh path. A new drug-details presenter is made per call.
   */
  @Override
  public void inject(DrugDetailsFragment drugDetailsFragment) {
    injectDrugDetailsFragment(drugDetailsFragment);
  }

  /**
   * Fresh path. All three drug use cases are recreated per call.
   */
  @Override
  public void inject(DrugSearchFragment drugSearchFragment) {
    injectDrugSearchFragment(drugSearchFragment);
  }

  @Override
  public void inject(PrescriptionDetailFragment prescriptionDetailFragment) {
    injectPrescriptionDetailFragment(prescriptionDetailFragment);
  }

  @Override
  public void inject(NoFavoritePharmacyFragment noFavoritePharmacyFragment) {
    injectNoFavoritePharmacyFragment(noFavoritePharmacyFragment);
  }

  @Override
  public void inject(MessagesFragment messagesFragment) {
    injectMessagesFragment(messagesFragment);
  }

  @Override
  public void inject(PharmacyDetailsFragment pharmacyDetailsFragment) {
    injectPharmacyDetailsFragment(pharmacyDetailsFragment);
  }

  @Override
  public void inject(PrescriptionsFragment prescriptionsFragment) {
    injectPrescriptionsFragment(prescriptionsFragment);
  }

  @Override
  public void inject(PromptSecurityQuestionFragment promptSecurityQuestionFragment) {
    injectPromptSecurityQuestionFragment(promptSecurityQuestionFragment);
  }

  @Override
  public void inject(ResetSecurityQuestionsFragment resetSecurityQuestionsFragment) {
    injectResetSecurityQuestionsFragment(resetSecurityQuestionsFragment);
  }

  /**
   * Fresh path, with new terms and privacy use cases per call.
   */
  @Override
  public void inject(ContentInfoFragment contentInfoFragment) {
    injectContentInfoFragment(contentInfoFragment);
  }

  @Override
  public void inject(EditAccountFragment editAccountFragment) {
    injectEditAccountFragment(editAccountFragment);
  }

  @Override
  public void inject(PromptPasswordFragment promptPasswordFragment) {
    injectPromptPasswordFragment(promptPasswordFragment);
  }

  /**
   * Fresh path, with a new FAQ use case per call.
   */
  @Override
  public void inject(FaqFragment faqFragment) {
    injectFaqFragment(faqFragment);
  }

  /**
   * Also sets an account provider, read directly from the parent rather than from accountProvider.
   */
  @Override
  public void inject(MoreOptionsFragment moreOptionsFragment) {
    injectMoreOptionsFragment(moreOptionsFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  /**
   * Fresh path. The parent's okHttpClient is read on every call.
   */
  @Override
  public void inject(HistoryDetailsFragment historyDetailsFragment) {
    injectHistoryDetailsFragment(historyDetailsFragment);
  }

  /**
   * Fresh path, with a new loyalty-terms use case per call.
   */
  @Override
  public void inject(LoyaltyProgramTermsFragment loyaltyProgramTermsFragment) {
    injectLoyaltyProgramTermsFragment(loyaltyProgramTermsFragment);
  }

  /**
   * Fresh path for the presenter. The fragment also receives its own event tracker.
   */
  @Override
  public void inject(RewardsFragment rewardsFragment) {
    injectRewardsFragment(rewardsFragment);
  }

  /**
   * Fresh path for the presenter plus a separate event tracker for the fragment.
   */
  @Override
  public void inject(RewardsHistoryFragment rewardsHistoryFragment) {
    injectRewardsHistoryFragment(rewardsHistoryFragment);
  }

  @Override
  public void inject(TaxReceiptFragment taxReceiptFragment) {
    injectTaxReceiptFragment(taxReceiptFragment);
  }

  @Override
  public void inject(ShoppingCatalogFragment shoppingCatalogFragment) {
    injectShoppingCatalogFragment(shoppingCatalogFragment);
  }

  @Override
  public void inject(ReviewShoppingListFragment reviewShoppingListFragment) {
    injectReviewShoppingListFragment(reviewShoppingListFragment);
  }

  /**
   * Each private helper returns the instance it filled. The public inject methods ignore that
   * return value.
   */
  private ActivationFragment injectActivationFragment(ActivationFragment instance) {
    // The first get() on the DoubleCheck provider creates the presenter; later calls return the
    // cached one.
    ActivationFragment_MembersInjector.injectPresenter(instance, activationPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectPresenter(instance, forgotPasswordPresenterProvider.get());
    return instance;
  }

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

  private RegisterStep3Fragment injectRegisterStep3Fragment(RegisterStep3Fragment instance) {
    RegisterStep3Fragment_MembersInjector.injectPresenter(instance, getRegisterStep3Presenter());
    return instance;
  }

  private AnonymousFragment injectAnonymousFragment(AnonymousFragment instance) {
    AnonymousFragment_MembersInjector.injectPresenter(instance, anonymousPresenterProvider.get());
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, accountPresenterProvider.get());
    return instance;
  }

  private AutoRefillDetailFragment injectAutoRefillDetailFragment(AutoRefillDetailFragment instance) {
    // Both the base message-detail field and the subclass field are set. The second get() returns
    // the cached object, so both hold the same presenter. The base class field is set first.
    BaseMessageDetailFragment_MembersInjector.injectPresenter(instance, autoRefillDetailPresenterProvider.get());
    AutoRefillDetailFragment_MembersInjector.injectPresenter(instance, autoRefillDetailPresenterProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenterProvider.get());
    return instance;
  }

  private DrugDetailsFragment injectDrugDetailsFragment(DrugDetailsFragment instance) {
    DrugDetailsFragment_MembersInjector.injectPresenter(instance, getDrugDetailsPresenter());
    return instance;
  }

  private DrugSearchFragment injectDrugSearchFragment(DrugSearchFragment instance) {
    DrugSearchFragment_MembersInjector.injectPresenter(instance, getDrugSearchPresenter());
    return instance;
  }

  private PrescriptionDetailFragment injectPrescriptionDetailFragment(PrescriptionDetailFragment instance) {
    // Same two-step pattern as the auto-refill fragment, again with a single cached presenter in
    // both fields.
    BaseMessageDetailFragment_MembersInjector.injectPresenter(instance, prescriptionDetailPresenterProvider.get());
    PrescriptionDetailFragment_MembersInjector.injectPresenter(instance, prescriptionDetailPresenterProvider.get());
    return instance;
  }

  private NoFavoritePharmacyFragment injectNoFavoritePharmacyFragment(NoFavoritePharmacyFragment instance) {
    NoFavoritePharmacyFragment_MembersInjector.injectPresenter(instance, noFavoritePharmacyPresenterProvider.get());
    return instance;
  }

  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectPresenter(instance, messagesPresenterProvider.get());
    return instance;
  }

  private PharmacyDetailsFragment injectPharmacyDetailsFragment(PharmacyDetailsFragment instance) {
    PharmacyDetailsFragment_MembersInjector.injectPresenter(instance, pharmacyDetailsPresenterProvider.get());
    return instance;
  }

  private PrescriptionsFragment injectPrescriptionsFragment(PrescriptionsFragment instance) {
    PrescriptionsFragment_MembersInjector.injectPresenter(instance, prescriptionsPresenterProvider.get());
    return instance;
  }

  private PromptSecurityQuestionFragment injectPromptSecurityQuestionFragment(PromptSecurityQuestionFragment instance) {
    PromptSecurityQuestionFragment_MembersInjector.injectPresenter(instance, promptSecurityQuestionPresenterProvider.get());
    return instance;
  }

  private ResetSecurityQuestionsFragment injectResetSecurityQuestionsFragment(ResetSecurityQuestionsFragment instance) {
    ResetSecurityQuestionsFragment_MembersInjector.injectPresenter(instance, resetSecurityQuestionsPresenterProvider.get());
    return instance;
  }

  private ContentInfoFragment injectContentInfoFragment(ContentInfoFragment instance) {
    ContentInfoFragment_MembersInjector.injectPresenter(instance, getContentInfoPresenter());
    return instance;
  }

  private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
    EditAccountFragment_MembersInjector.injectPresenter(instance, editAccountPresenterProvider.get());
    // The push notification set on the fragment is built by getPushNotification on each injection,
    // separately from the one the cached presenter received through pushNotificationProvider.
    EditAccountFragment_MembersInjector.injectPushNotification(instance, getPushNotification());
    return instance;
  }

  private PromptPasswordFragment injectPromptPasswordFragment(PromptPasswordFragment instance) {
    PromptPasswordFragment_MembersInjector.injectPresenter(instance, promptPasswordPresenterProvider.get());
    return instance;
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    FaqFragment_MembersInjector.injectPresenter(instance, getFaqPresenter());
    return instance;
  }

  private MoreOptionsFragment injectMoreOptionsFragment(MoreOptionsFragment instance) {
    MoreOptionsFragment_MembersInjector.injectPresenter(instance, moreOptionsPresenterProvider.get());
    // Goes to the parent directly instead of through accountProvider. It is checked for null the
    // same way.
    MoreOptionsFragment_MembersInjector.injectAccountProvider(instance, Preconditions.checkNotNull(
        applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    HistoryFragment_MembersInjector.injectPresenter(instance, historyPresenterProvider.get());
    return instance;
  }

  private HistoryDetailsFragment injectHistoryDetailsFragment(HistoryDetailsFragment instance) {
    HistoryDetailsFragment_MembersInjector.injectPresenter(instance, getHistoryDetailsPresenter());
    return instance;
  }

  private LoyaltyProgramTermsFragment injectLoyaltyProgramTermsFragment(LoyaltyProgramTermsFragment instance) {
    LoyaltyProgramTermsFragment_MembersInjector.injectPresenter(instance, getLoyaltyProgramTermsPresenter());
    return instance;
  }

  private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
    RewardsFragment_MembersInjector.injectPresenter(instance, getRewardsPresenter());
    // getEventTracker runs again here, so the fragment's tracker and the one set on its presenter
    // are different objects.
    RewardsFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RewardsHistoryFragment injectRewardsHistoryFragment(RewardsHistoryFragment instance) {
    RewardsHistoryFragment_MembersInjector.injectPresenter(instance, getRewardsHistoryPresenter());
    // As with RewardsFragment, the fragment and its presenter each end up with their own new event
    // tracker.
    RewardsHistoryFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private TaxReceiptFragment injectTaxReceiptFragment(TaxReceiptFragment instance) {
    TaxReceiptFragment_MembersInjector.injectPresenter(instance, taxReceiptPresenterProvider.get());
    return instance;
  }

  private ShoppingCatalogFragment injectShoppingCatalogFragment(ShoppingCatalogFragment instance) {
    ShoppingCatalogFragment_MembersInjector.injectPresenter(instance, shoppingCatalogPresenterProvider.get());
    // The presenter is cached, but the fragment's event tracker is new on each injection.
    ShoppingCatalogFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private ReviewShoppingListFragment injectReviewShoppingListFragment(ReviewShoppingListFragment instance) {
    ReviewShoppingListFragment_MembersInjector.injectPresenter(instance, reviewShoppingListPresenterProvider.get());
    // Same split as the shopping catalog: a cached presenter and a per-injection event tracker.
    ReviewShoppingListFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Builds a new EventTracker on every call, reading analytics, account provider and context from
   * the parent each time. With no caching, every presenter or fragment given a tracker this way
   * holds its own instance.
   */
  private EventTracker getEventTracker() {
    return new EventTracker(
        Preconditions.checkNotNull(
            applicationComponent.firebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  // The step 3 presenter is handled as Object; only its BasePresenter part is injected here.
  private Object getRegisterStep3Presenter() {
    // Builds the presenter around a newly made GetSecurityQuestionsUseCase, then sets its event
    // tracker through the BasePresenter injector.
    return injectRegisterStep3Presenter(
        RegisterStep3Presenter_Factory.newRegisterStep3Presenter(getGetSecurityQuestionsUseCase()));
  }

  /**
   * Same three inputs as getSecurityQuestionsUseCaseProvider, but constructed directly, so each
   * call returns a new object.
   */
  private GetSecurityQuestionsUseCase getGetSecurityQuestionsUseCase() {
    return new GetSecurityQuestionsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing is cached on this path. Injecting the same fragment twice gives it a second, unrelated
   * presenter.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectPresenter(instance, getChallengePresenter());
    return instance;
  }

  /**
   * registrationRepository is read only here. The two pharmacy use cases each call
   * getGetAccountUseCase, so one call to this method builds two separate GetAccountUseCase trees
   * with four sub use cases each.
   */
  private ChallengePresenter getChallengePresenter() {
    return injectChallengePresenter(
        ChallengePresenter_Factory.newChallengePresenter(
            getConfirmChallengeUseCase(),
            getSetPreferredPharmacyForPatientUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.registrationRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(),
                "Cannot return null from a non-@Nullable component method"),
            getSetPreferredPharmacyUseCase()));
  }

  /**
   * onboardingApi is read only here, so ConfirmChallengeUseCase is reachable only on the
   * registration challenge path.
   */
  private ConfirmChallengeUseCase getConfirmChallengeUseCase() {
    return new ConfirmChallengeUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.onboardingApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as getSetPreferredPharmacyUseCase, but its first argument is the patient API
   * instead of the account API.
   */
  private SetPreferredPharmacyForPatientUseCase getSetPreferredPharmacyForPatientUseCase() {
    return new SetPreferredPharmacyForPatientUseCase(
        Preconditions.checkNotNull(
            applicationComponent.patientApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getGetAccountUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Matches getAccountUseCaseProvider argument for argument but calls the sub-getters directly.
   * Every call therefore produces new linked-patients, patient-pharmacies, pharmacy and
   * loyalty-summary use cases.
   */
  private GetAccountUseCase getGetAccountUseCase() {
    return new GetAccountUseCase(
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLinkedPatientsUseCase(),
        getGetPatientPharmaciesUseCase(),
        getGetPharmacyUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.sessionRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLoyaltySummaryUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyTermsPreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Thread executor first, patient API second, matching the order used for
   * getLinkedPatientsUseCaseProvider.
   */
  private GetLinkedPatientsUseCase getGetLinkedPatientsUseCase() {
    return new GetLinkedPatientsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.patientApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same three inputs in the same order as getGetPharmacyUseCase below.
   */
  private GetPatientPharmaciesUseCase getGetPatientPharmaciesUseCase() {
    return new GetPatientPharmaciesUseCase(
        Preconditions.checkNotNull(
            applicationComponent.pharmacyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetPharmacyUseCase getGetPharmacyUseCase() {
    return new GetPharmacyUseCase(
        Preconditions.checkNotNull(
            applicationComponent.pharmacyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from getGetAccountUseCase and getUpdateOptInUseCase. Each call returns a new instance.
   */
  private GetLoyaltySummaryUseCase getGetLoyaltySummaryUseCase() {
    return new GetLoyaltySummaryUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.cardRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built only for the challenge presenter. It nests one more fresh GetAccountUseCase.
   */
  private SetPreferredPharmacyUseCase getSetPreferredPharmacyUseCase() {
    return new SetPreferredPharmacyUseCase(
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getGetAccountUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CommunicationPreferencesFragment injectCommunicationPreferencesFragment(CommunicationPreferencesFragment instance) {
    CommunicationPreferencesFragment_MembersInjector.injectPresenter(instance, getCommunicationPreferencesPresenter());
    return instance;
  }

  /**
   * Two inputs: the account provider from the parent and a new opt-in use case.
   */
  private CommunicationPreferencesPresenter getCommunicationPreferencesPresenter() {
    return injectCommunicationPreferencesPresenter(
        CommunicationPreferencesPresenter_Factory.newCommunicationPreferencesPresenter(
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(),
                "Cannot return null from a non-@Nullable component method"),
            getUpdateOptInUseCase()));
  }

  /**
   * Six arguments; the last is a new GetLoyaltySummaryUseCase. The rewards presenter calls this
   * method too and gets its own separate copy.
   */
  private UpdateOptInUseCase getUpdateOptInUseCase() {
    return new UpdateOptInUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLoyaltySummaryUseCase());
  }

  private RegisterCompleteFragment injectRegisterCompleteFragment(RegisterCompleteFragment instance) {
    RegisterCompleteFragment_MembersInjector.injectPresenter(instance, getRegisterCompletePresenter());
    return instance;
  }

  private RegisterCompletePresenter getRegisterCompletePresenter() {
    // The presenter's factory method takes no arguments, so the event tracker set afterwards is
    // its only injected dependency.
    return injectRegisterCompletePresenter(RegisterCompletePresenter_Factory.newRegisterCompletePresenter());
  }

  private DrugDetailsPresenter getDrugDetailsPresenter() {
    // Same as the register-complete presenter: no constructor inputs, only the event tracker set
    // after construction.
    return injectDrugDetailsPresenter(DrugDetailsPresenter_Factory.newDrugDetailsPresenter());
  }

  private DrugSearchPresenter getDrugSearchPresenter() {
    // Builds three new use cases in one call and passes them in list, details, search order.
    return injectDrugSearchPresenter(DrugSearchPresenter_Factory.newDrugSearchPresenter(getGetDrugListUseCase(), getGetDrugDetailsUseCase(), getDrugSearchUseCase()));
  }

  /**
   * The drug-list and drug-details use cases take identical inputs in the same order.
   */
  private GetDrugListUseCase getGetDrugListUseCase() {
    return new GetDrugListUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetDrugDetailsUseCase getGetDrugDetailsUseCase() {
    return new GetDrugDetailsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the two thread values, with no API. It is the one drug use case built without the content
   * API.
   */
  private DrugSearchUseCase getDrugSearchUseCase() {
    return new DrugSearchUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ContentInfoPresenter getContentInfoPresenter() {
    // The terms use case comes first and the privacy use case second, in the order the factory
    // method expects.
    return injectContentInfoPresenter(ContentInfoPresenter_Factory.newContentInfoPresenter(getGetTermsOfUseUseCase(), getGetPrivacyPolicyUseCase()));
  }

  /**
   * Same arguments as getTermsOfUseUseCaseProvider, built directly so the content-info screen gets
   * its own instance per injection.
   */
  private GetTermsOfUseUseCase getGetTermsOfUseUseCase() {
    return new GetTermsOfUseUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentInfoRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.termsOfUsePreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the terms use case but without the terms-of-use preferences repository.
   */
  private GetPrivacyPolicyUseCase getGetPrivacyPolicyUseCase() {
    return new GetPrivacyPolicyUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentInfoRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new PushNotification per call from the parent's notification manager and context.
   */
  private PushNotification getPushNotification() {
    return new PushNotification(
        Preconditions.checkNotNull(
            applicationComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private FaqPresenter getFaqPresenter() {
    return injectFaqPresenter(FaqPresenter_Factory.newFaqPresenter(getGetFaqUseCase()));
  }

  private GetFaqUseCase getGetFaqUseCase() {
    return new GetFaqUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private HistoryDetailsPresenter getHistoryDetailsPresenter() {
    // okHttpClient is read from the parent only in this method and passed straight to the
    // presenter alongside a new history-details use case.
    return injectHistoryDetailsPresenter(HistoryDetailsPresenter_Factory.newHistoryDetailsPresenter(getGetHistoryDetailsUseCase(), Preconditions.checkNotNull(
        applicationComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method")));
  }

  private GetHistoryDetailsUseCase getGetHistoryDetailsUseCase() {
    // Built through the factory's static creation method rather than a direct constructor call,
    // with thread executor, post-execution thread and account API.
    return GetHistoryDetailsUseCase_Factory.newGetHistoryDetailsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private LoyaltyProgramTermsPresenter getLoyaltyProgramTermsPresenter() {
    // The loyalty-terms preferences repository is read twice on this path: once for the use case
    // and once for the presenter itself.
    return injectLoyaltyProgramTermsPresenter(LoyaltyProgramTermsPresenter_Factory.newLoyaltyProgramTermsPresenter(getGetLoyaltyProgramTermsOfUseUseCase(), Preconditions.checkNotNull(
        applicationComponent.loyaltyTermsPreferencesRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  private GetLoyaltyProgramTermsOfUseUseCase getGetLoyaltyProgramTermsOfUseUseCase() {
    return new GetLoyaltyProgramTermsOfUseUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyTermsPreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private RewardsPresenter getRewardsPresenter() {
    // Five arguments, all new per call except parent-owned values. They include a fresh opt-in use
    // case, which carries its own loyalty summary.
    return injectRewardsPresenter(RewardsPresenter_Factory.newRewardsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLoyaltyProfileUseCase(),
        getAddLoyaltyCardUseCase(),
        getUpdateOptInUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.cardRepository(),
            "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Takes the card repository in addition to the loyalty API, unlike getAddLoyaltyCardUseCase
   * below.
   */
  private GetLoyaltyProfileUseCase getGetLoyaltyProfileUseCase() {
    return new GetLoyaltyProfileUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.cardRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddLoyaltyCardUseCase getAddLoyaltyCardUseCase() {
    return new AddLoyaltyCardUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private RewardsHistoryPresenter getRewardsHistoryPresenter() {
    // Three arguments: a new transaction-history use case plus the account provider and card
    // repository from the parent.
    return injectRewardsHistoryPresenter(RewardsHistoryPresenter_Factory.newRewardsHistoryPresenter(getGetLoyaltyTransactionHistoryUseCase(), Preconditions.checkNotNull(
        applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.cardRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Same three inputs in the same order as getAddLoyaltyCardUseCase.
   */
  private GetLoyaltyTransactionHistoryUseCase getGetLoyaltyTransactionHistoryUseCase() {
    return new GetLoyaltyTransactionHistoryUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object injectRegisterStep3Presenter(Object instance) {
    // The cast throws ClassCastException at injection time unless the step-3 presenter is a
    // BasePresenter.
    BasePresenter_MembersInjector.injectEventTracker((BasePresenter) instance, getEventTracker());
    return instance;
  }

  private ChallengePresenter injectChallengePresenter(ChallengePresenter instance) {
    // Members injection here only sets the BasePresenter event tracker. Constructor arguments were
    // supplied by the caller before this point.
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private CommunicationPreferencesPresenter injectCommunicationPreferencesPresenter(CommunicationPreferencesPresenter instance) {
    // Like the other presenter injectors below, this sets a new tracker from getEventTracker, not
    // one taken from eventTrackerProvider.
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RegisterCompletePresenter injectRegisterCompletePresenter(RegisterCompletePresenter instance) {
    // For this presenter the tracker is the only dependency, since its constructor takes none.
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private DrugDetailsPresenter injectDrugDetailsPresenter(DrugDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private DrugSearchPresenter injectDrugSearchPresenter(DrugSearchPresenter instance) {
    // Runs after the three drug use cases are already in place through the constructor.
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private ContentInfoPresenter injectContentInfoPresenter(ContentInfoPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private HistoryDetailsPresenter injectHistoryDetailsPresenter(HistoryDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private LoyaltyProgramTermsPresenter injectLoyaltyProgramTermsPresenter(LoyaltyProgramTermsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RewardsPresenter injectRewardsPresenter(RewardsPresenter instance) {
    // RewardsPresenter gets one new tracker here, and its fragment gets another in
    // injectRewardsFragment.
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RewardsHistoryPresenter injectRewardsHistoryPresenter(RewardsHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Collects the three inputs. It is reachable only through DaggerConnectedComponent.builder(),
   * because its constructor is private.
   */
  public static final class Builder {
    /**
     * Required: build throws if it is still null.
     */
    private ActivityModule activityModule;

    /**
     * Optional: build falls back to a new ConnectedModule when it is not set.
     */
    private ConnectedModule connectedModule;

    /**
     * Required: it is the source of every parent-owned value, and build throws if it is missing.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order. With both required inputs missing, the exception names
     * ActivityModule, because that check comes before the ApplicationComponent one.
     */
    public ConnectedComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (connectedModule == null) {
        // The default ConnectedModule uses its no-argument constructor. The cached Account
        // provider is then built from that module.
        this.connectedModule = new ConnectedModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectedComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at the setter with NullPointerException, so a null never reaches build.
      // Calling the setter again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder connectedModule(ConnectedModule connectedModule) {
      // Passing an explicit module overrides the default that build would otherwise create. Null
      // is rejected here the same way.
      this.connectedModule = Preconditions.checkNotNull(connectedModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here. Every delegating factory and get method later reads from the
      // component stored by this call.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
