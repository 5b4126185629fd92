/*
 * Shared logic of the immutable random-access lists, written only in terms of size() and get(i),
 * so a subclass needs little more than those two. Factory methods wrap an array or copy a
 * collection, reusing ImmutableList.EMPTY for every empty result, and subList returns an
 * ImmutableSubList view. Every mutator here throws UnsupportedOperationException, while equals and
 * hashCode follow the List rules, so these lists compare equal to any List holding the same
 * elements in the same order.
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableListBase<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
    /**
     * One iterator instance serves every empty list; it is assigned in the static block below.
     */
    public static final ImmutableListIterator<Object> EMPTY_ITERATOR;

    /**
     * A count of 0 always returns the shared EMPTY instance and ignores objArr.
     */
    public static <E> ImmutableListBase<E> asImmutableList(Object[] objArr, int i) {
        if (i == 0) {
            return (ImmutableListBase<E>) ImmutableList.EMPTY;
        }
        // A nonzero count wraps objArr in a new ImmutableList together with that count.
        return new ImmutableList<>(objArr, i);
    }

    /**
     * Every empty list is the same EMPTY instance, so of() allocates nothing.
     */
    public static <E> ImmutableListBase<E> of() {
        return (ImmutableListBase<E>) ImmutableList.EMPTY;
    }

    public static <E> ImmutableListBase<E> copyOf(Collection<? extends E> collection) {
        // Another immutable collection is reused through its list view rather than scanned again
        // for nulls.
        if (collection instanceof ImmutableCollectionBase) {
            ImmutableListBase<E> asList = ((ImmutableCollectionBase) collection).asList();
            // A partial view such as a sublist is copied into a fresh array rather than returned
            // as is.
            if (asList.isPartialView()) {
                Object[] array = asList.toArray();
                return asImmutableList(array, array.length);
            }
            return asList;
        }
        // Any other collection is first turned into an array, which is then scanned for nulls.
        Object[] array2 = collection.toArray();
        int length = array2.length;
        // Nulls are rejected before wrapping. For [a, null], the message is "at index 1".
        for (int i = 0; i < length; i++) {
            if (array2[i] == null) {
                StringBuilder stringBuilder = new StringBuilder(20);
                stringBuilder.append("at index ");
                stringBuilder.append(i);
                throw new NullPointerException(stringBuilder.toString());
            }
        }
        return asImmutableList(array2, length);
    }

    @Override
    public final ImmutableListBase<E> asList() {
        return this;
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableListBase<E> subList(int i, int i2) {
        // Throws IndexOutOfBoundsException unless 0 <= i <= i2 <= size; for example subList(3, 2)
        // fails.
        IndexChecks.checkPositionIndexes(i, i2, size());
        // i2 now holds the length. For example, subList(2, 5) on a size-5 list gives length 3 and
        // a view starting at 2.
        i2 -= i;
        // The full range returns this list and an empty range returns the shared EMPTY; only other
        // ranges allocate a view.
        if (i2 == size()) {
            return this;
        }
        if (i2 == 0) {
            return (ImmutableListBase<E>) ImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, i2);
    }

    @Override
    public int copyIntoArray(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = get(i2);
        }
        return size;
    }

    @Override
    public final ImmutableListIterator<E> listIterator(int i) {
        // Positions 0 to size are allowed; position size starts the iterator after the last
        // element.
        IndexChecks.checkPositionIndex(i, size(), "index");
        // Empty lists share one iterator instead of allocating a new one.
        if (isEmpty()) {
            return (ImmutableListIterator<E>) EMPTY_ITERATOR;
        }
        return new ListIteratorImpl<>(this, i);
    }

    static {
        // Built once over EMPTY and shared by every empty list's listIterator.
        EMPTY_ITERATOR = new ListIteratorImpl<>(ImmutableList.EMPTY, 0);
    }

    /**
     * The list is immutable: every mutator throws UnsupportedOperationException.
     */
    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@NullableDecl Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // Identity is checked first, so comparing a list with itself walks no elements.
        if (obj == this) {
            return true;
        }
        // Anything that is not a List, null included, is unequal.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            // Lists of different sizes are unequal without any element being compared.
            if (size == list.size()) {
                // Random-access lists are compared by index; others are walked with two iterators
                // in step.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!NullSafeEquals.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator<E> it = iterator();
                Iterator otherIt = list.iterator();
                while (it.hasNext()) {
                    if (!otherIt.hasNext() || !NullSafeEquals.equal(it.next(), otherIt.next())) {
                        return false;
                    }
                }
                // Sizes already matched, but leftover elements in the other list still make it
                // unequal.
                return !otherIt.hasNext();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        // For [a, b] the loop gives 31 * (31 + a.hashCode()) + b.hashCode().
        for (int i2 = 0; i2 < size; i2++) {
            // Same 31-based fold as List.hashCode. For [x], the result is 31 + x.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(@NullableDecl Object obj) {
        // A null argument returns -1 without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            // The argument's equals decides the match, called on each element in turn from index
            // 0, so the lowest matching index is returned.
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        // Iteration always starts at position 0 through listIterator, so an empty list hands out
        // the shared EMPTY_ITERATOR.
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(@NullableDecl Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index wins.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }
}
