package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The medsync registration form: its prefill, one error per failed check, and the confirmation.
 */
interface MedsyncRegisterView : LoadDataView {

    fun fillForm(firstName: String, lastName: String, email: String?, phone: String?)

    fun showEmptyFirstNameError()

    fun showEmptyLastNameError()

    fun showEmptyEmailError()

    fun showEmptyPhoneError()

    fun showInvalidEmailError()

    fun showInvalidPhoneError()

    fun showConfirmationPage()
}
