package co.renrorio.mckesson.data.helper;

import io.realm.Realm;
import io.realm.RealmModel;

public final class Realms {

    private Realms() {
    }

    /**
     * A copy of the object detached from the Realm, which stays usable after the Realm is closed;
     * null for null.
     */
    public static <T extends RealmModel> T toUnmanaged(Realm realm, T object) {
        return object == null ? null : realm.copyFromRealm(object);
    }
}
