/*
 * Base for list iterators that refuse changes: add and set always throw
 * UnsupportedOperationException, so subclasses supply traversal only.
 */
package location.internal;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
