/*
 * Binder interface with one call that delivers a result Bundle.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BillingCallback extends IInterface {
   void onResult(Bundle result) throws RemoteException;
}
