/*
 * Rebuilds a StringAndLink from a parcel by reading field headers until the object's end. Field 1
 * is taken as the name, and field 2 is decoded with EmailRequest.CREATOR.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class StringAndLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        EmailRequest link = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Other field numbers are skipped, and a field that never appears leaves its value
            // null in the result.
            switch (65535 & next) {
                case 1:
                    str = ReportUtils.readString(parcel, next);
                    break;
                case 2:
                    link = (EmailRequest) ReportUtils.readParcelable(parcel, next, EmailRequest.CREATOR);
                    break;
                default:
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new StringAndLink(str, link);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringAndLink[i];
    }
}
