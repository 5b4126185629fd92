package kotlinsupport;

import java.util.Objects;

/**
 * Stand-in: the Kotlin runtime's intrinsic checks, under the name the code uses (also the one
 * written app.intrinsics.Checks, whose caller points here).
 */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
