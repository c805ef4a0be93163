/*
 * Retrofit calls on the signed-in user's loyalty card, points, transactions and vouchers, each
 * path resolved under ApiUrls.base() with every {name} filled from the @Path argument of that
 * name. No method carries @Anonymous or @SessionFree, so each goes through the session expiry
 * check and counts as session activity. All but removeLoyaltyCard wrap their answer in the
 * ApiResponse envelope.
 */
package co.renrorio.mckesson.data.api.loyalty

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.loyalty.request.AddLoyaltyCardRequest
import co.renrorio.mckesson.data.api.loyalty.response.AddLoyaltyCardResponse
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltyProfileResponse
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltySummaryResponse
import co.renrorio.mckesson.data.api.loyalty.response.RemoveLoyaltyCardResponse
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.data.model.loyalty.Voucher
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * The signed-in user's loyalty card, points, rewards and vouchers.
 */
interface LoyaltyApi {

    @GET("loyalty/summary")
    fun getLoyaltySummary(): Observable<ApiResponse<GetLoyaltySummaryResponse>>

    @GET("loyalty/pharmacies/{pharmacy_key}/profile")
    fun getLoyaltyProfile(@Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<GetLoyaltyProfileResponse>>

    /**
     * The body goes out as {"card_number": ...}; the answer carries the added Card and its Points,
     * either of which may be null.
     */
    @POST("loyalty/pharmacies/{pharmacy_key}/cards")
    fun addLoyaltyCard(@Path("pharmacy_key") pharmacyKey: String,
                       @Body request: AddLoyaltyCardRequest): Observable<ApiResponse<AddLoyaltyCardResponse>>

    /**
     * Unlike the other calls, the answer has no ApiResponse envelope.
     */
    @DELETE("loyalty/cards/{card_key}")
    fun removeLoyaltyCard(@Path("card_key") cardKey: String): Observable<RemoveLoyaltyCardResponse>

    /**
     * Needs both keys, the card's under the pharmacy's, e.g.
     * loyalty/pharmacies/P1/cards/C9/transactions.
     */
    @GET("loyalty/pharmacies/{pharmacy_key}/cards/{loyalty_card_key}/transactions")
    fun getTransactionHistory(@Path("pharmacy_key") pharmacyKey: String,
                              @Path("loyalty_card_key") loyaltyCardKey: String): Observable<ApiResponse<RewardsHistory>>

    /**
     * Unlike removeLoyaltyCard, this path takes the card's number, not its key, along with the
     * voucher code.
     */
    @GET("loyalty/cards/{card_number}/vouchers/{voucher_code}")
    fun getVoucher(@Path("card_number") cardNumber: String,
                   @Path("voucher_code") voucherCode: String): Observable<ApiResponse<Voucher>>
}
