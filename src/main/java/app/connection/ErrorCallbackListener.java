/*
 * Listens for connection failures and completes the held pending result with an INTERNAL_ERROR
 * status. The code in the incoming ConnectionResult is not passed on.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import androidx.annotation.NonNull;

import api.result.StatusCodes;

/** Fails a {@link StatusPendingResult} with status code 8 when the connection fails. */
public final class ErrorCallbackListener implements GoogleApiClient.OnConnectionFailedListener {
  /**
   * Each failure callback calls setResult on this same object, so repeated failures set its result
   * again.
   */
  public final StatusPendingResult callback;

  public ErrorCallbackListener(GoogleApiClientImpl unused, StatusPendingResult callback) {
    this.callback = callback;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    // Every failure produces the same status, whatever the cause.
    callback.setResult(new Status(StatusCodes.INTERNAL_ERROR));
  }
}
