/*
 * Defines a parcelable with no fields. Its creator skips every field it reads and returns a new
 * ProviderData; ProviderList reads its entries with this CREATOR.
 */
package auth;

import android.os.Parcelable;

/**
 * One provider's record in a ProviderList. Nothing in this tree reads or writes its fields, so it
 * parcels as an object without fields.
 */
public final class ProviderData extends FieldlessParcel {
    public static final Parcelable.Creator<ProviderData> CREATOR = creator(new Factory<ProviderData>() {
        @Override
        public ProviderData create() {
            return new ProviderData();
        }

        @Override
        public ProviderData[] array(int size) {
            return new ProviderData[size];
        }
    });
}
