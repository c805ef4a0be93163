/*
 * Builds the message-logging request body: an action string and a detail flag that Gson writes as
 * "action" and "is_detail". Both fields count toward equality.
 */
package co.renrorio.mckesson.data.api.message.request

import com.google.gson.annotations.SerializedName

class MessageLoggerRequest(@SerializedName("action") private val action: String,
                                      @SerializedName("is_detail") private val isDetails: Boolean) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MessageLoggerRequest) return false

        val request = o as MessageLoggerRequest?

        if (action != request!!.action) return false
        return if (isDetails != request.isDetails) false else true

    }

    override fun hashCode(): Int {
        // For action "a" (hash 97) with isDetails true, the result is 97 * 31 + 1 = 3008.
        var result = action.hashCode()
        result = 31 * result + if (isDetails) 1 else 0
        return result
    }

    override fun toString(): String {
        return "MessageLoggerRequest(action=" + action + ", isDetails=" + isDetails + ")"
    }
}
