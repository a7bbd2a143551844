/*
 * Drives a form of up to five appliance rows for CP17Activity. It binds numbered views, copies
 * their values into the shared CP17Activity.appliances entries, and fills measurement fields from
 * stored report rows. onCreateView inflates the layout and posts setUpViews. setUpViews first
 * calls loadReportRecords to sort database rows into per-appliance pressure and FgaReport lists,
 * then binds the views, restores the stored text and adds one tab per appliance. Text, spinner and
 * radio events call saveFields, which does nothing until setUpViews clears formBuilt. Pick buttons
 * launch list screens with a request code per appliance and field, and onActivityResult writes the
 * chosen values back. saveAnswers only marks missing answers and records the outcome in the static
 * allFieldsValid.
 */
package app.raltero;

import reports.FgaReport;
import reports.PressureReport;

import util.StringUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.contact.SnackbarHelper;
import app.database.DatabaseHelper;
import app.util.ManualRegistry;
import app.resources.AppSettings;
import androidx.core.content.ContextCompat;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.cp17.CP17Activity;
import com.zenmelor.sprintmobile.edit_text_counter.EditTextCounterActivity;

import java.util.ArrayList;

/**
 * The fragment is its own text watcher and radio listener for every appliance row. Each callback
 * therefore acts on the whole form rather than on the row that fired, and saveFields re-reads
 * every row by index.
 */
public class GasSafetyFragment extends Fragment implements SaveableFragmentListener, TextWatcher, RadioGroup.OnCheckedChangeListener {
    /**
     * Obtained once, when the fragment object is constructed, through DatabaseHelper.getInstance,
     * before any view exists. loadReportRecords reads its sorted temporary cursor.
     */
    public final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

    /**
     * The layout inflated in onCreateView. Every findViewById in setUpViews searches it, so
     * setUpViews must not run before onCreateView has assigned it.
     */
    public View rootView;
    /**
     * Holds one tab per appliance, added in appliance order. saveAnswers colours tab x for
     * appliance x, so the two orders must stay the same.
     */
    public TabHost tabHost;

    /**
     * Text colour, RGB 20, 25, 20, given to fields that setUpViews disables once they hold text,
     * so locked values stay readable instead of taking the disabled look.
     */
    public static final int darkTextColor = Color.rgb(20, 25, 20);
    /**
     * This field is static, so one flag is shared by every instance of the fragment. saveAnswers
     * resets it to true and clears it on the first missing answer. Nothing else in this class
     * reads it.
     */
    public static boolean allFieldsValid = true;
    // Stays true until the views are set up, so text and selection events do not save half-built data
    public boolean formBuilt = true;

    /**
     * Each view array has one slot per appliance, with index x for appliance x. setUpViews fills
     * slots 0 to applianceQuantity - 1 from layout ids ending in x + 1. Later slots stay null, so
     * every loop over these arrays must stop at applianceQuantity.
     */
    public final EditText[] locationInputs = new EditText[5];
    public final EditText[] applianceTypeInputs = new EditText[5];
    public final EditText[] makeInputs = new EditText[5];
    public final EditText[] modelInputs = new EditText[5];
    public final Spinner[] flueTypeSpinners = new Spinner[5];
    public final Spinner[] efficiencySpinners = new Spinner[5];
    public final EditText[] talvoBexInputs = new EditText[5];
    /**
     * Yes/No or Pass/Fail groups. saveFields turns each one into 0, 1 or 2 by comparing the
     * checked id with ids looked up by name.
     */
    public final RadioGroup[] safetyDeviceGroups = new RadioGroup[5];
    public final RadioGroup[] ventilationGroups = new RadioGroup[5];
    public final RadioGroup[] visualConditionGroups = new RadioGroup[5];
    public final RadioGroup[] flueFlowTestGroups = new RadioGroup[5];
    public final RadioGroup[] spillageTestGroups = new RadioGroup[5];
    public final RadioGroup[] applianceServicedGroups = new RadioGroup[5];
    public final RadioGroup[] applianceSafeGroups = new RadioGroup[5];
    public final EditText[] faultInputs = new EditText[5];
    public final EditText[] remedialInputs = new EditText[5];
    public final RadioGroup[] warningNoticeGroups = new RadioGroup[5];

    /**
     * Readings from loadReportRecords, with one pressure list and one FgaReport list per appliance
     * slot; stage1 belongs to appliance index 0. onClick passes these lists to the picker screens,
     * and setUpViews shows the pick buttons only when the matching list has entries. The initial
     * capacity of 5 is not a limit on list size.
     */
    public final ArrayList<PressureReport> stage1PressureRecords = new ArrayList<>(5);
    public final ArrayList<FgaReport> stage1GasRecords = new ArrayList<>(5);
    public final ArrayList<PressureReport> stage2PressureRecords = new ArrayList<>(5);
    public final ArrayList<FgaReport> stage2GasRecords = new ArrayList<>(5);
    public final ArrayList<PressureReport> stage3PressureRecords = new ArrayList<>(5);
    public final ArrayList<FgaReport> stage3GasRecords = new ArrayList<>(5);
    public final ArrayList<PressureReport> stage4PressureRecords = new ArrayList<>(5);
    public final ArrayList<FgaReport> stage4GasRecords = new ArrayList<>(5);
    public final ArrayList<PressureReport> stage5PressureRecords = new ArrayList<>(5);
    public final ArrayList<FgaReport> stage5GasRecords = new ArrayList<>(5);

    /**
     * Measurement fields that the pickers fill. Only the operating pressure field and the two
     * inlet pressure fields get the text watcher. The O2 and ratio fields do not, so
     * onActivityResult writes those values straight into the appliance as well.
     */
    public final EditText[] flueO2Inputs = new EditText[5];
    public final EditText[] lowFireRatioInputs = new EditText[5];
    public final EditText[] highFireRatioInputs = new EditText[5];
    public final EditText[] operatingPressureInputs = new EditText[5];
    public final EditText[] operatingInletPressure1Inputs = new EditText[5];
    public final EditText[] operatingInletPressure2Inputs = new EditText[5];
    /**
     * Buttons that open the picker screens. onClick tells them apart by their fixed per-appliance
     * ids.
     */
    public final ImageButton[] flueIntegrityButtons = new ImageButton[5];
    public final ImageButton[] lowFireRatioButtons = new ImageButton[5];
    public final ImageButton[] highFireRatioButtons = new ImageButton[5];
    public final ImageButton[] operatingPressureButtons = new ImageButton[5];
    public final ImageButton[] lowFirePressureButtons = new ImageButton[5];
    public final ImageButton[] highFirePressureButtons = new ImageButton[5];

    /**
     * Runs for every radio group on the form. A checkedId of -1 comes from a group being cleared,
     * and then nothing is saved. For a real choice the method saves the whole form, removes any
     * error background that saveAnswers set on that group, and moves focus onto the group.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A detached fragment has no activity to hide the keyboard in, so the event is dropped,
        // including the save.
        if (getActivity() == null)
            return;

        // Hides the soft keyboard and takes focus from the text field that was being edited, so
        // tapping a radio button ends that edit before the save reads the boxes.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            view.clearFocus();
        }

        if (checkedId > -1) {
            // Saves every appliance row, not only the row this group belongs to. saveFields
            // returns at once while formBuilt is still true.
            saveFields();
            group.setBackgroundColor(Color.TRANSPARENT);
            group.requestFocus();
        }
    }

    /**
     * Saves the whole form after any watched box changes, including the setText calls in
     * setUpViews and onActivityResult. A NullPointerException from saveFields is swallowed. The
     * edit then goes on, and the appliance keeps whichever fields were written before the
     * exception.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            saveFields();
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Left empty because saving waits until the edit is complete, in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Copies every row of the form into CP17Activity.appliances[0..applianceQuantity - 1] and
     * marks the form as edited. Text is trimmed before it is stored. Spinner positions map to
     * short codes, and a position that has no case leaves the stored code unchanged. Each radio
     * group is stored as 0 for No or Fail, 1 for Yes or Pass, and 2 when neither of its two named
     * buttons is checked.
     */
    public final void saveFields() {
        // Guards against the many change events raised while setUpViews fills the views. Without
        // this check, a watcher that fired during setup would read array slots that are still null
        // and write restored text back over appliance data.
        if (formBuilt)
            return;
        // Every save that gets past the guard marks the form as edited, even one that writes back
        // the same values.
        CP17Activity.formData.status = AppSettings.STATUS_EDITED;

        String ident;
        // Only rows up to applianceQuantity are read. Appliance entries past that count are left
        // as they are.
        for (int x = 0; x < CP17Activity.formData.applianceQuantity; x++) {
            // Stores the zero-based row index, so the first appliance gets 0 and the last gets
            // applianceQuantity - 1.
            CP17Activity.appliances[x].lineNumber = x;
            // pos is the one-based suffix used in the layout ids. For example, x = 2 gives pos 3
            // and ids such as rbSafetyDevices3Yes.
            int pos = x + 1;
            CP17Activity.appliances[x].setLocation(locationInputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setApplianceType(applianceTypeInputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setMake(makeInputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setModel(modelInputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setLocation(locationInputs[x].getText().toString().trim());
            // Fault and remedial text go through ManualRegistry.getTrimmedText and are assigned
            // straight to the public fields, unlike the other fields, which use setters.
            CP17Activity.appliances[x].faultsNotes = ManualRegistry.getTrimmedText(faultInputs[x]);
            CP17Activity.appliances[x].remedialAction = ManualRegistry.getTrimmedText(remedialInputs[x]);

            // setUpViews shows N/A in this box when the stored value is empty. A later save
            // therefore passes N/A to setTalvoBexNet instead of an empty string.
            CP17Activity.appliances[x].setTalvoBexNet(talvoBexInputs[x].getText().toString().trim());
            // Position 0 has no case, so leaving the spinner on its first entry keeps the flueType
            // stored before. Positions 1 to 5 map in order; for example, position 4 gives BF.
            switch (flueTypeSpinners[x].getSelectedItemPosition()) {
                case 1:
                    CP17Activity.appliances[x].flueType = "OF";
                    break;
                case 2:
                    CP17Activity.appliances[x].flueType = "RS";
                    break;
                case 3:
                    CP17Activity.appliances[x].flueType = "FL";
                    break;
                case 4:
                    CP17Activity.appliances[x].flueType = "BF";
                    break;
                case 5:
                    CP17Activity.appliances[x].flueType = "FF";
                    break;
            }
            // Follows the same rule as the flue type: position 2 stores SE, and position 0 changes
            // nothing.
            switch (efficiencySpinners[x].getSelectedItemPosition()) {
                case 1:
                    CP17Activity.appliances[x].highOrStandardEfficiency = "HE";
                    break;
                case 2:
                    CP17Activity.appliances[x].highOrStandardEfficiency = "SE";
                    break;
                case 3:
                    CP17Activity.appliances[x].highOrStandardEfficiency = "N/A";
                    break;
            }
            // The O2, pressure and ratio boxes are read back as well, so a value typed by hand
            // replaces one picked from a report. The CO and other gas readings set in
            // onActivityResult have no box, and this method does not touch them.
            CP17Activity.appliances[x].setFlueIntegrityCheck(flueO2Inputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setOperatingPressure(operatingPressureInputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setOperatingInletPressure1(operatingInletPressure1Inputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setOperatingInletPressure2(operatingInletPressure2Inputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setLowFireRatio(lowFireRatioInputs[x].getText().toString().trim());
            CP17Activity.appliances[x].setHighFireRatio(highFireRatioInputs[x].getText().toString().trim());
            // Resolves the Yes and No button ids by name at run time; getIdentifier returns 0 for
            // a name it cannot find. For example, x = 0 looks up rbSafetyDevices1Yes and
            // rbSafetyDevices1No.
            ident = "rbSafetyDevices" + pos + "Yes";
            int resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbSafetyDevices" + pos + "No";
            int resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            // getCheckedRadioButtonId returns -1 when nothing is checked, which matches neither
            // looked-up id, so the value 2 is stored. The same three-way pattern repeats for the
            // seven groups below, each with its own id prefix.
            int selectedId = safetyDeviceGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].safetyDevices = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].safetyDevices = 1;
            } else {
                CP17Activity.appliances[x].safetyDevices = 2;
            }

            // Ventilation uses the same 0, 1, 2 mapping as the safety devices group.
            ident = "rbVentilationSatisfactory" + pos + "Yes";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbVentilationSatisfactory" + pos + "No";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = ventilationGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].ventilationProvision = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].ventilationProvision = 1;
            } else {
                CP17Activity.appliances[x].ventilationProvision = 2;
            }

            ident = "rbVisualConditionSatisfactory" + pos + "Yes";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbVisualConditionSatisfactory" + pos + "No";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = visualConditionGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].visualConditionOfFlue = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].visualConditionOfFlue = 1;
            } else {
                CP17Activity.appliances[x].visualConditionOfFlue = 2;
            }

            // The flue tests use Pass and Fail suffixes. Pass is the case that stores 1 and Fail
            // the case that stores 0.
            ident = "rbFluePerformanceFlowFlueTest" + pos + "Pass";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbFluePerformanceFlowFlueTest" + pos + "Fail";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = flueFlowTestGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].fluePerformanceFlueFlowTest = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].fluePerformanceFlueFlowTest = 1;
            } else {
                CP17Activity.appliances[x].fluePerformanceFlueFlowTest = 2;
            }

            // The spillage test follows the same Pass and Fail naming as the flow test above.
            ident = "rbFluePerformanceSpillageTest" + pos + "Pass";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbFluePerformanceSpillageTest" + pos + "Fail";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = spillageTestGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].fluePerformanceSpillageTest = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].fluePerformanceSpillageTest = 1;
            } else {
                CP17Activity.appliances[x].fluePerformanceSpillageTest = 2;
            }

            // Serviced uses Yes and No suffixes again, stored as 1 and 0.
            ident = "rbApplianceServiced" + pos + "Yes";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbApplianceServiced" + pos + "No";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = applianceServicedGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].applianceServiced = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].applianceServiced = 1;
            } else {
                CP17Activity.appliances[x].applianceServiced = 2;
            }

            // isApplianceSafe holds 2 both when no choice is made and when the checked id matches
            // neither name, so 2 does not mean safe.
            ident = "rbApplianceSafeToUse" + pos + "Yes";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbApplianceSafeToUse" + pos + "No";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = applianceSafeGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].isApplianceSafe = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].isApplianceSafe = 1;
            } else {
                CP17Activity.appliances[x].isApplianceSafe = 2;
            }

            // This is the last group in the row. After it, the loop moves to the next appliance
            // with new id suffixes.
            ident = "rbWarningNoticeFixed" + pos + "Yes";
            resourceYesId = getResources().getIdentifier(ident, "id", getContext().getPackageName());
            ident = "rbWarningNoticeFixed" + pos + "No";
            resourceNoId = getResources().getIdentifier(ident, "id", getContext().getPackageName());

            selectedId = warningNoticeGroups[x].getCheckedRadioButtonId();
            if (selectedId == resourceNoId) {
                CP17Activity.appliances[x].warningNoticeFixed = 0;
            } else if (selectedId == resourceYesId) {
                CP17Activity.appliances[x].warningNoticeFixed = 1;
            } else {
                CP17Activity.appliances[x].warningNoticeFixed = 2;
            }
        }
    }

    /**
     * Reads the sorted temporary report rows and places them in the stage lists by appliance. Rows
     * are grouped by a key built from location, appliance type, make, model and serial number, so
     * the cursor order decides which appliance slot each group lands in. The first group goes to
     * stage 1 and each following distinct key to the next stage, up to stage 5. Groups after the
     * fifth are read but not stored. Rows whose type is not one of the three handled are skipped.
     */
    public final void loadReportRecords() {
        // A null cursor is allowed: the loop condition checks for it and then adds nothing.
        Cursor dbCursor = databaseHelper.getTempCp20SortedCursor();
        String applianceKey;
        // The key starts out empty, but isFirstRecord stops the first row from advancing the index
        // even when that row's key is also empty.
        String prevApplianceKey = "";
        boolean isFirstRecord = true;
        stage1PressureRecords.clear();
        stage1GasRecords.clear();
        // recordIndex is one-based and names the stage list that a row goes to.
        int recordIndex = 1;
        while (dbCursor != null && dbCursor.moveToNext()) {
            String reportType = dbCursor.getString(dbCursor.getColumnIndex("reportType"));
            // Each of the five columns is trimmed before they are joined, so differences in
            // padding do not split a group. The join has no separator, so "AB" + "C" and "A" +
            // "BC" give the same key.
            applianceKey = dbCursor.getString(dbCursor.getColumnIndex("location")).trim()
                    + dbCursor.getString(dbCursor.getColumnIndex("applianceType")).trim()
                    + dbCursor.getString(dbCursor.getColumnIndex("make")).trim()
                    + dbCursor.getString(dbCursor.getColumnIndex("model")).trim()
                    + dbCursor.getString(dbCursor.getColumnIndex("serialNumber")).trim();

            // Rows are grouped per appliance; a new key moves on to the next appliance
            if (!applianceKey.equalsIgnoreCase(prevApplianceKey) && !isFirstRecord)
                recordIndex++;

            // Worked example: keys A, A, B, C give indexes 1, 1, 2, 3. Each key is compared only
            // with the row before it, so in A, B, A the returning A gets 3, not 1. This is why the
            // cursor must keep each appliance's rows together.
            isFirstRecord = false;
            prevApplianceKey = applianceKey;

            // Switches on the stored report type. String cases use equals, so the type must match
            // exactly, including case.
            switch (reportType) {
                // Working pressure rows carry only the workingPressure column plus date, time and
                // log number. The five blank strings fill the PressureReport slots that only flue
                // gas rows use.
                case "Working Pressure":
                    // The same constructor call is repeated for each stage, and only the target
                    // list differs. An index above 5 matches no branch, and the row is dropped.
                    if (recordIndex == 1) {
                        stage1PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("workingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 2) {
                        stage2PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("workingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 3) {
                        stage3PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("workingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 4) {
                        stage4PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("workingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 5) {
                        stage5PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("workingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    }
                    break;

                // Same as the working pressure case, except that the value comes from the
                // operatingPressure column.
                case "Operating Pressure":
                    if (recordIndex == 1) {
                        stage1PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("operatingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 2) {
                        stage2PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("operatingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 3) {
                        stage3PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("operatingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 4) {
                        stage4PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("operatingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 5) {
                        stage5PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("operatingPressure")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                "", "", "", "", "", dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    }
                    break;

                // A flue gas row is stored twice. First it goes in full into an FgaReport for the
                // gas pickers. Below, it is stored again as a PressureReport using its PRESSURE
                // column, so it also appears in the pressure pickers.
                case "Flue Gas Analysis":
                    if (recordIndex == 1) {
                        // Columns are passed in this order: o2Percentage, coPpm, coco2Percentage,
                        // ratio, PRESSURE, date plus time, logNumber, excessAir, unixTime, no,
                        // nox, nomg, noxmg. Any change to the FgaReport constructor must keep this
                        // order in all five copies.
                        stage1GasRecords.add(new FgaReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime")),
                                dbCursor.getString(dbCursor.getColumnIndex("no")),
                                dbCursor.getString(dbCursor.getColumnIndex("nox")),
                                dbCursor.getString(dbCursor.getColumnIndex("nomg")),
                                dbCursor.getString(dbCursor.getColumnIndex("noxmg"))));
                    } else if (recordIndex == 2) {
                        stage2GasRecords.add(new FgaReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime")),
                                dbCursor.getString(dbCursor.getColumnIndex("no")),
                                dbCursor.getString(dbCursor.getColumnIndex("nox")),
                                dbCursor.getString(dbCursor.getColumnIndex("nomg")),
                                dbCursor.getString(dbCursor.getColumnIndex("noxmg"))));
                    } else if (recordIndex == 3) {
                        stage3GasRecords.add(new FgaReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime")),
                                dbCursor.getString(dbCursor.getColumnIndex("no")),
                                dbCursor.getString(dbCursor.getColumnIndex("nox")),
                                dbCursor.getString(dbCursor.getColumnIndex("nomg")),
                                dbCursor.getString(dbCursor.getColumnIndex("noxmg"))));
                    } else if (recordIndex == 4) {
                        stage4GasRecords.add(new FgaReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime")),
                                dbCursor.getString(dbCursor.getColumnIndex("no")),
                                dbCursor.getString(dbCursor.getColumnIndex("nox")),
                                dbCursor.getString(dbCursor.getColumnIndex("nomg")),
                                dbCursor.getString(dbCursor.getColumnIndex("noxmg"))));
                    } else if (recordIndex == 5) {
                        stage5GasRecords.add(new FgaReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime")),
                                dbCursor.getString(dbCursor.getColumnIndex("no")),
                                dbCursor.getString(dbCursor.getColumnIndex("nox")),
                                dbCursor.getString(dbCursor.getColumnIndex("nomg")),
                                dbCursor.getString(dbCursor.getColumnIndex("noxmg"))));
                    }

                    // Here the gas readings fill the five slots that pressure-only rows leave
                    // blank. excessAir comes just before unixTime, as in those calls.
                    if (recordIndex == 1) {
                        stage1PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 2) {
                        stage2PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 3) {
                        stage3PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 4) {
                        stage4PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    } else if (recordIndex == 5) {
                        stage5PressureRecords.add(new PressureReport(
                                reportType,
                                dbCursor.getString(dbCursor.getColumnIndex("PRESSURE")),
                                dbCursor.getString(dbCursor.getColumnIndex("date")) + " "
                                        + dbCursor.getString(dbCursor.getColumnIndex("time")),
                                dbCursor.getString(dbCursor.getColumnIndex("logNumber")),
                                dbCursor.getString(dbCursor.getColumnIndex("o2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("coPpm")),
                                dbCursor.getString(dbCursor.getColumnIndex("coco2Percentage")),
                                dbCursor.getString(dbCursor.getColumnIndex("ratio")),
                                dbCursor.getString(dbCursor.getColumnIndex("excessAir")),
                                dbCursor.getLong(dbCursor.getColumnIndex("unixTime"))));
                    }
                    break;
            }
        }
    }

    /**
     * Request codes for the picker screens, one per field and appliance. Each family steps by 7
     * per appliance; the flue O2 codes are 1, 8, 15, 22 and 29. The families therefore interleave
     * without colliding: 1, 4, 5, 6 and 7 belong to appliance 1, and 8, 11, 12, 13 and 14 to
     * appliance 2.
     */
    public static final int FLUE_OXYGEN = 1;
    public static final int FLUE_OXYGEN_02 = 8;
    public static final int FLUE_OXYGEN_03 = 15;
    public static final int FLUE_OXYGEN_04 = 22;
    public static final int FLUE_OXYGEN_05 = 29;
    /**
     * The low fire ratio codes sit 3 above the flue O2 code of the same appliance.
     */
    public static final int LOW_FIRE_OXYGEN = 4;
    public static final int LOW_FIRE_OXYGEN_02 = 11;
    public static final int LOW_FIRE_OXYGEN_03 = 18;
    public static final int LOW_FIRE_OXYGEN_04 = 25;
    public static final int LOW_FIRE_OXYGEN_05 = 32;
    /**
     * The high fire ratio codes sit one above the low fire code of the same appliance.
     */
    public static final int HIGH_FIRE_OXYGEN = 5;
    public static final int HIGH_FIRE_OXYGEN_02 = 12;
    public static final int HIGH_FIRE_OXYGEN_03 = 19;
    public static final int HIGH_FIRE_OXYGEN_04 = 26;
    public static final int HIGH_FIRE_OXYGEN_05 = 33;
    /**
     * These are returned by the low fire pressure buttons and fill inlet pressure 1, despite the
     * name.
     */
    public static final int OPERATING_PRESSURE = 6;
    public static final int OPERATING_PRESSURE_02 = 13;
    public static final int OPERATING_PRESSURE_03 = 20;
    public static final int OPERATING_PRESSURE_04 = 27;
    public static final int OPERATING_PRESSURE_05 = 34;
    /**
     * These are returned by the high fire pressure buttons and fill inlet pressure 2.
     */
    public static final int OPERATING_PRESSURE_N2 = 7;
    public static final int OPERATING_PRESSURE_N2_02 = 14;
    public static final int OPERATING_PRESSURE_N2_03 = 21;
    public static final int OPERATING_PRESSURE_N2_04 = 28;
    public static final int OPERATING_PRESSURE_N2_05 = 35;
    /**
     * Fault and remedial codes are computed in setUpViews as FAULT_NOTES + x and REMEDIAL_WORK +
     * x, so each block must stay consecutive. For example, appliance index 3 gives 103, which is
     * FAULT_NOTES_04.
     */
    public static final int FAULT_NOTES = 100;
    public static final int FAULT_NOTES_02 = 101;
    public static final int FAULT_NOTES_03 = 102;
    public static final int FAULT_NOTES_04 = 103;
    public static final int FAULT_NOTES_05 = 104;
    public static final int REMEDIAL_WORK = 200;
    public static final int REMEDIAL_WORK_02 = 201;
    public static final int REMEDIAL_WORK_03 = 202;
    public static final int REMEDIAL_WORK_04 = 203;
    public static final int REMEDIAL_WORK_05 = 204;

    /**
     * Request code that closes the host activity when its result comes back as RESULT_OK. It must
     * not equal any of the per-field codes.
     */
    public static final int REQUEST_DISPOSE = 99;
    /**
     * Codes for the operating pressure picker, 60 to 64 for appliances 1 to 5. onActivityResult
     * writes their result into operatingPressureInputs.
     */
    public static final int FORM_FLUE_PRESSURE = 60;
    public static final int FORM_FLUE_PRESSURE_02 = 61;
    public static final int FORM_FLUE_PRESSURE_03 = 62;
    public static final int FORM_FLUE_PRESSURE_04 = 63;
    public static final int FORM_FLUE_PRESSURE_05 = 64;

    /**
     * Routes a picker or text editor result back to the field and appliance encoded in the request
     * code. Cancelled or failed results return before anything changes, so no field is cleared.
     * Values come from named extras: O2 and CO for the flue check; Ratio, CO, CO2, NO, NOX, NO_MG
     * and NOX_MG for the fire ratios; pressure and text for the rest.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_DISPOSE) {
            getActivity().finish();
        }

        switch (requestCode) {
            case REQUEST_DISPOSE:
                getActivity().finish();
                break;

            // The O2 box has no text watcher, so the appliance is updated directly here. The CO
            // reading has no box and is kept only on the appliance.
            case FLUE_OXYGEN:
                flueO2Inputs[0].setText(data.getStringExtra("O2"));
                CP17Activity.appliances[0].setFlueIntegrityCheck(data.getStringExtra("O2"));
                CP17Activity.appliances[0].setFlueIntegrityCheckCo(data.getStringExtra("CO"));
                break;
            case FLUE_OXYGEN_02:
                flueO2Inputs[1].setText(data.getStringExtra("O2"));
                CP17Activity.appliances[1].setFlueIntegrityCheck(data.getStringExtra("O2"));
                CP17Activity.appliances[1].setFlueIntegrityCheckCo(data.getStringExtra("CO"));
                break;
            case FLUE_OXYGEN_03:
                flueO2Inputs[2].setText(data.getStringExtra("O2"));
                CP17Activity.appliances[2].setFlueIntegrityCheck(data.getStringExtra("O2"));
                CP17Activity.appliances[2].setFlueIntegrityCheckCo(data.getStringExtra("CO"));
                break;
            case FLUE_OXYGEN_04:
                flueO2Inputs[3].setText(data.getStringExtra("O2"));
                CP17Activity.appliances[3].setFlueIntegrityCheck(data.getStringExtra("O2"));
                CP17Activity.appliances[3].setFlueIntegrityCheckCo(data.getStringExtra("CO"));
                break;
            case FLUE_OXYGEN_05:
                flueO2Inputs[4].setText(data.getStringExtra("O2"));
                CP17Activity.appliances[4].setFlueIntegrityCheck(data.getStringExtra("O2"));
                CP17Activity.appliances[4].setFlueIntegrityCheckCo(data.getStringExtra("CO"));
                break;

            // A low fire result fills the ratio box and stores six more readings that exist only
            // on the appliance. saveFields later rewrites the ratio from the box but leaves those
            // six alone.
            case LOW_FIRE_OXYGEN:
                lowFireRatioInputs[0].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[0].setLowFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[0].setLowFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[0].setLowFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[0].setLowFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[0].setLowFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[0].setLowFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[0].setLowFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case LOW_FIRE_OXYGEN_02:
                lowFireRatioInputs[1].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[1].setLowFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[1].setLowFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[1].setLowFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[1].setLowFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[1].setLowFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[1].setLowFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[1].setLowFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case LOW_FIRE_OXYGEN_03:
                lowFireRatioInputs[2].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[2].setLowFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[2].setLowFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[2].setLowFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[2].setLowFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[2].setLowFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[2].setLowFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[2].setLowFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case LOW_FIRE_OXYGEN_04:
                lowFireRatioInputs[3].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[3].setLowFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[3].setLowFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[3].setLowFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[3].setLowFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[3].setLowFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[3].setLowFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[3].setLowFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case LOW_FIRE_OXYGEN_05:
                lowFireRatioInputs[4].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[4].setLowFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[4].setLowFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[4].setLowFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[4].setLowFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[4].setLowFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[4].setLowFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[4].setLowFireNoxMg(data.getStringExtra("NOX_MG"));
                break;

            // Uses the same extras as the low fire case, passed to the high fire setters.
            case HIGH_FIRE_OXYGEN:
                highFireRatioInputs[0].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[0].setHighFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[0].setHighFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[0].setHighFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[0].setHighFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[0].setHighFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[0].setHighFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[0].setHighFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case HIGH_FIRE_OXYGEN_02:
                highFireRatioInputs[1].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[1].setHighFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[1].setHighFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[1].setHighFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[1].setHighFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[1].setHighFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[1].setHighFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[1].setHighFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case HIGH_FIRE_OXYGEN_03:
                highFireRatioInputs[2].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[2].setHighFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[2].setHighFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[2].setHighFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[2].setHighFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[2].setHighFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[2].setHighFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[2].setHighFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case HIGH_FIRE_OXYGEN_04:
                highFireRatioInputs[3].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[3].setHighFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[3].setHighFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[3].setHighFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[3].setHighFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[3].setHighFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[3].setHighFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[3].setHighFireNoxMg(data.getStringExtra("NOX_MG"));
                break;
            case HIGH_FIRE_OXYGEN_05:
                highFireRatioInputs[4].setText(data.getStringExtra("Ratio"));
                CP17Activity.appliances[4].setHighFireRatio(data.getStringExtra("Ratio"));
                CP17Activity.appliances[4].setHighFireCo(data.getStringExtra("CO"));
                CP17Activity.appliances[4].setHighFireCo2(data.getStringExtra("CO2"));
                CP17Activity.appliances[4].setHighFireNo(data.getStringExtra("NO"));
                CP17Activity.appliances[4].setHighFireNox(data.getStringExtra("NOX"));
                CP17Activity.appliances[4].setHighFireNoMg(data.getStringExtra("NO_MG"));
                CP17Activity.appliances[4].setHighFireNoxMg(data.getStringExtra("NOX_MG"));
                break;

            // OPERATING_PRESSURE comes back from the low fire pressure button and goes to inlet
            // pressure 1. This box has a text watcher, so setText also runs saveFields, which
            // stores the same value through the same setter.
            case OPERATING_PRESSURE:
                operatingInletPressure1Inputs[0].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[0].setOperatingInletPressure1(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_02:
                operatingInletPressure1Inputs[1].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[1].setOperatingInletPressure1(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_03:
                operatingInletPressure1Inputs[2].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[2].setOperatingInletPressure1(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_04:
                operatingInletPressure1Inputs[3].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[3].setOperatingInletPressure1(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_05:
                operatingInletPressure1Inputs[4].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[4].setOperatingInletPressure1(data.getStringExtra("pressure"));
                break;

            // The N2 codes come back from the high fire pressure buttons and fill inlet pressure
            // 2, again both in the box and on the appliance.
            case OPERATING_PRESSURE_N2:
                operatingInletPressure2Inputs[0].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[0].setOperatingInletPressure2(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_N2_02:
                operatingInletPressure2Inputs[1].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[1].setOperatingInletPressure2(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_N2_03:
                operatingInletPressure2Inputs[2].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[2].setOperatingInletPressure2(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_N2_04:
                operatingInletPressure2Inputs[3].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[3].setOperatingInletPressure2(data.getStringExtra("pressure"));
                break;
            case OPERATING_PRESSURE_N2_05:
                operatingInletPressure2Inputs[4].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[4].setOperatingInletPressure2(data.getStringExtra("pressure"));
                break;

            // Fault text is only written into the box. The text watcher then runs saveFields, and
            // that call is what copies the text into faultsNotes.
            case FAULT_NOTES:
                faultInputs[0].setText(data.getStringExtra("text"));
                break;
            case FAULT_NOTES_02:
                faultInputs[1].setText(data.getStringExtra("text"));
                break;
            case FAULT_NOTES_03:
                faultInputs[2].setText(data.getStringExtra("text"));
                break;
            case FAULT_NOTES_04:
                faultInputs[3].setText(data.getStringExtra("text"));
                break;
            case FAULT_NOTES_05:
                faultInputs[4].setText(data.getStringExtra("text"));
                break;

            // Remedial text reaches remedialAction the same way, through the watcher on the box.
            case REMEDIAL_WORK:
                remedialInputs[0].setText(data.getStringExtra("text"));
                break;
            case REMEDIAL_WORK_02:
                remedialInputs[1].setText(data.getStringExtra("text"));
                break;
            case REMEDIAL_WORK_03:
                remedialInputs[2].setText(data.getStringExtra("text"));
                break;
            case REMEDIAL_WORK_04:
                remedialInputs[3].setText(data.getStringExtra("text"));
                break;
            case REMEDIAL_WORK_05:
                remedialInputs[4].setText(data.getStringExtra("text"));
                break;

            // FORM_FLUE_PRESSURE comes back from the operating pressure buttons and fills
            // operatingPressureInputs.
            case FORM_FLUE_PRESSURE:
                operatingPressureInputs[0].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[0].setOperatingPressure(data.getStringExtra("pressure"));
                break;
            case FORM_FLUE_PRESSURE_02:
                operatingPressureInputs[1].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[1].setOperatingPressure(data.getStringExtra("pressure"));
                break;
            case FORM_FLUE_PRESSURE_03:
                operatingPressureInputs[2].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[2].setOperatingPressure(data.getStringExtra("pressure"));
                break;
            case FORM_FLUE_PRESSURE_04:
                operatingPressureInputs[3].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[3].setOperatingPressure(data.getStringExtra("pressure"));
                break;
            case FORM_FLUE_PRESSURE_05:
                operatingPressureInputs[4].setText(data.getStringExtra("pressure"));
                CP17Activity.appliances[4].setOperatingPressure(data.getStringExtra("pressure"));
                break;
        }
    }

    /**
     * Binds and fills every appliance row, then builds the tabs; it runs once, posted from
     * onCreateView. Report rows are loaded first because the pick button visibility depends on the
     * stage lists. Listeners are attached before the stored values are written into the views.
     * This works only because formBuilt is still true and saveFields ignores those events; the
     * last step of this method clears the flag.
     */
    @SuppressLint("ResourceType")
    public final void setUpViews() {
        loadReportRecords();

        // Each adapter is shared by the matching spinner in every row. The two layout resources
        // set the closed and drop-down looks.
        final ArrayAdapter<CharSequence> flueTypeAdapter = ArrayAdapter.createFromResource(getContext(), R.array.flue_types, R.layout.default_spinner_layout);
        flueTypeAdapter.setDropDownViewResource(R.layout.app_spinner_dropdown_item);

        final ArrayAdapter<CharSequence> efficiencyAdapter = ArrayAdapter.createFromResource(getContext(), R.array.boiler_efficiencies, R.layout.default_spinner_layout);
        efficiencyAdapter.setDropDownViewResource(R.layout.app_spinner_dropdown_item);

        String packageName = getContext().getPackageName();

        for (int x = 0; x < CP17Activity.formData.applianceQuantity; x++) {
            // Final copy of the index, needed by the listeners and lambdas below, which read it
            // only when they fire later.
            final int x1 = x;
            int pos = x + 1;
            // Each view is found by a name prefix and the one-based pos, which matches the
            // numbered ids that saveFields and onClick rely on.
            flueO2Inputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etFlueIntegrityCheck", pos, getResources(), "id", packageName));
            lowFireRatioInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etLowFireRatio", pos, getResources(), "id", packageName));
            highFireRatioInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etHighFireRatio", pos, getResources(), "id", packageName));

            flueIntegrityButtons[x] = rootView.findViewById(ManualRegistry.getResourceId("btnFlueIntegrityCheck", pos, getResources(), "id", packageName));
            // Every pick button uses the fragment as its click handler, and onClick tells the
            // buttons apart by id.
            flueIntegrityButtons[x].setOnClickListener(this);

            lowFireRatioButtons[x] = rootView.findViewById(ManualRegistry.getResourceId("btnLowFireRatio", pos, getResources(), "id", packageName));
            lowFireRatioButtons[x].setOnClickListener(this);

            highFireRatioButtons[x] = rootView.findViewById(ManualRegistry.getResourceId("btnHighFireRatio", pos, getResources(), "id", packageName));
            highFireRatioButtons[x].setOnClickListener(this);

            operatingPressureButtons[x] = rootView.findViewById(ManualRegistry.getResourceId("btnOperatingPressure", pos, getResources(), "id", packageName));
            operatingPressureButtons[x].setOnClickListener(this);

            lowFirePressureButtons[x] = rootView.findViewById(ManualRegistry.getResourceId("btnLowFirePressure", pos, getResources(), "id", packageName));
            lowFirePressureButtons[x].setOnClickListener(this);

            highFirePressureButtons[x] = rootView.findViewById(ManualRegistry.getResourceId("btnHighFirePressure", pos, getResources(), "id", packageName));
            highFirePressureButtons[x].setOnClickListener(this);

            // A pick button is shown only if this appliance has readings of the matching kind: gas
            // buttons depend on the FgaReport list and pressure buttons on the pressure list.
            // INVISIBLE keeps the button's space so the rows stay aligned.
            switch (x) {
                case 0:
                    flueIntegrityButtons[x].setVisibility(stage1GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[x].setVisibility(stage1GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[x].setVisibility(stage1GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[x].setVisibility(stage1PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[x].setVisibility(stage1PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[x].setVisibility(stage1PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 1:
                    flueIntegrityButtons[x].setVisibility(stage2GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[x].setVisibility(stage2GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[x].setVisibility(stage2GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[x].setVisibility(stage2PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[x].setVisibility(stage2PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[x].setVisibility(stage2PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 2:
                    flueIntegrityButtons[x].setVisibility(stage3GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[x].setVisibility(stage3GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[x].setVisibility(stage3GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[x].setVisibility(stage3PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[x].setVisibility(stage3PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[x].setVisibility(stage3PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 3:
                    flueIntegrityButtons[x].setVisibility(stage4GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[x].setVisibility(stage4GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[x].setVisibility(stage4GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[x].setVisibility(stage4PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[x].setVisibility(stage4PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[x].setVisibility(stage4PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 4:
                    flueIntegrityButtons[x].setVisibility(stage5GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[x].setVisibility(stage5GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[x].setVisibility(stage5GasRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[x].setVisibility(stage5PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[x].setVisibility(stage5PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[x].setVisibility(stage5PressureRecords.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
            }

            locationInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etLocation", pos, getResources(), "id", packageName));
            // Watchers are added before the stored text is set further down. Those setText calls
            // fire afterTextChanged, which saveFields ignores while formBuilt is true.
            locationInputs[x].addTextChangedListener(this);

            applianceTypeInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etApplianceType", pos, getResources(), "id", packageName));
            applianceTypeInputs[x].addTextChangedListener(this);

            makeInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etMake", pos, getResources(), "id", packageName));
            makeInputs[x].addTextChangedListener(this);

            modelInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etModel", pos, getResources(), "id", packageName));
            modelInputs[x].addTextChangedListener(this);

            flueTypeSpinners[x] = rootView.findViewById(ManualRegistry.getResourceId("spnFlueType", pos, getResources(), "id", packageName));
            flueTypeSpinners[x].setAdapter(flueTypeAdapter);

            talvoBexInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etTalvoBex", pos, getResources(), "id", packageName));
            talvoBexInputs[x].addTextChangedListener(this);

            // A spinner reports an initial selection after its adapter is set. Position 0 is
            // ignored, so neither that report nor choosing the first entry saves the form or
            // clears the error colour.
            flueTypeSpinners[x].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int _pos, long id) {
                    if (_pos > 0) {
                        flueTypeSpinners[x1].setBackgroundColor(Color.TRANSPARENT);
                        saveFields();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            efficiencySpinners[x] = rootView.findViewById(ManualRegistry.getResourceId("spnStandardOrHighEfficiency", pos, getResources(), "id", packageName));
            efficiencySpinners[x].setAdapter(efficiencyAdapter);
            efficiencySpinners[x].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int _pos, long id) {
                    if (_pos > 0) {
                        efficiencySpinners[x1].setBackgroundColor(Color.TRANSPARENT);
                        saveFields();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // An empty stored value is shown as N/A, and a later save passes that text on to
            // setTalvoBexNet.
            if (StringUtils.isNullOrEmpty(CP17Activity.appliances[x].talvoBexNet)) {
                talvoBexInputs[x].setText("N/A");
            } else {
                talvoBexInputs[x].setText(CP17Activity.appliances[x].talvoBexNet);
            }

            operatingPressureInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etOperatingPressure", pos, getResources(), "id", packageName));
            operatingPressureInputs[x].addTextChangedListener(this);

            operatingInletPressure1Inputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etOperatingInletPressure1", pos, getResources(), "id", packageName));
            operatingInletPressure1Inputs[x].addTextChangedListener(this);

            operatingInletPressure2Inputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etOperatingInletPressure2", pos, getResources(), "id", packageName));
            operatingInletPressure2Inputs[x].addTextChangedListener(this);

            faultInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etFault", pos, getResources(), "id", packageName));
            faultInputs[x].addTextChangedListener(this);
            // Tapping the fault box opens EditTextCounterActivity with the current text, a label
            // and a 420 limit. The request code FAULT_NOTES + x1, such as 102 for the third
            // appliance, is how onActivityResult finds this box again.
            faultInputs[x].setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), EditTextCounterActivity.class);
                intent.putExtra("text", faultInputs[x1].getText().toString());
                intent.putExtra("message", "Faults / Notes");
                intent.putExtra("max", 420);
                startActivityForResult(intent, FAULT_NOTES + x1);
            });

            remedialInputs[x] = rootView.findViewById(ManualRegistry.getResourceId("etRemedial", pos, getResources(), "id", packageName));
            remedialInputs[x].addTextChangedListener(this);
            // Works like the fault box, with REMEDIAL_WORK + x1, for example 200 for the first
            // appliance.
            remedialInputs[x].setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), EditTextCounterActivity.class);
                intent.putExtra("text", remedialInputs[x1].getText().toString());
                intent.putExtra("message", "Remedial Work");
                intent.putExtra("max", 420);
                startActivityForResult(intent, REMEDIAL_WORK + x1);
            });

            // Restores the stored values into the boxes. formBuilt keeps these writes from
            // triggering saves.
            locationInputs[x].setText(CP17Activity.appliances[x].location);
            applianceTypeInputs[x].setText(CP17Activity.appliances[x].applianceType);
            makeInputs[x].setText(CP17Activity.appliances[x].make);
            modelInputs[x].setText(CP17Activity.appliances[x].model);
            faultInputs[x].setText(CP17Activity.appliances[x].faultsNotes);
            remedialInputs[x].setText(CP17Activity.appliances[x].remedialAction);
            flueO2Inputs[x].setText(CP17Activity.appliances[x].flueIntegrityCheck);
            lowFireRatioInputs[x].setText(CP17Activity.appliances[x].lowFireRatio);
            highFireRatioInputs[x].setText(CP17Activity.appliances[x].highFireRatio);
            // An empty stored pressure is shown as N/A, and any other value as stored. For
            // example, "" shows N/A and "20.1" shows 20.1.
            String opertatingPressure = "N/A";
            if (!CP17Activity.appliances[x].operatingPressure.isEmpty()) {
                if (CP17Activity.appliances[x].operatingPressure != null) {
                    opertatingPressure = CP17Activity.appliances[x].operatingPressure;
                } else {
                    opertatingPressure = "";
                }
            }
            operatingPressureInputs[x].setText(opertatingPressure);

            // The same N/A rule applies to inlet pressure 1. It matters below, because N/A leaves
            // the box editable.
            String operatingInletPressure1 = "N/A";
            if (!CP17Activity.appliances[x].operatingInletPressure1.isEmpty()) {
                if (CP17Activity.appliances[x].operatingInletPressure1 != null) {
                    operatingInletPressure1 = CP17Activity.appliances[x].operatingInletPressure1;
                } else {
                    operatingInletPressure1 = "";
                }
            }
            operatingInletPressure1Inputs[x].setText(operatingInletPressure1);

            String operatingInletPressure2 = "N/A";
            if (!CP17Activity.appliances[x].operatingInletPressure2.isEmpty()) {
                if (CP17Activity.appliances[x].operatingInletPressure2 != null) {
                    operatingInletPressure2 = CP17Activity.appliances[x].operatingInletPressure2;
                } else {
                    operatingInletPressure2 = "";
                }
            }
            operatingInletPressure2Inputs[x].setText(operatingInletPressure2);

            // Fields that already hold text (filled from the logs) are disabled. They keep the dark text
            // colour so they still read clearly.
            if (!ManualRegistry.isTextEmpty(locationInputs[x])) {
                locationInputs[x].setEnabled(false);
                locationInputs[x].setTextColor(darkTextColor);
            }

            if (!ManualRegistry.isTextEmpty(applianceTypeInputs[x])) {
                applianceTypeInputs[x].setEnabled(false);
                applianceTypeInputs[x].setTextColor(darkTextColor);
            }

            if (!ManualRegistry.isTextEmpty(makeInputs[x])) {
                makeInputs[x].setEnabled(false);
                makeInputs[x].setTextColor(darkTextColor);
            }

            if (!ManualRegistry.isTextEmpty(modelInputs[x])) {
                modelInputs[x].setEnabled(false);
                modelInputs[x].setTextColor(darkTextColor);
            }

            // Inlet pressure boxes are locked only when they hold a real value. N/A stays editable
            // so a reading can still be typed in.
            if (!ManualRegistry.isTextEmpty(operatingInletPressure1Inputs[x]) && !operatingInletPressure1Inputs[x].getText().toString().equals("N/A")) {
                operatingInletPressure1Inputs[x].setEnabled(false);
                operatingInletPressure1Inputs[x].setTextColor(darkTextColor);
            }

            if (!ManualRegistry.isTextEmpty(operatingInletPressure2Inputs[x]) && !operatingInletPressure2Inputs[x].getText().toString().equals("N/A")) {
                operatingInletPressure2Inputs[x].setEnabled(false);
                operatingInletPressure2Inputs[x].setTextColor(darkTextColor);
            }

            // Each radio group reports to onCheckedChanged, which saves all rows.
            safetyDeviceGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgSafetyDevices", pos, getResources(), "id", packageName));
            safetyDeviceGroups[x].setOnCheckedChangeListener(this);

            ventilationGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgVentilationSatisfactory", pos, getResources(), "id", packageName));
            ventilationGroups[x].setOnCheckedChangeListener(this);

            visualConditionGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgVisualConditionSatisfactory", pos, getResources(), "id", packageName));
            visualConditionGroups[x].setOnCheckedChangeListener(this);

            flueFlowTestGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgFluePerformanceFlowFlueTest", pos, getResources(), "id", packageName));
            flueFlowTestGroups[x].setOnCheckedChangeListener(this);

            spillageTestGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgFluePerformanceSpillageTest", pos, getResources(), "id", packageName));
            spillageTestGroups[x].setOnCheckedChangeListener(this);

            applianceServicedGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgApplianceServiced", pos, getResources(), "id", packageName));
            applianceServicedGroups[x].setOnCheckedChangeListener(this);

            applianceSafeGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgApplianceSafeToUse", pos, getResources(), "id", packageName));
            applianceSafeGroups[x].setOnCheckedChangeListener(this);

            warningNoticeGroups[x] = rootView.findViewById(ManualRegistry.getResourceId("rgWarningNoticeFixed", pos, getResources(), "id", packageName));
            warningNoticeGroups[x].setOnCheckedChangeListener(this);
        }

        // When TabHost is found with findViewById, setup() must run before any tab is added.
        tabHost = rootView.findViewById(R.id.tabHost);
        tabHost.setup();

        // There is one spec per possible appliance, each pointing at its fixed container. The tag
        // and the label use the same string.
        TabHost.TabSpec spec = tabHost.newTabSpec(getString(R.string.gas_safety1));
        spec.setContent(R.id.liCP17_01);
        spec.setIndicator(getString(R.string.gas_safety1));

        TabHost.TabSpec spec2 = tabHost.newTabSpec(getString(R.string.gas_safety2));
        spec2.setIndicator(getString(R.string.gas_safety2));
        spec2.setContent(R.id.liCP17_02);

        TabHost.TabSpec spec3 = tabHost.newTabSpec(getString(R.string.gas_safety3));
        spec3.setIndicator(getString(R.string.gas_safety3));
        spec3.setContent(R.id.liCP17_03);

        TabHost.TabSpec spec4 = tabHost.newTabSpec(getString(R.string.gas_safety4));
        spec4.setIndicator(getString(R.string.gas_safety4));
        spec4.setContent(R.id.liCP17_04);

        TabHost.TabSpec spec5 = tabHost.newTabSpec(getString(R.string.gas_safety5));
        spec5.setIndicator(getString(R.string.gas_safety5));
        spec5.setContent(R.id.liCP17_05);

        // Tabs are added in order for the first applianceQuantity appliances. Three appliances,
        // for example, give tabs 1 to 3, so child index x always belongs to appliance x.
        if (CP17Activity.formData.applianceQuantity > 0)
            tabHost.addTab(spec);
        if (CP17Activity.formData.applianceQuantity > 1)
            tabHost.addTab(spec2);
        if (CP17Activity.formData.applianceQuantity > 2)
            tabHost.addTab(spec3);
        if (CP17Activity.formData.applianceQuantity > 3)
            tabHost.addTab(spec4);
        if (CP17Activity.formData.applianceQuantity > 4)
            tabHost.addTab(spec5);

        // Sets each tab's height to 35 dp converted to pixels, for example 70 px at density 2.0,
        // and makes its title bold DarkGrey. saveAnswers later recolours these titles.
        for (int r = 0; r < tabHost.getTabWidget().getChildCount(); r++) {
            tabHost.getTabWidget().getChildAt(r).getLayoutParams().height =
                    (int) (35 * getResources().getDisplayMetrics().density);

            TextView tv = tabHost.getTabWidget().getChildAt(r).findViewById(android.R.id.title);
            tv.setTextColor(getResources().getColor(R.color.DarkGrey));
            tv.setTypeface(null, Typeface.BOLD);
        }

        // From this point on, text, spinner and radio events save the form.
        formBuilt = false;
    }

    /**
     * Opens the picker for the tapped button, passing that appliance's stage list, a title, and
     * the request code that onActivityResult maps back to the same field. intent2 and intent3 are
     * built up front. The cases for appliances 4 and 5 build a fresh intent of the same class,
     * with the same effect. The lists go as Serializable extras, so their elements must be
     * serializable too.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        Intent intent2 = new Intent(getActivity(), GarriToList.class);
        Intent intent3 = new Intent(getActivity(), PressureReportList.class);

        switch (v.getId()) {
            // Button ids are fixed per appliance: suffixes 1 to 5, as setUpViews looks them up. Each
            // case must pass that appliance's stage list and matching request
            // code.
            case R.id.btnFlueIntegrityCheck1:
                intent2.putExtra("FGAList", stage1GasRecords);
                intent2.putExtra("Title", "Flue integrity check");
                startActivityForResult(intent2, FLUE_OXYGEN);
                break;
            case R.id.btnFlueIntegrityCheck2:
                intent2.putExtra("FGAList", stage2GasRecords);
                intent2.putExtra("Title", "Flue integrity check");
                startActivityForResult(intent2, FLUE_OXYGEN_02);
                break;
            case R.id.btnFlueIntegrityCheck3:
                intent2.putExtra("FGAList", stage3GasRecords);
                intent2.putExtra("Title", "Flue integrity check");
                startActivityForResult(intent2, FLUE_OXYGEN_03);
                break;
            case R.id.btnFlueIntegrityCheck4:
                intent = new Intent(getActivity(), GarriToList.class);
                intent.putExtra("FGAList", stage4GasRecords);
                intent.putExtra("Title", "Flue integrity check");
                startActivityForResult(intent, FLUE_OXYGEN_04);
                break;
            case R.id.btnFlueIntegrityCheck5:
                intent = new Intent(getActivity(), GarriToList.class);
                intent.putExtra("FGAList", stage5GasRecords);
                intent.putExtra("Title", "Flue integrity check");
                startActivityForResult(intent, FLUE_OXYGEN_05);
                break;

            case R.id.btnLowFireRatio1:
                intent2.putExtra("FGAList", stage1GasRecords);
                intent2.putExtra("Title", "Low fire ratio");
                startActivityForResult(intent2, LOW_FIRE_OXYGEN);
                break;
            case R.id.btnLowFireRatio2:
                intent2.putExtra("FGAList", stage2GasRecords);
                intent2.putExtra("Title", "Low fire ratio");
                startActivityForResult(intent2, LOW_FIRE_OXYGEN_02);
                break;
            case R.id.btnLowFireRatio3:
                intent2.putExtra("FGAList", stage3GasRecords);
                intent2.putExtra("Title", "Low fire ratio");
                startActivityForResult(intent2, LOW_FIRE_OXYGEN_03);
                break;
            case R.id.btnLowFireRatio4:
                intent = new Intent(getActivity(), GarriToList.class);
                intent.putExtra("FGAList", stage4GasRecords);
                intent.putExtra("Title", "Low fire ratio");
                startActivityForResult(intent, LOW_FIRE_OXYGEN_04);
                break;
            case R.id.btnLowFireRatio5:
                intent = new Intent(getActivity(), GarriToList.class);
                intent.putExtra("FGAList", stage5GasRecords);
                intent.putExtra("Title", "Low fire ratio");
                startActivityForResult(intent, LOW_FIRE_OXYGEN_05);
                break;

            case R.id.btnHighFireRatio1:
                intent2.putExtra("FGAList", stage1GasRecords);
                intent2.putExtra("Title", "High fire ratio");
                startActivityForResult(intent2, HIGH_FIRE_OXYGEN);
                break;
            case R.id.btnHighFireRatio2:
                intent2.putExtra("FGAList", stage2GasRecords);
                intent2.putExtra("Title", "High fire ratio");
                startActivityForResult(intent2, HIGH_FIRE_OXYGEN_02);
                break;
            case R.id.btnHighFireRatio3:
                intent2.putExtra("FGAList", stage3GasRecords);
                intent2.putExtra("Title", "High fire ratio");
                startActivityForResult(intent2, HIGH_FIRE_OXYGEN_03);
                break;
            case R.id.btnHighFireRatio4:
                intent = new Intent(getActivity(), GarriToList.class);
                intent.putExtra("FGAList", stage4GasRecords);
                intent.putExtra("Title", "High fire ratio");
                startActivityForResult(intent, HIGH_FIRE_OXYGEN_04);
                break;
            case R.id.btnHighFireRatio5:
                intent = new Intent(getActivity(), GarriToList.class);
                intent.putExtra("FGAList", stage5GasRecords);
                intent.putExtra("Title", "High fire ratio");
                startActivityForResult(intent, HIGH_FIRE_OXYGEN_05);
                break;

            // Operating pressure buttons use the FORM_FLUE_PRESSURE codes, not the
            // OPERATING_PRESSURE ones.
            case R.id.btnOperatingPressure1:
                intent3.putExtra("PressureList", stage1PressureRecords);
                intent3.putExtra("Title", "Operating pressure");
                startActivityForResult(intent3, FORM_FLUE_PRESSURE);
                break;
            case R.id.btnOperatingPressure2:
                intent3.putExtra("PressureList", stage2PressureRecords);
                intent3.putExtra("Title", "Operating pressure");
                startActivityForResult(intent3, FORM_FLUE_PRESSURE_02);
                break;
            case R.id.btnOperatingPressure3:
                intent3.putExtra("PressureList", stage3PressureRecords);
                intent3.putExtra("Title", "Operating pressure");
                startActivityForResult(intent3, FORM_FLUE_PRESSURE_03);
                break;
            case R.id.btnOperatingPressure4:
                intent3.putExtra("PressureList", stage4PressureRecords);
                intent3.putExtra("Title", "Operating pressure");
                startActivityForResult(intent3, FORM_FLUE_PRESSURE_04);
                break;
            case R.id.btnOperatingPressure5:
                intent3.putExtra("PressureList", stage5PressureRecords);
                intent3.putExtra("Title", "Operating pressure");
                startActivityForResult(intent3, FORM_FLUE_PRESSURE_05);
                break;

            // Low fire pressure buttons use the OPERATING_PRESSURE codes, which fill inlet
            // pressure 1.
            case R.id.btnLowFirePressure1:
                intent3.putExtra("PressureList", stage1PressureRecords);
                intent3.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(intent3, OPERATING_PRESSURE);
                break;
            case R.id.btnLowFirePressure2:
                intent3.putExtra("PressureList", stage2PressureRecords);
                intent3.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(intent3, OPERATING_PRESSURE_02);
                break;
            case R.id.btnLowFirePressure3:
                intent3.putExtra("PressureList", stage3PressureRecords);
                intent3.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(intent3, OPERATING_PRESSURE_03);
                break;
            case R.id.btnLowFirePressure4:
                intent = new Intent(getActivity(), PressureReportList.class);
                intent.putExtra("PressureList", stage4PressureRecords);
                intent.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(intent, OPERATING_PRESSURE_04);
                break;
            case R.id.btnLowFirePressure5:
                intent = new Intent(getActivity(), PressureReportList.class);
                intent.putExtra("PressureList", stage5PressureRecords);
                intent.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(intent, OPERATING_PRESSURE_05);
                break;

            // High fire pressure buttons use the OPERATING_PRESSURE_N2 codes, which fill inlet
            // pressure 2.
            case R.id.btnHighFirePressure1:
                intent3.putExtra("PressureList", stage1PressureRecords);
                intent3.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(intent3, OPERATING_PRESSURE_N2);
                break;
            case R.id.btnHighFirePressure2:
                intent3.putExtra("PressureList", stage2PressureRecords);
                intent3.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(intent3, OPERATING_PRESSURE_N2_02);
                break;
            case R.id.btnHighFirePressure3:
                intent3.putExtra("PressureList", stage3PressureRecords);
                intent3.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(intent3, OPERATING_PRESSURE_N2_03);
                break;
            case R.id.btnHighFirePressure4:
                intent = new Intent(getActivity(), PressureReportList.class);
                intent.putExtra("PressureList", stage4PressureRecords);
                intent.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(intent, OPERATING_PRESSURE_N2_04);
                break;
            case R.id.btnHighFirePressure5:
                intent = new Intent(getActivity(), PressureReportList.class);
                intent.putExtra("PressureList", stage5PressureRecords);
                intent.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(intent, OPERATING_PRESSURE_N2_05);
                break;
        }
    }

    /**
     * Returns the inflated layout and defers setUpViews by 200 ms on a Handler tied to the current
     * thread's looper, so the views are bound after this method has returned. Until then the view
     * arrays hold nulls and formBuilt stays true.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.gas_safety_report_form, container, false);

        // The no-argument Handler uses the looper of the thread calling onCreateView, so
        // setUpViews later runs on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(this::setUpViews, 200);

        return rootView;
    }

    /**
     * Checks each appliance row and marks missing answers without writing any data. Empty text
     * boxes get a red hint, and spinners at position 0 and radio groups with nothing checked get a
     * light red background; filled ones are reset. Each tab title takes the error colour if its
     * row has any gap. A single snackbar is shown if any row failed.
     */
    @Override
    public void saveAnswers() {
        // Light red, RGB 255, 190, 190, used as the background for unanswered spinners and groups.
        // onCheckedChanged and the spinner listeners clear it once an answer is picked.
        int errorColor = Color.rgb(255, 190, 190);
        // Reset before the loop, so a single failing field in any row leaves it false at the end.
        allFieldsValid = true;
        int valid;
        for (int x = 0; x < CP17Activity.formData.applianceQuantity; x++) {
            // valid tracks only this row and decides its tab title colour.
            valid = 1;
            // A hint is shown only while the box is empty, which is exactly the case being
            // flagged, so a red hint appears only on empty boxes.
            if (ManualRegistry.isTextEmpty(locationInputs[x])) {
                locationInputs[x].setHintTextColor(Color.RED);
                valid = 0;
                allFieldsValid = false;
            } else {
                locationInputs[x].setHintTextColor(Color.GRAY);
            }

            if (ManualRegistry.isTextEmpty(applianceTypeInputs[x])) {
                applianceTypeInputs[x].setHintTextColor(Color.RED);
                valid = 0;
                allFieldsValid = false;
            } else {
                applianceTypeInputs[x].setHintTextColor(Color.GRAY);
            }

            if (ManualRegistry.isTextEmpty(makeInputs[x])) {
                makeInputs[x].setHintTextColor(Color.RED);
                valid = 0;
                allFieldsValid = false;
            } else {
                makeInputs[x].setHintTextColor(Color.GRAY);
            }

            if (ManualRegistry.isTextEmpty(modelInputs[x])) {
                modelInputs[x].setHintTextColor(Color.RED);
                valid = 0;
                allFieldsValid = false;
            } else {
                modelInputs[x].setHintTextColor(Color.GRAY);
            }

            // Position 0 counts as no choice, matching the spinner listeners that ignore it.
            if (flueTypeSpinners[x].getSelectedItemPosition() < 1) {
                flueTypeSpinners[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                flueTypeSpinners[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (efficiencySpinners[x].getSelectedItemPosition() < 1) {
                efficiencySpinners[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                efficiencySpinners[x].setBackgroundColor(Color.TRANSPARENT);
            }

            // -1 means nothing is checked in the group, the same case that saveFields stores as 2.
            if (safetyDeviceGroups[x].getCheckedRadioButtonId() < 0) {
                safetyDeviceGroups[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                safetyDeviceGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (ventilationGroups[x].getCheckedRadioButtonId() < 0) {
                ventilationGroups[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                ventilationGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (visualConditionGroups[x].getCheckedRadioButtonId() < 0) {
                visualConditionGroups[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                visualConditionGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (flueFlowTestGroups[x].getCheckedRadioButtonId() < 0) {
                flueFlowTestGroups[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                flueFlowTestGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (spillageTestGroups[x].getCheckedRadioButtonId() < 0) {
                spillageTestGroups[x].setBackgroundColor(errorColor);
                allFieldsValid = false;
                valid = 0;
            } else {
                spillageTestGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (applianceServicedGroups[x].getCheckedRadioButtonId() < 0) {
                applianceServicedGroups[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                applianceServicedGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (applianceSafeGroups[x].getCheckedRadioButtonId() < 0) {
                applianceSafeGroups[x].setBackgroundColor(errorColor);
                allFieldsValid = false;
                valid = 0;
            } else {
                applianceSafeGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            if (warningNoticeGroups[x].getCheckedRadioButtonId() < 0) {
                warningNoticeGroups[x].setBackgroundColor(errorColor);
                valid = 0;
                allFieldsValid = false;
            } else {
                warningNoticeGroups[x].setBackgroundColor(Color.TRANSPARENT);
            }

            // Tab child x is this appliance's tab, which holds because setUpViews added the tabs
            // in appliance order.
            if (valid == 0) {
                ((TextView) tabHost.getTabWidget().getChildAt(x).findViewById(android.R.id.title)).setTextColor(ContextCompat.getColor(getContext(), R.color.tab_error_text_color));
            } else {
                ((TextView) tabHost.getTabWidget().getChildAt(x).findViewById(android.R.id.title)).setTextColor(getResources().getColor(R.color.DarkGrey));
            }
        }

        // One message for the whole form, with the word Red printed in red to point at the marked
        // fields.
        if (!allFieldsValid) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText("Please complete all fields marked in ", Color.WHITE);
            snackbar.appendText("Red", Color.RED);
            snackbar.show();
        }
    }
}
