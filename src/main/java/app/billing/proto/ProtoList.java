/*
 * A list of objects whose add throws UnsupportedOperationException unless the list was built
 * modifiable; building it from a collection always copies the items and makes it modifiable.
 */
package app.billing.proto;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated field: the shared empty list is not modifiable, a copy of it is.
 */
public class ProtoList extends ArrayList<Object> {
    /**
     * One list shared by every caller, built unmodifiable, so add on it always throws.
     */
    public static final ProtoList EMPTY = new ProtoList(false);
    public final boolean modifiable;

    public ProtoList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    /**
     * For example, new ProtoList(EMPTY) gives an empty list that add accepts.
     */
    public ProtoList(Collection<?> items) {
        super(items);
        this.modifiable = true;
    }

    public final boolean isModifiable() {
        return modifiable;
    }

    @Override
    public boolean add(Object item) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}
