package app.connection;

import com.google.android.gms.common.api.internal.o00O0O_2;

import app.connection2.ConnectionState;

/** {@link ConnectionState} implementation that wraps an {@link o00O0O_2}. */
public final class LockStateAdapter implements ConnectionState {
  public final o00O0O_2 lockState;

  public LockStateAdapter(o00O0O_2 gacImpl) {
    this.lockState = gacImpl;
  }

  @Override
  public final boolean isConnected() {
    // No result is kept here, so each call reads the wrapped state afresh.
    return lockState.OooOo0();
  }
}
