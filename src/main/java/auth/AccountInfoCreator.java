/*
 * Rebuilds an AccountInfo from a parcel by reading tagged fields, in whatever order they appear,
 * until the object's end position. Each field header carries its number in the low 16 bits.
 * Numbers 2 through 14 fill locals that start as null, false or zero, and any other number is
 * skipped. The collected values go through the full AccountInfo constructor, so a missing provider
 * list or user info still ends up non-null.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.UserDetails;

import java.util.ArrayList;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ProviderList userInfo = null;
        String tenantId = null;
        UserDetails credential = null;
        String phone = null;
        boolean emailVerified = false;
        ArrayList providers = null;
        String email = null;
        boolean anonymous = false;
        String photoUrl = null;
        String displayName = null;
        String uid = null;
        long lastSignInTime = 0;
        // readObjectHeaderEnd gives the position where this object's data stops; the loop reads
        // headers only up to it, so fields of a following object are not consumed.
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        long creationTime = 0;
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field number, while the whole header
            // int is still passed to each read call.
            switch (65535 & next) {
                case 2:
                    uid = ReportUtils.readString(parcel, next);
                    break;
                case 3:
                    displayName = ReportUtils.readString(parcel, next);
                    break;
                case 4:
                    anonymous = ReportUtils.readBoolean(parcel, next);
                    break;
                case 5:
                    photoUrl = ReportUtils.readString(parcel, next);
                    break;
                case 6:
                    email = ReportUtils.readString(parcel, next);
                    break;
                case 7:
                    userInfo = (ProviderList) ReportUtils.readParcelable(parcel, next, ProviderList.CREATOR);
                    break;
                case 8:
                    phone = ReportUtils.readString(parcel, next);
                    break;
                case 9:
                    tenantId = ReportUtils.readString(parcel, next);
                    break;
                case 10:
                    creationTime = ReportUtils.readLong(parcel, next);
                    break;
                case 11:
                    lastSignInTime = ReportUtils.readLong(parcel, next);
                    break;
                case 12:
                    emailVerified = ReportUtils.readBoolean(parcel, next);
                    break;
                case 13:
                    credential = (UserDetails) ReportUtils.readParcelable(parcel, next, UserDetails.CREATOR);
                    break;
                case 14:
                    providers = ReportUtils.readTypedList(parcel, next, ProviderEntry.CREATOR);
                    break;
                default:
                    // Unknown field numbers are skipped rather than failing, so a parcel with
                    // extra fields still decodes.
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new AccountInfo(uid, displayName, anonymous, photoUrl, email, userInfo, phone, tenantId, creationTime, lastSignInTime, emailVerified, credential, providers);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }
}
