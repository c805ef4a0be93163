package kotlinx.android.synthetic.main.fragment_reset_security_questions

import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.widgets.element.Input
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_reset_security_questions (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.securityQuestionInput: InputClickable get() = requireView().findViewById<InputClickable>(R.id.securityQuestionInput)!!
val Fragment.securityAnswerInput: Input get() = requireView().findViewById<Input>(R.id.securityAnswerInput)!!
