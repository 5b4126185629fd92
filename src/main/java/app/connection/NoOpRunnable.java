/*
 * Shared singleton Runnable whose run does nothing, for use wherever a callback is required.
 */
package app.connection;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
