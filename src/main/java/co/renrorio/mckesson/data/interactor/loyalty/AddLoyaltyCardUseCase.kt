/*
 * Sends a card number to the loyalty API for one pharmacy and emits the response body. Callers
 * must call prepare() before the observable is built, because building reads both lateinit fields
 * and would otherwise throw UninitializedPropertyAccessException.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.request.AddLoyaltyCardRequest
import co.renrorio.mckesson.data.api.loyalty.response.AddLoyaltyCardResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

/**
 * Links a loyalty card to the user at a pharmacy. The card is kept on the device when the loyalty
 * profile is fetched again.
 */
class AddLoyaltyCardUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            private val loyaltyApi: LoyaltyApi) :
        ApiUseCase<AddLoyaltyCardResponse>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacyKey: String
    private lateinit var cardNumber: String

    /**
     * Returns the same instance so a caller can chain it. A second call overwrites both values for
     * later builds.
     */
    fun prepare(pharmacyKey: String, cardNumber: String): AddLoyaltyCardUseCase {
        this.pharmacyKey = pharmacyKey
        this.cardNumber = cardNumber
        return this
    }

    override fun buildUseCaseObservable(): Observable<AddLoyaltyCardResponse> {
        // Each raw API response goes through the inherited getResponseBody, and the Observable
        // that call returns becomes the result.
        return loyaltyApi.addLoyaltyCard(pharmacyKey, AddLoyaltyCardRequest(cardNumber))
                .flatMap { getResponseBody(it) }
    }
}
