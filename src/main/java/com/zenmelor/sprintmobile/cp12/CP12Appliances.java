/*
 * Drives the appliance page of a gas safety record, showing one tab per appliance, pre-filling
 * numbered views from the shared SafetyRecordPdf.appliances array and writing every edit back to
 * it. onCreate first calls loadReports to group stored readings per appliance, then wires,
 * pre-fills and locks each row's views, and builds the tabs last. The loading flag blocks
 * saveAppliances until that setup is done. Picker buttons open reading lists, and onActivityResult
 * maps their request codes back to an appliance and a field. The Next item checks every row and
 * opens the footer screen, whose OK result closes this one.
 */
package com.zenmelor.sprintmobile.cp12;

import reports.FgaReport;
import reports.PressureReport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.edit_text_counter.EditTextCounterActivity;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.database.DatabaseHelper;

import util.StringUtils;

import app.boiler.ReportUtils;

import app.contact.SnackbarHelper;

import java.io.File;
import java.util.ArrayList;

import app.report.SafetyRecordPdf;

import app.util.ManualRegistry;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

import share.PdfOpener;

/**
 * The activity is itself the TextWatcher and View.OnClickListener. Every watched text field and
 * every picker button in every row therefore shares one listener: onClick tells the buttons apart
 * by view id, and afterTextChanged saves all rows rather than only the one edited. Per-appliance
 * views are kept in parallel arrays indexed from 0, while layout ids and tab labels count from 1.
 */
public class CP12Appliances extends ThemedActivity implements TextWatcher, View.OnClickListener, RadioGroup.OnCheckedChangeListener
{
    /**
     * Looked up again just before the tabs are set up. Validation reads tab titles by position,
     * which matches the appliance index because tabs are added in order.
     */
    public TabHost tabHost;
    /**
     * Database singleton, read here only by loadReports for the sorted readings. It is created at
     * field initialisation with the activity as its context, before onCreate runs.
     */
    public final DatabaseHelper helper = DatabaseHelper.getInstance(this);
    /**
     * Text colour given to fields that arrive pre-filled and are then locked in onCreate, and to
     * the talvo field of every row.
     */
    public final static int disabledTextColor = Color.rgb(20, 25, 20);
    /**
     * Number of appliance rows. It is static and is read in the constructor, so it must be set
     * before the activity is instantiated. Every per-row array is sized from it and every row loop
     * runs up to it, so it must not exceed the entries of SafetyRecordPdf.appliances or the
     * numbered view sets in the layout.
     */
    public static int applianceCount = 0;
    /**
     * Readings per appliance slot, filled by loadReports. The pressure lists take working and
     * operating pressure rows plus the pressure of each flue gas analysis; the flue gas lists take
     * analyses only. A non-empty list makes that row's picker buttons visible, and onClick hands
     * the list to the picker screen. The initial capacity of 5 is only a sizing hint, not a limit.
     */
    public final ArrayList<PressureReport> firstPressureReports = new ArrayList<>(5);
    public final ArrayList<FgaReport> firstFlueGasReports = new ArrayList<>(5);
    public final ArrayList<PressureReport> secondPressureReports = new ArrayList<>(5);
    public final ArrayList<FgaReport> secondFlueGasReports = new ArrayList<>(5);
    public final ArrayList<PressureReport> thirdPressureReports = new ArrayList<>(5);
    public final ArrayList<FgaReport> thirdFlueGasReports = new ArrayList<>(5);
    public final ArrayList<PressureReport> fourthPressureReports = new ArrayList<>(5);
    public final ArrayList<FgaReport> fourthFlueGasReports = new ArrayList<>(5);
    public final ArrayList<PressureReport> fifthPressureReports = new ArrayList<>(5);
    public final ArrayList<FgaReport> fifthFlueGasReports = new ArrayList<>(5);
    /**
     * One element per appliance, filled in onCreate from numbered layout ids: index i holds the
     * view whose id carries the suffix i + 1. Values typed or picked here reach the record only
     * through saveAppliances.
     */
    public final EditText[] locationInputs, applianceTypeInputs, makeInputs, modelInputs,
            coCo2HighInputs, coCo2LowInputs, flueIntegrityInputs, lowFireRatioInputs,
            highFireRatioInputs, operatingPressureInputs, operatingPressure2Inputs, operatingPressure3Inputs, talvoBexInputs,
            faultInputs, remedialInputs;
    /**
     * Flue type and efficiency pickers. Position 0 means no answer. saveAppliances turns positions
     * 1 and up into short codes.
     */
    public final Spinner[] flueTypeSpinners, efficiencySpinners;
    /**
     * Answer groups per appliance. saveAppliances maps the checked button to 0, 1 or 2, and the
     * Next item highlights any group with nothing checked.
     */
    public final RadioGroup[] applianceInspectedGroups, landlordsApplianceGroups, safetyDevicesGroups,
            ventilationGroups, visualConditionGroups, flueTestGroups, applianceServicedGroups,
            safeToUseGroups, warningFixedGroups, coAlarmFittedGroups, coAlarmWorkingGroups,
            smokeAlarmFittedGroups, smokeAlarmWorkingGroups;
    /**
     * Buttons that open a list of stored readings for the row. A button is shown only when its
     * appliance's matching list has entries; otherwise it is INVISIBLE, which keeps its space in
     * the layout.
     */
    public final ImageButton[] flueIntegrityButtons, initialRatioButtons, finalRatioButtons,
            lowFireRatioButtons, highFireRatioButtons, operatingPressureButtons, lowFirePressureButtons, highFirePressureButtons;
    /**
     * Alarm type pickers. Their positions are stored as integers, and they are validated only
     * while their rows are visible.
     */
    public final Spinner[] coTypeSpinners, smokeTypeSpinners;
    /**
     * Character limit handed to the note editor for fault and remedial text. As a static final it
     * reads AppSettings.basicMode once, when the class is initialised, so a later mode change does
     * not alter it.
     */
    public static final int maxNoteLength = AppSettings.basicMode ? 180 : 1100;
    /**
     * Set in onCreate only for the landlord report type. It decides whether the Next check
     * requires the four CO and smoke alarm answers.
     */
    public boolean showCoAndSmokeAlarms = false;
    /**
     * Allocates every per-row array at whatever size applianceCount holds at this moment. The
     * arrays are final and never resized. With applianceCount at 0 they are empty, and onCreate
     * then wires no rows and adds no tabs.
     */
    public CP12Appliances()
    {
        super();
        locationInputs = new EditText[applianceCount];
        applianceTypeInputs = new EditText[applianceCount];
        makeInputs = new EditText[applianceCount];
        modelInputs = new EditText[applianceCount];
        coCo2HighInputs = new EditText[applianceCount];
        coCo2LowInputs = new EditText[applianceCount];
        flueIntegrityInputs = new EditText[applianceCount];
        lowFireRatioInputs = new EditText[applianceCount];
        highFireRatioInputs = new EditText[applianceCount];
        operatingPressureInputs = new EditText[applianceCount];
        operatingPressure2Inputs = new EditText[applianceCount];
        operatingPressure3Inputs = new EditText[applianceCount];
        talvoBexInputs = new EditText[applianceCount];
        flueTypeSpinners = new Spinner[applianceCount];
        efficiencySpinners = new Spinner[applianceCount];
        faultInputs = new EditText[applianceCount];
        remedialInputs = new EditText[applianceCount];
        applianceInspectedGroups = new RadioGroup[applianceCount];
        landlordsApplianceGroups = new RadioGroup[applianceCount];
        safetyDevicesGroups = new RadioGroup[applianceCount];
        ventilationGroups = new RadioGroup[applianceCount];
        visualConditionGroups = new RadioGroup[applianceCount];
        flueTestGroups = new RadioGroup[applianceCount];
        applianceServicedGroups = new RadioGroup[applianceCount];
        safeToUseGroups = new RadioGroup[applianceCount];
        warningFixedGroups = new RadioGroup[applianceCount];
        coAlarmFittedGroups = new RadioGroup[applianceCount];
        coAlarmWorkingGroups = new RadioGroup[applianceCount];
        smokeAlarmFittedGroups = new RadioGroup[applianceCount];
        smokeAlarmWorkingGroups = new RadioGroup[applianceCount];
        flueIntegrityButtons = new ImageButton[applianceCount];
        initialRatioButtons = new ImageButton[applianceCount];
        finalRatioButtons = new ImageButton[applianceCount];
        lowFireRatioButtons = new ImageButton[applianceCount];
        highFireRatioButtons = new ImageButton[applianceCount];
        operatingPressureButtons = new ImageButton[applianceCount];
        lowFirePressureButtons = new ImageButton[applianceCount];
        highFirePressureButtons = new ImageButton[applianceCount];
        coTypeSpinners = new Spinner[applianceCount];
        smokeTypeSpinners = new Spinner[applianceCount];
    }
    /**
     * Builds the screen in a fixed order. Reports are loaded first because button visibility
     * depends on the lists. Rows are wired and pre-filled while loading is still true, so setText
     * and listener callbacks do not save half-filled views. Tabs are added last, and only then is
     * loading cleared.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, and it is closed instead of
        // being restored. Because finish() only asks the system to close the activity, the rest of
        // this method still runs for this instance.
        if(savedInstanceState != null) finish();
        setContentView(R.layout.activity_cp12_appliances);
        // Below API level 26 the screen is held in portrait.
        if(Build.VERSION.SDK_INT < 26) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The TabHost must exist before validation runs, since the Next item colours its tab
        // titles.
        tabHost = (TabHost)findViewById(R.id.tabHostAppliances);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is optional in the layout. Without it no action bar is set, and the second
        // block skips configuring the up arrow.
        if(toolbar != null)
        {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.app_name);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }
        if(toolbar != null && getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Tints the custom up arrow with green_400 using SRC_ATOP, which keeps the drawable's
            // shape and replaces its colour. If the drawable cannot be loaded, null is passed on
            // as the indicator.
            Drawable dr = ResourcesCompat.getDrawable(getResources(), R.drawable.cp12_up_arrow, null);
            if(dr != null) dr.setColorFilter(ContextCompat.getColor(this, R.color.green_400), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(dr);    // Change icon
        }
        // Must run before the row loop, which sets picker button visibility from the lists this
        // fills.
        loadReports();
        // Compares the footer's report type with the landlord string resource. Any other type
        // leaves the alarm answers optional during validation.
        if(SafetyRecordPdf.footer.getReportType().equals(getString(R.string.CP12_report_type_landlord))) showCoAndSmokeAlarms = true;
        ArrayAdapter<CharSequence> adapterCoAndSmokeAlarm = ArrayAdapter.createFromResource(this, R.array.cp12_alarm_answers, R.layout.spinner_alarm_item);
        adapterCoAndSmokeAlarm.setDropDownViewResource(R.layout.spinner_alarm_dropdown_item);
        // Each adapter is created once and shared by the matching spinner of every row, with
        // separate layouts for the closed item and the dropdown entries.
        ArrayAdapter<CharSequence> adapterFlue = ArrayAdapter.createFromResource(this, R.array.cp12_flue_types, R.layout.spinner_cp12_item);
        adapterFlue.setDropDownViewResource(R.layout.spinner_cp12_dropdown_item);
        ArrayAdapter<CharSequence> adapterStandardOrHighEfficiency = ArrayAdapter.createFromResource(this, R.array.cp12_efficiency, R.layout.spinner_cp12_item);
        adapterStandardOrHighEfficiency.setDropDownViewResource(R.layout.spinner_cp12_dropdown_item);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.cp12_co_alarm_types, R.layout.spinner_cp12_item);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_cp12_dropdown_item);
        ArrayAdapter<CharSequence> spinnerAdapterSmoke = ArrayAdapter.createFromResource(this, R.array.cp12_smoke_alarm_types, R.layout.spinner_cp12_item);
        spinnerAdapterSmoke.setDropDownViewResource(R.layout.spinner_cp12_dropdown_item);
        String packageName = getPackageName();
        // Each pass wires one appliance. i is the array index and i + 1 is the suffix of its
        // layout ids, so appliance 3 uses index 2 and views such as btnFlueIntegrityCheck3.
        for(int i = 0; i < applianceCount; i++)
        {
            // Alarm type rows are hidden in basic mode or when alarm types are switched off. The
            // Next check uses the matching condition to decide whether those spinners are
            // required.
            if(AppSettings.basicMode || !AppSettings.showAlarmTypes)
            {
                findViewById(ManualRegistry.findIdentifier("trCOType", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
                findViewById(ManualRegistry.findIdentifier("trSmokeType", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
            }
            // Position 0 of each spinner is treated as no answer. Selecting it neither clears the
            // validation highlight nor saves, while any later position does both.
            coTypeSpinners[i] = (Spinner)findViewById(ManualRegistry.findIdentifier("spnCOType", i + 1, getResources(), "id", packageName));
            coTypeSpinners[i].setAdapter(spinnerAdapter);
            // Copy of the loop variable for the listeners and lambdas below, which may only
            // capture effectively final locals. It fixes the row each listener belongs to.
            final int index = i;
            coTypeSpinners[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
                {
                    if(pos > 0)
                    {
                        coTypeSpinners[index].setBackgroundColor(Color.TRANSPARENT);
                        saveAppliances();
                    }
                }
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            smokeTypeSpinners[i] = (Spinner)findViewById(ManualRegistry.findIdentifier("spnSmokeType", i + 1, getResources(), "id", packageName));
            smokeTypeSpinners[i].setAdapter(spinnerAdapterSmoke);
            smokeTypeSpinners[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
                {
                    if(pos > 0)
                    {
                        smokeTypeSpinners[index].setBackgroundColor(Color.TRANSPARENT);
                        saveAppliances();
                    }
                }
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            // Basic mode hides the efficiency, flue integrity, operating pressure, initial and
            // final ratio rows. In the same mode saveAppliances stores empty strings for flue
            // integrity, both ratios and the second and third pressures, and validation skips
            // efficiency.
            if(AppSettings.basicMode)
            {
                findViewById(ManualRegistry.findIdentifier("efficiencyRow", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
                findViewById(ManualRegistry.findIdentifier("flueIntegrityCheckRow", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
                findViewById(ManualRegistry.findIdentifier("operatingPressureRow1", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
                findViewById(ManualRegistry.findIdentifier("operatingPressureRow2", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
                findViewById(ManualRegistry.findIdentifier("initialRow", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
                findViewById(ManualRegistry.findIdentifier("finalRow", i + 1, getResources(), "id", packageName)).setVisibility(View.GONE);
            }
            // All eight picker buttons of the row route to onClick, which tells them apart by
            // their numbered view id.
            flueIntegrityButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnFlueIntegrityCheck", i + 1, getResources(), "id", packageName));
            flueIntegrityButtons[i].setOnClickListener(this);
            initialRatioButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnInitialRatio", i + 1, getResources(), "id", packageName));
            initialRatioButtons[i].setOnClickListener(this);
            finalRatioButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnFinalRatio", i + 1, getResources(), "id", packageName));
            finalRatioButtons[i].setOnClickListener(this);
            lowFireRatioButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnLowFireRatio", i + 1, getResources(), "id", packageName));
            lowFireRatioButtons[i].setOnClickListener(this);
            highFireRatioButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnHighFireRatio", i + 1, getResources(), "id", packageName));
            highFireRatioButtons[i].setOnClickListener(this);
            operatingPressureButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnOperatingPressure", i + 1, getResources(), "id", packageName));
            operatingPressureButtons[i].setOnClickListener(this);
            lowFirePressureButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnLowFirePressure", i + 1, getResources(), "id", packageName));
            lowFirePressureButtons[i].setOnClickListener(this);
            highFirePressureButtons[i] = (ImageButton)findViewById(ManualRegistry.findIdentifier("btnHighFirePressure", i + 1, getResources(), "id", packageName));
            highFirePressureButtons[i].setOnClickListener(this);
            // Button visibility follows the readings loaded for this appliance. The five flue gas
            // buttons need at least one analysis, and the three pressure buttons need at least one
            // pressure reading. Only indexes 0 to 4 have lists, so a higher index leaves its
            // buttons as the layout set them.
            switch(i)
            {
                case 0:
                    flueIntegrityButtons[i].setVisibility(firstFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    initialRatioButtons[i].setVisibility(firstFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    finalRatioButtons[i].setVisibility(firstFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[i].setVisibility(firstFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[i].setVisibility(firstFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[i].setVisibility(firstPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[i].setVisibility(firstPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[i].setVisibility(firstPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 1:
                    flueIntegrityButtons[i].setVisibility(secondFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    initialRatioButtons[i].setVisibility(secondFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    finalRatioButtons[i].setVisibility(secondFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[i].setVisibility(secondFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[i].setVisibility(secondFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[i].setVisibility(secondPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[i].setVisibility(secondPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[i].setVisibility(secondPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 2:
                    flueIntegrityButtons[i].setVisibility(thirdFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    initialRatioButtons[i].setVisibility(thirdFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    finalRatioButtons[i].setVisibility(thirdFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[i].setVisibility(thirdFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[i].setVisibility(thirdFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[i].setVisibility(thirdPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[i].setVisibility(thirdPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[i].setVisibility(thirdPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 3:
                    flueIntegrityButtons[i].setVisibility(fourthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    initialRatioButtons[i].setVisibility(fourthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    finalRatioButtons[i].setVisibility(fourthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[i].setVisibility(fourthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[i].setVisibility(fourthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[i].setVisibility(fourthPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[i].setVisibility(fourthPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[i].setVisibility(fourthPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                case 4:
                    flueIntegrityButtons[i].setVisibility(fifthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    initialRatioButtons[i].setVisibility(fifthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    finalRatioButtons[i].setVisibility(fifthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFireRatioButtons[i].setVisibility(fifthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFireRatioButtons[i].setVisibility(fifthFlueGasReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    operatingPressureButtons[i].setVisibility(fifthPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    lowFirePressureButtons[i].setVisibility(fifthPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    highFirePressureButtons[i].setVisibility(fifthPressureReports.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    break;
                default: break;
            }
            // Only the location, type, make, model, talvo, fault and remedial fields get the text
            // watcher, so editing them saves every row. The reading fields change through
            // onActivityResult instead.
            locationInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etLocation", i + 1, getResources(), "id", packageName));
            locationInputs[i].addTextChangedListener(this);
            applianceTypeInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etApplianceType", i + 1, getResources(), "id", packageName));
            applianceTypeInputs[i].addTextChangedListener(this);
            makeInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etMake", i + 1, getResources(), "id", packageName));
            makeInputs[i].addTextChangedListener(this);
            modelInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etModel", i + 1, getResources(), "id", packageName));
            modelInputs[i].addTextChangedListener(this);
            flueIntegrityInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etFlueIntegrityCheck", i + 1, getResources(), "id", packageName));
            // The CO/CO2 ids are built with buildName and a Low or High suffix and then resolved
            // with getIdentifier, which returns 0 when no resource has that name.
            coCo2LowInputs[i] = (EditText)findViewById(getResources().getIdentifier(ManualRegistry.buildName("etCOCO2", i + 1, "Low"), "id", packageName));
            coCo2HighInputs[i] = (EditText)findViewById(getResources().getIdentifier(ManualRegistry.buildName("etCOCO2", i + 1, "High"), "id", packageName));
            lowFireRatioInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etLowFireRatio", i + 1, getResources(), "id", packageName));
            highFireRatioInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etHighFireRatio", i + 1, getResources(), "id", packageName));
            talvoBexInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etTalvoBex", i + 1, getResources(), "id", packageName));
            talvoBexInputs[i].addTextChangedListener(this);
            flueTypeSpinners[i] = (Spinner)findViewById(ManualRegistry.findIdentifier("spnFlueType", i + 1, getResources(), "id", packageName));
            flueTypeSpinners[i].setAdapter(adapterFlue);
            flueTypeSpinners[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
                {
                    if(pos > 0)
                    {
                        flueTypeSpinners[index].setBackgroundColor(Color.TRANSPARENT);
                        saveAppliances();
                    }
                }
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            efficiencySpinners[i] = (Spinner)findViewById(ManualRegistry.findIdentifier("spnStandardOrHighEfficiency", i + 1, getResources(), "id", packageName));
            efficiencySpinners[i].setAdapter(adapterStandardOrHighEfficiency);
            efficiencySpinners[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
                {
                    if(pos > 0)
                    {
                        efficiencySpinners[index].setBackgroundColor(Color.TRANSPARENT);
                        saveAppliances();
                    }
                }
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            operatingPressureInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etOperatingPressure", i + 1, getResources(), "id", packageName));
            operatingPressure2Inputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etOperatingPressure2", i + 1, getResources(), "id", packageName));
            operatingPressure3Inputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etOperatingPressure3", i + 1, getResources(), "id", packageName));
            faultInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etFault", i + 1, getResources(), "id", packageName));
            faultInputs[i].addTextChangedListener(this);
            // Tapping the fault field opens EditTextCounterActivity with the current text, a
            // caption and the length limit. Its result returns under request code 100 + index, for
            // example 102 for the third appliance, and onActivityResult subtracts 100 to find the
            // field again.
            faultInputs[i].setOnClickListener(view ->
            {
                Intent intent = new Intent(this, EditTextCounterActivity.class);
                intent.putExtra("text", faultInputs[index].getText().toString());
                intent.putExtra("message", "Faults / Notes");
                intent.putExtra("max", maxNoteLength);
                startActivityForResult(intent, index + 100);
            });
            remedialInputs[i] = (EditText)findViewById(ManualRegistry.findIdentifier("etRemedial", i + 1, getResources(), "id", packageName));
            remedialInputs[i].addTextChangedListener(this);
            // Works like the fault editor but uses request code 200 + index, so the two ranges
            // never meet. The first appliance's remedial text comes back as 200.
            remedialInputs[i].setOnClickListener(view ->
            {
                Intent intent = new Intent(this, EditTextCounterActivity.class);
                intent.putExtra("text", remedialInputs[index].getText().toString());
                intent.putExtra("message", "Remedial Work");
                intent.putExtra("max", maxNoteLength);
                startActivityForResult(intent, index + 200);
            });
            // Pre-fills the row from the shared record. Because loading is still true, the text
            // watcher fired by these setText calls does not save.
            locationInputs[i].setText(SafetyRecordPdf.appliances[i].getLocation());
            applianceTypeInputs[i].setText(SafetyRecordPdf.appliances[i].getApplianceType());
            makeInputs[i].setText(SafetyRecordPdf.appliances[i].getMake());
            modelInputs[i].setText(SafetyRecordPdf.appliances[i].getModel());
            // A blank net value is shown as N/A rather than as an empty field.
            if(StringUtils.isBlank(SafetyRecordPdf.appliances[i].getTalvoBexNet())) talvoBexInputs[i].setText("N/A");
            else talvoBexInputs[i].setText(SafetyRecordPdf.appliances[i].getTalvoBexNet());
            // Each pressure is formatted with StringUtils.formatPressure when present and shown as
            // N/A when null or empty. The null test comes first, so isEmpty is never called on
            // null.
            final String operatingPressureString =
                    SafetyRecordPdf.appliances[i].getOperatingPressure() != null && !SafetyRecordPdf.appliances[i].getOperatingPressure().isEmpty() ?
                    StringUtils.formatPressure(SafetyRecordPdf.appliances[i].getOperatingPressure()) : "N/A";
            operatingPressureInputs[i].setText(operatingPressureString);
            final String operatingPressure2String =
                    SafetyRecordPdf.appliances[i].getOperatingPressure2() != null && !SafetyRecordPdf.appliances[i].getOperatingPressure2().isEmpty() ?
                    StringUtils.formatPressure(SafetyRecordPdf.appliances[i].getOperatingPressure2()) : "N/A";
            operatingPressure2Inputs[i].setText(operatingPressure2String);
            final String operatingPressure3String =
                    SafetyRecordPdf.appliances[i].getOperatingPressure3() != null && !SafetyRecordPdf.appliances[i].getOperatingPressure3().isEmpty() ?
                    StringUtils.formatPressure(SafetyRecordPdf.appliances[i].getOperatingPressure3()) : "N/A";
            operatingPressure3Inputs[i].setText(operatingPressure3String);
            // Any descriptive or ratio field that arrives filled is disabled and recoloured, so
            // values taken from the stored readings cannot be edited here. Empty fields stay
            // editable.
            if(!ManualRegistry.isTextEmpty(locationInputs[i]))
            {
                locationInputs[i].setEnabled(false);
                locationInputs[i].setTextColor(disabledTextColor);
            }
            if(!ManualRegistry.isTextEmpty(applianceTypeInputs[i]))
            {
                applianceTypeInputs[i].setEnabled(false);
                applianceTypeInputs[i].setTextColor(disabledTextColor);
            }
            if(!ManualRegistry.isTextEmpty(makeInputs[i]))
            {
                makeInputs[i].setEnabled(false);
                makeInputs[i].setTextColor(disabledTextColor);
            }
            if(!ManualRegistry.isTextEmpty(modelInputs[i]))
            {
                modelInputs[i].setEnabled(false);
                modelInputs[i].setTextColor(disabledTextColor);
            }
            if(!ManualRegistry.isTextEmpty(coCo2LowInputs[i]))
            {
                coCo2LowInputs[i].setEnabled(false);
                coCo2LowInputs[i].setTextColor(disabledTextColor);
            }
            if(!ManualRegistry.isEmpty(coCo2HighInputs[i]))
            {
                coCo2HighInputs[i].setEnabled(false);
                coCo2HighInputs[i].setTextColor(disabledTextColor);
            }
            // The talvo field is only recoloured, never disabled, so it stays editable whatever it
            // holds.
            talvoBexInputs[i].setTextColor(disabledTextColor);
            // A real second pressure locks the field, while N/A and empty both count as no value.
            // In that case, when the record's visual inspection value is 1, the field is enabled,
            // shown in black and set to N/A.
            if(!ManualRegistry.isTextEmpty(operatingPressure2Inputs[i]) && !operatingPressure2Inputs[i].getText().toString().equals("N/A"))
            {
                operatingPressure2Inputs[i].setEnabled(false);
                operatingPressure2Inputs[i].setTextColor(disabledTextColor);
            }
            else if(SafetyRecordPdf.appliances[i].getVisualInspection() == 1)
            {
                operatingPressure2Inputs[i].setEnabled(true);
                operatingPressure2Inputs[i].setTextColor(Color.BLACK);
                operatingPressure2Inputs[i].setText("N/A");
            }
            // The third pressure follows the same rule as the second.
            if(!ManualRegistry.isTextEmpty(operatingPressure3Inputs[i]) && !operatingPressure3Inputs[i].getText().toString().equals("N/A"))
            {
                operatingPressure3Inputs[i].setEnabled(false);
                operatingPressure3Inputs[i].setTextColor(disabledTextColor);
            }
            else if(SafetyRecordPdf.appliances[i].getVisualInspection() == 1)
            {
                operatingPressure3Inputs[i].setEnabled(true);
                operatingPressure3Inputs[i].setTextColor(Color.BLACK);
                operatingPressure3Inputs[i].setText("N/A");
            }
            // Every group gets its own lambda. Once a button is checked, it saves all rows, clears
            // the validation highlight and, if a view held focus, hides the keyboard and clears
            // focus from this row's reading fields. A cleared group reports -1 and is ignored.
            applianceInspectedGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgApplianceInspected", i + 1, getResources(), "id", packageName));
            // A second copy of i, captured by the radio group lambdas; it holds the same value as
            // index.
            final int rgGroupRow = i;
            applianceInspectedGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    applianceInspectedGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            landlordsApplianceGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgLandlordsAppliance", i + 1, getResources(), "id", packageName));
            landlordsApplianceGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    landlordsApplianceGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            safetyDevicesGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgSafetyDevices", i + 1, getResources(), "id", packageName));
            safetyDevicesGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    safetyDevicesGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            ventilationGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgVentilationSatisfactory", i + 1, getResources(), "id", packageName));
            ventilationGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    ventilationGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            visualConditionGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgVisualConditionSatisfactory", i + 1, getResources(), "id", packageName));
            visualConditionGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    visualConditionGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            flueTestGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgFluePerformanceTest", i + 1, getResources(), "id", packageName));
            flueTestGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    flueTestGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            applianceServicedGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgApplianceServiced", i + 1, getResources(), "id", packageName));
            applianceServicedGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    applianceServicedGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            coAlarmFittedGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgCoAlarmFitted", i + 1, getResources(), "id", packageName));
            coAlarmFittedGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    coAlarmFittedGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            coAlarmWorkingGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgCoAlarmWorking", i + 1, getResources(), "id", packageName));
            coAlarmWorkingGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    coAlarmWorkingGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            smokeAlarmFittedGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgSmokeAlarmFitted", i + 1, getResources(), "id", packageName));
            smokeAlarmFittedGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    smokeAlarmFittedGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            smokeAlarmWorkingGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgSmokeAlarmWorking", i + 1, getResources(), "id", packageName));
            smokeAlarmWorkingGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    smokeAlarmWorkingGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            safeToUseGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgApplianceSafeToUse", i + 1, getResources(), "id", packageName));
            safeToUseGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    safeToUseGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
            warningFixedGroups[i] = (RadioGroup)findViewById(ManualRegistry.findIdentifier("rgWarningNoticeFixed", i + 1, getResources(), "id", packageName));
            warningFixedGroups[i].setOnCheckedChangeListener((group, checkedId) ->
            {
                View focusedView = getCurrentFocus();
                if(checkedId > -1)
                {
                    saveAppliances();
                    warningFixedGroups[rgGroupRow].setBackgroundColor(Color.TRANSPARENT);
                    if(focusedView != null) clearFocusAndHideKeyboard(rgGroupRow, focusedView);
                }
            });
        }
        // The tabs are set up after the row loop. setup() is needed before addTab when a TabHost
        // is found with findViewById rather than hosted by a TabActivity.
        tabHost = (TabHost)findViewById(R.id.tabHostAppliances);
        tabHost.setup();
        // Five specs exist, one per appliance label, each pointing at its own content view.
        TabHost.TabSpec tabSpec1 = tabHost.newTabSpec(getString(R.string.cp12_app1));
        tabSpec1.setContent(R.id.tab_information);
        tabSpec1.setIndicator(getString(R.string.cp12_app1));
        TabHost.TabSpec tabSpec2 = tabHost.newTabSpec(getString(R.string.cp12_app2));
        tabSpec2.setIndicator(getString(R.string.cp12_app2));
        tabSpec2.setContent(R.id.tab_testing);
        TabHost.TabSpec tabSpec3 = tabHost.newTabSpec(getString(R.string.cp12_app3));
        tabSpec3.setIndicator(getString(R.string.cp12_app3));
        tabSpec3.setContent(R.id.tab_safety_devices);
        TabHost.TabSpec tabSpec4 = tabHost.newTabSpec(getString(R.string.cp12_app4));
        tabSpec4.setIndicator(getString(R.string.cp12_app4));
        tabSpec4.setContent(R.id.tab_notices_and_remedial_work);
        TabHost.TabSpec tabSpec5 = tabHost.newTabSpec(getString(R.string.cp12_app5));

        tabSpec5.setIndicator(getString(R.string.cp12_app5));
        tabSpec5.setContent(R.id.tab_appliance_condition);
        // Only the first applianceCount specs are added, in order, so tab i belongs to appliance
        // index i. With applianceCount 3, the tabs for appliances 1 to 3 appear and the other two
        // specs are never added.
        if(applianceCount > 0) tabHost.addTab(tabSpec1);
        if(applianceCount > 1) tabHost.addTab(tabSpec2);
        if(applianceCount > 2) tabHost.addTab(tabSpec3);
        if(applianceCount > 3) tabHost.addTab(tabSpec4);
        if(applianceCount > 4) tabHost.addTab(tabSpec5);
        // Sets each added tab to 35 density-independent pixels by multiplying by the display
        // density; at density 2.0 the height becomes 70 pixels.
        for(int i = 0; i < applianceCount; i++)
        {
            final float density = getResources().getDisplayMetrics().density;
            tabHost.getTabWidget().getChildAt(i).getLayoutParams().height = (int) (35.0f * density);
        }
        // Styles the title of every tab actually present. Validation later turns each title red or
        // restores cp12_tab_title per row.
        for(int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
        {
            TextView tv = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(getResources().getColor(R.color.cp12_tab_title));
            tv.setTypeface(null, Typeface.BOLD);
        }
        // From here on, text, spinner and radio changes reach saveAppliances.
        loading = false;
    }
    /**
     * Adds a single item with id 1, always shown in the action bar; it is the item handled as case
     * 1 below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(0, 1, 1, "Next").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
    /**
     * The up arrow goes through onBackPressed, so it too needs a second press to leave. Next
     * checks every row. Every path then returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Writes the record to CP12.pdf with job id 1 and opens that file from the reports
            // directory. A RuntimeException from writing or opening is swallowed, so no file opens
            // and no message is shown.
            case 0:
                SafetyRecordPdf cp12 = new SafetyRecordPdf();
                cp12.context = this;
                cp12.documentTitle = "CP12";
                cp12.setOutputPath("CP12.pdf");
                cp12.jobId = 1;
                try
                {
                    cp12.populateAndWrite();
                    new PdfOpener(this, AppSettings.reportsDirectory + File.separator + "CP12.pdf").openPdf();
                }
                catch(RuntimeException ignored) {}
                break;
            case 1:
                // Highlight colour for spinners and radio groups left unanswered. Text fields are
                // flagged by turning their hint red instead, since a hint is only visible while
                // the field is empty.
                final int missedValueColor = Color.rgb(255, 190, 190);
                // valid covers the whole page and rowValid covers one appliance. Each check sets
                // both false on failure and resets its highlight on success, so a second tap
                // clears marks that have since been answered.
                boolean valid = true;
                boolean rowValid;
                for(int i = 0; i < applianceCount; i++)
                {
                    rowValid = true;
                    // Locked fields were disabled because they already held text, so only fields
                    // left blank can be flagged here.
                    if(ManualRegistry.isEmpty(locationInputs[i]))
                    {
                        locationInputs[i].setHintTextColor(Color.RED);
                        valid = rowValid = false;
                    }
                    else locationInputs[i].setHintTextColor(Color.GRAY);
                    if(ManualRegistry.isEmpty(applianceTypeInputs[i]))
                    {
                        applianceTypeInputs[i].setHintTextColor(Color.RED);
                        valid = rowValid = false;
                    }
                    else applianceTypeInputs[i].setHintTextColor(Color.GRAY);
                    if(ManualRegistry.isEmpty(makeInputs[i]))
                    {
                        makeInputs[i].setHintTextColor(Color.RED);
                        valid = rowValid = false;
                    }
                    else makeInputs[i].setHintTextColor(Color.GRAY);
                    if(ManualRegistry.isEmpty(modelInputs[i]))
                    {
                        modelInputs[i].setHintTextColor(Color.RED);
                        valid = rowValid = false;
                    }
                    else modelInputs[i].setHintTextColor(Color.GRAY);
                    // Position 0 counts as unanswered, and getSelectedItemPosition returns -1 when
                    // nothing is selected, so the test < 1 catches both cases.
                    if(flueTypeSpinners[i].getSelectedItemPosition() < 1)
                    {
                        flueTypeSpinners[i].setBackgroundColor(missedValueColor);
                        valid = rowValid = false;

                    }
                    else flueTypeSpinners[i].setBackgroundColor(Color.TRANSPARENT);
                    // Alarm type spinners are checked only when their rows are shown, using the
                    // inverse of the condition that hid them in onCreate.
                    if(!AppSettings.basicMode && AppSettings.showAlarmTypes)
                    {
                        if(coTypeSpinners[i].getSelectedItemPosition() < 1)
                        {
                            coTypeSpinners[i].setBackgroundColor(missedValueColor);
                            valid = rowValid = false;

                        }
                        else coTypeSpinners[i].setBackgroundColor(Color.TRANSPARENT);
                        if(smokeTypeSpinners[i].getSelectedItemPosition() < 1)
                        {
                            smokeTypeSpinners[i].setBackgroundColor(missedValueColor);
                            valid = rowValid = false;
                        }
                        else smokeTypeSpinners[i].setBackgroundColor(Color.TRANSPARENT);
                    }
                    // Efficiency is required only outside basic mode, where its row is shown.
                    if(!AppSettings.basicMode)
                    {
                        if(efficiencySpinners[i].getSelectedItemPosition() < 1)
                        {
                            efficiencySpinners[i].setBackgroundColor(missedValueColor);
                            valid = rowValid = false;
                        }
                        else efficiencySpinners[i].setBackgroundColor(Color.TRANSPARENT);
                    }
                    // getCheckedRadioButtonId returns -1 when no button in the group is checked,
                    // so any negative value marks the group.
                    if(applianceInspectedGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        applianceInspectedGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else applianceInspectedGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(landlordsApplianceGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        landlordsApplianceGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else landlordsApplianceGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(safetyDevicesGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        safetyDevicesGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else safetyDevicesGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(ventilationGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        ventilationGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else ventilationGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(visualConditionGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        visualConditionGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else visualConditionGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(flueTestGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        flueTestGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else flueTestGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(applianceServicedGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        applianceServicedGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else applianceServicedGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    if(safeToUseGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        safeToUseGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else safeToUseGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    // The four alarm answers are required only for the landlord report type;
                    // otherwise their groups keep whatever highlight they had.
                    if(showCoAndSmokeAlarms)
                    {
                        if(coAlarmFittedGroups[i].getCheckedRadioButtonId() < 0)
                        {
                            valid = rowValid = false;
                            coAlarmFittedGroups[i].setBackgroundColor(missedValueColor);
                        }
                        else coAlarmFittedGroups[i].setBackgroundColor(Color.TRANSPARENT);
                        if(coAlarmWorkingGroups[i].getCheckedRadioButtonId() < 0)
                        {
                            valid = rowValid = false;
                            coAlarmWorkingGroups[i].setBackgroundColor(missedValueColor);
                        }
                        else coAlarmWorkingGroups[i].setBackgroundColor(Color.TRANSPARENT);
                        if(smokeAlarmFittedGroups[i].getCheckedRadioButtonId() < 0)
                        {
                            valid = rowValid = false;
                            smokeAlarmFittedGroups[i].setBackgroundColor(missedValueColor);
                        }
                        else smokeAlarmFittedGroups[i].setBackgroundColor(Color.TRANSPARENT);
                        if(smokeAlarmWorkingGroups[i].getCheckedRadioButtonId() < 0)
                        {
                            valid = rowValid = false;
                            smokeAlarmWorkingGroups[i].setBackgroundColor(missedValueColor);
                        }
                        else smokeAlarmWorkingGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    }
                    if(warningFixedGroups[i].getCheckedRadioButtonId() < 0)
                    {
                        valid = rowValid = false;
                        warningFixedGroups[i].setBackgroundColor(missedValueColor);
                    }
                    else warningFixedGroups[i].setBackgroundColor(Color.TRANSPARENT);
                    // The tab title of a row with any unanswered item turns red_400; otherwise it
                    // returns to cp12_tab_title. Example: if only appliance 2 lacks a model, tab 2
                    // turns red, tabs 1 and 3 keep their normal colour, and valid ends false.
                    if(!rowValid) ((TextView)tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(ReportUtils.getColorCompat(this, R.color.red_400));
                    else ((TextView)tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(getResources().getColor(R.color.cp12_tab_title));
                }
                if(!valid)
                {
                    // One snackbar is shown for the whole page, however many items are unanswered.
                    SnackbarHelper snackbar = new SnackbarHelper(this, "", -1);
                    snackbar.setBackground(Color.DKGRAY);
                    snackbar.appendText("Please complete all fields marked in ", Color.WHITE);
                    snackbar.appendText("Red", Color.RED);
                    snackbar.show();
                }
                // With every row complete, the footer screen opens under request code 99. Its
                // RESULT_OK is what makes onActivityResult finish this activity.
                if(valid)
                {
                    Intent footerIntent = new Intent("com.zenmelor.sprintmobile.SET_CP12_TO_FINISH", null, this, CP12Footers.class);
                    startActivityForResult(footerIntent, 99);
                }
                break;
            default:
                break;
        }
        // Returned for every item, including the two handled above after their break.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }
    /**
     * Only RESULT_OK is acted on; a cancelled or other result changes nothing. Codes 1 to 35 run
     * in blocks of seven per appliance, code = 7 * index + k, where k is 1 flue integrity, 2
     * initial ratio, 3 final ratio, 4 low fire ratio, 5 high fire ratio, 6 second and 7 third
     * pressure. Codes 66 to 70 carry the main operating pressure, 100 to 104 fault notes and 200
     * to 204 remedial text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch(resultCode)
        {
            case Activity.RESULT_OK:
                // The footer screen's OK result closes this activity; the case for 99 below
                // finishes as well.
                if(requestCode == 99) finish();
                switch(requestCode)
                {
                    // The O2 value goes to both the field and the record, and CO only to the
                    // record. Outside basic mode, a later saveAppliances reads the same O2 text
                    // back from the field, so the two stay in step.
                    case 1:
                        flueIntegrityInputs[0].setText(data.getStringExtra("O2"));
                        SafetyRecordPdf.appliances[0].flueIntegrityCheck = data.getStringExtra("O2");
                        SafetyRecordPdf.appliances[0].flueIntegrityCheckCo = data.getStringExtra("CO");
                        break;
                    // Example: the third appliance (index 2) receives its initial ratio as code 7
                    // * 2 + 2 = 16.
                    case 2:
                        coCo2LowInputs[0].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[0].initialCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 3:
                        coCo2HighInputs[0].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[0].finalCoCo2 = data.getStringExtra("Ratio");
                        break;
                    // Low and high fire results carry the ratio shown in the field plus CO, CO2,
                    // NO, NOx and their mg values, which are stored only in the record.
                    case 4:
                        lowFireRatioInputs[0].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[0].lowFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[0].lowFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[0].lowFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[0].lowFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[0].lowFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[0].lowFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[0].lowFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 5:
                        highFireRatioInputs[0].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[0].highFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[0].highFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[0].highFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[0].highFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[0].highFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[0].highFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[0].highFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    // The pressure list returns the chosen value and its report type. The flag is
                    // true only when that type is Operating Pressure, so any other reading type
                    // stores false.
                    case 6:
                        operatingPressure2Inputs[0].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[0].isOperatingPressure2 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 7:
                        operatingPressure3Inputs[0].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[0].isOperatingPressure3 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    // Second appliance: codes 8 to 14 cover the same seven fields as codes 1 to 7.
                    case 8:
                        flueIntegrityInputs[1].setText(data.getStringExtra("O2"));
                        SafetyRecordPdf.appliances[1].flueIntegrityCheck = data.getStringExtra("O2");
                        SafetyRecordPdf.appliances[1].flueIntegrityCheckCo = data.getStringExtra("CO");
                        break;
                    case 9:
                        coCo2LowInputs[1].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[1].initialCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 10:
                        coCo2HighInputs[1].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[1].finalCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 11:
                        lowFireRatioInputs[1].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[1].lowFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[1].lowFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[1].lowFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[1].lowFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[1].lowFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[1].lowFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[1].lowFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 12:
                        highFireRatioInputs[1].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[1].highFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[1].highFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[1].highFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[1].highFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[1].highFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[1].highFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[1].highFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 13:
                        operatingPressure2Inputs[1].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[1].isOperatingPressure2 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 14:
                        operatingPressure3Inputs[1].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[1].isOperatingPressure3 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    // Third appliance: codes 15 to 21.
                    case 15:
                        flueIntegrityInputs[2].setText(data.getStringExtra("O2"));
                        SafetyRecordPdf.appliances[2].flueIntegrityCheck = data.getStringExtra("O2");
                        SafetyRecordPdf.appliances[2].flueIntegrityCheckCo = data.getStringExtra("CO");
                        break;
                    case 16:
                        coCo2LowInputs[2].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[2].initialCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 17:
                        coCo2HighInputs[2].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[2].finalCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 18:
                        lowFireRatioInputs[2].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[2].lowFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[2].lowFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[2].lowFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[2].lowFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[2].lowFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[2].lowFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[2].lowFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 19:
                        highFireRatioInputs[2].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[2].highFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[2].highFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[2].highFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[2].highFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[2].highFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[2].highFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[2].highFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 20:
                        operatingPressure2Inputs[2].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[2].isOperatingPressure2 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 21:
                        operatingPressure3Inputs[2].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[2].isOperatingPressure3 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    // Fourth appliance: codes 22 to 28.
                    case 22:
                        flueIntegrityInputs[3].setText(data.getStringExtra("O2"));
                        SafetyRecordPdf.appliances[3].flueIntegrityCheck = data.getStringExtra("O2");
                        SafetyRecordPdf.appliances[3].flueIntegrityCheckCo = data.getStringExtra("CO");
                        break;
                    case 23:
                        coCo2LowInputs[3].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[3].initialCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 24:
                        coCo2HighInputs[3].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[3].finalCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 25:
                        lowFireRatioInputs[3].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[3].lowFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[3].lowFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[3].lowFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[3].lowFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[3].lowFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[3].lowFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[3].lowFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 26:
                        highFireRatioInputs[3].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[3].highFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[3].highFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[3].highFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[3].highFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[3].highFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[3].highFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[3].highFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 27:
                        operatingPressure2Inputs[3].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[3].isOperatingPressure2 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 28:
                        operatingPressure3Inputs[3].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[3].isOperatingPressure3 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    // Fifth appliance: codes 29 to 35; the last is 7 * 4 + 7 = 35.
                    case 29:
                        flueIntegrityInputs[4].setText(data.getStringExtra("O2"));
                        SafetyRecordPdf.appliances[4].flueIntegrityCheck = data.getStringExtra("O2");
                        SafetyRecordPdf.appliances[4].flueIntegrityCheckCo = data.getStringExtra("CO");
                        break;
                    case 30:
                        coCo2LowInputs[4].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[4].initialCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 31:
                        coCo2HighInputs[4].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[4].finalCoCo2 = data.getStringExtra("Ratio");
                        break;
                    case 32:
                        lowFireRatioInputs[4].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[4].lowFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[4].lowFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[4].lowFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[4].lowFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[4].lowFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[4].lowFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[4].lowFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 33:
                        highFireRatioInputs[4].setText(data.getStringExtra("Ratio"));
                        SafetyRecordPdf.appliances[4].highFireRatio = data.getStringExtra("Ratio");
                        SafetyRecordPdf.appliances[4].highFireCo = data.getStringExtra("CO");
                        SafetyRecordPdf.appliances[4].highFireCo2 = data.getStringExtra("CO2");
                        SafetyRecordPdf.appliances[4].highFireNo = data.getStringExtra("NO");
                        SafetyRecordPdf.appliances[4].highFireNox = data.getStringExtra("NOX");
                        SafetyRecordPdf.appliances[4].highFireNomg = data.getStringExtra("NO_MG");
                        SafetyRecordPdf.appliances[4].highFireNoxmg = data.getStringExtra("NOX_MG");
                        break;
                    case 34:
                        operatingPressure2Inputs[4].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[4].isOperatingPressure2 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 35:
                        operatingPressure3Inputs[4].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[4].isOperatingPressure3 = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    // The main operating pressure uses 66 + index, outside the 1 to 35 block; for
                    // example, 68 fills the third appliance.
                    case 66:
                        operatingPressureInputs[0].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[0].isOperatingPressure = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 67:
                        operatingPressureInputs[1].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[1].isOperatingPressure = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 68:
                        operatingPressureInputs[2].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[2].isOperatingPressure = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 69:
                        operatingPressureInputs[3].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[3].isOperatingPressure = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 70:
                        operatingPressureInputs[4].setText(data.getStringExtra("pressure"));
                        SafetyRecordPdf.appliances[4].isOperatingPressure = data.getStringExtra("reportType").equals("Operating Pressure");
                        break;
                    case 99:
                        finish();
                        break;
                    // Fault note results map back by subtracting 100, so code 103 fills the fourth
                    // appliance's fault field. Setting the text fires the watcher, which saves all
                    // rows.
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                        faultInputs[requestCode - 100].setText(data.getStringExtra("text"));
                        break;
                    // Remedial text maps back by subtracting 200; for example, code 200 fills the
                    // first appliance.
                    case 200:
                    case 201:
                    case 202:
                    case 203:
                    case 204:
                        remedialInputs[requestCode - 200].setText(data.getStringExtra("text"));
                        break;
                    default:
                        break;
                }
                break;
            case Activity.RESULT_CANCELED: break;
            default: break;
        }
    }
    /**
     * Copies every row's views into SafetyRecordPdf.appliances, overwriting each field it covers,
     * and stamps the footer with the installation id. It returns at once while loading is true.
     * Every text, spinner and radio change calls it, so the record mirrors the whole page, not
     * just the row that changed.
     */
    public final void saveAppliances()
    {
        if(loading) return;
        // The footer's installation id is refreshed from AppSettings on every save.
        SafetyRecordPdf.footer.installationId = AppSettings.installationId;
        for(int i = 0; i < applianceCount; i++)
        {
            // Records the zero-based row position of the appliance.
            SafetyRecordPdf.appliances[i].lineNumber = i;
            SafetyRecordPdf.appliances[i].location = ManualRegistry.getText(locationInputs[i]);
            SafetyRecordPdf.appliances[i].applianceType = ManualRegistry.getText(applianceTypeInputs[i]);
            SafetyRecordPdf.appliances[i].make = ManualRegistry.getText(makeInputs[i]);
            SafetyRecordPdf.appliances[i].model = ManualRegistry.getText(modelInputs[i]);
            SafetyRecordPdf.appliances[i].location = ManualRegistry.getText(locationInputs[i]);
            SafetyRecordPdf.appliances[i].faultsNotes = ManualRegistry.getText(faultInputs[i]);
            SafetyRecordPdf.appliances[i].remedialAction = ManualRegistry.getText(remedialInputs[i]);
            // Flue type positions 1 to 5 store OF, RS, FL, BF or FF. Position 0 leaves the stored
            // flue type unchanged, so returning the spinner to its first entry does not erase an
            // earlier choice.
            String flueTypeString = "N/A";
            switch(flueTypeSpinners[i].getSelectedItemPosition())
            {
                case 0: break;
                case 1:
                    flueTypeString = "OF";
                    SafetyRecordPdf.appliances[i].flueType = flueTypeString;
                    break;
                case 2:
                    flueTypeString = "RS";
                    SafetyRecordPdf.appliances[i].flueType = flueTypeString;
                    break;
                case 3:
                    flueTypeString = "FL";
                    SafetyRecordPdf.appliances[i].flueType = flueTypeString;
                    break;
                case 4:
                    flueTypeString = "BF";
                    SafetyRecordPdf.appliances[i].flueType = flueTypeString;
                    break;
                case 5:
                    flueTypeString = "FF";
                    SafetyRecordPdf.appliances[i].flueType = flueTypeString;
                    break;
            }
            // Efficiency positions 1, 2 and 3 store HE, SE and N/A. Position 0 leaves the stored
            // value as it was.
            String efficiencyString = "N/A";
            switch(efficiencySpinners[i].getSelectedItemPosition())
            {
                case 0: break;
                case 1:
                    efficiencyString = "HE";
                    SafetyRecordPdf.appliances[i].highOrStandardEfficiency = efficiencyString;
                    break;
                case 2:
                    efficiencyString = "SE";
                    SafetyRecordPdf.appliances[i].highOrStandardEfficiency = efficiencyString;
                    break;
                case 3:
                    efficiencyString = "N/A";
                    SafetyRecordPdf.appliances[i].highOrStandardEfficiency = efficiencyString;
                    break;
            }
            // Alarm type positions are stored as integers, each going to both the fitted and the
            // working title field.
            int selectedCoPos = coTypeSpinners[i].getSelectedItemPosition();
            SafetyRecordPdf.appliances[i].coAlarmFittedTitle = selectedCoPos;
            SafetyRecordPdf.appliances[i].coAlarmWorkingTitle = selectedCoPos;
            int selectedSmokePos = smokeTypeSpinners[i].getSelectedItemPosition();
            SafetyRecordPdf.appliances[i].smokeAlarmFittedTitle = selectedSmokePos;
            SafetyRecordPdf.appliances[i].smokeAlarmWorkingTitle = selectedSmokePos;
            // Each answer becomes 0 for the Off/No/Fail button, 1 for On/Yes/Pass and 2 otherwise.
            // Button ids are resolved by name for each row. An unchecked group gives -1 and an
            // unknown name gives 0, so an unanswered group stores 2. Example: checking the On
            // button of the second appliance's inspected group stores 1 in appliances[1].
            final int applianceInspectedId = applianceInspectedGroups[i].getCheckedRadioButtonId();
            final int applianceInspectedNo = getResources().getIdentifier(ManualRegistry.buildName("rbApplianceInspected", i + 1, "Off"), "id", getPackageName());
            final int applianceInspectedYes = getResources().getIdentifier(ManualRegistry.buildName("rbApplianceInspected", i + 1, "On"), "id", getPackageName());
            if(applianceInspectedId == applianceInspectedNo) SafetyRecordPdf.appliances[i].applianceInspected = 0;
            else if(applianceInspectedId == applianceInspectedYes) SafetyRecordPdf.appliances[i].applianceInspected = 1;
            else SafetyRecordPdf.appliances[i].applianceInspected = 2;
            // Basic mode hides these rows, so empty strings are stored instead of the view text.
            if(AppSettings.basicMode)
            {
                SafetyRecordPdf.appliances[i].flueIntegrityCheck = "";
            }
            else
            {
                SafetyRecordPdf.appliances[i].flueIntegrityCheck = ManualRegistry.getText(flueIntegrityInputs[i]);
            }
            if(AppSettings.basicMode)
            {
                SafetyRecordPdf.appliances[i].initialCoCo2 = "";
                SafetyRecordPdf.appliances[i].finalCoCo2 = "";
            }
            else
            {
                SafetyRecordPdf.appliances[i].initialCoCo2 = ManualRegistry.getText(coCo2LowInputs[i]);
                SafetyRecordPdf.appliances[i].finalCoCo2 = ManualRegistry.getText(coCo2HighInputs[i]);
            }
            // Ratios are read back from the fields, which were pre-filled in onCreate or set by
            // onActivityResult.
            SafetyRecordPdf.appliances[i].lowFireRatio = ManualRegistry.getText(lowFireRatioInputs[i]);
            SafetyRecordPdf.appliances[i].highFireRatio = ManualRegistry.getText(highFireRatioInputs[i]);
            final int landlordsApplianceId = landlordsApplianceGroups[i].getCheckedRadioButtonId();
            // This group's button names use the rd prefix with NO and Yes suffixes. A name must
            // match the layout exactly, or getIdentifier yields 0 and that answer is stored as 2.
            final int noLandlordsAppliance = getResources().getIdentifier(ManualRegistry.buildName("rdLandlordsAppliance", i + 1, "NO"), "id", getPackageName());
            final int yesLandlordsAppliance = getResources().getIdentifier(ManualRegistry.buildName("rdLandlordsAppliance", i + 1, "Yes"), "id", getPackageName());
            if(landlordsApplianceId == noLandlordsAppliance) SafetyRecordPdf.appliances[i].landlordsAppliance = 0;
            else if(landlordsApplianceId == yesLandlordsAppliance) SafetyRecordPdf.appliances[i].landlordsAppliance = 1;
            else SafetyRecordPdf.appliances[i].landlordsAppliance = 2;
            // The main operating pressure is stored in every mode; only the second and third are
            // blanked in basic mode.
            SafetyRecordPdf.appliances[i].operatingPressure = ManualRegistry.getText(operatingPressureInputs[i]);
            if(AppSettings.basicMode)
            {
                SafetyRecordPdf.appliances[i].operatingPressure2 = "";
                SafetyRecordPdf.appliances[i].operatingPressure3 = "";
            }
            else
            {
                SafetyRecordPdf.appliances[i].operatingPressure2 = ManualRegistry.getText(operatingPressure2Inputs[i]);
                SafetyRecordPdf.appliances[i].operatingPressure3 = ManualRegistry.getText(operatingPressure3Inputs[i]);
            }
            // The talvo text is stored as shown, which is N/A when the record arrived blank.
            SafetyRecordPdf.appliances[i].talvoBexNet = ManualRegistry.getText(talvoBexInputs[i]);
            final int safetyDevicesId = safetyDevicesGroups[i].getCheckedRadioButtonId();
            final int safetyDevicesNo = getResources().getIdentifier(ManualRegistry.buildName("rbSafetyDevices", i + 1, "No"), "id", getPackageName());
            final int safetyDevicesYes = getResources().getIdentifier(ManualRegistry.buildName("rbSafetyDevices", i + 1, "Yes"), "id", getPackageName());
            if(safetyDevicesId == safetyDevicesNo) SafetyRecordPdf.appliances[i].safetyDevices = 0;
            else if(safetyDevicesId == safetyDevicesYes) SafetyRecordPdf.appliances[i].safetyDevices = 1;
            else SafetyRecordPdf.appliances[i].safetyDevices = 2;
            final int ventilationProvisionId = ventilationGroups[i].getCheckedRadioButtonId();
            final int ventilationNo = getResources().getIdentifier(ManualRegistry.buildName("rbVentilationSatisfactory", i + 1, "No"), "id", getPackageName());
            final int ventilationYes = getResources().getIdentifier(ManualRegistry.buildName("rbVentilationSatisfactory", i + 1, "Yes"), "id", getPackageName());
            if(ventilationProvisionId == ventilationNo) SafetyRecordPdf.appliances[i].ventilationProvision = 0;
            else if(ventilationProvisionId == ventilationYes) SafetyRecordPdf.appliances[i].ventilationProvision = 1;
            else SafetyRecordPdf.appliances[i].ventilationProvision = 2;
            final int visualConditionId = visualConditionGroups[i].getCheckedRadioButtonId();
            final int visualConditionNo = getResources().getIdentifier(ManualRegistry.buildName("rbVisualConditionSatisfactory", i + 1, "No"), "id", getPackageName());
            final int visualConditionYes = getResources().getIdentifier(ManualRegistry.buildName("rbVisualConditionSatisfactory", i + 1, "Yes"), "id", getPackageName());
            if(visualConditionId == visualConditionNo) SafetyRecordPdf.appliances[i].visualConditionOfFlue = 0;
            else if(visualConditionId == visualConditionYes) SafetyRecordPdf.appliances[i].visualConditionOfFlue = 1;
            else SafetyRecordPdf.appliances[i].visualConditionOfFlue = 2;
            final int fluePerformanceId = flueTestGroups[i].getCheckedRadioButtonId();
            // Flue performance uses Fail and Pass buttons, mapped to 0 and 1 in the same way as No
            // and Yes.
            final int fluePerformanceNo = getResources().getIdentifier(ManualRegistry.buildName("rbFluePerformanceTest", i + 1, "Fail"), "id", getPackageName());
            final int fluePerformanceYes = getResources().getIdentifier(ManualRegistry.buildName("rbFluePerformanceTest", i + 1, "Pass"), "id", getPackageName());
            if(fluePerformanceId == fluePerformanceNo) SafetyRecordPdf.appliances[i].fluePerformance = 0;
            else if(fluePerformanceId == fluePerformanceYes) SafetyRecordPdf.appliances[i].fluePerformance = 1;
            else SafetyRecordPdf.appliances[i].fluePerformance = 2;
            final int applianceServicedId = applianceServicedGroups[i].getCheckedRadioButtonId();
            final int applianceServicedNo = getResources().getIdentifier(ManualRegistry.buildName("rbApplianceServiced", i + 1, "No"), "id", getPackageName());
            final int applianceServicedYes = getResources().getIdentifier(ManualRegistry.buildName("rbApplianceServiced", i + 1, "Yes"), "id", getPackageName());
            if(applianceServicedId == applianceServicedNo) SafetyRecordPdf.appliances[i].applianceServiced = 0;
            else if(applianceServicedId == applianceServicedYes) SafetyRecordPdf.appliances[i].applianceServiced = 1;
            else SafetyRecordPdf.appliances[i].applianceServiced = 2;
            final int applianceSafeToUseId = safeToUseGroups[i].getCheckedRadioButtonId();
            final int applianceSafeToUseNo = getResources().getIdentifier(ManualRegistry.buildName("rbApplianceSafeToUse", i + 1, "No"), "id", getPackageName());
            final int applianceSafeToUseYes = getResources().getIdentifier(ManualRegistry.buildName("rbApplianceSafeToUse", i + 1, "Yes"), "id", getPackageName());
            if(applianceSafeToUseId == applianceSafeToUseNo) SafetyRecordPdf.appliances[i].applianceSafe = 0;
            else if(applianceSafeToUseId == applianceSafeToUseYes) SafetyRecordPdf.appliances[i].applianceSafe = 1;
            else SafetyRecordPdf.appliances[i].applianceSafe = 2;
            // Alarm answers are stored whatever the report type; unanswered ones become 2.
            final int coAlarmFittedId = coAlarmFittedGroups[i].getCheckedRadioButtonId();
            final int coAlarmFittedNo = getResources().getIdentifier(ManualRegistry.buildName("rbCoAlarmFitted", i + 1, "No"), "id", getPackageName());
            final int coAlarmFittedYes = getResources().getIdentifier(ManualRegistry.buildName("rbCoAlarmFitted", i + 1, "Yes"), "id", getPackageName());
            if(coAlarmFittedId == coAlarmFittedNo) SafetyRecordPdf.appliances[i].coAlarmFitted = 0;
            else if(coAlarmFittedId == coAlarmFittedYes) SafetyRecordPdf.appliances[i].coAlarmFitted = 1;
            else SafetyRecordPdf.appliances[i].coAlarmFitted = 2;
            final int coAlarmWorkingId = coAlarmWorkingGroups[i].getCheckedRadioButtonId();
            final int coAlarmWorkingNo = getResources().getIdentifier(ManualRegistry.buildName("rbCoAlarmWorking", i + 1, "No"), "id", getPackageName());
            final int coAlarmWorkingYes = getResources().getIdentifier(ManualRegistry.buildName("rbCoAlarmWorking", i + 1, "Yes"), "id", getPackageName());
            if(coAlarmWorkingId == coAlarmWorkingNo) SafetyRecordPdf.appliances[i].coAlarmWorking = 0;
            else if(coAlarmWorkingId == coAlarmWorkingYes) SafetyRecordPdf.appliances[i].coAlarmWorking = 1;
            else SafetyRecordPdf.appliances[i].coAlarmWorking = 2;
            final int smokeAlarmFittedId = smokeAlarmFittedGroups[i].getCheckedRadioButtonId();
            final int smokeAlarmFittedNo = getResources().getIdentifier(ManualRegistry.buildName("rbSmokeAlarmFitted", i + 1, "No"), "id", getPackageName());
            final int smokeAlarmFittedYes = getResources().getIdentifier(ManualRegistry.buildName("rbSmokeAlarmFitted", i + 1, "Yes"), "id", getPackageName());
            if(smokeAlarmFittedId == smokeAlarmFittedNo) SafetyRecordPdf.appliances[i].smokeAlarmFitted = 0;
            else if(smokeAlarmFittedId == smokeAlarmFittedYes) SafetyRecordPdf.appliances[i].smokeAlarmFitted = 1;
            else SafetyRecordPdf.appliances[i].smokeAlarmFitted = 2;
            final int smokeAlarmWorkingId = smokeAlarmWorkingGroups[i].getCheckedRadioButtonId();
            final int smokeAlarmWorkingNo = getResources().getIdentifier(ManualRegistry.buildName("rbSmokeAlarmWorking", i + 1, "No"), "id", getPackageName());
            final int smokeAlarmWorkingYes = getResources().getIdentifier(ManualRegistry.buildName("rbSmokeAlarmWorking", i + 1, "Yes"), "id", getPackageName());
            if(smokeAlarmWorkingId == smokeAlarmWorkingNo) SafetyRecordPdf.appliances[i].smokeAlarmWorking = 0;
            else if(smokeAlarmWorkingId == smokeAlarmWorkingYes) SafetyRecordPdf.appliances[i].smokeAlarmWorking = 1;
            else SafetyRecordPdf.appliances[i].smokeAlarmWorking = 2;
            final int warningFixedId = warningFixedGroups[i].getCheckedRadioButtonId();
            final int warningFixedNo = getResources().getIdentifier(ManualRegistry.buildName("rbWarningNoticeFixed", i + 1, "No"), "id", getPackageName());
            final int warningFixedYes = getResources().getIdentifier(ManualRegistry.buildName("rbWarningNoticeFixed", i + 1, "Yes"), "id", getPackageName());
            if(warningFixedId == warningFixedNo) SafetyRecordPdf.appliances[i].warningNoticeFixed = 0;
            else if(warningFixedId == warningFixedYes) SafetyRecordPdf.appliances[i].warningNoticeFixed = 1;
            else SafetyRecordPdf.appliances[i].warningNoticeFixed = 2;
        }
    }
    /**
     * Called by the radio group listeners with their own row index. It hides the soft keyboard
     * using the window token of the view that held focus, then clears focus from the six reading
     * fields of row i, so i must be a valid row index.
     */
    public final void clearFocusAndHideKeyboard(final int i, final View focusedView)
    {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input service is unavailable, only the focus is cleared.
        if(imm != null) imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        talvoBexInputs[i].clearFocus();
        operatingPressureInputs[i].clearFocus();
        operatingPressure2Inputs[i].clearFocus();
        operatingPressure3Inputs[i].clearFocus();
        lowFireRatioInputs[i].clearFocus();
        highFireRatioInputs[i].clearFocus();
    }
    /**
     * Groups stored readings by appliance into the per-slot lists. Rows are compared in cursor
     * order, so each appliance's rows must arrive together, and the slot advances only when the
     * identity changes. Example: rows for A, A, B, A give slots 1, 1, 2, 3, so a returning A
     * becomes a new slot. Slots above 5 match no list, and their pressure and flue gas rows are
     * dropped.
     */
    public final void loadReports()
    {
        // A null cursor skips the loop and leaves the lists as they stand.
        Cursor cursor = helper.getTempCp20SortedCursor();
        firstPressureReports.clear();
        firstFlueGasReports.clear();
        // This local counter shadows the static applianceCount field and never changes it. It
        // starts at 1 and names the slot of the current row.
        int applianceCount = 1;
        String currentAppliance = "";
        boolean first = true;
        while(cursor != null && cursor.moveToNext())
        {
            int type = -1;    // 0 is gas rate, 1 is working pressure, 2 is operating pressure, 3 is flue gas analysis
            String reportType = cursor.getString(cursor.getColumnIndex("reportType"));
            // Identity is the trimmed location, type, make, model and serial number joined
            // together and compared ignoring case. Thus "Kitchen " and "kitchen" count as the same
            // location when the other fields match.
            String appliance = cursor.getString(cursor.getColumnIndex("location")).trim() +
                    cursor.getString(cursor.getColumnIndex("applianceType")).trim() +
                    cursor.getString(cursor.getColumnIndex("make")).trim() +
                    cursor.getString(cursor.getColumnIndex("model")).trim() +
                    cursor.getString(cursor.getColumnIndex("serialNumber")).trim();
            // The first row only records its identity, because first is still true; every later
            // change of identity moves on to the next slot.
            if(!appliance.equalsIgnoreCase(currentAppliance))
            {
                currentAppliance = appliance;
                if(!first) applianceCount++;
            }
            // Report types outside these four leave type at -1, so the row only updates the
            // identity.
            switch(reportType)
            {
                case "Working Pressure": type = 1; break;
                case "Operating Pressure": type = 2; break;
                case "Flue Gas Analysis": type = 3; break;
                case "Gas Rate": type = 0; break;
                default: break;
            }
            switch(type)
            {
                // Gas rate rows write talvo values straight into the record at the current slot
                // rather than into a list, so the last such row for an appliance wins.
                case 0:
                    SafetyRecordPdf.appliances[applianceCount - 1].talvoBex = cursor.getString(cursor.getColumnIndex("talvoBex"));
                    SafetyRecordPdf.appliances[applianceCount - 1].talvoBexNet = cursor.getString(cursor.getColumnIndex("talvoBexNet"));
                    break;
                // Working pressure rows take the workingPressure column. Date and time are joined
                // with one space to form the reading's time text, and the remaining text slots
                // stay empty.
                case 1:
                    if(applianceCount == 1) firstPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("workingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 2) secondPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("workingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 3) thirdPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("workingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 4) fourthPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("workingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 5) fifthPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("workingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    break;
                // Operating pressure rows use the operatingPressure column and are otherwise built
                // like working pressure rows.
                case 2:
                    if(applianceCount == 1) firstPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("operatingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 2) secondPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("operatingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 3) thirdPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("operatingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 4) fourthPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("operatingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 5) fifthPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("operatingPressure")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), "", "", "", "", "", cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    break;
                // Flue gas rows carry the O2, CO, CO/CO2, ratio, pressure, excess air and NO/NOx
                // columns into an FgaReport for the current slot.
                case 3:
                    if(applianceCount == 1) firstFlueGasReports.add(new FgaReport(reportType, cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime")), cursor.getString(cursor.getColumnIndex("no")), cursor.getString(cursor.getColumnIndex("nox")), cursor.getString(cursor.getColumnIndex("nomg")), cursor.getString(cursor.getColumnIndex("noxmg"))));
                    else if(applianceCount == 2) secondFlueGasReports.add(new FgaReport(reportType, cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime")), cursor.getString(cursor.getColumnIndex("no")), cursor.getString(cursor.getColumnIndex("nox")), cursor.getString(cursor.getColumnIndex("nomg")), cursor.getString(cursor.getColumnIndex("noxmg"))));
                    else if(applianceCount == 3) thirdFlueGasReports.add(new FgaReport(reportType, cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime")), cursor.getString(cursor.getColumnIndex("no")), cursor.getString(cursor.getColumnIndex("nox")), cursor.getString(cursor.getColumnIndex("nomg")), cursor.getString(cursor.getColumnIndex("noxmg"))));
                    else if(applianceCount == 4) fourthFlueGasReports.add(new FgaReport(reportType, cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime")), cursor.getString(cursor.getColumnIndex("no")), cursor.getString(cursor.getColumnIndex("nox")), cursor.getString(cursor.getColumnIndex("nomg")), cursor.getString(cursor.getColumnIndex("noxmg"))));
                    else if(applianceCount == 5) fifthFlueGasReports.add(new FgaReport(reportType, cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime")), cursor.getString(cursor.getColumnIndex("no")), cursor.getString(cursor.getColumnIndex("nox")), cursor.getString(cursor.getColumnIndex("nomg")), cursor.getString(cursor.getColumnIndex("noxmg"))));
                    // flue gas analyses are also listed as pressure readings
                    if(applianceCount == 1) firstPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 2) secondPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 3) thirdPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 4) fourthPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    else if(applianceCount == 5) fifthPressureReports.add(new PressureReport(reportType, cursor.getString(cursor.getColumnIndex("PRESSURE")), cursor.getString(cursor.getColumnIndex("date")) + ' ' + cursor.getString(cursor.getColumnIndex("time")), cursor.getString(cursor.getColumnIndex("logNumber")), cursor.getString(cursor.getColumnIndex("o2Percentage")), cursor.getString(cursor.getColumnIndex("coPpm")), cursor.getString(cursor.getColumnIndex("coco2Percentage")), cursor.getString(cursor.getColumnIndex("ratio")), cursor.getString(cursor.getColumnIndex("excessAir")), cursor.getLong(cursor.getColumnIndex("unixTime"))));
                    break;
            }
            // Cleared after the first row, so later identity changes advance the slot.
            first = false;
        }
    }
    /**
     * Leaving needs two presses within 2000 ms. The first press sets backPressedOnce, shows a
     * centred toast and posts a reset on the calling thread's handler. A second press before the
     * reset calls the superclass and closes the screen.
     */
    @Override
    public void onBackPressed()
    {
        if(backPressedOnce) super.onBackPressed();
        else
        {
            backPressedOnce = true;
            final String message = getString(R.string.back_again_to_exit_cp12);
            Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 10, 0);
            toast.show();
            // Clearing the flag after 2000 ms makes a later single press show the toast again
            // instead of leaving.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }
    /**
     * Set by the first back press and cleared by the delayed reset.
     */
    public boolean backPressedOnce = false;
    /**
     * Starts true, so callbacks fired while onCreate fills the views do not save; onCreate clears
     * it at the end.
     */
    public boolean loading = true;
    /**
     * Saving is done in afterTextChanged instead.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    /**
     * Both intents are built on every click, but only one is started. Flue gas buttons send the
     * appliance's FgaReport list to GarriToList, and pressure buttons send its PressureReport list
     * to PressureReportList, each with a title. The request code tells onActivityResult which
     * appliance and field to fill.
     */
    @Override
    public void onClick(View v)
    {
        Intent thisIntent = new Intent(this, GarriToList.class);
        Intent thisIntent2 = new Intent(this, PressureReportList.class);
        switch(v.getId())
        {
            // Appliance 1 uses codes 1 to 7 and 66; for example, its final ratio button sends 3,
            // which fills coCo2HighInputs[0].
            case R.id.btnFlueIntegrityCheck1:
                thisIntent.putExtra("FGAList", firstFlueGasReports);
                thisIntent.putExtra("Title", "Flue integrity check");
                startActivityForResult(thisIntent, 1);
                break;
            case R.id.btnInitialRatio1:
                thisIntent.putExtra("FGAList", firstFlueGasReports);
                thisIntent.putExtra("Title", "Initial ratio");
                startActivityForResult(thisIntent, 2);
                break;
            case R.id.btnFinalRatio1:
                thisIntent.putExtra("FGAList", firstFlueGasReports);
                thisIntent.putExtra("Title", "Final ratio");
                startActivityForResult(thisIntent, 3);
                break;
            case R.id.btnLowFireRatio1:
                thisIntent.putExtra("FGAList", firstFlueGasReports);
                thisIntent.putExtra("Title", "Low fire ratio");
                startActivityForResult(thisIntent, 4);
                break;
            case R.id.btnHighFireRatio1:
                thisIntent.putExtra("FGAList", firstFlueGasReports);
                thisIntent.putExtra("Title", "High fire ratio");
                startActivityForResult(thisIntent, 5);
                break;
            case R.id.btnLowFirePressure1:
                thisIntent2.putExtra("PressureList", firstPressureReports);
                thisIntent2.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 6);
                break;
            case R.id.btnHighFirePressure1:
                thisIntent2.putExtra("PressureList", firstPressureReports);
                thisIntent2.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 7);
                break;
            case R.id.btnOperatingPressure1:
                thisIntent2.putExtra("PressureList", firstPressureReports);
                thisIntent2.putExtra("Title", "Operating Pressure");
                startActivityForResult(thisIntent2, 66);
                break;
            // Appliance 2 uses codes 8 to 14 and 67.
            case R.id.btnFlueIntegrityCheck2:
                thisIntent.putExtra("FGAList", secondFlueGasReports);
                thisIntent.putExtra("Title", "Flue integrity check");
                startActivityForResult(thisIntent, 8);
                break;
            case R.id.btnInitialRatio2:
                thisIntent.putExtra("FGAList", secondFlueGasReports);
                thisIntent.putExtra("Title", "Initial ratio");
                startActivityForResult(thisIntent, 9);
                break;
            case R.id.btnFinalRatio2:
                thisIntent.putExtra("FGAList", secondFlueGasReports);
                thisIntent.putExtra("Title", "Final ratio");
                startActivityForResult(thisIntent, 10);
                break;
            case R.id.btnLowFireRatio2:
                thisIntent.putExtra("FGAList", secondFlueGasReports);
                thisIntent.putExtra("Title", "Low fire ratio");
                startActivityForResult(thisIntent, 11);
                break;
            case R.id.btnHighFireRatio2:
                thisIntent.putExtra("FGAList", secondFlueGasReports);
                thisIntent.putExtra("Title", "High fire ratio");
                startActivityForResult(thisIntent, 12);
                break;
            case R.id.btnLowFirePressure2:
                thisIntent2.putExtra("PressureList", secondPressureReports);
                thisIntent2.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 13);
                break;
            case R.id.btnHighFirePressure2:
                thisIntent2.putExtra("PressureList", secondPressureReports);
                thisIntent2.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 14);
                break;
            case R.id.btnOperatingPressure2:
                thisIntent2.putExtra("PressureList", secondPressureReports);
                thisIntent2.putExtra("Title", "Operating Pressure");
                startActivityForResult(thisIntent2, 67);
                break;
            // Appliance 3 uses codes 15 to 21 and 68.
            case R.id.btnFlueIntegrityCheck3:
                thisIntent.putExtra("FGAList", thirdFlueGasReports);
                thisIntent.putExtra("Title", "Flue integrity check");
                startActivityForResult(thisIntent, 15);
                break;
            case R.id.btnInitialRatio3:
                thisIntent.putExtra("FGAList", thirdFlueGasReports);
                thisIntent.putExtra("Title", "Initial ratio");
                startActivityForResult(thisIntent, 16);
                break;
            case R.id.btnFinalRatio3:
                thisIntent.putExtra("FGAList", thirdFlueGasReports);
                thisIntent.putExtra("Title", "Final ratio");
                startActivityForResult(thisIntent, 17);
                break;
            case R.id.btnLowFireRatio3:
                thisIntent.putExtra("FGAList", thirdFlueGasReports);
                thisIntent.putExtra("Title", "Low fire ratio");
                startActivityForResult(thisIntent, 18);
                break;
            case R.id.btnHighFireRatio3:
                thisIntent.putExtra("FGAList", thirdFlueGasReports);
                thisIntent.putExtra("Title", "High fire ratio");
                startActivityForResult(thisIntent, 19);
                break;
            case R.id.btnLowFirePressure3:
                thisIntent2.putExtra("PressureList", thirdPressureReports);
                thisIntent2.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 20);
                break;
            case R.id.btnHighFirePressure3:
                thisIntent2.putExtra("PressureList", thirdPressureReports);
                thisIntent2.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 21);
                break;
            case R.id.btnOperatingPressure3:
                thisIntent2.putExtra("PressureList", thirdPressureReports);
                thisIntent2.putExtra("Title", "Operating Pressure");
                startActivityForResult(thisIntent2, 68);
                break;
            // Appliance 4 uses codes 22 to 28 and 69.
            case R.id.btnFlueIntegrityCheck4:
                thisIntent.putExtra("FGAList", fourthFlueGasReports);
                thisIntent.putExtra("Title", "Flue integrity check");
                startActivityForResult(thisIntent, 22);
                break;
            case R.id.btnInitialRatio4:
                thisIntent.putExtra("FGAList", fourthFlueGasReports);
                thisIntent.putExtra("Title", "Initial ratio");
                startActivityForResult(thisIntent, 23);
                break;
            case R.id.btnFinalRatio4:
                thisIntent.putExtra("FGAList", fourthFlueGasReports);
                thisIntent.putExtra("Title", "Final ratio");
                startActivityForResult(thisIntent, 24);
                break;
            case R.id.btnLowFireRatio4:
                thisIntent.putExtra("FGAList", fourthFlueGasReports);
                thisIntent.putExtra("Title", "Low fire ratio");
                startActivityForResult(thisIntent, 25);
                break;
            case R.id.btnHighFireRatio4:
                thisIntent.putExtra("FGAList", fourthFlueGasReports);
                thisIntent.putExtra("Title", "High fire ratio");
                startActivityForResult(thisIntent, 26);
                break;
            case R.id.btnLowFirePressure4:
                thisIntent2.putExtra("PressureList", fourthPressureReports);
                thisIntent2.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 27);
                break;
            case R.id.btnHighFirePressure4:
                thisIntent2.putExtra("PressureList", fourthPressureReports);
                thisIntent2.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 28);
                break;
            case R.id.btnOperatingPressure4:
                thisIntent2.putExtra("PressureList", fourthPressureReports);
                thisIntent2.putExtra("Title", "Operating Pressure");
                startActivityForResult(thisIntent2, 69);
                break;
            // Appliance 5 uses codes 29 to 35 and 70.
            case R.id.btnFlueIntegrityCheck5:
                thisIntent.putExtra("FGAList", fifthFlueGasReports);
                thisIntent.putExtra("Title", "Flue integrity check");
                startActivityForResult(thisIntent, 29);
                break;
            case R.id.btnInitialRatio5:
                thisIntent.putExtra("FGAList", fifthFlueGasReports);
                thisIntent.putExtra("Title", "Initial ratio");
                startActivityForResult(thisIntent, 30);
                break;
            case R.id.btnFinalRatio5:
                thisIntent.putExtra("FGAList", fifthFlueGasReports);
                thisIntent.putExtra("Title", "Final ratio");
                startActivityForResult(thisIntent, 31);
                break;
            case R.id.btnLowFireRatio5:
                thisIntent.putExtra("FGAList", fifthFlueGasReports);
                thisIntent.putExtra("Title", "Low fire ratio");
                startActivityForResult(thisIntent, 32);
                break;
            case R.id.btnHighFireRatio5:
                thisIntent.putExtra("FGAList", fifthFlueGasReports);
                thisIntent.putExtra("Title", "High fire ratio");
                startActivityForResult(thisIntent, 33);
                break;
            case R.id.btnLowFirePressure5:
                thisIntent2.putExtra("PressureList", fifthPressureReports);
                thisIntent2.putExtra("Title", "Low fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 34);
                break;
            case R.id.btnHighFirePressure5:
                thisIntent2.putExtra("PressureList", fifthPressureReports);
                thisIntent2.putExtra("Title", "High fire Opt/inlet pressure");
                startActivityForResult(thisIntent2, 35);
                break;
            case R.id.btnOperatingPressure5:
                thisIntent2.putExtra("PressureList", fifthPressureReports);
                thisIntent2.putExtra("Title", "Operating Pressure");
                startActivityForResult(thisIntent2, 70);
                break;
            // Clicks from any other view are ignored.
            default: break;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    /**
     * Fires for every watched field in every row and saves all rows each time. It does nothing
     * while loading. A NullPointerException thrown by saving is caught and dropped, which can
     * leave that edit only partly written to the record.
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        if(loading) return;
        try
        {
            saveAppliances();
        }
        catch(NullPointerException ignored) {}
    }
    /**
     * The radio groups were given their own lambdas in onCreate, so their changes go there rather
     * than to this method.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {}
}
