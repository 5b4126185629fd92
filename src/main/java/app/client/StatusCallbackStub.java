/*
 * Gives CommonCallbackStub a concrete onStatus that ignores the status. StatusResultCallback
 * overrides it.
 */
package app.client;

import android.os.RemoteException;

public class StatusCallbackStub extends CommonCallbackStub {
    @Override
    public void onStatus(int i) throws RemoteException {
    }
}
