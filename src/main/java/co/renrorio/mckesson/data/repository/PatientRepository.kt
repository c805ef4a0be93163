package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.patient.Patient

/**
 * The patients (account owners and family members) of the accounts kept on the device.
 */
interface PatientRepository {

    /** Replaces the stored patient with the same key. */
    fun update(patient: Patient)

    /** Removes the family member with the patient's key. */
    fun delete(patient: Patient)
}
