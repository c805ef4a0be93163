package io.realm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Realm Java's io.realm.RealmConfiguration (Realm can't load on the JVM). Each
 * configuration owns one in-memory store: the objects of each class, by primary key.
 */
public class RealmConfiguration {

    final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();

    private RealmConfiguration() {
    }

    public static class Builder {

        /** Writes are synchronous in memory, so any thread may write. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /** There is no file and so no schema to migrate. */
        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
