/*
 * Exposes the first length slots of a backing array as a read-only list; the internal array, start
 * and end accessors let views such as ImmutableSubList read those slots directly, with start fixed
 * at 0 and end equal to length.
 */
package location.internal;

public final class ImmutableList<E> extends ImmutableListBase<E> {
    public static final ImmutableListBase<Object> EMPTY = new ImmutableList<>(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    public ImmutableList(Object[] objArr, int i) {
        this.array = objArr;
        this.length = i;
    }

    @Override
    public final E get(int i) {
        // Bounds come from length, not array.length, so slots past length stay hidden even when
        // the backing array is larger.
        IndexChecks.checkElementIndex(i, this.length, "index");
        return (E) this.array[i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        System.arraycopy(this.array, 0, objArr, 0, this.length);
        return this.length;
    }
}
