/*
 * Holds the nullable card and points of a loyalty profile, filled by Gson through reflection. A
 * key missing from the JSON leaves its field at the null initializer.
 */
package co.renrorio.mckesson.data.api.loyalty.response

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import com.google.gson.annotations.SerializedName

class GetLoyaltyProfileResponse {
    @SerializedName("card")
    var card: Card? = null
        private set
    @SerializedName("points")
    var points: Points? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GetLoyaltyProfileResponse) {
            return false
        }

        val that = o as GetLoyaltyProfileResponse?

        if (card != that!!.card) return false
        return if (points != that.points) false else true

    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a response with both fields null hashes to 31 * 0 + 0 =
        // 0.
        var result = if (card != null) card!!.hashCode() else 0
        result = 31 * result + if (points != null) points!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "GetLoyaltyProfileResponse(card=" + card + ", points=" + points + ")"
    }
}
