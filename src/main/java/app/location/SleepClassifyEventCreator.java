/*
 * Rebuilds a SleepClassifyEvent from a Parcel. A loop bounded by the OoooooO value reads nine
 * numbered fields, eight ints and one boolean, into locals. Once the loop ends, the constructor
 * receives them in field-number order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepClassifyEvent;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        int msgId = SafeParcelReader.OoooooO(parcel);
        int chunkId = 0;
        int chunkCnt = 0;
        int entryId = 0;
        int fst = 0;
        int snd = 0;
        int trd = 0;
        int fth = 0;
        boolean fnd = false;
        // Every local starts at 0 or false, so a parcel missing a field gives the event that
        // default; with an empty body, all nine arrive as zeros and false.
        int fifth = 0;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            // Field numbers map one to one onto the locals in declaration order, with field 9
            // going to fifth after fnd takes field 8. Swapping a case here silently changes which
            // constructor argument a value lands in.
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // record chunkId
                    chunkId = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 2:
                    // record chunkCnt
                    chunkCnt = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 3:
                    // record entryId
                    entryId = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 4:
                    // get fst
                    fst = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 5:
                    // record snd
                    snd = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 6:
                    // record trd
                    trd = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 7:
                    // get fth
                    fth = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                // Field 8 is the only boolean and uses readBoolean; every other field goes through the
                // int reader.
                case 8:
                    // record fnd
                    fnd = SafeParcelReader.readBoolean(parcel, chunkVal);
                    break;
                case 9:
                    // record fifth
                    fifth = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    // Field numbers above 9 or below 1 land here, and a number seen twice keeps
                    // only its last value.
                    break;
            }
        }
        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new SleepClassifyEvent
        return new SleepClassifyEvent(chunkId, chunkCnt, entryId, fst, snd, trd, fth, fnd, fifth);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a SleepClassifyEvent array of length i whose slots are all null.
        return new SleepClassifyEvent[i];
    }
}
