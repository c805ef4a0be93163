/*
 * Builds the Intent that opens LoyaltyProgramTermsActivity. The flag is required: only
 * shouldDisplayAcceptButton returns the AllSet step, whose build() copies the bundled extras into
 * the intent. A caller therefore cannot get an intent without setting that flag.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `LoyaltyProgramTermsActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, LoyaltyProgramTermsActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun shouldDisplayAcceptButton(shouldDisplayAcceptButton: Boolean): AllSet {
        bundler.put("shouldDisplayAcceptButton", shouldDisplayAcceptButton)
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
