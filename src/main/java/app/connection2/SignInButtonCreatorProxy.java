/*
 * Client-side binder proxy that asks a remote sign-in button creator for a button: the caller's
 * wrapper and a zax are written to a request parcel, sent as transaction 2, and the returned
 * binder is wrapped as an IObjectWrapper.
 */
package app.connection2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

import app.compat.ParcelUtils;
import app.compat.RemoteProxy;
import app.fragment.wrap.IObjectWrapper;

public final class SignInButtonCreatorProxy extends RemoteProxy implements IInterface {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final IObjectWrapper createSignInButton(IObjectWrapper iObjectWrapper, zax zax) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, iObjectWrapper);
        ParcelUtils.writeParcelable(obtainRequestParcel, zax);
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read and wrapped.
        transactAndRead.recycle();
        return wrapper;
    }
}
