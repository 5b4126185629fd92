/*
 * Rebuilds a PlaceReport from a Parcel laid out as tagged fields: the field id of each header
 * chooses which of four constructor values is filled. Reading stops once the data position reaches
 * the bound taken before the loop.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator<PlaceReport> {
    @Override
    public final PlaceReport createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // Fields missing from the parcel keep these defaults, 0 and null, when they are passed to
        // the constructor.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                // Field ids other than 1 to 4 go to Oooooo instead of ending the read.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new PlaceReport(i, str, str2, str3);
    }

    @Override
    public final PlaceReport[] newArray(int i) {
        // Returns an array of the requested size with every slot null.
        return new PlaceReport[i];
    }
}
