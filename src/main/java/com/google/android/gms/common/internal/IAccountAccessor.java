/*
 * Binder interface with no methods of its own. asInterface returns null for a null binder, and the
 * local object when the binder was created in this process. Otherwise it returns a wrapper whose
 * asBinder hands back the given binder.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

/** Binder through which the broker reaches the account a client signs in with. */
public interface IAccountAccessor extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    static IAccountAccessor asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The lambda implements asBinder, the only method IInterface declares.
        return local instanceof IAccountAccessor ? (IAccountAccessor) local : () -> binder;
    }
}
