/*
 * Edit form for a family member's nickname, names, birthday, badge color and preferred pharmacy.
 * It acts as a passive view: clicks and the Done button are forwarded to the presenter, and the
 * presenter calls back through the EditFamilyMemberView methods to fill fields, show errors and
 * toggle the pharmacy and delete panels. The presenter gets the view in onViewCreated, before any
 * listener is wired, and is resumed on each onResume. The color picker (request code 1) and
 * pharmacy chooser (4506) are launched for a result, which comes back through onActivityResult to
 * the presenter. The birthday picker is a child dialog held in a field so that it can be
 * dismissed.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.PatientComponent
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.f2prateek.dart.Dart
import com.remedysrxstore.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_family_member.*
import org.parceler.Parcels
import org.threeten.bp.LocalDate
import timber.log.Timber

class EditFamilyMemberFragment : LoadDataBaseFragment<PatientComponent, EditFamilyMemberPresenter>(), EditFamilyMemberView {

    /**
     * Refers to the birthday dialog currently shown, and is null when none is open.
     */
    private var birthdayDatePicker: DatePickerDialog? = null

    /**
     * Shared by the nickname and first-name fields, so editing either recomputes the badge letter
     * from both values in that order without passing a color.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            badge.setBadge(Strings2.getFirstLetter(nickname.value, firstName.value))
        }
    }

    //--------------------------------------------------------------------------
    // Overrides
    @Inject
    override lateinit var presenter: EditFamilyMemberPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_family_member, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must know its view before the listeners below can reach it.
        presenter.onViewCreated(this)

        nickname.addTextChangedListener(textWatcher)
        firstName.addTextChangedListener(textWatcher)

        onClick(R.id.birthday) { presenter.onBirthDateClicked() }
        onClick(R.id.edit_family_member_color_picker) { presenter.onColorPickerClicked() }
        onClick(R.id.deleteButton) { presenter.onDeleteClicked() }
        // Both the pharmacy label and the find button lead to the same presenter call, and
        // showPharmacyPanel and showAddPharmacy keep only one of them visible.
        pharmacyLabel.setOnClickListener { presenter.onPharmacyClicked() }
        onClick(R.id.findPharmacyButton) { presenter.onPharmacyClicked() }
    }

    /**
     * Any open birthday picker is dismissed and the field cleared whenever the fragment pauses.
     */
    override fun onPause() { super.onPause();hideBirthdayDatePicker() }

    override fun onResume() {
        super.onResume()

        presenter.resume()
    }

    override fun configureHeader(header: Header) {
        // The presenter receives the raw text of the three fields plus the badge's current hex
        // code.
        header.rightButton(R.string.done, {
            presenter.onDoneClicked(
                    nickname.value,
                    firstName.value,
                    lastName.value,
                    badge.hexCode
            )
        })
    }

    override fun inject(component: PatientComponent) { component.inject(this) }

    //--------------------------------------------------------------------------
    // EditFamilyMemberView interface
    override fun navigateToAccount() {
        // The activity is finished without setting a result.
        requireActivity().finish()
    }

    // Request code 1: badge color selection.
    override fun navigateToColorPicker() {
        // The picker opens with the badge's current hex code, and its answer arrives in
        // onActivityResult under request code 1.
        navigateForResult(1, { it.gotoColorPickerActivity().color(badge.hexCode).build() })
    }

    override fun showBirthdayDatePicker(birthDate: LocalDate?) {
        // An existing picker is dismissed first, so at most one birthday dialog is held at a time.
        hideBirthdayDatePicker()

        Timber.d("About to show birthDate date picker with selection set at [%s].", birthDate)
        birthdayDatePicker = DatePickerDialog.builder().titleString(getString(R.string.family_member_birth_date))
            .selectedDate(birthDate)
            .onDatePicked { date -> presenter.setBirthDate(date) }
            .build()

        birthdayDatePicker!!.show(childFragmentManager, DatePickerDialog.TAG)
    }

    private fun hideBirthdayDatePicker() {
        if(birthdayDatePicker != null) {
            Timber.d("About to hide birthDate date picker.")
            birthdayDatePicker?.dismiss()
            birthdayDatePicker = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // An OK result for code 1 is handled and returns early without calling super. Anything
        // else reaches super first; for example, an OK result with code 4506 goes through super
        // and then has its pharmacy unwrapped. A cancelled code-1 result also falls through to
        // super and fails the 4506 check.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The chosen color string is read from the extras under
            // ColorPickerFragment.EXTRA_COLOR_SELECTED.
            val color: String = Dart.get<String>(data!!.extras!!, ColorPickerFragment.EXTRA_COLOR_SELECTED)
            presenter.setBadgeColor(color)

            return
        }

        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 4506) {
            // The pharmacy comes back as a Parceler-wrapped Parcelable under
            // "extra_selected_pharmacy" and is unwrapped into a Pharmacy.
            val selectedPharmacy: Pharmacy = Parcels.unwrap(Dart.get<Parcelable>(data!!.extras!!, "extra_selected_pharmacy"))
            presenter.onPharmacySelected(selectedPharmacy)
        }
    }

    override fun showEmptyFirstNameError() {
        firstName.setError(R.string.error_empty_first_name)
    }

    override fun showEmptyLastNameError() {
        lastName.setError(R.string.error_empty_last_name)
    }

    override fun showNicknameTooLongError () {
        // 20 is passed along with the message resource as the length figure for the error.
        nickname.setError(R.string.error_nickname_too_long, 20)
    }

    // Request code 4506: pharmacy selection.
    override fun choosePharmacyForPatient(patientKey: String?, preferredPharmacyKey: String?) {
        // The patient key and the current preferred pharmacy key, either of which may be null, are
        // sent to the chooser, and its result returns under code 4506.
        navigateForResult(4506,
                { it.gotoChangePharmacyActivity().patientKey(patientKey).selectedPharmacyKey(preferredPharmacyKey).build() })
    }

    /**
     * This method and showAddPharmacy are opposite toggles: here the label shows the pharmacy and
     * the find button is hidden.
     */
    override fun showPharmacyPanel(pharmacy: Pharmacy) {
        setupMyPharmacy(pharmacy)
        pharmacyLabel.visibility = View.VISIBLE
        findPharmacyButton.visibility = View.GONE
    }

    override fun showAddPharmacy() {
        pharmacyLabel.visibility = View.GONE
        findPharmacyButton.visibility = View.VISIBLE
    }


    private fun setupMyPharmacy(pharmacy: Pharmacy) {
        pharmacyLabel.setFromPharmacy(pharmacy)
    }

    //--------------------------------------------------------------------------
    // EditFamilyMemberView interface
    override fun setBadge(color: String) {
        // The badge letter is rederived from the nickname and first name, and the given color is
        // applied with it.
        badge.setBadge(Strings2.getFirstLetter(nickname.value, firstName.value), color)
    }

    override fun setBirthday(birthDate: LocalDate) {
        birthday.value = DateFormatters.birthDate(birthDate)
    }

    override fun confirmDelete() {
        ConfirmActionDialog.show(requireContext(), R.string.family_member_confirmation_title,
                R.string.family_member_confirmation_message, {
                    presenter.onDeleteConfirmed()
                })
    }

    /**
     * The birthday field is left untouched when the patient has no birth date, and the header
     * title is set only if a header exists.
     */
    override fun fillFields(patient: Patient) {
        badge.setBadge(patient.badgeLetter, patient.badgeColor)
        nickname.value = patient.nickname
        firstName.value = patient.firstName
        lastName.value = patient.lastName

        val birthDate = patient.birthDate
        if (null != birthDate) {
            setBirthday(birthDate)
        }

        header?.title(patient.fullName)
    }

    override fun showBadgeColor(color: String) {
        // The color is shown with an empty letter string.
        badge.setBadge("", color)
    }

    override fun showDeleteButton() {
        deleteButton.visibility = View.VISIBLE
    }

    override fun hideDeleteButton() {
        deleteButton.visibility = View.GONE
    }

    companion object {
        /**
         * The activity uses this tag both to add the fragment and to find it for result
         * forwarding.
         */
        val TAG: String = EditFamilyMemberFragment::class.java.simpleName
    }
}
