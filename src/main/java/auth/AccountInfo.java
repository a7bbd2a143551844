/*
 * Holds a user account record and writes it to an Android Parcel as numbered fields 2 through 14,
 * which AccountInfoCreator reads back by the same numbers. The full constructor normalizes two
 * inputs: the provider list is copied into a new ProviderList, and a null providers list becomes
 * an empty one. Right after that constructor runs, neither userInfo nor providers is null.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import authmodel.UserDetails;
import app.parcel.AbstractSafeParcelable;

import java.util.List;

public final class AccountInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();
    public String uid;
    public String displayName;
    public boolean anonymous;
    public String photoUrl;
    public String email;
    public ProviderList userInfo;
    public String phone;
    public String tenantId;
    public long creationTime;
    public long lastSignInTime;
    public boolean emailVerified;
    public UserDetails credential;
    public List<ProviderEntry> providers;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginWriteObject returns the start position that finishWriteField needs to close the
        // object, so every field write must sit between these two calls.
        int begin = ReportUtils.beginWriteObject(parcel);
        // The field numbers identify each value in the parcel; renumbering one breaks reading in
        // AccountInfoCreator, whose switch cases use the same numbers.
        ReportUtils.writeNullableString(parcel, 2, this.uid, false);
        ReportUtils.writeNullableString(parcel, 3, this.displayName, false);
        ReportUtils.writeBoolean(parcel, 4, this.anonymous);
        ReportUtils.writeNullableString(parcel, 5, this.photoUrl, false);
        ReportUtils.writeNullableString(parcel, 6, this.email, false);
        ReportUtils.writeNullableParcelable(parcel, 7, this.userInfo, flags, false);
        ReportUtils.writeNullableString(parcel, 8, this.phone, false);
        ReportUtils.writeNullableString(parcel, 9, this.tenantId, false);
        ReportUtils.writeLong(parcel, 10, this.creationTime);
        ReportUtils.writeLong(parcel, 11, this.lastSignInTime);
        ReportUtils.writeBoolean(parcel, 12, this.emailVerified);
        ReportUtils.writeNullableParcelable(parcel, 13, this.credential, flags, false);
        ReportUtils.writeParcelableList(parcel, 14, this.providers, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public AccountInfo(String uid, String displayName, boolean anonymous, String photoUrl, String email, ProviderList userInfo, String phone, String tenantId, long creationTime, long lastSignInTime, boolean emailVerified, UserDetails credential, List<ProviderEntry> list) {
        ProviderList copy;
        this.uid = uid;
        this.displayName = displayName;
        this.anonymous = anonymous;
        this.photoUrl = photoUrl;
        this.email = email;
        // Always hold a copy, never the passed instance or null
        if (userInfo == null) {
            copy = new ProviderList();
        } else {
            List<ProviderData> entries = userInfo.entries;
            copy = new ProviderList();
            if (entries != null) {
                // Entries are added by reference, so the ProviderData objects stay shared with the
                // source list; a null source list leaves the copy empty.
                copy.entries.addAll(entries);
            }
        }
        this.userInfo = copy;
        this.phone = phone;
        this.tenantId = tenantId;
        this.creationTime = creationTime;
        this.lastSignInTime = lastSignInTime;
        this.emailVerified = emailVerified;
        this.credential = credential;
        // A null list, such as when field 14 was absent from the parcel, is replaced so providers
        // is non-null after this constructor.
        if (list == null) {
            list = ImmutableLists.emptyList();
        }
        this.providers = list;
    }

    /**
     * Leaves providers null and the strings, flags and times at their defaults; only userInfo gets
     * an empty ProviderList.
     */
    public AccountInfo() {
        this.userInfo = new ProviderList();
    }
}
