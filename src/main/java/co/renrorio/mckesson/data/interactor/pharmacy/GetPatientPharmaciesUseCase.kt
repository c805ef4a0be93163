/*
 * Fetches a patient's pharmacies through PharmacyApi by patient key and turns each response into a
 * list with transformResponseToList.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import rx.Observable

/**
 * A patient's pharmacies, each with the link status and whether it is the preferred one.
 */
class GetPatientPharmaciesUseCase(private val pharmacyApi: PharmacyApi,
                                  postExecutionThread: PostExecutionThread,
                                  threadExecutor: ThreadExecutor) :
        ApiUseCase<@JvmSuppressWildcards List<PatientPharmacy>>(threadExecutor, postExecutionThread) {

    /**
     * Nullable, so prepare accepts null, but building then fails at the !! check.
     */
    private var patientKey: String? = null

    fun prepare(patientKey: String?): GetPatientPharmaciesUseCase {
        this.patientKey = patientKey
        return this
    }

    /**
     * The !! throws a NullPointerException at build time, before any request is made, when prepare
     * was never called or was given null.
     */
    public override fun buildUseCaseObservable(): Observable<List<PatientPharmacy>> =
            pharmacyApi.getPatientPharmacies(patientKey!!).map { transformResponseToList(it) }
}
