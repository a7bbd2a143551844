/*
 * Holds a settings record and writes it to a parcel as fields 2 through 7, which SettingsCreator
 * reads back by the same numbers. The full constructor always builds a fresh ProviderGroup, from
 * the given group's entries or from null when no group is given. The providers list is stored as
 * passed and may be null.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

import java.util.List;

public final class Settings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Settings> CREATOR = new SettingsCreator();
    public String token;
    public boolean enabled;
    public String email;
    public boolean verified;
    public ProviderGroup user;
    public List<String> providers;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int begin = ReportUtils.beginWriteObject(parcel);
        // Field numbering starts at 2; the writer and SettingsCreator must agree on each number.
        ReportUtils.writeNullableString(parcel, 2, this.token, false);
        ReportUtils.writeBoolean(parcel, 3, this.enabled);
        ReportUtils.writeNullableString(parcel, 4, this.email, false);
        ReportUtils.writeBoolean(parcel, 5, this.verified);
        ReportUtils.writeNullableParcelable(parcel, 6, this.user, flags, false);
        ReportUtils.writeStringList(parcel, 7, this.providers, false);
        ReportUtils.finishWriteField(parcel, begin);
    }

    public Settings(String token, boolean enabled, String email, boolean verified, ProviderGroup user, List<String> providers) {
        ProviderGroup group;
        this.token = token;
        this.enabled = enabled;
        this.email = email;
        this.verified = verified;
        // Always hold a copy, never the passed instance or null
        if (user == null) {
            group = new ProviderGroup(null);
        } else {
            List<String> entries = user.entries;
            group = new ProviderGroup(entries);
        }
        this.user = group;
        this.providers = providers;
    }

    /**
     * Only user is set; the strings and providers stay null and both flags stay false.
     */
    public Settings() {
        this.user = new ProviderGroup(null);
    }
}
