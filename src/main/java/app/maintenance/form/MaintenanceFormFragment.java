/*
 * Collects a boiler service or maintenance form and mirrors its widgets into the shared static
 * ServiceMaintenanceActivity.serviceRecord. onCreateView loads temporary report rows from the
 * database into flue gas and pressure report lists. It wires picker buttons that open list
 * activities under request codes 2003 to 2009, then fills the widgets back from the record.
 * onActivityResult writes picked readings into text fields, and some of them straight into the
 * record; spinner selections and refreshIndicators call copyFormToHolder to push widget state into
 * the record. refreshIndicators checks the required spinners and radio groups, tints the empty
 * ones and shows a snackbar, and onCheckedChanged clears a group's tint once a button is picked.
 */
package app.maintenance.form;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.boiler.ReportUtils;
import app.contact.SnackbarHelper;
import app.database.DatabaseHelper;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.service_maintenance.ServiceMaintenanceActivity;

import java.util.ArrayList;

import app.util.ManualRegistry;
import reports.FgaReport;
import reports.PressureReport;

/**
 * Serves as the change listener of all five radio groups, each registered with this in
 * onCreateView; every widget field stays null until onCreateView assigns it.
 */
public class MaintenanceFormFragment extends Fragment implements DefectsContract {

    /**
     * Light red tint applied to a spinner or radio group that still lacks a required answer;
     * Color.TRANSPARENT is the cleared state.
     */
    public static final int ERROR_BACKGROUND_COLOR = Color.rgb(255, 190, 190);

    /**
     * Each radio button below is read only by copyFormToHolder, which maps the checked one onto a
     * record field; when neither button of a pair is checked, that record field keeps its earlier
     * value.
     */
    public RadioButton maintenanceRadio;
    public RadioButton serviceRadio;

    public RadioButton flagFalseRadio;
    public RadioButton flagTrueRadio;

    public RadioButton boolTrueRadio;
    public RadioButton boolFalseRadio;

    /**
     * These text fields are copied into the record as raw strings with no number parsing, so
     * whatever text is typed is what gets stored.
     */
    public EditText textO2;
    public EditText textFinalRatio;
    public EditText textLowFireRatio;
    public EditText textLowFireCO;
    public EditText textLowFireCO2;
    public EditText textFGAO2;
    public EditText textHighFireRatio;
    public EditText textHighFireCO;
    public EditText textHighFireCO2;

    public EditText textLowFirePressure;
    public EditText textHighFirePressure;

    /**
     * The groups serve validation: getCheckedRadioButtonId returning -1 means nothing is picked,
     * and refreshIndicators then tints the group red.
     */
    public RadioGroup modeGroup;
    public RadioGroup flagGroup;
    public RadioGroup typeGroup;
    public RadioGroup boolGroup;
    public RadioGroup levelGroup;

    public RadioButton modeZeroRadio;
    public RadioButton modeOneRadio;
    public RadioButton modeTwoRadio;

    public RadioButton levelZeroRadio;
    public RadioButton levelOneRadio;

    /**
     * In refreshIndicators and in the item listeners, position 0 of either spinner counts as no
     * choice.
     */
    public Spinner boilerModelSpinner;
    public Spinner fuelTypeSpinner;
    /**
     * Stays true until the last step of onCreateView, so a refreshIndicators call before then
     * skips every check and leaves isValid as it was.
     */
    public boolean firstLoad = true;

    /**
     * Refilled on every onCreateView from the database cursor and handed to the picker activities;
     * the initial capacity of 4 only sizes the list and does not limit it.
     */
    public final ArrayList<FgaReport> fgaReports = new ArrayList<>(4);
    public final ArrayList<PressureReport> pressureReports = new ArrayList<>(4);
    /**
     * Static, so every instance of this fragment shares one result and it outlives any single
     * instance; refreshIndicators is its only writer here.
     */
    public static boolean isValid = false;

    /**
     * Starts by snapshotting the form into the record. Once the view is built, it assumes the form
     * is valid and flips isValid to false for each empty required control while tinting that
     * control. Example: fuel at position 2, model at position 0 and the mode group unchecked leave
     * isValid false, with the model spinner and mode group red and the fuel spinner transparent.
     */
    @Override
    public void refreshIndicators() {
        // Copying before the firstLoad test keeps the record current even when validation is
        // skipped.
        copyFormToHolder();
        if (!firstLoad) {
            isValid = true;
            // Entries starting with "-" are separators in the model list, not real choices
            if (boilerModelSpinner.getSelectedItemPosition() == 0 || boilerModelSpinner.getItemAtPosition(boilerModelSpinner.getSelectedItemPosition()).toString().startsWith("-")) {
                boilerModelSpinner.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            } else boilerModelSpinner.setBackgroundColor(Color.TRANSPARENT);

            // Fuel is rejected only at position 0; the dash-prefix test applies to the model list
            // alone.
            if (fuelTypeSpinner.getSelectedItemPosition() == 0) {
                fuelTypeSpinner.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            } else fuelTypeSpinner.setBackgroundColor(Color.TRANSPARENT);

            // Groups are only tinted here, never cleared; onCheckedChanged removes the tint when
            // the user checks a button.
            if (modeGroup.getCheckedRadioButtonId() == -1) {
                modeGroup.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            }
            if (flagGroup.getCheckedRadioButtonId() == -1) {
                flagGroup.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            }
            if (typeGroup.getCheckedRadioButtonId() == -1) {
                typeGroup.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            }
            if (levelGroup.getCheckedRadioButtonId() == -1) {
                levelGroup.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            }
            if (boolGroup.getCheckedRadioButtonId() == -1) {
                boolGroup.setBackgroundColor(ERROR_BACKGROUND_COLOR);
                isValid = false;
            }
            copyFormToHolder();
        }
        // Shown whenever isValid is false, which includes a firstLoad call where the static flag
        // still holds its initial false or the result of an earlier failed pass.
        if (!isValid) {
            // Created with empty text and duration -1, then given two coloured spans so the word
            // "Red" itself appears in red.
            SnackbarHelper snackbarHelper = new SnackbarHelper(getActivity(), "", -1);
            snackbarHelper.setBackground(Color.DKGRAY);
            snackbarHelper.appendText("Please complete all fields marked in ", Color.WHITE);
            snackbarHelper.appendText("Red", Color.RED);
            snackbarHelper.show();
        }
    }

    /**
     * Writes the current state of every widget into the shared serviceRecord and needs
     * onCreateView to have assigned the fields first. Each radio pair is tested with separate ifs,
     * so with no button checked the record field is left alone. Example: with neither service nor
     * maintenance checked, visitType keeps the value the record already held.
     */
    public void copyFormToHolder() {
        // Spinner choices are stored as their display text, which selectByText later matches to
        // restore the selection.
        ServiceMaintenanceActivity.serviceRecord.fuelType = fuelTypeSpinner.getSelectedItem().toString();
        ServiceMaintenanceActivity.serviceRecord.boilerModel = boilerModelSpinner.getSelectedItem().toString();
        if (serviceRadio.isChecked())
            ServiceMaintenanceActivity.serviceRecord.visitType = "Service";
        if (maintenanceRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.visitType = "Maintenance";
        }
        // Each mode radio maps to 0, 1 or 2; a RadioGroup holds at most one checked button, so at
        // most one of these assignments takes effect.
        if (modeZeroRadio.isChecked())
            ServiceMaintenanceActivity.serviceRecord.mode = 0;
        if (modeOneRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.mode = 1;
        }
        if (modeTwoRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.mode = 2;
        }
        if (levelZeroRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.level = 0;
        }
        if (levelOneRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.level = 1;
        }
        if (boolFalseRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.option = false;
        }
        if (boolTrueRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.option = true;
        }
        if (flagFalseRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.flag = false;
        }
        if (flagTrueRadio.isChecked()) {
            ServiceMaintenanceActivity.serviceRecord.flag = true;
        }
        ServiceMaintenanceActivity.serviceRecord.o2Percentage = textO2.getText().toString();
        // textFGAO2 is the initial CO/CO2 ratio field, hinted with the "Initial CO/CO2" title, so
        // it feeds initialRatio and not an O2 value.
        ServiceMaintenanceActivity.serviceRecord.initialRatio = textFGAO2.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.finalRatio = textFinalRatio.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.lowFireRatio = textLowFireRatio.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.lowFireCo = textLowFireCO.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.lowFireCo2 = textLowFireCO2.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.lowFirePressure = textLowFirePressure.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.highFireRatio = textHighFireRatio.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.highFireCo = textHighFireCO.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.highFireCo2 = textHighFireCO2.getText().toString();
        ServiceMaintenanceActivity.serviceRecord.highFirePressure = textHighFirePressure.getText().toString();
    }

    /**
     * Walks the items in order and selects the first whose toString equals text, without
     * animation. A null text or one that matches nothing calls no setSelection, so the spinner
     * keeps its current position; on a fresh view that is position 0, which fails validation.
     */
    private static void selectByText(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) {
                spinner.setSelection(i, false);
                return;
            }
        }
    }

    /**
     * Called for every group registered with this; any change of checked button clears that
     * group's red tint, whichever button was chosen.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        group.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Receives the value picked in a report list activity. Only RESULT_OK is handled, so a
     * cancelled pick or any other result leaves every field unchanged; the request code decides
     * which fields take the returned extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Request codes identify which report picker returned the values
                switch (requestCode) {
                    // The initial ratio is set on both the text field and the record, so the
                    // record is current without waiting for copyFormToHolder.
                    case 2003:
                        textFGAO2.setText(data.getStringExtra("Ratio"));
                        ServiceMaintenanceActivity.serviceRecord.initialRatio = data.getStringExtra("Ratio");
                        break;
                    case 2004:
                        textFinalRatio.setText(data.getStringExtra("Ratio"));
                        ServiceMaintenanceActivity.serviceRecord.finalRatio = data.getStringExtra("Ratio");
                        break;
                    // Besides O2, this stores the flue CO reading, which has no widget on this
                    // form and reaches the record only through this path.
                    case 2005:
                        textO2.setText(data.getStringExtra("O2"));
                        ServiceMaintenanceActivity.serviceRecord.o2Percentage = data.getStringExtra("O2");
                        ServiceMaintenanceActivity.serviceRecord.flueCo = data.getStringExtra("CO");
                        break;
                    // Low fire values only go into the text fields; the record takes them at the
                    // next copyFormToHolder, for example on a spinner selection or in
                    // refreshIndicators.
                    case 2006:
                        textLowFireRatio.setText(data.getStringExtra("Ratio"));
                        textLowFireCO.setText(data.getStringExtra("CO"));
                        textLowFireCO2.setText(data.getStringExtra("CO2"));
                        break;
                    case 2007:
                        textHighFireRatio.setText(data.getStringExtra("Ratio"));
                        textHighFireCO.setText(data.getStringExtra("CO"));
                        textHighFireCO2.setText(data.getStringExtra("CO2"));
                        break;
                    // Pressure pickers return their value under the lowercase "pressure" key,
                    // unlike the capitalised ratio keys.
                    case 2008:
                        textLowFirePressure.setText(data.getStringExtra("pressure"));
                        break;
                    case 2009:
                        textHighFirePressure.setText(data.getStringExtra("pressure"));
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Builds the form in a fixed order: load the reports, set up picker buttons and captions, bind
     * the radio groups and spinners, restore values from the record, and finally clear firstLoad.
     * Fields must be assigned before the restore step, because both the restore and the listeners
     * read them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance, container, false);
        // A null cursor skips the loop and leaves both lists empty, which later hides all picker
        // buttons.
        Cursor tempCP20Cursor = DatabaseHelper.getInstance(getContext()).getTempCp20Cursor();
        // The lists are final fields, so they are cleared first to avoid duplicate entries when
        // the view is recreated on the same fragment instance.
        fgaReports.clear();
        pressureReports.clear();
        while (tempCP20Cursor != null && tempCP20Cursor.moveToNext()) {
            // reportType decides which list or lists a row joins; rows of any other type are
            // skipped.
            String reportType = tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("reportType"));
            switch (reportType) {
                // A flue gas analysis row joins both lists: the ratio pickers get its full gas
                // readings, and the pressure pickers can also offer its operating pressure.
                case "Flue Gas Analysis":
                    fgaReports.add(
                            new FgaReport(
                                    reportType,
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("o2Percentage")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("coPpm")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("coco2Percentage")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("ratio")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("PRESSURE")),
                                    ManualRegistry.appendColumnsWithChar(tempCP20Cursor, "date", new StringBuilder(), ' ', "time"),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("logNumber")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("excessAir")),
                                    tempCP20Cursor.getLong(tempCP20Cursor.getColumnIndex("unixTime")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("no")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("nox")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("nomg")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("noxmg"))
                            )
                    );
                    // The same row also becomes a pressure report carrying its O2, CO, CO/CO2,
                    // ratio and excess air values.
                    pressureReports.add(
                            new PressureReport(
                                    reportType,
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("operatingPressure")),
                                    ManualRegistry.appendColumnsWithChar(tempCP20Cursor, "date", new StringBuilder(), ' ', "time"),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("logNumber")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("o2Percentage")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("coPpm")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("coco2Percentage")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("ratio")),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("excessAir")),
                                    tempCP20Cursor.getLong(tempCP20Cursor.getColumnIndex("unixTime"))
                            )
                    );
                    break;
                // Pure pressure rows have no gas readings, so the five gas slots of PressureReport
                // are filled with empty strings.
                case "Working Pressure":
                    pressureReports.add(
                            new PressureReport(
                                    reportType,
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("operatingPressure")),
                                    ManualRegistry.appendColumnsWithChar(tempCP20Cursor, "date", new StringBuilder(), ' ', "time"),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("logNumber")),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    tempCP20Cursor.getLong(tempCP20Cursor.getColumnIndex("unixTime"))
                            )
                    );
                    break;
                case "Operating Pressure":
                    pressureReports.add(
                            new PressureReport(
                                    reportType,
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("operatingPressure")),
                                    ManualRegistry.appendColumnsWithChar(tempCP20Cursor, "date", new StringBuilder(), ' ', "time"),
                                    tempCP20Cursor.getString(tempCP20Cursor.getColumnIndex("logNumber")),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    tempCP20Cursor.getLong(tempCP20Cursor.getColumnIndex("unixTime"))
                            )
                    );
                    break;
            }
        }

        // The cursor is closed after all rows are read into report objects and is not used again.
        if (tempCP20Cursor != null) tempCP20Cursor.close();
        // Every picker button, including the two pressure ones, is hidden when no flue gas
        // analysis rows were loaded, even if pressure-only rows exist; INVISIBLE keeps their
        // layout space.
        int visibilityArgument = fgaReports.isEmpty() ? View.INVISIBLE : View.VISIBLE;

        ArrayAdapter<CharSequence> spinnerOneAdapter = ArrayAdapter.createFromResource(view.getContext(), R.array.gas_types, R.layout.spinner_item);
        spinnerOneAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        // Captions are built from small HTML snippets so O2 and CO2 show subscript digits; the
        // <br> in the title variants splits a caption over several lines.
        Spanned
                titleTextO2 = ReportUtils.htmlToSpanned("O<sub>2</sub>%")
                , titleFGAO2 = ReportUtils.htmlToSpanned("Initial CO/CO<sub>2</sub>")
                , titleHighFireCO = ReportUtils.htmlToSpanned("Final CO/CO<sub>2</sub>")
                , titleLowFireRatio = ReportUtils.htmlToSpanned("Low/Min fire<br>CO/CO<sub>2</sub>")
                , bodyLowFireRatio = ReportUtils.htmlToSpanned("Low/Min fire CO/CO<sub>2</sub>")
                , titleLowFireCO2 = ReportUtils.htmlToSpanned("Low/min fire CO<sub>2</sub>")
                , titleHighFireRatio = ReportUtils.htmlToSpanned("High/Max fire<br>CO/CO<sub>2</sub>o")
                , bodyHighFireRatio = ReportUtils.htmlToSpanned("High/Max fire CO/CO<sub>2</sub>")
                , bodyHighFireCO2 = ReportUtils.htmlToSpanned("High/Max fire CO<sub>2</sub>");
        ReportUtils.htmlToSpanned("Low/Min Fire<br>Operating/working<br>Pressure");
        ReportUtils.htmlToSpanned("High/Max Fire<br>Operating/working<br>Pressure");
        // Each picker button sends its report list as an ArrayList extra, which is Serializable,
        // along with a title and a request code. onActivityResult maps that code back to target
        // fields: 2003 initial ratio, 2004 final ratio, 2005 O2 and flue CO, 2006 low fire, 2007
        // high fire, 2008 and 2009 pressures.
        ImageButton buttonFgaRatioInitial = view.findViewById(R.id.ibEngineer);
        buttonFgaRatioInitial.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), GarriToList.class);
            intent.putExtra("FGAList", fgaReports);
            intent.putExtra("Title", "Initial CO/CO2 Ratio");
            startActivityForResult(intent, 2003);
        });
        buttonFgaRatioInitial.setVisibility(visibilityArgument);
        ImageButton buttonFgaRatioFinal = view.findViewById(R.id.ibEngineerName);
        buttonFgaRatioFinal.setOnClickListener(view12 -> {
            Intent intent = new Intent(getContext(), GarriToList.class);
            intent.putExtra("FGAList", fgaReports);
            intent.putExtra("Title", "Final CO/CO2 Ratio");
            startActivityForResult(intent, 2004);
        });
        buttonFgaRatioFinal.setVisibility(visibilityArgument);
        ImageButton buttonFgaFlueIntegrity = view.findViewById(R.id.ibInspected);
        buttonFgaFlueIntegrity.setOnClickListener(view13 -> {
            Intent intent = new Intent(getContext(), GarriToList.class);
            intent.putExtra("FGAList", fgaReports);
            intent.putExtra("Title", "Flue integrity check");
            startActivityForResult(intent, 2005);
        });
        buttonFgaFlueIntegrity.setVisibility(visibilityArgument);
        textO2 = view.findViewById(R.id.t_o2_percentage);
        textFinalRatio = view.findViewById(R.id.t_ratio_final);
        // Empty text fields show the same formatted titles as hints.
        textFinalRatio.setHint(titleHighFireCO);
        textFGAO2 = view.findViewById(R.id.t_co_ratio_initial);
        textFGAO2.setHint(titleFGAO2);
        textLowFireRatio = view.findViewById(R.id.tStaticPressure);
        textLowFireRatio.setHint(bodyLowFireRatio);
        textLowFireCO = view.findViewById(R.id.t_co_ppm_final);
        textLowFireCO2 = view.findViewById(R.id.t_co_co2_final);
        textLowFireCO2.setHint(titleLowFireCO2);
        textLowFirePressure = view.findViewById(R.id.t_co2_ratio_initial);
        textHighFirePressure = view.findViewById(R.id.t_spillage_meter);
        // Pressure buttons open PressureReportList and pass pressureReports under the
        // "PressureList" key instead of the flue gas list.
        ImageButton buttonLowFirePressure = view.findViewById(R.id.ibFullGasCertificate);
        buttonLowFirePressure.setOnClickListener(view131 -> {
            Intent intent = new Intent(getContext(), PressureReportList.class);
            intent.putExtra("PressureList", pressureReports);
            intent.putExtra("Title", "Low/Min Fire Pressure");
            startActivityForResult(intent, 2008);
        });
        buttonLowFirePressure.setVisibility(visibilityArgument);
        ImageButton buttonHighFirePressure = view.findViewById(R.id.ibBoiler);
        buttonHighFirePressure.setOnClickListener(view14 -> {
            Intent intent = new Intent(getContext(), PressureReportList.class);
            intent.putExtra("PressureList", pressureReports);
            intent.putExtra("Title", "High/Max Fire Pressure");
            startActivityForResult(intent, 2009);
        });
        buttonHighFirePressure.setVisibility(visibilityArgument);
        ImageButton buttonLowFireRatio = view.findViewById(R.id.sm_low_fire_ratio_button);
        buttonLowFireRatio.setOnClickListener(view14 -> {
            Intent intent = new Intent(getContext(), GarriToList.class);
            intent.putExtra("FGAList", fgaReports);
            intent.putExtra("Title", "Low/Min Fire Ratio");
            startActivityForResult(intent, 2006);
        });
        buttonLowFireRatio.setVisibility(visibilityArgument);
        textHighFireRatio = view.findViewById(R.id.t_calibrated_meter);
        textHighFireRatio.setHint(bodyHighFireRatio);
        textHighFireCO = view.findViewById(R.id.t_room_ratio);
        textHighFireCO2 = view.findViewById(R.id.t_room_co2);
        textHighFireCO2.setHint(bodyHighFireCO2);
        ImageButton buttonHighFireRatio = view.findViewById(R.id.iD);
        buttonHighFireRatio.setOnClickListener(view14 -> {
            Intent intent = new Intent(getContext(), GarriToList.class);
            intent.putExtra("FGAList", fgaReports);
            intent.putExtra("Title", "High/Max Fire ratio");
            startActivityForResult(intent, 2007);
        });
        buttonHighFireRatio.setVisibility(visibilityArgument);
        // One TextView variable is reused for each caption; each caption gets its formatted title
        // as text, and some also get it as a hint.
        TextView textView = view.findViewById(R.id.tv_co_ppm);
        textView.setText(titleTextO2);

        textView = view.findViewById(R.id.tv_co_levels_air_free_initial);
        textView.setText(titleFGAO2);
        textView.setHint(titleFGAO2);

        textView = view.findViewById(R.id.tv_co_levels_final);
        textView.setText(titleHighFireCO);
        textView.setHint(titleHighFireCO);

        textView = view.findViewById(R.id.labelRatio);
        textView.setHint(titleLowFireRatio);
        textView.setText(titleLowFireRatio);

        textView = view.findViewById(R.id.lowFireCO2);
        textView.setText(titleLowFireCO2);

        textView = view.findViewById(R.id.tvCoLevelsCOCO2FinalCaption);
        textView.setHint(titleHighFireRatio);
        textView.setText(titleHighFireRatio);

        textView = view.findViewById(R.id.tCOCO2FinalRatio);
        textView.setHint(bodyHighFireCO2);
        textView.setText(bodyHighFireCO2);

        // Registering this fragment on each group lets a pick clear the red tint; the child
        // buttons are kept so copyFormToHolder can read them.
        boolGroup = view.findViewById(R.id.boolGroup);
        boolGroup.setOnCheckedChangeListener(this);
        boolFalseRadio = view.findViewById(R.id.boolFalseRadio);
        boolTrueRadio = view.findViewById(R.id.boolTrueRadio);

        levelGroup = view.findViewById(R.id.groupLevel);
        levelGroup.setOnCheckedChangeListener(this);
        levelZeroRadio = view.findViewById(R.id.zeroLevelRadio);
        levelOneRadio = view.findViewById(R.id.oneLevelRadio);

        modeGroup = view.findViewById(R.id.modeGroup);
        modeGroup.setOnCheckedChangeListener(this);
        modeTwoRadio = view.findViewById(R.id.twoModeRadio);
        modeZeroRadio = view.findViewById(R.id.zeroModeRadio);
        modeOneRadio = view.findViewById(R.id.oneModeRadio);

        typeGroup = view.findViewById(R.id.typeGroup);
        typeGroup.setOnCheckedChangeListener(this);
        maintenanceRadio = view.findViewById(R.id.maintenanceRadio);
        serviceRadio = view.findViewById(R.id.serviceRadio);

        flagGroup = view.findViewById(R.id.flagGroup);
        flagGroup.setOnCheckedChangeListener(this);
        flagFalseRadio = view.findViewById(R.id.flagFalseRadio);
        flagTrueRadio = view.findViewById(R.id.flagTrueRadio);

        ArrayAdapter<CharSequence> spinnerTwoAdapter;
        // The model list comes from the boiler_models array; its dash-prefixed entries stay
        // selectable but fail refreshIndicators.
        spinnerTwoAdapter = ArrayAdapter.createFromResource(view.getContext(), R.array.boiler_models, R.layout.spinner_item);
        spinnerTwoAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        boilerModelSpinner = view.findViewById(R.id.s_boiler_model);
        boilerModelSpinner.setAdapter(spinnerTwoAdapter);
        boilerModelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                // A callback without a row view returns before anything else runs.
                if (view == null) return;
                // Only a choice past position 0 clears the tint, so reselecting position 0 leaves
                // any tint in place.
                if (position > 0) boilerModelSpinner.setBackgroundColor(Color.TRANSPARENT);
                if (getActivity() != null) {
                    // Hides a soft keyboard that may still be open from a text field.
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                // Each selection goes straight into the record, and copyFormToHolder also reads
                // every other widget at that moment.
                copyFormToHolder();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fuelTypeSpinner = view.findViewById(R.id.s_boiler_fuel);
        fuelTypeSpinner.setAdapter(spinnerOneAdapter);
        fuelTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
                if (view == null) return;
                if (position > 0) fuelTypeSpinner.setBackgroundColor(Color.TRANSPARENT);

                if (getActivity() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                copyFormToHolder();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // These five fields are filled from the record for display; copyFormToHolder does not read
        // them back.
        EditText editText = view.findViewById(R.id.t_equipment);
        editText.setText(ServiceMaintenanceActivity.serviceRecord.equipment);
        editText = view.findViewById(R.id.t_ph_level);
        editText.setText(ServiceMaintenanceActivity.serviceRecord.phLevel);
        editText = view.findViewById(R.id.customer_name_edit);
        editText.setText(ServiceMaintenanceActivity.serviceRecord.customerName);
        editText = view.findViewById(R.id.engineer_name_edit);
        editText.setText(ServiceMaintenanceActivity.serviceRecord.engineerName);
        editText = view.findViewById(R.id.boiler_location_edit);
        editText.setText(ServiceMaintenanceActivity.serviceRecord.boilerLocation);
        // Restores spinner choices by matching the stored display text, which only works after
        // setAdapter has given the spinners their items.
        selectByText(fuelTypeSpinner, ServiceMaintenanceActivity.serviceRecord.fuelType);
        selectByText(boilerModelSpinner, ServiceMaintenanceActivity.serviceRecord.boilerModel);
        textO2.setText(ServiceMaintenanceActivity.serviceRecord.o2Percentage);
        textFGAO2.setText(ServiceMaintenanceActivity.serviceRecord.initialRatio);
        textFinalRatio.setText(ServiceMaintenanceActivity.serviceRecord.finalRatio);
        textLowFireRatio.setText(ServiceMaintenanceActivity.serviceRecord.lowFireRatio);
        textLowFireCO.setText(ServiceMaintenanceActivity.serviceRecord.lowFireCo);
        textLowFireCO2.setText(ServiceMaintenanceActivity.serviceRecord.lowFireCo2);
        textLowFirePressure.setText(ServiceMaintenanceActivity.serviceRecord.lowFirePressure);
        textHighFireRatio.setText(ServiceMaintenanceActivity.serviceRecord.highFireRatio);
        textHighFireCO.setText(ServiceMaintenanceActivity.serviceRecord.highFireCo);
        textHighFireCO2.setText(ServiceMaintenanceActivity.serviceRecord.highFireCo2);
        textHighFirePressure.setText(ServiceMaintenanceActivity.serviceRecord.highFirePressure);
        // A stored mode is locked in place and cannot be changed here
        switch (ServiceMaintenanceActivity.serviceRecord.mode) {
            // For a stored mode of 0 or 1, the matching radio is checked and all three are
            // disabled; any other stored value leaves the group unchecked and editable.
            case 0:
                modeZeroRadio.setChecked(true);
                modeZeroRadio.setEnabled(false);
                modeOneRadio.setEnabled(false);
                modeTwoRadio.setEnabled(false);
                break;
            case 1:
                modeOneRadio.setChecked(true);
                modeZeroRadio.setEnabled(false);
                modeOneRadio.setEnabled(false);
                modeTwoRadio.setEnabled(false);
                break;
        }

        // Cleared only after every widget is wired and restored, so refreshIndicators validates a
        // complete form.
        firstLoad = false;
        return view;
    }
}
