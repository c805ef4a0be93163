/*
 * Models the detail part of a message: a schedule key, the schedule and pickup timestamps, a total
 * amount and prescription line items. Gson stores the timestamps as raw strings, and the public
 * pickupDate and scheduleDate properties turn them into LocalDateTime through DateParsers.dateTime
 * on each read. equals, hashCode and toString work on the raw strings, so two timestamps with
 * different text never compare equal, even if they parse to the same time.
 */
package co.renrorio.mckesson.data.api.message.response

import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.model.message.detail.LineItem
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/*
  Response:
    "schedule_key"  : "3dd58c89-015c-4294-b2d8-4115f96adb94",
    "schedule_date" : "2016-03-05T12:39:45.962Z",
    "pickup_date"   : "2016-03-05T19:00:00Z",
    'total_amount'  : 40.20,
    "prescriptions": [..]
 */
class MessageDetailResponse {
    @SerializedName("schedule_key")
    var scheduleKey: String? = null
        private set

    @SerializedName("schedule_date")
    private var _scheduleDate: String? = null

    @SerializedName("pickup_date")
    private var _pickupDate: String? = null

    /**
     * The value is not cached, so every read parses _pickupDate again, and a null string yields
     * null without calling the parser.
     */
    val pickupDate: LocalDateTime?
        get() = if (_pickupDate != null) {
            DateParsers.dateTime(_pickupDate!!)
        } else null
    /**
     * Same null-then-parse rule as pickupDate, with the branches written the other way round.
     */
    val scheduleDate: LocalDateTime?
        get() = if (_scheduleDate == null) {
            null
        } else DateParsers.dateTime(_scheduleDate!!)
    @SerializedName("total_amount")
    var totalAmount: Float? = null
        private set

    @SerializedName("prescriptions")
    var lineItems: List<LineItem>? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MessageDetailResponse) return false

        val that = o as MessageDetailResponse?

        if (if (scheduleKey != null) scheduleKey != that!!.scheduleKey else that!!.scheduleKey != null) return false
        if (if (_scheduleDate != null) _scheduleDate != that._scheduleDate else that._scheduleDate != null) return false
        if (if (_pickupDate != null) _pickupDate != that._pickupDate else that._pickupDate != null) return false
        // The last line joins two checks: a totalAmount mismatch gives false, and otherwise the
        // result is whether lineItems match under the same null rule.
        return if (if (totalAmount != null) totalAmount != that.totalAmount else that.totalAmount != null) false else !if (lineItems != null) lineItems != that.lineItems else that.lineItems != null

    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the next multiply by 31, so an instance with every
        // field null hashes to 0.
        var result = if (scheduleKey != null) scheduleKey!!.hashCode() else 0
        result = 31 * result + if (_scheduleDate != null) (_scheduleDate!!.hashCode()) else 0
        result = 31 * result + if (_pickupDate != null) (_pickupDate!!.hashCode()) else 0
        result = 31 * result + if (totalAmount != null) (totalAmount!!.hashCode()) else 0
        result = 31 * result + if (lineItems != null) (lineItems!!.hashCode()) else 0
        return result
    }

    override fun toString(): String {
        return "MessageDetailResponse(scheduleKey=$scheduleKey, _scheduleDate=$_scheduleDate, _pickupDate=$_pickupDate, totalAmount=$totalAmount, lineItems=$lineItems)"
    }

}
