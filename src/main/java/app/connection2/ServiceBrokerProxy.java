/*
 * Client-side proxy for the IGmsServiceBroker binder interface, offering the single call
 * getService. It writes the interface token, the callbacks binder and an optional request into a
 * parcel, sends transaction 46, and rethrows any exception the remote side reported.
 */
package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

import androidx.annotation.Nullable;

public final class ServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(ClientCallbacks clientCallbacks, @Nullable GetServiceRequest getServiceRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callbacks object is sent as a null binder.
            obtain.writeStrongBinder(clientCallbacks != null ? clientCallbacks.asBinder() : null);
            // A leading 1/0 marks whether a request follows
            if (getServiceRequest != null) {
                obtain.writeInt(1);
                GetServiceRequestCreator.writeToParcel(getServiceRequest, obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Flag 0 makes the call synchronous, so the reply is ready for readException when
            // transact returns.
            this.remote.transact(46, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
