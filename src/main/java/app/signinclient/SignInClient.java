/*
 * Connects to the sign-in service as an AbstractServiceClient and sends it one sign-in request
 * built from the ClientSettings. The constructor hands SERVICE_ID, the settings and the connection
 * callbacks to the base class. The base class then uses getServiceAction, getServiceDescriptor,
 * createGetServiceBundle and createServiceInterface to reach the service and wrap its binder.
 * signIn reads the session id and account from the settings and sends them through
 * SignInServiceProxy. A failed call is reported straight to the caller's callbacks, because the
 * SignInCallbacks methods implemented here are empty.
 */
package app.signinclient;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zak;

import app.connection2.AbstractServiceClient;
import app.connection2.ClientSettings;
import app.playservices.PlayServicesAvailabilityLight;
import app.signin.BaseSignInCallbacks;
import app.signin.SignInCallbacks;

/**
 * The client of the sign-in service: it connects like any API client, and signIn asks the service
 * to resolve the settings' account for the settings' session, answering on the callbacks given.
 */
public final class SignInClient extends AbstractServiceClient<SignInServiceProxy> implements SignInCallbacks {
    /**
     * The service id handed to the base class constructor.
     */
    public static final int SERVICE_ID = 44;
    /** The Play services version the client is built for. */
    public static final int apiVersion = PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    /**
     * Fixed at construction and returned by isSignInRequired.
     */
    public final boolean signInRequired;
    /**
     * Returned as is by createGetServiceBundle; buildClientOptions builds a Bundle of this kind.
     */
    public final Bundle options;

    public SignInClient(Context context, Looper looper, boolean signInRequired, ClientSettings settings, Bundle options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, SERVICE_ID, settings, callbacks, failedListener);
        this.signInRequired = signInRequired;
        this.options = options;
    }

    /** The options sent with the service request: the package of the app that signs in. */
    public static Bundle buildClientOptions(ClientSettings settings) {
        Bundle options = new Bundle();
        options.putString("realClientPackageName", settings.getRealClientPackageName());
        return options;
    }

    /** Connects to the sign-in service (the name its callers use). */
    @Override
    public void onDisconnected() {
        startConnect();
    }

    // The sign-in service answers through the BaseSignInCallbacks given to signIn; nothing in the
    // code calls these three, so they have nothing to do.
    @Override
    public void onConnected() {
    }

    @Override
    public void onAccountResolved(IAccountAccessor account, boolean isSuccess) {
    }

    @Override
    public void onSignInResult(SignInResult result) {
    }

    @Override
    public void signIn(BaseSignInCallbacks callbacks) {
        Integer sessionId = clientSettings.getSessionId();
        // A settings object without a session id sends 0. The account is the settings' account or
        // its default.
        zat request = new zat(1, clientSettings.getAccountOrDefault(), sessionId == null ? 0 : sessionId, null);
        try {
            // Only RemoteException is caught here; anything else thrown reaches signIn's caller.
            getConnectedService().signIn(request, callbacks);
        } catch (RemoteException e) {
            Log.w("SignInClient", "The sign-in service is gone", e);
            // The failure goes to the same callbacks, built from ConnectionResult(8) with no
            // second value, so a gone service still produces one answer there.
            callbacks.onSignInComplete(new zak(new ConnectionResult(8), null));
        }
    }

    @Override
    public boolean isSignInRequired() {
        return signInRequired;
    }

    @Override
    public Bundle createGetServiceBundle() {
        return options;
    }

    @Override
    public String getServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public String getServiceDescriptor() {
        return SignInServiceProxy.DESCRIPTOR;
    }

    @Override
    public SignInServiceProxy createServiceInterface(IBinder binder) {
        return new SignInServiceProxy(binder);
    }
}
