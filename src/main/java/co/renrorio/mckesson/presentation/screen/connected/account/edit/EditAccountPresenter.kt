/*
 * Drives the edit-account screen. On view creation it reloads the account from AccountProvider and
 * fills in the profile fields, the push toggle and the pharmacy section. Birth date and province
 * are held in presenter fields as the user picks them; the other fields come back as arguments to
 * onDoneClicked, which validates them, copies them onto the patient and runs UpdateAccountUseCase.
 * Other handlers navigate, remove a stored loyalty card before rewards editing, and subscribe or
 * unsubscribe the device for push. pushNotification is lateinit and must be assigned before
 * onViewCreated or any push toggle handler runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import co.renrorio.mckesson.data.api.loyalty.response.RemoveLoyaltyCardResponse
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.utils.PushNotification
import com.google.common.base.Strings
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

class EditAccountPresenter(
        /**
         * Account to edit.
         */
        private var account: Account,
        private val updateAccountUseCase: UpdateAccountUseCase,
        private val removeLoyaltyCardUseCase: RemoveLoyaltyCardUseCase,
        private val subscribeDeviceUseCase: SubscribeDeviceUseCase,
        private val unsubscribeDeviceUseCase: UnsubscribeDeviceUseCase,
        val pushNotificationRepository: PushNotificationRepository,
        private val cardRepository: CardRepository,
        private val accountProvider: AccountProvider) : LoadDataBasePresenter<EditAccountView>() {

    /**
     * This property is read in setupView and onPushNotificationsToggleCheck, and reading it before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pushNotification: PushNotification

    /**
     * These fields hold the pending picker and dialog choices. They are seeded from the
     * constructor account and written into the patient only in onDoneClicked.
     */
    private var birthDate: LocalDate? = null
    private var province: Province? = null

    init {
        this.birthDate = account.birthDate
        this.province = account.province
    }

    override fun getScreenName() = "EditMyAccount"

    override fun onViewCreated(view: EditAccountView) {
        super.onViewCreated(view)

        // The account is replaced here with the provider's current one, but birthDate and province
        // keep the values taken from the constructor account in init.
        account = accountProvider.provide()

        setupView(view)
        setupPharmacyView(view)
    }

    private fun setupView(view: EditAccountView) {
        view.setBadge(account.badgeLetter, account.badgeColor)
        view.setEmail(account.email)

        // Patient-only fields are filled only when a patient exists, while the badge and email are
        // always shown.
        if (account.patient != null) {
            view.setNickname(account.nickname)
            view.setCommunicationsOptIn(account.isOptingInCommunications)
            view.setLoyaltyProgramOptIn(account.isOptingInRewardProgram)
            view.setFirstName(account.firstName)
            view.setLastName(account.lastName)
            account.birthDate?.let { view.setBirthDate(it) }
            view.setAddress(account.address)
            view.setCity(account.city)
            view.setProvince(account.province)
            view.setPostalCode(account.postalCode)
            view.setPhone(account.phone)
        }
        // The toggle is on only when notifications are enabled at system level and in the stored
        // preference.
        view.setPushNotificationToggle(pushNotification.areNotificationsEnabled() && pushNotificationRepository.areNotificationsEnabled())
    }

    private fun setupPharmacyView(view: EditAccountView) {
        val patientPharmacy = account.patient?.preferredPatientPharmacy

        if (patientPharmacy == null) {
            view.showAddPharmacy()
        } else {
            view.showPreferredPharmacy(patientPharmacy.pharmacy)
            // The rewards card section appears only when the preferred pharmacy is engaged and a
            // card is stored.
            if (patientPharmacy.pharmacy.isEngaged && cardRepository.get() != null) {
                view.showEditRewardCardSection()
            }
        }
    }

    fun onBirthDateClicked() {
        // With no date chosen yet, the picker opens on 1975-01-01.
        view.showBirthDatePicker(birthDate ?: LocalDate.of(1975, Month.JANUARY, 1))
    }

    fun onColorPickerClicked() {
        withView { it.navigateToColorPicker() }
    }

    fun onCancelClicked() {
        withView { it.navigateToAccount() }
    }

    fun onChangePasswordClicked() {
        withView { it.navigateToChangePassword() }
    }

    fun onDoneClicked(badgeColor: String, nickname: String, communicationsOptIn: Boolean, loyaltyProgramOptIn: Boolean,
                      firstName: String, lastName: String,
                      address: String, city: String, postalCode: String, phone: String) {
        // The latest account is fetched again so the edits are applied to the provider's current
        // copy.
        this.account = accountProvider.provide()

        account = accountProvider.provide()

        // On failure the validator has already shown the error, and nothing is sent.
        if (!validFields(nickname, firstName, lastName, postalCode, phone)) {
            return
        }

        // When there is no patient, this block is skipped, so no field or opt-in flag changes, but
        // the update still runs with the account as it was.
        account.patient?.run {
            this.nickname = nickname
            this.firstName = firstName
            this.lastName = lastName
            this.badgeColor = badgeColor
            this.birthDate = this@EditAccountPresenter.birthDate
            this.address = address
            this.city = city
            this.province = this@EditAccountPresenter.province
            this.postalCode = postalCode
            this.phone = phone
            account.isOptingInCommunications = communicationsOptIn
            account.isOptingInRewardProgram = loyaltyProgramOptIn
        }

        execute(updateAccountUseCase.prepare(account), UpdateAccountSubscriber())
    }

    fun onProvinceClicked() {
        view.navigateToProvinceDialog(province)
    }

    fun onProvinceSelected(province: Province) {
        this.province = province
        withView { it.setProvince(province) }
    }

    fun onSecurityQuestionsClicked() {
        view.navigateToSecurityQuestions()
    }

    fun onEditRewardsCardClicked() {
        // With a stored card, it is first removed on the server and navigation happens only on
        // success; with no card, navigation happens at once.
        cardRepository.get()?.let { card ->
            removeLoyaltyCardUseCase.prepare(card.cardKey)
            execute(removeLoyaltyCardUseCase, object : BaseSubscriber<RemoveLoyaltyCardResponse>(this) {
                override fun onNext(response: RemoveLoyaltyCardResponse) = withView { it.navigateToEditRewardsCard() }

                // On failure no navigation happens; handling is left to BaseSubscriber.
                override fun onError(exception: Throwable) {
                    super.onError(exception)
                }
            })
        } ?: run {
            view.navigateToEditRewardsCard()
        }
    }

    // Validation stops at the first failing check, so only that error is shown.
    private fun validFields(nickname: String, firstName: String, lastName: String, postalCode: String, phone: String): Boolean {
        // Because the && chain short-circuits, a blank lastName with a valid firstName shows only
        // showEmptyLastNameError and skips the nickname check, which is validated against 20 by
        // validator.length.
        var valid = validator.required(firstName) { it.showEmptyFirstNameError() } &&
                validator.required(lastName) { it.showEmptyLastNameError() } &&
                validator.length(nickname, 20) { it.showNicknameTooLongError() }

        // An empty postal code is accepted; a non-empty one is checked only if every earlier check
        // passed. Phone follows the same rule below.
        if (!Strings.isNullOrEmpty(postalCode)) {
            valid = valid && validator.postalCode(postalCode) { it.showInvalidPostalCodeError() }
        }

        if (!Strings.isNullOrEmpty(phone)) {
            valid = valid && validator.phone(phone) { it.showInvalidPhoneError() }
        }

        return valid
    }

    fun setBadgeColor(color: String) {
        // This only previews the color, which reaches the account through the badgeColor argument
        // of onDoneClicked.
        withView { it.setBadge(account.badgeLetter, color) }
    }

    fun setBirthDate(birthDate: LocalDate) {
        // The date is kept for onDoneClicked and as the starting value of the next picker.
        this.birthDate = birthDate
        withView { it.setBirthDate(birthDate) }
    }

    internal fun onAddPharmacyClicked() {
        // The !! throws when the account has no patientKey.
        view.navigateToChangePharmacy(account.patientKey!!, null)
    }

    /*
     * Account UseCases subscribers
     */
    private inner class UpdateAccountSubscriber : BaseSubscriber<Account>(this@EditAccountPresenter) {
        override fun onNext(element: Account) {
            super.onNext(element)

            // After a successful update the event is tracked, then the view returns to the account
            // screen.
            withEventTracker { it.trackEvent("updateAccount") }
            withView { it.navigateToAccount() }
        }
    }

    fun onOptInRewardsCheck(isChecked: Boolean) {
        // Both checking and unchecking are tracked, but the terms are shown only when checked.
        withEventTracker { it.trackLoyaltyOptedInEvent("loyaltyOptinAccount", isChecked, account.patient) }
        if (isChecked) {
            withView { it.navigateToLoyaltyTerms() }
        }
    }

    fun onOptInCommunicationsCheck(isChecked: Boolean) {
        // Only the checked state is pushed back to the view; unchecking does nothing here.
        if (isChecked) {
            withView { it.setCommunicationsOptIn(isChecked) }
        }
    }

    fun onPushNotificationsToggleCheck(isChecked: Boolean) {
        // When notifications are off at system level, the user is sent to system settings and the
        // subscription is left unchanged.
        if (!pushNotification.areNotificationsEnabled()) {
            withView { it.showPushNotificationSystemSettings() }
        } else {
            onPushNotificationsToggleChanged(isChecked)
        }
    }

    fun onPushNotificationsToggleChanged(isChecked: Boolean) {
        if (isChecked) {
            // The device is subscribed with the token held in the repository.
            execute(subscribeDeviceUseCase.prepare(pushNotificationRepository.token), SubscribeDeviceSubscriber())
        } else {
            // With a stored device key the device is unsubscribed on the server; without one, the
            // token is cleared and notifications are disabled locally with no network call.
            pushNotificationRepository.deviceKey?.let {
                execute(unsubscribeDeviceUseCase.prepare(pushNotificationRepository.deviceKey), UnsubscribeDeviceSubscriber())
            } ?: run {
                pushNotificationRepository.token = null
                pushNotificationRepository.setNotificationsEnabled(false)
            }
        }
    }

    internal fun onEditPharmacyClicked() {
        val selectedPharmacyKey: String? = account.patient?.preferredPharmacyKey
        // The current preferred pharmacy key, which may be null, is passed so the picker can mark
        // it.
        view.navigateToChangePharmacy(account.patientKey!!, selectedPharmacyKey)
    }

    internal fun onPharmacySelected(selectedPharmacy: Pharmacy) {
        // This updates only the display; the account's pharmacy is not changed here.
        withView { it.showPreferredPharmacy(selectedPharmacy) }
    }

    /*
     * Device Use Cases Subscribers
     */
    private inner class SubscribeDeviceSubscriber : BaseSubscriber<Void>(this@EditAccountPresenter) {
        /**
         * Success adds nothing beyond BaseSubscriber's own handling.
         */
        override fun onNext(element: Void?) {
            super.onNext(element)
        }
    }

    private inner class UnsubscribeDeviceSubscriber : BaseSubscriber<Void>(this@EditAccountPresenter) {
        override fun onNext(element: Void?) {
            super.onNext(element)
        }
    }
}
