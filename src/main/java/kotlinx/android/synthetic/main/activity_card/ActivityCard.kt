package kotlinx.android.synthetic.main.activity_card

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of activity_card (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.cardNumberView: TextView get() = findViewById<TextView>(R.id.cardNumberView)!!
val Activity.pointBalance: TextView get() = findViewById<TextView>(R.id.pointBalance)!!
val Activity.card: LinearLayout get() = findViewById<LinearLayout>(R.id.card)!!
val Activity.diemLogo: ImageView get() = findViewById<ImageView>(R.id.diemLogo)!!
val Activity.barcodeView: ImageView get() = findViewById<ImageView>(R.id.barcodeView)!!
