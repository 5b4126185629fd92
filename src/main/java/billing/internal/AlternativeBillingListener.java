/*
 * Turns the Bundle delivered to onResult into a BillingResult and hands it to the ResultListener,
 * which is called once on both the null-bundle path and the normal path. Failures, meaning a
 * missing bundle or a response code other than OK, are also reported through the ActionRegistry as
 * OptionA events built by LoggingPayloads.
 */
package billing.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingClient;

import app.billing.proto.AlternativeBillingOnlyCallbackStub;
import app.billing.proto.BillingHelper;

/**
 * Receives the result of the isAlternativeBillingOnlyAvailableAsync() request and passes it on to
 * the listener, logging failures.
 */
public final class AlternativeBillingListener extends AlternativeBillingOnlyCallbackStub {
  public final ResultListener resultListener;
  /**
   * Receives the OptionA events for the null-bundle and non-OK cases; successful results are never
   * logged here.
   */
  public final ActionRegistry actionRegistry;

  public AlternativeBillingListener(
          ResultListener resultListener, ActionRegistry actionRegistry, ReservedC actionType) {
    this.resultListener = resultListener;
    this.actionRegistry = actionRegistry;
  }

  @Override
  public void onResult(Bundle bundle) throws RemoteException {
    // A missing bundle still produces a listener call, using BillingResults.NO_DATA instead of
    // returning without notice.
    if (bundle == null) {
      BillingResult result = BillingResults.NO_DATA;
      actionRegistry.logOptionA(
              LoggingPayloads.buildBillingEvent(67, 14, result));
      resultListener.onResult(result);
      return;
    }

    // Code and debug message are both read from the bundle with the same tag, then combined into
    // one BillingResult for the listener.
    int responseCode = BillingHelper.getResponseCodeFromBundle(bundle, "BillingClient");
    String debugMessage = BillingHelper.getDebugMessageFromBundle(bundle, "BillingClient");
    BillingResult billingResult =
            BillingResults.of(responseCode, debugMessage);
    // Only a code other than OK triggers the warning and the logged event; an OK result goes
    // straight to the listener.
    if (responseCode != BillingClient.OK) {
      BillingHelper.logWarn(
              "BillingClient",
              "isAlternativeBillingOnlyAvailableAsync() failed. Response code: " + responseCode);
      actionRegistry.logOptionA(
              LoggingPayloads.buildBillingEvent(23, 14, billingResult));
    }

    resultListener.onResult(billingResult);
  }
}
