/*
 * Turns a parcel written in the field-header format back into a zzs. It reads fields by number
 * until the end position, keeps the last value seen for each, skips fields it does not know, then
 * calls the constructor with fields 1 to 5.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzs;

/**
 * Rebuilds a zzs from fields 1 to 5, passed in constructor order.
 */
public final class DeviceOrientationRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        long fst = 50L;
        // Used as the end position the read loop stops at, and passed to Oooo0oO once the loop is
        // done.
        int msgId = SafeParcelReader.OoooooO(parcel);
        long snd = Long.MAX_VALUE;
        float trd = 0.0f;
        int chunkId = Integer.MAX_VALUE;
        // Unlike the other creators here, the defaults are not all zero. A parcel with only field
        // 2 = 100 yields zzs(true, 100, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE).
        boolean fnd = true;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            // Each pass takes one field header, and the switch picks its case from the value
            // Oooo0oo derives from it; a field number that appears twice is read twice and the
            // later value wins.
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // get fnd
                    fnd = SafeParcelReader.readBoolean(parcel, chunkVal);
                    break;
                case 2:
                    // get fst
                    fst = SafeParcelReader.readLong(parcel, chunkVal);
                    break;
                // Field 3 is the only float and uses readFloat.
                case 3:
                    // get trd
                    trd = SafeParcelReader.readFloat(parcel, chunkVal);
                    break;
                case 4:
                    // get snd
                    snd = SafeParcelReader.readLong(parcel, chunkVal);
                    break;
                case 5:
                    // record chunkId
                    chunkId = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;

                // Unknown field numbers go to Oooooo with their header, so the loop moves on
                // instead of failing on them.
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    break;
            }
        }

        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new zzs
        return new zzs(fnd, fst, trd, snd, chunkId);
    }

    /**
     * Lets the framework allocate typed zzs arrays when an array of them is unparceled.
     */
    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
