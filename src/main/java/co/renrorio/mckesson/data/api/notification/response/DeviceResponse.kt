package co.renrorio.mckesson.data.api.notification.response

import com.google.gson.annotations.SerializedName

/**
 * The body of subscribing a device: {"device_key": "..."}.
 */
class DeviceResponse(@SerializedName("device_key") val deviceKey: String)
