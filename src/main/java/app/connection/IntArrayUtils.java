/*
 * Holds one static check; the private constructor stops the class from being instantiated.
 */
package app.connection;

/** Array helpers (ArrayUtils). */
public final class IntArrayUtils {
    private IntArrayUtils() {
    }

    /** contains: whether the array holds the value. */
    public static boolean contains(int[] array, int value) {
        // A null array gives false rather than throwing; for example, contains({2, 5}, 5) is true,
        // while contains(null, 5) is false.
        if (array != null) {
            for (int element : array) {
                if (element == value) {
                    return true;
                }
            }
        }
        return false;
    }
}
