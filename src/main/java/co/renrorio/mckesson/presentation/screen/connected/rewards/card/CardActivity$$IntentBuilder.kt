package co.renrorio.mckesson.presentation.screen.connected.rewards.card

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
 * orientation is required; tapToDisplay is optional and may be set before build().
 */
class `CardActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, CardActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun orientation(orientation: Int): AllSet {
        // Keys match the CardActivity field names.
        bundler.put("orientation", orientation)
        return AllSet()
    }

    inner class AllSet {
        fun tapToDisplay(tapToDisplay: Boolean): AllSet {
            bundler.put("tapToDisplay", tapToDisplay)
            return this
        }

        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
