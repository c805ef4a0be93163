/*
 * Declares the injection entry points for the fragments under the screen.connected packages, with
 * one inject overload per fragment class. The interface holds no state and has no logic of its
 * own. It widens CoreComponent, so any object typed as ConnectedComponent can also inject every
 * fragment CoreComponent lists, along with whatever ActivityComponent declares. To add a screen,
 * add an overload here for its concrete fragment class.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsFragment
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordFragment
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionFragment
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryFragment
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListFragment
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsFragment

/**
 * Kotlin picks among these overloads at compile time from the argument's declared type, so a
 * caller must pass the concrete fragment class. For example, an AccountFragment held in a variable
 * typed as Fragment matches none of the overloads declared here.
 */
interface ConnectedComponent : CoreComponent {
    /**
     * AnonymousFragment and LoyaltyProgramTermsFragment sit outside the screen.connected packages,
     * yet CoreComponent does not list them. A component typed only as CoreComponent therefore
     * cannot inject them through these overloads.
     */
    fun inject(anonymousFragment: AnonymousFragment)
    fun inject(accountFragment: AccountFragment)
    fun inject(editAccountFragment: EditAccountFragment)
    fun inject(changePasswordFragment: ChangePasswordFragment)
    fun inject(resetSecurityQuestionsFragment: ResetSecurityQuestionsFragment)
    fun inject(historyFragment: HistoryFragment)
    fun inject(historyDetailsFragment: HistoryDetailsFragment)
    fun inject(promptPasswordFragment: PromptPasswordFragment)
    /**
     * The parameter name differs from the class name. Overload resolution uses only the parameter
     * type, PromptSecurityQuestionFragment.
     */
    fun inject(accountSecurityQuestionFragment: PromptSecurityQuestionFragment)
    fun inject(taxReceiptFragment: TaxReceiptFragment)
    fun inject(messagesFragment: MessagesFragment)
    fun inject(autoRefillDetailFragment: AutoRefillDetailFragment)
    fun inject(prescriptionDetailsFragment: PrescriptionDetailFragment)
    fun inject(moreOptionsFragment: MoreOptionsFragment)
    fun inject(showContentInfoFragment: ContentInfoFragment)
    fun inject(drugDetailsFragment: DrugDetailsFragment)
    fun inject(drugSearchFragment: DrugSearchFragment)
    fun inject(faqFragment: FaqFragment)
    fun inject(pharmacyDetailsFragment: PharmacyDetailsFragment)
    fun inject(noFavoritePharmacyFragment: NoFavoritePharmacyFragment)
    fun inject(prescriptionsFragment: PrescriptionsFragment)
    fun inject(rewardsFragment: RewardsFragment)
    fun inject(rewardsHistoryFragment: RewardsHistoryFragment)
    fun inject(reviewShoppingListFragment: ReviewShoppingListFragment)
    fun inject(shoppingCatalogFragment: ShoppingCatalogFragment)
    /**
     * This is the only overload here for a fragment from the registration wizard. The other wizard
     * steps are listed in CoreComponent.
     */
    fun inject(loyaltyProgramTermsFragment: LoyaltyProgramTermsFragment)
}
