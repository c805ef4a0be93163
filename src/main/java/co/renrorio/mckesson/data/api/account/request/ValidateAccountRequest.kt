package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"code": "..."}: the code of the confirmation e-mail.
 */
data class ValidateAccountRequest(@SerializedName("code") val code: String)
