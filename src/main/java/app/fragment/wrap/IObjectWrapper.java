/*
 * Binder interface with no methods of its own. Stub.asInterface returns the local object for an
 * in-process binder, an ObjectWrapperProxy otherwise, and null for null.
 */
package app.fragment.wrap;

import android.os.IBinder;
import android.os.IInterface;

import app.compat.BinderStub;

/** An object handed across a binder as an opaque handle; see ObjectWrapper. */
public interface IObjectWrapper extends IInterface {
    /**
     * Both sides must register and look up under this same string.
     */
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends BinderStub implements IObjectWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
        }
    }
}
