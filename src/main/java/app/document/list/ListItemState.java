/*
 * Holds one list row's checked flag, status letter and row id, and can be written to a Parcel and
 * rebuilt from it through CREATOR.
 */
package app.document.list;

import android.os.Parcel;
import android.os.Parcelable;

public class ListItemState implements Parcelable {

    public boolean checked;
    public char status;
    public long id;

    /**
     * Reads fields in the order writeToParcel writes them: a byte for checked, an int for the
     * char, then a long; changing one order without the other corrupts the state.
     */
    public ListItemState(Parcel in) {
        checked = in.readByte() != 0;
        status = (char) in.readInt();
        id=in.readLong();
    }

    public ListItemState(boolean checked, char status, long id) {
        this.checked = checked;
        this.status = status;
        this.id=id;
    }

    public ListItemState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeInt((int) status);
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListItemState> CREATOR = new Creator<ListItemState>() {
        @Override
        public ListItemState createFromParcel(Parcel in) {
            return new ListItemState(in);
        }

        @Override
        public ListItemState[] newArray(int size) {
            return new ListItemState[size];
        }
    };
}
