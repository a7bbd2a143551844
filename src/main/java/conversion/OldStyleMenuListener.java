/*
 * Menu handler that switches the converter to its old style: it records the choice as a flag in
 * private preferences and then finishes the current activity, leaving the flag for whatever reads
 * it next.
 */
package conversion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * The converter's "Use old style converter" choice: stores useOldStyle in converterSettings, as
 * the old style converter's "Use new style converter" clears it, and closes the converter.
 */
public class OldStyleMenuListener implements PopupMenu.OnMenuItemClickListener {

    private final Activity activity;

    public OldStyleMenuListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SharedPreferences.Editor e = activity.getSharedPreferences("converterSettings", Context.MODE_PRIVATE).edit();
        e.putBoolean("useOldStyle", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the flag is already visible after finish even while the write is pending.
        e.apply();
        activity.finish();
        return false;
    }
}
