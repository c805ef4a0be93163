/*
 * Carries a patient, an optional prescription and a patient pharmacy, and returns each one
 * unchanged from its provide method. It also inherits provideAccount from ConnectedModule. The
 * patient and the pharmacy fail construction when null.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

import com.google.common.base.Preconditions.checkNotNull

/**
 * A module to wrap the Prescription-level state and expose it to the graph.
 */
class PrescriptionModule(
        patient: Patient,
        private val prescription: Prescription?,
        patientPharmacy: PatientPharmacy
) : ConnectedModule() {

    private val patient: Patient = checkNotNull(patient, "Patient must be set.")
    private val patientPharmacy: PatientPharmacy = checkNotNull(patientPharmacy, "Patient pharmacy must be set.")

    fun providePatient(): Patient = patient

    /**
     * Only the prescription may be null and it goes unchecked, so every consumer must handle a
     * missing prescription.
     */
    fun providePrescription(): Prescription? = prescription

    fun providePatientPharmacy(): PatientPharmacy = patientPharmacy
}
