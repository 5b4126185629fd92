/*
 * Server side of ICertData: subclasses supply getVersion and getCertificate, and handleTransaction
 * maps codes 1 and 2 onto them and writes their results. asInterface returns the local object when
 * the binder belongs to this process and otherwise wraps the binder in a CertDataProxy.
 */
package app.connection2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.BinderStub;
import app.compat.ParcelUtils;
import app.fragment.wrap.IObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder iBinder) {
        // queryLocalInterface yields an object only for a same-process binder registered under
        // this descriptor; a remote binder falls through to the proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertData) {
            return (CertData) queryLocalInterface;
        }
        return new CertDataProxy(iBinder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            IObjectWrapper certificate = getCertificate();
            // The no-exception marker goes before the payload, matching the Parcel reply layout
            // where the reader consumes readException first.
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, certificate);
        } else if (i != 2) {
            return false;
        } else {
            int version = getVersion();
            parcel2.writeNoException();
            parcel2.writeInt(version);
        }
        return true;
    }
}
