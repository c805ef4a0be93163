/*
 * Fetches a pharmacy's loyalty profile and mirrors its card into the card repository. prepare sets
 * the key and returns this for chaining. It must run before buildUseCaseObservable, because
 * reading the unset lateinit key throws. Each body that comes out of getResponseBody is saved
 * before subscribers receive it.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltyProfileResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.UserCard
import rx.Observable

class GetLoyaltyProfileUseCase(threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread,
                        private val loyaltyApi: LoyaltyApi,
                        private val cardRepository: CardRepository
) : ApiUseCase<GetLoyaltyProfileResponse>(threadExecutor, postExecutionThread) {

  lateinit var pharmacyKey: String

  public override fun buildUseCaseObservable(): Observable<GetLoyaltyProfileResponse> {


    return loyaltyApi.getLoyaltyProfile(pharmacyKey)
            .flatMap { getResponseBody(it) }
            .doOnNext { saveLoyaltyProfile(it) }
  }

  fun prepare(pharmacyKey: String): GetLoyaltyProfileUseCase {
    this.pharmacyKey = pharmacyKey
    return this
  }

  /**
   * Replaces the stored card rather than merging into it: the old card is deleted before update,
   * so a failed update leaves no card stored at all.
   */
  private fun saveLoyaltyProfile(loyaltyProfile: GetLoyaltyProfileResponse) {
      val card = loyaltyProfile.card
      if (card != null) {
          // A profile without points is stored with a balance of 0; for example, points null gives
          // UserCard(key, number, 0).
          val userCard = UserCard(
                  card.cardKey,
                  card.number,
                  loyaltyProfile.points?.balance ?: 0)
          cardRepository.delete()
          if (cardRepository.update(userCard) != null) return
      }
      // No card on the profile, or the update failed
      cardRepository.delete()
  }
}
