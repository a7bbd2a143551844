/*
 * Builds a calendar event from its public fields and adds it in one of two ways, depending on the
 * calendar id parsed from AppSettings.selectedCalendar. With a positive id, send writes the event
 * straight into that calendar through the provider. Otherwise it opens the calendar app's insert
 * screen with the same values filled in. The caller sets the fields first and then calls send.
 */
package app.contact;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.TimeZone;

import app.resources.AppSettings;

/**
 * The reminder that the next commercial gas safety record is due: despite its name, an event in
 * the device calendar chosen in the settings (AppSettings.selectedCalendar), or, when none is
 * chosen, the calendar app's new event filled in with it. The caller holds the calendar
 * permission.
 */
public class EmailMessage {

    /** Where the event is (the site's address), its title and its text. */
    public String address, subject, body;
    /** The month (from 0) and the year of the event. */
    public int month, year;
    /** When the event is; an all-day event takes the whole of that day. */
    public long eventMillis;
    /**
     * True makes send place the event on a whole UTC day. False gives it a one-hour slot starting
     * at eventMillis in the device's time zone.
     */
    public boolean allDay;

    /**
     * Works out start and end first, because both delivery paths use them. It then picks the
     * direct insert or the calendar-app screen from the stored calendar id.
     */
    public void send(Context context) {
        long start = eventMillis;
        long end = eventMillis + DateTimeConstants.MILLIS_PER_HOUR;
        if (allDay) {
            // the calendar keeps all-day events from midnight UTC
            start = new LocalDate(eventMillis).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
            end = start + DateTimeConstants.MILLIS_PER_DAY;
        }
        long calendarId;
        try {
            // Long.parseLong throws NumberFormatException for null as well as for non-numeric
            // text, so an unset setting also falls back to -1.
            calendarId = Long.parseLong(AppSettings.selectedCalendar);
        } catch (NumberFormatException e) {
            calendarId = -1;
        }
        // Only an id above zero counts as a chosen calendar. Zero and -1 both go to the
        // calendar-app path.
        if (calendarId > 0) {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, subject);
            event.put(CalendarContract.Events.DESCRIPTION, body);
            event.put(CalendarContract.Events.EVENT_LOCATION, address);
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.ALL_DAY, allDay ? 1 : 0);
            // All-day events are stored with "UTC" to match their midnight-UTC start. Timed events
            // take the device's zone ID so that DTSTART keeps its local meaning.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, allDay ? "UTC" : TimeZone.getDefault().getID());
            context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        } else {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context passed in is not an
            // activity.
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                    .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
                    .putExtra(CalendarContract.Events.TITLE, subject)
                    .putExtra(CalendarContract.Events.DESCRIPTION, body)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
