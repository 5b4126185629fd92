/*
 * Rebuilds a ClientIdentity from a parcel, reading tagged fields until the parcel position reaches
 * the bound from OoooooO, then builds it from uid and package name.
 */
package app.connection2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = SafeParcelReader.OoooooO(parcel);
    String packageName = null;
    int uid = 0;
    while (parcel.dataPosition() < start) {
      int parcelHeader = SafeParcelReader.OoooOOo(parcel);
      // Field 1 sets uid and field 2 packageName; other ids go to Oooooo; a repeated field keeps
      // its last value, and a missing one leaves 0 or null.
      switch (SafeParcelReader.Oooo0oo(parcelHeader)) {
        default:
          SafeParcelReader.Oooooo(parcel, parcelHeader);
          break;
        case 2:
          packageName = SafeParcelReader.createString(parcel, parcelHeader);
          break;
        case 1:
          uid = SafeParcelReader.OoooOoO(parcel, parcelHeader);
          break;
      }
    }
    SafeParcelReader.Oooo0oO(parcel, start);
    return new ClientIdentity(uid, packageName);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ClientIdentity[size];
  }
}
