package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import annotations.CheckResult;
import androidx.annotation.Nullable;

/** Callbacks triggered by the sign in coordinator. */
@CheckResult
public interface SignInCoordinatorCallbacks {

  /**
   * Called when sign-in and account resolution succeeded.
   *
   * @param resolvedAccount The account returned by the account resolution.
   * @param consentedScopes The scopes taken from the client settings.
   */
  void onSignedIn(@Nullable IAccountAccessor resolvedAccount, @Nullable Set consentedScopes);

  /**
   * Called when a connection cannot be established.
   *
   * @param result The failure result.
   */
  void onConnectionFailed(ConnectionResult result);

  /**
   * Called when the connection is suspended.
   *
   * @param cause The reason for the suspension.
   */
  void onConnectionSuspended(int cause);
}
