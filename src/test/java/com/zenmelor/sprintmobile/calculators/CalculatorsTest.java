/*
 * Opens the calculator screens the way the main menu does and checks the results they show for
 * worked inputs. open builds a fresh HomeActivity, clicks the entry whose text matches the given
 * string, and then builds whichever activity the recorded intent names, so the test follows the
 * menu's choice, including the converter style the user saved. The other helpers fill in dimension
 * fields, press calculator keys and read the text of views and dialog messages. The database is
 * reset before and after each test so every test starts from the same stored data.
 */
package com.zenmelor.sprintmobile.calculators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;
import com.zenmelor.sprintmobile.calculators.converter.ConverterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The radiator BTU, energy and unit converters and the extractor fan, as the main menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    @Before
    public void setUp() throws Exception {
        // A fresh database means no stored data from an earlier test affects the results.
        TestSupport.resetDatabase();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void radiatorBtuForTwoRoomsShowsWattsAndBtu() {
        // The entry is found by its title string, not by its position in the menu.
        BtuRadiatorActivity btu = (BtuRadiatorActivity) open(R.string.home_radiator_btu);
        // a living room 4 × 3 × 2.5 m with a 2 m² double glazed window, above a heated room
        dimensions(btu, "4", "3", "2.5", "2");
        // The result is shown in a dialog message: the watts, a blank line, then the BTU.
        btu.findViewById(R.id.do_calculation_button).performClick();
        assertEquals("Watts: 539\n\nBTU: 1841", message(ShadowDialog.getLatestDialog()));

        // a bathroom 10 × 8 × 8 ft, 10 ft² of metal single glazing, uninsulated roof, concrete
        // ground floor, solid brick walls, three storeys
        btu.findViewById(R.id.reset_button).performClick();
        ((TextView) btu.findViewById(R.id.units_imperial)).performClick();
        // Imperial units were chosen first, so these figures are read as feet and square feet.
        dimensions(btu, "10", "8", "8", "10");
        // Each pair is a spinner id and the position to select in it.
        int[][] choices = {{R.id.room_type, 3}, {R.id.roof_type, 1}, {R.id.glazing, 3}, {R.id.floor_type, 2},
                {R.id.wall_type, 2}, {R.id.building_storeys, 2}};
        for (int[] choice : choices) {
            ((Spinner) btu.findViewById(choice[0])).setSelection(choice[1]);
        }
        btu.findViewById(R.id.do_calculation_button).performClick();
        assertEquals("Watts: 2703\n\nBTU: 9225", message(ShadowDialog.getLatestDialog()));

        // a dimension left empty is refused
        btu.findViewById(R.id.reset_button).performClick();
        // After the reset the dimension fields are empty, so the calculation is refused with a
        // message instead of a result.
        btu.findViewById(R.id.do_calculation_button).performClick();
        assertEquals("Please fill in all Room/Window dimension fields.", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void energyConverterTurnsKwhIntoBtuAndGasByTheCalorificValue() {
        // The calorific value is stored as a string preference and committed synchronously before
        // the screen opens, so the screen reads 40.
        PreferenceManager.getDefaultSharedPreferences(TestSupport.app()).edit().putString("calorificValue", "40").commit();
        // the main menu's converter is the old style one once the user chose it
        ConverterActivity converter = (ConverterActivity) open(R.string.home_converter);
        // Menu item 0 opens a popup whose item 0 switches the converter style.
        shadowOf(converter).clickMenuItem(0);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        // Switching finishes the current converter, and the same main menu entry then opens
        // EnergyConverterActivity.
        assertTrue(converter.isFinishing());
        EnergyConverterActivity energy = (EnergyConverterActivity) open(R.string.home_converter);

        ((Spinner) energy.findViewById(R.id.from_spinner)).setSelection(3);
        ((Spinner) energy.findViewById(R.id.to_spinner)).setSelection(1);
        ((EditText) energy.findViewById(R.id.inputField)).setText("10");
        TestSupport.idle(100);
        // 10 kWh shown in BTU with seven decimals.
        assertEquals("34121.4164160", ((TextView) energy.findViewById(R.id.resultField)).getText().toString());
        // 10 kWh ÷ 40 MJ/m³ × 3.6 = 0.9 m³ of natural gas
        ((Spinner) energy.findViewById(R.id.to_spinner)).setSelection(4);
        TestSupport.idle(100);
        // The gas result is shown with seven decimals, like the BTU one.
        assertEquals("0.9000000", ((TextView) energy.findViewById(R.id.resultField)).getText().toString());

        // and back to the new style
        shadowOf(energy).clickMenuItem(0);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        assertTrue(energy.isFinishing());
        // The same switch works in reverse, so the choice is remembered and the menu entry follows
        // it.
        assertTrue(open(R.string.home_converter) instanceof ConverterActivity);
    }

    @Test
    public void unitConverterEvaluatesAndConvertsWithTheConverterDatabase() {
        ConverterActivity converter = (ConverterActivity) open(R.string.home_converter);
        ((Spinner) converter.findViewById(R.id.spnCategories)).setSelection(1);
        // Choosing category 1 reloads the unit spinners; the idle lets that finish before their
        // selections are read.
        TestSupport.idle(100);
        // energy: kilowatt hours to watt hours, as converter.db's units default
        assertEquals("Kilowatt hour Watt hour", selected(converter, R.id.spnFromUnit) + " " + selected(converter, R.id.spnTooUnit));
        // The keys enter 2+3 and =, which evaluates to 5, shown as "5.00" in the input; 5 kWh
        // gives 5000 Wh in the output.
        keys(converter, R.id.btn2, R.id.btnPlus, R.id.btn3, R.id.btnEquals);
        assertEquals("5.00", output(converter, R.id.tvInput));
        assertEquals("5000.00 Wh", output(converter, R.id.tvOutput));

        // to natural gas by volume: 10 kWh ÷ 38.5 MJ/m³ × 3.6
        ((Spinner) converter.findViewById(R.id.spnTooUnit)).setSelection(7);
        TestSupport.idle(100);
        // Clear empties the expression before 10 is keyed; 10 ÷ 38.5 × 3.6 = 0.935064…, shown as
        // 0.93506.
        keys(converter, R.id.btnClear, R.id.btn1, R.id.btn0, R.id.btnEquals);
        assertEquals("0.93506 m³", output(converter, R.id.tvOutput));

        keys(converter, R.id.btnClear, R.id.btn2, R.id.btnTimes, R.id.btnEquals);
        // "2*" has no right operand, so the output says Bad expression while the input keeps what
        // was typed.
        assertEquals("Bad expression", output(converter, R.id.tvOutput));
        assertEquals("2*", output(converter, R.id.tvInput));
    }

    @Test
    public void extractorFanGivesTheRatesOfAKitchenAndABathroom() {
        Activity fan = open(R.string.home_extractor_fan);
        // a domestic kitchen 4 × 3 × 2.5 m: 17 air changes an hour
        ((Spinner) fan.findViewById(R.id.room_type_spinner)).setSelection(11);
        // 4 × 3 × 2.5 = 30 m³, and 30 × 17 = 510 m³/hr, which ÷ 60 = 8.50 m³/min.
        fanSize(fan, "4", "3", "2.5");
        fan.findViewById(R.id.calc_btn).performClick();
        Dialog kitchen = ShadowDialog.getLatestDialog();
        assertTrue(message(kitchen), message(kitchen).contains("Domestic kitchen")
                && message(kitchen).contains("510.00 m³/hr\n8.50 m³/min"));

        // a bathroom 2 × 2 × 2.4 m: 8 air changes an hour, from the toolbar's Calculate
        ((Spinner) fan.findViewById(R.id.room_type_spinner)).setSelection(2);
        // 2 × 2 × 2.4 = 9.6 m³, and 9.6 × 8 = 76.8 m³/hr, which ÷ 60 = 1.28 m³/min.
        fanSize(fan, "2", "2", "2.4");
        shadowOf(fan).clickMenuItem(1);
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("76.80 m³/hr\n1.28 m³/min"));

        // an empty size: nothing is calculated
        Dialog bathroom = ShadowDialog.getLatestDialog();
        // Cancel clears the size fields, so the next Calculate has nothing to work with.
        fan.findViewById(R.id.canc_btn).performClick();
        fan.findViewById(R.id.calc_btn).performClick();
        // assertSame compares references: no new dialog was shown.
        assertSame(bathroom, ShadowDialog.getLatestDialog());
    }

    /** Opens the main menu's entry. */
    private static Activity open(int entry) {
        // A new home screen on every call, so an intent left over from an earlier call is never
        // picked up.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView entries = home.findViewById(R.id.home_entries);
        String title = home.getString(entry);
        // Scans the whole adapter and clicks every item whose text equals the title.
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (title.equals(entries.getAdapter().getItem(i))) {
                shadowOf(entries).performItemClick(i);
            }
        }
        // The click only records the intent; the test builds the named activity itself and passes
        // the same intent, so its extras arrive too.
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity screen;
        try {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name in the intent that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
        // Lets start-up work such as loading spinners finish before the test uses the screen.
        TestSupport.idle(100);
        return screen;
    }

    private static void dimensions(Activity btu, String length, String width, String height, String window) {
        ((EditText) btu.findViewById(R.id.btu_dimensions_length)).setText(length);
        ((EditText) btu.findViewById(R.id.btu_dimensions_width)).setText(width);
        ((EditText) btu.findViewById(R.id.btu_dimensions_height)).setText(height);
        ((EditText) btu.findViewById(R.id.btu_dimensions_window)).setText(window);
    }

    private static void fanSize(Activity fan, String length, String width, String height) {
        ((EditText) fan.findViewById(R.id.length_input)).setText(length);
        ((EditText) fan.findViewById(R.id.width_input)).setText(width);
        ((EditText) fan.findViewById(R.id.height_input)).setText(height);
    }

    private static void keys(Activity converter, int... keys) {
        for (int key : keys) {
            converter.findViewById(key).performClick();
        }
        // One idle after all the keys lets the evaluation and conversion update the views.
        TestSupport.idle(1000);
    }

    private static String selected(Activity activity, int spinner) {
        // String.valueOf turns an empty selection into "null" rather than throwing.
        return String.valueOf(((Spinner) activity.findViewById(spinner)).getSelectedItem());
    }

    private static String output(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
