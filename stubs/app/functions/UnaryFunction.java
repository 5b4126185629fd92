package app.functions;

/**
 * Stand-in: the Kotlin runtime's one-argument function type, under the name the code uses (also the
 * one written o0OoO0Oo.o00_2, whose caller points here).
 */
public interface UnaryFunction<P, R> {
    R invoke(P p);
}
