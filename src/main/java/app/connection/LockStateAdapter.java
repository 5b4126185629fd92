/*
 * Lets a GoogleApiClientImpl be used as a ConnectionState by forwarding isConnected to it. The
 * wrapped client is fixed at construction.
 */
package app.connection;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import app.connection2.ConnectionState;

/** {@link ConnectionState} implementation that wraps an {@link GoogleApiClientImpl}. */
public final class LockStateAdapter implements ConnectionState {
  public final GoogleApiClientImpl lockState;

  public LockStateAdapter(GoogleApiClientImpl gacImpl) {
    this.lockState = gacImpl;
  }

  @Override
  public final boolean isConnected() {
    return lockState.isConnected();
  }
}
