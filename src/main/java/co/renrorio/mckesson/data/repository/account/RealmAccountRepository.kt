/*
 * Each call opens the default Realm and closes it in finally, so returned Accounts are detached
 * copies that stay usable afterwards.
 */
package co.renrorio.mckesson.data.repository.account

import co.renrorio.mckesson.data.helper.Closeables
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.repository.AccountRepository
import com.google.common.base.Optional
import io.realm.Realm

/**
 * Keeps the accounts in Realm, by account key, with their patients.
 */
class RealmAccountRepository : AccountRepository {

    override val anonymous: Account
        get() = Account.anonymous()

    override fun get(patientKey: String?): Optional<Account> {
        // A null key returns absent without opening Realm.
        if (patientKey == null) return Optional.absent()
        val realm = Realm.getDefaultInstance()
        try {
            // Loads every account and takes the first whose patientKey matches; copyFromRealm
            // detaches it before the Realm closes.
            return Optional.fromNullable(realm.where(Account::class.java).findAll().firstOrNull { it.patientKey == patientKey }?.let { realm.copyFromRealm(it) })
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun update(account: Account): Account {
        val realm = Realm.getDefaultInstance()
        try {
            var stored = account
            // Returns the detached copy of what Realm stored after the upsert, not the argument.
            realm.executeTransaction { stored = it.copyFromRealm(it.copyToRealmOrUpdate(account)) }
            return stored
        } finally {
            Closeables.closeQuietly(realm)
        }
    }
}
