package app.connection;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import java.lang.ref.WeakReference;

/**
 * Holds the client weakly; if it is no longer available when this runs, nothing happens.
 */
public final class WeakLockedCallback extends Task {
  public final WeakReference managerRef;

  public WeakLockedCallback(GoogleApiClientImpl manager) {
    this.managerRef = new WeakReference<>(manager);
  }

  @Override
  public final void execute() {
    final GoogleApiClientImpl manager = (GoogleApiClientImpl) managerRef.get();
    if (manager == null) {
      // A collected manager leaves nothing to act on, so this returns without error.
      return;
    }
    // Same call as message id 2 in MainLooperHandler.
    GoogleApiClientImpl.reconnectIfResuming(manager);
  }
}
