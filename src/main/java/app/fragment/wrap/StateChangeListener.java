/*
 * Single-method interface, so callers can pass a lambda that receives the delegate.
 */
package app.fragment.wrap;

/** Told once the delegate of a LifecycleHost exists. */
public interface StateChangeListener {
    void dispatch(LifecycleDelegate delegate);
}
