/*
 * Converts a pharmacy's preparation time from the API into the local date-time an order would be
 * ready. prepare sets the pharmacy key and must run before buildUseCaseObservable, because reading
 * the unset lateinit key would otherwise throw.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import rx.Observable

/**
 * When an order placed now at the pharmacy will be ready: now plus its preparation time.
 */
class GetPharmacyPreparationTimeUseCase(private val clock: Clock,
                                        private val pharmacyApi: PharmacyApi,
                                        postExecutionThread: PostExecutionThread,
                                        threadExecutor: ThreadExecutor) :
        ApiUseCase<LocalDateTime>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacyKey: String

    fun prepare(pharmacyKey: String): GetPharmacyPreparationTimeUseCase {
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<LocalDateTime> {
        // The current time is read from the injected clock when the response arrives, not when the
        // observable is built. At 10:00 with 45 minutes, the result is 10:45.
        return pharmacyApi.getPreparationTime(pharmacyKey)
                .map { LocalDateTime.now(clock).plusMinutes(it.body.minutes) }
    }
}
