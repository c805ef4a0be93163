package kotlinx.android.synthetic.main.activity_about

import android.app.Activity
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of activity_about (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.version: TextView get() = findViewById<TextView>(R.id.version)!!
