/*
 * Rebuilds a GeofencingRequest from a parcel in the safe-parcel layout. A bounding length comes
 * first, then each field header is read and dispatched by its field number until the read position
 * reaches that bound. Field 1 is a typed list of zzbe, field 2 is initialTrigger, field 3 is
 * clientId and field 4 is tag.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // If a field never appears, its default is what reaches the constructor: the geofence list
      // and tag stay null, initialTrigger stays 0 and clientId stays an empty string.
      ArrayList<zzbe> geofences = null;
      int initialTrigger = 0;
      String clientId = "";
      String tag = null;
      int length = SafeParcelReader.OoooooO(in);
      // The loop ends only when dataPosition reaches length, so every branch, including the
      // default, has to move the read position past its field. A field number seen twice
      // overwrites the earlier value.
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               geofences = SafeParcelReader.createTypedList(in, header, zzbe.CREATOR);
               break;
            case 2:
               initialTrigger = SafeParcelReader.OoooOoO(in, header);
               break;
            case 3:
               clientId = SafeParcelReader.createString(in, header);
               break;
            case 4:
               tag = SafeParcelReader.createString(in, header);
               break;
            default:
               // Any field number other than 1 to 4 is handed to Oooooo and its value is not
               // stored.
               SafeParcelReader.Oooooo(in, header);
         }
      }
      // Called once after the loop with the same length value that bounded it.
      SafeParcelReader.Oooo0oO(in, length);
      return new GeofencingRequest(geofences, initialTrigger, clientId, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GeofencingRequest[size];
   }
}
