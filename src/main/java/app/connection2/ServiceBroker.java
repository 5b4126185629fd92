/*
 * A broker call returns nothing directly; whatever the broker sends back reaches the caller
 * through the callbacks object.
 */
package app.connection2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

/** The Play services broker: hands out an API's service binder through the callbacks. */
public interface ServiceBroker extends IInterface {
    void getService(ClientCallbacks callbacks, GetServiceRequest request) throws RemoteException;

    /** Base of the callbacks a broker answers through. */
    abstract class Callback extends CallbacksStub {
    }
}
