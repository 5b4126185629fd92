package app.connection;

import com.google.android.gms.common.api.internal.ClientStateManager;
import com.google.android.gms.common.api.internal.ClientState;

/**
 * Base class for Tasks to be posted to {@link StateHandler}, this ensures proper locking.
 * The task only runs while the manager's current client is this task's client.
 */
public abstract class LockedTask {
  public final ClientState client;

  public LockedTask(ClientState client) {
    this.client = client;
  }

  public abstract void performLocked();

  public final void execute(ClientStateManager manager) {
    ClientStateManager.lockOf(manager).lock();
    try {
      // Compares by identity, so a task posted for an earlier client is dropped and never acts on
      // a newer one.
      if (ClientStateManager.stateOf(manager) != client) {
        return;
      }
      performLocked();
    } finally {
      // Released in finally even when performLocked throws.
      ClientStateManager.lockOf(manager).unlock();
    }
  }
}
