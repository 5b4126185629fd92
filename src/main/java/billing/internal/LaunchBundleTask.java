/*
 * Postpones launchBillingFlow on the client until call runs. The bundle, activity and receiver
 * captured here are passed unchanged, and call returns null.
 */
package billing.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

/**
 * Hands a bundle, an activity and a result receiver to the billing client.
 */
public final class LaunchBundleTask implements Callable {

    public final BillingClient client;

    public final Activity activity;

    public final Bundle bundle;

    public final ResultReceiver receiver;

    /**
     * The parameter order bundle, activity, receiver matches the order launchBillingFlow takes
     * them, even though the fields are declared in a different order.
     */
    public LaunchBundleTask(BillingClient client, Bundle bundle, Activity activity, ResultReceiver receiver) {
        this.client = client;
        this.bundle = bundle;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final Object call() throws Exception {
        client.launchBillingFlow(bundle, activity, receiver);
        return null;
    }
}
