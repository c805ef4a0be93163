/*
 * Builds the Intent that opens MessageDetailsGenericActivity with one message extra. message() has
 * to be called first, because build() is reachable only on the AllSet object it returns.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.generic

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.message.Message

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `MessageDetailsGenericActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, MessageDetailsGenericActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun message(message: Message?): AllSet {
        // The key matches the MessageDetailsGenericActivity field name; the model goes in Parceler-wrapped.
        bundler.put("message", Parcels.wrap(message))
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            // Extras are read from the bundler when this runs, and the same Intent instance is
            // handed back on every call.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
