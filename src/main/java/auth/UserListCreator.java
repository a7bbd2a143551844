/*
 * Rebuilds a UserList from a parcel by reading field headers up to the object's end. Field 1 is
 * read as the name, field 2 as a typed list through ProviderEntry.CREATOR, and field 3 through
 * UserDetails.CREATOR.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.UserDetails;

import java.util.ArrayList;

public final class UserListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        ArrayList list = null;
        UserDetails owner = null;
        int end = ReportUtils.readObjectHeaderEnd(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Other numbers are skipped; if field 2 is absent, the list passed to UserList is
            // null, and UserList keeps it as is.
            switch (65535 & next) {
                case 1:
                    str = ReportUtils.readString(parcel, next);
                    break;
                case 2:
                    list = ReportUtils.readTypedList(parcel, next, ProviderEntry.CREATOR);
                    break;
                case 3:
                    owner = (UserDetails) ReportUtils.readParcelable(parcel, next, UserDetails.CREATOR);
                    break;
                default:
                    ReportUtils.skipField(parcel, next);
                    break;
            }
        }
        ReportUtils.readObjectEnd(parcel, end);
        return new UserList(str, list, owner);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserList[i];
    }
}
