/*
 * Fetches a pharmacy's delivery schedule through PharmacyApi and drops every entry whose end is
 * not after the current time from the injected clock. prepare must run first, because the pharmacy
 * key is lateinit.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import rx.Observable

/**
 * A pharmacy's delivery windows still to come: those already over are left out.
 */
class GetPharmacyDeliveryScheduleUseCase(private val clock: Clock,
                                         private val pharmacyApi: PharmacyApi,
                                         postExecutionThread: PostExecutionThread,
                                         threadExecutor: ThreadExecutor) :
        ApiUseCase<@JvmSuppressWildcards List<PharmacySchedule>>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacyKey: String

    fun prepare(pharmacyKey: String): GetPharmacyDeliveryScheduleUseCase {
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<List<PharmacySchedule>> {
        return pharmacyApi.getDeliverySchedule(pharmacyKey)
                .map { response ->
                    val now = LocalDateTime.now(clock)
                    // Entries with no end date are kept. With now at 10:00, an entry ending at
                    // 10:00 is dropped and one ending at 10:01 is kept.
                    transformResponseToList(response).filter { it.endDate == null || it.endDate.isAfter(now) }
                }
    }
}
