/*
 * Carries a patient, a list of selected prescriptions and a patient pharmacy for a
 * multi-prescription flow, and returns them from its provide methods. It inherits provideAccount
 * from ConnectedModule. The patient and the pharmacy are null-checked when the module is built.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.helper.Lists2
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

import com.google.common.base.Preconditions.checkNotNull

/**
 * A module to wrap the Prescription-selection-level state and expose it to the graph.
 */
class PrescriptionSelectionModule(
        patient: Patient,
        selectedPrescriptions: List<Prescription>,
        patientPharmacy: PatientPharmacy
) : ConnectedModule() {

    private val patient = checkNotNull(patient, "Patient must be set.")
    /**
     * The list is stored through Lists2.newArrayList rather than as it was passed in. Unlike the
     * patient and the pharmacy, it gets no null check of its own.
     */
    private val selectedPrescriptions: List<Prescription> = Lists2.newArrayList<Prescription>(selectedPrescriptions)
    private val patientPharmacy = checkNotNull(patientPharmacy, "Patient pharmacy must be set.")

    fun providePatient(): Patient {
        return patient
    }

    fun provideSelectedPrescriptions(): List<Prescription> = selectedPrescriptions

    fun providePatientPharmacy(): PatientPharmacy {
        return patientPharmacy
    }
}
