package co.renrorio.mckesson.presentation.screen.connected.rewards.card

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
 * Builds the intent of [CardActivity]: the orientation is required, tapToDisplay is optional.
 */
class `CardActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent = Intent(context, CardActivity::class.java)

    fun orientation(orientation: Int) = AllSet().apply {
        // Keys must match the activity's @InjectExtra property names.
        bundler.put("orientation", orientation)
    }

    inner class AllSet {
        fun tapToDisplay(tapToDisplay: Boolean) = apply {
            bundler.put("tapToDisplay", tapToDisplay)
        }

        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
