/*
 * Deprecated GoogleApiClient-based contract for the fused location provider. The two reads return
 * a Location or LocationAvailability directly, while every request, removal, mock and flush call
 * returns a PendingResult of Status. Updates can go to a LocationChangeListener (with or without a
 * Looper), a LocationCallback on a Looper, or a PendingIntent, and each of these forms has a
 * removeLocationUpdates overload taking that same kind of object.
 */
package app.location;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;
import api.result.PendingResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

@Deprecated
public interface FusedLocationProviderApi {
  @Deprecated
  @NonNull
  public static final String LOCATION_ACTION = "com.google.android.location.LOCATION";

  /**
   * Key string with the same value as FusedLocationProviderClient.MOCK_LOCATION_EXTRA.
   */
  @NonNull
  public static final String MOCK_LOCATION = "mockLocation";

  /**
   * Returns the Location itself rather than a PendingResult, so the value is available as soon as
   * the call returns.
   */
  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract Location getLastLocation(
      @NonNull GoogleApiClient client);

  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract LocationAvailability getLocationAvailability(@NonNull GoogleApiClient client);

  /**
   * Listener overload without a Looper; the next overload is identical except that the caller
   * chooses the Looper.
   */
  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract PendingResult<Status> requestLocationUpdates(
      @NonNull GoogleApiClient client,
      @NonNull LocationRequest request, @NonNull LocationChangeListener listener);

  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract PendingResult<Status> requestLocationUpdates(
      @NonNull GoogleApiClient client,
      @NonNull LocationRequest request, @NonNull LocationChangeListener listener, @NonNull Looper looper);

  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract PendingResult<Status> requestLocationUpdates(
      @NonNull GoogleApiClient client,
      @NonNull LocationRequest request,
      @NonNull PendingIntent callbackIntent);

  /**
   * Unlike the request overloads, the removal methods carry no permission annotation.
   */
  @NonNull
  public abstract PendingResult<Status> removeLocationUpdates(
      @NonNull GoogleApiClient client, @NonNull LocationChangeListener listener);

  @NonNull
  public abstract PendingResult<Status> removeLocationUpdates(
      @NonNull GoogleApiClient client,
      @NonNull PendingIntent callbackIntent);

  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract PendingResult<Status> requestLocationUpdates(
      @NonNull GoogleApiClient client,
      @NonNull LocationRequest request, @NonNull LocationCallback callback, @NonNull Looper looper);

  @NonNull
  public abstract PendingResult<Status> removeLocationUpdates(
      @NonNull GoogleApiClient client, @NonNull LocationCallback callback);

  /**
   * setMockMode switches mock mode with a boolean and setMockLocation supplies a Location; both
   * carry the location permission annotation.
   */
  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract PendingResult<Status> setMockMode(@NonNull GoogleApiClient client, boolean isMockMode);

  @RequiresPermission(anyOf={"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  public abstract PendingResult<Status> setMockLocation(@NonNull GoogleApiClient client, @NonNull Location mockLocation);

  /**
   * Takes only the client and carries no permission annotation.
   */
  @NonNull
  public abstract PendingResult<Status> flushLocations(@NonNull GoogleApiClient client);
}
