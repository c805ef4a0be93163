/*
 * Keeps the user's loyalty card in the default Realm behind CardRepository: get maps the first
 * stored RealmUserCard to a UserCard, update writes one, and delete removes them all. Each call
 * opens its own Realm instance and closes it in finally.
 */
package co.renrorio.mckesson.data.repository.loyalty

import co.renrorio.mckesson.data.helper.Closeables
import co.renrorio.mckesson.data.helper.Realms
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.UserCard

import io.realm.Realm

class RealmCardRepository : CardRepository {

    override fun get(): UserCard? {
        val realm = Realm.getDefaultInstance()
        try {
            return Realms.toUnmanaged(realm,
                    realm.where(RealmUserCard::class.java).findFirst())?.let {
                // A stored card missing cardKey, number or pointBalance is reported as null, the
                // same as having no card at all.
                if (it.cardKey != null && it.number != null && it.pointBalance != null) {
                    UserCard(it.cardKey!!, it.number!!, it.pointBalance!!)
                } else {
                    null
                }
            }
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun update(card: UserCard): UserCard {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.copyToRealmOrUpdate(RealmUserCard(card.cardKey, card.number, card.pointBalance)) }
            return card
        } finally {
            Closeables.closeQuietly(realm)
        }
    }

    override fun delete() {
        val realmCard = Realm.getDefaultInstance()
        try {
            realmCard.executeTransaction { it.delete(RealmUserCard::class.java) }
        } finally {
            Closeables.closeQuietly(realmCard)
        }
    }

}
