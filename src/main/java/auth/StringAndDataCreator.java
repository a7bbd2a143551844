/*
 * Rebuilds a StringAndData from a parcel by reading field headers up to the object's end. Field 1
 * is taken as the name and field 2 is decoded through CredentialData.CREATOR.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.CredentialData;

public final class StringAndDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        CredentialData data = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Other field numbers are skipped; a field that does not appear leaves its local null
            // in the result.
            switch (65535 & next) {
                case 1:
                    str = ReportUtils.readString(parcel, next);
                    break;
                case 2:
                    data = (CredentialData) ReportUtils.readParcelable(parcel, next, CredentialData.CREATOR);
                    break;
                default:
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new StringAndData(str, data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringAndData[i];
    }
}
