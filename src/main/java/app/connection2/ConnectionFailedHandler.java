package app.connection2;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports the outcome of a connection attempt to the client.
 */
public final class ConnectionFailedHandler extends PendingIntentTask {
   public final BaseGmsClient client2;

   @Annotations.KeepForSdk
   public ConnectionFailedHandler(BaseGmsClient client, final int resultCode, final Bundle data) {
      super(client, resultCode, null);
      this.client2 = client;
   }

   @Override
   public final void onFailure(ConnectionResult result) {
      // Needs sign-in with the service class available: disconnect with code 16 instead of passing
      // result on.
      if (this.client2.isSignInRequired() && BaseGmsClient.canUseLocalService(this.client2)) {
         BaseGmsClient.postServiceUnavailable(this.client2, 16);
      } else {
         this.client2.connectionProgressCallbacks.onConnectionProgress(result);
         this.client2.setLastFailure(result);
      }
   }

   @Override
   public final boolean isResolvable() {
      // The check reports RESULT_SUCCESS to the progress callbacks as a side effect.
      this.client2.connectionProgressCallbacks.onConnectionProgress(ConnectionResult.RESULT_SUCCESS);
      return true;
   }
}
