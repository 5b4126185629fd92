/*
 * Decodes incoming binder calls on the IGmsCallbacks interface and forwards each one to a
 * ClientCallbacks method that a subclass implements. handleTransaction chooses the method by
 * transaction code and reads the arguments in a fixed order. It then requires the parcel to hold
 * nothing more and writes an empty success reply.
 */
package app.connection2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

import app.compat.BinderStub;
import app.compat.ParcelUtils;

public abstract class CallbacksStub extends BinderStub implements ClientCallbacks {
    public CallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 and 3 both read an int and then a binder, but differ in the trailing parcelable:
        // a Bundle for 1 and a zzk for 3. Code 2 reads no binder.
        if (i == 1) {
            int readInt = parcel.readInt();
            IBinder readStrongBinder = parcel.readStrongBinder();
            Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            // Trailing data is checked before the callback runs, so a parcel carrying more fields
            // than expected is not half-read.
            ParcelUtils.checkNoRemainingData(parcel);
            onPostInitCompleteWithBundle(readInt, readStrongBinder, bundle);
        } else if (i == 2) {
            int readInt2 = parcel.readInt();
            Bundle bundle2 = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils.checkNoRemainingData(parcel);
            onPostInitComplete(readInt2, bundle2);
        } else if (i != 3) {
            // Unknown codes return false and write no reply.
            return false;
        } else {
            int readInt3 = parcel.readInt();
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            zzk info = ParcelUtils.readParcelable(parcel, zzk.CREATOR);
            ParcelUtils.checkNoRemainingData(parcel);
            onPostInitCompleteWithIdentity(readInt3, readStrongBinder2, info);
        }
        // Reached only after a callback returns normally; an exception from the callback skips the
        // no-exception marker.
        parcel2.writeNoException();
        return true;
    }
}
