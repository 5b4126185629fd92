package com.android.billingclient.api;

import android.os.RemoteException;

import billing.internal.BillingSetupListener;

/**
 * The setup step of a connection: asks the bound store whether it serves one-time products and
 * reports the answer to the setup listener.
 */
public final class OooOOO_2 {
    public final OooO0O0_2 client;
    public final BillingSetupListener listener;

    public OooOOO_2(OooO0O0_2 client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void OooO00o() {
        BillingResult result;
        try {
            int code = client.store().requestIntByKey(3, client.packageName, OooO0O0_2.INAPP);
            result = Oooo0_2.OooO00o(code, code == OooO0O0_2.OK ? "" : "Billing is not supported.");
        } catch (RemoteException e) {
            result = OooO0O0_2.DISCONNECTED;
        }
        listener.onBillingSetupFinished(result);
    }
}
