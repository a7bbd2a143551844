/*
 * Rebuilds a ConnectionResult from a parcel by reading tagged fields until the object's end
 * position and passing them to the ConnectionResult constructor; newArray supplies typed arrays
 * for the Parcelable machinery.
 */
package app.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fields absent from the parcel keep these defaults: 0 for both ints and null for the
        // intent and the string.
        String nullableString = null;
        PendingIntent parcelable = null;
        int fieldInt1 = 0;
        final int headerEnd = ReportUtils.readObjectHeaderEnd(parcel);
        int fieldInt2 = 0;
        while (parcel.dataPosition() < headerEnd) {
            final int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id; unknown ids go to skipField so
            // the loop keeps reading the remaining fields.
            switch (0xFFFF & readInt) {
                case 1:
                    fieldInt2 = ReportUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    fieldInt1 = ReportUtils.readInt(parcel, readInt);
                    break;
                case 3:
                    parcelable = ReportUtils.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    nullableString = ReportUtils.readString(parcel, readInt);
                    break;
                default:
                    ReportUtils.skipField(parcel, readInt);
                    break;
            }
        }
        ReportUtils.finishObjectHeader(parcel, headerEnd);
        // Field 1 becomes the first constructor argument and field 2 the second, so the field ids,
        // not the local names, fix the argument order.
        return new ConnectionResult(fieldInt2, fieldInt1, parcelable, nullableString);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ConnectionResult[size];
    }
}
