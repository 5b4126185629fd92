/*
 * Rebuilds a DetectedActivity from a Parcel by reading int fields 1 and 2 in a loop bounded by the
 * OoooooO value and passing them to the constructor, field 1 first.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        int msgId = SafeParcelReader.OoooooO(parcel);
        int chunkId = 0;
        // A missing field leaves its int at 0 in the built object.
        int chunkCnt = 0;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            // Field 1 fills chunkCnt and field 2 fills chunkId, which is why chunkCnt is the
            // constructor's first argument; other numbers reach Oooooo.
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // record chunkCnt
                    chunkCnt = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 2:
                    // record chunkId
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

        // return new DetectedActivity
        return new DetectedActivity(chunkCnt, chunkId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetectedActivity[i];
    }
}
