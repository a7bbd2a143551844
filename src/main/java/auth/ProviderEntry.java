/*
 * Defines a parcelable with no fields: it writes an empty object, and its creator, built by
 * FieldlessParcel.creator, skips every field and returns a new ProviderEntry.
 */
package auth;

import android.os.Parcelable;

/**
 * One entry of an account's provider list (AccountInfo, UserList). Nothing in this tree reads or
 * writes its fields, so it parcels as an object without fields.
 */
public final class ProviderEntry extends FieldlessParcel {
    public static final Parcelable.Creator<ProviderEntry> CREATOR = creator(new Factory<ProviderEntry>() {
        @Override
        public ProviderEntry create() {
            return new ProviderEntry();
        }

        @Override
        public ProviderEntry[] array(int size) {
            return new ProviderEntry[size];
        }
    });
}
