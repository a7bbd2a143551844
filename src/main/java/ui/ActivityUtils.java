/*
 * Static helpers that screens call as they start and close. They set window flags from AppSettings
 * and orientation from a resource. They hide the keyboard and bind a search menu to a Filterable.
 * prepareForExit copies default preferences into AppSettings by reflection, and reload reloads
 * AppSettings from the database. Both therefore change settings that the rest of the app reads.
 */
package ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Filterable;

import androidx.appcompat.widget.SearchView;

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
        // The flag is cleared explicitly rather than left unset, so turning the setting on also
        // takes effect on a window that already had the flag.
        if (AppSettings.turnOffWakeLock) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Holds phones in portrait; tablets turn freely. */
    public static void configureDisplay(Activity activity) {
        // When portrait_only resolves to false, the requested orientation is left as it was.
        if (activity.getResources().getBoolean(R.bool.portrait_only)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Hides the soft keyboard of the screen's focused view, when the context is a screen. */
    public static void hideKeyboard(Context context) {
        // Only an Activity can report a focused view, so any other context returns without doing
        // anything.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }


    /** Preference keys of the settings screen whose AppSettings field has another name. */
    private static final java.util.Map<String, String> FIELDS = java.util.Map.of("selectCalendar", "selectedCalendar",
            "calorificValue", "cvNatural", "calorificValuePropane", "cvPropane", "calorificValueButane", "cvButane");

    /**
     * Copies the settings screen's preferences into the AppSettings fields of the same names, so
     * that the screen stores them in the settings row as it closes.
     */
    public static void prepareForExit(Activity activity) {
        // Every stored preference is visited. Its key is mapped through FIELDS, so
        // "calorificValue" writes AppSettings.cvNatural, while any unmapped key writes the field
        // of the same name.
        for (java.util.Map.Entry<String, ?> entry : android.preference.PreferenceManager
                .getDefaultSharedPreferences(activity).getAll().entrySet()) {
            String name = FIELDS.getOrDefault(entry.getKey(), entry.getKey());
            Object value = entry.getValue();
            try {
                // getField finds only public fields; a key without a matching field throws
                // NoSuchFieldException and is skipped by the catch below.
                java.lang.reflect.Field field = AppSettings.class.getField(name);
                Class<?> type = field.getType();
                // Final fields and null values are skipped, so those settings keep their current
                // values.
                if (java.lang.reflect.Modifier.isFinal(field.getModifiers()) || value == null) {
                    continue;
                }
                // Only String, boolean, int and long fields are written; a field of any other
                // type, such as double, keeps its value.
                if (type == String.class) {
                    // A value of any type becomes its text in a String field, so a Boolean
                    // preference is stored as "true" or "false".
                    field.set(null, value.toString());
                } else if (type == boolean.class && value instanceof Boolean) {
                    // A boolean field is set only from an actual Boolean; a stored string "true"
                    // leaves the field unchanged.
                    field.setBoolean(null, (Boolean) value);
                } else if (type == int.class) {
                    // int and long fields parse the trimmed text of the value. " 12 " sets 12,
                    // while "12.5" throws NumberFormatException and is skipped.
                    field.setInt(null, Integer.parseInt(value.toString().trim()));
                } else if (type == long.class) {
                    field.setLong(null, Long.parseLong(value.toString().trim()));
                }
            } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException ignored) {
                // a preference that is no setting, or a number that is none
            }
        }
        // deriveSettings runs after every field has been copied, so anything it computes sees all
        // the new values at once.
        AppSettings.deriveSettings();
    }
    /** Adds the search menu; what is typed in it filters the adapter's list. */
    public static void searchMenu(Activity activity, Menu menu, Filterable adapter) {
        // The inflated menu must contain menu_search with an androidx SearchView as its action
        // view, or the cast below throws.
        activity.getMenuInflater().inflate(R.menu.translations_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Both submit and every text change filter the list, so it narrows as the user types.
        // Returning true marks each event as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    /** Reloads the settings from the database, as after a restore replaced it. */
    public static void reload(Context context) {
        // This makes the same call as StringUtils.syncSettings and the AppInitializer constructor.
        AppSettings.load(context);
    }
}
