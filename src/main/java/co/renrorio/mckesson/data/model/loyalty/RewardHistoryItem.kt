/*
 * Describes one past loyalty transaction, filled in by Gson from the JSON keys named in
 * SerializedName. Every field is private or has a private setter, so callers can only read the
 * object after parsing, and the date is exposed only in parsed form. equals, hashCode and toString
 * all cover the same eight stored fields, so two items decoded from identical JSON compare equal.
 */
package co.renrorio.mckesson.data.model.loyalty

import co.renrorio.mckesson.data.helper.DateParsers.dateTime
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

class RewardHistoryItem {
    @SerializedName("date")
    private var _date = ""
    /**
     * Calls the one-argument dateTime on every read; nothing is cached.
     */
    val date: LocalDateTime get() = dateTime(_date)

    @SerializedName("number")
    var number = 0
        private set

    @SerializedName("pharmacy")
    var pharmacy: Pharmacy? = null
        private set

    @SerializedName("total")
    var total = 0.0
        private set

    /**
     * Kept private, so it is read only by equals, hashCode and toString.
     */
    @SerializedName("vouchers_earned")
    private var vouchersEarned = 0.0

    @SerializedName("vouchers_redeemed")
    private var vouchersRedeemed = 0.0

    @SerializedName("points_earned")
    var pointsEarned = 0
        private set

    @SerializedName("points_redeemed")
    var pointsRedeemed = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardHistoryItem) return false

        if (_date != other._date) return false
        if (number != other.number) return false
        if (pharmacy != other.pharmacy) return false
        if (total != other.total) return false
        if (vouchersEarned != other.vouchersEarned) return false
        if (vouchersRedeemed != other.vouchersRedeemed) return false
        if (pointsEarned != other.pointsEarned) return false
        if (pointsRedeemed != other.pointsRedeemed) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, using the usual multiplier of 31; a null
     * pharmacy adds 0.
     */
    override fun hashCode(): Int {
        var result = _date.hashCode()
        result = 31 * result + number
        result = 31 * result + (pharmacy?.hashCode() ?: 0)
        result = 31 * result + total.hashCode()
        result = 31 * result + vouchersEarned.hashCode()
        result = 31 * result + vouchersRedeemed.hashCode()
        result = 31 * result + pointsEarned
        result = 31 * result + pointsRedeemed
        return result
    }

    override fun toString(): String {
        return "RewardHistoryItem(_date=$_date, number=$number, pharmacy=$pharmacy, total=$total, vouchersEarned=$vouchersEarned, vouchersRedeemed=$vouchersRedeemed, pointsEarned=$pointsEarned, pointsRedeemed=$pointsRedeemed)"
    }
}
