package kotlinx.android.synthetic.main.confirmation_forgot_password

import android.app.Activity
import android.widget.TextView
import com.remedysrxstore.android.R

/**
 * Stands in for the kotlin-android-extensions synthetic views of confirmation_forgot_password (the compiler plugin does
 * not run in this build): each property finds its view by id.
 */
val Activity.confirmationForgotPasswordMessage: TextView get() = findViewById<TextView>(R.id.confirmationForgotPasswordMessage)!!
