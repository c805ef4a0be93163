package kotlinx.android.synthetic.main.fragment_change_password

import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.widgets.element.Input
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_change_password (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.currentPassword: Input get() = requireView().findViewById<Input>(R.id.currentPassword)!!
val Fragment.newPassword: Input get() = requireView().findViewById<Input>(R.id.newPassword)!!
val Fragment.confirmNewPassword: Input get() = requireView().findViewById<Input>(R.id.confirmNewPassword)!!
