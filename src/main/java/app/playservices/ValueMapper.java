package app.playservices;

import app.connection2.ExperimentalApi;

/**
 * Returns the value of {1, 2, 3} that is one above the given value, or 1 if there is none.
 */
@ExperimentalApi
public final class ValueMapper {

    /**
     * For example, 0 gives 1, 2 gives 3, and 3 or any negative value gives 1.
     */
    public static int nextValue(int currentResult) {
        for (int value : new int[] { 1, 2, 3 }) {
            if (!(value != 0)) {
                throw null;
            }
            if ((value - 1) == currentResult) {
                return value;
            }
        }
        return 1;
    }

}
