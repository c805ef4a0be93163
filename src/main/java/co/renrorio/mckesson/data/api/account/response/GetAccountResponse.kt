package co.renrorio.mckesson.data.api.account.response

import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import com.google.gson.annotations.SerializedName

/**
 * The body of GET account: {"account": Account, "patient": Patient}.
 */
class GetAccountResponse(
        @SerializedName("account") val account: Account,
        @SerializedName("patient") val patient: Patient?)
