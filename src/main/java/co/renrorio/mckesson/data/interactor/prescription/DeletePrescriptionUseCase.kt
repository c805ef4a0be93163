/*
 * Deletes a prescription by its key for a patient at a pharmacy. prepare stores the keys and the
 * prescription, and buildUseCaseObservable sends the delete call with prescription.prescriptionKey
 * and replaces each value it emits with the prepared prescription.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.prescription.Prescription
import rx.Observable

/**
 * Removes a prescription from the patient's custom list; emits the removed prescription.
 */
class DeletePrescriptionUseCase(private val prescriptionApi: PrescriptionApi,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread) :
        UseCase<Prescription>(threadExecutor, postExecutionThread) {

    private lateinit var patientKey: String
    private lateinit var pharmacyKey: String
    private lateinit var prescription: Prescription

    fun prepare(patientKey: String, pharmacyKey: String, prescription: Prescription): DeletePrescriptionUseCase {
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        this.prescription = prescription
        return this
    }

    override fun buildUseCaseObservable(): Observable<Prescription> {
        // The local copy pins the prescription at build time, so the emitted object is this one
        // even if prepare runs again before the response. Nothing from the delete response reaches
        // subscribers.
        val prescription = prescription
        return prescriptionApi.deletePrescription(patientKey, pharmacyKey, prescription.prescriptionKey)
                .map { prescription }
    }
}
