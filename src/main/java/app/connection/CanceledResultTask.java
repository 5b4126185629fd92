package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ClientState;

import com.google.errorprone.annotations.concurrent.GuardedBy;
import app.connection2.BaseGmsClient;

/**
 * A task for calling back to failed connection requests with a canceled (16) result.
 */
public final class CanceledResultTask extends LockedTask {

  /** A reference to the callback to call back to. */
  public final BaseGmsClient.ConnectionProgressCallbacks callback;

  /**
   * The ConnectClientsTask argument is not stored.
   */
  public CanceledResultTask(
      ConnectClientsTask connectClientsTask,
      ClientState manager,
      BaseGmsClient.ConnectionProgressCallbacks callback) {
    super(manager);
    this.callback = callback;
  }

  @Override
  @GuardedBy("lock")
  public final void performLocked() {
    // Code 16 is built with a null resolution, so the callback receives a failure it cannot
    // resolve.
    callback.onConnectionProgress(new ConnectionResult(16, null));
  }
}
