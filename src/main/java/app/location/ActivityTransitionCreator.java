/*
 * Rebuilds an ActivityTransition from a Parcel by reading fields until dataPosition reaches the
 * bound returned by OoooooO, then passing field 1 and then field 2 to the constructor.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        int msgId = SafeParcelReader.OoooooO(parcel);
        int chunkId = 0;
        // Both ints start at 0, and that is what the constructor gets for any field the parcel
        // lacks.
        int chunkCnt = 0;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            // Only field numbers 1 and 2 are read as ints here; any other number is handed to
            // Oooooo and its value is not kept.
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // get chunkCnt
                    chunkCnt = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 2:
                    // get chunkId
                    chunkId = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    break;
            }
        }
        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new ActivityTransition
        return new ActivityTransition(chunkCnt, chunkId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransition[i];
    }
}
