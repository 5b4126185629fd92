/*
 * Contract for results that hold resources; ResultCallbacks calls release after reporting a
 * failure.
 */
package api.result;

public interface Releasable {
    void release();
}
