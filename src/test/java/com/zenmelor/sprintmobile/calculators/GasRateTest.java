/*
 * Works each of the four gas rate pages of GSActivity with meter readings and timings and checks
 * the gas rate, gross and net figures they show, then the log and PDF report saved for the
 * customer. setUp creates a customer and makes it the settings customer, so reports are filed
 * under it; one test deletes that customer to check the refusal when there is none. page selects a
 * tab and finds its fragment by type, enter types a reading and presses Done the way the keyboard
 * would, and TestSupport.idle lets time and the looper move on for the timers. AsyncTasks run
 * inline, so saving finishes before the assertions run.
 */
package com.zenmelor.sprintmobile.calculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.calculators.gas_rate.GSActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.boiler.ReportUtils;
import app.resources.AppSettings;
import app.talvobex.TalvoBexFragment;
import app.talvobex.TalvoBexFragment2;
import app.talvobex.TalvoBexFragment3;
import app.talvobex.TalvoBexFragment4;

/**
 * The gas rate: a meter timed on each of its four pages gives the gas rate and heat input. The
 * pages read the clock with System.currentTimeMillis: instrumented, they read the host's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.talvobex")
public class GasRateTest {

    /**
     * The id of the customer created in setUp, used to find the log and the job directory.
     */
    private long customer;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        // External storage reports as mounted for the screens that write files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AsyncTasks run on the calling thread, so saving the report finishes within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears any current customer left over before the new one is made the settings customer.
        AppSettings.clearCustomer();
        customer = TestSupport.customer("Alice Example");
        TestSupport.db().setSettingsCustomerId(customer);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void e6MeterTimedForTwoMinutesGivesHeatInputAndSavesItsLogAndPdf() throws Exception {
        GSActivity gs = Robolectric.buildActivity(GSActivity.class).setup().get();
        // Page 0 holds the E6 meter fragment.
        View e6 = page(gs, 0, TalvoBexFragment.class);
        e6.findViewById(R.id.start_button).performClick();
        enter(e6, R.id.initial_reading, "0.871");
        // Two minutes pass after the start and the initial reading, which brings up the completion
        // dialog.
        TestSupport.idle(120_000);
        assertEquals(gs.getString(R.string.complete_dialog_title), title(ShadowDialog.getLatestDialog()));
        // 0.879 − 0.871 = 0.008 m³ over the two minutes.
        enter(e6, R.id.final_reading, "0.879");
        // 30 × 0.008 m³ = 0.24 m³/h; × 38.5 MJ/m³ ÷ 3.6 = 2.57 kW gross; ÷ 1.11 = 2.31 kW net
        assertEquals("0.24 2.57 2.31", texts(e6, R.id.talvoBex_value, R.id.gross_value, R.id.net_value));

        // Menu item 0 starts the PDF report; its dialog's negative button is the choice that goes
        // on to the logs screen, as checked at the end.
        shadowOf(gs).clickMenuItem(0);
        TestSupport.idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(100);

        // Reads the saved log of the setUp customer.
        Cursor log = TestSupport.db().getReadableDatabase().rawQuery(
                "SELECT logType, reportType, LogNo, pdfFile, xml FROM LOG WHERE customerId = ?",
                new String[]{String.valueOf(customer)});
        assertTrue(log.moveToFirst());
        // logType 3, and LogNo 1 because this is the customer's first log.
        assertEquals(3, log.getInt(0));
        assertEquals("Gas Rate", log.getString(1));
        assertEquals(1, log.getInt(2));
        // The stored XML puts each attribute on a new line of "\r" followed by three tabs.
        assertTrue(log.getString(4).contains("gas_rate=\"0.24\"\r\t\t\tgross=\"2.57\"\r\t\t\tnet=\"2.31\""));
        // The PDF lives in the customer's job directory under rootDirectory, under the file name
        // stored in the log.
        File pdf = new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(gs, customer)), log.getString(3));
        log.close();
        // ISO-8859-1 maps each byte to one character, so the header check works on binary content;
        // the file name is the failure message.
        assertTrue(pdf.getName(), new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals(ViewLogsActivity.class.getName(), shadowOf(gs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void e6FinalReadingBelowTheInitialIsRefusedAndAPdfNeedsACustomer() {
        GSActivity gs = Robolectric.buildActivity(GSActivity.class).setup().get();
        View e6 = page(gs, 0, TalvoBexFragment.class);
        e6.findViewById(R.id.start_button).performClick();
        enter(e6, R.id.initial_reading, "0.879");
        TestSupport.idle(120_000);
        enter(e6, R.id.final_reading, "0.871");
        // A final reading below the initial one shows the error dialog, and the values stay at
        // zero.
        assertEquals(gs.getString(R.string.error_dialog_title), title(ShadowDialog.getLatestDialog()));
        assertEquals("0.00 0.00 0.00", texts(e6, R.id.talvoBex_value, R.id.gross_value, R.id.net_value));

        // with no customer to file it under, no PDF is made
        TestSupport.db().deleteCustomerCascade(customer);
        // With the customer deleted, the report is refused with a message and no LOG row is
        // written.
        shadowOf(gs).clickMenuItem(0);
        assertEquals(gs.getString(R.string.pdf_report_no_job_reference), message(ShadowDialog.getLatestDialog()));
        assertEquals(0, DatabaseUtils.queryNumEntries(TestSupport.db().getReadableDatabase(), "LOG"));
    }

    @Test
    public void imperialMeterGivesTheRateFromTheTimeOfOneCubicFoot() {
        GSActivity gs = Robolectric.buildActivity(GSActivity.class).setup().get();
        View imperial = page(gs, 1, TalvoBexFragment2.class);
        // Page 1 holds the imperial meter, timed with start and stop buttons.
        imperial.findViewById(R.id.gr_start).performClick();
        // stopped as the clock shows 36.0 s: one cubic foot has passed
        TestSupport.idle(36_100);
        // Stopping reads the time shown, 0:36, and works out the rate from it.
        imperial.findViewById(R.id.gr_stop).performClick();
        // 3600 s ÷ 36 s × 0.028 m³ = 2.80 m³/h; × 38.5 ÷ 3.6 = 29.94 kW gross; ÷ 1.11 = 26.98 kW net
        assertEquals("0:36 2.80 29.94 26.98",
                texts(imperial, R.id.timerValue, R.id.talvoBexValue, R.id.energyValue, R.id.normalizedValue));
    }

    @Test
    public void timersRunningWhenTheScreenClosesStopWithIt() {
        ActivityController<GSActivity> screen = Robolectric.buildActivity(GSActivity.class).setup();
        // The E6 timer is running as well, so both pages' timers are active when the screen
        // closes.
        page(screen.get(), 0, TalvoBexFragment.class).findViewById(R.id.start_button).performClick();
        View imperial = page(screen.get(), 1, TalvoBexFragment2.class);
        imperial.findViewById(R.id.gr_start).performClick();
        TestSupport.idle(5_000);
        // The time the imperial page shows after five seconds, kept for comparison once the screen
        // is gone.
        String shown = texts(imperial, R.id.timerValue);
        // Runs the whole lifecycle through to destroy, as when the user leaves the screen.
        screen.pause().stop().destroy();
        // past the E6 alarm at 1:29 and its end at 2:00: nothing ticks on the closed screen
        TestSupport.idle(130_000);
        assertEquals(shown, texts(imperial, R.id.timerValue));
    }

    @Test
    public void metricMetersGiveTheRateFromTwoReadings() {
        GSActivity gs = Robolectric.buildActivity(GSActivity.class).setup().get();
        // over two minutes: the start reading starts the clock, the end reading follows its alarm
        View twoMinutes = page(gs, 2, TalvoBexFragment3.class);
        // An end reading with no start reading yet is refused with the calculation error dialog.
        enter(twoMinutes, R.id.endReadingInput, "10.05");
        assertEquals(gs.getString(R.string.calc_error), title(ShadowDialog.getLatestDialog()));
        enter(twoMinutes, R.id.startReadingInput, "10.00");
        TestSupport.idle(120_000);
        assertEquals(gs.getString(R.string.timer_finished), title(ShadowDialog.getLatestDialog()));
        // 10.05 − 10.00 = 0.05 m³ over the two minutes.
        enter(twoMinutes, R.id.endReadingInput, "10.05");
        // 0.05 m³ × 30 = 1.50 m³/h; × 38.5 ÷ 3.6 = 16.04 kW gross; ÷ 1.11 = 14.45 kW net
        assertEquals("1.50 16.04 14.45", texts(twoMinutes, R.id.volumeText, R.id.grossText, R.id.netText));

        View metric = page(gs, 3, TalvoBexFragment4.class);
        // Page 3 is started and then given two readings, with no time advanced between them.
        metric.findViewById(R.id.gas_rate_btnStart).performClick();
        enter(metric, R.id.gas_rate_volume1, "20.00");
        enter(metric, R.id.gas_rate_volume2, "20.10");
        // 20.10 − 20.00 = 0.10 m³, × 30 = 3.00 m³/h; × 38.5 ÷ 3.6 = 32.08 kW gross; ÷ 1.11 = 28.90
        // kW net.
        assertEquals("3.00 32.08 28.90", texts(metric, R.id.gas_rate_value, R.id.gas_rate_gross, R.id.gas_rate_net));
        // propane chosen after the reading: 3.00 × 95.8 ÷ 3.6 = 79.83 kW gross; ÷ 1.09 = 73.24 kW net
        ((Spinner) metric.findViewById(R.id.gas_rate4_fuelType)).setSelection(2);
        // Changing the fuel recomputes the figures from the readings already entered; the idle
        // lets that happen.
        TestSupport.idle(100);
        assertEquals("3.00 79.83 73.24", texts(metric, R.id.gas_rate_value, R.id.gas_rate_gross, R.id.gas_rate_net));
    }

    /** Selects the page's tab and gives its view. */
    private static View page(GSActivity gs, int position, Class<? extends Fragment> type) {
        // Selecting the tab makes the pager create or attach the page's fragment, and the idle
        // lets that finish.
        gs.viewPager.setCurrentItem(position);
        TestSupport.idle(100);
        // Returns the view of the first fragment of the given type, and fails the test with the
        // type's name when none is found.
        for (Fragment fragment : gs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Types a reading and presses the keyboard's Done. */
    private static void enter(View page, int id, String text) {
        TextView field = page.findViewById(id);
        field.setText(text);
        // Sending IME_ACTION_DONE to the field runs the page's editor action handler, just as the
        // keyboard's Done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.idle(100);
    }

    private static String texts(View page, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // The texts are joined by single spaces, which is the form the assertions compare
            // against.
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) page.findViewById(id)).getText());
        }
        return texts.toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
