package app.connection;

import com.google.android.gms.common.api.internal.o00O0O_2;

import java.lang.ref.WeakReference;

/**
 * Holds the client weakly; if it is no longer available when this runs, nothing happens.
 */
public final class WeakLockedCallback extends Task {
  public final WeakReference managerRef;

  public WeakLockedCallback(o00O0O_2 manager) {
    this.managerRef = new WeakReference<>(manager);
  }

  @Override
  public final void execute() {
    final o00O0O_2 manager = (o00O0O_2) managerRef.get();
    if (manager == null) {
      // A collected manager leaves nothing to act on, so this returns without error.
      return;
    }
    // Same call as message id 2 in MainLooperHandler.
    o00O0O_2.Oooo(manager);
  }
}
