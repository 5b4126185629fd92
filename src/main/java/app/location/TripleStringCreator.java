/*
 * Rebuilds a zzbj from a safe-parcel stream of three string fields numbered 1, 2 and 5. Field
 * numbers 3 and 4, and any others, go to Oooooo.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbj;

public final class TripleStringCreator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      // Each string stays an empty string when its field is absent.
      String s1 = "";
      String s2 = "";
      String s3 = "";
      int length = SafeParcelReader.OoooooO(in);
      while (in.dataPosition() < length) {
         int header = SafeParcelReader.OoooOOo(in);
         switch (SafeParcelReader.Oooo0oo(header)) {
            case 1:
               s1 = SafeParcelReader.createString(in, header);
               break;
            case 2:
               s2 = SafeParcelReader.createString(in, header);
               break;
            case 5:
               s3 = SafeParcelReader.createString(in, header);
               break;
            default:
               SafeParcelReader.Oooooo(in, header);
         }
      }
      SafeParcelReader.Oooo0oO(in, length);
      // Field 5 is passed first, so a parcel with 1 = "a", 2 = "b" and 5 = "c" yields new
      // zzbj("c", "a", "b").
      return new zzbj(s3, s1, s2);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbj[size];
   }
}
