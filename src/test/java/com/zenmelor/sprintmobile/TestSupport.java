package com.zenmelor.sprintmobile;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.contacts.Customer;
import app.database.DatabaseHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: each test gets a new application, so the process-wide database helper is reset. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void resetDatabase() throws Exception {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
