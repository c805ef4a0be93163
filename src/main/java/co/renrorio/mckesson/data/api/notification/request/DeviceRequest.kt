package co.renrorio.mckesson.data.api.notification.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"token": the device's messaging token, "platform": "android"}.
 */
data class DeviceRequest(
        @SerializedName("token") val token: String,
        @SerializedName("platform") val platform: String = "android")
