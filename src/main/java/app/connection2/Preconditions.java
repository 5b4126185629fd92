package app.connection2;

import android.os.Looper;
import android.util.Log;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

@o0O00OO.OooO00o_2
public final class Preconditions {
    /**
     * Any instantiation throws; the class holds only static checks.
     */
    public Preconditions() {
        throw new AssertionError("Uninstantiable");
    }

    @o0O00OO.OooO00o_2
    public static void checkMainThread(@OooOOO0.o000OO_2 String str) {
        // Compares against the main looper's thread itself, so the check is correct when called
        // from any thread in the process.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            // Logs both threads before throwing, so the mismatch is recorded even when the
            // supplied message is generic.
            Log.e("Asserts", "checkMainThread: current thread " + Thread.currentThread() + " IS NOT the main thread " + Looper.getMainLooper().getThread() + "!");
            throw new IllegalStateException(str);
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkNotMainThread(@OooOOO0.o000OO_2 String str) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Log.e("Asserts", "checkNotMainThread: current thread " + Thread.currentThread() + " IS the main thread " + Looper.getMainLooper().getThread() + "!");
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    @o0O00OO.OooO00o_2
    public static void checkNotNull(@o0Oo0OO.o0OOO0o_2 Object obj) {
        // A null argument fails with IllegalArgumentException, not NullPointerException.
        if (obj == null) {
            throw new IllegalArgumentException("null reference");
        }
    }

    @EnsuresNonNull({"#1"})
    @o0O00OO.OooO00o_2
    public static void checkNotNullWithMessage(@o0Oo0OO.o0OOO0o_2 Object obj, @OooOOO0.o000OO_2 Object obj2) {
        if (obj == null) {
            // String.valueOf turns a null message into "null" instead of throwing a second
            // exception.
            throw new IllegalArgumentException(String.valueOf(obj2));
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkIsNullWithMessage(@o0Oo0OO.o0OOO0o_2 Object obj, @OooOOO0.o000OO_2 Object obj2) {
        if (obj != null) {
            throw new IllegalArgumentException(String.valueOf(obj2));
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkIsNull(@o0Oo0OO.o0OOO0o_2 Object obj) {
        if (obj != null) {
            throw new IllegalArgumentException("non-null reference");
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkState(boolean z) {
        if (!z) {
            // State checks throw IllegalStateException, while the null checks throw
            // IllegalArgumentException.
            throw new IllegalStateException();
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkStateWithMessage(boolean z, @OooOOO0.o000OO_2 Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }
}
