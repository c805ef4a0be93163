/*
 * Builds the Intent that opens FillDeliveryConfirmationActivity, collecting its extras in a
 * Bundler that all steps share. Setters must be called in a fixed order: address, then
 * deliveryPeriod, then pharmacy. Each one returns an inner class that offers only the next setter,
 * so build() can only be reached once all three extras have been given.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `FillDeliveryConfirmationActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, FillDeliveryConfirmationActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun address(address: String?): AfterSettingAddress {
        // The key must match the field name of the activity's @InjectExtra property, because that
        // name is the key the extra is read back under.
        bundler.put("address", address)
        return AfterSettingAddress()
    }

    inner class AfterSettingAddress {
        fun deliveryPeriod(period: DateTimePeriod?): AfterSettingDeliveryPeriod {
            bundler.put("deliveryPeriod", period)
            return AfterSettingDeliveryPeriod()
        }
    }

    inner class AfterSettingDeliveryPeriod {
        fun pharmacy(pharmacy: Pharmacy?): AllSet {
            // Pharmacy is put in wrapped by Parcels.wrap, so it goes into the bundle as a
            // Parcelable, unlike the other two values, which are put in as they are.
            bundler.put("pharmacy", Parcels.wrap(pharmacy))
            return AllSet()
        }
    }

    inner class AllSet {
        fun build(): Intent {
            // Copies every collected extra into the one Intent held by the outer builder, so
            // build() keeps returning that same Intent instance.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
