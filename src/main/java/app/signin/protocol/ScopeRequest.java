/*
 * Carries the sign-in button's request as a safe parcel: writeToParcel writes the three ints and
 * the scope array as numbered fields inside one object header.
 */
package app.signin.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.api.Scope;

/**
 * The sign-in button's request: three ints (ids 1 to 3) and the scopes (id 4), as
 * ScopeRequestCreator reads them.
 */
public final class ScopeRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ScopeRequestCreator();
    public final int intField1;
    public final int intField2;
    public final int intField3;
    public final Scope[] scopes;

    public ScopeRequest(int intField1, int intField2, int intField3, Scope[] scopes) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.scopes = scopes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes to finishWriteField at the end, so every field must be
        // written between these two calls.
        int headerStart = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeInt(parcel, 1, this.intField1);
        ReportUtils.writeInt(parcel, 2, this.intField2);
        ReportUtils.writeInt(parcel, 3, this.intField3);
        // The caller's parcel flags are passed on to the writer of the scope array.
        ReportUtils.writeParcelableArray(parcel, 4, this.scopes, flags, false);
        ReportUtils.finishWriteField(parcel, headerStart);
    }
}
