/*
 * Builds the Intent that opens ScheduleConfirmationActivity by requiring the prescription first
 * and then the schedule. Each value is wrapped with Parceler into a shared bundler under the key
 * the activity's extra field expects. Only the final step exposes build, which copies the bundle
 * into the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * The builder for intents to start [ScheduleConfirmationActivity].
 */
class `ScheduleConfirmationActivity$$IntentBuilder`(context: Context) {
    /**
     * Shared by the inner step classes; it stays empty until the setters run.
     */
    private val bundler = Bundler.create()

    private val intent: Intent = Intent(context, co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity::class.java)

    fun prescription(prescription: Prescription): AfterSettingPrescription {
        bundler.put("prescription", Parcels.wrap(prescription))
        return AfterSettingPrescription()
    }
    inner class AfterSettingPrescription internal constructor() {
        fun schedule(schedule: Schedule): AllSet {
            bundler.put("schedule", Parcels.wrap(schedule))
            return AllSet()
        }
    }

    inner class AllSet internal constructor() {
        /**
         * Returns the builder's single intent field, so repeated calls hand back the same object.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
