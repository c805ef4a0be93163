package co.renrorio.mckesson.data.repository

/**
 * The user's loyalty card, if any.
 */
interface CardRepository {

    fun get(): UserCard?

    fun update(card: UserCard): UserCard

    fun delete()
}
