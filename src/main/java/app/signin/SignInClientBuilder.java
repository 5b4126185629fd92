/*
 * Turns the arguments of a client build into a SignInClient. The options object is cast to
 * SignInOptions, and the client is created from the looper, the client settings, options derived
 * from those settings by buildClientOptions, and the two connection callbacks.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.ClientSettings;

import app.signinclient.SignInClient;

/**
 * Builds the sign-in client of the public sign-in API.
 */
public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context,
                                     Looper looper,
                                     ClientSettings clientSettings,
                                     Object type,
                                     GoogleApiClient.ConnectionCallbacks successCallback,
                                     GoogleApiClient.OnConnectionFailedListener errorCallback) {
        // An object that is not a SignInOptions makes this cast throw ClassCastException; null
        // passes the cast.
        final SignInOptions signInOptions = (SignInOptions) type;
        // The client options passed here come from clientSettings, not from the options cast
        // above.
        return new SignInClient(context,
                                       looper,
                                       true,
                                      clientSettings,
                                      SignInClient.buildClientOptions(clientSettings),
                                      successCallback,
                                      errorCallback);
    }
}
