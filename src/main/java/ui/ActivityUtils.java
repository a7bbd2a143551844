package ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.zenmelor.sprintmobile.R;

import app.resources.AppSettings;

/**
 * Window and display set-up that every screen applies as it starts.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Keeps the screen on while the app is open, unless the settings turn the wake lock off. */
    public static void configureWindow(Activity activity) {
        if (AppSettings.turnOffWakeLock) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Holds phones in portrait; tablets turn freely. */
    public static void configureDisplay(Activity activity) {
        if (activity.getResources().getBoolean(R.bool.portrait_only)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
