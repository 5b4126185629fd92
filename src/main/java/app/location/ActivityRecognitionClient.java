/*
 * Task-based client for activity, transition and sleep-segment updates delivered to a
 * PendingIntent. Each public method wraps an executor object in a TaskApiCall with its own method
 * key and hands it to doWrite; sleep segments are the one exception and go through doRead with a
 * declared feature. Both constructors bind the same LocationServices.API with no options and
 * default settings, differing only in whether an Activity or a Context backs the client.
 */
package app.location;

import location.internal.LocationClientImpl;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import app.connection.TaskApiCall;
import app.tasks.Task;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import app.connection2.Preconditions;

public class ActivityRecognitionClient extends GoogleApi<Api.ApiOptions.NoOptions> {

  public static final int DEFAULT_VALUE = 0;

  /**
   * @param activity to use the API on
   */
  public ActivityRecognitionClient(@NonNull Activity activity) {
    super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  /**
   * @param context to use the API on
   */
  public ActivityRecognitionClient(@NonNull Context context) {
    super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
  }


  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  @NonNull
  public Task<Void> removeActivityUpdates(@NonNull PendingIntent pendingIntent) {
    // Returns at once with a Task that completes when the write finishes; the PendingIntent is
    // handed unchanged to PendingIntentRemoveCall.
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new PendingIntentRemoveCall(pendingIntent))
            .setMethodKey(2402)
            .build());
  }

  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  @NonNull
  public Task<Void> requestActivityUpdates(
      @NonNull PendingIntent pendingIntent) {
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new PendingIntentUpdateCall(pendingIntent))
            .setMethodKey(2406)
            .build());
  }

  /**
   * Counterpart of requestActivityTransitionUpdates; only the PendingIntent is passed, not the
   * transition request.
   */
  @NonNull
  public Task<Void> removeActivityTransitionUpdates(@NonNull PendingIntent pendingIntent) {
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new RemoveTransitionUpdates(pendingIntent))
            .setMethodKey(2411)
            .build());
  }


  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  @NonNull
  public Task<Void> requestActivityTransitionUpdates(
      @NonNull ActivityTransitionRequest request, @NonNull PendingIntent pendingIntent) {
    // Stamps this client's attribution tag onto the caller's request object before queuing, so the
    // request passed in is modified and already carries the tag when RequestTransitionUpdates
    // runs.
    request.setAttributionTag(getAttributionTag());

    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new RequestTransitionUpdates(request, pendingIntent))
            .setMethodKey(2405)
            .build());
  }

  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  @NonNull
  public Task<Void> requestSleepSegmentUpdates(
      @NonNull PendingIntent pendingIntent,
      @NonNull SleepSegmentRequest request) {
    // Checks the PendingIntent before anything is queued, so a null value is caught at call time
    // rather than inside the executor; the request argument gets no such check.
    Preconditions.checkNotNullValue(pendingIntent, "PendingIntent must be specified.");

    // Like getCurrentLocation, this one goes through doRead and declares a feature, unlike the
    // other calls here, which use doWrite.
    return doRead(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new SleepSegmentCall(this, pendingIntent, request))
            .setFeatures(ActivityFeatures.sleepSegmentRequestFeature)
            .setMethodKey(2410)
            .build());
  }

  @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
  @NonNull
  public Task<Void> requestActivityUpdates(long detectionIntervalMillis, @NonNull PendingIntent pendingIntent) {
    // The interval goes unchanged into RequestIntervalUpdates, whereas the single-argument
    // overload above uses PendingIntentUpdateCall and passes no interval at all.
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new RequestIntervalUpdates(detectionIntervalMillis, pendingIntent))
            .setMethodKey(2401)
            .build());
  }

}
