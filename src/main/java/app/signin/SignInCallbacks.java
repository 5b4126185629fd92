package app.signin;

import com.google.android.gms.common.api.OooO00o_2;

/**
 * Implementations are also API clients, since this interface extends Api.Client.
 */
public interface SignInCallbacks extends OooO00o_2.OooOO0_2  {
    abstract void onDisconnected();
    abstract void signIn(BaseSignInCallbacks callbacks);
}
