/*
 * Parcelable creator that rebuilds a zzl from a SafeParcelReader-encoded parcel. It reads headers
 * until the end position and assigns each field by the value derived from its header.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

public final class ServiceResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		IBinder b1 = null, b2 = null;
		// Defaults used when a field is absent: version 1, and intent and both binders null.
		int version = 1;
		zzj intent = null;
		int end = SafeParcelReader.OoooooO(source);
		while(source.dataPosition() < end) {
			int header = SafeParcelReader.OoooOOo(source);
			// A repeated field overwrites the earlier value, and unmatched values are passed to
			// Oooooo.
			switch(SafeParcelReader.Oooo0oo(header)) {
			case 1:
				version = SafeParcelReader.OoooOoO(source, header);
				break;
			case 2:
				intent = SafeParcelReader.createParcelable(source, header, zzj.CREATOR);
				break;
			case 3:
				b1 = SafeParcelReader.readIBinder(source, header);
				break;
			case 4:
				b2 = SafeParcelReader.readIBinder(source, header);
				break;
			default:
				SafeParcelReader.Oooooo(source, header);
			}
		}
		SafeParcelReader.Oooo0oO(source, end);
		return new zzl(version, intent, b1, b2);
	}

   @Override
   public final Object[] newArray(int size) {
	   return new zzl[size];
   }
}
