/*
 * Pairs a name with a CredentialData and writes them as fields 1 and 2; StringAndDataCreator reads
 * the same numbers back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.CredentialData;
import app.parcel.AbstractSafeParcelable;

public final class StringAndData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringAndData> CREATOR = new StringAndDataCreator();
    public final String name;
    public final CredentialData data;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // The field order is the reverse of DataAndString, which writes the CredentialData as
        // field 1, so the two types cannot read each other's parcels.
        ReportUtils.writeNullableString(parcel, 1, this.name, false);
        ReportUtils.writeNullableParcelable(parcel, 2, this.data, flags, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public StringAndData(String str, CredentialData data) {
        this.name = str;
        this.data = data;
    }
}
