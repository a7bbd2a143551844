/*
 * Wraps one EmailRequest and writes it to a parcel as field 1, which LinkCreator reads back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

public final class Link extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Link> CREATOR = new LinkCreator();
    public final EmailRequest target;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // Only field 1 is written; LinkCreator leaves target null when that field is absent.
        ReportUtils.writeNullableParcelable(parcel, 1, this.target, flags, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public Link(EmailRequest target) {
        this.target = target;
    }
}
