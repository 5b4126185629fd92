/*
 * Types an IBinder as IObjectWrapper through RemoteProxy, using its interface descriptor; the
 * class adds no methods of its own.
 */
package app.fragment.wrap;

import android.os.IBinder;

import app.compat.RemoteProxy;

public final class ObjectWrapperProxy extends RemoteProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
