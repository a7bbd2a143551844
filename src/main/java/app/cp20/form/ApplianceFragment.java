/*
 * Collects the appliance details, four ventilation answers, a flue type and remarks for a CP20
 * report, highlights unanswered inputs, and copies everything into the shared
 * CP20Activity.reportData. onCreateView inflates the layout and registers the fragment itself as
 * listener for the radio groups. It also sets up the flue spinner and, when the temporary CP20
 * cursor has a row, prefills and locks the five text fields. validateAll, reached from
 * validateFields or onClick, recomputes the static formValid flag, shows a snackbar when it is
 * false, and then writes every input into reportData whatever the outcome. The spinner's selection
 * callback and validateAll share the spinnerTouched flag.
 */
package app.cp20.form;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.contact.SnackbarHelper;
import app.database.DatabaseHelper;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp20.CP20Activity;

import util.StringUtils;

public class ApplianceFragment extends Fragment implements ValidatableForm {

    public EditText locationField, applianceTypeField, makeField, modelField, serialField;

    public RadioGroup ventilationOneGroup, ventilationTwoGroup, ventilationThreeGroup,
            ventilationFourGroup;

    public Spinner flueTypeSpinner;

    public TextView remarksView;

    public final DatabaseHelper database = DatabaseHelper.getInstance(getContext());
    //Validation Utils and Flags
    public static final int invalidColor = Color.rgb(0xFF, 0xBE, 0xBE);
    /**
     * Static, so it holds the last validation result of any instance; validateAll rewrites it on
     * each run.
     */
    public static boolean formValid = false;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp20_appliance_fragment, container, false);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.flue_types, R.layout.support_simple_spinner_dropdown_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        //General Appliance Fragment

        locationField = rootView.findViewById(R.id.locationField);
        applianceTypeField = rootView.findViewById(R.id.applianceTypeField);
        makeField = rootView.findViewById(R.id.makeField);
        modelField = rootView.findViewById(R.id.modelField);
        serialField = rootView.findViewById(R.id.serialField);

        ventilationOneGroup = rootView.findViewById(R.id.ventilation1);
        // The fragment itself is the listener, so any answer runs onCheckedChanged, which clears
        // that group's highlight and hides the keyboard.
        ventilationOneGroup.setOnCheckedChangeListener(this);
        ventilationTwoGroup = rootView.findViewById(R.id.ventilation2);
        ventilationTwoGroup.setOnCheckedChangeListener(this);
        ventilationThreeGroup = rootView.findViewById(R.id.ventilation3);
        ventilationThreeGroup.setOnCheckedChangeListener(this);

        flueTypeSpinner = rootView.findViewById(R.id.flueTypeSpinner);
        flueTypeSpinner.setAdapter(adapter);
        flueTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view == null) {
                    return;
                }
                // spinnerTouched starts true, so the first selection callback takes the else
                // branch, clears the background and resets the flag. From then on a callback at
                // position 0, the first entry, paints the row with invalidColor.
                if (position <= 0 && !spinnerTouched) {
                    view.setBackgroundColor(invalidColor);
                } else {
                    view.setBackgroundColor(Color.TRANSPARENT);
                    spinnerTouched = false;
                }
                // Picking from the spinner also dismisses the soft keyboard that a text field may
                // have opened.
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ventilationFourGroup = rootView.findViewById(R.id.ventilation4);
        ventilationFourGroup.setOnCheckedChangeListener(this);

        remarksView = rootView.findViewById(R.id.remarksField);
        remarksView.clearFocus();
        Cursor cursor = database.getTempCp20Cursor();
        // Fields stay editable unless a stored row exists, in which case the prefilled appliance
        // is shown read-only.
        boolean editable = true;

        // Only the first cursor row is read. Besides the five visible fields, three more columns
        // go straight into reportData without being shown, with the UUID column stored in
        // secondaryDate.
        if (cursor != null && cursor.moveToNext()) {
            editable = false;
            locationField.setText(cursor.getString(cursor.getColumnIndex("location")));
            applianceTypeField.setText(cursor.getString(cursor.getColumnIndex("applianceType")));
            makeField.setText(cursor.getString(cursor.getColumnIndex("make")));
            modelField.setText(cursor.getString(cursor.getColumnIndex("model")));
            serialField.setText(cursor.getString(cursor.getColumnIndex("serialNumber")));
            CP20Activity.reportData.oldSerialNumber = cursor.getString(cursor.getColumnIndex("oldSerialNumber"));
            CP20Activity.reportData.gcNumber = cursor.getString(cursor.getColumnIndex("GCNumber"));
            CP20Activity.reportData.secondaryDate = cursor.getString(cursor.getColumnIndex("UUID"));
        }
        // Closed whether or not a row was found, so the cursor is released before the view is
        // returned.
        if (cursor != null) {
            cursor.close();
        }

        locationField.setEnabled(editable);
        applianceTypeField.setEnabled(editable);
        makeField.setEnabled(editable);
        modelField.setEnabled(editable);
        serialField.setEnabled(editable);
        return rootView;
    }

    @Override
    public void validateFields() {
        validateAll();
    }

    @SuppressLint("Range")
    public boolean validateAll() {

        // Non-short-circuit & evaluates all four groups, so every unanswered group is highlighted
        // in the same pass instead of stopping at the first failure.
        formValid = validateGroup(ventilationOneGroup) & validateGroup(ventilationTwoGroup)
                & validateGroup(ventilationThreeGroup) & validateGroup(ventilationFourGroup);

        // Position 0 counts as no choice only once spinnerTouched is false; before the first
        // selection callback has cleared the flag, position 0 passes and the background is reset.
        if (flueTypeSpinner.getSelectedItemPosition() == 0 && !spinnerTouched) {
            flueTypeSpinner.setBackgroundColor(invalidColor);
            spinnerTouched = false;
            formValid = false;
        } else {
            flueTypeSpinner.setBackgroundColor(Color.TRANSPARENT);
        }

        // The hint colour is reset first, so a red hint from an earlier run clears once the
        // remarks rule no longer applies or text has been entered.
        remarksView.setHintTextColor(Color.GRAY);
        // Remarks are required when each group has this particular answer checked
        if (ventilationOneGroup.getCheckedRadioButtonId() == R.id.notAdequateVentilation1
                && ventilationTwoGroup.getCheckedRadioButtonId() == R.id.notSafeVentilation2
                && ventilationThreeGroup.getCheckedRadioButtonId() == R.id.notAdequateVentilation3
                && ventilationFourGroup.getCheckedRadioButtonId() == R.id.notSafeVentilation4) {
            if (StringUtils.isEmpty(remarksView.getText().toString())) {
                remarksView.setHintTextColor(Color.RED);
                formValid = false;
            }
        }

        // The snackbar only reports the problem; the method carries on and still saves the inputs
        // below.
        if (!formValid) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText("Please complete all fields marked in ", -1);
            snackbar.appendText("Red", Color.RED);
            snackbar.show();
        }

        //New Appliance Tab
        CP20Activity.reportData.location = locationField.getText().toString();
        CP20Activity.reportData.applianceType = applianceTypeField.getText().toString();
        CP20Activity.reportData.make = makeField.getText().toString();
        CP20Activity.reportData.model = modelField.getText().toString();
        CP20Activity.reportData.serialNumber = serialField.getText().toString();
        // Each ventilation flag is true only for the positive option, so an unanswered group and
        // the negative option both store false.
        CP20Activity.reportData.openVentedCentralHeatingHotWater = ventilationOneGroup.getCheckedRadioButtonId() == R.id.adequateVentilation1;
        CP20Activity.reportData.unVentedVentedCentralHeatingHotWater = ventilationTwoGroup.getCheckedRadioButtonId() == R.id.safeVentilation2;
        CP20Activity.reportData.openVentedCentralUnVentedHeatingHotWater = ventilationThreeGroup.getCheckedRadioButtonId() == R.id.adequateVentilation3;
        CP20Activity.reportData.unVentedVentedCentralOpenVentedHeatingHotWater = ventilationFourGroup.getCheckedRadioButtonId() == R.id.safeVentilation4;
        CP20Activity.reportData.centralHeatingHotWaterConfigurationOther = remarksView.getText().toString().trim();

        //New Appliance Tab
        String finalFlueType = "";
        // Maps the spinner position to the stored label; position 0 or any position above 5 leaves
        // an empty string. Example: position 2 stores Room Sealed.
        switch (flueTypeSpinner.getSelectedItemPosition()) {
            case 1:
                finalFlueType = "Open Flue";
                break;
            case 2:
                finalFlueType = "Room Sealed";
                break;
            case 3:
                finalFlueType = "Flueless";
                break;
            case 4:
                finalFlueType = "Balanced Flue";
                break;
            case 5:
                finalFlueType = "Fan Flue";
                break;
        }
        CP20Activity.reportData.flueType = finalFlueType;
        // false is returned on every path; the validation outcome is read from formValid.
        return false;
    }

    @SuppressLint("ResourceType")
    public static boolean validateGroup(RadioGroup radioGroup) {
        // RadioGroup reports -1 when nothing is checked, so a negative id fails the group. The
        // return value and the background colour always change together.
        if (radioGroup.getCheckedRadioButtonId() < 0) {
            radioGroup.setBackgroundColor(invalidColor);
            return false;
        } else {
            radioGroup.setBackgroundColor(Color.TRANSPARENT);
            return true;
        }
    }

    /**
     * Shared between the spinner's selection callback and validateAll; the callback moves it from
     * true to false.
     */
    public boolean spinnerTouched = true;


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A new answer clears the group's highlight at once, without waiting for the next
        // validation.
        group.setBackgroundColor(Color.TRANSPARENT);

        // rootView is null until onCreateView has run, so the keyboard is only hidden once the
        // view exists.
        if (rootView != null) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click routed here re-runs the full validation and saves the inputs into
        // reportData.
        validateAll();
    }
}
