package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"email": "..."}: the server sends that address a code to reset the password.
 */
data class ForgotPasswordRequest(@SerializedName("email") val email: String)
