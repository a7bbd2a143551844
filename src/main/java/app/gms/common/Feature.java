/*
 * Holds a named feature whose version comes from a long or, when that long is -1, from a legacy
 * int. Equality, hashing, printing and parceling all go through getVersion, so both forms of the
 * same version compare alike. FeatureCreator reads back the three fields written here.
 */
package app.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.boiler.ReportUtils;
import com.google.android.gms.common.internal.Objects.ToStringHelper;
import app.parcel.AbstractSafeParcelable;

/**
 * A named feature with a version.
 */
public class Feature extends AbstractSafeParcelable {
    /**
     * Name of the feature.
     */
    public final String name;
    /**
     * Legacy int version, used when no long version is set.
     */
    @Deprecated
    public final int legacyVersion;
    /**
     * Version of the feature.
     */
    public final long version;
    public static final Parcelable.Creator<Feature> CREATOR;

    @Override
    public boolean equals(final Object entry) {
        if (!(entry instanceof Feature)) {
            return false;
        } else {
            final Feature feature = (Feature) entry;
            // Names match when both are null or equal; versions are compared after the fallback,
            // so Feature("a", 5, -1L) equals Feature("a", 5L).
            return (name != null && name.equals(feature.name) || name == null && feature.name == null) &&
                    getVersion() == feature.getVersion();
        }
    }

    @Override
    public int hashCode() {
        // Hashes the resolved version, which keeps hashCode consistent with equals in the fallback
        // case above.
        return Arrays.hashCode(new Object[]{name, getVersion()});
    }

    @Override
    public String toString() {
        final ToStringHelper toStringHelper = ReportUtils.wrapResult(this);
        toStringHelper.add("name", name);
        toStringHelper.add("version", getVersion());
        return toStringHelper.toString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final int beginPos = ReportUtils.beginWriteObject(dest);
        ReportUtils.writeNullableString(dest, 1, name, false);
        ReportUtils.writeInt(dest, 2, legacyVersion);
        // Field 3 carries the resolved version, so an object built with version -1 and legacy 5 is
        // written with 5 in both field 2 and field 3.
        ReportUtils.writeLong(dest, 3, getVersion());
        ReportUtils.finishWriteField(dest, beginPos);
    }

    static {
        CREATOR = new FeatureCreator();
    }

    public Feature(final String _name, final int _legacyVersion, final long _longVersion) {
        name = _name;
        legacyVersion = _legacyVersion;
        version = _longVersion;
    }

    public Feature(final String _name, final long _longVersion) {
        name = _name;
        version = _longVersion;
        // With this constructor the legacy value is -1, so passing -1 as the version makes
        // getVersion return -1.
        legacyVersion = -1;
    }

    /**
     * Returns the version, falling back to the legacy version when it is -1.
     */
    public long getVersion() {
        return version == -1L ? legacyVersion : version;
    }
}
