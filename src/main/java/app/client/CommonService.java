/*
 * Binds to the common service and gives the framework what it needs to reach it. It supplies the
 * start action and the interface descriptor. When the binder arrives, it wraps it in a
 * CommonServiceProxy that ConnectTask later casts to and calls.
 */
package app.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.AbstractServiceClient;
import app.connection2.ClientSettings;

public final class CommonService extends AbstractServiceClient {
    public CommonService(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface;
        // With a null binder there is nothing to wrap, so no interface is returned.
        if (iBinder == null) {
            return null;
        }
        // If the binder is a local object that already returns a CommonServiceProxy for this
        // descriptor, that object is reused. Otherwise a new proxy wraps the binder for remote
        // calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (queryLocalInterface instanceof CommonServiceProxy) {
            iInterface = (CommonServiceProxy) queryLocalInterface;
        } else {
            iInterface = new CommonServiceProxy(iBinder);
        }
        return iInterface;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.common.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface above, or the local lookup will
        // not find the interface.
        return "com.google.android.gms.common.internal.service.ICommonService";
    }
}
