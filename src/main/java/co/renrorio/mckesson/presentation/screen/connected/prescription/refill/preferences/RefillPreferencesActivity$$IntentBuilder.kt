package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `RefillPreferencesActivity$$IntentBuilder`(context: Context) {

    /**
     * This one bundle is shared by all stages and gathers every extra until build copies it into
     * the intent.
     */
    private val bundler: Bundler = Bundler.create()
    /**
     * The activity class is targeted from the start, and extras are only attached in build.
     */
    private val intent: Intent = Intent(context, RefillPreferencesActivity::class.java)

    fun patient(patient: Patient): AfterSettingPatient {
        bundler.put("patient", Parcels.wrap(patient))
        return AfterSettingPatient()
    }

    inner class AfterSettingPatient {

        fun patientPharmacy(pharmacy: PatientPharmacy): AfterSettingPatientPharmacy {
            bundler.put("patientPharmacy", Parcels.wrap(pharmacy))
            return AfterSettingPatientPharmacy()
        }
    }

    inner class AfterSettingPatientPharmacy {

        fun prescription(prescription: Prescription): AfterSettingPrescription {
            bundler.put("prescription", Parcels.wrap(prescription))
            return AfterSettingPrescription()
        }
    }

    inner class AfterSettingPrescription {

        fun prescriptionList(prescriptions: ReminderPrescriptions): AllSet {
            bundler.put("prescriptionList", Parcels.wrap(prescriptions))
            return AllSet()
        }
    }

    /**
     * This is the final stage. Because schedule returns this, it may be called zero or more times
     * before build.
     */
    inner class AllSet {

        // Optional
        fun schedule(schedule: Schedule?): AllSet {
            // The schedule is stored even when null. A later call replaces an earlier value under
            // the same key.
            bundler.put("schedule", Parcels.wrap(schedule))
            return this
        }

        fun build(): Intent {
            // Copies the gathered extras into the one Intent this builder holds. Calling build
            // again returns that same Intent instance.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
