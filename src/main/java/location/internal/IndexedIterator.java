/*
 * Walks positions 0 to size through an abstract elementAt, keeping a cursor that sits between
 * elements: next reads at the cursor and then advances, while previous steps back and then reads.
 */
package location.internal;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E> extends ImmutableListIterator<E> {
    /**
     * Size is fixed at construction; hasNext compares the cursor against this value, not against
     * the list's current size.
     */
    public final int size;
    public int position;

    public abstract E elementAt(int i);

    public IndexedIterator(int i, int i2) {
        IndexChecks.checkPositionIndex(i2, i, "index");
        this.size = i;
        this.position = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // With size 3 and position 3, previous returns elementAt(2) and leaves position at 2,
            // where nextIndex is 2 and previousIndex is 1.
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
