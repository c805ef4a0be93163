package co.renrorio.mckesson.data.repository.loyalty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The loyalty card as Realm keeps it.
 */
open class RealmUserCard(
    @PrimaryKey var cardKey: String? = null,
    var number: String? = null,
    var pointBalance: Int? = null
) : RealmObject()
