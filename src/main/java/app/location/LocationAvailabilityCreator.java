package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzbo;

/**
 * Rebuilds a LocationAvailability from a SafeParcelable field stream.
 */
public final class LocationAvailabilityCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      long totalDurationNs = 0;
      // Absent fields keep these defaults: both statuses 1, interval 1000 ms, duration 0, statuses
      // array null.
      int availabilityStatus = 1;
      int networkStatus = 1;
      int updateIntervalMillis = 1000;
      zzbo[] locationStatuses = null;
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               availabilityStatus = SafeParcelReader.OoooOoO(in, header);
               break;
            case 2:
               networkStatus = SafeParcelReader.OoooOoO(in, header);
               break;
            case 3:
               // Field 3 is read as a long, like the other long fields in these creators.
               totalDurationNs = SafeParcelReader.readLong(in, header);
               break;
            case 4:
               updateIntervalMillis = SafeParcelReader.OoooOoO(in, header);
               break;
            case 5:
               locationStatuses = SafeParcelReader.createTypedArray(in, header, zzbo.CREATOR);
               break;
            default:
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      // The constructor takes field 4 first, then fields 1, 2, 3 and 5. Keep this order if fields
      // are added.
      return new LocationAvailability(updateIntervalMillis, availabilityStatus, networkStatus, totalDurationNs, locationStatuses);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationAvailability[size];
   }
}
