// Stand-in for androidx.databinding.ObservableArrayMap (databinding-runtime): an ArrayMap that tells its callbacks of every change, with the key changed (null when cleared).
package androidx.databinding;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {

    private final List<OnMapChangedCallback<? extends ObservableMap<K, V>, K, V>> callbacks = new ArrayList<>();

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        callbacks.remove(callback);
    }

    /**
     * Unlike the databinding library, whose put notifies on every call, this stub calls no
     * callback when the key already held an equal value; setValueAt below skips unchanged values
     * the same way.
     */
    @Override
    public V put(K key, V value) {
        boolean had = containsKey(key);
        V old = super.put(key, value);
        if (!had || !Objects.equals(old, value)) {
            notifyChange(key);
        }
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        for (int i = 0; i < map.size(); i++) {
            put(map.keyAt(i), map.valueAt(i));
        }
    }

    @Override
    public V setValueAt(int index, V value) {
        K key = keyAt(index);
        V old = super.setValueAt(index, value);
        if (!Objects.equals(old, value)) {
            notifyChange(key);
        }
        return old;
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V old = super.removeAt(index);
        notifyChange(key);
        return old;
    }

    @Override
    public void clear() {
        if (size() > 0) {
            super.clear();
            notifyChange(null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyChange(K key) {
        for (OnMapChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onMapChanged(this, key);
        }
    }
}
