/*
 * Holds a name, a list of ProviderEntry items and a UserDetails owner, and writes them to a parcel
 * as fields 1 to 3, which UserListCreator reads back. The constructor stores the list reference as
 * passed, so no copy is made and a null list stays null.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.UserDetails;
import app.parcel.AbstractSafeParcelable;

import java.util.List;

public final class UserList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserList> CREATOR = new UserListCreator();
    public String name;
    public List<ProviderEntry> items;
    public UserDetails owner;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        ReportUtils.writeNullableString(parcel, 1, this.name, false);
        ReportUtils.writeParcelableList(parcel, 2, this.items, false);
        ReportUtils.writeNullableParcelable(parcel, 3, this.owner, flags, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public UserList(String str, List<ProviderEntry> list, UserDetails owner) {
        this.name = str;
        this.items = list;
        this.owner = owner;
    }
}
