/*
 * Defers one consumeWithResponseListener call on the stored client to whatever runs this Callable,
 * passing the stored params and response listener through unchanged.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class BillingClientCall implements Callable {
    public final BillingClient client;
    /**
     * Holds the ConsumeParams passed as the first argument of the consume call.
     */
    public final ConsumeParams purchaseListener;
    public final PurchaseResponseListener responseListener;

    public BillingClientCall(BillingClient client, ConsumeParams purchaseListener, PurchaseResponseListener responseListener) {
        this.client = client;
        this.purchaseListener = purchaseListener;
        this.responseListener = responseListener;
    }

    @Override
    public final Object call() throws Exception {
        client.consumeWithResponseListener(purchaseListener, responseListener);
        // The outcome reaches responseListener, not this return value.
        return null;
    }
}
