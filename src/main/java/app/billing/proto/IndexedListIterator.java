/*
 * Bidirectional list iterator over positions 0 to size-1. Subclasses supply get, and cursor marks
 * the gap between the previous and the next element.
 */
package app.billing.proto;

import java.util.NoSuchElementException;

import location.internal.IndexChecks;
import location.internal.ImmutableListIterator;

public abstract class IndexedListIterator extends ImmutableListIterator {
	public final int size;
	public int cursor;

	public abstract Object get(int position);

	public IndexedListIterator(final int size, final int position) {
		IndexChecks.checkPositionIndex(position, size, "index");
		this.size = size;
		this.cursor = position;
	}

	@Override
	public final boolean hasNext() {
		return this.cursor < this.size;
	}

	@Override
	public final boolean hasPrevious() {
		return this.cursor > 0;
	}

	@Override
	public final Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// Example with size 3 and cursor 2: next returns get(2) and leaves cursor at 3, so hasNext
		// is false and previous would return get(2) again.
		return this.get(this.cursor++);
	}

	@Override
	public final int nextIndex() {
		return this.cursor;
	}

	@Override
	public final Object previous() {
		if (!hasPrevious()) {
			throw new NoSuchElementException();
		}
		return this.get(--this.cursor);
	}

	@Override
	public final int previousIndex() {
		return this.cursor - 1;
	}

}
