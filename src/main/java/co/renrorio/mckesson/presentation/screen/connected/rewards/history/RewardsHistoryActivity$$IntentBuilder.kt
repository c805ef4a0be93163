package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of [RewardsHistoryActivity], which takes no extras.
 */
class `RewardsHistoryActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, RewardsHistoryActivity::class.java)

    fun build(): Intent = intent
}
