/*
 * Runs showInAppMessages on the stored client with the stored extras Bundle and listener when
 * called, so the request can run on an executor thread.
 */
package billing.internal;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {
   public final BillingClient client;
   public final Bundle extras;
   public final BundleListener listener;

   public BundleCallable(BillingClient client, Bundle extras, BundleListener listener) {
      this.client = client;
      this.extras = extras;
      this.listener = listener;
   }

   @Override
   public final Object call() throws Exception {
      this.client.showInAppMessages(this.extras, this.listener);
      // The outcome reaches the listener; the Callable value is null.
      return null;
   }
}
