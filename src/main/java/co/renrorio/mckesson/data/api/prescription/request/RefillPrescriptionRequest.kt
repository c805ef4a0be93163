package co.renrorio.mckesson.data.api.prescription.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"prescription_keys": [...], "renewal": RenewalRequest}.
 */
class RefillPrescriptionRequest(
        @SerializedName("prescription_keys") val prescriptionKeys: List<String?>,
        @SerializedName("renewal") val renewal: RenewalRequest)
