/*
 * Looks up a voucher by code for a card number, falling back to the card saved in the card
 * repository when no number is prepared.
 */
package co.renrorio.mckesson.data.interactor.loyalty

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.repository.CardRepository
import rx.Observable

class GetVoucherUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  private val loyaltyApi: LoyaltyApi,
  private val cardRepository: CardRepository
) : ApiUseCase<Voucher>(threadExecutor, postExecutionThread) {
  private lateinit var voucherCode: String
  private var cardNumber: String? = null

  public override fun buildUseCaseObservable(): Observable<Voucher> {
    // Chooses the number in this order: the prepared value, then the stored card's number, else an
    // error Observable with no API call. For example, prepare(code, null) with a stored card uses
    // that card's number.
    val cardNumber = this.cardNumber ?: cardRepository.get()?.number ?: return Observable.error(Throwable("Could not find card number"))
    return loyaltyApi.getVoucher(cardNumber, voucherCode)
            .flatMap { getResponseBody(it) }
  }

  fun prepare(voucherCode: String, cardNumber: String?): GetVoucherUseCase {
    this.voucherCode = voucherCode
    this.cardNumber = cardNumber
    return this
  }

}
