/*
 * Carries a sign-in response from onSignInComplete() to the coordinator's handler thread. run()
 * passes it to handleSignInResponse(), which calls back and disconnects the sign-in client.
 */
package app.connection;

import com.google.android.gms.signin.internal.zak;

public final class SignInResponseRunnable implements Runnable {

  public final SignInCoordinator coordinator;
  public final zak signInResponse;

  public SignInResponseRunnable(SignInCoordinator coordinator, zak signInResponse) {
    this.coordinator = coordinator;
    this.signInResponse = signInResponse;
  }

  @Override
  public final void run() {
    SignInCoordinator.handleSignInResponse(coordinator, signInResponse);
  }
}
