/*
 * Carries a single flag, serialized by Gson as "optin", as the body of both opt-in PATCH calls;
 * equality and hash depend on that flag alone.
 */
package co.renrorio.mckesson.data.api.account.request

import com.google.gson.annotations.SerializedName

class OptInRequest(@SerializedName("optin") private val optIn: Boolean) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OptInRequest) {
            return false
        }
        val that = o as OptInRequest?
        return optIn == that!!.optIn
    }

    override fun hashCode(): Int {
        return if (optIn) 1 else 0
    }

    override fun toString(): String {
        return "OptInRequest(optIn=$optIn)"
    }
}
