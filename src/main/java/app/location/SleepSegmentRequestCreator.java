/*
 * Rebuilds a SleepSegmentRequest from a Parcel. It takes a typed list built with zzbx.CREATOR from
 * tag 1 and an int from tag 2, and skips all other tags until the position reaches i.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.OoooooO(parcel);
        int j = 0;
        // This stays null if tag 1 never appears, and that null is passed to the constructor
        // unchanged.
        ArrayList arraylist = null;
        while (parcel.dataPosition() < i) {
            int k = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(k)) {
                default:
                    SafeParcelReader.Oooooo(parcel, k);
                    break;

                // The order of the cases has no effect, because tags are matched as they arrive.
                case 2:
                    j = SafeParcelReader.OoooOoO(parcel, k);
                    break;

                case 1:
                    arraylist = SafeParcelReader.createTypedList(parcel, k, zzbx.CREATOR);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, i);
        return new SleepSegmentRequest(arraylist, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentRequest[i];
    }
}
