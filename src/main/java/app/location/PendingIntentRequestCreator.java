/*
 * Rebuilds a zzbq from a safe-parcel stream with three fields. Field 1 is a string list, field 2
 * is a PendingIntent decoded with PendingIntent.CREATOR and field 3 is a tag string, and all three
 * are passed to the zzbq constructor in that order.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbq;

import java.util.ArrayList;

public final class PendingIntentRequestCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // When their fields are absent, the list and the intent stay null and the tag stays an empty
      // string.
      ArrayList<String> triggerIds = null;
      PendingIntent pendingIntent = null;
      String tag = "";
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               triggerIds = SafeParcelReader.createStringList(in, header);
               break;
            case 2:
               pendingIntent = SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
               break;
            case 3:
               tag = SafeParcelReader.createString(in, header);
               break;
            default:
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      return new zzbq(triggerIds, pendingIntent, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbq[size];
   }
}
