package kotlinx.android.synthetic.main.confirmation_fill_delivery

import android.app.Activity
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of confirmation_fill_delivery (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.confirmationDeliveryDate: TextView get() = findViewById<TextView>(R.id.confirmationDeliveryDate)!!
val Activity.confirmationDeliveryTime: TextView get() = findViewById<TextView>(R.id.confirmationDeliveryTime)!!
val Activity.confirmationDeliveryAddress: TextView get() = findViewById<TextView>(R.id.confirmationDeliveryAddress)!!
