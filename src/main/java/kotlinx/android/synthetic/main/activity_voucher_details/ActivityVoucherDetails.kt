package kotlinx.android.synthetic.main.activity_voucher_details

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of activity_voucher_details (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.descriptionView: TextView get() = findViewById<TextView>(R.id.descriptionView)!!
val Activity.voucherCode: TextView get() = findViewById<TextView>(R.id.voucherCode)!!
val Activity.footerView: TextView get() = findViewById<TextView>(R.id.footerView)!!
val Activity.barcode: ImageView get() = findViewById<ImageView>(R.id.barcode)!!
