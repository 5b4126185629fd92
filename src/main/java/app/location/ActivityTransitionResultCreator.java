/*
 * Rebuilds an ActivityTransitionResult from a Parcel. It reads a list of ActivityTransitionEvent
 * from field 1 and a Bundle from field 2 until dataPosition reaches the bound from OoooooO, then
 * passes both to the constructor.
 */
package app.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        ArrayList msgList = null;
        int msgId = SafeParcelReader.OoooooO(parcel);
        // Both stay null when their field is missing; if dataPosition already starts at the bound,
        // the loop never runs and the constructor gets two nulls.
        Bundle parcelBundle = null;

        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // create msgList
                    msgList = SafeParcelReader.createTypedList(parcel, chunkVal, ActivityTransitionEvent.CREATOR);
                    break;
                case 2:
                    // create bundle
                    parcelBundle = SafeParcelReader.createBundle(parcel, chunkVal);
                    break;
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    break;
            }
        }
        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new ActivityTransitionResult
        return new ActivityTransitionResult(msgList, parcelBundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionResult[i];
    }
}
