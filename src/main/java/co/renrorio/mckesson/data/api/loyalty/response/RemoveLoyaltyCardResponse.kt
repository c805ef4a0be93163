package co.renrorio.mckesson.data.api.loyalty.response

import com.google.gson.annotations.SerializedName

/**
 * The answer to removing a loyalty card (no envelope): {"card_key": the removed card's key}.
 */
class RemoveLoyaltyCardResponse(@SerializedName("card_key") val cardKey: String?)
