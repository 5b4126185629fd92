/*
 * Receives incoming binder transactions for the common callback interface. Transaction code 1 is
 * unpacked into its single int and passed to onStatus, which subclasses implement.
 */
package app.client;

import android.os.Parcel;
import android.os.RemoteException;

import app.compat.BinderStub;
import app.compat.ParcelUtils;

public abstract class CommonCallbackStub extends BinderStub implements CommonCallbacks {
    public CommonCallbackStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 carries a single status code
        if (code != 1) {
            // Any code other than 1 is reported as not handled, and the parcel is left unread.
            return false;
        }
        int readInt = parcel.readInt();
        ParcelUtils.checkNoRemainingData(parcel);
        // onStatus runs only after the int has been read and the remaining-data check has been
        // made.
        onStatus(readInt);
        return true;
    }
}
