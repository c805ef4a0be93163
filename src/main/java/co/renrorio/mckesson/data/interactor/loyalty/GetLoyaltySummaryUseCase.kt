/*
 * Fetches the loyalty summary for the current user, with no key to prepare, and writes its card
 * and point balance into the card repository. Each body from getResponseBody is saved through
 * doOnNext, so the repository is updated before subscribers see the value.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltySummaryResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.UserCard
import rx.Observable

class GetLoyaltySummaryUseCase(threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               private val loyaltyApi: LoyaltyApi,
                               private val cardRepository: CardRepository
) : ApiUseCase<GetLoyaltySummaryResponse>(threadExecutor, postExecutionThread) {


  public override fun buildUseCaseObservable(): Observable<GetLoyaltySummaryResponse> {
    return loyaltyApi.getLoyaltySummary()
            .flatMap { getResponseBody(it) }
            .doOnNext { saveLoyaltySummary(it) }
  }

  /**
   * Unlike the profile flow, this calls update without deleting first. Both card and points are
   * read directly, with no fallback balance.
   */
  private fun saveLoyaltySummary(loyaltySummary: GetLoyaltySummaryResponse) {
    cardRepository.update(
            UserCard(
                    loyaltySummary.card.cardKey
                    , loyaltySummary.card.number,
                    loyaltySummary.points.balance))
  }
}
