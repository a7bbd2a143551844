/*
 * Rebuilds a SingleString from a parcel by reading field headers up to the object's end. Field 1
 * is kept as a string, and all other field numbers are skipped.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class SingleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // A repeated field 1 overwrites the earlier string.
            if ((0xFFFF & next) != 1) {
                ReportUtils.skipField(parcel, next);
            } else {
                str = ReportUtils.readString(parcel, next);
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new SingleString(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleString[i];
    }
}
