/*
 * Builds a zax from a parcel. Fields 1 to 3 are ints, field 4 is a Scope array built with
 * Scope.CREATOR, and any other id goes to SafeParcelReader.Oooooo; newArray gives the matching zax
 * array.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ScopedRequestCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new zax[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.OoooooO(parcel);
      int firstValue = 0;
      Scope[] scopes = null;
      int secondValue = 0;
      int thirdValue = 0;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.OoooOOo(parcel);
         int fieldId = SafeParcelReader.Oooo0oo(header);
         if (fieldId == 1) {
            firstValue = SafeParcelReader.OoooOoO(parcel, header);
         } else if (fieldId == 2) {
            secondValue = SafeParcelReader.OoooOoO(parcel, header);
         } else if (fieldId == 3) {
            thirdValue = SafeParcelReader.OoooOoO(parcel, header);
         } else if (fieldId != 4) {
            SafeParcelReader.Oooooo(parcel, header);
         } else {
            scopes = SafeParcelReader.createTypedArray(
                  parcel, header, Scope.CREATOR);
         }
      }
      SafeParcelReader.Oooo0oO(parcel, end);
      // If field 4 never appears, scopes stays null and is passed as null; the array is the last
      // constructor argument although it is field 4.
      return new zax(firstValue, secondValue, thirdValue, scopes);
   }
}
