/*
 * Decodes a zzbo from a safe-parcel stream. Four numbered fields are read into locals that start
 * with defaults, and those locals are passed to the zzbo constructor: field 1 is accuracy, field 2
 * is appCode, field 3 is beginTime and field 4 is endTime.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbo;

public final class IntervalRequestCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // An empty parcel yields zzbo(1, 1, -1, -1). Both times default to -1 and both ints default
      // to 1.
      int accuracy = 1;
      long beginTime = -1;
      long endTime = -1;
      int appCode = 1;
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               accuracy = SafeParcelReader.OoooOoO(in, header);
               break;
            case 2:
               appCode = SafeParcelReader.OoooOoO(in, header);
               break;
            case 3:
               beginTime = SafeParcelReader.readLong(in, header);
               break;
            case 4:
               endTime = SafeParcelReader.readLong(in, header);
               break;
            default:
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      // Arguments follow field-number order, not the order in which the locals are declared.
      return new zzbo(accuracy, appCode, beginTime, endTime);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbo[size];
   }
}
