/*
 * Wraps one PhoneCredentialRequest and writes it to a parcel as field 1, which DataCreator reads
 * back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.PhoneCredentialRequest;
import app.parcel.AbstractSafeParcelable;

public final class Data extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Data> CREATOR = new DataCreator();
    public final PhoneCredentialRequest payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // DataCreator yields a null payload when field 1 is absent from the parcel.
        ReportUtils.writeNullableParcelable(parcel, 1, this.payload, flags, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public Data(PhoneCredentialRequest payload) {
        this.payload = payload;
    }
}
