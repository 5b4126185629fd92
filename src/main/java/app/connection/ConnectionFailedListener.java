/*
 * Single-method callback that receives the ConnectionResult describing why a connection attempt
 * failed.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.NonNull;
import app.connection2.ExperimentalApi;
import androidx.annotation.Keep;

@Keep
public interface ConnectionFailedListener {
    @Keep
    @ExperimentalApi
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
