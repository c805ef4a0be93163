/*
 * Drives the communication-preferences registration step from the stored account. On view creation
 * it tracks whether a preferred pharmacy was chosen. It has the view show the premium program only
 * when that pharmacy's feature package requires user opt-in. It also preselects both switches from
 * the account's saved flags. Submission goes through updateAccount, which either saves the opt-ins
 * through UpdateOptInUseCase before advancing the wizard or advances at once.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class CommunicationPreferencesPresenter(
        private val accountProvider: AccountProvider,
        private val updateOptInUseCase: UpdateOptInUseCase
) : LoadDataBasePresenter<CommunicationPreferencesView>() {

    override fun onViewCreated(view: CommunicationPreferencesView) {
        super.onViewCreated(view)

        val account = accountProvider.provide()
        val preferredPatientPharmacy = account.preferredPatientPharmacy
        // False when no pharmacy is set, so the premium program parts stay hidden.
        val isOptInRequired = preferredPatientPharmacy != null &&
                preferredPatientPharmacy.pharmacy.featurePackage.isUserOptingInRequired
        trackEvent(preferredPatientPharmacy != null)
        view.setupFields(isOptInRequired)
        account.run {
            // The account's reward-program flag drives the premium program switch, through
            // setIsReceivingPromotions.
            preselectCommunicationFields(isOptingInCommunications, isOptingInRewardProgram)
        }
    }

    private fun trackEvent(isPharmacySet: Boolean) {
        withEventTracker { eventTracker ->
            eventTracker.trackEvent(
                    if (isPharmacySet)
                        "accountCreationSelectPharmacyConfirmed"
                    else
                        "accountCreationSelectPharmacySkip"
            )
        }
    }

    fun updateAccount(
            onStep5FormSubmitListener: OnStep5FormSubmitListener,
            hasAcceptedPromotions: Boolean,
            hasAcceptedPremiumProgram: Boolean
    ) {
        // With both false nothing is tracked or saved and the step advances immediately; with
        // (true, false) both events are tracked and the use case runs with (true, false).
        if (hasAcceptedPromotions || hasAcceptedPremiumProgram) {
            withEventTracker { tracker ->
                tracker.trackCommunicationPreferencesEvent(hasAcceptedPromotions)
            }
            withEventTracker { tracker ->
                tracker.trackLoyaltyOptedInEvent("loyaltyOptinCreation", hasAcceptedPremiumProgram)
            }

            execute(
                    updateOptInUseCase.prepare(hasAcceptedPromotions, hasAcceptedPremiumProgram),
                    object : BaseSubscriber<Void>(this) {
                        override fun onNext(ignore: Void?) {
                            super.onNext(ignore)
                            // The wizard advances only from onNext, so a failure or a stream that
                            // emits nothing leaves the step in place here.
                            onStep5FormSubmitListener.onStep5Submit()
                        }
                    }
            )
        } else {
            onStep5FormSubmitListener.onStep5Submit()
        }
    }

    private fun preselectCommunicationFields(isOptedInCommunications: Boolean, isReceivingPromotions: Boolean) {
        withView { view: CommunicationPreferencesView ->
            view.run {
                setOptingInCommunications(isOptedInCommunications)
                setIsReceivingPromotions(isReceivingPromotions)
            }
        }
    }

    fun onLoyaltyProgramTermsClick() {
        withView {
            it.goToLoyaltyProgramTermsOfUse(false)
        }
    }

    fun onOptInRewardsCheck(isChecked: Boolean) {
        // Unchecking does nothing; only a check opens the terms, and with the accept button shown,
        // unlike the link path.
        if (isChecked) {
            withView {
                it.goToLoyaltyProgramTermsOfUse(true)
            }
        }
    }
}
