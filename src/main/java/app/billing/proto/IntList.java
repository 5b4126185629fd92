/*
 * An int list built on ProtoList; EMPTY is the shared non-modifiable instance.
 */
package app.billing.proto;

/**
 * A repeated int field.
 */
public final class IntList extends ProtoList {
    public static final IntList EMPTY = new IntList(false);

    public IntList(boolean modifiable) {
        super(modifiable);
    }

    public IntList mutableCopyWithCapacity(int capacity) {
        // The copy is always modifiable, whatever this list is, and starts with this list's
        // elements.
        IntList copy = new IntList(true);
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }

    public void addInt(int value) {
        add(value);
    }
}
