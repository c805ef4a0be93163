/*
 * Screen contract that closes the terms screen with a result code.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import co.renrorio.mckesson.presentation.view.LoadDataView

interface LoyaltyProgramTermsView : LoadDataView {
    fun finish(result: Int)
}
