package co.renrorio.mckesson.presentation.screen.connected.message.details.generic

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.message.Message

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * Builds the intent of [MessageDetailsGenericActivity]: the message is required, then build() is reachable.
 */
class `MessageDetailsGenericActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent = Intent(context, MessageDetailsGenericActivity::class.java)

    fun message(message: Message) = AllSet().apply {
        // The key must match the activity's @InjectExtra property name.
        bundler.put("message", Parcels.wrap(message))
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
