/*
 * Rebuilds an ActivityRecognitionResult from a Parcel. The value from OoooooO bounds a loop that
 * reads one field per pass, and the switch on Oooo0oo(chunkVal) sends each field to a local. Once
 * the loop ends, the locals go to the constructor. Fields 1 to 5 map to the list, two longs, an
 * int and a Bundle.
 */
package app.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        int msgId = SafeParcelReader.OoooooO(parcel);
        ArrayList msgList = null;
        // A field missing from the parcel keeps its starting value, so the constructor then
        // receives a null list or Bundle and zeros.
        int chunkId = 0;
        Bundle bundle = null;
        long fst = 0L;
        long snd = 0L;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            // A field number seen twice overwrites the earlier value; numbers outside 1 to 5 go to
            // Oooooo and the loop carries on.
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // get msg list
                    msgList = SafeParcelReader.createTypedList(parcel, chunkVal, DetectedActivity.CREATOR);
                    break;
                case 2:
                    // get fst
                    fst = SafeParcelReader.readLong(parcel, chunkVal);
                    break;
                case 3:
                    // get snd
                    snd = SafeParcelReader.readLong(parcel, chunkVal);
                    break;
                case 4:
                    // record chunkId
                    chunkId = SafeParcelReader.OoooOoO(parcel, chunkVal);
                    break;
                case 5:
                    // record bundle
                    bundle = SafeParcelReader.createBundle(parcel, chunkVal);
                    break;
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    break;
            }
        }
        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new ActivityRecognitionResult
        return new ActivityRecognitionResult(msgList, fst, snd, chunkId, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a new ActivityRecognitionResult array of length i whose slots are all null.
        return new ActivityRecognitionResult[i];
    }
}
