/*
 * Parcelable reply carrying one int, a binder, a connection result and two booleans, all set once
 * in the constructor. writeToParcel writes them as numbered fields 1 to 5 inside one object
 * header, and CREATOR builds an instance back from such a parcel.
 */
package app.signin.protocol;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer to an account request: ids 1 to 5 as ClientInfoCreator reads them (an int, the
 * account accessor's binder, the connection result and two flags).
 */
public final class ClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ClientInfoCreator();
    public final int intField1;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean flag4;
    public final boolean flag5;

    public ClientInfo(int intField1, IBinder binder, ConnectionResult connectionResult, boolean flag4, boolean flag5) {
        this.intField1 = intField1;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be handed back to finishWriteField after the last
        // field; every field is written between the two calls.
        int headerStart = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeInt(parcel, 1, this.intField1);
        // With writeNull false, SafeParcelWriter leaves field 2 out entirely when the binder is
        // null instead of writing an empty entry.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        // flags are passed on so that the nested connection result is written under the same
        // parcel flags as this object.
        ReportUtils.writeNullableParcelable(parcel, 3, this.connectionResult, flags, false);
        ReportUtils.writeBoolean(parcel, 4, this.flag4);
        ReportUtils.writeBoolean(parcel, 5, this.flag5);
        // Closes the header opened at the start, after field 5.
        ReportUtils.finishWriteField(parcel, headerStart);
    }
}
