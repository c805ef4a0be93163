package kotlinx.android.synthetic.main.view_collapsible_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of view_collapsible_view (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val View.titleView: TextView get() = findViewById<TextView>(R.id.titleView)!!
val View.subtitleView: TextView get() = findViewById<TextView>(R.id.subtitleView)!!
val View.arrow: ImageView get() = findViewById<ImageView>(R.id.arrow)!!
