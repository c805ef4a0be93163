package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"email", "code" (from the forgot-password e-mail), "password" (the new one)}.
 */
data class ResetPasswordRequest(
        @SerializedName("email") val email: String,
        @SerializedName("code") val code: String,
        @SerializedName("password") val password: String)
