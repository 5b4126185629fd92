/*
 * Holds the id of an install session and whether the modules were already installed, and writes
 * both into a Parcel as ids 1 and 2. The CREATOR reads them with SafeParcelReader: it finds the
 * object's end, dispatches each header by id, skips unknown ids and requires the position to land
 * on the end. Fields that are missing keep their defaults.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.safeparcel.SafeParcelWriter;

/** The answer to an install: the id of the install session and whether the modules were installed already. */
public final class ModuleInstallResponse implements Parcelable {
    public static final Parcelable.Creator<ModuleInstallResponse> CREATOR = new Parcelable.Creator<ModuleInstallResponse>() {
        @Override
        public ModuleInstallResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.OoooooO(parcel);
            // These defaults apply when a field is absent: session 0 and not already installed.
            int sessionId = 0;
            boolean alreadyInstalled = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.OoooOOo(parcel);
                switch (SafeParcelReader.Oooo0oo(header)) {
                    case 1:
                        // Reads a 4-byte int; a field 1 of any other size throws ParseException
                        // instead of being misread.
                        sessionId = SafeParcelReader.OoooOoO(parcel, header);
                        break;
                    case 2:
                        alreadyInstalled = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.Oooooo(parcel, header);
                }
            }
            SafeParcelReader.Oooo0oO(parcel, end);
            return new ModuleInstallResponse(sessionId, alreadyInstalled);
        }

        @Override
        public ModuleInstallResponse[] newArray(int size) {
            return new ModuleInstallResponse[size];
        }
    };

    public final int sessionId;
    public final boolean alreadyInstalled;

    public ModuleInstallResponse(int sessionId) {
        // Passes alreadyInstalled as false, the same value the CREATOR gives when field 2 is
        // missing.
        this(sessionId, false);
    }

    public ModuleInstallResponse(int sessionId, boolean alreadyInstalled) {
        this.sessionId = sessionId;
        this.alreadyInstalled = alreadyInstalled;
    }

    /** True when the modules were installed already, so no status updates follow. */
    public boolean areModulesAlreadyInstalled() {
        return alreadyInstalled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, sessionId);
        // When read back through SafeParcelReader.readBoolean, any nonzero int counts as true.
        SafeParcelWriter.writeBoolean(parcel, 2, alreadyInstalled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
