/*
 * Callback pair for connection events: onConnected gets an optional bundle, and
 * onConnectionSuspended gets an integer cause code.
 */
package app.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;
import app.connection2.ExperimentalApi;
import androidx.annotation.Keep;

@Keep
public interface ConnectionCallbacks {
    @Keep
    @ExperimentalApi
    void onConnected(@Nullable Bundle bundle);

    @Keep
    @ExperimentalApi
    void onConnectionSuspended(int i);
}
