package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.loyalty.Reward

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * Generate a new [intent][Intent] for [RewardDetailsActivity].
 *
 * Construct a builder that will create an intent for [RewardDetailsActivity].
 *
 * @param context the context to use for the intent.
 */
class `RewardDetailsActivity$$IntentBuilder`(context: Context?) {

    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, RewardDetailsActivity::class.java)

    /**
     * Add the requested mandatory "reward" extra in the builder.
     *
     * @param reward the reward to set as extra in the built intent (mandatory)
     * @return the next step.
     */
    fun reward(reward: Reward?): AllSet {
        // The key "reward" must match the @InjectExtra field name in RewardDetailsActivity. A null
        // reward is wrapped as it is.
        bundler.put("reward", Parcels.wrap(reward))
        // Returning AllSet makes reward the single required step of this builder.
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
