/*
 * Models one message as Gson decodes it: key, content, actions, linked object, category, priority,
 * badge, optional detail, date and read flag. Every field except detail and isRead is lateinit.
 * Those lateinit fields must all be present in the JSON before equals, hashCode or toString are
 * called, because reading an unset lateinit field throws. Nested detail is compared through
 * MessageDetailResponse.equals.
 */
package co.renrorio.mckesson.data.api.message.response

import co.renrorio.mckesson.data.model.message.LinkedObject
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.message.MessageContent
import com.google.gson.annotations.SerializedName

class MessageResponse {
    @SerializedName("message_key")
    lateinit var messageKey: String
        private set

    @SerializedName("content")
    lateinit var content: MessageContent
        private set

    @SerializedName("actions")
    lateinit var actions: List<MessageAction>
        private set

    @SerializedName("linked_object")
    lateinit var linkedObject: LinkedObject
        private set

    @SerializedName("category")
    lateinit var category: String
        private set

    /**
     * Priority has no getter, so outside this class it matters only for equality, hashing and
     * toString.
     */
    @SerializedName("priority")
    private lateinit var priority: String

    @SerializedName("badge")
    lateinit var badge: String
        private set

    /**
     * Detail is the only nullable reference field, and it stays null when the JSON has no
     * "details" key.
     */
    @SerializedName("details")
    var detail: MessageDetailResponse? = null
        private set

    /**
     * The date is kept as the raw string; unlike the timestamps in MessageDetailResponse, nothing
     * here parses it.
     */
    @SerializedName("date")
    lateinit var date: String
        private set

    /**
     * Gson builds this class with its no-argument constructor, so the initializer runs and isRead
     * stays false when "is_read" is absent.
     */
    @SerializedName("is_read")
    var isRead: Boolean = false
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MessageResponse) return false

        val that = o as MessageResponse?

        if (messageKey != that!!.messageKey) return false
        if (content != that.content) return false
        if (actions != that.actions) return false
        if (linkedObject != that.linkedObject) return false
        if (category != that.category) return false
        if (priority != that.priority) return false
        if (badge != that.badge) return false
        if (detail != that.detail) return false
        if (date != that.date) return false
        return if (isRead != that.isRead) false else true

    }

    override fun hashCode(): Int {
        // The !! operators on lateinit properties add nothing, because an unset lateinit property
        // throws on read before !! is reached.
        var result = messageKey!!.hashCode()
        result = 31 * result + content!!.hashCode()
        result = 31 * result + actions!!.hashCode()
        result = 31 * result + linkedObject!!.hashCode()
        result = 31 * result + category!!.hashCode()
        result = 31 * result + priority!!.hashCode()
        result = 31 * result + badge!!.hashCode()
        // Only detail is guarded for null; an unset lateinit property on any other line throws
        // instead of contributing 0.
        result = 31 * result + if (detail != null) detail!!.hashCode() else 0
        result = 31 * result + date!!.hashCode()
        result = 31 * result + if (isRead) 1 else 0
        return result
    }

    override fun toString(): String {
        return "MessageResponse(messageKey=" + messageKey + ", content=" + content + ", actions=" + actions +
                ", linkedObject=" + linkedObject + ", category=" + category + ", priority=" + priority +
                ", badge=" + badge + ", detail=" + detail + ", date=" + date + ", isRead=" + isRead + ')'.toString()
    }
}
