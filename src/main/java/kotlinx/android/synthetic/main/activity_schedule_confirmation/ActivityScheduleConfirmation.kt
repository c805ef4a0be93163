package kotlinx.android.synthetic.main.activity_schedule_confirmation

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of activity_schedule_confirmation (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.scheduleConfirmationTextView: TextView get() = findViewById<TextView>(R.id.scheduleConfirmationTextView)!!
val Activity.nextRefillTextView: TextView get() = findViewById<TextView>(R.id.nextRefillTextView)!!
val Activity.autoRefillConfirmationLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.autoRefillConfirmationLayout)!!
