/*
 * Tests array membership by equals, for callers such as UidVerifier.
 */
package app.util2;

import java.util.Objects;

public final class ArrayUtils {

    /**
     * Whether an element equals the value; a null array holds nothing.
     */
    public static <T> boolean contains(final T[] array, final T value) {
        if (array == null) {
            return false;
        }
        for (final T element : array) {
            // Objects.equals makes a null value match a null element.
            if (Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }
}
