/*
 * Holds one reward read from JSON by Gson and carried via Parceler, keeping dates as raw strings.
 */
package co.renrorio.mckesson.data.model.loyalty

import co.renrorio.mckesson.data.helper.DateParsers.dateTime
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@Parcel
data class RewardDetail @ParcelConstructor constructor(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("details") val details: String,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("end_date") val _endDate: String
) {
    /**
     * Parsed anew on every read using the system default zone; startDate stays a raw string.
     */
    val endDate: LocalDateTime get() = dateTime(_endDate, ZoneId.systemDefault())
}
