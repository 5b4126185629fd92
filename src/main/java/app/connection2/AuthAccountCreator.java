/*
 * Rebuilds a zat from a parcel by reading tagged fields until the parcel position reaches the
 * bound returned by OoooooO, then passing the two ints, the Account and the GoogleSignInAccount to
 * its constructor.
 */
package app.connection2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class AuthAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: zero for both ints and null for both
        // objects.
        GoogleSignInAccount googleSignInAccount = null;
        int i = 0;
        int i2 = 0;
        Account account = null;
        int end = SafeParcelReader.OoooooO(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // Ids 1 and 3 fill the ints, 2 the Account and 4 the GoogleSignInAccount; any other id
            // is handed to Oooooo with its header.
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId == 1) {
                i = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                i2 = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        // Called once after the loop, with the same bound that limited it.
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zat(i, account, i2, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
