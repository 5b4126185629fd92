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

  /**
   * The marker is not stored.
   */
  public ManagerCallbacks(ConnectingState manager, EmptyMarker marker) {
    this.manager = manager;
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    // Both values must be present before sign-in starts.
    ClientSettings clientSettings = Preconditions.checkNotNull(ConnectingState.OooOo0O(manager));
    Preconditions.checkNotNull(ConnectingState.OooOo(manager))
        .signIn(new WeakSignInCallbacks(manager));
  }

  /**
   * Suspension is ignored; no state changes for any cause.
   */
  @Override
  public final void onConnectionSuspended(int cause) {}

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    // The lock keeps the check and the follow-up calls on one state, and finally releases it even
    // if a call throws.
    ConnectingState.OooOoO(manager).lock();
    try {
      // When Oooo0 accepts the result, OooOoOO runs before OooOooo; otherwise the result goes to
      // OooOoo.
      if (ConnectingState.Oooo0(manager, result)) {
        ConnectingState.OooOoOO(manager);
        ConnectingState.OooOooo(manager);
      } else {
        ConnectingState.OooOoo(manager, result);
      }
    } finally {
      ConnectingState.OooOoO(manager).unlock();
    }
  }
}
