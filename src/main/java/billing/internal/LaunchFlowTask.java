/*
 * Defers one showExternalOfferInformation call. The constructor captures the billing client,
 * activity, result receiver and listener, and call passes the last three to the client in that
 * order when invoked. It returns null, so a caller gets no value back, and any exception thrown by
 * the client propagates out of call.
 */
package billing.internal;

import android.app.Activity;
import android.os.ResultReceiver;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

/**
 * Passes the activity, result receiver and listener to the billing client when called.
 */
public final class LaunchFlowTask implements Callable {
  public final BillingClient billingClient;
  public final Activity activity;
  public final ResultReceiver receiver;
  public final ResponseListener listener;

  public LaunchFlowTask(BillingClient billingClient, Activity activity, ResultReceiver receiver, ResponseListener listener) {
    this.billingClient = billingClient;
    this.activity = activity;
    this.receiver = receiver;
    this.listener = listener;
  }

  @Override
  public Object call() throws Exception {
    billingClient.showExternalOfferInformation(activity, receiver, listener);
    return null;
  }
}
