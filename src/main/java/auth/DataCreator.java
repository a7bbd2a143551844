/*
 * Rebuilds a Data from a parcel: among the fields up to the object's end, it reads only field 1,
 * as a PhoneCredentialRequest, and skips the rest.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.PhoneCredentialRequest;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PhoneCredentialRequest payload = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // If field 1 appears twice, the later value wins; if it never appears, payload stays
            // null.
            if ((0xFFFF & next) != 1) {
                ReportUtils.skipField(parcel, next);
            } else {
                payload = (PhoneCredentialRequest) ReportUtils.readParcelable(parcel, next, PhoneCredentialRequest.CREATOR);
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new Data(payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Data[i];
    }
}
