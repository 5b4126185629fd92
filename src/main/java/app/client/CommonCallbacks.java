/*
 * Declares the one callback, an int status, that CommonCallbackStub dispatches transaction 1 to.
 */
package app.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {
    void onStatus(int status) throws RemoteException;
}
