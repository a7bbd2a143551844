/*
 * Decodes the same way as TripleStringCreator, reading fields 1 to 3 as strings up to the object's
 * end, but builds a TripleString2.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class TripleStringCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String third = null;
        String first = null;
        String second = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // The header's low 16 bits pick the field; unknown numbers are skipped and absent
            // fields stay null.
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
        // The third string was declared first but is passed last, in field-number order.
        return new TripleString2(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TripleString2[i];
    }
}
