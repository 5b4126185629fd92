/*
 * Carries one optional PendingIntent and moves it through a Parcel as a one-field object. The
 * CREATOR walks the fields up to the object's end and keeps field 1 as a PendingIntent built by
 * PendingIntent.CREATOR. It skips every other id, then checks that reading ended exactly at the
 * object's end.
 */
package com.google.android.gms.common.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.safeparcel.SafeParcelWriter;

/** The PendingIntent that starts the install of the requested modules; null when there is nothing to install. */
public final class ModuleInstallIntentResponse implements Parcelable {
    public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR = new Parcelable.Creator<ModuleInstallIntentResponse>() {
        @Override
        public ModuleInstallIntentResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.OoooooO(parcel);
            // Stays null when field 1 is missing or has size 0, because createParcelable then
            // returns null without reading anything.
            PendingIntent pendingIntent = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.OoooOOo(parcel);
                if (SafeParcelReader.Oooo0oo(header) == 1) {
                    // If field 1 appears twice, the later one wins.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                } else {
                    SafeParcelReader.Oooooo(parcel, header);
                }
            }
            SafeParcelReader.Oooo0oO(parcel, end);
            return new ModuleInstallIntentResponse(pendingIntent);
        }

        @Override
        public ModuleInstallIntentResponse[] newArray(int size) {
            return new ModuleInstallIntentResponse[size];
        }
    };

    public final PendingIntent pendingIntent;

    public ModuleInstallIntentResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 here matches the only id the CREATOR keeps.
        SafeParcelWriter.writeParcelable(parcel, 1, pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
