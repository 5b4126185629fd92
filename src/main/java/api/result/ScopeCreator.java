/*
 * Rebuilds a Scope from a parcel in the SafeParcel field layout. Fields are read until the parcel
 * position reaches the bound returned by OoooooO. Field 1 becomes the version and field 2 the
 * scope string.
 */
package api.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // Fields missing from the parcel keep these defaults, so a parcel without field 2 yields a
        // scope with a null string.
        int version = 0;
        String scopeUri = null;

        while(parcel.dataPosition() < end) {
            int pos = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(pos)) {
                case 1:
                    version = SafeParcelReader.OoooOoO(parcel, pos);
                    break;

                case 2:
                    scopeUri = SafeParcelReader.createString(parcel, pos);
                    break;

                default:
                    // Field numbers other than 1 and 2 are passed to Oooooo and not stored.
                    SafeParcelReader.Oooooo(parcel, pos);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new Scope(version, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
