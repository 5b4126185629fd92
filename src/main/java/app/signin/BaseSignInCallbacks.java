/*
 * Subclasses implement onSignInComplete. handleTransaction reads the two values, wraps them and
 * forwards them, then marks the reply as carrying no exception.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import app.compat.BinderStub;
import app.compat.ParcelUtils;

/**
 * The binder that the sign-in service answers a sign-in on: code 1 carries the sign-in's
 * connection result and, on success, the resolved account, and hands them on as a {@link zak}.
 */
public abstract class BaseSignInCallbacks extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";

    public BaseSignInCallbacks() {
        super(DESCRIPTOR);
    }

    public abstract void onSignInComplete(zak response);

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // Read order must match the sender's write order: the result first, then the account.
        ConnectionResult result = ParcelUtils.readParcelable(data, ConnectionResult.CREATOR);
        zav account = ParcelUtils.readParcelable(data, zav.CREATOR);
        onSignInComplete(new zak(result, account));
        // Written after the callback returns, so the caller gets a clean reply only once
        // onSignInComplete has run.
        reply.writeNoException();
        return true;
    }
}
