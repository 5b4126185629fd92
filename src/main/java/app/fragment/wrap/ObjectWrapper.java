/*
 * Lets any object travel as an IObjectWrapper and be recovered by unwrap in the same process. wrap
 * builds the wrapper, and unwrap accepts it directly or through its binder, throwing for anything
 * else.
 */
package app.fragment.wrap;

/** Wraps an object in this process so it can be passed as an IObjectWrapper and taken back out. */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    public final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    /** Only a wrapper made in this process can be unwrapped. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        // Handles a wrapper that is not an ObjectWrapper itself but whose asBinder returns one.
        if (wrapper != null && wrapper.asBinder() instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper.asBinder()).wrapped;
        }
        // A null wrapper, or any whose binder is not an ObjectWrapper, ends here with the
        // exception.
        throw new IllegalArgumentException("The object is not wrapped in this process: " + wrapper);
    }
}
