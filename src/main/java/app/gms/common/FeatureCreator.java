/*
 * Reads a Feature back from a parcel using the field ids that Feature.writeToParcel writes: 1 for
 * the name, 2 for the legacy int and 3 for the long version; other ids are skipped.
 */
package app.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The long defaults to -1, so a parcel without field 3 makes getVersion fall back to the
        // legacy int; that int defaults to 0 and the name to null.
        long longField = -1L;
        int intField = 0;
        String nullableString = null;
        final int headerEnd = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < headerEnd) {
            final int readInt = parcel.readInt();
            switch (0xFFFF & readInt) {
                case 1:
                    nullableString = ReportUtils.readString(parcel, readInt);
                    break;
                case 2:
                    intField = ReportUtils.readInt(parcel, readInt);
                    break;
                case 3:
                    longField = ReportUtils.readLong(parcel, readInt);
                    break;
                default:
                    ReportUtils.skipField(parcel, readInt);
                    break;
            }
        }
        ReportUtils.finishObjectHeader(parcel, headerEnd);
        return new Feature(nullableString, intField, longField);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new Feature[size];
    }
}
