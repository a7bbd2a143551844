/*
 * A temperature page that binds eight edit fields and a list button. As the user types, it keeps
 * differentialTemperature equal to flow minus return. validateFields copies all eight fields into
 * CP20Activity.reportData. On creation it reads a cursor from DatabaseHelper and keeps only the
 * first row whose reportType is "Temperature". The button shows only when such a row exists, and
 * it opens TemperatureReportList with it. Values picked there come back through onActivityResult
 * and fill the three temperature fields, which are the only fields validate checks.
 */
package app.cp20.form;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp20.CP20Activity;
import com.zenmelor.sprintmobile.cp20.TemperatureReportList;

import app.database.DatabaseHelper;
import app.util.ManualRegistry;

import java.util.ArrayList;

public class TemperatureReportFragment extends Fragment implements ValidatableForm, TextWatcher
{
    public EditText talvoBex;
    public EditText talvoBexNet;
    public EditText talvoBexGross;
    public EditText date;
    public EditText logNumber;

    /**
     * Same rule as CheckFormFragment.validateField: a red hint when empty, gray when filled.
     */
    public static boolean validateField(EditText field)
    {
        if (ManualRegistry.isEmpty(field))
        {
            field.setHintTextColor(Color.RED);
            return false;
        }
        field.setHintTextColor(Color.GRAY);
        return true;
    }

    public EditText flowTemperature;
    public EditText returnTemperature;
    public EditText differentialTemperature;

    public ImageButton reportButton;

    /**
     * Static, so one result is shared by every instance and can be read without one; only validate
     * writes it.
     */
    public static boolean allValid;
    /**
     * Cleared and refilled on each onCreateView, holding at most one report because of the break
     * in the cursor loop.
     */
    public final ArrayList<TemperatureReport> reports = new ArrayList<>(4);

    @Override
    public void validateFields()
    {
        // All fields are copied before validate runs, so the text is stored whether or not the
        // three checked fields are filled.
        CP20Activity.reportData.pneumaticPressureTest = talvoBex.getText().toString();
        CP20Activity.reportData.duration = talvoBexNet.getText().toString();
        CP20Activity.reportData.flowTemp = flowTemperature.getText().toString();
        CP20Activity.reportData.returnTemp = returnTemperature.getText().toString();
        CP20Activity.reportData.differentialTemp = differentialTemperature.getText().toString();
        CP20Activity.reportData.staticColdWaterPressure = talvoBexGross.getText().toString();
        CP20Activity.reportData.hotWaterOutlet = date.getText().toString();
        CP20Activity.reportData.waterFlowRate = logNumber.getText().toString();
        validate();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_temperature_report, container, false);

        logNumber = rootView.findViewById(R.id.logNumEdit);
        date = rootView.findViewById(R.id.dateEdit);
        talvoBexGross = rootView.findViewById(R.id.talvoBexGrossEdit);

        differentialTemperature = rootView.findViewById(R.id.differentialTemperatureEdit);
        returnTemperature = rootView.findViewById(R.id.returnTemperatureEdit);
        // Only return and flow temperature are watched. Writing differentialTemperature in
        // afterTextChanged therefore does not call the watcher again.
        returnTemperature.addTextChangedListener(this);

        flowTemperature = rootView.findViewById(R.id.flowTemperatureEdit);
        flowTemperature.addTextChangedListener(this);
        talvoBexNet = rootView. findViewById(R.id.talvoBexNetEdit);

        talvoBex = rootView.findViewById(R.id.talvoBexEdit);

        reportButton = rootView.findViewById(R.id.reportListButton);
        // Taps arrive in onClick, which starts the list activity with request code 1000.
        reportButton.setOnClickListener(this);

        Cursor reportData = DatabaseHelper.getInstance(this.getContext()).getTempCp20Cursor();

        reports.clear();

        // The null check covers a missing cursor; the loop then simply does not run.
        while (reportData != null && reportData.moveToNext())
        {
            String reportType = reportData.getString(reportData.getColumnIndex("reportType"));
            if(reportType.equals("Temperature"))
            {
                TemperatureReport report =  new TemperatureReport("Temperature",
                        reportData.getString(reportData.getColumnIndex("talvoBex")),
                        reportData.getString(reportData.getColumnIndex("talvoBexNet")),
                        reportData.getString(reportData.getColumnIndex("talvoBexGross")),
                        reportData.getString(reportData.getColumnIndex("date")),
                        reportData.getString(reportData.getColumnIndex("logNumber")));

                reports.add(report);

                // Stops at the first matching row, so later Temperature rows are never read.
                break;
            }

        }

        if (reportData != null)
        {
            // Closed on both paths, whether or not a match was found.
            reportData.close();
        }

        // With no stored report there is nothing to pick from, so the button is hidden.
        if(reports.isEmpty())
        {
            reportButton.setVisibility(View.GONE);
        }
        else
        {
            reportButton.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // differential = flow - return

        double differential;
        try
        {
            // For example, flow "80" and return "60" give "20.0". An empty or non-numeric field
            // throws NumberFormatException, and the catch clears the result.
            differential = Double.parseDouble(flowTemperature.getText().toString())
                    - Double.parseDouble(returnTemperature.getText().toString());

            differentialTemperature.setText(String.valueOf(differential));

        }
        catch (NumberFormatException ignored)
        {
            differentialTemperature.setText("");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    public boolean validate()
    {
        // The non-short-circuit &= checks all three fields, so each empty one gets a red hint.
        boolean allFieldsValid = validateField(flowTemperature);
        allFieldsValid &= validateField(returnTemperature);
        allFieldsValid &= validateField(differentialTemperature);

        // Only the three temperature fields decide allValid; the other five are never checked.
        allValid = allFieldsValid;
        return false;
    }

    /**
     * Receives the temperatures chosen in the report list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the fields untouched, and data is not read.
        if(resultCode != Activity.RESULT_OK)
            return;

        // 1000 is the request code that onClick passes to startActivityForResult.
        if(requestCode == 1000)
        {
            // Setting flow and return fires the watcher, which recomputes the differential. The
            // next lines then overwrite it with the value from the list.
            flowTemperature.setText(data.getStringExtra("flowTemperature"));
            returnTemperature.setText(data.getStringExtra("returnTemperature"));
            differentialTemperature.setText(data.getStringExtra("differentialTemperature"));
        }
    }

    /**
     * Opens the report list.
     */
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(this.getContext(), TemperatureReportList.class);

        // Only reportListButton is handled; any other view id builds the intent but starts
        // nothing.
        switch (v.getId())
        {
            case R.id.reportListButton:
                // The list goes in as a Serializable extra, so each TemperatureReport must be
                // serializable too.
                intent.putExtra("TemperatureList", reports);
                intent.putExtra("Title", "Primary circuit checks");
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Any change in a radio group revalidates the three temperature fields.
        validate();
    }
}
