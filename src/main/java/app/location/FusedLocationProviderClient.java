/*
 * Task-based client for the fused location provider. Simple reads and writes wrap an executor or
 * lambda in a TaskApiCall with a method key and send it through doRead or doWrite. Callback
 * updates instead go through requestLocationUpdatesInternal, which registers a ListenerHolder
 * tagged with LocationCallback's simple name, so removeLocationUpdates(LocationCallback) can
 * rebuild a matching key and unregister it. getCurrentLocation reuses that registration path for a
 * one-shot request, which a TaskHandle can cut short.
 */
package app.location;

import Annotations.Experimental;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import app.connection.RemoteBiConsumer;
import app.connection.StatusExceptionConverter;
import app.connection.TaskApiCall;
import app.connection.TaskUtils;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskHandle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import location.internal.LocationClientImpl;
import location.internal.LooperUtil;

public class FusedLocationProviderClient extends GoogleApi<Api.ApiOptions.NoOptions> {
  @NonNull public static final String MOCK_LOCATION_EXTRA = "mockLocation";
  @NonNull public static final String VERTICAL_ACCURACY_EXTRA = "verticalAccuracy";

  @Experimental(otherwise = 3)
  public FusedLocationProviderClient(@NonNull Activity activity) {
    // Unlike ActivityRecognitionClient, both constructors pass a fresh StatusExceptionConverter
    // instead of default settings.
    super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionConverter());
  }

  @Experimental(otherwise = 3)
  public FusedLocationProviderClient(@NonNull Context context) {
    super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, new StatusExceptionConverter());
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  public @NonNull Task<Void> setMockLocation(@NonNull Location mockLocation) {
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new LocationCall(mockLocation))
            .setMethodKey(2421)
            .build());
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  public @NonNull Task<Location> getCurrentLocation(
      int priority, @NonNull TaskHandle cancellationToken) {
    // Builds a one-shot request with the given priority, zero interval and zero fastest interval,
    // and a 30000 ms (30 s) expiration duration.
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setPriority(priority);
    locationRequest.setInterval(0L);
    locationRequest.setFastestInterval(0L);
    locationRequest.setExpirationDuration(30000L);

    final zzba createWithGmsCoreVersion =
        zzba.wrap(null, locationRequest);

    // These are set on the wrapped request, not on locationRequest: accept-recent is switched on
    // and the max update age is 10000 ms, i.e. 10 s.
    createWithGmsCoreVersion.setAcceptRecentLocation(true);
    createWithGmsCoreVersion.setMaxUpdateAge(10000L);

    // Runs when the read executes: it creates a LocationUpdatesCallback over the same
    // TaskCompletionSource, hooks up cancellation, then registers through
    // requestLocationUpdatesInternal with its own method key and a CompletionTask as the action.
    RemoteBiConsumer<LocationClientImpl, TaskCompletionSource<Location>> remoteCallConsumer =
        (client, taskCompletionSource) -> {
          LocationCallback locationCallback =
              new LocationUpdatesCallback(FusedLocationProviderClient.this, taskCompletionSource);

          // stop the one-shot updates once the caller cancels
          if (cancellationToken != null) {
            // Cancellation removes this same LocationCallback instance, whose listener key matches
            // the one registered below, so the pending updates are unregistered.
            cancellationToken.addCallback(
                () -> removeLocationUpdates(locationCallback)
            );
          }

          requestLocationUpdatesInternal(
                  createWithGmsCoreVersion,
                  locationCallback,
                  Looper.getMainLooper(),
                  new CompletionTask(taskCompletionSource),
                  2437)
              .continueWithTask(
                  new StatusTaskContinuation(taskCompletionSource)
              );
        };

    final @NonNull Task<Location> currentLocationTask =
        doRead(
            TaskApiCall.<LocationClientImpl, Location>builder()
                .setExecutor(remoteCallConsumer)
                .setFeatures(ActivityFeatures.currentLocationFeature)
                .setMethodKey(2415)
                .build());
    // Without a token, the read's Task is returned as is; with one, its result is forwarded
    // through LocationTaskContinuation into a new source built on the token, and that source's
    // Task is returned instead.
    if (cancellationToken == null) {
      return currentLocationTask;
    }
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationToken);
    currentLocationTask.continueWithTask(new LocationTaskContinuation(taskCompletionSource));
    return taskCompletionSource.getTask();
  }

  @NonNull
  public Task<Void> flushLocations() {
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(FlushActivityUpdatesCall.instance)
            .setMethodKey(2422)
            .build());
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public Task<Location> getLastLocation() {
    // getLastLocation is called on the connected client with this client's attribution tag, and
    // its return value is set directly as the Task result.
    return doRead(
        TaskApiCall.<LocationClientImpl, Location>builder()
            .setExecutor(
                (client, taskCompletionSource) ->
                    taskCompletionSource.setResult(client.getLastLocation(getAttributionTag())))
            .setMethodKey(2414)
            .build());
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public Task<LocationAvailability> getLocationAvailability() {
    return doRead(
        TaskApiCall.<LocationClientImpl, LocationAvailability>builder()
            .setExecutor(LastLocationCall.INSTANCE)
            .setMethodKey(2416)
            .build());
  }

  @NonNull
  public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
    // The key is rebuilt from the callback and LocationCallback's simple name, which is the same
    // tag requestLocationUpdatesInternal gives its ListenerHolder, so the callback must be the
    // instance that was registered. The unregister result is then converted to a Task of Void.
    return TaskUtils.toVoidTask(
        doUnregisterEventListener(
            ListenerHolders.createListenerKey(
                callback,
                LocationCallback.class.getSimpleName())));
  }

  @NonNull
  public Task<Void> removeLocationUpdates(@NonNull PendingIntent pendingIntent) {
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new RequestUpdatesCall(pendingIntent))
            .setMethodKey(2418)
            .build());
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull PendingIntent pendingIntent) {
    // The request is wrapped once at call time, but the attribution tag is applied inside the
    // executor each time it runs; a TaskCompletionCallback over the Task's source is passed along
    // with the PendingIntent.
    final zzba locationRequestInternal = zzba.wrap(null, request);
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(
                (client, taskCompletionSource) -> {
                  final TaskCompletionCallback listener = new TaskCompletionCallback(taskCompletionSource);

                  locationRequestInternal.setAttributionTag(getAttributionTag());
                  client.requestLocationUpdatesInternal(locationRequestInternal, pendingIntent, listener);
                })
            .setMethodKey(2417)
            .build());
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback,
      @NonNull Looper looper) {
    // Passes null as the LocationAction, whereas getCurrentLocation passes a CompletionTask.
    return requestLocationUpdatesInternal(
        zzba.wrap(null, request), callback, looper, null, 2436);
  }

  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public Task<Void> setMockMode(boolean isMockMode) {
    return doWrite(
        TaskApiCall.<LocationClientImpl, Void>builder()
            .setExecutor(new SetMockModeCall(isMockMode))
            .setMethodKey(2420)
            .build());
  }

  /**
   * Shared registration path. The looper goes through LooperUtil.resolve before the ListenerHolder
   * is built. The same GuardedRequestTask serves as the unregister step and is also handed to
   * ChainedTask during registration, together with the callback and the optional action.
   */
  public final Task<Void> requestLocationUpdatesInternal(
      zzba locationRequestInternal,
      LocationCallback locationCallback,
      Looper looper,
      LocationAction locationAction,
      int methodKey) {
    ListenerHolder listenerHolder =
        ListenerHolders.createListenerHolder(locationCallback, LooperUtil.resolve(looper), LocationCallback.class.getSimpleName());
    final AbstractToggleCall guardedRequestTask = new GuardedRequestTask(this, listenerHolder);
    // registers the callback with the service, tagging the request with the caller's attribution
    RemoteBiConsumer<LocationClientImpl, TaskCompletionSource<Void>> registerCall =
        (client, taskCompletionSource) -> {
          ListenerCompletionCallback registrationCallback = new ListenerCompletionCallback(taskCompletionSource,
              new ChainedTask(this, guardedRequestTask, locationCallback, locationAction));
          // The attribution tag is applied when the register call runs, so the wrapped request is
          // modified at that point, not when this method is called.
          locationRequestInternal.setAttributionTag(getAttributionTag());
          client.requestLocationUpdatesCallback(locationRequestInternal, listenerHolder, registrationCallback);
        };
    final RegistrationMethods build = RegistrationMethods.<LocationClientImpl, LocationCallback>builder()
        .register(registerCall)
        .unregister(guardedRequestTask)
        .withHolder(listenerHolder)
        .setMethodKey(methodKey)
        .build();
    return doRegisterEventListener(build);
  }
}
