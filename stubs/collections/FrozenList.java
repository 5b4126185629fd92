/*
 * Stand-in for an outside immutable-list class that no registry serves under this name: a list
 * that cannot change after it is made.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

public final class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList empty() {
        return new FrozenList(new Object[0]);
    }

    public static FrozenList of(Object... items) {
        return new FrozenList(items.clone());
    }

    public static FrozenList copyOf(List list) {
        return new FrozenList(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
