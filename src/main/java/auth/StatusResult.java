/*
 * Carries a Status together with user details and two strings, and writes them to a parcel as
 * fields 1 to 4, which StatusResultCreator reads back by number. All four fields are final and set
 * only in the constructor, and any of them may be null when absent from the parcel.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import com.google.android.gms.common.api.Status;
import authmodel.UserDetails;
import app.parcel.AbstractSafeParcelable;

public final class StatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    public final Status status;
    public final UserDetails detail;
    public final String token;
    public final String message;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // Status and UserDetails are written as nested parcelables with the caller's flags,
        // followed by the two strings.
        ReportUtils.writeNullableParcelable(parcel, 1, this.status, flags, false);
        ReportUtils.writeNullableParcelable(parcel, 2, this.detail, flags, false);
        ReportUtils.writeNullableString(parcel, 3, this.token, false);
        ReportUtils.writeNullableString(parcel, 4, this.message, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public StatusResult(Status status, UserDetails detail, String token, String message) {
        this.status = status;
        this.detail = detail;
        this.token = token;
        this.message = message;
    }
}
