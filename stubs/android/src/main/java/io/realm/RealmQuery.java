package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm Java's io.realm.RealmQuery (Realm can't load on the JVM): filters the stored
 * objects of one class by field values (the Java field names, found by reflection, as Realm's
 * field names are) and hands out copies.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        conditions.add(new Object[]{Realm.field(clazz, fieldName), value});
        return this;
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (Object object : realm.snapshot(clazz)) {
            boolean match = true;
            for (Object[] condition : conditions) {
                match &= Objects.equals(Realm.get((Field) condition[0], object), condition[1]);
            }
            if (match) found.add(clazz.cast(object));
        }
        return found;
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : Realm.copy(found.get(0));
    }

    public RealmResults<E> findAll() {
        List<E> copies = new ArrayList<>();
        for (E object : matches()) copies.add(Realm.copy(object));
        // The results are a fixed list of unmanaged copies, whereas Realm's RealmResults are live,
        // follow later writes and hold managed objects.
        return new RealmResults<>(copies);
    }

    public long count() {
        return matches().size();
    }
}
