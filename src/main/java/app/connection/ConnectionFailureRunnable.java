/*
 * Posted by SignInCoordinator.connect() when the client settings have no scopes; run() reports a
 * connection failure through the coordinator's current callbacks.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureRunnable implements Runnable {

  public final SignInCoordinator coordinator;

  public ConnectionFailureRunnable(SignInCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void run() {
    // The callbacks are read when the runnable runs, and connect() assigns them before posting it.
    SignInCoordinator.getCallbacks(coordinator).onConnectionFailed(new ConnectionResult(4));
  }
}
