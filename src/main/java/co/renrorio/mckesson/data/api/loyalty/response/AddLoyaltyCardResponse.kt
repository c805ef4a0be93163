package co.renrorio.mckesson.data.api.loyalty.response

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import com.google.gson.annotations.SerializedName

/**
 * The body of adding a loyalty card: {"card": Card, "points": Points}.
 */
class AddLoyaltyCardResponse(
        @SerializedName("card") val card: Card?,
        @SerializedName("points") val points: Points?)
