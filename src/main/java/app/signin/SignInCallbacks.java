/*
 * Extends Api.Client with the sign-in lifecycle: connect and disconnect notices, account
 * resolution with a success flag, the sign-in result, and a call that starts sign-in with
 * callbacks.
 */
package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import app.signinclient.SignInResult;

public interface SignInCallbacks extends Api.Client  {
    abstract void onConnected();
    abstract void onDisconnected();
    abstract void onAccountResolved(IAccountAccessor googleSignInAccount, boolean isSuccess);
    abstract void onSignInResult(SignInResult signInResult);
    abstract void signIn(BaseSignInCallbacks callbacks);
}
