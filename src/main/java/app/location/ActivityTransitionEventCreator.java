/*
 * Rebuilds an ActivityTransitionEvent from a Parcel. A loop reads fields until dataPosition
 * reaches the bound from OoooooO, storing fields 1 and 2 as ints and field 3 as a long. It then
 * builds the event from them in field order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        int msgId = SafeParcelReader.OoooooO(parcel);
        int chunkId = 0;
        long entryId = 0L;
        // A missing field stays at these zero values, and a repeated field number keeps only its
        // last value.
        int chunkCnt = 0;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            // Field numbers beyond 3 are not errors: they go to the default branch and the loop
            // moves on to the next field.
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // record chunkId
                    chunkId = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 2:
                    // record chunkCnt
                    chunkCnt = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                // Field 3 is the only long field and uses readLong; fields 1 and 2 go through the
                // int reader.
                case 3:
                    // record entryId
                    entryId = SafeParcelReader.readLong(parcel, chunkVal);
                    break;
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    break;
            }
        }
        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new ActivityTransitionEvent
        return new ActivityTransitionEvent(chunkId, chunkCnt, entryId);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a new ActivityTransitionEvent array of length i with every slot null.
        return new ActivityTransitionEvent[i];
    }
}
