package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java's io.realm.Realm (io.realm:realm-android-library), whose native core
 * can't load on the JVM. It keeps the objects of the default configuration in memory, per class
 * and keyed by the field marked {@link PrimaryKey}: copyToRealmOrUpdate stores a copy (replacing
 * the object with the same key; copyToRealm adds one), queries match field values, and everything handed out is a copy,
 * as Realm's unmanaged objects are. A transaction that throws leaves the store as it was.
 */
public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * This does nothing here, whereas Realm.init loads Realm's native library and records the
     * context.
     */
    public static synchronized void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        // Every call builds a new instance over the configuration's shared store, whereas Realm
        // hands out a reference-counted instance per thread that close releases; close is empty
        // here.
        return new Realm(defaultConfiguration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (configuration) {
            Map<Class<?>, LinkedHashMap<Object, Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> table : configuration.tables.entrySet()) {
                before.put(table.getKey(), new LinkedHashMap<>(table.getValue()));
            }
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                configuration.tables.clear();
                configuration.tables.putAll(before);
                throw e;
            } finally {
                inTransaction = false;
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field primaryKey = primaryKey(object.getClass());
        E copy = copy(object);
        table(object.getClass()).put(get(primaryKey, copy), copy);
        // The caller gets an unmanaged copy, whereas Realm returns a managed object bound to the
        // store, so later changes to the returned object are not saved here.
        return copy(copy);
    }

    /**
     * Stores a copy of a new object; one with a primary key that is already stored is refused.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        // A null object fails here with a NullPointerException, whereas Realm throws
        // IllegalArgumentException.
        Field primaryKey = primaryKeyOrNull(object.getClass());
        E copy = copy(object);
        Object key = primaryKey == null ? new Object() : get(primaryKey, copy);
        if (table(object.getClass()).containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        table(object.getClass()).put(key, copy);
        return copy(copy);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyToRealmOrUpdate(object));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        configuration.tables.remove(clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied here, stored or not, whereas Realm refuses an object that is not
        // managed.
        return copy(object);
    }

    @Override
    public void close() {
    }

    LinkedHashMap<Object, Object> table(Class<?> clazz) {
        synchronized (configuration) {
            return configuration.tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        }
    }

    /** The stored objects of a class, as they are now (other threads may write meanwhile). */
    List<Object> snapshot(Class<?> clazz) {
        synchronized (configuration) {
            return new ArrayList<>(table(clazz).values());
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        Field field = primaryKeyOrNull(clazz);
        if (field == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        return field;
    }

    private static Field primaryKeyOrNull(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Looks in the superclass.
            }
        }
        throw new IllegalArgumentException(String.format("Invalid field name: '%s' in %s.", name, clazz.getSimpleName()));
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A detached copy: stored objects and lists are copied field by field; other values (strings,
     * numbers, enums, dates) are shared.
     */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof List) {
            List<Object> list = value instanceof RealmList ? new RealmList<>() : new ArrayList<>();
            for (Object element : (List<?>) value) list.add(copy(element));
            return (T) list;
        }
        if (!(value instanceof RealmModel)) {
            return value;
        }
        try {
            Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> c = value.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(copy, copy(field.get(value)));
                }
            }
            return (T) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: " + value.getClass(), e);
        }
    }
}
