/*
 * Adapts the base client's connection callbacks to the app's ConnectionCallbacks by forwarding
 * each call to the delegate given at construction.
 */
package app.connection2;

import android.os.Bundle;

import androidx.annotation.Nullable;
import app.connection.ConnectionCallbacks;

/** Forwards {@link BaseGmsClient} connection callbacks to a {@link ConnectionCallbacks}. */
public final class CallbackAdapter
    implements BaseGmsClient.ConnectionCallbacks {
  public final ConnectionCallbacks delegate;

  public CallbackAdapter(ConnectionCallbacks delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    delegate.onConnectionSuspended(cause);
  }

  @Override
  public final void onConnected2(@Nullable Bundle connectionHint) {
    // The base client's onConnected2 maps to the delegate's onConnected, and the hint passes
    // through as received, even when null.
    delegate.onConnected(connectionHint);
  }
}
