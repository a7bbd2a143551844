/*
 * Wraps a single string and writes it to a parcel as field 1, which SingleStringCreator reads
 * back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

public final class SingleString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleString> CREATOR = new SingleStringCreator();
    public final String value;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // SingleStringCreator yields a null value when field 1 is absent from the parcel.
        ReportUtils.writeNullableString(parcel, 1, this.value, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public SingleString(String str) {
        this.value = str;
    }
}
