package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.prescription.Prescription

/**
 * A module to wrap the prescriptions a flow works on; screens that have no list pass null.
 */
class PrescriptionListModule(private val prescriptionList: List<Prescription>?) : ConnectedModule() {

    fun providePrescriptionList(): List<Prescription>? = prescriptionList
}
