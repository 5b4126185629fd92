package o0ooO;

/** Array helpers (ArrayUtils). */
public final class o000OOo_2 {
    private o000OOo_2() {
    }

    /** contains: whether the array holds the value. */
    public static boolean OooO0OO(int[] array, int value) {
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
