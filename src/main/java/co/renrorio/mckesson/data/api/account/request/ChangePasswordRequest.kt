package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"password": current, "new_password": new}.
 */
data class ChangePasswordRequest(
        @SerializedName("password") val password: String,
        @SerializedName("new_password") val newPassword: String)
