/*
 * Compares the calling thread's Looper with the main Looper.
 */
package app.util2;

import android.os.Looper;

/**
 * Tells whether the calling thread is the main (UI) thread.
 */
public final class MainThreadChecker {
    public static boolean isMainThread() {
        // A thread without a Looper has a null myLooper, so it gets false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
