/*
 * Scans a fixed table of 1 to 6 for the entry one above the argument.
 */
package app.playservices;

public final class ValueLookup {
    // Returns value + 1 for values 0..5, otherwise 1
    public static int lookup(int value) {
        int index = 0;
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        while (index < 6) {
            int candidate = values[index];
            if (candidate != 0) {
                // For value 3 the scan stops at index 3 and returns 4; value 9 runs through the
                // whole table and returns 1.
                if (candidate - 1 == value) {
                    return candidate;
                }
                ++index;
                continue;
            }
            throw null;
        }
        return 1;
    }
}
