/*
 * Holds one voucher parsed by Gson and carried by Parceler through its annotated constructor;
 * amount and balance are whole numbers.
 */
package co.renrorio.mckesson.data.model.loyalty

import co.renrorio.mckesson.data.helper.DateParsers.dateTime
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Parcel
data class Voucher @ParcelConstructor constructor(
        @SerializedName("voucher_code") val voucherCode: String,
        @SerializedName("description") val description: String,
        @SerializedName("creation_datetime") val creationDatetime: String,
        @SerializedName("expiration_datetime") val _expirationDatetime: String,
        @SerializedName("amount") val amount: Int,
        @SerializedName("footer_text") val footerText: String,
        @SerializedName("balance") val balance: Int
) {
    /**
     * Parsed from the raw string on each read using the system default zone; creationDatetime has
     * no parsed form.
     */
    val expirationDatetime: LocalDateTime get() = dateTime(_expirationDatetime, ZoneId.systemDefault())
}
