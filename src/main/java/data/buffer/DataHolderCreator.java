/*
 * Builds a DataHolder from a Parcel by reading tagged fields until an end position: column names,
 * cursor windows, an int, a Bundle and a version code. It then constructs the holder and runs
 * validateContents on it before returning it. newArray serves the Parcelable.Creator contract.
 */
package data.buffer;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates DataHolders from a Parcel.
 */
public final class DataHolderCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.OoooooO(parcel);
    DataHolder dataHolder;
    int thirdInt;
    CursorWindow[] cursorWindowArr;
    Bundle bundle;
    // Each field keeps its default of 0 or null when its value never appears in the parcel.
    thirdInt = 0;
    String[] columns;
    int versionCode = 0;
    bundle = null;
    columns = null;
    cursorWindowArr = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.OoooOOo(parcel);
      switch (SafeParcelReader.Oooo0oo(header)) {
        case 1:
          columns = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 2:
          cursorWindowArr = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
          break;
        case 3:
          thirdInt = SafeParcelReader.OoooOoO(parcel, header);
          break;
        case 4:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        // Value 1000 sets the version code, which is passed first to the DataHolder constructor,
        // separate from fields 1 to 4.
        case 1000:
          versionCode = SafeParcelReader.OoooOoO(parcel, header);
          break;
        default:
          SafeParcelReader.Oooooo(parcel, header);
      }
    }
    SafeParcelReader.Oooo0oO(parcel, end);
    dataHolder = new DataHolder(versionCode, columns, cursorWindowArr, thirdInt, bundle);
    dataHolder.validateContents();
    return dataHolder;
  }

  @Override
  public final Object[] newArray(int size) {
    // Every slot of the new array starts as null.
    return new DataHolder[size];
  }
}
