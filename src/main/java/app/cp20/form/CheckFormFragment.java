/*
 * A form page with a radio group and five text fields. Its views are bound in onCreateView, so
 * that must run before any other method. validateFields copies the field text and the enabled
 * choice into CP20Activity.reportData, then calls validate. validate sets the static valid flag
 * and highlights whatever is missing. Choosing skip makes the page valid without checking the
 * fields.
 */
package app.cp20.form;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp20.CP20Activity;

import app.util.ManualRegistry;

public class CheckFormFragment extends Fragment implements ValidatableForm
{
    public RadioGroup checkGroup;
    public RadioButton enabledButton, skipButton;

    public EditText pressure, flowRate, zoom, depth, slideOver;

    /**
     * Light red background put on checkGroup while no choice is made; validate sets it back to
     * transparent once one is.
     */
    public static final int highlightColor = Color.rgb(255, 190, 190);

    /**
     * Static, so one result is shared by every instance; validate writes it, and skip forces it to
     * true.
     */
    public static boolean valid = false;

    @Override
    public void validateFields()
    {
        // Text goes to reportData as it stands, before any check, so a page that then fails
        // validation still stores its partial input.
        CP20Activity.reportData.systemInhibitorDosage = zoom.getText().toString();
        String inhibitorUsed = depth.getText().toString();
        CP20Activity.reportData.systemInhibitorUsed = inhibitorUsed == null ? "" : inhibitorUsed;
        CP20Activity.reportData.systemCleanserUsedDosage = flowRate.getText().toString();
        String cleanserUsed = pressure.getText().toString();
        CP20Activity.reportData.systemCleanserUsed = cleanserUsed == null ? "" : cleanserUsed;
        // Only the enabled choice counts as true; skip and no choice both store false.
        CP20Activity.reportData.systemCleanedProtected = enabledButton.isChecked();
        CP20Activity.reportData.systemInhibitorReplacementMonths = slideOver.getText().toString();
        validate();
    }

    public static boolean validateField(EditText field)
    {
        // An empty field, as ManualRegistry.isEmpty judges it, gets a red hint so the user sees
        // what is missing; a filled one is reset to gray.
        if (ManualRegistry.isEmpty(field))
        {
            field.setHintTextColor(Color.RED);
            return false;
        }
        field.setHintTextColor(Color.GRAY);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_checks_2, container, false);

        slideOver = rootView.findViewById(R.id.nextInhibitorDosageEdit);
        zoom = rootView.findViewById(R.id.inhibitorDosageEdit);
        depth = rootView.findViewById(R.id.inhibitorUsedEdit);
        flowRate = rootView.findViewById(R.id.cleanserUsedDosageEdit);
        pressure = rootView.findViewById(R.id.cleanserUsedEdit);

        skipButton = rootView.findViewById(R.id.skipButton);
        enabledButton = rootView.findViewById(R.id.enabledButton);
        checkGroup = rootView.findViewById(R.id.checkGroup);
        // Each change of choice goes to onCheckedChanged, which either revalidates or clears the
        // red hints.
        checkGroup.setOnCheckedChangeListener(this);

        return rootView;
    }

    @SuppressLint("ResourceType")
    public boolean validate()
    {
        // getCheckedRadioButtonId gives -1 when nothing is chosen, which is the case highlighted
        // here.
        if (checkGroup.getCheckedRadioButtonId() < 1)
        {
            valid = false;
            checkGroup.setBackgroundColor(highlightColor);
        } else
        {
            checkGroup.setBackgroundColor(Color.TRANSPARENT);
            valid = true;
        }

        // Skip makes the page valid even with empty fields, and returns before their hint colors
        // are touched.
        if (skipButton.isChecked())
        {
            valid = true;
            return true;
        }

        // The non-short-circuit &= calls validateField on all five fields, so every empty one
        // turns red, not only the first.
        boolean allFieldsValid = validateField(pressure);
        allFieldsValid &= validateField(flowRate);
        allFieldsValid &= validateField(zoom);
        allFieldsValid &= validateField(depth);
        allFieldsValid &= validateField(slideOver);
        // This combines with the group check result, so a missing radio choice keeps the form
        // invalid.
        valid = valid && allFieldsValid;
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if (checkedId == R.id.skipButton)
        {
            // With skip chosen, hints go back to gray without validating, clearing red marks left
            // by an earlier check.
            slideOver.setHintTextColor(Color.GRAY);
            zoom.setHintTextColor(Color.GRAY);
            depth.setHintTextColor(Color.GRAY);
            flowRate.setHintTextColor(Color.GRAY);
            pressure.setHintTextColor(Color.GRAY);
        } else
        {
            validate();
        }
    }

    @Override
    public void onClick(View v)
    {
    }
}
