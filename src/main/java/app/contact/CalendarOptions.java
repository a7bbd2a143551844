package app.contact;

import android.provider.CalendarContract;

/**
 * The device calendars that reminders can go to.
 */
public final class CalendarOptions {

    /** Columns read from CalendarContract.Calendars; column 0 is the calendar id. */
    public static final String[] projection = {CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};

    private CalendarOptions() {
    }
}
