package co.renrorio.mckesson.presentation.screen.connected.account.edit

import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView
import org.threeten.bp.LocalDate

/**
 * Contract the edit-account presenter drives. Setters take nullable values because account fields
 * may be absent. Most profile setters are called only when the account has a patient, while badge,
 * email and push toggle are always set. Error methods come from validation in onDoneClicked, and
 * only the first failing check reports.
 */
interface EditAccountView : LoadDataView {

    // =============================================================================================
    //      Render
    // =============================================================================================

    /**
     * Set the badge of the user.
     *
     * @param letter Letter to display on the badge
     * @param color Color of the badge
     */
    fun setBadge(letter: Char, color: String)

    /**
     * Set the email of the user.
     *
     * @param email Email of the user
     */
    fun setEmail(email: String?)

    /**
     * Set the nickname of the user.
     *
     * @param nickname Nickname of the user
     */
    fun setNickname(nickname: String?)

    /**
     * Set if the user opt-in communications or not.
     *
     * @param communicationsOptIn Opting in communications or not
     */
    fun setCommunicationsOptIn(communicationsOptIn: Boolean?)

    /**
     * Sets the checkbox status to checked/ unchecked
     */
    fun setPushNotificationToggle(isChecked: Boolean)

    /**
     * Set if the user opt-in loyalty program or not.
     *
     * @param loyalty Opting in loyalty program or not
     */
    fun setLoyaltyProgramOptIn(loyalty: Boolean?)

    /**
     * Set the first name of the user.
     *
     * @param firstName First name of the user.
     */
    fun setFirstName(firstName: String?)

    /**
     * Set the last name of the user.
     *
     * @param lastName Last name of the user
     */
    fun setLastName(lastName: String?)

    /**
     * Set the birthday of the user.
     *
     * @param birthday Birthday of the user
     */
    fun setBirthDate(birthday: LocalDate)

    /**
     * Set the address of the user.
     *
     * @param address Address of the user
     */
    fun setAddress(address: String?)

    /**
     * Set the city of the user.
     *
     * @param city City of the user
     */
    fun setCity(city: String?)

    /**
     * Set the province of the user.
     *
     * @param province Province of the user
     */
    fun setProvince(province: Province?)

    /**
     * Set the postal code of the user.
     *
     * @param postalCode Postal code of the user
     */
    fun setPostalCode(postalCode: String?)

    /**
     * Set the phone number of the user.
     *
     * @param phone Phone number of the user
     */
    fun setPhone(phone: String?)

    // =============================================================================================
    //      Navigation
    // =============================================================================================
    /**
     * Navigate to color picker.
     */
    fun navigateToColorPicker()

    /**
     * Navigate to change password.
     */
    fun navigateToChangePassword()

    /**
     * Navigate to account screen.
     */
    fun navigateToAccount()

    /**
     * Navigate to security questions.
     */
    fun navigateToSecurityQuestions()

    /**
     * Navigate to province dialog.
     *
     * @param province Selected Province
     */
    fun navigateToProvinceDialog(province: Province?)

    /**
     * Navigate to loyalty terms.
     */
    fun navigateToLoyaltyTerms()

    /**
     * Show birth date picker.
     *
     * @param birthDate Birth date to display
     */
    fun showBirthDatePicker(birthDate: LocalDate?)

    /**
     * Show error for empty first name.
     */
    fun showEmptyFirstNameError()

    /**
     * Show error for empty last name.
     */
    fun showEmptyLastNameError()

    /**
     * Show error for nickname too long.
     */
    fun showNicknameTooLongError()

    /**
     * Show error for invalid postal code.
     */
    fun showInvalidPostalCodeError()

    /**
     * Show error for invalid phone.
     */
    fun showInvalidPhoneError()

    /**
     * Navigate to change pharmacy screen.
     */
    fun navigateToChangePharmacy(patientKey: String, selectedPharmacyKey: String?)

    /**
     * Show preferred pharmacy
     */
    fun showPreferredPharmacy(pharmacy: Pharmacy)

    /**
     * Show the screen to add a pharmacy
     */
    fun showAddPharmacy()

    /**
     * Show the section to edit the rewards card
     */
    fun showEditRewardCardSection()

    /**
     * Shown instead of changing the subscription when system-level notifications are off; the
     * requested toggle change is not applied.
     */
    fun showPushNotificationSystemSettings()
    /**
     * Reached at once when no card is stored, or after the stored card has been removed
     * successfully.
     */
    fun navigateToEditRewardsCard()
}
