/*
 * Holds three strings and writes them to a parcel as fields 1, 2 and 3, which TripleStringCreator
 * reads back by number.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

public final class TripleString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TripleString> CREATOR = new TripleStringCreator();
    public final String first;
    public final String second;
    public final String third;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from beginWriteObject is handed to finishWriteField after the three fields,
        // closing the object around them.
        int i = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeNullableString(parcel, 1, this.first, false);
        ReportUtils.writeNullableString(parcel, 2, this.second, false);
        ReportUtils.writeNullableString(parcel, 3, this.third, false);
        ReportUtils.finishWriteField(parcel, i);
    }

    public TripleString(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
