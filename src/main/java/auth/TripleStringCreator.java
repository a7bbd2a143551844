/*
 * Rebuilds a TripleString from a parcel by reading field headers up to the object's end, assigning
 * fields 1, 2 and 3 to first, second and third.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String third = null;
        String first = null;
        String second = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Fields may arrive in any order; other numbers are skipped, and a missing field
            // leaves its string null.
            switch (65535 & next) {
                case 1:
                    first = ReportUtils.readString(parcel, next);
                    break;
                case 2:
                    second = ReportUtils.readString(parcel, next);
                    break;
                case 3:
                    third = ReportUtils.readString(parcel, next);
                    break;
                default:
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        // Arguments follow field order, not the order in which the locals were declared.
        return new TripleString(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TripleString[i];
    }
}
