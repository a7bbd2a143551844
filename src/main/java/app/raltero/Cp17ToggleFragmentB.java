/*
 * Second CP17 question page, made of ten yes/no toggles that store answer strings through
 * ReportUtils.intToYesNo. saveAnswers, reached through SaveableFragmentListener, copies the
 * answers into meter and emergency control valve fields of the shared CP17Activity.formData via
 * copyAnswersToActivity. It also sets the static allAnswered flag, which is false when any answer
 * is empty. When the page is incomplete, a snackbar asks the user to fill everything in, but the
 * values are written either way.
 */
package app.raltero;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.boiler.ReportUtils;
import app.contact.ScreenSize;
import app.contact.SnackbarHelper;
import util.StringUtils;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp17.CP17Activity;
import com.zenmelor.sprintmobile.multistatetogglebutton.MultiStateToggleButton;

/**
 * Defines the second batch of questions in the CP17 form and saves the answers to {@link CP17Activity#formData}.
 */
public class Cp17ToggleFragmentB extends Fragment implements SaveableFragmentListener {
    /**
     * This flag is static, so every instance shares it. It keeps the result of the latest
     * saveAnswers call and is true before any check.
     */
    public static boolean allAnswered = true;
    /**
     * Each answer stays empty until its toggle first fires. Its position matches the formData
     * field it feeds in copyAnswersToActivity.
     */
    public String firstAnswer = "", secondAnswer = "", thirdAnswer = "", fourthAnswer = "", fifthAnswer = "", sixthAnswer = "",
            seventhAnswer = "", eighthAnswer = "", ninthAnswer = "", tenthAnswer = "";

    @Override
    public void saveAnswers() {
        // The answers are copied before the check, so formData is updated even for an incomplete
        // page.
        copyAnswersToActivity();


        // check that every question is answered
        if (StringUtils.isEmpty(firstAnswer) ||
                StringUtils.isEmpty(secondAnswer) ||
                StringUtils.isEmpty(thirdAnswer) ||
                StringUtils.isEmpty(fourthAnswer) ||
                StringUtils.isEmpty(fifthAnswer) ||
                StringUtils.isEmpty(sixthAnswer) ||
                StringUtils.isEmpty(seventhAnswer) ||
                StringUtils.isEmpty(eighthAnswer) ||
                StringUtils.isEmpty(ninthAnswer) ||
                StringUtils.isEmpty(tenthAnswer)) {
            // A single empty answer is enough to mark the page incomplete.
            allAnswered = false;
        } else {
            allAnswered = true;
        }

        // Nothing between the two calls changes the answers, so this second copy writes the same
        // values again.
        copyAnswersToActivity();

        // The snackbar only warns the user; the values stay in formData.
        if (!allAnswered) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText(getString(R.string.cp17_fill_everything), -1);
            snackbar.show();
        }
    }

    /**
     * Writes this page's ten answers into the meter installation fields of the form data, in toggle
     * order.
     */
    public void copyAnswersToActivity() {
        // Each answer string becomes an int through yesNoToInt. The sixth to ninth answers go to
        // the emergency control valve fields, and the others go to meter fields.
        CP17Activity.formData.meterAccessible = ReportUtils.yesNoToInt(firstAnswer);
        CP17Activity.formData.meterVentilated = ReportUtils.yesNoToInt(secondAnswer);
        CP17Activity.formData.meterSecure = ReportUtils.yesNoToInt(thirdAnswer);
        CP17Activity.formData.meterClearOfCombustibles = ReportUtils.yesNoToInt(fourthAnswer);
        CP17Activity.formData.meterLockKeyLabeled = ReportUtils.yesNoToInt(fifthAnswer);
        CP17Activity.formData.emergencyControlValveAccessible = ReportUtils.yesNoToInt(sixthAnswer);
        CP17Activity.formData.emergencyControlValveHandleFitted = ReportUtils.yesNoToInt(seventhAnswer);
        CP17Activity.formData.emergencyControlValveLabeledDirection = ReportUtils.yesNoToInt(eighthAnswer);
        CP17Activity.formData.emergencyControlValveEmergencyNotice = ReportUtils.yesNoToInt(ninthAnswer);
        CP17Activity.formData.meterSupported = ReportUtils.yesNoToInt(tenthAnswer);
    }

    /**
     * Left empty because SaveableFragmentListener requires View.OnClickListener.
     */
    @Override
    public void onClick(View view) {
    }


    /**
     * Left empty because SaveableFragmentListener requires RadioGroup.OnCheckedChangeListener.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All ten toggle ids below must exist in this layout, or findViewById returns null and
        // setFontSize fails.
        View rootView = inflater.inflate(R.layout.fragment_cp17_items_two, container, false);


        // get the device info
        ScreenSize screen = new ScreenSize(getActivity());
        double size = screen.getSize();
        // The size is 11 by default and 13 when the screen size value is above 6.9; a value of 7.0
        // gives 13.
        int textSize = 11;
        // if the size is bigger than 6.9 make the font size bigger
        if (size > 6.9) {
            textSize = 13;
        }


        // The order of these toggles matches the answer fields and the meter installation fields.
        MultiStateToggleButton toggleOne = rootView.findViewById(R.id.cp17_camera_back);
        MultiStateToggleButton toggleTwo = rootView.findViewById(R.id.cp17_front_camera);
        MultiStateToggleButton toggleThree = rootView.findViewById(R.id.cp17_battery_level);
        MultiStateToggleButton toggleFour = rootView.findViewById(R.id.cp17_electronically_updated);
        MultiStateToggleButton toggleFive = rootView.findViewById(R.id.cp17_display_colours);
        MultiStateToggleButton toggleSix = rootView.findViewById(R.id.cp17_pixels_colour);
        MultiStateToggleButton toggleSeven = rootView.findViewById(R.id.cp17_pixels_size);
        MultiStateToggleButton toggleEight = rootView.findViewById(R.id.cp17_sync_automatically);
        MultiStateToggleButton toggleNine = rootView.findViewById(R.id.cp17_keyboard_hard);
        MultiStateToggleButton toggleTen = rootView.findViewById(R.id.cp17_hot_key);

        // First toggler
        toggleOne.setFontSize(textSize);
        // Each change overwrites the stored string, so the latest toggle value wins. The remaining
        // listeners follow the same pattern for their own answers.
        toggleOne.setOnValueChangedListener(value -> {
            firstAnswer = ReportUtils.intToYesNo(value);
        });

        // Second Toggler
        toggleTwo.setFontSize(textSize);
        toggleTwo.setOnValueChangedListener(value -> {
            secondAnswer = ReportUtils.intToYesNo(value);
        });

        // Third Toggler
        toggleThree.setFontSize(textSize);
        toggleThree.setOnValueChangedListener(value -> {
            thirdAnswer = ReportUtils.intToYesNo(value);
        });

        // Fourth Toggler
        toggleFour.setFontSize(textSize);
        toggleFour.setOnValueChangedListener(value -> {
            fourthAnswer = ReportUtils.intToYesNo(value);
        });

        toggleFive.setFontSize(textSize);
        toggleFive.setOnValueChangedListener(value -> {
            fifthAnswer = ReportUtils.intToYesNo(value);
        });

        toggleSix.setFontSize(textSize);
        toggleSix.setOnValueChangedListener(value -> {
            sixthAnswer = ReportUtils.intToYesNo(value);
        });

        toggleSeven.setFontSize(textSize);
        toggleSeven.setOnValueChangedListener(value -> {
            seventhAnswer = ReportUtils.intToYesNo(value);
        });

        toggleEight.setFontSize(textSize);
        toggleEight.setOnValueChangedListener(value -> {
            eighthAnswer = ReportUtils.intToYesNo(value);
        });

        toggleNine.setFontSize(textSize);
        toggleNine.setOnValueChangedListener(value -> {
            ninthAnswer = ReportUtils.intToYesNo(value);
        });
        toggleTen.setFontSize(textSize);
        toggleTen.setOnValueChangedListener(value -> {
            tenthAnswer = ReportUtils.intToYesNo(value);
        });
        // The listeners capture this fragment, so later toggle changes update this instance's
        // answers.
        return rootView;
    }
}
