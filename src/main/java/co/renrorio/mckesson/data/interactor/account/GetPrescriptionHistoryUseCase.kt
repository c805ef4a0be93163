/*
 * Loads the service history of one prescription. prepare stores the patient, the pharmacy and an
 * optional prescription. buildUseCaseObservable either returns an empty list at once or asks the
 * prescription API with the three keys and maps the response through transformResponseToList.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory
import rx.Observable

/**
 * The services (fills and refills) of one prescription at a pharmacy. Without a prescription
 * there is no history, and the list is empty.
 */
class GetPrescriptionHistoryUseCase(threadExecutor: ThreadExecutor,
                                    postExecutionThread: PostExecutionThread,
                                    private val prescriptionApi: PrescriptionApi) :
        ApiUseCase<@JvmSuppressWildcards List<PrescriptionHistory>>(threadExecutor, postExecutionThread) {

    /**
     * Both are lateinit, so they must be set by prepare before any build that has a prescription.
     */
    private lateinit var patient: Patient
    private lateinit var pharmacy: Pharmacy
    private var prescription: Prescription? = null

    fun prepare(patient: Patient, pharmacy: Pharmacy, prescription: Prescription?): GetPrescriptionHistoryUseCase {
        this.patient = patient
        this.pharmacy = pharmacy
        this.prescription = prescription
        return this
    }

    override fun buildUseCaseObservable(): Observable<List<PrescriptionHistory>> {
        // This check runs before patient and pharmacy are read. With a null prescription the build
        // succeeds even if prepare never ran, emitting one empty list with no network call.
        val prescription = prescription ?: return Observable.just(emptyList())
        return prescriptionApi.getPrescriptionHistory(patient.patientKey, pharmacy.pharmacyKey, prescription.prescriptionKey)
                .map { transformResponseToList(it) }
    }
}
