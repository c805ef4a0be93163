/*
 * Holds the three keys returned by registration, which only Gson can set because the setters are
 * private, and offers a check that all three are usable.
 */
package co.renrorio.mckesson.data.api.account.response

import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName

class RegisterAccountResponse {

    @SerializedName("link_account_request_key")
    var linkAccountRequestKey: String? = null
        private set

    @SerializedName("pharmacy_key")
    var pharmacyKey: String? = null
        private set

    @SerializedName("patient_key")
    var patientKey: String? = null
        private set


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass exactly means an instance of a subclass is never equal to a plain
        // instance.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as RegisterAccountResponse?
        return (linkAccountRequestKey == that!!.linkAccountRequestKey && pharmacyKey == that!!.pharmacyKey && patientKey == that!!.patientKey)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(linkAccountRequestKey, pharmacyKey, patientKey)
    }

    /**
     * Returns true if any key is null or "", for example a response with pharmacyKey = "" and the
     * other two keys filled.
     */
    fun hasEmptyFields(): Boolean {
        return linkAccountRequestKey.isNullOrEmpty() ||
                pharmacyKey.isNullOrEmpty() ||
                patientKey.isNullOrEmpty()
    }
}
