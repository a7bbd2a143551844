/*
 * Holds three strings written to a parcel as fields 1, 2 and 3, the same layout as TripleString.
 * Its CREATOR is TripleStringCreator2, so reading yields a TripleString2.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

public final class TripleString2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TripleString2> CREATOR = new TripleStringCreator2();
    public final String first;
    public final String second;
    public final String third;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields must be written between beginWriteObject and finishWriteField, which uses the
        // start position returned here.
        int i = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeNullableString(parcel, 1, this.first, false);
        ReportUtils.writeNullableString(parcel, 2, this.second, false);
        ReportUtils.writeNullableString(parcel, 3, this.third, false);
        ReportUtils.finishWriteField(parcel, i);
    }

    public TripleString2(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
