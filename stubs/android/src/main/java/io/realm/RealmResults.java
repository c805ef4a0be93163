package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Realm Java's io.realm.RealmResults (Realm can't load on the JVM): the objects a
 * {@link RealmQuery#findAll()} found, as unmanaged copies.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }
}
