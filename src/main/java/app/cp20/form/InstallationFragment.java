/*
 * Shows four installation questions for a CP20 report and, in validateFields, turns each answer
 * into an int code stored in CP20Activity.reportData. resolveAnswer both encodes an answer and
 * paints an unanswered group with invalidColor. validateFields then sets the static allValid flag
 * and shows a snackbar when any group is unanswered. Checking a button clears its group's
 * highlight through onCheckedChanged.
 */
package app.cp20.form;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.contact.SnackbarHelper;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp20.CP20Activity;

import app.util.ManualRegistry;

public class InstallationFragment extends Fragment implements ValidatableForm {

    public static final int invalidColor = Color.rgb(0xFF, 0xBE, 0xBE);
    /**
     * Static and rewritten on each validateFields call; it is the only record of the result, since
     * validateFields returns nothing.
     */
    public static boolean allValid = false;
    //General Installation Fragment Views
    public RadioGroup installationOne, installationTwo, installationThree, installationFour;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cp20_installation_fragment, container, false);
        //General Installation Fragment
        installationOne = rootView.findViewById(R.id.appliancesKWPerHrs);
        installationOne.setOnCheckedChangeListener(this);
        installationTwo = rootView.findViewById(R.id.flueTermShades);
        installationTwo.setOnCheckedChangeListener(this);
        installationThree = rootView.findViewById(R.id.flueTermPosition);
        installationThree.setOnCheckedChangeListener(this);
        installationFour = rootView.findViewById(R.id.gasTightness);
        installationFour.setOnCheckedChangeListener(this);
        return rootView;
    }

    @Override
    @SuppressLint("Range")
    public void validateFields() {
        // All four answers are resolved before the validity check, so every unanswered group is
        // highlighted even when an earlier one has already failed.
        CP20Activity.reportData.allInstallationsOne = resolveAnswer(installationOne, "rbAllInstallationsOne");
        CP20Activity.reportData.allInstallationsTwo = resolveAnswer(installationTwo, "rbAllInstallationsTwo");
        CP20Activity.reportData.allInstallationsThree = resolveAnswer(installationThree, "rbAllInstallationsThree");
        CP20Activity.reportData.allInstallationsFour = resolveAnswer(installationFour, "rbAllInstallationsFour");
        // allValid is true only when every group's checked id is at least 1; an unchecked group
        // reports -1 and fails.
        if (installationOne.getCheckedRadioButtonId() <1 || installationTwo.getCheckedRadioButtonId() < 1 || installationThree.getCheckedRadioButtonId() < 1 || installationFour.getCheckedRadioButtonId() < 1) {
            allValid = false;
        } else {
            allValid = true;
        }

        if (!allValid) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText("Please complete all fields marked in ", -1);
            snackbar.appendText("Red", Color.RED);
            snackbar.show();
        }
    }

    //Returns an int answer for the checked RadioButton. 0 for "No" 1 for "Yes" 2 for any other answer and -1 for "Not Answered"
    @SuppressLint("ResourceType")
    public final int resolveAnswer(RadioGroup radioGroup, String baseId) {
        if (radioGroup.getCheckedRadioButtonId() < 0) {
            radioGroup.setBackgroundColor(invalidColor);
            return -1;
        } else {
            radioGroup.setBackgroundColor(Color.TRANSPARENT);
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // The option ids are looked up by resource name, built by ManualRegistry.concatTwo
            // from baseId and a suffix. Example: for rbAllInstallationsOne, a checked button
            // matching the No name yields 0, one matching the Yes name yields 1, and any other
            // checked button yields 2.
            int noId = getResources().getIdentifier(ManualRegistry.concatTwo(baseId, "No"), "id", getActivity().getPackageName());
            if (checkedId == noId) {
                return 0;
            } else if (checkedId == getResources().getIdentifier(ManualRegistry.concatTwo(baseId, "Yes"), "id", getActivity().getPackageName())) {
                return 1;
            } else {
                return 2;
            }

        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Answering clears the highlight at once; validity itself is only recomputed by
        // validateFields.
        group.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {

    }
}
