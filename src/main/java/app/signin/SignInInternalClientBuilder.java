/*
 * Paired with INTERNAL_API in SignIn. A build call casts its options to SignInOptionalOptions,
 * reads SignInClient.apiVersion, then throws NullPointerException and returns no client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.ClientSettings;

import app.signinclient.SignInClient;

/**
 * Client builder of the internal sign-in API; building a client always fails.
 */
public final class SignInInternalClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context,
                                     Looper handler,
                                     ClientSettings settings,
                                     Object sharedPrefs,
                                     GoogleApiClient.ConnectionCallbacks transactionFailedCallback,
                                     GoogleApiClient.OnConnectionFailedListener debugPrinters) {
        // Options of another type fail here with ClassCastException before the
        // NullPointerException is reached; null options pass the cast.
        final SignInOptionalOptions options = (SignInOptionalOptions) sharedPrefs;
        final int apiVersion = SignInClient.apiVersion;
        // Callers of INTERNAL_API must expect this exception from client creation.
        throw new NullPointerException();
    }
}
