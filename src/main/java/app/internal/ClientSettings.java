/*
 * Carries the client's setup values to the measurement service across a binder. writeToParcel
 * writes them in SafeParcelable form: a header, then fields 1 to 7, each tagged with its number,
 * then the header is finished with the total size. The reader matches fields by number, not by
 * position, so each number must stay with its field.
 */
package app.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What the client tells the measurement service when it initializes it: the client's version,
 * the module version, whether the local module is used, the app id, package and module version
 * string, and extras. Written as a SafeParcelable with fields 1 to 7.
 */
public final class ClientSettings implements Parcelable {
    /**
     * Creates instances from parcels on the receiving side; Android looks for a static field named
     * CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new MessageParcelCreator();

    public final long clientVersion;
    public final long moduleVersion;
    public final boolean preferLocal;
    public final String appId;
    public final String packageName;
    public final String versionName;
    public final Bundle extras;

    public ClientSettings(long clientVersion, long moduleVersion, boolean preferLocal, String appId,
            String packageName, String versionName, Bundle extras) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.preferLocal = preferLocal;
        this.appId = appId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start marks the header, whose size finishObjectHeader fills in once all
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, clientVersion);
        SafeParcelWriter.writeLong(parcel, 2, moduleVersion);
        SafeParcelWriter.writeBoolean(parcel, 3, preferLocal);
        // Passing false means a null string is left out entirely rather than written as an
        // explicit null; the same holds for fields 5 to 7.
        SafeParcelWriter.writeString(parcel, 4, appId, false);
        SafeParcelWriter.writeString(parcel, 5, packageName, false);
        SafeParcelWriter.writeString(parcel, 6, versionName, false);
        SafeParcelWriter.writeBundle(parcel, 7, extras, false);
        // This must run last; otherwise the header size is missing and the reader cannot skip the
        // object.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
