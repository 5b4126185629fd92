package app.intrinsics;

/** Stand-in: the Kotlin runtime's inline markers around finally blocks; they mark and do nothing. */
public final class BillingActionTask {
    public static void markFinallyStart(int depth) {
    }

    public static void markFinallyEnd(int depth) {
    }
}
