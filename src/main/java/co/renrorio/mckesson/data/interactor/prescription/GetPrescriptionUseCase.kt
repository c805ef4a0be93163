/*
 * Fetches one prescription, identified by its patient, pharmacy and prescription keys. prepare
 * sets all three lateinit keys and returns this for chaining, and building before prepare throws
 * UninitializedPropertyAccessException.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.prescription.Prescription

import rx.Observable

class GetPrescriptionUseCase(threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread, private val prescriptionApi: PrescriptionApi) : ApiUseCase<Prescription>(threadExecutor, postExecutionThread) {

    private lateinit var patientKey: String
    private lateinit var pharmacyKey: String
    private lateinit var prescriptionKey: String

    fun prepare(patientKey: String, pharmacyKey: String, prescriptionKey: String): GetPrescriptionUseCase {
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        this.prescriptionKey = prescriptionKey
        return this
    }

    /**
     * getResponseBody from ApiUseCase turns each API response into an observable of the
     * Prescription it carries. flatMap then merges these into the returned stream.
     */
    override fun buildUseCaseObservable(): Observable<Prescription> {
        return prescriptionApi.getPrescription(this.patientKey, this.pharmacyKey, this.prescriptionKey)
                .flatMap(this::getResponseBody)
    }


}
