/*
 * Builds a RootTelemetryConfiguration from a parcel by reading fields until the parcel position
 * reaches end. Field ids 1, 4 and 5 are ints, 2 and 3 are booleans, and any other id is handed to
 * SafeParcelReader.Oooooo. Fields that never appear keep 0 or false, order in the parcel does not
 * matter, and a repeated id keeps its last value.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new RootTelemetryConfiguration[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.OoooooO(parcel);
      boolean firstFlag = false;
      boolean secondFlag = false;
      int firstValue = 0;
      int secondValue = 0;
      int thirdValue = 0;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.OoooOOo(parcel);
         int fieldId = SafeParcelReader.Oooo0oo(header);
         if (fieldId == 1) {
            firstValue = SafeParcelReader.OoooOoO(parcel, header);
         } else if (fieldId == 2) {
            firstFlag = SafeParcelReader.readBoolean(parcel, header);
         } else if (fieldId == 3) {
            secondFlag = SafeParcelReader.readBoolean(parcel, header);
         } else if (fieldId == 4) {
            secondValue = SafeParcelReader.OoooOoO(parcel, header);
         } else if (fieldId != 5) {
            SafeParcelReader.Oooooo(parcel, header);
         } else {
            thirdValue = SafeParcelReader.OoooOoO(parcel, header);
         }
      }
      SafeParcelReader.Oooo0oO(parcel, end);
      // Constructor arguments follow field ids 1 to 5, which differs from the order the locals are
      // declared in.
      return new RootTelemetryConfiguration(firstValue, firstFlag, secondFlag, secondValue, thirdValue);
   }
}
