/*
 * Gathers gas rate, pressure and flue gas readings for a CP20 report. onCreateView reads the
 * stored temporary CP20 rows, puts gas rate values straight into the two rate fields and sorts the
 * other rows into pressureReports and fgaReports; each picker button is shown only when its list
 * has entries. A picker button opens a list activity under one of the request codes 1000 to 1005,
 * and onActivityResult writes the chosen values back into the matching fields. validateFields
 * copies every field into CP20Activity.reportData and then runs validateAll, which sets the static
 * formValid flag and shows a snackbar when a required field is empty.
 */
package app.cp20.form;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.boiler.ReportUtils;
import app.contact.SnackbarHelper;
import app.database.DatabaseHelper;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.GarriToList;
import com.zenmelor.sprintmobile.controls.PressureReportList;
import com.zenmelor.sprintmobile.cp20.CP20Activity;

import java.util.ArrayList;

import app.util.ManualRegistry;

import reports.FgaReport;
import reports.PressureReport;

public class ReadingsFragment extends Fragment implements ValidatableForm {
    /**
     * Static and rewritten by each validateAll run; the result is read from here rather than from
     * the return value.
     */
    public static boolean formValid = false;
    public EditText talvoBexFirstField, talvoBexSecondField, o2Field, highFireRatioField, highFireCoField, highFireCo2Field,
            lowFireCoField, lowFireRatioField, lowFireCo2Field;

    public EditText burnerPressureField, highFireWorkingField, lowFireWorkingField;
    public ImageButton highFireRatioButton, lowFireRatioButton, highFireWorkingButton,
            lowFireWorkingButton, burnerPressureButton, flueIntegrityButton;
    public TextView kwNetLabel;

    public TextView rateLabel, highFireRatioLabel, lowFireRatioLabel, highFireCo2Label, lowFireCo2Label;

    public final DatabaseHelper database = DatabaseHelper.getInstance(getContext());
    /**
     * Holds working, operating and flue gas rows alike, because each flue gas analysis also adds
     * an entry here. It is handed whole to the pressure picker, and 3 is only a starting capacity.
     */
    public final ArrayList<PressureReport> pressureReports = new ArrayList<>(3);
    /**
     * Flue gas rows only, handed whole to the flue gas picker. 4 is a starting capacity, not a
     * limit.
     */
    public final ArrayList<FgaReport> fgaReports = new ArrayList<>(4);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cp20_readings_fragment, container, false);


        lowFireCoField = rootView.findViewById(R.id.lowFireCoField);
        lowFireRatioField = rootView.findViewById(R.id.lowFireRatioField);
        lowFireRatioLabel = rootView.findViewById(R.id.lowFireRatioLabel);
        lowFireCo2Label = rootView.findViewById(R.id.lowFireCo2Label);
        highFireCo2Label = rootView.findViewById(R.id.highFireCo2Label);

        lowFireCo2Field = rootView.findViewById(R.id.lowFireCo2Field);
        highFireCo2Field = rootView.findViewById(R.id.highFireCo2Field);
        highFireCoField = rootView.findViewById(R.id.highFireCoField);
        highFireRatioField = rootView.findViewById(R.id.highFireRatioField);
        highFireRatioLabel = rootView.findViewById(R.id.highFireRatioLabel);
        rateLabel = rootView.findViewById(R.id.rateLabel);

        talvoBexSecondField = rootView.findViewById(R.id.talvoBexEndField);
        talvoBexFirstField = rootView.findViewById(R.id.talvoBexBeginField);
        kwNetLabel = rootView.findViewById(R.id.kwNetBeginLabel);
        o2Field = rootView.findViewById(R.id.o2Field);

        highFireWorkingField = rootView.findViewById(R.id.highFireWorkingField);
        lowFireWorkingField = rootView.findViewById(R.id.lowFireWorkingField);
        burnerPressureField = rootView.findViewById(R.id.burnerPressureField);

        // The swap button is kept in no field; onClick recognises it by its id and swaps the two
        // rate fields.
        rootView.findViewById(R.id.swapTalvoBexFieldsButton).setOnClickListener(this);
        burnerPressureButton = rootView.findViewById(R.id.burnerPressureFieldButton);
        burnerPressureButton.setOnClickListener(this);
        lowFireWorkingButton = rootView.findViewById(R.id.lowFireWorkingFieldButton);
        lowFireWorkingButton.setOnClickListener(this);
        highFireWorkingButton = rootView.findViewById(R.id.highFireWorkingFieldButton);
        highFireWorkingButton.setOnClickListener(this);
        flueIntegrityButton = rootView.findViewById(R.id.flueIntegrityButton);
        flueIntegrityButton.setOnClickListener(this);
        highFireRatioButton = rootView.findViewById(R.id.highFireRatioButton);
        highFireRatioButton.setOnClickListener(this);
        lowFireRatioButton = rootView.findViewById(R.id.lowFireRatioButton);
        lowFireRatioButton.setOnClickListener(this);

        kwNetLabel = rootView.findViewById(R.id.kwNetBeginLabel);
        // Labels and hints are set as spanned HTML so that CO2 can show a small subscript 2.
        kwNetLabel.setText(ReportUtils.htmlToSpanned("KW/Hr Net"));

        ((TextView) rootView.findViewById(R.id.kwNetEndLabel)).setText(ReportUtils.htmlToSpanned("KW/Hr Net"));

        rateLabel = rootView.findViewById(R.id.rateLabel);
        rateLabel.setText(ReportUtils.htmlToSpanned(getString(R.string.rateLabel)));

        highFireRatioLabel = rootView.findViewById(R.id.highFireRatioLabel);
        highFireRatioLabel.setText(ReportUtils.htmlToSpanned("High fire<br>CO/CO<small><sub>2</sub></small> ratio"));

        lowFireRatioLabel = rootView.findViewById(R.id.lowFireRatioLabel);
        lowFireRatioLabel.setText(ReportUtils.htmlToSpanned("Low fire<br>CO/CO<small><sub>2</sub></small> ratio"));

        highFireCo2Label = rootView.findViewById(R.id.highFireCo2Label);
        highFireCo2Label.setText(ReportUtils.htmlToSpanned("High fire CO<small><sub>2</sub></small>"));

        lowFireCo2Label = rootView.findViewById(R.id.lowFireCo2Label);
        lowFireCo2Label.setText(ReportUtils.htmlToSpanned("Low fire CO<small><sub>2</sub></small>"));

        highFireRatioField.setHint(ReportUtils.htmlToSpanned("High fire CO/CO<small><sub>2</sub></small> ratio"));

        lowFireRatioField.setHint(ReportUtils.htmlToSpanned("Low fire CO/CO<small><sub>2</sub></small> ratio"));
        highFireCo2Field.setHint(ReportUtils.htmlToSpanned("High fire CO<sub>2</sub></small>"));
        lowFireCo2Field.setHint(ReportUtils.htmlToSpanned("Low fire CO<sub>2</sub></small>"));

        // Both lists are cleared before reading, so recreating the view rebuilds them from the
        // cursor instead of appending duplicates.
        Cursor dataCursor = database.getTempCp20Cursor();
        pressureReports.clear();
        fgaReports.clear();
        // Counts gas rate rows. The first row fills talvoBexFirstField and every later row
        // overwrites talvoBexSecondField, so with three rows the second field ends up holding the
        // third row's value.
        int talvoBexReportCount = 1;
        while (dataCursor != null && dataCursor.moveToNext()) {

            // reportType picks the row kind. A value outside the four known names leaves type at
            // -1, which matches no case below, so that row is skipped.
            final String reportType = dataCursor.getString(dataCursor.getColumnIndex("reportType"));
            byte type = -1;
            switch (reportType) {
                case "Gas Rate":
                    type = 0;
                    break;
                case "Working Pressure":
                    type = 1;
                    break;
                case "Operating Pressure":
                    type = 2;
                    break;
                case "Flue Gas Analysis":
                    type = 3;
                    break;

            }
            EditText targetTalvoBexField;
            switch (type) {
                case 0:
                    targetTalvoBexField = (talvoBexReportCount++ == 1) ? talvoBexFirstField : talvoBexSecondField;
                    targetTalvoBexField.setText(dataCursor.getString(dataCursor.getColumnIndex("talvoBexNet")));
                    break;
                case 1:
                    // Working and operating pressure rows differ only in the column read for the
                    // value. The five gas reading slots stay empty strings because these rows
                    // carry no analysis. The timestamp text is the date and time columns joined by
                    // a space, with unixTime kept alongside it.
                    pressureReports.add(new PressureReport(reportType,
                            dataCursor.getString(dataCursor.getColumnIndex("workingPressure")),
                            dataCursor.getString(dataCursor.getColumnIndex("date")) + ' ' + dataCursor.getString(dataCursor.getColumnIndex("time")),
                            dataCursor.getString(dataCursor.getColumnIndex("logNumber")),
                            "",
                            "",
                            "",
                            "",
                            "",
                            dataCursor.getLong(dataCursor.getColumnIndex("unixTime"))));
                    break;
                case 2:
                    pressureReports.add(new PressureReport(reportType,
                            dataCursor.getString(dataCursor.getColumnIndex("operatingPressure")),
                            dataCursor.getString(dataCursor.getColumnIndex("date")) + ' ' + dataCursor.getString(dataCursor.getColumnIndex("time")),
                            dataCursor.getString(dataCursor.getColumnIndex("logNumber")),
                            "",
                            "",
                            "",
                            "",
                            "",
                            dataCursor.getLong(dataCursor.getColumnIndex("unixTime"))));
                    break;
                case 3:
                    // The FgaReport keeps every analysis column, including the four NO and NOx
                    // values, which the pressure entry added below leaves out.
                    fgaReports.add(new FgaReport(reportType,
                            dataCursor.getString(dataCursor.getColumnIndex("o2Percentage")),
                            dataCursor.getString(dataCursor.getColumnIndex("coPpm")),
                            dataCursor.getString(dataCursor.getColumnIndex("coco2Percentage")),
                            dataCursor.getString(dataCursor.getColumnIndex("ratio")),
                            dataCursor.getString(dataCursor.getColumnIndex("PRESSURE")),
                            dataCursor.getString(dataCursor.getColumnIndex("date")) + ' ' + dataCursor.getString(dataCursor.getColumnIndex("time")),
                            dataCursor.getString(dataCursor.getColumnIndex("logNumber")),
                            dataCursor.getString(dataCursor.getColumnIndex("excessAir")),
                            dataCursor.getLong(dataCursor.getColumnIndex("unixTime")),
                            dataCursor.getString(dataCursor.getColumnIndex("no")),
                            dataCursor.getString(dataCursor.getColumnIndex("nox")),
                            dataCursor.getString(dataCursor.getColumnIndex("nomg")),
                            dataCursor.getString(dataCursor.getColumnIndex("noxmg"))));
                    // A flue gas analysis also serves as a pressure reading
                    pressureReports.add(new PressureReport(reportType,
                            dataCursor.getString(dataCursor.getColumnIndex("PRESSURE")),
                            dataCursor.getString(dataCursor.getColumnIndex("date")) + ' ' + dataCursor.getString(dataCursor.getColumnIndex("time")),
                            dataCursor.getString(dataCursor.getColumnIndex("logNumber")),
                            dataCursor.getString(dataCursor.getColumnIndex("o2Percentage")),
                            dataCursor.getString(dataCursor.getColumnIndex("coPpm")),
                            dataCursor.getString(dataCursor.getColumnIndex("coco2Percentage")),
                            dataCursor.getString(dataCursor.getColumnIndex("ratio")),
                            dataCursor.getString(dataCursor.getColumnIndex("excessAir")),
                            dataCursor.getLong(dataCursor.getColumnIndex("unixTime"))));
            }
        }
        // Closed after the loop whether or not any row matched.
        if (dataCursor != null) {
            dataCursor.close();
        }
        // INVISIBLE rather than GONE keeps each button's space in the layout, so the fields keep
        // their positions when no pressure rows exist.
        burnerPressureButton.setVisibility((pressureReports.size() > 0) ? View.VISIBLE : View.INVISIBLE);
        lowFireWorkingButton.setVisibility((pressureReports.size() > 0) ? View.VISIBLE : View.INVISIBLE);
        highFireWorkingButton.setVisibility((pressureReports.size() > 0) ? View.VISIBLE : View.INVISIBLE);

        // The flue gas pickers depend only on fgaReports. The pressure pickers above also appear
        // when only flue gas rows exist, since those rows add pressure entries too.
        highFireRatioButton.setVisibility((fgaReports.size() > 0) ? View.VISIBLE : View.INVISIBLE);
        lowFireRatioButton.setVisibility((fgaReports.size() > 0) ? View.VISIBLE : View.INVISIBLE);
        flueIntegrityButton.setVisibility((fgaReports.size() > 0) ? View.VISIBLE : View.INVISIBLE);

        return rootView;
    }

    @Override
    public void validateFields() {

        // Fields are copied into reportData before validation and whatever its result, so an
        // incomplete form still saves its current text. The low and high fire working fields land
        // in burnerPressure2 and burnerPressure2Unit, and o2Field in flueIntegrityCheck.
        CP20Activity.reportData.burnerPressure1 = burnerPressureField.getText().toString();
        CP20Activity.reportData.burnerPressure2 = lowFireWorkingField.getText().toString();
        CP20Activity.reportData.burnerPressure2Unit = highFireWorkingField.getText().toString();
        CP20Activity.reportData.talvoBex1 = talvoBexFirstField.getText().toString();
        CP20Activity.reportData.talvoBex2 = talvoBexSecondField.getText().toString();
        CP20Activity.reportData.flueIntegrityCheck = o2Field.getText().toString();
        CP20Activity.reportData.initialMaximumCOCO2Ratio = highFireRatioField.getText().toString();
        CP20Activity.reportData.initialCOPpm = highFireCoField.getText().toString();
        CP20Activity.reportData.maximumCO2Percentage = highFireCo2Field.getText().toString();
        CP20Activity.reportData.minimumCO2Percentage = lowFireCo2Field.getText().toString();
        CP20Activity.reportData.finalMaximumCOCO2Ratio = lowFireRatioField.getText().toString();
        CP20Activity.reportData.finalCOPpm = lowFireCoField.getText().toString();
        validateAll();
    }

    public static boolean validateText(EditText editText) {
        // An empty field is flagged by its hint turning red. A filled one resets the hint to grey,
        // so the mark clears on the next validation.
        if (ManualRegistry.isEmpty(editText)) {
            editText.setHintTextColor(Color.RED);
            return false;
        } else {
            editText.setHintTextColor(Color.GRAY);
            return true;
        }
    }

    @SuppressLint("Range")
    public boolean validateAll() {
        // Only three fields are required: burner pressure, low fire working pressure and the first
        // gas rate. Non-short-circuit & checks all three, so each empty one is marked in the same
        // run.
        formValid = validateText(burnerPressureField) & validateText(lowFireWorkingField) & validateText(talvoBexFirstField);

        if (!formValid) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText("Please complete all fields marked in ", -1);
            snackbar.appendText("Red", Color.RED);
            snackbar.show();
        }

        // false on every path; callers read formValid.
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any radio change routed to this fragment triggers a full validation, including the
        // snackbar when the form is incomplete.
        validateAll();
    }

    @Override
    public void onClick(View v) {
        // The swap is handled first and returns, so it never reaches the intents below. Example: a
        // first field of 12.1 and a second of 11.8 become 11.8 and 12.1.
        if (v.getId() == R.id.swapTalvoBexFieldsButton) {
            String temp = talvoBexFirstField.getText().toString();
            talvoBexFirstField.setText(talvoBexSecondField.getText().toString());
            talvoBexSecondField.setText(temp);
            return;
        }
        // Both intents are built on every picker click, but each case uses only one. The pressure
        // cases break to the single launch after the switch, while the flue gas cases launch and
        // return on their own.
        final Intent reportList = new Intent(getContext(), PressureReportList.class),
                garriToList = new Intent(getContext(), GarriToList.class); //Intent for the Pressure Report List
        int actionCode;
        // The request code ties each result back to its field in onActivityResult; a view id not
        // listed here is ignored.
        switch (v.getId()) {
            case R.id.burnerPressureFieldButton:
                reportList.putExtra("PressureList", pressureReports);
                reportList.putExtra("Title", "Burner Pressure");
                actionCode = 1000;
                break;
            case R.id.lowFireWorkingFieldButton:
                reportList.putExtra("PressureList", pressureReports);
                reportList.putExtra("Title", "Low fire working pressure");
                actionCode = 1001;
                break;
            case R.id.highFireWorkingFieldButton:
                reportList.putExtra("PressureList", pressureReports);
                reportList.putExtra("Title", "High fire working pressure");
                actionCode = 1002;
                break;
            case R.id.flueIntegrityButton:
                garriToList.putExtra("FGAList", fgaReports);
                garriToList.putExtra("Title", "Flue integrity check");
                actionCode = 1003;
                startActivityForResult(garriToList, actionCode);
                return;
            case R.id.highFireRatioButton:
                garriToList.putExtra("FGAList", fgaReports);
                garriToList.putExtra("Title", "High fire CO/CO2 ratio");
                actionCode = 1004;
                startActivityForResult(garriToList, actionCode);
                return;
            case R.id.lowFireRatioButton:
                garriToList.putExtra("FGAList", fgaReports);
                garriToList.putExtra("Title", "Low fire CO/CO2 ratio");
                actionCode = 1005;
                startActivityForResult(garriToList, actionCode);
                return;
            default:
                return;
        }
        startActivityForResult(reportList, actionCode);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave every field untouched.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1000:
                // Pressure picks return one value under the pressure extra, written into the field
                // whose button opened the picker.
                burnerPressureField.setText(data.getStringExtra("pressure"));
                break;
            case 1001:
                lowFireWorkingField.setText(data.getStringExtra("pressure"));
                break;
            case 1002:
                highFireWorkingField.setText(data.getStringExtra("pressure"));
                break;
            case 1003:
                // The flue integrity pick fills o2Field and stores its CO value straight into
                // reportData, because no field on this screen shows it.
                o2Field.setText(data.getStringExtra("O2"));
                CP20Activity.reportData.flueIntegrityCheckCO = data.getStringExtra("CO");
                break;
            case 1004:
                // Ratio picks fill three fields at once for the chosen fire level, from the Ratio,
                // CO and CO2 extras.
                highFireRatioField.setText(data.getStringExtra("Ratio"));
                highFireCoField.setText(data.getStringExtra("CO"));
                highFireCo2Field.setText(data.getStringExtra("CO2"));
                break;
            case 1005:
                lowFireRatioField.setText(data.getStringExtra("Ratio"));
                lowFireCoField.setText(data.getStringExtra("CO"));
                lowFireCo2Field.setText(data.getStringExtra("CO2"));
                break;
        }
    }
}
