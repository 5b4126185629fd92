/*
 * Rebuilds an ActivityTransitionRequest from a Parcel, with fields read in a loop bounded by the
 * OoooooO value. Field 1 is a list of ActivityTransition, fields 2 and 4 are strings, and field 3
 * is a list of ClientIdentity. All four go to the constructor in field-number order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // variable init
        String tag = null;
        // The loop below stops once dataPosition reaches this value, so it marks where this
        // object's fields end.
        int msgId = SafeParcelReader.OoooooO(parcel);
        String attributed = null;
        ArrayList msgList = null;
        // Each list and string stays null unless its field appears, and the constructor receives
        // that null as is.
        ArrayList sequence = null;


        // read chunks
        while (parcel.dataPosition() < msgId) {
            int chunkVal = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(chunkVal)) {
                case 1:
                    // create msgList
                    msgList = SafeParcelReader.createTypedList(parcel, chunkVal, ActivityTransition.CREATOR);
                    break;
                case 2:
                    // record tag
                    tag = SafeParcelReader.createString(parcel, chunkVal);
                    break;
                case 3:
                    // create sequence
                    sequence = SafeParcelReader.createTypedList(parcel, chunkVal, ClientIdentity.CREATOR);
                    break;
                case 4:
                    // record attributed
                    attributed = SafeParcelReader.createString(parcel, chunkVal);
                    break;
                default:
                    // skip chunkVal
                    SafeParcelReader.Oooooo(parcel, chunkVal);
                    break;
            }
        }
        // end
        SafeParcelReader.Oooo0oO(parcel, msgId);

        // return new ActivityTransitionRequest
        return new ActivityTransitionRequest(msgList, tag, sequence, attributed);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionRequest[i];
    }
}
