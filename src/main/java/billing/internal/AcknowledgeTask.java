/*
 * Defers a client call so it can run as a Callable: call hands the stored listener to the client's
 * isInAppSupported and returns null, so the result carries no value.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable {

    public final BillingClient client;

    public final AcknowledgeListener listener;

    public AcknowledgeTask(BillingClient client, AcknowledgeListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        this.client.isInAppSupported(this.listener);
        return null;
    }


}
