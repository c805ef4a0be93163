/*
 * Acts as the presenter for the terms screen. View creation is passed on to the base presenter,
 * and an accept click asks the view, through withView, to finish with Activity.RESULT_OK, which
 * the fragment sets as the activity result before closing.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.app.Activity

import co.renrorio.mckesson.data.interactor.content.GetLoyaltyProgramTermsOfUseUseCase
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter

import javax.inject.Inject

class LoyaltyProgramTermsPresenter @Inject constructor(
    private val getLoyaltyProgramTermsOfUseUseCase: GetLoyaltyProgramTermsOfUseUseCase,
    private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository
) : LoadDataBasePresenter<LoyaltyProgramTermsView>() {

    override fun onViewCreated(view: LoyaltyProgramTermsView) {
        super.onViewCreated(view)
    }

    // region View Interface

    fun onAcceptButtonClick() = withView { finish(Activity.RESULT_OK) }

    // endregion
}
