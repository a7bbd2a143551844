/*
 * Looks up one named value in the Gservices content provider. The name is passed as the only
 * selection argument, and the value comes from the second column of the first row.
 */
package app.internal;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/** The Gservices key-value store: a content provider of (name, value) rows. */
public final class GservicesContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private GservicesContract() {
    }

    /** The value stored for name, or null when the store or the name is absent. */
    public static String getString(ContentResolver resolver, String name) {
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{name}, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Column index 1 holds the value. A cursor with no rows gives null, and the finally
            // block closes the cursor on both paths.
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
