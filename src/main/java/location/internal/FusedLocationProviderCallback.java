/*
 * Callbacks the fused location service calls over binder: one when a flush finishes and one
 * carrying a location result.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzaa;

public interface FusedLocationProviderCallback extends IInterface
{

    public abstract void onFlushComplete()
        throws RemoteException;

    public abstract void onLocationResult(zzaa result)
        throws RemoteException;
}
