/*
 * Binds IndexedIterator to an ImmutableListBase, reading each element through the list's get and
 * taking its size once at construction.
 */
package location.internal;

public final class ListIteratorImpl<E> extends IndexedIterator<E> {
    public final ImmutableListBase<E> list;

    @Override
    public final E elementAt(int i) {
        return this.list.get(i);
    }

    public ListIteratorImpl(ImmutableListBase<E> immutableList, int i) {
        super(immutableList.size(), i);
        this.list = immutableList;
    }
}
