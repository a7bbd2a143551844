/*
 * Details page of the CP17 form, covering the next inspection date, the engineer's notes, a
 * calendar reminder choice and four yes/no toggles, all written into the shared
 * CP17Activity.formData. onCreateView seeds formData's dates, clears its notes and wires the
 * listeners. The date picker reports back through onDateSet and the notes editor through
 * onActivityResult. saveAnswers stores the toggle answers as 1 or 0 and sets the static allFilled
 * flag. Choosing the yes reminder requests calendar permission through EasyPermissions, and the
 * grant and denial callbacks then set the radio buttons.
 */
package app.raltero;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contact.ScreenSize;
import app.contact.SnackbarHelper;
import androidx.core.content.ContextCompat;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.helper.PermissionHelper;
import app.resources.AppSettings;
import util.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormat;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp17.CP17Activity;
import com.zenmelor.sprintmobile.edit_text_counter.EditTextCounterActivity;
import com.zenmelor.sprintmobile.multistatetogglebutton.MultiStateToggleButton;

import java.util.List;

public class Cp17DetailsFragment extends Fragment implements SaveableFragmentListener,
        DatePickerDialog.OnDateSetListener, EasyPermissions.PermissionCallbacks {
    /**
     * This flag is static, so every instance shares it. It holds the outcome of the last
     * saveAnswers call and is true before any check.
     */
    public static boolean allFilled = true;
    public EditText dateField, notesField;
    public RadioButton calendarYesRadio, calendarNoRadio;
    /**
     * Prints day, month and four-digit year, zero padded. It is used for every date written to the
     * field and to formData.
     */
    public final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd/MM/yyyy");
    /**
     * today is set once in onCreateView and seeds the picker; selectedDate is the date shown in
     * the field and stored as nextInspection.
     */
    public DateTime selectedDate, today;
    /**
     * Each answer stays empty until its toggle first changes, and saveAnswers reads empty as
     * unanswered.
     */
    public String firstAnswer = "", secondAnswer = "", thirdAnswer = "", fourthAnswer = "";
    public MultiStateToggleButton firstToggle, secondToggle, thirdToggle, fourthToggle;

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // note that january is index 0
        selectedDate = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 1);
        // The field and nextInspection are printed with the same formatter, so the shown text and
        // the saved value match after a pick.
        dateField.setText(dateFormat.print(selectedDate));
        CP17Activity.formData.nextInspection = dateFormat.print(selectedDate);
    }

    /**
     * Required by SaveableFragmentListener; clicks are not handled here.
     */
    @Override
    public void onClick(View view) {

    }

    public boolean onDateFieldTouch(View v, MotionEvent event) {
        // The picker opens only on ACTION_DOWN and starts one year after today on the same day.
        // The month is made zero-based for the picker, which is the reverse of the +1 in
        // onDateSet.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // open the date picker
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    today.getYear() + 1,
                    today.getMonthOfYear() - 1,
                    today.getDayOfMonth()
            );
            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
            datePickerDialog.setThemeDark(false);
            datePickerDialog.vibrate(false);
            datePickerDialog.setAccentColor(ContextCompat.getColor(getContext(), R.color.colourPrimary));
            // The picked date comes back to onDateSet because this fragment was passed as the
            // listener.
            datePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
        }
        // Returning false leaves the event unconsumed, so the EditText still receives the touch.
        return false;
    }

    public boolean onNotesFieldTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // open the notes editor with the current text
            String notes = notesField.getText().toString();
            // The editor gets the current text, a title and a "max" extra of 5000. Request code
            // 10006 is matched again in onActivityResult.
            Intent intent = new Intent(getActivity().getBaseContext(), EditTextCounterActivity.class);
            intent.putExtra("message", "Engineers Notes");
            intent.putExtra("text", notes);
            intent.putExtra("max", 5000);
            startActivityForResult(intent, 10006);
        }
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }


    /**
     * This static handler uses no fragment state and writes the checked state straight into the
     * shared formData.
     */
    static public void onReminderChecked(CompoundButton button, boolean isChecked) {
        CP17Activity.formData.createCalendarEvent = isChecked;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager add the view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_cp17_details, container, false);

        // get the device info
        ScreenSize screen = new ScreenSize(getActivity());
        double size = screen.getSize();
        // The size is 11 by default and 13 when the screen size value is above 6.9; a value of 7.0
        // gives 13, and exactly 6.9 stays 11.
        int textSize = 11;
        // if the size is bigger than 6.9 make the font size bigger
        if (size > 6.9) {
            textSize = 13;
        }


        // initialise the fields
        dateField = (EditText) rootView.findViewById(R.id.date_field);

        // initialise the date
        today = new DateTime();
        // Each time the view is created, today's date is stored as the form date.
        CP17Activity.formData.date = dateFormat.print(today);
        // default to tomorrow
        selectedDate = new DateTime().plusDays(1);
        // nextInspection starts as tomorrow so that it matches the field until the picker changes
        // it.
        CP17Activity.formData.nextInspection = dateFormat.print(selectedDate);
        CP17Activity.formData.defaultOption = AppSettings.defaultOption;

        // The notes in formData are reset whenever the view is created.
        CP17Activity.formData.engineersNotes = "";

        // set the value of the date
        dateField.setText(dateFormat.print(selectedDate));

        // handler to open the date picker
        dateField.setOnTouchListener(this::onDateFieldTouch);

        notesField = rootView.findViewById(R.id.notes);
        notesField.setOnTouchListener(this::onNotesFieldTouch);

        // the reminder flag follows the yes radio; leaving the no radio asks for calendar permission
        calendarYesRadio = rootView.findViewById(R.id.radiob);
        // Through this listener, createCalendarEvent follows the checked state of the yes radio.
        calendarYesRadio.setOnCheckedChangeListener(Cp17DetailsFragment::onReminderChecked);
        calendarNoRadio = rootView.findViewById(R.id.radioa);
        // Only unchecking the no radio, that is choosing yes, triggers the calendar permission check.
        calendarNoRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                permission();
            }
        });

        try {
            // get the toggle views
            firstToggle = rootView.findViewById(R.id.cp17_allow_diagnostics);
            secondToggle = rootView.findViewById(R.id.cp17_check_antivirus);
            thirdToggle = rootView.findViewById(R.id.cp17_zip_files);
            fourthToggle = rootView.findViewById(R.id.repopulate_report_warnings);
        } catch (NullPointerException e) {
            throw null;
        }

        // First toggler
        firstToggle.setFontSize(textSize);
        // A value of 0 means yes and 1 means no; any other value leaves the answer unchanged. The
        // other three toggles follow the same rule.
        firstToggle.setOnValueChangedListener(value -> {
            switch (value) {
                case 0:
                    firstAnswer = "yes";
                    break;
                case 1:
                    firstAnswer = "no";
                    break;
            }
        });

        // Second Toggler
        secondToggle.setFontSize(textSize);
        secondToggle.setOnValueChangedListener(value -> {
            switch (value) {
                case 0:
                    secondAnswer = "yes";
                    break;
                case 1:
                    secondAnswer = "no";
                    break;
            }
        });

        // Third Toggler
        thirdToggle.setFontSize(textSize);
        thirdToggle.setOnValueChangedListener(value -> {
            switch (value) {
                case 0:
                    thirdAnswer = "yes";
                    break;
                case 1:
                    thirdAnswer = "no";
                    break;
            }
        });

        // fourth Toggler
        fourthToggle.setFontSize(textSize);
        fourthToggle.setOnValueChangedListener(value -> {
            switch (value) {
                case 0:
                    fourthAnswer = "yes";
                    break;
                case 1:
                    fourthAnswer = "no";
                    break;
            }
        });


        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is Activity.RESULT_OK, so a cancelled edit leaves the notes untouched.
        super.onActivityResult(requestCode, resultCode, data);

        // when the notes are completed update the text in the view
        if (resultCode == -1) {
            // notes have been edited
            if (requestCode == 10006) {
                // get the text
                String notes = data.getStringExtra("text");
                // trim and collapse four or more line breaks into two
                notes = notes.trim().replaceAll("[\\n]{4,}", "\n\n");
                // set the notes value
                notesField.setText(notes);
                // The text is read back from the field so that formData holds what the user sees.
                // For example, "a" followed by four line breaks and "b" is stored as "a", two line
                // breaks, "b".
                CP17Activity.formData.engineersNotes = notesField.getText().toString();
            }
        }
    }

    @Override
    public void saveAnswers() {
        // Anything other than "yes", including an unanswered empty string, is stored as 0, so
        // formData alone cannot tell no from unanswered; allFilled records that difference.
        CP17Activity.formData.warningNotice = firstAnswer.equals("yes") ? 1 : 0;
        CP17Activity.formData.warningLabels = secondAnswer.equals("yes") ? 1 : 0;
        CP17Activity.formData.responsiblePerson = thirdAnswer.equals("yes") ? 1 : 0;
        CP17Activity.formData.installationPass = fourthAnswer.equals("yes") ? 1 : 0;

        // check the data
        if (StringUtils.isEmpty(firstAnswer) ||
                StringUtils.isEmpty(secondAnswer) ||
                StringUtils.isEmpty(thirdAnswer) ||
                StringUtils.isEmpty(fourthAnswer)) {
            allFilled = false;
        } else {
            allFilled = true;
        }


        // The warning does not undo the values already written above.
        if (!allFilled) {
            SnackbarHelper snackbar = new SnackbarHelper(getActivity(), "", -1);
            snackbar.setBackground(Color.DKGRAY);
            snackbar.appendText(getString(R.string.cp17_fill_everything), -1);
            snackbar.show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this fragment,
        // and it reruns the method annotated with request code 909 once all permissions are
        // granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Returns true at once when both calendar permissions are already held. Otherwise it requests
     * them under code 909 with a rationale and returns false.
     */
    @AfterPermissionGranted(909)
    private boolean permission() {
        String[] permsGroup = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        if (EasyPermissions.hasPermissions(getContext(), permsGroup)) {
            return true;
        }

        EasyPermissions.requestPermissions(this, "Sprint Mobile needs to access your calendars so you can create reminders for services?", 909, permsGroup);
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granting checks the yes radio, which sets createCalendarEvent to true through
        // onReminderChecked.
        calendarYesRadio.setChecked(true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial, the choice goes back to the no radio.
        calendarNoRadio.setChecked(true);
        // The settings dialog is shown only when some permission has been permanently denied.
        if (PermissionHelper.newInstance(this).somePermissionPermanentlyDenied(perms)) {
            // this will display a dialog directing them to enable the permission in app settings
            Context context = getContext();
            int topId = -1;
            // TextUtils.isEmpty(null) is true, so each of these four values always resolves to its
            // resource string.
            String rationale = TextUtils.isEmpty(null) ? context.getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : null;
            String title = TextUtils.isEmpty(null) ? context.getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : null;
            String openSettingsText = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
            String setCloseSettingText = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;
            new AppSettingsDialog.Builder(this).setThemeResId(topId).setRationale(rationale).setTitle(title).setPositiveButton(openSettingsText).setNegativeButton(setCloseSettingText).setRequestCode(16061).build().show();
        }
    }


}
