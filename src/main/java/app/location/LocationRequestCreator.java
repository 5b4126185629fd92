/*
 * Decodes a LocationRequest from a safe-parcel stream by reading nine numbered fields into locals
 * that start with defaults. Field 1 is priority, fields 2 and 3 are the two intervals, fields 4
 * and 9 are two separate booleans, field 5 is expiration, field 6 is the update count, field 7 is
 * the minimum distance and field 8 is the maximum wait.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // Defaults for missing fields are: priority 102, interval 3,600,000 ms (one hour), fastest
      // interval 600,000 ms (ten minutes), expiration Long.MAX_VALUE, update count
      // Integer.MAX_VALUE, distance 0, maximum wait 0 and both booleans false.
      boolean isWaitForAccurateLocationSet = false;
      int priority = 102;
      long intervalMillis = 3600000;
      long fastestIntervalMillis = 600000;
      long expirationMillis = Long.MAX_VALUE;
      int numUpdates = Integer.MAX_VALUE;
      float minDistanceMeters = 0.0f;
      long maxWaitTimeMillis = 0;
      boolean isWaitForAccurateLocation = false;
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               priority = SafeParcelReader.OoooOoO(in, header);
               break;
            case 2:
               intervalMillis = SafeParcelReader.readLong(in, header);
               break;
            case 3:
               fastestIntervalMillis = SafeParcelReader.readLong(in, header);
               break;
            case 4:
               isWaitForAccurateLocationSet = SafeParcelReader.readBoolean(in, header);
               break;
            case 5:
               expirationMillis = SafeParcelReader.readLong(in, header);
               break;
            case 6:
               numUpdates = SafeParcelReader.OoooOoO(in, header);
               break;
            case 7:
               minDistanceMeters = SafeParcelReader.readFloat(in, header);
               break;
            case 8:
               maxWaitTimeMillis = SafeParcelReader.readLong(in, header);
               break;
            case 9:
               isWaitForAccurateLocation = SafeParcelReader.readBoolean(in, header);
               break;
            default:
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      // Arguments follow field-number order, so the two booleans are told apart only by number. A
      // parcel carrying only field 9 = true gives false in the fourth slot and true in the last.
      return new LocationRequest(priority, intervalMillis, fastestIntervalMillis, isWaitForAccurateLocationSet, expirationMillis, numUpdates, minDistanceMeters, maxWaitTimeMillis, isWaitForAccurateLocation);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationRequest[size];
   }
}
