/*
 * Rewrites a day-month-year date from the analyser into the single dd/MM/yyyy form by unifying
 * separators, padding day and month, and widening a two-digit year.
 */
package app.contact;

/**
 * Dates as the analyser sends them ("29/05/2014", "29-5-14", "29.05.2014") brought to
 * dd/MM/yyyy.
 */
public final class DateText {

    private DateText() {
    }

    /**
     * Returns the date as dd/MM/yyyy: any '-' or '.' separator becomes '/', day and month get two
     * digits and a two-digit year is taken as 20yy. Text that is not a day, month and year comes
     * back trimmed; null comes back empty.
     */
    public static String normalise(String date) {
        if (date == null) {
            return "";
        }
        String text = date.trim();
        // Mapping '-' and '.' to '/' before the split lets all three separator styles share one
        // split; "29-5-14" becomes the parts 29, 5 and 14.
        String[] parts = text.replace('-', '/').replace('.', '/').split("/");
        // String.split drops trailing empty parts, so "29/05/" gives two parts and is returned as
        // typed.
        if (parts.length != 3) {
            return text;
        }
        // The parts are taken as day, month and year in that order, and nothing reorders them, so
        // "2014-05-29" comes back as "2014/05/29".
        String day = parts[0].trim();
        String month = parts[1].trim();
        String year = parts[2].trim();
        if (day.length() == 1) {
            day = "0" + day;
        }
        if (month.length() == 1) {
            month = "0" + month;
        }
        // Only a two-digit year is widened, so "29.5.14" gives "29/05/2014". Years of three or
        // four digits are kept as written.
        if (year.length() == 2) {
            year = "20" + year;
        }
        return day + "/" + month + "/" + year;
    }
}
