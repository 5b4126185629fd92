package app.connection;

import com.google.android.gms.common.api.internal.o00Ooo_2;
import com.google.android.gms.common.api.internal.o00Oo0_2;

/**
 * Base class for Tasks to be posted to {@link StateHandler}, this ensures proper locking.
 * The task only runs while the manager's current client is this task's client.
 */
public abstract class LockedTask {
  public final o00Oo0_2 client;

  public LockedTask(o00Oo0_2 client) {
    this.client = client;
  }

  public abstract void performLocked();

  public final void execute(o00Ooo_2 manager) {
    o00Ooo_2.OooOOOo(manager).lock();
    try {
      // Compares by identity, so a task posted for an earlier client is dropped and never acts on
      // a newer one.
      if (o00Ooo_2.OooO00o(manager) != client) {
        return;
      }
      performLocked();
    } finally {
      // Released in finally even when performLocked throws.
      o00Ooo_2.OooOOOo(manager).unlock();
    }
  }
}
