/*
 * Final class whose static execute method returns at once, doing nothing.
 */
package app.nio.files;

public final class Stub15 {
    public static void execute() {
        // no-op
    }
}
