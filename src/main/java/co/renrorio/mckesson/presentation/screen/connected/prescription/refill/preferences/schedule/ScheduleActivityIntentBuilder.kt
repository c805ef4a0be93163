package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * The builder for intents to start [ScheduleActivity].
 */
class `ScheduleActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()

    private val intent: Intent = Intent(context, co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity::class.java)

    /**
     * Stored under the key "patient" and wrapped with Parceler, so the receiving side must unwrap
     * with Parcels under the same key.
     */
    fun patient(patient: Patient): AfterSettingPatient {
        bundler.put("patient", Parcels.wrap(patient))
        return AfterSettingPatient()
    }
    inner class AfterSettingPatient internal constructor() { }

}
