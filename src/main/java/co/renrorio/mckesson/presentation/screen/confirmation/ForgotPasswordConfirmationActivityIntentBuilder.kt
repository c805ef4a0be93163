/*
 * Builds the launch Intent for ForgotPasswordConfirmationActivity. email() is the only setter and
 * it returns AllSet, so build() cannot be reached before the email is put under the "email" key.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `ForgotPasswordConfirmationActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, ForgotPasswordConfirmationActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun email(email: String): AllSet {
        bundler.put("email", email)
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
