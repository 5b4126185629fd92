/*
 * Receives on the Binder side: remote calls arrive in dispatchTransaction and local calls in
 * onResult, and both end in the subclass's handleResponse.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives a result Bundle in this process (transaction 1) and passes it to handleResponse.
 */
public abstract class BundleCallbackStub extends RemoteStub implements BundleCallback {
    public BundleCallbackStub() {
        super("com.android.vending.billing.IInAppBillingIsExternalOfferAvailableCallback");
    }

    public abstract void handleResponse(Bundle result) throws RemoteException;

    @Override
    public final void onResult(Bundle result) throws RemoteException {
        handleResponse(result);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other transaction code returns false, which reports it as unhandled.
        if (code != 1) {
            return false;
        }
        Bundle result = (Bundle) BinderUtils.readTypedObject(data, Bundle.CREATOR);
        // Must follow the read; leftover data throws BadParcelableException before handleResponse
        // runs.
        BinderUtils.enforceNoDataAvail(data);
        handleResponse(result);
        return true;
    }
}
