/*
 * Fetches one pharmacy by key and emits the body of the API response, unwrapped by
 * getResponseBody. prepare must set the key before buildUseCaseObservable is called.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import rx.Observable

/**
 * A pharmacy's details: hours, staff, services and what it offers.
 */
class GetPharmacyUseCase(private val pharmacyApi: PharmacyApi,
                         postExecutionThread: PostExecutionThread,
                         threadExecutor: ThreadExecutor) :
        ApiUseCase<Pharmacy>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacyKey: String

    fun prepare(pharmacyKey: String): GetPharmacyUseCase {
        this.pharmacyKey = pharmacyKey
        return this
    }

    /**
     * This is public, so other code can embed this chain. The key is read when this runs, so a
     * later prepare leaves an already built observable unchanged.
     */
    public override fun buildUseCaseObservable(): Observable<Pharmacy> =
            pharmacyApi.getPharmacy(pharmacyKey).flatMap { getResponseBody(it) }
}
