/*
 * Rebuilds a ClientInfo from a parcel in the field-tagged layout that ReportUtils reads. The
 * object header gives the end position, and each field then starts with a header int whose low 16
 * bits name the field. Ids 1 to 5 map to the constructor's arguments; other ids are skipped, and
 * absent fields keep 0, null or false.
 */
package app.signin.protocol;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import com.google.android.gms.common.ConnectionResult;

public final class ClientInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        IBinder strongBinder = null;
        ConnectionResult clientExtras = null;
        int intField1 = 0;
        boolean flag4 = false;
        boolean flag5 = false;
        // The chain tests id 5 last, through the != branch: 5 is read as a boolean and every other
        // unknown id is skipped. For example, 0x00100005 & 0xFFFF = 5.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 0xFFFF & header;
            if (fieldId == 1) {
                intField1 = ReportUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                strongBinder = ReportUtils.readStrongBinder(parcel, header);
            } else if (fieldId == 3) {
                clientExtras = ReportUtils.readParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId == 4) {
                flag4 = ReportUtils.readBoolean(parcel, header);
            } else if (fieldId != 5) {
                ReportUtils.skipField(parcel, header);
            } else {
                flag5 = ReportUtils.readBoolean(parcel, header);
            }
        }
        ReportUtils.finishReadObject(parcel, end);
        return new ClientInfo(intField1, strongBinder, clientExtras, flag4, flag5);
    }

    /**
     * Builds the typed array that is used when ClientInfo objects are read as an array.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ClientInfo[size];
    }
}
