/*
 * Writes a sign-in request into a Parcel and sends it to the remote sign-in service under
 * DESCRIPTOR. signIn packs the zat request, then the callbacks binder, and transacts with code 1;
 * the service answers later through those callbacks.
 */
package app.signinclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zat;

import app.compat.ParcelUtils;
import app.compat.RemoteProxy;
import app.signin.BaseSignInCallbacks;

/** Calls the sign-in service: code 1 asks it to sign in with an account request, answering on the callbacks. */
public final class SignInServiceProxy extends RemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";

    public SignInServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public final void signIn(zat request, BaseSignInCallbacks callbacks) throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The service reads the request first and the callbacks second, so this order must not
        // change.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, callbacks);
        transact(1, data);
    }
}
