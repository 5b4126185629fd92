package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.OooO0O0_2;

import app.signinclient.SignInResult;

/**
 * Implementations are also API clients, since this interface extends Api.Client.
 */
public interface SignInCallbacks extends Api.Client  {
    abstract void onConnected();
    abstract void onDisconnected();
    abstract void onAccountResolved(OooO0O0_2 googleSignInAccount, boolean isSuccess);
    abstract void onSignInResult(SignInResult signInResult);
}
