/*
 * Rebuilds a Link from a parcel by reading field headers up to the object's end. Field 1 is
 * decoded with EmailRequest.CREATOR, and every other field number is skipped.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class LinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        EmailRequest target = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // A repeated field 1 overwrites the earlier value; a missing one leaves target null.
            if ((0xFFFF & next) != 1) {
                ReportUtils.skipField(parcel, next);
            } else {
                target = (EmailRequest) ReportUtils.readParcelable(parcel, next, EmailRequest.CREATOR);
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new Link(target);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Link[i];
    }
}
