/*
 * Reports whether requested modules are available, together with an int status, and converts
 * itself to and from a Parcel. The CREATOR reads with SafeParcelReader in the usual loop: it reads
 * the object header to find the end, reads fields by id until that end, and then checks that the
 * end was hit exactly. writeToParcel writes the same ids, 1 and 2.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.safeparcel.SafeParcelWriter;

/** Whether the requested modules are available, and the service's availability status for them. */
public final class ModuleAvailabilityResponse implements Parcelable {
    public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR = new Parcelable.Creator<ModuleAvailabilityResponse>() {
        @Override
        public ModuleAvailabilityResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.OoooooO(parcel);
            // These are the values the object gets when a field is missing from the parcel, so a
            // parcel holding neither field gives false and 0.
            boolean available = false;
            int availabilityStatus = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.OoooOOo(parcel);
                switch (SafeParcelReader.Oooo0oo(header)) {
                    case 1:
                        available = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 2:
                        availabilityStatus = SafeParcelReader.OoooOoO(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their declared size, so a parcel that carries
                        // extra fields still reads.
                        SafeParcelReader.Oooooo(parcel, header);
                }
            }
            // This must run after the loop; it throws ParseException if the last field read past
            // the object's end.
            SafeParcelReader.Oooo0oO(parcel, end);
            return new ModuleAvailabilityResponse(available, availabilityStatus);
        }

        @Override
        public ModuleAvailabilityResponse[] newArray(int size) {
            return new ModuleAvailabilityResponse[size];
        }
    };

    public final boolean available;
    /** 0 when the modules are available; otherwise the service's reason. */
    public final int availabilityStatus;

    public ModuleAvailabilityResponse(boolean available, int availabilityStatus) {
        this.available = available;
        this.availabilityStatus = availabilityStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, available);
        SafeParcelWriter.writeInt(parcel, 2, availabilityStatus);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
