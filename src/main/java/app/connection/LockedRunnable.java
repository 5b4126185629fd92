package app.connection;

import com.google.android.gms.common.api.internal.ConnectingState;

import androidx.annotation.WorkerThread;

/**
 * Base class for tasks that need to occur under the manager's lock. This class's {@link #run()}
 * method locks the manager's lock, calls {@link #performLocked()} unless the thread was
 * interrupted, reports any RuntimeException to the manager, and unlocks the manager's lock.
 */
public abstract class LockedRunnable implements Runnable {
  public final ConnectingState manager;

  /**
   * The marker is not stored; subclasses pass null.
   */
  public LockedRunnable(ConnectingState manager, TaskMarker marker) {
    this.manager = manager;
  }

  @WorkerThread
  public abstract void performLocked();

  @Override
  @WorkerThread
  public final void run() {
    ConnectingState.lockOf(manager).lock();
    try {
      // Thread.interrupted clears the interrupt flag, so an interrupted task is skipped and the
      // flag does not remain set afterwards.
      if (!Thread.interrupted()) {
        performLocked();
      }
    } catch (RuntimeException e) {
      // Only RuntimeException is caught and handed on; errors are not caught, though finally still
      // releases the lock.
      ConnectingState.stateManagerOf(manager).postFailure(e);
    } finally {
      ConnectingState.lockOf(manager).unlock();
    }
  }
}
