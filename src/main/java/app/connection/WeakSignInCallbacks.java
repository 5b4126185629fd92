package app.connection;

import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

import androidx.annotation.BinderThread;
import app.signin.BaseSignInCallbacks;

/**
 * Sign-in callbacks that hold the manager weakly and post each response to it as a
 * {@link SignInResponseTask}.
 */
public final class WeakSignInCallbacks extends BaseSignInCallbacks {
  public final WeakReference managerRef;

  public WeakSignInCallbacks(ConnectingState manager) {
    // Held weakly so a pending sign-in does not keep the manager reachable.
    this.managerRef = new WeakReference<>(manager);
  }

  @Override
  @BinderThread
  public final void onSignInComplete(zak response) {
    final ConnectingState manager = (ConnectingState) managerRef.get();
    // If the manager has been collected, the response is dropped silently.
    if (manager == null) {
      return;
    }
    // The response is posted, not handled on the binder thread.
    ConnectingState.stateManagerOf(manager).postLockedTask(new SignInResponseTask(this, manager, manager, response));
  }
}
