package co.renrorio.mckesson.data.helper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List helpers that take null for an empty collection.
 */
public final class Lists2 {

    private Lists2() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A new mutable list with the given elements; empty for null.
     */
    public static <E> ArrayList<E> newArrayList(Collection<? extends E> elements) {
        return elements == null ? new ArrayList<>() : new ArrayList<>(elements);
    }
}
