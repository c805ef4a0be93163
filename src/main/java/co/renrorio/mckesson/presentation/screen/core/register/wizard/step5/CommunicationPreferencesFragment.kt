/*
 * Shows the communication-preferences step of registration: a promotions switch and a premium
 * program switch whose visibility, wording and starting states are set by
 * CommunicationPreferencesPresenter. Checking the premium switch or tapping the loyalty link goes
 * to the presenter, which calls back to open the loyalty terms screen for a result; a non-OK
 * result for that request unchecks the switch. When the wizard submits, validateRegistrationForm
 * reads both switch states and hands them to the presenter, which later advances the wizard
 * through the submit listener.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.view.isVisible

import butterknife.OnCheckedChanged

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.remedysrxstore.android.R

import javax.inject.Inject

class CommunicationPreferencesFragment :
    LoadDataBaseFragment<CoreComponent, CommunicationPreferencesPresenter>(),
    CommunicationPreferencesView,
    RegistrationForm {

    @Inject
    override lateinit var presenter: CommunicationPreferencesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_register_step5, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this)
        hideKeyboard()
        onClick(R.id.register_step5_loyalty_program_link) {
            presenter.onLoyaltyProgramTermsClick()
        }

        // Attached after presenter.onViewCreated, so a check state set during that call does not
        // reach onOptInRewardsCheck; later changes do, including the uncheck in onActivityResult,
        // which the presenter ignores because it acts only on true.
        requireView().findViewById<Switch>(R.id.premiumProgramSwitch)
            .setOnCheckedChangeListener { _, isChecked ->
                presenter.onOptInRewardsCheck(isChecked)
            }
    }

    override fun setupFields(isEngaged: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.premiumProgramLayout)
            .isVisible = isEngaged
        // The communications block stays hidden whenever the hosting activity is
        // ChangePharmacyActivity, whatever the value of isEngaged.
        requireView().findViewById<FrameLayout>(R.id.communicationsLayout)
            .isVisible = activity is ChangePharmacyActivity == false
        requireView().findViewById<TextView>(R.id.registerText)
            .text = getText(
                if (isEngaged) R.string.register_premium_program_info
                else R.string.register_promotions_info
            )
        requireView().findViewById<View>(R.id.divider)
            .isVisible = isEngaged
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results return before super; for the terms request this also undoes the check
        // that opened the screen, so backing out of the terms leaves the premium switch off.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == LOYALTY_PROGRAM_TERMS_REQUEST_CODE) {
                requireView().findViewById<Switch>(R.id.premiumProgramSwitch).isChecked = false
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun goToLoyaltyProgramTermsOfUse(shouldDisplayAcceptButton: Boolean) {
        navigateForResult(LOYALTY_PROGRAM_TERMS_REQUEST_CODE) {
            gotoLoyaltyProgramTermsActivity()
                .shouldDisplayAcceptButton(shouldDisplayAcceptButton)
                .build()
        }
    }

    override fun setOptingInCommunications(isOptedIn: Boolean) {
        requireView().findViewById<Switch>(R.id.promotionsSwitch).isChecked = isOptedIn
    }

    override fun setIsReceivingPromotions(isReceivingPromotions: Boolean) {
        requireView().findViewById<Switch>(R.id.premiumProgramSwitch).isChecked = isReceivingPromotions
    }

    override fun inject(component: CoreComponent) {
        component.inject(this)
    }

    /**
     * Requires the wizard to pass an OnStep5FormSubmitListener; any other listener type makes the
     * cast throw ClassCastException.
     */
    override fun validateRegistrationForm(onStepSubmitListener: OnStepSubmitListener) {
        presenter.updateAccount(
            onStepSubmitListener as OnStep5FormSubmitListener,
            requireView().findViewById<Switch>(R.id.promotionsSwitch).isChecked,
            requireView().findViewById<Switch>(R.id.premiumProgramSwitch).isChecked
        )
    }

    @OnCheckedChanged(R.id.premiumProgramSwitch)
    internal fun onPremiumProgramSwitchChange() {
    }

    @OnCheckedChanged(R.id.promotionsSwitch)
    internal fun onPromotionsSwitchChange() {
    }

    companion object {
        val TAG: String = CommunicationPreferencesFragment::class.java.simpleName

        /**
         * Request code that lets onActivityResult recognise the loyalty terms result.
         */
        private const val LOYALTY_PROGRAM_TERMS_REQUEST_CODE = 458
    }
}
