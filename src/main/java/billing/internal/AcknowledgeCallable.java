/*
 * Packages a single isSubscriptionSupported request on the stored client as a Callable for an
 * executor; the listener receives the outcome.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class AcknowledgeCallable implements Callable {
    public final BillingClient client;
    public final AcknowledgeListener listener;

    public AcknowledgeCallable(BillingClient client, AcknowledgeListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.isSubscriptionSupported(listener);
        // Always null; results travel only through the listener.
        return null;
    }
}
