/*
 * Base for binder objects that receive incoming calls. The constructor registers the object under
 * a descriptor string. On user calls, onTransact checks that descriptor and then hands the call to
 * dispatchTransaction, which each subclass overrides to map transaction codes onto its callback
 * methods.
 */
package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder
    implements IInterface
{

    public BinderStub(String s)
    {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process get it directly.
        attachInterface(this, s);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        throw null;
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        // Codes above the user call range are system transactions handled by Binder
        if (i > IBinder.LAST_CALL_TRANSACTION)
        {
            if (super.onTransact(i, parcel, parcel1, j))
            {
                return true;
            }
        } else
        {
            // enforceInterface reads the caller's descriptor token and throws SecurityException on
            // a mismatch, so it must run before any argument is read from the parcel.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel1, j);
    }
}
