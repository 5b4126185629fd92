/*
 * Stand-in for the sign-in service of the Play services process (a host that can't be had, not a
 * rebuilt sign-in service): a sign-in resolves the request's account against the accounts the
 * device holds (the default account is the first of its type) and answers the callbacks with it
 * and an account accessor binder, or with SIGN_IN_REQUIRED (4) when the device holds no such
 * account. It keeps every request it is sent.
 */
package playservices.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.compat.ParcelUtils;

public final class SignInServiceHost extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";
    public static final String CALLBACKS = "com.google.android.gms.signin.internal.ISignInCallbacks";
    public static final String START_ACTION = "com.google.android.gms.signin.service.START";
    public static final int SERVICE_ID = 44;

    public final List<zat> requests = new ArrayList<>();
    public Context context;

    public SignInServiceHost() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        zat request = ParcelUtils.readParcelable(data, zat.CREATOR);
        IBinder callbacks = data.readStrongBinder();
        requests.add(request);
        Account[] held = AccountManager.get(context).getAccountsByType(request.account.type);
        boolean known = "<<default account>>".equals(request.account.name) ? held.length > 0
                : Arrays.asList(held).contains(request.account);
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(CALLBACKS);
        if (known) {
            // The accessor is a bare binder that answers none of the account accessor's calls,
            // unlike the one Play services hands back, which gives the client the account.
            Binder accessor = new Binder();
            accessor.attachInterface(null, IAccountAccessor.DESCRIPTOR);
            ParcelUtils.writeParcelable(answer, ConnectionResult.RESULT_SUCCESS);
            ParcelUtils.writeParcelable(answer, new zav(1, accessor, ConnectionResult.RESULT_SUCCESS, false, false));
        } else {
            ParcelUtils.writeParcelable(answer, new ConnectionResult(4));
            ParcelUtils.writeParcelable(answer, null);
        }
        PlayServicesHost.call(callbacks, 1, answer);
        reply.writeNoException();
        return true;
    }
}
