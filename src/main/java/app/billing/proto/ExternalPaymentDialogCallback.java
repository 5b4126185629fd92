/*
 * Callback interface that hands a single result Bundle to onResult.
 */
package app.billing.proto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExternalPaymentDialogCallback extends IInterface{
    void onResult(Bundle result) throws RemoteException;
}
