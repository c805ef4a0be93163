package co.renrorio.mckesson.data.api.prescription.request

import co.renrorio.mckesson.data.model.account.Province
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * How a refill or a fill reaches the patient, sent as {"method": "pickup"|"delivery", "phone",
 * "instructions", "pickup": "2021-05-01T10:30:00" (pickup), "delivery_address": DeliveryAddress,
 * "delivery_start", "delivery_end" (delivery)}.
 */
open class RenewalRequest(
        @SerializedName("method") val method: String,
        @SerializedName("phone") val phone: String?,
        @SerializedName("instructions") val instructions: String?,
        @SerializedName("pickup") val pickup: LocalDateTime? = null,
        @SerializedName("delivery_address") val deliveryAddress: DeliveryAddress? = null,
        @SerializedName("delivery_start") val deliveryStart: LocalDateTime? = null,
        @SerializedName("delivery_end") val deliveryEnd: LocalDateTime? = null) {

    /**
     * Sent as {"address_line1", "address_line2", "province": "QC", "postal_code"}.
     */
    class DeliveryAddress(
            @SerializedName("address_line1") val addressLine1: String?,
            @SerializedName("address_line2") val addressLine2: String?,
            @SerializedName("province") val province: Province?,
            @SerializedName("postal_code") val postalCode: String?)

    companion object {
        const val PICKUP = "pickup"
        const val DELIVERY = "delivery"
    }
}
