/*
 * Binder interface for an object that reports a version number and a certificate wrapped in an
 * IObjectWrapper.
 */
package app.connection2;

import android.os.IInterface;
import android.os.RemoteException;

import app.fragment.wrap.IObjectWrapper;

public interface CertData extends IInterface {
    int getVersion() throws RemoteException;

    IObjectWrapper getCertificate() throws RemoteException;
}
