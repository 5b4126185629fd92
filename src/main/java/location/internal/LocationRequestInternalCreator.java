/*
 * Rebuilds a zzba from a parcel for Parcelable.Creator. Field 1 is decoded with
 * LocationRequest.CREATOR before the switch, and fields 5 to 14 are set inside the switch. Every
 * other number, including 2 to 4, goes to Oooooo. After the end check with Oooo0oO, the values are
 * passed to the zzba constructor in field order; newArray gives zzba arrays.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.OoooooO(parcel);
        LocationRequest request = null;
        // An absent field 5 yields zzba.NO_CLIENTS, not null.
        List<ClientIdentity> clients = zzba.NO_CLIENTS;
        String s = null;
        String s2 = null;
        String s3 = null;
        // What j keeps when field 14 is missing.
        long j = Long.MAX_VALUE;
        // All five flags default to false when their fields are absent.
        boolean b = false;
        boolean b2 = false;
        boolean b3 = false;
        boolean b4 = false;
        boolean b5 = false;
        while(parcel.dataPosition() < i) {
            int i2 = SafeParcelReader.OoooOOo(parcel);
            int field = SafeParcelReader.Oooo0oo(i2);
            // Field 1 is tested outside the switch; either branch ends the loop body, so the next
            // header is read next.
            if(field == 1) {
                request = SafeParcelReader.createParcelable(parcel, i2, LocationRequest.CREATOR);
            }
            else {
                switch(field) {
                    case 5:{
                        clients = SafeParcelReader.createTypedList(parcel, i2, ClientIdentity.CREATOR);
                        continue;
                    }
                    case 6:{
                        s = SafeParcelReader.createString(parcel, i2);
                        continue;
                    }
                    case 7:{
                        b = SafeParcelReader.readBoolean(parcel, i2);
                        continue;
                    }
                    case 8:{
                        b2 = SafeParcelReader.readBoolean(parcel, i2);
                        continue;
                    }
                    case 9:{
                        b3 = SafeParcelReader.readBoolean(parcel, i2);
                        continue;
                    }
                    case 10:{
                        s2 = SafeParcelReader.createString(parcel, i2);
                        continue;
                    }
                    case 11:{
                        b4 = SafeParcelReader.readBoolean(parcel, i2);
                        continue;
                    }
                    case 12:{
                        b5 = SafeParcelReader.readBoolean(parcel, i2);
                        continue;
                    }
                    case 13:{
                        s3 = SafeParcelReader.createString(parcel, i2);
                        continue;
                    }
                    case 14:{
                        j = SafeParcelReader.readLong(parcel, i2);
                        continue;
                    }
                    default:{
                        SafeParcelReader.Oooooo(parcel, i2);
                    }
                }
            }
        }
        // Called with the same end position that bounded the loop, once every field has been
        // consumed.
        SafeParcelReader.Oooo0oO(parcel, i);
        // Arguments follow field order: request, clients, then fields 6 through 14. For example,
        // s3 from field 13 comes just before j from field 14.
        return new zzba(request, clients, s, b, b2, b3, s2, b4, b5, s3, j);
    }
    
    @Override
    public final Object[] newArray(int size)
    {
        return new zzba[size];
    }
}
