/*
 * Lists the device's visible calendars so one can be chosen as the place reminders go. Both public
 * lookups go through one provider query. That query filters on VISIBLE = 1 and sorts by calendar
 * id, so the i-th name and the i-th id describe the same calendar. Each lookup runs its own query
 * and returns a plain array, so no cursor is held between calls.
 */
package app.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The device calendars that reminders can go to.
 */
public final class CalendarOptions {

    /** Columns read from CalendarContract.Calendars; column 0 is the calendar id. */
    public static final String[] projection = {CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};

    private CalendarOptions() {
    }

    /** The names of the visible calendars, in the order of getCalendarIds. */
    public static CharSequence[] getCalendarNames(Context context) {
        return column(context, 1);
    }

    /**
     * The ids of the visible calendars as text, read from column 0 of the same query and in the
     * same order as getCalendarNames.
     */
    public static CharSequence[] getCalendarIds(Context context) {
        return column(context, 0);
    }

    /**
     * The column is an index into projection: 0 is the id and 1 is the display name. A null cursor
     * gives an empty array rather than an exception, so callers must handle a zero-length result.
     */
    private static CharSequence[] column(Context context, int column) {
        List<CharSequence> values = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection,
                CalendarContract.Calendars.VISIBLE + " = 1", null, CalendarContract.Calendars._ID);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(column));
            }
            cursor.close();
        }
        return values.toArray(new CharSequence[0]);
    }
}
