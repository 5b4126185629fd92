/*
 * Builds a zzak from a parcel holding one int in field 1, passing every other field id to
 * SafeParcelReader.Oooooo; newArray gives a zzak array.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzak;

public final class SingleIntParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new zzak[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.OoooooO(parcel);
      // Stays 0 when field 1 is absent; if field 1 repeats, the last value wins.
      int value = 0;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.OoooOOo(parcel);
         if (SafeParcelReader.Oooo0oo(header) != 1) {
            SafeParcelReader.Oooooo(parcel, header);
         } else {
            value = SafeParcelReader.OoooOoO(parcel, header);
         }
      }
      SafeParcelReader.Oooo0oO(parcel, end);
      return new zzak(value);
   }
}
