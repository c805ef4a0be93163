/*
 * Fetches the prescriptions of one patient at one pharmacy and emits them as a single list.
 * Callers set both keys with prepare before execute. buildUseCaseObservable reads the keys when
 * the observable is built, and ApiUseCase's transformResponseToList turns the API response into
 * the emitted list.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.prescription.Prescription
import rx.Observable

/**
 * One patient's prescriptions at one pharmacy.
 */
class GetPatientPrescriptionsUseCase(private val prescriptionApi: PrescriptionApi,
                                     threadExecutor: ThreadExecutor,
                                     postExecutionThread: PostExecutionThread) :
        ApiUseCase<@JvmSuppressWildcards List<Prescription>>(threadExecutor, postExecutionThread) {

    /**
     * Reading either key before prepare has run throws UninitializedPropertyAccessException.
     */
    private lateinit var patientKey: String
    private lateinit var pharmacyKey: String

    fun prepare(patientKey: String, pharmacyKey: String): GetPatientPrescriptionsUseCase {
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<List<Prescription>> =
            prescriptionApi.getPrescriptions(patientKey, pharmacyKey).map { transformResponseToList(it) }
}
