/*
 * Pairs a CredentialData with a string label and writes them to a parcel as fields 1 and 2, the
 * field numbers that DataAndStringCreator switches on.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.CredentialData;
import app.parcel.AbstractSafeParcelable;

public final class DataAndString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataAndString> CREATOR = new DataAndStringCreator();
    public final CredentialData data;
    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // Data is written before label. The reader accepts fields in any order, but the numbers 1
        // and 2 must stay in step with DataAndStringCreator.
        ReportUtils.writeNullableParcelable(parcel, 1, this.data, flags, false);
        ReportUtils.writeNullableString(parcel, 2, this.label, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public DataAndString(CredentialData data, String str) {
        this.data = data;
        this.label = str;
    }
}
