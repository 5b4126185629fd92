/*
 * Rebuilds a LocationSettingsRequest from a safe-parcel stream. Field 1 is a typed list of
 * LocationRequest, fields 2 and 3 are booleans, and field 5 is a nested zzbj decoded with
 * zzbj.CREATOR. Field number 4 is not read and goes to Oooooo like any unknown number.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbj;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // When their fields are absent, the request list and the zzbj stay null and both flags stay
      // false, and those values are what the constructor receives.
      ArrayList<LocationRequest> locationRequests = null;
      boolean alwaysShow = false;
      boolean useBle = false;
      zzbj clients = null;
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               locationRequests = SafeParcelReader.createTypedList(in, header, LocationRequest.CREATOR);
               break;
            case 2:
               alwaysShow = SafeParcelReader.readBoolean(in, header);
               break;
            case 3:
               useBle = SafeParcelReader.readBoolean(in, header);
               break;
            case 5:
               clients = SafeParcelReader.createParcelable(in, header, zzbj.CREATOR);
               break;
            default:
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      // Arguments are passed in field-number order: 1, 2, 3, 5.
      return new LocationSettingsRequest(locationRequests, alwaysShow, useBle, clients);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationSettingsRequest[size];
   }
}
