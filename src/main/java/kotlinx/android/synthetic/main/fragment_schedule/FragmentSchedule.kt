/*
 * Each property re-finds its view under the fragment's current view on every read. None may be
 * used before the view is created or after it is destroyed.
 */
package kotlinx.android.synthetic.main.fragment_schedule

import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of fragment_schedule (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Fragment.frequencyRadioGroup: RadioGroup get() = requireView().findViewById<RadioGroup>(R.id.frequencyRadioGroup)!!
val Fragment.amountDaysRadioGroup2: RadioGroup get() = requireView().findViewById<RadioGroup>(R.id.amountDaysRadioGroup2)!!
/**
 * weekdaysContainer must be a RadioGroup in the layout, or reading it fails the cast.
 */
val Fragment.weekdaysContainer: RadioGroup get() = requireView().findViewById<RadioGroup>(R.id.weekdaysContainer)!!
val Fragment.timeInput2: InputClickable get() = requireView().findViewById<InputClickable>(R.id.timeInput2)!!
val Fragment.numberOfRefillsInput2: InputClickable get() = requireView().findViewById<InputClickable>(R.id.numberOfRefillsInput2)!!
val Fragment.dayOfMonthInput: InputClickable get() = requireView().findViewById<InputClickable>(R.id.dayOfMonthInput)!!
val Fragment.instructionsTextView2: TextView get() = requireView().findViewById<TextView>(R.id.instructionsTextView2)!!
/**
 * Names match their ids, the trailing 2 included. Renaming an id in the layout renames its R.id
 * constant, so the matching line here no longer compiles until it is changed too.
 */
val Fragment.timeSettingsLayout2: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.timeSettingsLayout2)!!
