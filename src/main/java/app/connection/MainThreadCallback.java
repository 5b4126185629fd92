/*
 * Moves a client's completion onto the manager's handler: onComplete() does no work on the calling
 * thread and only posts a SignOutLogRunnable wrapping this callback.
 */
package app.connection;

import app.connection2.BaseGmsClient;

public final class MainThreadCallback implements BaseGmsClient.Callback {
   public final com.google.android.gms.common.api.internal.ApiConnection client;

   public MainThreadCallback(com.google.android.gms.common.api.internal.ApiConnection client) {
      this.client = client;
   }

   @Override
   public final void onComplete() {
      com.google.android.gms.common.api.internal.GoogleApiManager.handlerOf(this.client.manager).post(new SignOutLogRunnable(this));
   }
}
