/*
 * Tests for the preference-based settings screen. Edited values are written to row 1 of the
 * settings table when the screen is destroyed, and AppSettings.load reads them back on the next
 * start. The invoice-number dialog refuses some values and stores others, and the reset entry
 * clears invoices and restarts both invoice and quote numbering at "1". The remaining entries
 * launch their screens. Preferences are clicked by calling their click listeners directly, and
 * dialog fields are found by walking the dialog's view tree.
 */
package com.zenmelor.sprintmobile.user_settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.widget.EditText;

import com.mikepenz.aboutlibraries.ui.LibsActivity;
import com.zenmelor.sprintmobile.DeleteHistoricActivity;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.legal.Privacy_Policy;
import com.zenmelor.sprintmobile.legal.TermsOfService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.resources.AppSettings;
import web.WebActivity;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsActivityTest {

    /**
     * Kept so a test can drive the activity through pause, stop and destroy, which is when the
     * settings are saved.
     */
    private ActivityController<UserSettingsActivity> controller;
    private UserSettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        // SQLite cannot insert a row with no values, so "logo" is named as the column to set to
        // NULL. That leaves one all-default company row.
        TestSupport.db().getWritableDatabase().insert("company", "logo", new ContentValues());
        controller = Robolectric.buildActivity(UserSettingsActivity.class).setup();
        settings = controller.get();
    }

    private static String settingsRow(String column) {
        // The column name is pasted into the SQL text, so callers pass plain column names. The
        // method reads the first result of row _id 1 as a string and closes the cursor.
        Cursor c = TestSupport.db().getReadableDatabase().rawQuery("SELECT " + column + " FROM settings WHERE _id = 1", null);
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        return value;
    }

    private void click(String key) {
        Preference preference = settings.findPreference(key);
        // Calls the listener the screen set, skipping the view layer. A preference that has no
        // listener throws a NullPointerException here.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     * The loop condition repeats the ViewGroup check, so for a plain view the loop never runs.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String next() {
        // getNextStartedActivity returns null when nothing was started, so this throws instead of
        // returning a name.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aChangedSettingIsStoredOnLeavingAndLoadedOnTheNextStart() throws Exception {
        ((EditTextPreference) settings.findPreference("companyName")).setText("Acme Gas Ltd");
        ((EditTextPreference) settings.findPreference("vatRate")).setText("17.5");
        // Saving happens as the screen is left. The asserts below check both the settings row and
        // the in-memory AppSettings value.
        controller.pause().stop().destroy();

        assertEquals("Acme Gas Ltd", settingsRow("companyName"));
        assertEquals("17.5", settingsRow("vatRate"));
        assertEquals("Acme Gas Ltd", AppSettings.companyName);

        // the next start reads them from the settings row
        AppSettings.companyName = "";
        AppSettings.vatRate = "";
        // The asserts after this require the stored values to outlast resetDatabase.
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        assertEquals("Acme Gas Ltd", AppSettings.companyName);
        assertEquals("17.5", AppSettings.vatRate);
    }

    @Test
    public void theNextInvoiceNumberMustEndInADigitAndResetStartsTheNumberingAgain() {
        click("nextInvoiceNumber");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field has no id to look up, so it is found by searching the decor view.
        EditText number = editText(dialog.getWindow().getDecorView());
        number.setText("INV 7");
        // The positive button submits the number. idle lets any queued save run before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        // refused: the number stays the first one
        assertEquals("1", TestSupport.db().getInvoiceNumber());

        click("nextInvoiceNumber");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // This value is accepted and stored exactly as typed, including its prefix and leading
        // zeros.
        editText(dialog.getWindow().getDecorView()).setText("INV0042");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertEquals("INV0042", TestSupport.db().getInvoiceNumber());

        // An invoice header is added so that the reset has a row to delete. The count of 0 below
        // confirms it was removed.
        ContentValues invoice = new ContentValues();
        invoice.put("customerId", 1);
        TestSupport.db().getWritableDatabase().insert("invoicesHeader", null, invoice);
        // Reset asks for confirmation first. Only the positive button clears the invoices and sets
        // both counters back to "1".
        click("resetAccounts");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertEquals("1", TestSupport.db().getInvoiceNumber());
        assertEquals("1", TestSupport.db().getQuoteNumber());
        assertEquals(0, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "invoicesHeader"));
    }

    @Test
    public void itsEntriesOpenTheirScreens() {
        click("companyLogo");
        assertEquals(UserLogoSelectActivity.class.getName(), next());
        click("mySignature");
        assertEquals(UserSignatureActivity.class.getName(), next());
        click("deleteHistoric");
        assertEquals(DeleteHistoricActivity.class.getName(), next());
        click("attributions");
        Intent attributions = shadowOf(settings).getNextStartedActivity();
        assertEquals(LibsActivity.class.getName(), attributions.getComponent().getClassName());
        // Building LibsActivity from the recorded intent checks that its extras are enough to
        // start it.
        Robolectric.buildActivity(LibsActivity.class, attributions).setup();

        // the privacy policy and the terms, each a web page given its address
        click("pp");
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Privacy_Policy.class.getName(), privacy.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(Privacy_Policy.class, privacy).setup().get();
        assertEquals("http://www.vendor.example/sm/Privacy%20Policy.htm", shadowOf(page.webView).getLastLoadedUrl());
        // The terms entry is checked through its own intent rather than a listener click, and that
        // intent is then used to build the page.
        Intent terms = settings.findPreference("terms").getIntent();
        assertEquals(TermsOfService.class.getName(), terms.getComponent().getClassName());
        page = Robolectric.buildActivity(TermsOfService.class, terms).setup().get();
        assertEquals("http://www.vendor.example/sm/Terms%20of%20Service.htm", shadowOf(page.webView).getLastLoadedUrl());
    }
}
