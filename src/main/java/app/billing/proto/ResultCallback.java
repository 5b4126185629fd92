/*
 * Declares a single binder-interface method, onResult, which takes a Bundle and may throw
 * RemoteException.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the store's result Bundle of a one-way billing call.
 */
public interface ResultCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;
}
