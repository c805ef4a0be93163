package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"pharmacy_key": "..."}.
 */
data class AddPreferredPharmacyRequest(@SerializedName("pharmacy_key") val pharmacyKey: String)
