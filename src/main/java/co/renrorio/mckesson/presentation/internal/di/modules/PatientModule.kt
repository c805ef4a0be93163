package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.patient.Patient

/**
 * A module to wrap the family member being edited; a null patient means a new one is added.
 */
class PatientModule(private val patient: Patient?) : ConnectedModule() {

    fun providePatient(): Patient? = patient
}
