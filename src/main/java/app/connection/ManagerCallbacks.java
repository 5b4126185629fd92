/*
 * Takes connection callbacks on the manager's behalf. A successful connection starts sign-in, a
 * suspension is ignored, and a failure is handled under the manager's lock. That failure handling
 * either moves past sign-in or fails the whole connection. All manager state is reached through
 * static accessors on ConnectingState.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectingState;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;

/**
 * Connection callbacks that forward to the manager.
 */
public final class ManagerCallbacks
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  public final ConnectingState manager;

  public ManagerCallbacks(ConnectingState manager, EmptyMarker marker) {
    this.manager = manager;
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    // Both values must be present before sign-in starts.
    ClientSettings clientSettings = Preconditions.checkNotNull(ConnectingState.settingsOf(manager));
    // WeakSignInCallbacks holds the manager weakly, so a pending sign-in does not keep the manager
    // reachable.
    Preconditions.checkNotNull(ConnectingState.signInClientOf(manager))
        .signIn(new WeakSignInCallbacks(manager));
  }

  @Override
  public final void onConnectionSuspended(int cause) {}

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    // The finally block below releases this lock even if either branch throws.
    ConnectingState.lockOf(manager).lock();
    try {
      // When canPassOverSignInFailure accepts the result, endSignIn runs before requestServicesIfReady; otherwise the result goes to
      // failConnecting.
      if (ConnectingState.canPassOverSignInFailure(manager, result)) {
        ConnectingState.endSignIn(manager);
        ConnectingState.requestServicesIfReady(manager);
      } else {
        ConnectingState.failConnecting(manager, result);
      }
    } finally {
      ConnectingState.lockOf(manager).unlock();
    }
  }
}
