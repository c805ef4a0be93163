/*
 * Stores the session in the default Realm. register deletes every stored Session and copies the
 * new one in within a single transaction, unregister deletes them all, and getActive passes the
 * first Session found to Realms.toUnmanaged. Each method opens its own Realm instance and closes
 * it in finally, even when the work throws.
 */
package co.renrorio.mckesson.data.repository.session

import co.renrorio.mckesson.data.helper.Closeables
import co.renrorio.mckesson.data.helper.Realms
import co.renrorio.mckesson.data.model.session.Session
import co.renrorio.mckesson.data.repository.SessionRepository
import io.realm.Realm

/**
 * Keeps the one active session in Realm.
 */
class RealmSessionRepository : SessionRepository {

    override fun getActive(): Session? {
        val realm = Realm.getDefaultInstance()
        try {
            return Realms.toUnmanaged(realm, realm.where(Session::class.java).findFirst())
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun register(session: Session) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                // The delete and the insert commit together, so after register only the new
                // session remains for findFirst.
                it.delete(Session::class.java)
                it.copyToRealm(session)
            }
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun unregister() {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.delete(Session::class.java) }
        } finally {
            Closeables.closeQuietly(realm)
        }
    }
}
