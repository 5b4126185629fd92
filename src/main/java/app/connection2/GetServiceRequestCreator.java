/*
 * Reads and writes GetServiceRequest objects in SafeParcel form, where each value is tagged with a
 * field id. createFromParcel starts every field at a default, then reads header by header up to
 * the end position, assigns the field each header's id names, and builds the request from the
 * collected values. writeToParcel emits ids 1 through 15, except 9, in ascending order inside one
 * object header, so its output reads back into the same fields. newArray lets the Parcelable
 * framework allocate typed arrays.
 */
package app.connection2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.safeparcel.SafeParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: empty scope and feature arrays, an empty Bundle, null
        // binder, account and strings, zero ints and false booleans. otherFeatures starts as the
        // same empty array as features.
        Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        Feature[] features = GetServiceRequest.EMPTY_FEATURES;
        Feature[] otherFeatures = features;
        IBinder binder = null;
        Account account = null;
        String stringField4 = null;
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        boolean boolField12 = false;
        int intField13 = 0;
        boolean boolField14 = false;
        String stringField15 = null;
        // The value from OoooooO bounds the loop below; fields are read while dataPosition is
        // below it.
        int end = SafeParcelReader.OoooooO(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // Dispatch is by field id, so fields may arrive in any order, and a repeated id
            // overwrites the earlier value. For example, a parcel carrying only ids 1 and 4 yields
            // a request with those two set and everything else at the defaults above.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    intField1 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // Id 9 shares the default branch, so it goes to Oooooo like any unknown id;
                // writeToParcel never emits it.
                case 9:
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    boolField12 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    intField13 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 14:
                    boolField14 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        // Called with the same end position once the loop has consumed every field.
        SafeParcelReader.Oooo0oO(parcel, end);
        // Arguments follow field ids 1 to 15 in order, with id 9 absent.
        return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, features, otherFeatures, boolField12, intField13, boolField14, stringField15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader after the last field.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getServiceRequest.version);
        SafeParcelWriter.writeInt(parcel, 2, getServiceRequest.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, getServiceRequest.clientLibraryVersion);
        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.accountAccessor, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.apiFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, getServiceRequest.o0OO00O);
        SafeParcelWriter.writeInt(parcel, 13, getServiceRequest.oo0o0Oo);
        SafeParcelWriter.writeBoolean(parcel, 14, getServiceRequest.requiresLocal);
        // Id 15 takes its value from getAttributionTag() rather than reading a field directly.
        SafeParcelWriter.writeString(parcel, 15, getServiceRequest.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
