/*
 * Holds one constant equal to FLAG_IMMUTABLE; the private constructor stops the class from being
 * instantiated.
 */
package app.compat;

import android.app.PendingIntent;

/** The flags every PendingIntent of this code is made with. */
public final class PendingIntentFlags {
    public static final int BASE_FLAGS = PendingIntent.FLAG_IMMUTABLE;

    private PendingIntentFlags() {
    }
}
