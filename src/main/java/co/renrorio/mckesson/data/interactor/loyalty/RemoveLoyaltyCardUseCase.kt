/*
 * Asks the API to remove a loyalty card by key and, for each response emitted, clears the locally
 * stored card. prepare must set the key before buildUseCaseObservable reads it.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.RemoveLoyaltyCardResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import rx.Observable

class RemoveLoyaltyCardUseCase(threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               private val loyaltyApi: LoyaltyApi,
                               private val cardRepository: CardRepository
) : ApiUseCase<RemoveLoyaltyCardResponse>(threadExecutor, postExecutionThread) {

  lateinit var cardKey: String

  public override fun buildUseCaseObservable(): Observable<RemoveLoyaltyCardResponse> {


    // The raw response is emitted as is, without getResponseBody, and the local card is deleted
    // for every response whatever it contains.
    return loyaltyApi.removeLoyaltyCard(cardKey)
            .doOnNext { removeRewardsCard(it) }
  }

  fun prepare(cardKey: String): RemoveLoyaltyCardUseCase {
    this.cardKey = cardKey
    return this
  }

  private fun removeRewardsCard(removeCardResponse: RemoveLoyaltyCardResponse) {
    cardRepository.delete()
  }
}
