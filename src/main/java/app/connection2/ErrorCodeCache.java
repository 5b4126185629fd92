/*
 * Remembers, per minimum APK version, the error code a PlayServicesAvailabilityLight resolver
 * reported, so repeated checks skip the resolver. resolveErrorCode returns 0 at once for clients
 * that do not require Google Play services and answers from the SparseIntArray on a hit. On a miss
 * it either reuses a 0 cached under a higher version or asks the resolver, and it caches the
 * outcome either way. clear empties the cache, so every version is resolved again afterwards.
 */
package app.connection2;

import android.content.Context;
import android.util.SparseIntArray;

import app.playservices.PlayServicesAvailability;
import app.playservices.PlayServicesAvailabilityLight;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import androidx.annotation.NonNull;

public final class ErrorCodeCache {
   /**
    * Keyed by the client's minimum APK version, valued by the resolved error code.
    */
   public final SparseIntArray errorCodes = new SparseIntArray();
   public PlayServicesAvailabilityLight resolver;

   public ErrorCodeCache() {
      this(PlayServicesAvailability.getInstance2());
   }

   /**
    * Returns the cached code for the given key.
    *
    * @return the cached code; -1 if not found.
    */
   public final int getCachedErrorCode(Context context, final int errorCode) {
      return this.errorCodes.get(errorCode, -1);
   }

   @ResultIgnorabilityUnspecified
   public final int resolveErrorCode(@NonNull Context context,
         @NonNull com.google.android.gms.common.api.Api.Client connectionResult) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(connectionResult);
      // When requiresGooglePlayServices is false the answer is 0 and nothing is cached.
      if (!connectionResult.requiresGooglePlayServices()) {
         return 0;
      }
      int requestedCode = connectionResult.getMinApkVersion();
      final int cachedErrorCode = getCachedErrorCode(context, requestedCode);
      if (cachedErrorCode == -1) {
         // A cached 0 under a higher key is reused instead of asking the resolver.
         int reusedCode = -1;
         int index = 0;
         // Example: with {20: 0} cached, a request for 15 finds key 20 above 15 holding 0 and
         // returns 0 without calling the resolver; a request for 25 finds no higher key and goes
         // to the resolver.
         while (index < this.errorCodes.size()) {
            int key = this.errorCodes.keyAt(index);
            if (key <= requestedCode || this.errorCodes.get(key) != 0) {
               index++;
               continue;
            }
            reusedCode = 0;
            break;
         }
         final int playServicesErrorCode;
         if (reusedCode == -1) {
            playServicesErrorCode = this.resolver.getPlayServicesErrorCode(context, requestedCode);
         } else {
            playServicesErrorCode = reusedCode;
         }
         // Both a reused 0 and a resolver answer are stored, so the next request for the same
         // version is a cache hit.
         this.errorCodes.put(requestedCode, playServicesErrorCode);
         return playServicesErrorCode;
      }
      return cachedErrorCode;
   }

   /**
    * Clears any previously resolved errors.
    */
   public final void clear() {
      this.errorCodes.clear();
   }

   public ErrorCodeCache(@NonNull PlayServicesAvailabilityLight availability) {
      Preconditions.checkNotNull(availability);
      this.resolver = availability;
   }
}
