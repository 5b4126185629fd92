package app.functions;

/** Stand-in: the Kotlin runtime's function type without arguments, under the name the code uses. */
public interface Action<R> {
    R invoke();
}
