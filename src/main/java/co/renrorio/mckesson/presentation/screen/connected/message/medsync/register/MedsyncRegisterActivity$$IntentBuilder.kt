/*
 * Builds the Intent that opens MedsyncRegisterActivity. The staged inner classes force patient
 * first, then pharmacy, and only then make build reachable. Each value is wrapped with Parcels and
 * stored under the keys "patient" and "pharmacy", which match the names of the activity's
 * @InjectExtra fields.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

open class `MedsyncRegisterActivity$$IntentBuilder`(context: Context) {
    private var bundler = Bundler.create()
    private var intent = Intent(context, MedsyncRegisterActivity::class.java)

    /**
     * apply writes into the outer builder's shared bundler, then returns the next stage.
     */
    fun patient(patient: Patient) = AfterSettingPatient().apply {
        bundler.put("patient", Parcels.wrap(patient))
    }

    open inner class AfterSettingPatient {
        fun pharmacy(pharmacy: Pharmacy) = AllSet().apply {
            bundler.put("pharmacy", Parcels.wrap(pharmacy))
        }
    }

    open inner class AllSet {
        fun build(): Intent {
            // All staged extras are copied into the single intent created with the builder.
            intent.putExtras(bundler.get());
            return intent
        }
    }
}
