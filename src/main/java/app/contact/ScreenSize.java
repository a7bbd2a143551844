package app.contact;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The size of the screen the activity is shown on, in pixels.
 */
public class ScreenSize {

    public final Context context;
    public final int width;
    public final int height;

    public ScreenSize(Activity activity) {
        context = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
