/*
 * Each call opens the default Realm and closes it in finally. get looks a policy up by its type
 * field, and update upserts by primary key.
 */
package co.renrorio.mckesson.data.repository.content

import co.renrorio.mckesson.data.helper.Closeables
import co.renrorio.mckesson.data.helper.Realms
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.PolicyRepository
import io.realm.Realm

/**
 * Keeps the last fetched policy of each type in Realm.
 */
class RealmPolicyRepository : PolicyRepository {

    override fun get(type: String): Policy? {
        val realm = Realm.getDefaultInstance()
        try {
            // findFirst gives null when no policy has the type.
            return Realms.toUnmanaged(realm, realm.where(Policy::class.java).equalTo("type", type).findFirst())
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun update(policy: Policy): Policy {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(policy) }
            // Returns the argument itself, not a copy read back from Realm.
            return policy
        } finally {
            Closeables.closeQuietly(realm)
        }
    }
}
