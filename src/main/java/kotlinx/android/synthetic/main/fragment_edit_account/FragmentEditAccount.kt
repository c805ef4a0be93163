/*
 * Every getter repeats the lookup under the fragment's current root view on each read, with no
 * caching. Use them only while that view exists: before onCreateView returns or after
 * onDestroyView, requireView throws IllegalStateException. An id missing from the layout makes
 * findViewById return null, and the !! then throws. A view of another class fails the cast. As
 * extensions on Fragment, they compile for any fragment that imports them, whatever its layout.
 */
package kotlinx.android.synthetic.main.fragment_edit_account

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.customview.AutoScrollView
import co.renrorio.mckesson.presentation.view.widgets.element.Badge
import co.renrorio.mckesson.presentation.view.widgets.element.BadgedPharmacyLabel
import co.renrorio.mckesson.presentation.view.widgets.element.Input
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable
import co.renrorio.mckesson.presentation.view.widgets.element.Toggle
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_edit_account (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.accountBadge: Badge get() = requireView().findViewById<Badge>(R.id.accountBadge)!!
val Fragment.nicknameInput: Input get() = requireView().findViewById<Input>(R.id.nicknameInput)!!
val Fragment.firstNameInput: Input get() = requireView().findViewById<Input>(R.id.firstNameInput)!!
val Fragment.lastNameInput: Input get() = requireView().findViewById<Input>(R.id.lastNameInput)!!
val Fragment.addressInput: Input get() = requireView().findViewById<Input>(R.id.addressInput)!!
val Fragment.cityInput: Input get() = requireView().findViewById<Input>(R.id.cityInput)!!
val Fragment.postalCodeInput: Input get() = requireView().findViewById<Input>(R.id.postalCodeInput)!!
val Fragment.phoneInput: Input get() = requireView().findViewById<Input>(R.id.phoneInput)!!
val Fragment.editAccountEmail: Input get() = requireView().findViewById<Input>(R.id.editAccountEmail)!!
/**
 * The next three expect InputClickable rather than Input, so their layout ids must name that class
 * or a subclass.
 */
val Fragment.birthDateInput: InputClickable get() = requireView().findViewById<InputClickable>(R.id.birthDateInput)!!
val Fragment.provinceInput: InputClickable get() = requireView().findViewById<InputClickable>(R.id.provinceInput)!!
val Fragment.findPharmacyInputClickable: InputClickable get() = requireView().findViewById<InputClickable>(R.id.findPharmacyInputClickable)!!
/**
 * The three toggles follow the same rule for Toggle.
 */
val Fragment.rewardsProgramOptInToggle: Toggle get() = requireView().findViewById<Toggle>(R.id.rewardsProgramOptInToggle)!!
val Fragment.communicationsOptInToggle: Toggle get() = requireView().findViewById<Toggle>(R.id.communicationsOptInToggle)!!
val Fragment.pushNotificationsToggle: Toggle get() = requireView().findViewById<Toggle>(R.id.pushNotificationsToggle)!!
val Fragment.pharmacyInputLabel: BadgedPharmacyLabel get() = requireView().findViewById<BadgedPharmacyLabel>(R.id.pharmacyInputLabel)!!
val Fragment.editRewardsCardSection: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.editRewardsCardSection)!!
/**
 * The name is lower-case, like its id. Renaming the id in the layout changes the R.id constant, so
 * this line stops compiling until it is updated too.
 */
val Fragment.scrollview: AutoScrollView get() = requireView().findViewById<AutoScrollView>(R.id.scrollview)!!
