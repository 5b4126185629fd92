/*
 * Defers showAlternativeBillingInformation until call runs, so the call can be handed to anything
 * that runs a Callable. The three arguments fixed at construction are passed in that same order,
 * and call returns null.
 */
package billing.internal;

import android.app.Activity;
import android.os.ResultReceiver;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

/**
 * Hands an activity, a result receiver and a listener to the billing client.
 */
public final class LaunchBillingFlowTask implements Callable {

    public final BillingClient client;

    public final Activity activity;

    public final ResultReceiver receiver;

    public final ResponseListener listener;

    /**
     * Stores each reference exactly as given, without null checks.
     */
    public LaunchBillingFlowTask(BillingClient client, Activity activity, ResultReceiver receiver, ResponseListener listener) {
        this.client = client;
        this.activity = activity;
        this.receiver = receiver;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        client.showAlternativeBillingInformation(activity, receiver, listener);
        return null;
    }
}
