/*
 * Rebuilds a LocationSettingsResult from a safe-parcel stream that holds two nested parcelables.
 * Field 1 is a Status and field 2 is a LocationSettingsStates, and each is decoded with its own
 * CREATOR.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // Both start as null, so a parcel that lacks either field passes null for it to the
      // LocationSettingsResult constructor.
      Status status = null;
      LocationSettingsStates states = null;
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               status = SafeParcelReader.createParcelable(in, header, Status.CREATOR);
               break;
            case 2:
               states = SafeParcelReader.createParcelable(in, header, LocationSettingsStates.CREATOR);
               break;
            default:
               // Field numbers other than 1 and 2 are handed to Oooooo and are not kept.
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      return new LocationSettingsResult(status, states);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationSettingsResult[size];
   }
}
