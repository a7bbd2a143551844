/*
 * Rebuilds a ConnectOptions from a field-tagged parcel. After ReportUtils gives the object's end
 * position, each loop pass reads a header int, takes its low 16 bits as the field id, and reads
 * that field into the matching local. Twelve ids are known: 1 to 8 and 10 to 13. Any other id,
 * including 9, goes to skipField, so the position still moves past it. Fields that are not present
 * keep 0, null or false, and the locals are passed to the constructor in id order.
 */
package app.signin.protocol;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.gms.common.Feature;

import com.google.android.gms.common.api.Scope;

public final class ConnectOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read first because the loop below runs until the parcel position reaches this end, and
        // finishReadObject is given the same value afterwards.
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        String string = null;
        IBinder strongBinder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] firstFeatures = null;
        Feature[] secondFeatures = null;
        boolean flag12 = false;
        int intField13 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Example: a header of 0x0008000B masks to 11 and fills secondFeatures. Fields may
            // arrive in any order, and a repeated id overwrites the earlier value.
            switch (0xFFFF & header) {
                case 1:
                    intField1 = ReportUtils.readInt(parcel, header);
                    break;
                case 2:
                    intField2 = ReportUtils.readInt(parcel, header);
                    break;
                case 3:
                    intField3 = ReportUtils.readInt(parcel, header);
                    break;
                case 4:
                    string = ReportUtils.readString(parcel, header);
                    break;
                case 5:
                    strongBinder = ReportUtils.readStrongBinder(parcel, header);
                    break;
                case 6:
                    // Scopes at id 6 and both Feature arrays at ids 10 and 11 are read as typed
                    // arrays, using their element CREATOR.
                    scopes = ReportUtils.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ReportUtils.readBundle(parcel, header);
                    break;
                case 8:
                    account = ReportUtils.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    firstFeatures = ReportUtils.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    secondFeatures = ReportUtils.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    flag12 = ReportUtils.readBoolean(parcel, header);
                    break;
                case 13:
                    intField13 = ReportUtils.readInt(parcel, header);
                    break;
                default:
                    ReportUtils.skipField(parcel, header);
                    break;
            }
        }
        ReportUtils.finishReadObject(parcel, end);
        return new ConnectOptions(intField1, intField2, intField3, string, strongBinder, scopes, bundle, account, firstFeatures, secondFeatures, flag12, intField13);
    }

    /**
     * Builds the typed array that is used when ConnectOptions objects are read as an array.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ConnectOptions[size];
    }
}
