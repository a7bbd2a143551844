/*
 * Drives the two reading pickers and the character-limited note editor through Robolectric. Each
 * is started with an Intent carrying the same extras the CP forms put in. Each test builds the
 * activity and checks what its heading, rows or counter show. It then taps a row or the save
 * button and reads the result code and result Intent the activity left behind. The database is
 * reset before every test so nothing saved elsewhere can appear here.
 */
package com.zenmelor.sprintmobile.controls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.edit_text_counter.EditTextCounterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import reports.FgaReport;
import reports.PressureReport;

/** The CP forms' pickers and note editor, started with the extras the forms send. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Before
    public void setUp() throws Exception {
        // Clears the shared app database before each test so rows written by another test cannot
        // leak into these screens.
        TestSupport.resetDatabase();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the returned activity
        // has its layout inflated and its list adapter attached before any view is read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(ListView list, int position) {
        // A ListView only creates child views when it is laid out. Measuring it and laying it out
        // in a 480 by 4000 box makes every row of these short lists exist, and with nothing
        // scrolled getChildAt(position) is the row at that adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void analyserReadingPickedInTimeOrderReturnsItsReadings() {
        // The readings are added newest first: the first carries 2000 in the long field and the
        // second 1000. A list ordered by time must therefore swap them.
        ArrayList<FgaReport> readings = new ArrayList<>();
        readings.add(new FgaReport("Flue Gas Analysis", "4.1", "12", "9.5", "0.0013", "20.1", "02/03/2024 10:00",
                "7", "24", 2000L, "3", "4", "5", "6"));
        readings.add(new FgaReport("Flue Gas Analysis", "3.2", "8", "9.9", "0.0008", "19.8", "01/03/2024 09:00",
                "6", "18", 1000L, "1", "2", "3", "4"));
        Intent intent = new Intent(TestSupport.app(), GarriToList.class);
        intent.putExtra("FGAList", readings);
        intent.putExtra("Title", "Initial ratio");
        // The "Title" extra becomes the picker's heading, checked just below.
        GarriToList picker = start(GarriToList.class, intent);

        assertEquals("Initial ratio", ((TextView) picker.findViewById(R.id.heading)).getText().toString());
        ListView list = picker.getListView();
        // Row 0 shows the reading added second (CO 8, long value 1000), so the picker lists
        // readings oldest first rather than in the order they were added.
        assertEquals("01/03/2024 09:00", ((TextView) row(list, 0).findViewById(R.id.pick_date)).getText().toString());
        assertEquals("CO: 8 ppm", ((TextView) row(list, 0).findViewById(R.id.pick_co)).getText().toString());

        // Position 1 is now the reading added first (CO 12). Every extra below must carry that
        // reading's O2, CO, CO2, ratio and the four NO and NOx values.
        shadowOf(list).performItemClick(1);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("4.1", result.getStringExtra("O2"));
        assertEquals("12", result.getStringExtra("CO"));
        assertEquals("9.5", result.getStringExtra("CO2"));
        assertEquals("0.0013", result.getStringExtra("Ratio"));
        assertEquals("3", result.getStringExtra("NO"));
        assertEquals("4", result.getStringExtra("NOX"));
        assertEquals("5", result.getStringExtra("NO_MG"));
        assertEquals("6", result.getStringExtra("NOX_MG"));
        // The picker finishes itself after a single tap, with no confirm step.
        assertEquals(true, picker.isFinishing());
    }

    @Test
    public void pressurePickedReturnsPressureAndTypeAndShowsGasRowsOnlyForAnalyses() {
        ArrayList<PressureReport> pressures = new ArrayList<>();
        pressures.add(new PressureReport("Flue Gas Analysis", "19.8", "01/03/2024 09:00", "6", "3.2", "8", "9.9",
                "0.0008", "18", 1000L));
        // A plain pressure report carries empty strings for all the gas fields.
        pressures.add(new PressureReport("Operating Pressure", "20.4", "01/03/2024 09:30", "8", "", "", "", "", "", 1500L));
        Intent intent = new Intent(TestSupport.app(), PressureReportList.class);
        intent.putExtra("PressureList", pressures);
        intent.putExtra("Title", "Burner Pressure");
        PressureReportList picker = start(PressureReportList.class, intent);

        ListView list = picker.getListView();
        // The gas row is VISIBLE for the Flue Gas Analysis report and GONE (taking no space) for
        // the Operating Pressure one.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.pick_gas_row).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.pick_gas_row).getVisibility());
        // Pressures are shown with a " mBar" suffix.
        assertEquals("20.4 mBar", ((TextView) row(list, 1).findViewById(R.id.pick_pressure)).getText().toString());

        // Row 1 showed 20.4 above, so clicking it must return that pressure and its report type in
        // the "pressure" and "reportType" extras.
        shadowOf(list).performItemClick(1);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("20.4", result.getStringExtra("pressure"));
        assertEquals("Operating Pressure", result.getStringExtra("reportType"));
    }

    @Test
    public void noteEditorKeepsToItsLimitAndSavesTheText() {
        Intent intent = new Intent(TestSupport.app(), EditTextCounterActivity.class);
        intent.putExtra("text", "Old");
        intent.putExtra("message", "Faults / Notes");
        // "max" sets the limit and "text" pre-fills the field, so the counter starts at 3 of 12.
        intent.putExtra("max", 12);
        EditTextCounterActivity editor = start(EditTextCounterActivity.class, intent);

        // The "message" extra becomes the activity title.
        assertEquals("Faults / Notes", editor.getTitle().toString());
        TextView counter = editor.findViewById(R.id.tvCounter);
        assertEquals("3 / 12", counter.getText().toString());
        EditText text = editor.findViewById(R.id.etCounterText);
        // The 29-character text is cut to 12 characters as it is set, so the counter stops at 12 /
        // 12 instead of going over the limit.
        text.setText("Flue spillage at the terminal");
        assertEquals("12 / 12", counter.getText().toString());

        editor.findViewById(R.id.btnCounterSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The returned text is the first 12 characters, so the limit applies to what is saved and
        // not only to the counter.
        assertEquals("Flue spillag", shadowOf(editor).getResultIntent().getStringExtra("text"));
    }
}
