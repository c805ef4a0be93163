/*
 * Creates a prescription for a patient at a pharmacy through the prescription API. prepare stores
 * the two keys and the prescription object as given, and buildUseCaseObservable sends them and
 * unwraps the response with getResponseBody.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.prescription.Prescription
import rx.Observable

/**
 * Adds a prescription to the patient's custom list at a pharmacy; emits it with its key.
 */
class CreatePrescriptionUseCase(private val prescriptionApi: PrescriptionApi,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread) :
        ApiUseCase<Prescription>(threadExecutor, postExecutionThread) {

    private lateinit var patientKey: String
    private lateinit var pharmacyKey: String
    /**
     * The object sent is the one passed to prepare, while the emitted prescription comes from the
     * response, not from this field.
     */
    private lateinit var prescription: Prescription

    fun prepare(patientKey: String, pharmacyKey: String, prescription: Prescription): CreatePrescriptionUseCase {
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        this.prescription = prescription
        return this
    }

    /**
     * The fields are read when this runs, and each is lateinit, so prepare must come first.
     */
    override fun buildUseCaseObservable(): Observable<Prescription> =
            prescriptionApi.createPrescription(patientKey, pharmacyKey, prescription).flatMap { getResponseBody(it) }
}
