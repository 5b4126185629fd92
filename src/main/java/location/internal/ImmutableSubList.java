/*
 * Presents a window of length elements starting offset positions into a parent ImmutableListBase,
 * holding no elements itself; reads and bounds are translated to the parent's indexes, and the
 * internal array accessors point into the parent's backing array.
 */
package location.internal;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase parentList;

    @Override
    public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.parentList.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // End is the parent's start plus offset plus length; for example parent start 0, offset 2
        // and length 3 cover slots 2 to 4, giving end 5.
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public ImmutableSubList(ImmutableListBase immutableList, int i, int i2) {
        this.parentList = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ImmutableListBase immutableList = this.parentList;
        int i3 = this.offset;
        // Shifts both bounds by offset and delegates to the parent, so sublist 1 to 2 of a view at
        // offset 2 asks the parent for 3 to 4.
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length, "index");
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
