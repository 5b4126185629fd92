package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

/**
 * Rebuilds an ApiFeatureRequest from a parcel by reading headers in a loop. Case 1 fills a typed
 * list of Feature, 2 a boolean, and 3 and 4 the two strings, which go to the constructor in that
 * order.
 */
public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.OoooooO(parcel);
        // A case missing from the parcel leaves its default: false for the flag and null for the
        // list and both strings.
        boolean flag = false;
        ArrayList features = null;
        String firstText = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.OoooOOo(parcel);
            // The value taken from each header picks the target. If the same value appears twice,
            // the later read overwrites the earlier one.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1:
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                default:
                    // Headers with any other value are passed to SafeParcelReader.Oooooo instead
                    // of being stored.
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new ApiFeatureRequest(features, flag, firstText, secondText);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ApiFeatureRequest[size];
    }
}
