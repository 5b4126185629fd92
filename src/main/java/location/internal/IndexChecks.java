/*
 * Range checks that throw IndexOutOfBoundsException with the bad value and the allowed range in
 * the message, and return the checked index so a call can be used inline.
 */
package location.internal;

/** Index checks of the immutable lists and their iterators. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** An element index: 0 to size - 1. */
    public static int checkElementIndex(int index, int size, String desc) {
        // For size 5 and desc "index", index 5 fails here with "index (5) must be in [0, 5)" but
        // passes checkPositionIndex.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** A position index: 0 to size. */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** A range of positions: 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") must lie in [0, " + size + "]");
        }
    }
}
