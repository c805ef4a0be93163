/*
 * Builds the Intent that opens ShoppingActivity as a fixed chain of steps: patient, pharmacy,
 * phone, pickup time, then post-shopping screen. Each step puts one extra into a shared Bundler
 * and returns the class for the next step. Each step class offers only the next setter, so build()
 * cannot be reached until all five required values are given, in that order. AllSet adds the
 * optional no-refills flag and copies the bundle into the intent created at construction.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

class `ShoppingActivity$$IntentBuilder`(context: Context) {

    private val bundler = Bundler.create()
    private val intent = Intent(context, ShoppingActivity::class.java)

    fun patient(patient: Patient): AfterSettingPatient {
        // The key strings must match the extra names ShoppingActivity reads. Patient and Pharmacy
        // are wrapped with Parceler so they can travel in the bundle.
        bundler.put("patient", Parcels.wrap(patient))
        return AfterSettingPatient()
    }


    inner class AfterSettingPatient {

        fun pharmacy(pharmacy: Pharmacy): AfterSettingPharmacy {
            bundler.put("pharmacy", Parcels.wrap(pharmacy))
            return AfterSettingPharmacy()
        }
    }


    inner class AfterSettingPharmacy {

        fun phone(phone: String): AfterSettingPhone {
            bundler.put("phone", phone)
            return AfterSettingPhone()
        }
    }


    inner class AfterSettingPhone {

        fun pickupTime(time: LocalDateTime): AfterSettingPickupTime {
            bundler.put("pickupTime", time)
            return AfterSettingPickupTime()
        }
    }


    inner class AfterSettingPickupTime {

        fun postShoppingScreen(screen: ShoppingActivity.PostShoppingScreen): AllSet {
            bundler.put("postShoppingScreen", screen)
            return AllSet()
        }
    }


    inner class AllSet {

        fun shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage: Boolean): AllSet {
            bundler.put("shouldDisplayNoRefillsMessage", shouldDisplayNoRefillsMessage)
            // Returns the same step, so this flag can be skipped or set before build().
            return this
        }

        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
