package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.message.Message

/**
 * The messages of each account, kept to count the unread ones.
 */
interface MessageRepository {

    fun read(messageKey: String)

    fun save(messages: List<Message>, accountKey: String)

    fun getUnreadCount(accountKey: String): Int
}
