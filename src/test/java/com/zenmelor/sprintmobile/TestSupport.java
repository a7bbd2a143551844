/*
 * Shared helpers for Robolectric tests: starting and later ending screens, clearing the
 * DatabaseHelper singleton, adding a bare customer, and advancing the main looper.
 */
package com.zenmelor.sprintmobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.contacts.Customer;
import app.database.DatabaseHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: each test gets a new application, so the process-wide database helper is reset. */
public final class TestSupport {

    /**
     * The list is static, so controllers pile up across tests until closeScreens empties it.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private TestSupport() {
    }

    /** Starts a screen as the system does; closeScreens ends it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Ends the screens that start opened, after a test. */
    public static void closeScreens() {
        for (ActivityController<?> controller : screens) {
            // Each screen is run back down through the lifecycle in Android's order: pause, stop,
            // destroy.
            controller.pause().stop().destroy();
        }
        screens.clear();
    }

    public static void resetDatabase() throws Exception {
        // The singleton lives in a private static field named instance. The open helper is closed
        // before the field is cleared, so the next getInstance builds one for the current
        // application.
        Field field = DatabaseHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseHelper helper = (DatabaseHelper) field.get(null);
        if (helper != null) {
            helper.close();
        }
        field.set(null, null);
    }

    public static DatabaseHelper db() {
        return DatabaseHelper.getInstance(app());
    }

    /** A customer with only a name, its address of type Work. */
    public static long customer(String name) {
        Customer c = new Customer();
        c.customerName = name;
        c.addressType = "Work";
        return db().insertCustomer(c);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle(long millis) {
        // idleFor advances the paused main looper's clock by the given time and runs every task
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
