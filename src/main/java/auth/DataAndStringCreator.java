/*
 * Rebuilds a DataAndString from a parcel by reading field headers until the object's end position.
 * Field 1 goes to the CredentialData creator and field 2 to a string read.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.CredentialData;

public final class DataAndStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        CredentialData data = null;
        String str = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Any other field number is skipped, and a field that never appears leaves its value
            // null in the result.
            switch (65535 & next) {
                case 1:
                    data = (CredentialData) ReportUtils.readParcelable(parcel, next, CredentialData.CREATOR);
                    break;
                case 2:
                    str = ReportUtils.readString(parcel, next);
                    break;
                default:
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new DataAndString(data, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataAndString[i];
    }
}
