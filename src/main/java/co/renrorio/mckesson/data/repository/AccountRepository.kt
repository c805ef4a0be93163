package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.account.Account
import com.google.common.base.Optional

/**
 * The accounts kept on the device, found by their patient's key.
 */
interface AccountRepository {

    /** The account of a user who has not signed in. */
    val anonymous: Account

    fun get(patientKey: String?): Optional<Account>

    /** Stores the account, replacing the one with the same key; returns the stored copy. */
    fun update(account: Account): Account
}
