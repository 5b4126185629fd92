package o0Oo0o00;

/** Stand-in: the Kotlin runtime's coroutine context, under the name the code uses; no member is called. */
public interface Oooo0_2 {
}
