/*
 * Builds the Intent that opens ScheduleActivity as a fixed chain of steps. Each setter wraps its
 * model with Parceler, stores it in the shared bundler under the key the activity's extra field
 * reads, and returns the next step type. Because of this chain, patient, pharmacy, prescription
 * and schedule must be supplied in that order before build becomes reachable. All the inner step
 * classes write into the same bundler and intent that belong to one builder instance.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * The builder for intents to start [ScheduleActivity].
 */
class `ScheduleActivity$$IntentBuilder`(context: Context) {
    /**
     * Collects the wrapped extras from every step until build copies them into the intent.
     */
    private val bundler = Bundler.create()

    private val intent: Intent = Intent(context, co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity::class.java)

    fun patient(patient: Patient): AfterSettingPatient {
        bundler.put("patient", Parcels.wrap(patient))
        return AfterSettingPatient()
    }
    /**
     * Inner classes are used so that each step reaches the outer builder's bundler without passing
     * it along.
     */
    inner class AfterSettingPatient internal constructor() {
        fun patientPharmacy(patientPharmacy: PatientPharmacy): AfterSettingPatientPharmacy {
            bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy))
            return AfterSettingPatientPharmacy()
        }
    }

    inner class AfterSettingPatientPharmacy internal constructor() {
        fun prescription(prescription: Prescription): AfterSettingPrescription {
            bundler.put("prescription", Parcels.wrap(prescription))
            return AfterSettingPrescription()
        }
    }

    inner class AfterSettingPrescription internal constructor() {
        fun schedule(schedule: Schedule): AllSet {
            bundler.put("schedule", Parcels.wrap(schedule))
            return AllSet()
        }
    }

    inner class AllSet internal constructor() {
        /**
         * Copies the collected extras into the intent. Calling build twice returns the same Intent
         * object.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

}
