/*
 * Rebuilds TelemetryData from a parcel: a loop reads tagged fields until the parcel position
 * reaches the bound returned by OoooooO, then builds the object from the version and list.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = SafeParcelReader.OoooooO(parcel);
    int rootTelemetryConfigVersion = 0;
    ArrayList list = null;
    while (parcel.dataPosition() < start) {
      int parcelHeader = SafeParcelReader.OoooOOo(parcel);
      // Field 1 sets the version and field 2 a list of MethodInvocation read with its CREATOR;
      // other ids go to Oooooo, and absent fields leave 0 and a null list.
      switch (SafeParcelReader.Oooo0oo(parcelHeader)) {
        default:
          SafeParcelReader.Oooooo(parcel, parcelHeader);
          break;
        case 2:
          list = SafeParcelReader.createTypedList(parcel, parcelHeader, MethodInvocation.CREATOR);
          break;
        case 1:
          rootTelemetryConfigVersion = SafeParcelReader.OoooOoO(parcel, parcelHeader);
          break;
      }
    }
    SafeParcelReader.Oooo0oO(parcel, start);
    return new TelemetryData(rootTelemetryConfigVersion, list);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TelemetryData[size];
  }
}
