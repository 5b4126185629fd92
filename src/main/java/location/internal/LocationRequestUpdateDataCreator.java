/*
 * Rebuilds a zzbc from a parcel for Parcelable.Creator. Tagged fields 1 to 6 are read in any order
 * until the end position: an int, a nested zzba decoded by zzba.CREATOR, three binders and a
 * PendingIntent. Other numbers go to Oooooo. The constructor receives the values in field order.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // type starts at 1, not 0, so a parcel without field 1 still yields 1.
        int type = 1;
        int i = SafeParcelReader.OoooooO(parcel);
        zzba request = null;
        IBinder iBinder1 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        // Object fields stay null when absent. For example, a parcel that carries only fields 1
        // and 4 gives null for request and for all three binders.
        while(parcel.dataPosition() < i) {
            int i2 = SafeParcelReader.OoooOOo(parcel);
            switch(SafeParcelReader.Oooo0oo(i2)) {
                case 1:{
                    type = SafeParcelReader.OoooOoO(parcel, i2);
                    continue;
                }
                case 2:{
                    request = SafeParcelReader.createParcelable(parcel, i2, zzba.CREATOR);
                    continue;
                }
                case 3:{
                    iBinder1 = SafeParcelReader.readIBinder(parcel, i2);
                    continue;
                }
                case 4:{
                    pendingIntent = SafeParcelReader.createParcelable(parcel, i2, PendingIntent.CREATOR);
                    continue;
                }
                case 5:{
                    iBinder2 = SafeParcelReader.readIBinder(parcel, i2);
                    continue;
                }
                case 6:{
                    iBinder3 = SafeParcelReader.readIBinder(parcel, i2);
                    continue;
                }
                default:{
                    SafeParcelReader.Oooooo(parcel, i2);
                }
            }
        }
        SafeParcelReader.Oooo0oO(parcel, i);
        return new zzbc(type, request, iBinder1, pendingIntent, iBinder2, iBinder3);
    }
    
    @Override
    public final Object[] newArray(int size)
    {
        return new zzbc[size];
    }
}
