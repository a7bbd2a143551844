/*
 * Rebuilds a ClientSettings from a Parcel written as a run of headed fields. readObjectHeaderEnd
 * gives the end position, and each loop pass reads a header and switches on its field id. The ids
 * read two longs, a boolean, three strings and a bundle, and unknown ids are skipped. Fields
 * absent from the parcel keep 0, false or null, and ensureAtEnd checks the position after the
 * loop.
 */
package app.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.boiler.ReportUtils;

public final class MessageParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        boolean flag = false;
        long firstValue = 0;
        long secondValue = 0;
        // Field order in the parcel does not matter, and a repeated id overwrites the value read
        // earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch (65535 & header) {
                case 1:
                    firstValue = ReportUtils.readLong(parcel, header);
                    break;
                case 2:
                    secondValue = ReportUtils.readLong(parcel, header);
                    break;
                case 3:
                    flag = ReportUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ReportUtils.readString(parcel, header);
                    break;
                case 5:
                    secondString = ReportUtils.readString(parcel, header);
                    break;
                case 6:
                    thirdString = ReportUtils.readString(parcel, header);
                    break;
                case 7:
                    bundle = ReportUtils.readBundle(parcel, header);
                    break;
                default:
                    ReportUtils.skipField(parcel, header);
                    break;
            }
        }
        ReportUtils.ensureAtEnd(parcel, end);
        return new ClientSettings(firstValue, secondValue, flag, firstString, secondString, thirdString, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed so that array reads produce ClientSettings[].
        return new ClientSettings[size];
    }
}
