/*
 * Fragment screen that lets the user edit their account profile, acting as the passive view for
 * EditAccountPresenter. User input and clicks are forwarded to the presenter, which drives the
 * screen back through the setter, error and navigate methods. Screens launched for a result report
 * back through onActivityResult, keyed by request codes 1, 2, 458 and 852. The push-notification
 * toggle relies on didChangePushNotificationSetting, shared between its change listener and
 * onResume, to reconcile with the system notification setting after the user returns.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.ui.ProvinceFormatter
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.utils.PushNotification
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog
import co.renrorio.mckesson.presentation.view.dialog.ProvinceDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.Dart
import com.remedysrxstore.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_edit_account.*

import org.parceler.Parcels
import org.threeten.bp.LocalDate

import timber.log.Timber

class EditAccountFragment : LoadDataBaseFragment<ConnectedComponent, EditAccountPresenter>(), EditAccountView {

    companion object {
        val TAG = EditAccountFragment::class.java.simpleName
    }

    /**
     * Filled by inject(component); must be set before onViewCreated, which hands this view to the
     * presenter.
     */
    @Inject override lateinit var presenter: EditAccountPresenter
    /**
     * Only used to build the system-settings intent; the toggle logic reads
     * presenter.pushNotification instead.
     */
    @Inject lateinit var pushNotification: PushNotification

    /**
     * Non-null only while a picker is showing, so it can be dismissed on pause or before a new one
     * opens.
     */
    private var birthDatePicker: DatePickerDialog? = null
    /**
     * Created on first use and reused for later province selections.
     */
    private var provinceDialog: ProvinceDialog? = null
    /**
     * True after the toggle was tapped while system notifications were off; onResume then
     * reconciles the toggle, and the next change event is swallowed.
     */
    private var didChangePushNotificationSetting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_edit_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached after this call, so any toggle value the presenter sets during it
        // does not reach the change listeners below.
        presenter.onViewCreated(this)
        nicknameInput.addTextChangedListener(textWatcher)
        onClick(R.id.birthDateInput) { presenter.onBirthDateClicked() }
        onClick(R.id.edit_account_change_password) { presenter.onChangePasswordClicked() }
        onClick(R.id.edit_account_profile_customization) { presenter.onColorPickerClicked() }
        onClick(R.id.provinceInput) { presenter.onProvinceClicked() }
        onClick(R.id.edit_account_security_questions) { presenter.onSecurityQuestionsClicked() }
        rewardsProgramOptInToggle.setOnCheckedChangeListener { _, isChecked -> presenter.onOptInRewardsCheck(isChecked) }
        communicationsOptInToggle.setOnCheckedChangeListener { _, isChecked -> presenter.onOptInCommunicationsCheck(isChecked) }
        pushNotificationsToggle.setOnCheckedChangeListener { _, isChecked ->
            if (!didChangePushNotificationSetting) {
                // With system notifications already on, the flag stays false and each tap is
                // forwarded normally.
                didChangePushNotificationSetting = !presenter.pushNotification.areNotificationsEnabled()
                presenter.onPushNotificationsToggleCheck(isChecked)
            } else {
                didChangePushNotificationSetting = false
            }
        }
        onClick(R.id.editRewardsCardInput) { presenter.onEditRewardsCardClicked() }
    }

    override fun onResume() {
        super.onResume()

        // Skipped when the fragment has no context.
        context?.let {
            if (didChangePushNotificationSetting) {
                // Back from system settings: if notifications are now on, the presenter is told
                // and the toggle checked; otherwise the toggle is reverted to unchecked.
                if (presenter.pushNotification.areNotificationsEnabled()) {
                    presenter.onPushNotificationsToggleChanged(true)
                    pushNotificationsToggle.isChecked = true
                } else {
                    pushNotificationsToggle.isChecked = false
                }
                // Cleared here even if the isChecked change above did not fire the listener.
                didChangePushNotificationSetting = false
            } else {
                // Show the toggle in its current state
                pushNotificationsToggle.isChecked = presenter.pushNotification.areNotificationsEnabled()
                        && presenter.pushNotificationRepository.areNotificationsEnabled()
            }
        }
    }

    override fun navigateToLoyaltyTerms() {
        // Request code 458; a non-OK result unchecks the rewards opt-in toggle in
        // onActivityResult.
        navigateForResult(458) {
            gotoLoyaltyProgramTermsActivity()
                .shouldDisplayAcceptButton(true)
                .build()
        }
    }

    override fun navigateToEditRewardsCard() {
        navigate({ gotoMainActivity().mainMenuTarget(MainMenuTarget.REWARDS).build() }, true)
    }

    override fun onPause() {
        super.onPause()
        // Avoids leaving the date picker attached while the fragment is paused.
        hideBirthDatePicker()
    }

    override fun showBirthDatePicker(birthDate: LocalDate?) {
        // Dismisses any earlier picker so only one instance is shown.
        hideBirthDatePicker()
        Timber.d("About to show birth date picker with selection set at [%s].", birthDate)
        birthDatePicker = DatePickerDialog.builder()
            .titleString(this.getString(R.string.account_edit_birth_date))
            .selectedDate(birthDate)
            .onDatePicked { presenter.setBirthDate(it) }
            .build()
        birthDatePicker!!.show(childFragmentManager, DatePickerDialog.TAG)
    }

    private fun hideBirthDatePicker() {
        birthDatePicker?.let {
            Timber.d("About to hide birth date picker.")
            it.dismiss()
            birthDatePicker = null
        }
    }

    override fun navigateToColorPicker() {
        // Request code 1; the picker starts from the badge's current color, and the chosen color
        // returns in onActivityResult.
        navigateForResult(1) {
            gotoColorPickerActivity()
                .color(accountBadge.hexCode)
                .build()
        }
    }

    override fun navigateToProvinceDialog(province: Province?) {
        // The dialog is built once; later calls only re-show it with the current province
        // preselected.
        if (provinceDialog == null) {
            provinceDialog = ProvinceDialog(requireActivity()) { presenter.onProvinceSelected(it) }
        }
        provinceDialog!!.show(province)
    }

    /**
     * Only nicknameInput has this watcher, so editing the first name alone does not refresh the
     * badge letter.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            accountBadge.setBadge(Strings2.getFirstLetter(nicknameInput.value, firstNameInput.value))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result is dropped without calling super; only the rewards terms screen (458)
        // triggers a revert of its toggle.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 458) {
                rewardsProgramOptInToggle.isChecked = false
            }
            return
        }
        when (requestCode) {
            // An OK result here is expected to carry extras; a null intent or missing extras
            // throws.
            1 ->
                presenter.setBadgeColor(Dart.get<String>(data!!.extras!!, ColorPickerFragment.EXTRA_COLOR_SELECTED))
            // After the security-question prompt succeeds, the reset screen is opened.
            2 ->
                navigate { gotoResetSecurityQuestionsActivity().build() }
            // The pharmacy arrives as a Parceler-wrapped Parcelable under this extra key and is
            // unwrapped before reaching the presenter.
            852 ->
                presenter.onPharmacySelected(
                    (Parcels.unwrap<Pharmacy>(Dart.get<Parcelable>(data!!.extras!!, "extra_selected_pharmacy")))
                )
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setAddress(address: String?) {
        addressInput.value = address
    }

    override fun setBadge(letter: Char, color: String) {
        accountBadge.setBadge(letter, color)
    }

    override fun setBirthDate(birthday: LocalDate) {
        birthDateInput.value = DateFormatters.birthDate(birthday)
    }

    override fun setCity(city: String?) {
        cityInput.value = city
    }

    override fun setEmail(email: String?) {
        editAccountEmail.value = email
    }

    override fun setFirstName(firstName: String?) {
        firstNameInput.value = firstName
    }

    override fun setLastName(lastName: String?) {
        lastNameInput.value = lastName
    }

    override fun setLoyaltyProgramOptIn(loyalty: Boolean?) {
        // A null value is shown as unchecked.
        rewardsProgramOptInToggle.isChecked = loyalty ?: false
    }

    override fun setNickname(nickname: String?) {
        nicknameInput.value = nickname
    }

    override fun setCommunicationsOptIn(communicationsOptIn: Boolean?) {
        communicationsOptInToggle.isChecked = communicationsOptIn ?: false
    }

    override fun setPhone(phone: String?) {
        phoneInput.value = phone
    }

    override fun setPostalCode(postalCode: String?) {
        postalCodeInput.value = postalCode
    }

    override fun setProvince(province: Province?) {
        // A null province leaves the current text unchanged.
        province ?: return

        provinceInput.value = ProvinceFormatter.toString(province, context())
    }

    override fun showEmptyFirstNameError() {
        // Each error method scrolls its field into view before showing the message.
        scrollview.scrollToViewIfNotVisible(firstNameInput)
        firstNameInput.setError(R.string.error_empty_first_name)
    }

    override fun showEmptyLastNameError() {
        scrollview.scrollToViewIfNotVisible(lastNameInput)
        lastNameInput.setError(R.string.error_empty_last_name)
    }

    override fun showNicknameTooLongError() {
        scrollview.scrollToViewIfNotVisible(nicknameInput)
        // 20 is passed as a format argument for the error message.
        nicknameInput.setError(R.string.error_nickname_too_long, 20)
    }

    override fun showInvalidPhoneError() {
        scrollview.scrollToViewIfNotVisible(phoneInput)
        phoneInput.setError(R.string.error_invalid_phone)
    }

    override fun showInvalidPostalCodeError() {
        scrollview.scrollToViewIfNotVisible(postalCodeInput)
        postalCodeInput.setError(R.string.error_invalid_postal_code)
    }

    override fun showPreferredPharmacy(pharmacy: Pharmacy) {
        // Switches from the add-pharmacy control to the pharmacy label; the click listener is
        // re-set on each call.
        pharmacyInputLabel.visibility = View.VISIBLE
        findPharmacyInputClickable.visibility = View.GONE
        pharmacyInputLabel.setFromPharmacy(pharmacy)
        pharmacyInputLabel.setOnClickListener { presenter.onEditPharmacyClicked() }
    }

    override fun showAddPharmacy() {
        findPharmacyInputClickable.visibility = View.VISIBLE
        pharmacyInputLabel.visibility = View.GONE
        // The click handler is registered again each time this method runs.
        onClick(R.id.findPharmacyInputClickable) { presenter.onAddPharmacyClicked() }
    }

    override fun navigateToChangePharmacy(patientKey: String, selectedPharmacyKey: String?) {
        // Request code 852; the chosen pharmacy comes back in onActivityResult.
        navigateForResult(852) {
            gotoChangePharmacyActivity()
                .patientKey(patientKey)
                .isMainPatient(true)
                .selectedPharmacyKey(selectedPharmacyKey)
                .build()
        }
    }

    override fun configureHeader(header: Header) {
        header
            .leftButton(R.string.back) { presenter.onCancelClicked() }
            .title(R.string.account_edit_title)
            .rightButton(R.string.done) {
                // Birth date, province and pharmacy are not passed here; they reach the presenter
                // earlier through setBirthDate, onProvinceSelected and onPharmacySelected.
                presenter.onDoneClicked(
                    accountBadge.hexCode,
                    nicknameInput.value,
                    communicationsOptInToggle.isChecked,
                    rewardsProgramOptInToggle.isChecked,
                    firstNameInput.value,
                    lastNameInput.value,
                    addressInput.value,
                    cityInput.value,
                    postalCodeInput.value,
                    phoneInput.value)
            }
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun navigateToAccount() {
        // Closes the host activity.
        requireActivity().finish()
    }

    override fun navigateToChangePassword() {
        navigate { gotoChangePasswordActivity().build() }
    }

    override fun navigateToSecurityQuestions() {
        // Request code 2; an OK result opens the reset-security-questions screen.
        navigateForResult(2) {
            gotoPromptSecurityQuestionActivity().build()
        }
    }

    override fun showEditRewardCardSection() {
        editRewardsCardSection.visibility = View.VISIBLE
    }

    override fun showPushNotificationSystemSettings() {
        // Does nothing when the fragment has no context.
        context?.let { it.startActivity(pushNotification.getSystemPreferencesIntent(it)) }
    }

    override fun setPushNotificationToggle(isChecked: Boolean) {
        // This programmatic change may reach the toggle's change listener like a user tap.
        pushNotificationsToggle.isChecked = isChecked
    }
}
