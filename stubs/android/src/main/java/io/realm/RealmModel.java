package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmModel (Realm can't load on the JVM): the marker of the
 * classes a Realm stores.
 */
public interface RealmModel {
}
