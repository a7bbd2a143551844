/*
 * Builds an unchecked exception whose message adds the parcel's current position and total data
 * size to the given text. For example, "Bad field" becomes "Bad field Parcel: pos=12 size=40". A
 * null message prints as "null".
 */
package app.parcel;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        super(new StringBuilder(String.valueOf(message).length() + 41).
                append(message).
                append(" Parcel: pos=").
                append(parcel.dataPosition()).
                append(" size=").
                append(parcel.dataSize()).
                toString());
    }
}
