/*
 * Gives parcel models an empty write and a shared creator: creator wraps a Factory, so each
 * subclass supplies only construction and typed arrays.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.boiler.ReportUtils;
import app.parcel.AbstractSafeParcelable;

/**
 * A parcel model whose fields nothing in this tree reads or writes: it is written as an object
 * with no fields, and reading skips every field it finds up to the object's end.
 */
public abstract class FieldlessParcel extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Opening the object and closing it at once writes a header with no fields, which the
        // creator below reads back.
        ReportUtils.finishWriteField(parcel, ReportUtils.beginWriteObject(parcel));
    }

    /** Makes the model's instances and arrays. */
    public interface Factory<T> {
        T create();

        T[] array(int size);
    }

    /** A creator that reads the object, skipping its fields, and makes a new instance. */
    public static <T> Parcelable.Creator<T> creator(final Factory<T> factory) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int end = ReportUtils.readObjectHeaderEnd(parcel);
                // Each pass reads a field header and skips that field, so the loop consumes an
                // object with any number of fields, none included, up to end.
                while (parcel.dataPosition() < end) {
                    ReportUtils.skipField(parcel, parcel.readInt());
                }
                ReportUtils.readObjectEnd(parcel, end);
                return factory.create();
            }

            @Override
            public T[] newArray(int size) {
                return factory.array(size);
            }
        };
    }
}
