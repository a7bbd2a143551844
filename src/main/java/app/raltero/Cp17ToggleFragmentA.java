/*
 * First CP17 question page, made of ten yes/no toggles that each write an answer string into their
 * own field through ReportUtils.intToYesNo. saveAnswers, reached through SaveableFragmentListener,
 * converts all ten with ReportUtils.yesNoToInt into installation and pipework fields of the shared
 * CP17Activity.formData. It then sets the static allAnswered flag and shows a snackbar if any
 * answer is still empty. Values are written even when the page is incomplete, so allAnswered, not
 * formData, tells whether the page is finished.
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
 * Defines the first batch of questions in the CP17 form and saves the answers to {@link CP17Activity#formData}.
 */
public class Cp17ToggleFragmentA extends Fragment implements SaveableFragmentListener {

    /**
     * Each answer stays empty until its matching toggle fires. The nth answer feeds the nth
     * formData assignment in saveAnswers.
     */
    public String firstAnswer = "", secondAnswer = "", thirdAnswer = "", fourthAnswer = "", fifthAnswer = "", sixthAnswer = "",
            seventhAnswer = "", eighthAnswer = "", ninthAnswer = "", tenthAnswer = "";
    /**
     * This flag is static, so all instances share one value. It holds the outcome of the most
     * recent saveAnswers call and is true before the first check.
     */
    public static boolean allAnswered = true;

    @Override
    public void saveAnswers() {
        // This step runs before the completeness check, so unanswered questions are converted too,
        // with whatever yesNoToInt returns for an empty string.
        CP17Activity.formData.installationLineDiagram = ReportUtils.yesNoToInt(firstAnswer);
        CP17Activity.formData.installationLineDiagramCurrent = ReportUtils.yesNoToInt(secondAnswer);
        CP17Activity.formData.emergencyIsolationValves = ReportUtils.yesNoToInt(thirdAnswer);
        CP17Activity.formData.emergencyIsolationValvesLabeled = ReportUtils.yesNoToInt(fourthAnswer);
        CP17Activity.formData.pipeworkColourCoded = ReportUtils.yesNoToInt(fifthAnswer);
        CP17Activity.formData.equipotentialBonding = ReportUtils.yesNoToInt(sixthAnswer);
        CP17Activity.formData.pipeworkSleevedSealed = ReportUtils.yesNoToInt(seventhAnswer);
        CP17Activity.formData.pipeworkSupported = ReportUtils.yesNoToInt(eighthAnswer);
        CP17Activity.formData.gasTightness = ReportUtils.yesNoToInt(ninthAnswer);
        CP17Activity.formData.pipeworkVentilated = ReportUtils.yesNoToInt(tenthAnswer);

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

        // The snackbar only warns the user; nothing is blocked or rolled back.
        if (!allAnswered) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText(getString(R.string.cp17_fill_everything), -1);
            snackbar.show();
        }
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
        // The layout must contain all ten toggle ids below. Otherwise findViewById returns null
        // and the setFontSize calls fail.
        View rootView = inflater.inflate(R.layout.fragment_cp17_items_one, container, false);


        // get the device info
        ScreenSize screen = new ScreenSize(getActivity());
        double size = screen.getSize();
        // The size is 11 by default and 13 when the ScreenSize value is above 6.9; exactly 6.9
        // stays 11.
        int textSize = 11;
        // if the size is bigger than 6.9 make the font size bigger
        if (size > 6.9) {
            textSize = 13;
        }


        // Each toggle maps to one answer field in the same order as the pipework fields written in
        // saveAnswers.
        MultiStateToggleButton toggleOne = rootView.findViewById(R.id.status_toggle_button);
        MultiStateToggleButton toggleTwo = rootView.findViewById(R.id.motor_note_damages);
        MultiStateToggleButton toggleThree = rootView.findViewById(R.id.cp17_touch_pads);
        MultiStateToggleButton toggleFour = rootView.findViewById(R.id.cp17_screen_condition);
        MultiStateToggleButton toggleFive = rootView.findViewById(R.id.cp17_note_spotless);
        MultiStateToggleButton toggleSix = rootView.findViewById(R.id.cp17_credit_card_terminal);
        MultiStateToggleButton toggleSeven = rootView.findViewById(R.id.cp17_note_scratch_marks);
        MultiStateToggleButton toggleEight = rootView.findViewById(R.id.cp17_note_connects_wifi);
        MultiStateToggleButton toggleNine = rootView.findViewById(R.id.cp17_note_key_pad);
        MultiStateToggleButton toggleTen = rootView.findViewById(R.id.cp17_note_speaker);

        // First toggler
        toggleOne.setFontSize(textSize);
        // Each change replaces the stored string, so the latest toggle value wins. The nine
        // listeners below follow the same pattern for their own answers.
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

        // The listeners capture this fragment, so answers keep landing in this instance's fields
        // while the view lives.
        return rootView;
    }
}
