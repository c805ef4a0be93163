/*
 * Shows a form for first name, last name, email and phone, backed by MedsyncRegisterPresenter,
 * which is injected from PatientPharmacyComponent. The presenter gets this view in onViewCreated.
 * It can prefill the form through fillForm, mark fields through the error callbacks, or move on
 * with showConfirmationPage. The header's right button is the confirm trigger; it reads all four
 * fields at that moment and hands them to the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.presentation.internal.di.components.PatientPharmacyComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.remedysrxstore.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_medsync_register.*

class MedsyncRegisterFragment : LoadDataBaseFragment<PatientPharmacyComponent, MedsyncRegisterPresenter>(), MedsyncRegisterView {

    // The presenter is filled in inject from PatientPharmacyComponent.
    @Inject override lateinit var presenter: MedsyncRegisterPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_medsync_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        // Focus moves to the first name field once the presenter has been given the view.
        firstNameTextView.focus(activity)
    }

    override fun configureHeader(header: Header) {
        // The confirm label and primary colour are bound to onConfirmClick through a function
        // reference.
        header.rightButton(R.string.confirm, ::onConfirmClick, R.color.primary)
    }

    // First and last name are non-null, while email and phone may be null and are set as given.
    override fun fillForm(firstName: String, lastName: String, email: String?, phone: String?) {
        firstNameTextView.value = firstName
        lastNameTextView.value = lastName
        emailTextView.value = email
        phoneTextView.value = phone
    }

    private fun onConfirmClick() {
        // The values are passed as they are, without trimming; all checks are left to the
        // presenter.
        presenter.onConfirmClick(
                firstNameTextView.value,
                lastNameTextView.value,
                emailTextView.value,
                phoneTextView.value)
    }

    override fun showEmptyFirstNameError() {
        firstNameTextView.setError(R.string.error_empty_first_name)
    }

    override fun showEmptyLastNameError() {
        lastNameTextView.setError(R.string.error_empty_last_name)
    }

    // The phone field can show either of two errors, invalid or empty, depending on which check
    // the presenter reports; the email field works the same way.
    override fun showInvalidPhoneError() {
        phoneTextView.setError(R.string.error_invalid_phone)
    }

    override fun showEmptyEmailError() {
        emailTextView.setError(R.string.error_empty_email)
    }

    override fun showEmptyPhoneError() {
        phoneTextView.setError(R.string.error_empty_phone)
    }

    override fun showInvalidEmailError() {
        emailTextView.setError(R.string.error_invalid_email)
    }

    override fun showConfirmationPage() {
        // The confirmation screen is opened with no extras.
        navigate {
            gotoMedsyncConfirmationActivity()
                    .build()
        }
    }

    override fun inject(component: PatientPharmacyComponent) {
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG: String = MedsyncRegisterFragment::class.java.simpleName
    }
}
