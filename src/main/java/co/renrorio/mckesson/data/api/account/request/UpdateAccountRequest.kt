package co.renrorio.mckesson.data.api.account.request

import co.renrorio.mckesson.data.model.account.Province
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Sent as {"nickname", "first_name", "last_name", "badge_color", "birth_date": "yyyy-MM-dd",
 * "address", "city", "province": "QC", "postal_code", "phone", "optin", "optin_reward_program"}.
 */
data class UpdateAccountRequest(
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("badge_color") val badgeColor: String?,
        @SerializedName("birth_date") val birthDate: LocalDate?,
        @SerializedName("address") val address: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("province") val province: Province?,
        @SerializedName("postal_code") val postalCode: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("optin") val optInCommunications: Boolean,
        @SerializedName("optin_reward_program") val optInRewardProgram: Boolean)
