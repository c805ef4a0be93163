package kotlinx.android.synthetic.main.view_message.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.renrorio.mckesson.presentation.view.widgets.element.Badge
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of view_message (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
val View.subtitle: TextView get() = findViewById<TextView>(R.id.subtitle)!!
val View.badge: Badge get() = findViewById<Badge>(R.id.badge)!!
val View.actionContainer: LinearLayout get() = findViewById<LinearLayout>(R.id.actionContainer)!!
