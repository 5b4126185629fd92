package o0OoO0Oo;

/** Stand-in: the Kotlin runtime's two-argument function type, under the name the code uses. */
public interface o00O000_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
