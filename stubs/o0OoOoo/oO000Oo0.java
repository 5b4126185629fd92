package o0OoOoo;

import o0Oo0o00.Oooo0_2;

/** Stand-in: the Kotlin runtime's job, a coroutine context that is active until it is cancelled. */
public interface oO000Oo0 extends Oooo0_2 {
    boolean isActive();

    void cancel();
}
