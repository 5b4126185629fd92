/*
 * Relays the service broker's post-init callback to a BaseGmsClient, together with the serviceId
 * given at construction. The client reference works once only: onPostInitCompleteWithBundle hands
 * statusCode, binder and bundle to sendResolvedService and then clears it.
 * onPostInitCompleteWithIdentity first stores the zzk response on the client and then takes the
 * same path with info.extras. The plain onPostInitComplete only logs the call and drops it.
 */
package app.connection2;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.internal.zzk;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes the broker's post-init callback on to the client, once per request.
 */
@Annotations.Experimental
public final class ConnectionCallbacksAdapter extends CallbacksStub {
   @Nullable
   public BaseGmsClient callbacks;
   public final int serviceId;

   public ConnectionCallbacksAdapter(@NonNull BaseGmsClient client, final int serviceId) {
      this.callbacks = client;
      this.serviceId = serviceId;
   }

   @Annotations.KeepForSdk
   @Override
   public final void onPostInitComplete(int statusCode,
         @Nullable Bundle data) {
      // Logged through Log.wtf with a fresh Exception so the stack trace shows the caller;
      // statusCode and data are not used.
      Log.wtf("GmsClient",
            "received deprecated onAccountValidationComplete callback, ignoring",
            new Exception());
   }

   @Annotations.KeepForSdk
   @Override
   public final void onPostInitCompleteWithBundle(int statusCode,
         @NonNull IBinder delegateBinder, @Nullable Bundle data) {
      Preconditions.checkNotNullValue(this.callbacks,
            "onPostInitComplete can be called only once per call to getRemoteService");
      this.callbacks.sendResolvedService(statusCode, delegateBinder, data, this.serviceId);
      // Clearing the reference makes any later callback fail the non-null check instead of
      // reaching the client a second time.
      this.callbacks = null;
   }

   @Annotations.KeepForSdk
   @Override
   public final void onPostInitCompleteWithIdentity(int statusCode,
         @NonNull IBinder delegateBinder,
         @NonNull zzk info) {
      BaseGmsClient client = this.callbacks;
      Preconditions.checkNotNullValue(client,
            "onPostInitCompleteWithConnectionInfo can be called only once per call to"
                  + "getRemoteService");
      Preconditions.checkNotNull(info);
      BaseGmsClient.setServiceResponse(client, info);
      onPostInitCompleteWithBundle(statusCode, delegateBinder, info.extras);
   }
}
