package app.lang;

/** Stand-in: the Kotlin runtime's addSuppressed, under the name the code uses. */
public final class ThrowableUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
