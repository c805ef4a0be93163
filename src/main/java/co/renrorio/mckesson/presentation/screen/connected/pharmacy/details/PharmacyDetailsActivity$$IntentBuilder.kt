/*
 * Builds the Intent that opens PharmacyDetailsActivity in two steps. pharmacy() stores the
 * Parceler-wrapped model and returns an AllSet, whose build() is the only way to get the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `PharmacyDetailsActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, PharmacyDetailsActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun pharmacy(pharmacy: Pharmacy?): AllSet {
        // The key matches the PharmacyDetailsActivity field name; the model goes in Parceler-wrapped.
        bundler.put("pharmacy", Parcels.wrap(pharmacy))
        return AllSet()
    }

    inner class AllSet {
        /**
         * AllSet is an inner class, so build() reaches the outer builder's intent and bundler.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
