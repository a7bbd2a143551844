/*
 * Pairs a name with an EmailRequest and writes them to a parcel as fields 1 and 2, which
 * StringAndLinkCreator reads back by number.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

public final class StringAndLink extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringAndLink> CREATOR = new StringAndLinkCreator();
    public final String name;
    public final EmailRequest link;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeNullableString(parcel, 1, this.name, false);
        // The nested EmailRequest is written with the same flags passed to this call.
        ReportUtils.writeNullableParcelable(parcel, 2, this.link, flags, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public StringAndLink(String str, EmailRequest link) {
        this.name = str;
        this.link = link;
    }
}
