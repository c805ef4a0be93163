/*
 * Drives the screen that adds or edits a linked family member. The constructor chooses create or
 * update mode from whether a patient was passed in. View callbacks collect a birth date and a
 * pharmacy in presenter state until Done. Done validates the fields, shows loading, and runs
 * either the create or the update use case. Each inner subscriber tracks an event and navigates
 * back to the account. When a new member has a chosen pharmacy, the create subscriber chains a
 * second use case, and shouldFinish keeps loading visible and leaves navigation to that second
 * call's subscriber.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

import timber.log.Timber

class EditFamilyMemberPresenter(
        private val createLinkedPatientUseCase: CreateLinkedPatientUseCase,
        private val deleteLinkedPatientUseCase: DeleteLinkedPatientUseCase,
        private val updateLinkedPatientUseCase: UpdateLinkedPatientUseCase,
        private val setPreferredPharmacyForPatientUseCase: SetPreferredPharmacyForPatientUseCase,
        private val accountProvider: AccountProvider,
        patient: Patient?) : LoadDataBasePresenter<EditFamilyMemberView>() {

    /**
     * Fixed at construction: CREATE when no patient was given, otherwise UPDATE.
     */
    private val mode: Mode
    /**
     * In create mode this starts as an empty Patient and is replaced by the patient the create
     * call returns. In update mode it is reloaded on every resume.
     */
    private var patient: Patient
    /**
     * Kept apart from the patient so that picker changes reach the patient only on Done. In update
     * mode it starts from the patient's stored birth date.
     */
    private var birthDate: LocalDate? = null
    /**
     * Only the create path reads this, to chain the preferred-pharmacy call after the patient
     * exists.
     */
    private var selectedPharmacy: Pharmacy? = null

    private enum class Mode {
        CREATE,
        UPDATE
    }

    init {
        if (patient == null) {
            mode = Mode.CREATE
            this.patient = Patient()
        } else {
            mode = Mode.UPDATE
            this.patient = patient
            birthDate = patient.birthDate
        }
    }

    /**
     * Set only when creation chains the pharmacy call. It stops the create subscriber from hiding
     * loading and lets the pharmacy subscriber navigate.
     */
    private var shouldFinish: Boolean = false

    override fun onViewCreated(view: EditFamilyMemberView) {
        super.onViewCreated(view)

        // A new member gets only the fresh Patient's badge color. An existing one has every field
        // filled.
        if (mode == Mode.CREATE) {
            view.hideDeleteButton()
            view.showBadgeColor(patient.badgeColor)
        } else {
            view.showDeleteButton()
            view.fillFields(patient)
        }
        showPharmacyPanel()
    }

    override fun getScreenName(): String = SCREEN_NAME

    override fun resume() {
        super.resume()

        // Replaces the held patient with the account's copy under the same key, so data changed on
        // other screens shows up after returning.
        if (mode == Mode.UPDATE) {
            updatePatient()
        }
    }

    private fun updateLinkedPatient(nickname: String, firstName: String, lastName: String, color: String) {
        // Trimming with it <= ' ' strips leading and trailing spaces and control characters, so "
        // Ann\t" becomes "Ann".
        patient.nickname = nickname.trim { it <= ' ' }
        patient.badgeColor = color
        patient.firstName = firstName.trim { it <= ' ' }
        patient.lastName = lastName.trim { it <= ' ' }
        // Takes the picker's value. In update mode this is the original date unless the user
        // changed it.
        patient.birthDate = birthDate

        // The held patient was changed in place above, so the update subscriber tracks this same
        // object.
        val useCase = updateLinkedPatientUseCase.prepare(patient)
        execute(useCase, UpdateLinkedPatientSubscriber())
    }

    private fun updatePatient() {
        patient = accountProvider.provide().getPatient(patient.patientKey).get()
    }


    private fun showPharmacyPanel() {
        if (patient.preferredPatientPharmacy != null) {
            withView { it.showPharmacyPanel(patient.preferredPatientPharmacy!!.pharmacy) }
        } else {
            withView { it.showAddPharmacy() }
        }
    }

    fun onDeleteClicked() {
        withView { it.confirmDelete() }
    }

    fun onDeleteConfirmed() {
        val useCase = deleteLinkedPatientUseCase.prepare(patient)
        execute(useCase, DeleteFamilyMemberSubscriber())
    }

    fun onDoneClicked(nickname: String, firstName: String, lastName: String, color: String) {
        // validFields reports its own errors to the view, so an invalid form returns before
        // loading is shown.
        if (!validFields(nickname, firstName, lastName)) {
            return
        }

        withView { it.showLoading() }

        if (mode == Mode.CREATE) {
            createLinkedPatient(nickname, firstName, lastName, color)
        } else {
            updateLinkedPatient(nickname, firstName, lastName, color)
        }
    }

    /**
     * Only updates the panel and remembers the choice. No call is made until a created patient
     * exists.
     */
    internal fun onPharmacySelected(selectedPharmacy: Pharmacy) {

        withView { it.showPharmacyPanel(selectedPharmacy) }

        this.selectedPharmacy = selectedPharmacy
    }

    private fun createLinkedPatient(nickname: String, firstName: String, lastName: String, color: String) {
        val useCase = createLinkedPatientUseCase.prepare(Patient(firstName, lastName, nickname, color, birthDate));
        execute(useCase, AddLinkedPatientSubscriber())
    }

    /**
     * Both later checks are passed as already-evaluated arguments to and, so every failing field
     * shows its error at once. A 21-character nickname fails the 20-character limit.
     */
    private fun validFields(nickname: String?, firstName: String?, lastName: String?): Boolean {
        return validator
                .required(firstName) { it.showEmptyFirstNameError() }
                .and(validator.required(lastName) { it.showEmptyLastNameError() })
                .and(validator.length(nickname, 20) { it.showNicknameTooLongError() })
    }

    fun onColorPickerClicked() {
        withView { it.navigateToColorPicker() }
    }

    fun setBadgeColor(color: String) {
        withView { it.setBadge(color) }
    }

    fun setBirthDate(birthDate: LocalDate) {
        this.birthDate = birthDate
        withView { it.setBirthday(birthDate) }
    }

    fun onBirthDateClicked() {
        // Opens the picker on the current birth date, or on 1 January 1975 when none is set.
        withView { it.showBirthdayDatePicker(birthDate ?: LocalDate.of(1975, Month.JANUARY, 1)) }
    }

    internal fun onPharmacyClicked() {
        withView { it.choosePharmacyForPatient(patient.patientKey, patient.preferredPharmacyKey) }
    }

    private inner class AddLinkedPatientSubscriber : BaseSubscriber<Patient>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@EditFamilyMemberPresenter
        }

        /**
         * When the pharmacy call follows, loading stays visible across both requests.
         */
        override fun tryHideLoading() {
            // do not hide if we are navigating further
            if (!shouldFinish) {
                super.tryHideLoading()
            }
        }

        override fun onNext(patient: Patient) {
            super.onNext(patient)

            // The returned patient carries the key that the pharmacy call below needs.
            this@EditFamilyMemberPresenter.patient = patient
            Timber.d("Add Linked Patient successful, patient key is [%s].", patient.patientKey)

            withEventTracker { it.trackPatientEvent("addFamilyMember", patient.trackingId) }

            if (selectedPharmacy != null) {
                shouldFinish = true

                // The use case is prepared with the new key and then executed itself.
                setPreferredPharmacyForPatientUseCase.prepare(patient.patientKey, selectedPharmacy!!.pharmacyKey)
                execute(setPreferredPharmacyForPatientUseCase, SetPreferredPharmacySubscriber())
            } else {
                withView { it.navigateToAccount() }
            }
        }
    }

    private inner class UpdateLinkedPatientSubscriber : BaseSubscriber<Void>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@EditFamilyMemberPresenter
        }

        /**
         * The update returns no value, so the event uses the outer patient that was edited in
         * place.
         */
        override fun onNext(ignore: Void?) {
            super.onNext(ignore)

            Timber.d("Update Linked Patient successful.")

            withEventTracker { it.trackPatientEvent("updateFamilyMember", patient.trackingId) }

            withView { it.navigateToAccount() }
        }
    }

    private inner class DeleteFamilyMemberSubscriber : BaseSubscriber<Patient>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@EditFamilyMemberPresenter
        }

        /**
         * The event uses the patient returned by the delete call, not the held one.
         */
        override fun onNext(patient: Patient) {
            super.onNext(patient)

            Timber.d("Delete Linked Patient successful.")
            withEventTracker { it.trackPatientEvent("removeFamilyMember", patient.trackingId) }

            withView { it.navigateToAccount() }
        }
    }

    private inner class SetPreferredPharmacySubscriber : BaseSubscriber<Void>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@EditFamilyMemberPresenter
        }

        /**
         * On failure an error message is shown and no navigation happens.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            showErrorMessage(exception)
        }

        override fun onNext(element: Void?) {
            super.onNext(element)

            Timber.d("Successfully linked patient key [%s] with pharmacy [%s].",
                    patient.patientKey, selectedPharmacy!!.pharmacyKey)

            withEventTracker {
                it.trackPatientWithPharmacyEvent("familyMemberPharmacySet", patient.trackingId, selectedPharmacy!!)
            }

            // Only true on the create path, where this call replaces the navigation the create
            // subscriber would otherwise have done.
            if (shouldFinish) {
                withView { it.navigateToAccount() }
            }
        }
    }

    companion object {
        private const val SCREEN_NAME = "EditFamilyMember"
    }
}
