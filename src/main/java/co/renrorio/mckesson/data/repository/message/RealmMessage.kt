package co.renrorio.mckesson.data.repository.message

import co.renrorio.mckesson.data.model.message.Message
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * What Realm keeps of a message: its key, its account and whether it was read.
 */
open class RealmMessage(
    @PrimaryKey var messageKey: String? = null,
    var accountKey: String? = null,
    var read: Boolean = false
) : RealmObject() {

    companion object {
        fun from(message: Message, accountKey: String): RealmMessage =
            RealmMessage(message.messageKey, accountKey, message.isRead)
    }
}
