/*
 * Drives the boiler manuals screens under Robolectric against a local HTTP server that the test
 * starts itself and names in the manualsAddress preference, so each download really goes over a
 * socket. The server records every raw request path. It answers with the fixed PDF bytes only for
 * paths ending in SAVIO/gaia.pdf and with a 404 for anything else. Tests then compare the recorded
 * requests, the files in the cache or in the kept directory, and the intents the screens start.
 * Helpers open a screen and let it settle, populate a ListView's rows, type into the toolbar
 * search, pick an entry from a row's popup menu, and read dialog text and spreadsheet rows. setUp
 * must install the synchronous AsyncTask executor and the server address before any screen starts,
 * and tearDown undoes all of it.
 */
package com.zenmelor.sprintmobile.boiler_manuals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.sun.net.httpserver.HttpServer;
import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BoilerManualsTest {

    /**
     * The only body the server ever sends; downloaded files are compared with it byte for byte.
     */
    private static final byte[] PDF = "%PDF-1.4 Savio Gaia".getBytes(StandardCharsets.US_ASCII);

    /**
     * Filled on the server's handler thread, in arrival order, with the raw path, so a space shows
     * up as %20 exactly as it went over the wire.
     */
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Starting from an empty database keeps rows stored by an earlier test out of the model
        // lists.
        TestSupport.resetDatabase();
        // Every AsyncTask runs on the calling thread, so a download finishes within the click or
        // idle that started it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the manuals come from this machine: a server of the test, named in the settings
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 lets the system choose a free port, which is read back when the address is
        // stored; only paths under /manuals/ reach this handler.
        server.createContext("/manuals/", exchange -> {
            requests.add(exchange.getRequestURI().getRawPath());
            // getPath is the decoded path, unlike the raw one recorded above, so the match is
            // unaffected by percent-encoding.
            boolean known = exchange.getRequestURI().getPath().endsWith("SAVIO/gaia.pdf");
            // A length of -1 means the 404 has no body; the known file is sent with its exact
            // length.
            exchange.sendResponseHeaders(known ? 200 : 404, known ? PDF.length : -1);
            if (known) {
                exchange.getResponseBody().write(PDF);
            }
            // Closing the exchange completes the response, so the client is not left waiting for
            // more bytes.
            exchange.close();
        });
        server.start();
        // commit writes synchronously, so AppSettings.load below already sees the new address; the
        // trailing slash lets a manual's relative path such as SAVIO/gaia.pdf be appended
        // directly.
        PreferenceManager.getDefaultSharedPreferences(TestSupport.app()).edit().putString("manualsAddress",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/manuals/").commit();
        // AppSettings holds the values it loaded, so it is reloaded after the preference changes.
        AppSettings.load(TestSupport.app());
    }

    @After
    public void tearDown() throws Exception {
        // Open screens are closed before the server stops and the shared settings, executor and
        // database are reset.
        TestSupport.closeScreens();
        server.stop(0);
        AppSettings.clearCustomer();
        // Puts back the normal AsyncTask executor that setUp replaced.
        ShadowPausedAsyncTask.reset();
        TestSupport.resetDatabase();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T screen = TestSupport.start(type, intent);
        // Half a second of idling lets start-up work and list loading finish before the test looks
        // at the screen.
        TestSupport.idle(500);
        return screen;
    }

    private BoilerModelsListActivity models(String make) {
        // The make is passed as the Make extra, the same extra the makes list sends when a row is
        // clicked.
        return start(BoilerModelsListActivity.class,
                new Intent(TestSupport.app(), BoilerModelsListActivity.class).putExtra("Make", make));
    }

    private static ListView list(Activity activity, int id) {
        ListView list = activity.findViewById(id);
        // Robolectric does not lay out a ListView, so its child rows exist only after
        // populateItems; without this, getChildAt would return null.
        shadowOf(list).populateItems();
        return list;
    }

    private static List<String> rows(Activity activity, int listId, int textId) {
        ListView list = list(activity, listId);
        List<String> rows = new ArrayList<>();
        // Only the children created by populateItems are read, so the result holds the rows the
        // adapter shows after any filtering.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    private static void search(Activity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, false);
        // setQuery with submit false only changes the text; the idle lets the filter publish its
        // result before rows are read.
        TestSupport.idle(500);
    }

    /** Chooses an entry of a model's own menu: 0 permanently, 1 to cache, 2 delete, 3 associates, 4 help. */
    private static void rowMenu(BoilerModelsListActivity activity, int position, int item) {
        // The row's own menu button opens a PopupMenu; the shadow hands back the latest one shown,
        // and its click listener is called directly with the chosen item.
        list(activity, R.id.boiler_models_list).getChildAt(position).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        TestSupport.idle(500);
    }

    private static void tap(BoilerModelsListActivity activity, int position) {
        // A click on the row itself, not on its menu button, which is the path that downloads or
        // opens a manual.
        list(activity, R.id.boiler_models_list).getChildAt(position).performClick();
        TestSupport.idle(500);
    }

    @Test
    public void aMakesModelChoicesAreItsManualsModelsAndTheStoredOnesOnceSorted() {
        android.database.sqlite.SQLiteDatabase db = TestSupport.db().getWritableDatabase();
        // Make 7 gets 'A Stored 1' twice, so the lookup has to drop duplicates.
        db.execSQL("INSERT INTO makes(_id, make) VALUES (7, 'Keston')");
        db.execSQL("INSERT INTO models(make_id, model) VALUES (7, 'A Stored 1'), (7, 'C36 combi'), (7, 'A Stored 1')");
        // Merges the manuals' model names for the make with the models stored for it in the
        // database.
        List<String> models = app.boiler.BoilerModelLookup.getModelNames("Keston", TestSupport.app());
        List<String> sorted = new ArrayList<>(models);
        java.util.Collections.sort(sorted);
        // Comparing with a sorted copy shows the list already comes back in natural String order.
        assertEquals(sorted, models);
        assertEquals(1, java.util.Collections.frequency(models, "A Stored 1"));
        assertEquals(1, java.util.Collections.frequency(models, "C36 combi"));
        // C110 is not inserted above, so it must come from the manuals.
        assertTrue(models.contains("C110"));
        // The GC No. entries that appear beside the models on screen are not offered as model
        // choices.
        assertFalse(models.toString().contains("GC No. "));
        // For Thorn the lookup gives an empty list rather than null.
        assertEquals(List.of(), app.boiler.BoilerModelLookup.getModelNames("Thorn", TestSupport.app()));
    }

    /** What the screen opened last; the ones before are passed over. */
    private static Uri lastOpened(Activity activity) {
        // Takes one started intent and then drains the rest with an empty loop, so a later check
        // in the test only sees intents started after this call.
        Uri last = shadowOf(activity).getNextStartedActivity().getData();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // opened before
        }
        return last;
    }

    private static File cached(String name) {
        // Downloads that are not kept go to the app's cache directory under the manual's own file
        // name.
        return new File(TestSupport.app().getCacheDir(), name);
    }

    private static File kept(String name) {
        // Kept manuals live in a Boiler Manuals folder under AppSettings.appDirectory.
        return new File(new File(AppSettings.appDirectory, "Boiler Manuals"), name);
    }

    @Test
    public void theMainMenuListsTheMakesASearchFindsOneAndItOpensItsModels() {
        HomeActivity home = start(HomeActivity.class, null);
        // Position 5 of the home entries opens the makes list; the click only records an intent,
        // which the test starts itself.
        shadowOf((ListView) home.findViewById(R.id.home_entries)).performItemClick(5);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BoilerMakesListActivity.class.getName(), next.getComponent().getClassName());

        BoilerMakesListActivity makes = start(BoilerMakesListActivity.class, next);
        // All 62 makes are in the adapter before any search is made.
        assertEquals(62, makes.adapter.getCount());
        // Lower-case "worc" still matches Worcester, so the filter ignores case.
        search(makes, "worc");
        assertEquals(List.of("Worcester"), rows(makes, R.id.boiler_makes_list, R.id.tvMake));
        // The filtered row 0 is Worcester, and clicking it sends that make to the models screen.
        list(makes, R.id.boiler_makes_list).getChildAt(0).performClick();
        Intent open = shadowOf(makes).getNextStartedActivity();
        assertEquals(BoilerModelsListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Worcester", open.getStringExtra("Make"));
    }

    @Test
    public void aMakesModelsAreListedAndSearchedByModelOrGcNumber() {
        BoilerModelsListActivity savio = models("Savio");
        // The title is taken from the Make extra.
        assertEquals("Savio", savio.getTitle().toString());
        // Six rows in all, counting each model and each GC No. entry.
        assertEquals(6, rows(savio, R.id.boiler_models_list, R.id.tvModel).size());
        // "gc no" matches only the three GC number rows, so the search covers GC numbers as well
        // as model names, ignoring case.
        search(savio, "gc no");
        assertEquals(List.of("GC No. 47 970 04", "GC No. 47 970 08", "GC No. 47 970 09"),
                rows(savio, R.id.boiler_models_list, R.id.tvModel));
        // An empty query brings back all six rows.
        search(savio, "");
        assertEquals(6, rows(savio, R.id.boiler_models_list, R.id.tvModel).size());

        // a model's associates are the GC numbers of its manual
        rowMenu(savio, 0, 3);
        // The associates dialog lists one GC number per line, each followed by a newline.
        AlertDialog associates = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("GC No. 47 970 04\nGC No. 47 970 08\nGC No. 47 970 09\n",
                text(associates, android.R.id.message));
    }

    @Test
    public void aTapDownloadsTheManualToTheCacheAndOpensItThenOpensThatCopy() throws Exception {
        BoilerModelsListActivity savio = models("Savio");
        // Row 0 is the Gaia model whose manual the server serves; the request goes to the
        // upper-case SAVIO folder even though the make is Savio.
        tap(savio, 0);
        assertEquals(List.of("/manuals/SAVIO/gaia.pdf"), requests);
        // The downloaded bytes are saved in the cache under the manual's file name.
        assertArrayEquals(PDF, Files.readAllBytes(cached("gaia.pdf").toPath()));
        // The copy is opened with an ACTION_VIEW intent of type application/pdf pointing at the
        // file's Uri.
        Intent view = shadowOf(savio).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(cached("gaia.pdf")), view.getData());

        // the GC number shares the file: the copy opens, nothing is fetched again
        tap(savio, 3);
        // Still a single request, so the cached file was found and opened without fetching.
        assertEquals(1, requests.size());
        assertEquals(Uri.fromFile(cached("gaia.pdf")), shadowOf(savio).getNextStartedActivity().getData());
    }

    @Test
    public void aManualIsKeptPermanentlyOrInTheCacheAndDeletedFromBoth() throws Exception {
        BoilerModelsListActivity savio = models("Savio");
        // Row 1 with item 1 downloads the manual into the cache only.
        rowMenu(savio, 1, 1);
        assertTrue(cached("gaia.pdf").exists());
        assertFalse(kept("gaia.pdf").exists());

        // Item 0 fetches the manual again, making a second request although a cached copy exists,
        // keeps it in the Boiler Manuals folder and opens that copy.
        rowMenu(savio, 1, 0);
        assertTrue(kept("gaia.pdf").exists());
        assertEquals(2, requests.size());
        assertEquals(Uri.fromFile(kept("gaia.pdf")), lastOpened(savio));
        // a tap opens the kept copy
        tap(savio, 0);
        // The kept copy takes precedence over the cached one when a row is tapped.
        assertEquals(Uri.fromFile(kept("gaia.pdf")), lastOpened(savio));

        // Item 2 removes both the kept and the cached copy.
        rowMenu(savio, 1, 2);
        assertFalse(kept("gaia.pdf").exists());
        assertFalse(cached("gaia.pdf").exists());
    }

    @Test
    public void aManualTheServerLacksLeavesNoFileAndSaysSo() {
        // a path with spaces is fetched with them as %20
        BoilerModelsListActivity mikrofill = models("Mikrofill");
        // The search narrows the list to the one Mikrofill manual whose path appears in the
        // request below.
        search(mikrofill, "350 and 550");
        tap(mikrofill, 0);
        // The decoded form of this path does not end in SAVIO/gaia.pdf, so the server answers 404.
        assertEquals(List.of("/manuals/Mikrofill/Issue%2003-18%20Rev.%2002%20-%20ETHOS%20350_550%20-%20Technical%20Documentation.pdf"),
                requests);
        // A failed download leaves no partial file in the cache under the manual's name.
        assertFalse(cached("Issue 03-18 Rev. 02 - ETHOS 350_550 - Technical Documentation.pdf").exists());
        // Nothing is opened when the download fails.
        assertNull(shadowOf(mikrofill).getNextStartedActivity());
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download failed", text(failed, androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void theSpreadsheetListsEveryMakesModelsWithTheirGcNumbers() throws Exception {
        // The makes screen can start with no intent extras at all.
        BoilerMakesListActivity makes = start(BoilerMakesListActivity.class, null);
        // The spreadsheet is written into an Import - Export folder under
        // AppSettings.rootDirectory.
        File xls = new File(new File(AppSettings.rootDirectory, "Import - Export"), "Boiler Manual List.xls");
        // The export completes in the background, so the helper waits for the dialog that reports
        // it.
        AlertDialog done = export(makes);
        assertEquals("Boiler Manuals Spreadsheet", text(done, androidx.appcompat.R.id.alertTitle));

        Workbook workbook = Workbook.getWorkbook(xls);
        Sheet models = workbook.getSheet(0);
        Sheet gcNumbers = workbook.getSheet(1);
        assertEquals("Boiler Manual List", models.getName());
        // The header's third cell is "GC No. " with a trailing space.
        assertEquals("Manufacturer|Model|GC No. ", row(models, 0));
        assertTrue(rows(models).contains("Savio|Gaia 424 RS|47 970 04"));
        // A model that has no GC number gets an empty third cell.
        assertTrue(rows(models).contains("Gerkros|Attack KT/KST|"));
        // each GC number beside each model that shares its manual: three by three for Savio
        assertEquals("GC No. Boiler Manual List", gcNumbers.getName());
        List<String> savio = new ArrayList<>();
        for (String row : rows(gcNumbers)) {
            if (row.startsWith("Savio|")) {
                savio.add(row);
            }
        }
        // Three Savio models share one manual that carries three GC numbers, giving 3 × 3 = 9
        // rows.
        assertEquals(9, savio.size());
        assertTrue(savio.contains("Savio|47 970 09|Gaia 428 S"));
        workbook.close();

        // The negative button opens the spreadsheet in a viewer with the Excel MIME type.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(100);
        Intent view = shadowOf(makes).getNextStartedActivity();
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals(Uri.fromFile(xls), view.getData());

        // the message is addressed as for the current customer
        AppSettings.currentCustomerId = TestSupport.customer("Ann Smith");
        // With the Other email client, the neutral button starts an intent that carries the
        // spreadsheet as the first entry of its EXTRA_STREAM list.
        AppSettings.emailClient = "Other";
        export(makes).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        TestSupport.idle(100);
        Intent email = shadowOf(makes).getNextStartedActivity();
        assertEquals("application/vnd.ms-excel", email.getType());
        assertEquals(Uri.fromFile(xls), email.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
    }

    /** Exports the spreadsheet from the makes' menu; the dialog that says where it went. */
    private static AlertDialog export(BoilerMakesListActivity makes) throws InterruptedException {
        // The dialog already showing is remembered so that a dialog from an earlier export is not
        // taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(makes).clickMenuItem(R.id.boiler_manuals_spreadsheet);
        // Polls up to 500 times, each time sleeping 20 ms and idling the looper, so over ten
        // seconds in all; returns null if no new AlertDialog appears.
        for (int i = 0; i < 500; i++) {
            Thread.sleep(20);
            TestSupport.idle(10);
            Dialog latest = ShadowDialog.getLatestDialog();
            // Compares references, so any new dialog counts, provided it is an AlertDialog.
            if (latest != before && latest instanceof AlertDialog) {
                return (AlertDialog) latest;
            }
        }
        return null;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String row(Sheet sheet, int row) {
        // Joins the first three cells with "|", which is the form the assertions compare against.
        return sheet.getCell(0, row).getContents() + "|" + sheet.getCell(1, row).getContents() + "|"
                + sheet.getCell(2, row).getContents();
    }

    private static List<String> rows(Sheet sheet) {
        List<String> rows = new ArrayList<>();
        // Starts at row 1 to skip the header row.
        for (int i = 1; i < sheet.getRows(); i++) {
            rows.add(row(sheet, i));
        }
        return rows;
    }
}
