/*
 * Builds the Intent that opens PickupConfirmationActivity, collecting extras in a shared Bundler.
 * The order is fixed: pharmacy, then pickup time, then the no-refills flag. Each step returns an
 * inner class that offers only the next setter, so build() is reachable only once all three are
 * set.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

class `PickupConfirmationActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, PickupConfirmationActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun pharmacy(pharmacy: Pharmacy?): AfterSettingPharmacy {
        // Pharmacy is wrapped by Parcels.wrap so it can go into the bundle as a Parcelable, while
        // the other two values are put in as they are.
        bundler.put("pharmacy", Parcels.wrap(pharmacy))
        return AfterSettingPharmacy()
    }

    inner class AfterSettingPharmacy {
        fun pickup(time: LocalDateTime?): AfterSettingPickup {
            bundler.put("pickup", time)
            return AfterSettingPickup()
        }
    }

    inner class AfterSettingPickup {
        fun shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage: Boolean): AllSet {
            // Stored as a plain boolean under the same key as the activity's field name.
            bundler.put("shouldDisplayNoRefillsMessage", shouldDisplayNoRefillsMessage)
            return AllSet()
        }
    }

    inner class AllSet {
        fun build(): Intent {
            // Copies the collected extras into the single Intent the outer builder holds and
            // returns that instance.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
