/*
 * Wraps one showExternalPaymentDialog call on the stored client as a Callable; the listener
 * receives the outcome and call itself returns null.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class ClientCallable implements Callable {
    public final BillingClient client;
    public final PurchaseListener listener;

    public ClientCallable(BillingClient client, PurchaseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.showExternalPaymentDialog(listener);
        return null;
    }
}
