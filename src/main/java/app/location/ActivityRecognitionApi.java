/*
 * Deprecated GoogleApiClient-based contract for starting and stopping activity updates delivered
 * to a PendingIntent; both calls carry the activity recognition permission annotation and report
 * through a PendingResult of Status.
 */
package app.location;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import android.app.PendingIntent;
import api.result.PendingResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

@Deprecated
public interface ActivityRecognitionApi {
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public abstract PendingResult<Status> removeActivityUpdates(
      @NonNull GoogleApiClient client, @NonNull PendingIntent callbackIntent);

  /**
   * Pair each request with a removeActivityUpdates call that takes the same PendingIntent.
   */
  @NonNull
  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  public abstract PendingResult<Status> requestActivityUpdates(
      @NonNull GoogleApiClient client, long detectionIntervalMillis, @NonNull PendingIntent callbackIntent);
}
