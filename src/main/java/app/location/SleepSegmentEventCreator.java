/*
 * Rebuilds a SleepSegmentEvent from a Parcel in a loop bounded by i. Two long fields come from
 * tags 1 and 2 and three int fields from tags 3 to 5; unknown tags are skipped, and absent fields
 * stay zero.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.OoooooO(parcel);

        int j = 0;
        int k = 0;
        int l = 0;
        long l1 = 0L;
        long l2 = 0L;
        while (parcel.dataPosition() < i) {

            int i1 = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(i1)) {
                default:
                    SafeParcelReader.Oooooo(parcel, i1);
                    break;

                // Tag 1 fills l2 and tag 2 fills l1, and l2 is passed first, so the constructor
                // order follows the tags rather than the variable names.
                case 1:
                    l2 = SafeParcelReader.readLong(parcel, i1);
                    break;

                case 2:
                    l1 = SafeParcelReader.readLong(parcel, i1);
                    break;

                // Tags 3, 4 and 5 fill j, k and l, which become the third to fifth constructor
                // arguments.
                case 3:
                    j = SafeParcelReader.OoooOoO(parcel, i1);
                    break;

                case 4:
                    k = SafeParcelReader.OoooOoO(parcel, i1);
                    break;

                case 5:
                    l = SafeParcelReader.OoooOoO(parcel, i1);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, i);
        return new SleepSegmentEvent(l2, l1, j, k, l);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentEvent[i];
    }
}
