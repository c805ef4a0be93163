/*
 * Fetches the rewards transaction history for one pharmacy and loyalty card, passing each API
 * response through getResponseBody. Nothing is stored; the result goes straight to subscribers.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import rx.Observable

class GetLoyaltyTransactionHistoryUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val loyaltyApi: LoyaltyApi
) : ApiUseCase<RewardsHistory>(threadExecutor, postExecutionThread) {

    lateinit var pharmacyKey: String
    lateinit var loyaltyCardKey: String

    override fun buildUseCaseObservable(): Observable<RewardsHistory> {
        return loyaltyApi.getTransactionHistory(pharmacyKey = pharmacyKey, loyaltyCardKey = loyaltyCardKey)
                .flatMap { getResponseBody(it) }
    }

    /**
     * Both keys must be set here before buildUseCaseObservable runs, since reading either unset
     * lateinit property throws. Returns this so the call can be chained.
     */
    fun prepare(pharmacyKey: String, loyaltyCardKey: String): GetLoyaltyTransactionHistoryUseCase {
        this.pharmacyKey = pharmacyKey
        this.loyaltyCardKey = loyaltyCardKey
        return this
    }

}
