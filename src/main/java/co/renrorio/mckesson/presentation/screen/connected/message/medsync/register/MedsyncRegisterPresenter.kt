/*
 * Fills the medsync registration form with the patient's first and last name and the account's
 * email and phone once the view is created. On confirm, it checks the four entered values and,
 * only if every check passes, runs the request use case with the patient and pharmacy keys plus
 * the entered values. Each failed check reports its own error through the lambda handed to the
 * validator. Success arrives in the inner subscriber, which switches the view to the confirmation
 * page.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class MedsyncRegisterPresenter(private val requestMedsyncUseCase: RequestMedsyncUseCase,
                               private val patient: Patient,
                               private val pharmacy: Pharmacy,
                               private val accountProvider: AccountProvider) :
        LoadDataBasePresenter<MedsyncRegisterView>(){

    override fun onViewCreated(view: MedsyncRegisterView) {
        super.onViewCreated(view)
        // The account is read once per view creation, so edits the user makes to the form are not
        // written back to it.
        val account = accountProvider.provide()
        withView { fillForm(patient.firstName, patient.lastName, account.email, account.phone) }
    }

    fun onConfirmClick(firstName: String, lastName: String, email: String, phone: String) {
        // When any check fails nothing is sent, and the error callbacks have already told the view
        // which fields to flag.
        if (areFieldsValid(firstName, lastName, email, phone))
            execute(
                    requestMedsyncUseCase.prepare(patient.patientKey, pharmacy.pharmacyKey,
                            firstName, lastName, email, phone), RequestMedsyncSubscriber())
    }

    // `and` does not short-circuit, so every failing field reports its error
    private fun areFieldsValid(firstName: String, lastName: String, email: String, phone: String): Boolean =
            validator.required(firstName) { it.showEmptyFirstNameError() } and
                    validator.required(lastName) { it.showEmptyLastNameError() } and
                    validator.required(email) { it.showEmptyEmailError() } and
                    validator.required(phone) { it.showEmptyPhoneError() } and
                    validator.email(email) { it.showInvalidEmailError() } and
                    validator.phone(phone) { it.showInvalidPhoneError() }

    /**
     * The use case emits a nullable Void, so onNext serves only as a completion signal and its
     * value is ignored.
     */
    private inner class RequestMedsyncSubscriber : BaseSubscriber<Void?>() {

        override fun getPresenter(): BasePresenter<*> = this@MedsyncRegisterPresenter

        override fun onNext(ignore: Void?) {
            // The base handling runs before the confirmation page is shown.
            super.onNext(ignore)
            withView { showConfirmationPage() }
        }
    }
}
