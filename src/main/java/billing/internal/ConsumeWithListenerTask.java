/*
 * Captures a client, consume parameters and a consume listener at construction, then passes the
 * parameters and listener to consumeWithConsumeListener when call runs.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class ConsumeWithListenerTask implements Callable {

    public final BillingClient client;

    public final ConsumeParams params;
    public final ConsumeListener listener;

    public ConsumeWithListenerTask(BillingClient client, ConsumeParams params, ConsumeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        // The Callable returns null, so its result carries nothing.
        client.consumeWithConsumeListener(params, listener);
        return null;
    }
}
