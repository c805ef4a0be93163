/*
 * Screen contract for communication preferences: setting up the fields, the two opt-in states, and
 * opening the loyalty program terms.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5

import co.renrorio.mckesson.presentation.view.LoadDataView

interface CommunicationPreferencesView : LoadDataView {
    fun setupFields(isEngaged: Boolean)

    fun goToLoyaltyProgramTermsOfUse(shouldDisplayAcceptButton: Boolean)

    fun setOptingInCommunications(isOptedIn: Boolean)

    fun setIsReceivingPromotions(isReceivingPromotions: Boolean)
}
