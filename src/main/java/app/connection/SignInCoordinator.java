package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import annotations.CheckResult;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;
import app.signin.SignIn;
import app.signin.SignInCallbacks;
import app.signin.BaseSignInCallbacks;

/**
 * The {@code SignInCoordinator} coordinates the connection and callbacks for the {@code
 * SignInClient}.
 */
public final class SignInCoordinator extends BaseSignInCallbacks
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  // Member fields which are set at construction.
  public final Api.AbstractClientBuilder builder;
  public final Context context;
  public final Handler handler;
  public final ClientSettings clientSettings;
  public final Set scopes;

  // Member fields which are initialized during the lifecycle of the coordinator.
  public SignInCallbacks signInClient;
  public SignInCoordinatorCallbacks callbacks;

  /**
   * Creates a coordinator for the given client settings.
   *
   * @param context The context to use when creating an underlying connection.
   * @param handler The handler whose looper is used and on which responses are delivered.
   * @param clientSettings The client settings to use when creating an underlying connection.
   */
  @CheckResult
  public SignInCoordinator(
      Context context, Handler handler, @NonNull ClientSettings clientSettings) {
    // DEFAULT_BUILDER is static, so it is initialized before any constructor runs even though it
    // is declared last.
    Api.AbstractClientBuilder builder = DEFAULT_BUILDER;

    this.context = context;
    this.handler = handler;
    this.clientSettings =
        Preconditions.checkNotNullValue(clientSettings, "ClientSettings must not be null");
    // Scopes are captured once here, and every connect() checks this same set.
    this.scopes = clientSettings.getScopes();
    this.builder = builder;
  }

  public static SignInCoordinatorCallbacks getCallbacks(SignInCoordinator coordinator) {
    return coordinator.callbacks;
  }

  /**
   * Disconnects any existing {@code signInClient}, builds a new one and starts the connection.
   *
   * @param callbacks The callbacks to use when the connection state changes.
   */
  @CheckResult
  public final void connect(SignInCoordinatorCallbacks callbacks) {
    // The previous client is released before being replaced, so no two clients stay live for one
    // coordinator.
    if (signInClient != null) {
      signInClient.disconnect2();
    }
    // The session id comes from this coordinator's identity hash, so it stays the same across
    // reconnects of this instance.
    clientSettings.setSessionId(System.identityHashCode(this));
    signInClient =
        (SignInCallbacks)
            builder.buildClient(
                context,
                handler.getLooper(),
                clientSettings,
                clientSettings.getExtraOptions(),
                this,
                this);
    // Callbacks are replaced on every connect(). onConnectionSuspended, onConnectionFailed and the response path read them
    // without a null check, so they need connect() to have run first.
    this.callbacks = callbacks;

    // With no scopes, the failure is posted rather than reported inline, so it is never raised
    // from inside connect()'s own call stack. signInClient.onDisconnected() is invoked only when
    // there is at least one scope.
    if (scopes == null || scopes.isEmpty()) {
      handler.post(new ConnectionFailureRunnable(this));
    } else {
      signInClient.onDisconnected();
    }
  }

  /** Disconnect and destroy the connection to the client. */
  public final void disconnect() {
    if (signInClient != null) {
      signInClient.disconnect2();
    }
  }

  /**
   * Posts the response from the underlying {@code SignInClient} to the handler, from where the
   * connection result is propagated back using the {@code SignInCoordinatorCallbacks}.
   *
   * @param response The response from the connected {@code SignInClient}.
   */
  @Override
  @MainThread
  public final void onSignInComplete(
      zak response) {
    // Hops onto the handler so the callbacks run on its looper, whatever thread delivers the
    // response.
    handler.post(new SignInResponseRunnable(this, response));
  }

  @Override
  @CheckResult
  public final void onConnectionSuspended(int cause) {
    callbacks.onConnectionSuspended(cause);
  }

  @Override
  @CheckResult
  public final void onConnected(
      @Nullable Bundle connectionHint) {
    // Passes this coordinator as receiver, so the answer comes back through onSignInComplete.
    signInClient.signIn(this);
  }

  @Override
  @CheckResult
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    callbacks.onConnectionFailed(result);
  }

  /**
   * On every path signInClient.disconnect2() runs exactly once, after the callback. A successful outer
   * result must carry a non-null account response, or checkNotNull fails.
   */
  public static void handleSignInResponse(
      SignInCoordinator coordinator, zak response) {
    ConnectionResult connectionResult = response.getConnectionResult();
    if (connectionResult.isSuccess()) {
      zav resolveAccountResponse = Preconditions.checkNotNull(response.getResolveAccountResponse());
      connectionResult = resolveAccountResponse.getConnectionResult();
      if (!connectionResult.isSuccess()) {
        // Close the connection - the account resolution failed.
        String valueOf = String.valueOf(connectionResult);
        // The capacity is 48 because the prefix "Sign-in succeeded with resolve account failure: "
        // is 48 characters, so the builder never grows.
        StringBuilder sb = new StringBuilder(valueOf.length() + 48);
        sb.append("Sign-in succeeded with resolve account failure: ");
        sb.append(valueOf);
        // The fresh Exception only attaches a stack trace to the log entry.
        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
        coordinator.callbacks.onConnectionFailed(connectionResult);
        coordinator.signInClient.disconnect2();
        // Returning here skips the release call at the end, which would otherwise run a second
        // time.
        return;
      }
      coordinator.callbacks.onSignedIn(resolveAccountResponse.getAccountAccessor(), coordinator.scopes);
    } else {
      coordinator.callbacks.onConnectionFailed(connectionResult);
    }
    coordinator.signInClient.disconnect2();
  }

  public static final Api.AbstractClientBuilder DEFAULT_BUILDER = SignIn.CLIENT_BUILDER;
}
