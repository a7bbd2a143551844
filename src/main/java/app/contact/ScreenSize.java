/*
 * Records the activity's screen size in pixels when the object is built and turns it into a
 * physical diagonal in inches, using the display's dots per inch on each axis.
 */
package app.contact;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** The size of the screen the activity is on, to choose larger text on a tablet. */
public class ScreenSize {

    /**
     * Holds the activity that was passed in, so getSize can read its display metrics again.
     */
    public final Context context;
    /** In pixels. */
    public final int width, height;

    public ScreenSize(Activity activity) {
        context = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /** The screen's diagonal in inches. */
    public double getSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by dpi gives inches on each axis, and hypot gives the diagonal. For
        // example, 1200 × 1920 pixels at 240 dpi on both axes gives 5 and 8 inches, a diagonal of
        // about 9.43.
        return Math.hypot(width / metrics.xdpi, height / metrics.ydpi);
    }
}
