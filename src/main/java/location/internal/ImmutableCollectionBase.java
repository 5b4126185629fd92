/*
 * Abstract base for the immutable collections: subclasses expose their backing array and the
 * window from internalArrayStart to internalArrayEnd that holds their elements, and supply a list
 * view and an UnmodifiableIterator.
 */
package location.internal;

import java.util.AbstractCollection;

/**
 * Base of the immutable lists here: a collection over a window of an array, which can be seen as
 * a list and copied out.
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {
    public abstract ImmutableListBase<E> asList();

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    /** True when the collection shows only part of its array. */
    public abstract boolean isPartialView();

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    /** Copies the elements into dst from offset on and returns the index after the last. */
    public abstract int copyIntoArray(Object[] dst, int offset);
}
