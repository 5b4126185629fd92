/*
 * Rebuilds a BitmapTeleporter from a Parcel by reading tagged fields up to an end position and
 * passing them to its constructor, and supplies typed arrays for the Parcelable.Creator contract.
 */
package data.buffer;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates BitmapTeleporters from a Parcel.
 */
public final class BitmapTeleporterCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The loop below runs until the parcel's data position reaches end.
    int end = SafeParcelReader.OoooooO(parcel);
    ParcelFileDescriptor d = null;
    int thirdInt = 0;
    int firstInt = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.OoooOOo(parcel);
      // Values 1 and 3 fill the two ints and 2 fills the descriptor; a field that never appears
      // keeps its default of 0 or null.
      switch (SafeParcelReader.Oooo0oo(header)) {
        case 1:
          firstInt = SafeParcelReader.OoooOoO(parcel, header);
          break;
        case 2:
          d = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        case 3:
          thirdInt = SafeParcelReader.OoooOoO(parcel, header);
          break;
        default:
          SafeParcelReader.Oooooo(parcel, header);
      }
    }
    SafeParcelReader.Oooo0oO(parcel, end);
    return new BitmapTeleporter(firstInt, d, thirdInt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BitmapTeleporter[size];
  }
}
