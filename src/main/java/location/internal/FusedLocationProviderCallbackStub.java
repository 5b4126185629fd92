/*
 * Receives fused-provider callbacks over binder, decoding code 2 as a flush completion and code 1
 * as a parcelled location result before calling the subclass's implementation.
 */
package location.internal;

import app.compat.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzaa;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements FusedLocationProviderCallback
{
    public FusedLocationProviderCallbackStub()
    {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch (i)
        {
        case 2:
            onFlushComplete();
            break;

        case 1:
            onLocationResult(ParcelUtils.readParcelable(parcel, zzaa.CREATOR));
            break;

        default:
            // Returning false tells the binder layer that this code was not handled.
            return false;
        }
        return true;
    }
}
