/*
 * Builds the Intent that starts HistoryDetailsActivity through a fixed chain: actionKey, then
 * patient, then pharmacy, then build. Each step writes one extra into the shared bundler and
 * returns an inner class that offers only the next step, so build is reachable only after all
 * three are set. Patient and pharmacy are wrapped with Parcels before they are stored.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.content.Context
import android.content.Intent
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import com.f2prateek.dart.henson.Bundler
import org.parceler.Parcels

/**
 * Builder class for creating intents to start [HistoryDetailsActivity]s.
 */
class `HistoryDetailsActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, HistoryDetailsActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun actionKey(actionKey: String): AfterSettingActionKey {
        bundler.put("actionKey", actionKey)
        return AfterSettingActionKey()
    }

    inner class AfterSettingActionKey {
        fun patient(patient: Patient): AfterSettingPatient {
            bundler.put("patient", Parcels.wrap(patient))
            return AfterSettingPatient()
        }
    }

    inner class AfterSettingPatient {
        fun pharmacy(pharmacy: Pharmacy): AllSet {
            bundler.put("pharmacy", Parcels.wrap(pharmacy))
            return AllSet()
        }
    }

    inner class AllSet {
        /**
         *
         * @return the intent
         */
        fun build(): Intent {
            // Returns the same Intent object on every call.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
