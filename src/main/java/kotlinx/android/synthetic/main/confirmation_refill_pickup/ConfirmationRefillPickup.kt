package kotlinx.android.synthetic.main.confirmation_refill_pickup

import android.app.Activity
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of confirmation_refill_pickup (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.confirmationPickupDatetime: TextView get() = findViewById<TextView>(R.id.confirmationPickupDatetime)!!
val Activity.confirmationPickupPharmacyName: TextView get() = findViewById<TextView>(R.id.confirmationPickupPharmacyName)!!
val Activity.confirmationPickupPharmacyAddress: TextView get() = findViewById<TextView>(R.id.confirmationPickupPharmacyAddress)!!
val Activity.noRefillsRemainingMessage: TextView get() = findViewById<TextView>(R.id.noRefillsRemainingMessage)!!
