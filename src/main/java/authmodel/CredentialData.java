/*
 * Defines a parcelable with no fields: it writes an empty object, and its creator, from
 * FieldlessParcel.creator, skips any fields it meets and returns a new CredentialData.
 */
package authmodel;

import android.os.Parcelable;

import auth.FieldlessParcel;

/**
 * The credential that DataAndString and StringAndData carry. Nothing in this tree
 * reads or writes its fields, so it parcels as an object without fields.
 */
public final class CredentialData extends FieldlessParcel {
    public static final Parcelable.Creator<CredentialData> CREATOR = creator(new Factory<CredentialData>() {
        @Override
        public CredentialData create() {
            return new CredentialData();
        }

        @Override
        public CredentialData[] array(int size) {
            return new CredentialData[size];
        }
    });
}
