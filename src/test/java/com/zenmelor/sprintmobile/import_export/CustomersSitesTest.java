/*
 * Drives the CustomersSites screen under Robolectric against a reset database. It exports
 * customers, sites and line items to CSV files, and imports CSV files back through the file
 * picker. Each test seeds rows through TestSupport, clicks a screen button and answers the
 * resulting dialog with confirm(). It then reads the written file, counts table rows, or checks
 * Dialogs.latestText(). AppSettings fields are static, so a test that changes csvImportKey has to
 * put it back or later tests inherit the change.
 */
package com.zenmelor.sprintmobile.import_export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.Dialogs;
import com.zenmelor.sprintmobile.FileBrowserActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CustomersSitesTest {

    /**
     * The 21 column names of a customers import file, matching the "must have 21 columns" message
     * checked below; the import test prepends this to its data rows so each row lines up with
     * these columns.
     */
    private static final String HEADER = "_id,businessName,customerName,reference,addressType,workAddress1,workAddress2,"
            + "workAddress3,workPostcode,homeAddress1,homeAddress2,homeAddress3,homePostcode,otherAddress1,otherAddress2,"
            + "otherAddress3,otherPostcode,workPhone,homePhone,mobilePhone,email\n";

    private CustomersSites screen;

    @Before
    public void setUp() throws Exception {
        // Reset first so rows seeded by earlier tests do not leak into counts or exported files.
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        // Runs AsyncTask work inline on the calling thread, so an import or export has finished by
        // the time the click or confirm that starts it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start and resume, so the opening warning
        // dialog already exists when confirm() looks for it.
        screen = Robolectric.buildActivity(CustomersSites.class).setup().get();
        // the warning that opens the screen
        confirm();
    }

    /**
     * Clicks the positive button of the most recent dialog. It idles the main looper first so the
     * dialog is shown, and again afterwards so work posted by the click has run. The latest dialog
     * must be an androidx AlertDialog or the cast fails.
     */
    private static void confirm() {
        TestSupport.idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
    }

    private File exported(String prefix) {
        // Asserts exactly one match, so two exports with the same prefix in one test would fail
        // here; listFiles returns null, and this throws, if the folder does not exist.
        File[] files = new File(AppSettings.rootDirectory, "Import - Export").listFiles((dir, name) -> name.startsWith(prefix));
        assertEquals(1, files.length);
        return files[0];
    }

    private static List<String> lines(File file) throws Exception {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    /** Picks the file with the file picker the button opens, then confirms the import. */
    private void importFile(int button, File file) {
        ((Button) screen.findViewById(button)).performClick();
        // The button must have launched FileBrowserActivity filtered to csv. The picked path is
        // then handed back in a result as if the picker had returned it.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(FileBrowserActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("csv", pick.getStringExtra("FILE_TYPE"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("com.zenmelor.sprintmobile.filePathRet", file.getPath()));
        // Answers the import confirmation that follows the pick.
        confirm();
    }

    /**
     * Tests compare this count before and after an import rather than assuming an empty table.
     */
    private static long customers() {
        return DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "customers");
    }

    @Test
    public void exportsCustomersSitesAndLineItems() throws Exception {
        // Seeds one customer, one site belonging to her and one line item; each export below is
        // checked against exactly these rows.
        long ann = TestSupport.customer("Ann Smith");
        ContentValues site = new ContentValues();
        site.put("customerID", ann);
        site.put("address1", "1 High Street");
        site.put("postcode", "AB1 2CD");
        TestSupport.db().getWritableDatabase().insert("installationAddress", null, site);
        ContentValues item = new ContentValues();
        item.put("description", "Boiler service");
        item.put("unitCost", 65.5);
        TestSupport.db().getWritableDatabase().insert("lineItems", null, item);

        ((Button) screen.findViewById(R.id.customer_export_button)).performClick();
        confirm();
        assertTrue(Dialogs.latestText().contains("Successful Customer export to file"));
        List<String> customers = lines(exported("Customers "));
        // Every field is written in double quotes. The first three quoted header names with their
        // commas are exactly 35 characters (6 + 15 + 14), so only that prefix is compared.
        assertEquals("\"_id\",\"businessName\",\"customerName\"", customers.get(0).substring(0, 35));
        // Ann's row starts with her quoted id, an empty businessName and her name.
        assertTrue(customers.get(1).startsWith("\"" + ann + "\",\"\",\"Ann Smith\""));

        ((Button) screen.findViewById(R.id.export_sites_button)).performClick();
        confirm();
        List<String> sites = lines(exported("Sites "));
        // Header plus the single seeded site.
        assertEquals(2, sites.size());
        assertTrue(sites.get(1).contains("\"" + ann + "\",") && sites.get(1).contains("\"1 High Street\""));

        ((Button) screen.findViewById(R.id.export_line_items_button)).performClick();
        confirm();
        List<String> items = lines(exported("Line Items "));
        assertEquals("\"_id\",\"description\",\"descriptiveLine\",\"unitCost\",\"discount\"", items.get(0));
        // The unset descriptiveLine is written as "0", between the description and the unit cost.
        assertTrue(items.get(1).contains("\"Boiler service\",\"0\",\"65.5\""));
    }

    @Test
    public void importsACustomersFileIntoAFreshInstall() throws Exception {
        long before = customers();
        File file = new File(AppSettings.baseDirectory, "customers to import.csv");
        // Both rows have a blank _id and all 21 fields. Ann uses addressType "Work" with work
        // address fields, and Bob uses lower-case "home" with home address fields.
        Files.write(file.toPath(), (HEADER
                + ",Smith Heating,Ann Smith,REF1,Work,1 High Street,,Townley,AB1 2CD,,,,,,,,,01000 000001,,,ann@example.com\n"
                + ",,Bob Jones,REF2,home,,,,,2 Low Road,,Townley,AB3 4EF,,,,,,01000 000002,,\n").getBytes());
        importFile(R.id.import_customers_button, file);

        assertEquals(before + 2, customers());
        assertEquals(1, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "customers",
                "customerName = ? AND workPostcode = ? AND businessName = ?", new String[]{"Ann Smith", "AB1 2CD", "Smith Heating"}));
        // Bob's addressType is stored as "Home" although the file says "home".
        assertEquals(1, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "customers",
                "customerName = ? AND addressType = ? AND homePostcode = ?", new String[]{"Bob Jones", "Home", "AB3 4EF"}));
        assertTrue(Dialogs.latestText().contains("Customers added: 2"));
    }

    @Test
    public void aFileWithABadHeaderIsRefusedAndNothingIsWritten() throws Exception {
        long before = customers();
        File file = new File(AppSettings.baseDirectory, "short.csv");
        // Only 3 columns: the import refuses the file before writing any row, and its message
        // states the expected and detected counts.
        Files.write(file.toPath(), ("_id,customerName,reference\n,Ann Smith,REF1\n").getBytes());
        importFile(R.id.import_customers_button, file);

        assertEquals(before, customers());
        assertTrue(Dialogs.latestText().contains("Import File must have 21 columns."));
        assertTrue(Dialogs.latestText().contains("3 columns detected."));
    }

    @Test
    public void importsTheSitesOfAFileEndingWithABlankLine() throws Exception {
        long ann = TestSupport.customer("Ann Smith");
        File file = new File(AppSettings.baseDirectory, "sites.csv");
        // The file ends with an extra empty line after its one data row; the row must still be
        // imported for Ann.
        Files.write(file.toPath(), ("_id,customerID,contact,address1,address2,address3,postcode,workPhone,homePhone,mobilePhone,email\n"
                + "," + ann + ",Tenant,1 High Street,,Townley,AB1 2CD,,,,\n\n").getBytes());
        importFile(R.id.import_sites_button, file);

        assertEquals(1, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "installationAddress",
                "customerID = ? AND address1 = ? AND postcode = ?", new String[]{String.valueOf(ann), "1 High Street", "AB1 2CD"}));
    }

    @Test
    public void importsAppliancesMatchedByReferenceOrForTheirCustomerId() throws Exception {
        // With "Reference" as the key, appliance rows find their customer by tagReference against
        // customers.reference. REF1 matches Ann, and NOBODY matches no one and is rejected.
        AppSettings.csvImportKey = "Reference";
        long ann = TestSupport.customer("Ann Smith");
        ContentValues reference = new ContentValues();
        reference.put("reference", "REF1");
        // Gives Ann the reference the first appliance row names.
        TestSupport.db().getWritableDatabase().update("customers", reference, "_id = ?", new String[]{String.valueOf(ann)});
        File file = new File(AppSettings.baseDirectory, "appliances.csv");
        Files.write(file.toPath(), ("_id,customer_id,site_id,tagReference,location,appliance,make,model,serial_no\n"
                + ",,,REF1,Kitchen,Boiler,Ideal,Logic 30,S1\n"
                + ",,,NOBODY,Loft,Boiler,Ideal,Logic 24,S2\n").getBytes());
        // The key is restored in finally because AppSettings is static and would otherwise carry
        // "Reference" into later tests.
        try {
            importFile(R.id.import_appliance_button, file);
        } finally {
            AppSettings.csvImportKey = "Unique Id";
        }
        assertEquals(1, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "acs",
                "customerId = ? AND serialNumber = ?", new String[]{String.valueOf(ann), "S1"}));
        String result = Dialogs.latestText();
        // Passing the dialog text as the message shows it when the assertion fails.
        assertTrue(result, result.contains("Appliances added: 1") && result.contains("Appliances rejected: 1"));

        // by "Unique Id": a new row belongs to its customer_id
        Files.write(file.toPath(), ("_id,customer_id,site_id,tagReference,location,appliance,make,model,serial_no\n"
                + "," + ann + ",,,Loft,Boiler,Ideal,Logic 24,S3\n").getBytes());
        // Runs with the key back at "Unique Id": a row with a blank _id and tagReference is
        // attached through its customer_id.
        importFile(R.id.import_appliance_button, file);
        assertEquals(1, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "acs",
                "customerId = ? AND serialNumber = ?", new String[]{String.valueOf(ann), "S3"}));
    }
}
