package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.o000oOoO_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;

/**
 * Connection callbacks that forward to the manager.
 */
public final class ManagerCallbacks
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  public final o000oOoO_2 manager;

  /**
   * The marker is not stored.
   */
  public ManagerCallbacks(o000oOoO_2 manager, EmptyMarker marker) {
    this.manager = manager;
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    // Both values must be present before sign-in starts.
    ClientSettings clientSettings = Preconditions.checkNotNull(o000oOoO_2.OooOo0O(manager));
    Preconditions.checkNotNull(o000oOoO_2.OooOo(manager))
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
    o000oOoO_2.OooOoO(manager).lock();
    try {
      // When Oooo0 accepts the result, OooOoOO runs before OooOooo; otherwise the result goes to
      // OooOoo.
      if (o000oOoO_2.Oooo0(manager, result)) {
        o000oOoO_2.OooOoOO(manager);
        o000oOoO_2.OooOooo(manager);
      } else {
        o000oOoO_2.OooOoo(manager, result);
      }
    } finally {
      o000oOoO_2.OooOoO(manager).unlock();
    }
  }
}
