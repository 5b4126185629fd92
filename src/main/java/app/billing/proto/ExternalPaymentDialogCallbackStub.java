/*
 * Binder stub that decodes a code-1 transaction into one Bundle, checks for leftover parcel data
 * and passes the Bundle to onResult before returning true; every other code returns false.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ExternalPaymentDialogCallbackStub extends RemoteStub implements ExternalPaymentDialogCallback{
    public ExternalPaymentDialogCallbackStub() {
        super("com.android.vending.billing.IInAppBillingGetExternalPaymentDialogIntentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 0x01) {
            Bundle result = (Bundle) BinderUtils.readTypedObject(data, Bundle.CREATOR);
            BinderUtils.enforceNoDataAvail(data);
            onResult(result);
            return true;
        }
        return false;
    }
}
