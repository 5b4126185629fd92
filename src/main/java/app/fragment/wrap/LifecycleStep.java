/*
 * A deferred delegate call, tagged with a lifecycle state number.
 */
package app.fragment.wrap;

public interface LifecycleStep {
    int getState();

    void run(LifecycleDelegate delegate);
}
