/*
 * Rebuilds a ScopeRequest from a field-tagged parcel. It reads ids 1 to 3 as ints and id 4 as a
 * Scope array until the object's end position, and skips any other id.
 */
package app.signin.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

import com.google.android.gms.common.api.Scope;

public final class ScopeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ScopeRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        int intField1 = 0;
        Scope[] scopes = null;
        int intField2 = 0;
        int intField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            // Headers are matched by id, so the constructor receives the values in id order 1, 2,
            // 3, 4 whatever order the fields arrived in. Absent fields stay 0 or null.
            if (fieldId == 1) {
                intField1 = ReportUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                intField2 = ReportUtils.readInt(parcel, header);
            } else if (fieldId == 3) {
                intField3 = ReportUtils.readInt(parcel, header);
            } else if (fieldId != 4) {
                ReportUtils.skipField(parcel, header);
            } else {
                scopes = ReportUtils.readTypedArray(parcel, header, Scope.CREATOR);
            }
        }
        ReportUtils.finishReadObject(parcel, end);
        return new ScopeRequest(intField1, intField2, intField3, scopes);
    }
}
