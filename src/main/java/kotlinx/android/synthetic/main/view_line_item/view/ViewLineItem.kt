package kotlinx.android.synthetic.main.view_line_item.view

import android.view.View
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of view_line_item (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val View.lineItemTitle: TextView get() = findViewById<TextView>(R.id.lineItemTitle)!!
val View.lineItemPrice: TextView get() = findViewById<TextView>(R.id.lineItemPrice)!!
