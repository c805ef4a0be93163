package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmObject (Realm can't load on the JVM): the base class of
 * the stored models. It has no fields, so Gson and Parceler see only the model's own. Every object
 * of the in-memory {@link Realm} is unmanaged, so it stays valid.
 */
public abstract class RealmObject implements RealmModel {

    public boolean isValid() {
        return true;
    }
}
