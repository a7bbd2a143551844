package ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.zenmelor.sprintmobile.R;

import app.resources.AppSettings;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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

    /** Hides the soft keyboard of the screen's focused view, when the context is a screen. */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Reloads the settings from the database, as after a restore replaced it. */
    public static void reload(Context context) {
        AppSettings.load(context);
    }
}
