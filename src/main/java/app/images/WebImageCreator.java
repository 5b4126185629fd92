/*
 * Rebuilds a WebImage from a parcel. It reads headers until the parcel's data position reaches the
 * bound returned by SafeParcelReader.OoooooO, then passes the collected values to the WebImage
 * constructor. newArray returns WebImage arrays of the requested length.
 */
package app.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WebImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        Uri uri = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Each pass reads a header and dispatches on the id taken from it. Ids 1, 3 and 4 fill the
        // three ints, and id 2 reads a Uri through Uri.CREATOR. Any other id goes to Oooooo.
        // Fields that never appear keep 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId == 1) {
                i = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId == 2) {
                uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            } else if (fieldId == 3) {
                i2 = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                i3 = SafeParcelReader.OoooOoO(parcel, header);
            }
        }
        // Called with the same bound after the loop ends, before the WebImage is built.
        SafeParcelReader.Oooo0oO(parcel, end);
        return new WebImage(i, uri, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WebImage[i];
    }
}
