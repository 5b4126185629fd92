/*
 * Receiving side of BillingCallback: after RemoteStub checks the interface token, incoming calls
 * reach dispatchTransaction, which unpacks a Bundle and passes it to the subclass's onResult.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BillingCallbackStub extends RemoteStub implements BillingCallback {
    public BillingCallbackStub() {
        super("com.android.vending.billing.IInAppBillingServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
       // Only code 1 is handled here; any other code returns false to onTransact, so the call is
       // left unhandled.
       if (code != 1) {
          return false;
       }
		Bundle payload = (Bundle) BinderUtils.readTypedObject(data, Bundle.CREATOR);
       BinderUtils.enforceNoDataAvail(data);
       onResult(payload);
       reply.writeNoException();
       return true;
    }
}
