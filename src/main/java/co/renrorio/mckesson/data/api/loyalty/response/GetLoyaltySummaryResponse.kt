/*
 * Holds the card, points, vouchers and rewards of a loyalty summary, all lateinit and set only by
 * Gson. Vouchers and rewards have no public getter and take part only in equals, hashCode and
 * toString.
 */
package co.renrorio.mckesson.data.api.loyalty.response

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import co.renrorio.mckesson.data.model.loyalty.Reward
import co.renrorio.mckesson.data.model.loyalty.Voucher
import com.google.gson.annotations.SerializedName

class GetLoyaltySummaryResponse {
    /**
     * If the JSON lacks any of these four keys, its lateinit field stays uninitialized, and
     * equals, hashCode, toString or the public getters then throw
     * UninitializedPropertyAccessException. All four keys must therefore be present.
     */
    @SerializedName("vouchers")
    private lateinit var vouchers: List<Voucher>
    @SerializedName("rewards")
    private lateinit var rewards: List<Reward>
    @SerializedName("card")
    lateinit var card: Card
        private set
    @SerializedName("points")
    lateinit var points: Points
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GetLoyaltySummaryResponse) {
            return false
        }
        val that = o as GetLoyaltySummaryResponse?

        if (card != that!!.card) return false
        if (points != that.points) return false
        if (vouchers != that.vouchers) return false
        return if (rewards != that.rewards) false else true

    }

    override fun hashCode(): Int {
        // The fields are hashed in a fixed order: card, points, vouchers, rewards, each step
        // multiplying the result so far by 31.
        var result = card!!.hashCode()
        result = 31 * result + points!!.hashCode()
        result = 31 * result + vouchers!!.hashCode()
        result = 31 * result + rewards!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetLoyaltySummaryResponse(card=" + card + ", points=" + points + ", vouchers=" + vouchers + ", rewards=" + rewards + ')'.toString()
    }

}
