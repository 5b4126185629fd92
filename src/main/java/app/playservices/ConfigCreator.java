package app.playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String stringValue = null;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        secondValue = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                stringValue = SafeParcelReader.createString(parcel, header);
                continue;
            }
            flag = SafeParcelReader.readBoolean(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzq(flag, stringValue, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
