/*
 * Client side of ICertData: each method sends one transaction over the binder given at
 * construction and unpacks the reply. Code 2 answers with an int version and code 1 with a strong
 * binder turned into an IObjectWrapper, so these codes must match CertDataStub.
 */
package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.RemoteProxy;
import app.fragment.wrap.IObjectWrapper;

public final class CertDataProxy extends RemoteProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = transactAndRead(2, obtainRequestParcel());
        int readInt = parcel.readInt();
        // The value is read out before the reply parcel is recycled, because the parcel must not
        // be used after recycling.
        parcel.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getCertificate() throws RemoteException {
        Parcel parcel = transactAndRead(1, obtainRequestParcel());
        IObjectWrapper certificate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return certificate;
    }
}
