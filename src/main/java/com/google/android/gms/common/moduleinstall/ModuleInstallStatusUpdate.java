/*
 * Holds one status report for an install session as three ints: the session id, the install state
 * and an error code. writeToParcel writes them as ids 1 to 3. The CREATOR reads them back by id
 * with SafeParcelReader, skips ids it does not know and checks that reading stopped exactly at the
 * object's end.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.safeparcel.SafeParcelWriter;

/** One step of an install session: its state as the service numbers it, and an error code when it failed. */
public final class ModuleInstallStatusUpdate implements Parcelable {
    public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR = new Parcelable.Creator<ModuleInstallStatusUpdate>() {
        @Override
        public ModuleInstallStatusUpdate createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.OoooooO(parcel);
            // All three default to 0, so a parcel that lacks a field, or holds an empty object,
            // yields 0 for that field.
            int sessionId = 0;
            int installState = 0;
            int errorCode = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.OoooOOo(parcel);
                switch (SafeParcelReader.Oooo0oo(header)) {
                    case 1:
                        // Fields may arrive in any order, and each case reads only its own id; a
                        // repeated id overwrites the earlier value.
                        sessionId = SafeParcelReader.OoooOoO(parcel, header);
                        break;
                    case 2:
                        installState = SafeParcelReader.OoooOoO(parcel, header);
                        break;
                    case 3:
                        errorCode = SafeParcelReader.OoooOoO(parcel, header);
                        break;
                    default:
                        // Skipping by the declared size keeps the loop aligned on the next header.
                        SafeParcelReader.Oooooo(parcel, header);
                }
            }
            SafeParcelReader.Oooo0oO(parcel, end);
            return new ModuleInstallStatusUpdate(sessionId, installState, errorCode);
        }

        @Override
        public ModuleInstallStatusUpdate[] newArray(int size) {
            return new ModuleInstallStatusUpdate[size];
        }
    };

    public final int sessionId;
    public final int installState;
    public final int errorCode;

    /**
     * The values are not checked; the state and error code are stored exactly as given.
     */
    public ModuleInstallStatusUpdate(int sessionId, int installState, int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.errorCode = errorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, sessionId);
        SafeParcelWriter.writeInt(parcel, 2, installState);
        SafeParcelWriter.writeInt(parcel, 3, errorCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
