/*
 * Turns a Schedule and full Prescription objects into the request body, sending only the
 * prescriptions' keys.
 */
package co.renrorio.mckesson.data.api.prescription.request

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import com.google.gson.annotations.SerializedName

/**
 * Sent as {"schedule": Schedule, "prescription_keys": ["...", ...]}.
 */
class PrescriptionReminderRequest(schedule: Schedule, prescriptions: List<Prescription>) {

    @SerializedName("schedule")
    val schedule: Schedule = schedule

    /**
     * Keeps the list order; a prescription without a key adds a null entry, hence List<String?>.
     */
    @SerializedName("prescription_keys")
    val prescriptionKeys: List<String?> = prescriptions.map { it.prescriptionKey }
}
