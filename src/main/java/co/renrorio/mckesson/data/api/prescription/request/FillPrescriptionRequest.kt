package co.renrorio.mckesson.data.api.prescription.request

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * The part "request" of filling a prescription from a photo (the photo is the part "photo"), sent
 * as {"first_name", "last_name", "birth_date": "yyyy-MM-dd", "renewal": RenewalRequest}.
 */
class FillPrescriptionRequest(
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("birth_date") val birthDate: LocalDate?,
        @SerializedName("renewal") val renewal: RenewalRequest)
