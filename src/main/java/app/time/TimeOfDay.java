/*
 * Holds a clock time as hours, minutes and seconds that can be sent in a Parcel and sorted.
 * Ordering, equality and hashCode all rest on one number, the seconds since midnight, so two
 * instances are equal exactly when that total matches.
 */
package app.time;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ManualRegistry;

public class TimeOfDay implements Parcelable, Comparable {
    public static final Creator<TimeOfDay> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return new TimeOfDay(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new TimeOfDay[i];
        }
    };
    public int hours;
    public int minutes;
    public int seconds;

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // For times built from non-negative parts, totals lie between 0 and 86399, so the
        // subtraction cannot overflow. For example, 1h 0m 0s against 0h 59m 0s gives 3600 minus
        // 3540, which is 60.
        return hashCode() - ((TimeOfDay) obj).hashCode();
    }

    public int hashCode() {
        return (this.hours * 3600) + (this.minutes * 60) + this.seconds;
    }

    public TimeOfDay(int hours, int minutes, int seconds) {
        // Out-of-range parts wrap instead of carrying: (25, 61, 59) gives 1h 1m 59s, not 2h 2m
        // 59s. Negative parts stay negative, because Java's % keeps the sign.
        this.hours = hours % 24;
        this.minutes = minutes % 60;
        this.seconds = seconds % 60;
    }

    /**
     * Reads the three ints in the order writeToParcel writes them, and applies no wrapping.
     */
    public TimeOfDay(Parcel parcel) {
        this.hours = parcel.readInt();
        this.minutes = parcel.readInt();
        this.seconds = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        boolean same = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeOfDay.class != obj.getClass()) {
            return false;
        }
        if (hashCode() != ((TimeOfDay) obj).hashCode()) {
            same = false;
        }
        return same;
    }

    public String toString() {
        StringBuilder builder = ManualRegistry.newBuilder("");
        builder.append(this.hours);
        builder.append("h ");
        builder.append(this.minutes);
        builder.append("m ");
        return ManualRegistry.appendIntString(builder, this.seconds, "s");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.hours);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.seconds);
    }
}
