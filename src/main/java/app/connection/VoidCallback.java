/*
 * Declares a callback with no arguments and no result; @Keep keeps the interface and execute()
 * from being removed by code shrinking.
 */
package app.connection;

import androidx.annotation.Keep;

@Keep
public interface VoidCallback {
    @Keep
    void execute();
}
