/*
 * Rebuilds a LocationResult from a safe-parcel stream whose only field read is number 1, a typed
 * list of Location. Every other field number is handed to Oooooo, and the loop runs until the read
 * position reaches the bound returned by OoooooO.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // If field 1 never appears, the result is built from LocationResult.EMPTY_LOCATIONS rather than from
      // a parsed list.
      List<Location> locations = LocationResult.EMPTY_LOCATIONS;
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         // If field 1 occurs more than once, each later list replaces the earlier one.
         if (SafeParcelReader.Oooo0oo(header) != 1) {
            SafeParcelReader.Oooooo(in, header);
         } else {
            locations = SafeParcelReader.createTypedList(in, header, Location.CREATOR);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      return new LocationResult(locations);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationResult[size];
   }
}
