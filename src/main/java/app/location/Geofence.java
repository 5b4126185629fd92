/*
 * Describes a geofence through its request id, together with a mutable builder that collects an
 * id, a transition bitmask, a circular region, an expiration, a loitering delay and a notification
 * responsiveness. The setters store values, with range checks only on the region and a null check
 * only on the id. build validates the whole set in a fixed order and returns a new zzbe built from
 * the values.
 */
package app.location;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import app.connection2.Preconditions;
import app.util2.Clock;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.location.zzbe;

@VisibleForTesting
public interface Geofence {
  /**
   * Transition flags are bits that combine with OR: ENTER | DWELL gives 5, and any value with bit
   * 4 set needs a loitering delay at build time.
   */
  int TRANSITION_ENTER = 1;
  int TRANSITION_EXIT = 2;
  int TRANSITION_DWELL = 4;
  long NEVER_EXPIRE = -1L;

  @NonNull
  String getRequestId();

  @VisibleForTesting
  public static final class GeofenceBuilder {
    public String requestId = null;

    public @TransitionType int transitionTypes = 0;

    public double latitude;

    public double longitude;

    public float radius;

    /**
     * Long.MIN_VALUE marks an unset expiration, distinct from NEVER_EXPIRE (-1), which
     * setExpirationDuration stores for negative durations.
     */
    public long expirationTime = -9223372036854775808L;

    /**
     * -1 means no region has been set; setCircularRegion is the only setter here that changes it,
     * setting it to 1.
     */
    public short regionType = -1;

    public int notificationResponsiveness=0;

    public int loiteringDelay = -1;

    @NonNull
    public Geofence build() {
      String reqId = requestId;
      // Checks run in this order and the first failure throws, so a builder missing both the id
      // and the transitions reports only the id.
      if (requestId == null) {
        throw new IllegalArgumentException("Request ID not set.");
      } else if (transitionTypes == 0) {
        throw new IllegalArgumentException("Transitions types not set.");
      }else if ((transitionTypes & 4) != 0 && loiteringDelay < 0) {
        throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELLING.");
      } else if (expirationTime == Long.MIN_VALUE) {
        throw new IllegalArgumentException("Expiration not set.");
      } else if (regionType == -1) {
        throw new IllegalArgumentException("Geofence region not set.");
      } else if (notificationResponsiveness < 0) {
        throw new IllegalArgumentException("Notification responsiveness should be nonnegative.");
      } else {
        return new zzbe(reqId, transitionTypes, (short)1, latitude, longitude, radius, expirationTime,notificationResponsiveness, loiteringDelay);
      }
    }

    @NonNull
    public GeofenceBuilder setCircularRegion(
        @FloatRange(from = -90.0D,to = 90.0D) double latitude,
        @FloatRange(from = -180.0D, to = 180.0D)  double longitude,
        @FloatRange(from = 0.0D, fromInclusive = false) float radius) {
      // The negated form also rejects NaN: for NaN both comparisons are false, so the condition is
      // false and the check fails.
      Preconditions.checkArgumentValue(!(latitude < -90.0D) && latitude <= 90.0D, new StringBuilder(42).append("Invalid latitude: ").append(latitude).toString());
      Preconditions.checkArgumentValue(!(longitude < -180.0D) && longitude <= 180.0D, new StringBuilder(43).append("Invalid longitude: ").append(longitude).toString());
      Preconditions.checkArgumentValue(radius > 0.0F, new StringBuilder(31).append("Invalid radius: ").append(radius).toString());
      this.regionType = 1;
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      return this;
    }

    @NonNull
    public GeofenceBuilder setExpirationDuration(long durationMillis) {
      if (durationMillis < 0L) {
        this.expirationTime = -1L;
      } else {
        // Converts a duration to an absolute time using the shared Clock; for example, 60000 at
        // clock time 1000 stores 61000.
        this.expirationTime = Clock.getInstance().currentTimeMillis() + durationMillis;
      }

      return this;
    }

    @NonNull
    public GeofenceBuilder setLoiteringDelay(int delay) {
      // Stored without a check; a negative delay fails only in build, and only when the dwell bit
      // is set.
      this.loiteringDelay = delay;
      return this;
    }

    @NonNull
    public GeofenceBuilder setRequestId(@NonNull String requestId) {
      this.requestId = Preconditions.checkNotNullValue(requestId, "Request ID can't be set to null");
      return this;
    }

    @NonNull
    public GeofenceBuilder setNotificationResponsiveness(@IntRange(from = 0L) int notificationResponsiveness) {
      // The IntRange annotation is not enforced here; build rejects negative values.
      this.notificationResponsiveness = notificationResponsiveness;
      return this;
    }

    @NonNull
    public GeofenceBuilder setTransitionTypes(@TransitionType int transitionTypes) {
      this.transitionTypes = transitionTypes;
      return this;
    }

  }

  public @interface TransitionType{}

  public @interface ShapeType{}

}
