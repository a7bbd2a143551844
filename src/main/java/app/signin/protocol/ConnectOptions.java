/*
 * Parcelable connection request holding three ints, a string, a binder, scope and feature arrays,
 * a bundle, an account, a flag and a final int, all set once in the constructor. writeToParcel
 * emits them as numbered fields in ascending id order inside a single object header, passing flags
 * on to the nested parcelables, and CREATOR turns such a parcel back into an instance.
 */
package app.signin.protocol;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.gms.common.Feature;
import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request to connect to a service: ids 1 to 8 and 10 to 13 as ConnectOptionsCreator reads
 * them (id 9 is not written).
 */
public final class ConnectOptions extends AbstractSafeParcelable {
    /**
     * Used by Parcel to rebuild a ConnectOptions from the fields written below.
     */
    public static final Parcelable.Creator<ConnectOptions> CREATOR = new ConnectOptionsCreator();
    public final int intField1;
    public final int intField2;
    public final int intField3;
    public final String string;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle bundle;
    public final Account account;
    public final Feature[] firstFeatures;
    public final Feature[] secondFeatures;
    public final boolean flag12;
    public final int intField13;

    /**
     * The arrays, the bundle and the account are stored as passed, not copied.
     */
    public ConnectOptions(int intField1, int intField2, int intField3, String string, IBinder binder, Scope[] scopes, Bundle bundle, Account account, Feature[] firstFeatures, Feature[] secondFeatures, boolean flag12, int intField13) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.string = string;
        this.binder = binder;
        this.scopes = scopes;
        this.bundle = bundle;
        this.account = account;
        this.firstFeatures = firstFeatures;
        this.secondFeatures = secondFeatures;
        this.flag12 = flag12;
        this.intField13 = intField13;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach finishWriteField once all twelve fields are
        // written.
        int headerStart = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeInt(parcel, 1, this.intField1);
        ReportUtils.writeInt(parcel, 2, this.intField2);
        ReportUtils.writeInt(parcel, 3, this.intField3);
        ReportUtils.writeNullableString(parcel, 4, this.string, false);
        // With writeNull false, SafeParcelWriter leaves field 5 out when the binder is null.
        SafeParcelWriter.writeIBinder(parcel, 5, this.binder, false);
        ReportUtils.writeParcelableArray(parcel, 6, this.scopes, flags, false);
        ReportUtils.writeBundle(parcel, 7, this.bundle, false);
        ReportUtils.writeNullableParcelable(parcel, 8, this.account, flags, false);
        // Both feature arrays have the same type, so only their ids, 10 and 11, tell them apart in
        // the parcel.
        ReportUtils.writeParcelableArray(parcel, 10, this.firstFeatures, flags, false);
        ReportUtils.writeParcelableArray(parcel, 11, this.secondFeatures, flags, false);
        ReportUtils.writeBoolean(parcel, 12, this.flag12);
        ReportUtils.writeInt(parcel, 13, this.intField13);
        // Closes the header opened at the start, after field 13.
        ReportUtils.finishWriteField(parcel, headerStart);
    }
}
