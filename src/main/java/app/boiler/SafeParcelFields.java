/*
 * Thin static pass-throughs to the Play Services safe-parcel reader and writer, plus a few small
 * helpers from the same library, so that subclasses can call them unqualified. Reading starts with
 * readObjectHeaderEnd. Each field then takes the tag int read from the parcel and goes to the
 * matching read method or to skipField, and the read closes with an ensureAtEnd variant given that
 * end position. Writing starts with beginWriteObject, writes each field under its numeric id, and
 * must close with finishWriteField given the returned position.
 */
package app.boiler;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.DeviceProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The Play Services parcel format (tagged fields in an object with a length header) that the
 * copied Play Services classes write and read through ReportUtils, which extends this class.
 */
public class SafeParcelFields {
    /**
     * Protected so that subclasses can inherit the helpers; every member is static, so no instance
     * is ever needed.
     */
    protected SafeParcelFields() {
    }

    // reading

    /** Reads the object header and gives the position where the object ends. */
    public static int readObjectHeaderEnd(Parcel parcel) {
        // The result is an absolute data position: where the header ends plus the object's
        // declared length. Keep it for ensureAtEnd once all fields are read.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * Each read takes the field's tag int, read from the parcel just before the value; the reader
     * uses the length it carries to check and consume the value.
     */
    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    /**
     * A field written empty by a writer with writeNull true comes back here as null.
     */
    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** Skips a field this reader does not know, by its length. */
    public static void skipField(Parcel parcel, int header) {
        // Moves past the field by the length in its tag, so fields whose ids the caller does not
        // handle leave the read in step.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * readObjectEnd, finishReadObject and validateObjectEnd all run the same check under three
     * names.
     */
    public static void readObjectEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishReadObject(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void validateObjectEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    // writing

    /** Starts an object; gives the header's position for finishWriteField. */
    public static int beginWriteObject(Parcel parcel) {
        // Writes a placeholder header and returns where it starts. That position must reach
        // finishWriteField or finishObjectHeader after the last field, or the object's length
        // stays unset.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Writes the object's length into the header begun at headerStart. */
    public static void finishWriteField(Parcel parcel, int headerStart) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static void finishObjectHeader(Parcel parcel, int headerStart) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    /**
     * With writeNull false, a null value is left out of the parcel entirely; with true, an empty
     * field is written under id, which readString turns back into null.
     */
    public static void writeNullableString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, value, writeNull);
    }

    /**
     * flags go through to the value's writeToParcel.
     */
    public static void writeNullableParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    // others

    public static void checkState(boolean expression, Object errorMessage) {
        // Throws IllegalStateException carrying String.valueOf(errorMessage) when expression is
        // false.
        Preconditions.checkState(expression, errorMessage);
    }

    /** A toString builder for instance: "Name{key=value, ...}". */
    public static Objects.ToStringHelper wrapResult(Object instance) {
        // Add fields with add(name, value), then call toString on the result.
        return Objects.toStringHelper(instance);
    }

    /** The exception that a failed call's status stands for. */
    public static ApiException toApiResult(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }

    /** A wearable without the Play Store, which installs Play Services its own way. */
    public static boolean isCnGoogleDevice(Context context) {
        return DeviceProperties.isWearableWithoutPlayStore(context);
    }
}
