/*
 * Models one inbox message and builds it from a MessageResponse through fromResponse. Badge, date
 * and read state are kept as the raw response values, and typed views are computed from them each
 * time they are read. fromResponse parses the category string once and uses the result twice: it
 * stores the typed category beside the raw string and picks how to build the detail. Equality and
 * hashing cover every constructor field, so two messages with the same key but different read
 * flags are not equal.
 */
package co.renrorio.mckesson.data.model.message

import co.renrorio.mckesson.data.api.message.response.MessageDetailResponse
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.helper.MessageDetails
import co.renrorio.mckesson.data.model.message.detail.MessageDetail
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.threeten.bp.LocalDateTime

@Parcel
data class Message @ParcelConstructor constructor(
    val messageKey: String,
    val content: MessageContent,
    val actions: List<MessageAction>,
    val linkedPatient: Patient? = null,
    val linkedPharmacy: Pharmacy? = null,
    val linkedPrescription: Prescription? = null,
    val category: MessageCategory?,
    val _category: String,
    val _badge: String,
    val _date: String,
    val _read: Boolean,
    val detail: MessageDetail?
) {

    /**
     * Recomputed from _badge on every access and not stored, so a string it does not recognise
     * always reads as NONE.
     */
    val badge: MessageBadge
        get() = MessageBadge.from(_badge)

    /**
     * Parsed by DateParsers from _date on each access rather than cached, so repeated reads parse
     * again.
     */
    val date: LocalDateTime
        get() = DateParsers.dateTime(_date)

    val isRead: Boolean
        get() = _read

    /**
     * Explicitly compares every constructor field, the raw strings as well as the typed category
     * derived from one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        val message = other as Message?

        if (messageKey != message!!.messageKey) return false
        if (content != message.content) return false
        if (actions != message.actions) return false
        if (linkedPatient != message.linkedPatient) return false
        if (linkedPharmacy != message.linkedPharmacy) return false
        if (linkedPrescription != message.linkedPrescription) return false
        if (category != message.category) return false
        if (_category != message._category) return false
        if (_badge != message._badge) return false
        if (_date != message._date) return false
        if (_read != message._read) return false
        return if (detail != message.detail) false else true
    }

    /**
     * Folds the fields with a factor of 31 in the same order as equals. Null fields add 0, and
     * _read adds 1 when true and 0 when false, so hash and equality stay consistent.
     */
    override fun hashCode(): Int {
        var result = messageKey.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + if (linkedPatient != null) linkedPatient.hashCode() else 0
        result = 31 * result + if (linkedPharmacy != null) linkedPharmacy.hashCode() else 0
        result = 31 * result + if (linkedPrescription != null) linkedPrescription.hashCode() else 0
        result = 31 * result + if (category != null) category.hashCode() else 0
        result = 31 * result + _category.hashCode()
        result = 31 * result + _badge.hashCode()
        result = 31 * result + _date.hashCode()
        result = 31 * result + if (_read) 1 else 0
        result = 31 * result + if (detail != null) detail.hashCode() else 0
        return result
    }

    /**
     * Prints every field, including the raw underscore-prefixed values.
     */
    override fun toString(): String {
        return "Message(messageKey=$messageKey, content=$content, actions=$actions, linkedPatient=$linkedPatient, linkedPharmacy=$linkedPharmacy, linkedPrescription=$linkedPrescription, category=$category, _category=$_category, _badge=$_badge, _date=$_date, _read=$_read, detail=$detail)"
    }

    companion object {

        /**
         * Patient and pharmacy are copied from the response's linked object, while the
         * prescription slot is set to null. Detail is built only when the response carries one and
         * its category has a builder.
         */
        fun fromResponse(response: MessageResponse): Message {
            // For example, "pharmacyautorefill" yields AUTO_REFILL_REMINDER, and that same value
            // then selects the auto-refill detail builder below.
            val messageCategory = MessageCategory.fromString(response.category)
            return Message(
                response.messageKey,
                response.content,
                response.actions,
                response.linkedObject.patient,
                response.linkedObject.pharmacy,
                null,

                messageCategory,
                response.category,
                response.badge,
                response.date,

                response.isRead,
                response.detail?.let { fromDetailResponse(messageCategory, it) }
            )
        }

        /**
         * Only two categories have a detail builder. OTHER returns null, so such a message has no
         * detail even when the response included one.
         */
        private fun fromDetailResponse(category: MessageCategory, response: MessageDetailResponse): MessageDetail? {
            return when (category) {
                MessageCategory.MULTIPLE_RX_READY -> MessageDetails.multipleRefillDetailFromResponse(response)
                MessageCategory.AUTO_REFILL_REMINDER -> MessageDetails.autoRefillDetailFromResponse(response)
                else -> null
            }
        }
    }
}
