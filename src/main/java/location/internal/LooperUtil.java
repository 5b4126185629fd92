/*
 * Chooses a Looper: the caller's, else the current thread's, which is null on a thread that has
 * none.
 */
package location.internal;

import android.os.Looper;

/** The looper that listener notifications run on: the one given, or the calling thread's. */
public final class LooperUtil {
    private LooperUtil() {
    }

    public static Looper resolve(Looper looper) {
        return looper != null ? looper : getLooper();
    }

    public static Looper getLooper() {
        return Looper.myLooper();
    }
}
