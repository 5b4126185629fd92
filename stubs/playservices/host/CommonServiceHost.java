/*
 * Stand-in for the Play services common service (part of the Play services host): a connect call
 * counts the connection and answers the caller's callbacks with status 0.
 */
package playservices.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CommonServiceHost extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.ICommonService";
    public static final String CALLBACKS = "com.google.android.gms.common.internal.service.ICommonCallbacks";

    public int connects;

    public CommonServiceHost() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callbacks = data.readStrongBinder();
        connects++;
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(CALLBACKS);
        answer.writeInt(0);
        PlayServicesHost.call(callbacks, 1, answer);
        return true;
    }
}
