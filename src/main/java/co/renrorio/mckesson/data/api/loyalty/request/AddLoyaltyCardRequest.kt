package co.renrorio.mckesson.data.api.loyalty.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"card_number": "..."}.
 */
data class AddLoyaltyCardRequest(@SerializedName("card_number") val cardNumber: String)
