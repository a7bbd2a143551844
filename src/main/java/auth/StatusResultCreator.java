/*
 * Rebuilds a StatusResult from a parcel by reading tagged fields until the object's end. Field 1
 * goes through Status.CREATOR, field 2 through UserDetails.CREATOR, and fields 3 and 4 are read as
 * strings; any other number is skipped.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import com.google.android.gms.common.api.Status;
import authmodel.UserDetails;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Status status = null;
        String message = null;
        String token = null;
        UserDetails detail = null;
        // Each local starts null, so a field missing from the parcel comes through as null in the
        // result.
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int nextInt = parcel.readInt();
            switch (65535 & nextInt) {
                case 1:
                    status = (Status) ReportUtils.readParcelable(parcel, nextInt, Status.CREATOR);
                    break;
                case 2:
                    detail = (UserDetails) ReportUtils.readParcelable(parcel, nextInt, UserDetails.CREATOR);
                    break;
                case 3:
                    token = ReportUtils.readString(parcel, nextInt);
                    break;
                case 4:
                    message = ReportUtils.readString(parcel, nextInt);
                    break;
                default:
                    ReportUtils.skipField(parcel, nextInt);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        // Arguments follow the order status, detail, token, message, which matches fields 1 to 4
        // and not the order in which the locals were declared.
        return new StatusResult(status, detail, token, message);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusResult[i];
    }
}
