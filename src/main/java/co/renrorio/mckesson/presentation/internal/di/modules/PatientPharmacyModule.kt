package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.google.common.base.Preconditions.checkNotNull

/**
 * A module to wrap a patient and one of the patient's pharmacies and expose them to the graph.
 */
class PatientPharmacyModule(
        patient: Patient,
        pharmacy: Pharmacy
) : ConnectedModule() {

    private val patient: Patient = checkNotNull(patient, "Patient must be set.")
    private val pharmacy: Pharmacy = checkNotNull(pharmacy, "Pharmacy must be set.")

    fun providePatient(): Patient = patient

    fun providePharmacy(): Pharmacy = pharmacy
}
