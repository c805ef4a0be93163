/*
 * Each getter searches the fragment's live view for one id on every read. A caller that needs a
 * view several times in one method can hold it in a local value rather than repeat the search.
 */
package kotlinx.android.synthetic.main.fragment_family_member

import android.widget.Button
import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.widgets.element.Badge
import co.renrorio.mckesson.presentation.view.widgets.element.BadgedPharmacyLabel
import co.renrorio.mckesson.presentation.view.widgets.element.Input
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_family_member (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.badge: Badge get() = requireView().findViewById<Badge>(R.id.badge)!!
/**
 * A Fragment subclass that declares its own member named nickname, firstName or the like hides the
 * extension, because Kotlin picks members over extensions.
 */
val Fragment.nickname: Input get() = requireView().findViewById<Input>(R.id.nickname)!!
val Fragment.firstName: Input get() = requireView().findViewById<Input>(R.id.firstName)!!
val Fragment.lastName: Input get() = requireView().findViewById<Input>(R.id.lastName)!!
/**
 * birthday expects InputClickable, unlike the three Input fields before it.
 */
val Fragment.birthday: InputClickable get() = requireView().findViewById<InputClickable>(R.id.birthday)!!
val Fragment.pharmacyLabel: BadgedPharmacyLabel get() = requireView().findViewById<BadgedPharmacyLabel>(R.id.pharmacyLabel)!!
val Fragment.deleteButton: Button get() = requireView().findViewById<Button>(R.id.deleteButton)!!
val Fragment.findPharmacyButton: Button get() = requireView().findViewById<Button>(R.id.findPharmacyButton)!!
