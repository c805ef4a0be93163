package co.renrorio.mckesson.data.api.pharmacy.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"first_name", "last_name", "email", "phone"}: who asks to join medication
 * synchronization.
 */
data class MedsyncRequest(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("email") val email: String,
        @SerializedName("phone") val phone: String)
