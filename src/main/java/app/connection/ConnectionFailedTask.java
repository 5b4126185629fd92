package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.common.api.internal.ClientState;

import com.google.errorprone.annotations.concurrent.GuardedBy;

/**
 * A task for notifying the manager that a connection request has failed.
 */
public final class ConnectionFailedTask extends LockedTask {

  /** A reference to the {@link app.connection.ConnectClientsTask}. */
  public final ConnectClientsTask connectClientsTask;
  /**
   * Holds the error code resolved by ConnectClientsTask, with no resolution attached.
   */
  public final ConnectionResult result;

  public ConnectionFailedTask(
      ConnectClientsTask connectClientsTask,
      ClientState manager,
      ConnectionResult result) {
    super(manager);
    this.connectClientsTask = connectClientsTask;
    this.result = result;
  }

  @Override
  @GuardedBy("lock")
  public final void performLocked() {
    // Runs under the state manager's lock and only while the posting client is still current, so a
    // failure from an earlier attempt is dropped.
    ConnectingState.failConnecting(connectClientsTask.manager2, result);
  }
}
