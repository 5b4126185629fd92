/*
 * Delivers one sign-in response to ConnectingState.onSignInResponse. It runs only under the state
 * manager's lock, and only while its ClientState is still current.
 */
package app.connection;

import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.common.api.internal.ClientState;
import com.google.android.gms.signin.internal.zak;

/**
 * A task for handling {@link zak}s from sign-in.
 */
public final class SignInResponseTask extends LockedTask {

  public final ConnectingState manager;

  public final zak response;

  public SignInResponseTask(
      WeakSignInCallbacks callbacks,
      ClientState manager,
      ConnectingState connectionManager,
      zak response) {
    // The ClientState is used for LockedTask's currency check, and the ConnectingState receives
    // the response.
    super(manager);
    this.manager = connectionManager;
    this.response = response;
  }

  @Override
  public final void performLocked() {
    ConnectingState.onSignInResponse(manager, response);
  }
}
