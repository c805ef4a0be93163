package co.renrorio.mckesson.data.helper

import co.renrorio.mckesson.data.api.message.response.MessageDetailResponse
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.data.model.message.detail.MessageDetail
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail

/**
 * Builds a message's details from the details of its response.
 */
object MessageDetails {

    /**
     * The order that is ready: its pickup date, total and prescriptions.
     */
    @JvmStatic
    fun multipleRefillDetailFromResponse(response: MessageDetailResponse): MessageDetail {
        return MultipleRefillDetail(response.pickupDate, response.totalAmount, ArrayList(response.lineItems.orEmpty()))
    }

    /**
     * The auto-refill to come; null when the response lacks its schedule key or one of its dates.
     */
    @JvmStatic
    fun autoRefillDetailFromResponse(response: MessageDetailResponse): MessageDetail? {
        val scheduleKey = response.scheduleKey ?: return null
        val scheduleDate = response.scheduleDate ?: return null
        val pickupDate = response.pickupDate ?: return null
        return AutoRefillDetail(scheduleKey, scheduleDate, pickupDate)
    }
}
