/*
 * Runs one store query on the calling thread and turns its integer answer into a BillingResult for
 * the setup listener, which hears exactly once per run unless an exception other than
 * RemoteException escapes.
 */
package com.android.billingclient.api;

import android.os.RemoteException;

import billing.internal.BillingSetupListener;

/**
 * The setup step of a connection: asks the bound store whether it serves one-time products and
 * reports the answer to the setup listener.
 */
public final class BillingSetupStep {
    public final BillingClient client;
    public final BillingSetupListener listener;

    public BillingSetupStep(BillingClient client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void run() {
        BillingResult result;
        try {
            int code = client.store().requestIntByKey(3, client.packageName, BillingClient.INAPP);
            // Only OK gets an empty message; any other code gets the not-supported message.
            result = BillingResults.of(code, code == BillingClient.OK ? "" : "Billing is not supported.");
        } catch (RemoteException e) {
            // A failed remote call is reported as the client's disconnected result instead of
            // propagating.
            result = BillingClient.DISCONNECTED;
        }
        listener.onBillingSetupFinished(result);
    }
}
