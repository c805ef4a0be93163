/*
 * Persists inbox messages in the default Realm and answers read-state queries. save stores a batch
 * for an account, read flags one message as read, and getUnreadCount counts the account's messages
 * whose read field is false. Each method opens its own Realm and closes it in finally, even when a
 * query or transaction throws.
 */
package co.renrorio.mckesson.data.repository.message

import co.renrorio.mckesson.data.helper.Closeables
import co.renrorio.mckesson.data.helper.Realms
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.repository.MessageRepository

import io.realm.Realm

class RealmMessageRepository : MessageRepository {


    override fun read(messageKey: String) {
        val realm = Realm.getDefaultInstance()
        try {
            val realmMessage = Realms.toUnmanaged(realm, realm.where(RealmMessage::class.java)
                    .equalTo("messageKey", messageKey).findFirst())
            // The flag is changed on the result of Realms.toUnmanaged outside any transaction; the
            // write that stores it is the copyToRealmOrUpdate below.
            realmMessage?.read = true
            // Realm refuses to copy null objects, so skip unknown message keys
            realmMessage?.let { message -> realm.executeTransaction { it.copyToRealmOrUpdate(message) } }
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun save(messages: List<Message>, accountKey: String) {
        val realmMessages = ArrayList<RealmMessage>(messages.size).apply {
            messages.forEach { add(RealmMessage.from(it, accountKey)) }
        }

        val realm = Realm.getDefaultInstance()
        try {
            // All messages go in one transaction, so a failure part-way stores none of them.
            realm.executeTransaction { it.copyToRealmOrUpdate(realmMessages) }
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun getUnreadCount(accountKey: String): Int {
        val realm = Realm.getDefaultInstance()
        return try {
            realm.where(RealmMessage::class.java)
                    .equalTo("accountKey", accountKey)
                    .equalTo("read", false)
                    .count()
                    .toInt()
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    companion object
}
