package kotlinx.android.synthetic.main.fragment_medsync_register

import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.widgets.element.Input
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_medsync_register (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.firstNameTextView: Input get() = requireView().findViewById<Input>(R.id.firstNameTextView)!!
val Fragment.lastNameTextView: Input get() = requireView().findViewById<Input>(R.id.lastNameTextView)!!
val Fragment.emailTextView: Input get() = requireView().findViewById<Input>(R.id.emailTextView)!!
val Fragment.phoneTextView: Input get() = requireView().findViewById<Input>(R.id.phoneTextView)!!
