/*
 * Times a two-minute gas meter rate check, takes an initial and a final meter reading, and turns
 * their difference into a rate with gross and net values for the chosen fuel. Start records the
 * start time and posts timerTick on the main-thread handler every 100 ms. The tick updates the
 * clock, sounds an alarm and unlocks the final reading at 1:29, and stops the run at 2:00.
 * Submitting the final reading from the keyboard validates both readings, then calls
 * computeGrossValue, computeNetValue and updateDisplays, which share the talvoBex, grossValue and
 * netValue fields. Once a run has stopped, the options menu offers a PDF item that runs
 * SaveReportTask to store an XML record, a log row and a report, and a Torch item.
 */
package app.talvobex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.SplashScreen;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.calculators.gas_rate.GSActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.database.Logs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.boiler.ReportUtils;

import app.resources.AppSettings;

public class TalvoBexFragment extends BaseFragment {
    /**
     * Wall-clock time in milliseconds at which Start was pressed; each tick measures elapsed time
     * from it.
     */
    public long startTime;
    /**
     * Minutes and seconds of the last tick. They stay set after the run stops, and the menu and
     * the PDF action treat a non-zero pair as proof that a run took place; only resetReadings
     * zeroes them.
     */
    public long minutes;
    public long seconds;
    /**
     * Rate from the readings, 30 times final minus initial; zero until a final reading is accepted
     * or after a reset.
     */
    public double talvoBex;
    public double grossValue;
    public double netValue;
    /**
     * Makes the 1:29 alarm fire once per run; only resetReadings clears it, so starting again
     * without a reset skips the alarm.
     */
    public boolean alarmSounded = false;
    public TextView minutesText, tenthsText, initialReadingField, finalReadingField,
            talvoBexText, grossText, netText;
    /**
     * Created in onPreExecute and kept in a field so onPostExecute can dismiss it.
     */
    public ProgressDialog progressDialog;
    public Button startButton, resetButton, stopButton;
    /**
     * Two decimal places for the three result views, so 2.5667 shows as 2.57.
     */
    public final DecimalFormat formatter = new DecimalFormat("0.00");
    /**
     * Handler bound to the thread that creates the fragment, the main thread, so every runnable
     * posted to it may touch views.
     */
    public final Handler handler = new Handler();
    /**
     * True when no run is in progress; timerTick checks it on each pass and stops rescheduling
     * once it is set.
     */
    public boolean isStopped = true;
    public Spinner fuelSpinner;

    /**
     * Clock loop of a run, posted by startTimer and reposting itself every 100 ms while isStopped
     * is false.
     */
    public final Runnable timerTick = new Runnable() {
        public void run() {

            if (!isStopped) {
                // Elapsed milliseconds since startTime, split into minutes and seconds below.
                float millisecondsCount = System.currentTimeMillis() - startTime;

                double totalSeconds = millisecondsCount / 1000.0;
                // Worked example: 89,450 ms gives 89.45 s, so minutes is (long) 1.49 = 1 and
                // seconds is 89 % 60 = 29, shown as 1:29.
                minutes = (long) ((totalSeconds / 60) % 60);
                seconds = (long) totalSeconds % 60;

                // Seconds are padded to two digits: 0 becomes 00 and 1 to 9 get a leading zero, so
                // 65 s shows as 1:05.
                String minuteString = (minutes == 0) ? "0" : String.valueOf(minutes);
                String secondString = (seconds == 0) ? "00" : String.valueOf(seconds);
                if (seconds > 0 && seconds < 10) {
                    secondString = "0" + secondString;
                }

                // Alarm at 1:29 so the final reading can be entered
                if (!alarmSounded) {
                    // The first tick at 89 s or later within minute one plays the alarm, vibrates
                    // for 450 ms, enables the final reading field and posts showFinalKeyboard.
                    if (seconds > 28 && minutes == 1) {
                        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.alarm_clock);
                        if (mediaPlayer != null) {
                            // Each alarm makes its own player, which releasePlayer stops and frees
                            // once playback completes; MediaPlayer.create returns null when the
                            // sound cannot be prepared, and playback is then skipped.
                            mediaPlayer.setOnCompletionListener(TalvoBexFragment::releasePlayer);
                            mediaPlayer.start();
                        }
                        Vibrator vibrator = (Vibrator) getActivity()
                                .getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(450);
                        finalReadingField.setEnabled(true);
                        handler.postDelayed(showFinalKeyboard, 75);
                        alarmSounded = true;
                    }
                }

                try {
                    // The tenths digit is the third character from the end of the millisecond
                    // count, so 89450 gives 4. Under 100 ms the string has fewer than three
                    // characters, substring throws, and the catch skips the display for that tick.
                    String milliseconds = String.valueOf((long) millisecondsCount);
                    String tenths = milliseconds.substring(milliseconds.length() - 3,
                            milliseconds.length() - 2);

                    minutesText.setText(String.format("%s:%s", minuteString, secondString));
                    tenthsText.setText(String.format("%s%s", '.', tenths));

                    // The measurement ends after two minutes
                    if (minutes == 2) {
                        // At 120,000 ms minutes becomes 2. stopTimer sets isStopped, and the
                        // repost at the end of this pass then runs once and does nothing. The
                        // results shown are whatever the fields hold now, which is zero if no
                        // final reading has been accepted yet.
                        stopTimer();
                        showCompleteDialog();
                        tenthsText.setText(".0");
                        talvoBexText.setText(formatter.format(talvoBex));
                        grossText.setText(formatter.format(grossValue));
                        netText.setText(formatter.format(netValue));
                    }
                } catch (StringIndexOutOfBoundsException ignored) {
                }

                // Reposted outside the try, so a tick whose display was skipped still keeps the
                // loop going until isStopped is set.
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Signals the end of the two-minute run with a second alarm and vibration, then a dialog whose
     * OK button posts showFinalKeyboard so the final reading can be typed.
     */
    public final void showCompleteDialog() {
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.alarm_clock);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener((mp) -> {
                mp.stop();
                mp.release();
            });
            mediaPlayer.start();
        }
        Vibrator vibrator = (Vibrator) getActivity()
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(450);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Sprint_AlertDialog);
        builder.setTitle(getActivity().getString(R.string.complete_dialog_title));
        builder.setMessage(getActivity().getString(R.string.complete_dialog_content));
        builder.setPositiveButton(getActivity().getString(R.string.success_dialog_positive),
                (dialog, which) -> handler.postDelayed(showFinalKeyboard, 75));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shown when the final reading is rejected; OK puts focus back on the final reading field with
     * the keyboard so the value can be corrected.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.Sprint_AlertDialog);
        builder.setTitle(getActivity().getString(R.string.error_dialog_title));
        builder.setIcon(R.drawable.error);
        builder.setMessage(getActivity().getString(R.string.gas_rate_error_dialog_content));
        builder.setPositiveButton(getActivity().getString(R.string.success_dialog_positive),
                (dialog, which) -> handler.postDelayed(showFinalKeyboard, 75));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Focuses the final reading field and asks for the soft keyboard. Callers post it 75 ms after
     * enabling the field or after a dialog button is pressed.
     */
    public final Runnable showFinalKeyboard = new Runnable() {
        @Override
        public void run() {
            finalReadingField.setFocusable(true);
            finalReadingField.requestFocus();
            InputMethodManager mgr =
                    (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(finalReadingField, InputMethodManager.SHOW_IMPLICIT);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_VISIBLE);
        }
    };

    /**
     * Same as showFinalKeyboard for the initial reading field; startTimer posts it 75 ms after
     * enabling that field.
     */
    public final Runnable showInitialKeyboard = new Runnable() {
        @Override
        public void run() {
            initialReadingField.setFocusable(true);
            initialReadingField.requestFocus();
            InputMethodManager mgr = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(initialReadingField, InputMethodManager.SHOW_IMPLICIT);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_VISIBLE);
        }
    };

    /**
     * Shows fixed E6 meter instructions in a cancelable dialog that its OK button dismisses.
     */
    public void showHelp(View view) {
        new SmMessageDialog.Builder(getActivity())
                .icon(R.drawable.info)
                .title("E6 Help")
                .content("Gas rate instructions for meter type E6 *\n\nYou will need to complete " +
                        "two readings to ensure the completion of this operation. Make sure that " +
                        "your Sprint mobile app is opened on \"gas rate\" and located next to the " +
                        "relevant gas meter.\n\nA - First/Initial reading: steps 1-4\n\n" +
                        "1) On the gas meter: press and release button A. \u201cPlease wait...\u201d will " +
                        "appear. Then about 10 seconds later the amount of remaining credit will " +
                        "be displayed [i.e. £7.54 ON] \n\n" +
                        "2) Press and release button A again to display the amount owed. [i.e. £5" +
                        ".00 owed ON]\n(£5.00 owed ON)\n\nAt this stage ensure that ON  is " +
                        "displayed on the gas meter. If OFF is shown the meter is either out of " +
                        "credit or the anti-tamper device has been triggered. No gas will " +
                        "flow under these conditions.\n\n3) Press and release button A for the " +
                        "third time. The static index is then displayed. [i.e. Meter index " +
                        "0000.861 m3]\n\n4) Simultaneously press START on your Sprint mobile " +
                        "and Press & Release button B on the gas meter: \u201cPlease wait…\u201d appears " +
                        "again. The current index will appear in about 10 seconds. [i.e. Meter " +
                        "index 0000.871 m3]. Enter the initial reading on your Sprint Mobile " +
                        "app (tap on the cursor and a digital display will appear).\n\n" +
                        "B- Second reading: steps 5-6, the timing indicated is from when you tap " +
                        "START on the Sprint Mobile\n\n5) After approx 60 seconds the display " +
                        "will go out (hibernate). Do not press buttons A or B, instead proceed " +
                        "to step 6.\n\n6) After 90 seconds exactly an alarm bell and/or a " +
                        "vibration on your Sprint Mobile device will indicate that you have to " +
                        "wake up the display by repeating steps 1, 2 & 3.\n" +
                        "After 120 seconds a second alarm bell and/or vibration on your device " +
                        "will be triggered. This will indicate that you have to press and release " +
                        "button B on the gas meter. You will see \u201cPlease wait…\u201d after about 10 " +
                        "seconds and an updated index will appear [i.e. Meter index 0000.879 m3]" +
                        ".\nEnter the final reading on your Sprint Mobile app (tap on the " +
                        "cursor and a digital display will appear).\n\n\n" +
                        "* These instructions might differ, depending on the gas meter " +
                        "manufacturer/model.\n")
                .cancelable(true, true)
                .positiveButton(getString(R.string.success_dialog_positive), materialDialog ->
                        materialDialog.dismiss())
                .animation(7)
                .show();
    }

    /**
     * Inflates the layout, wires the buttons, the fuel spinner and the final reading listener, and
     * leaves both reading fields disabled until a run starts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gas_rate_layout, container, false);

        AppSettings.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
        Button helpButton = view.findViewById(R.id.help_Button);
        helpButton.setOnClickListener(this::showHelp);

        setHasOptionsMenu(true);

        AppSettings.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
        // The subtitle shows the customer's first address line when the installation id is -1,
        // otherwise AppSettings.installationName.
        long x = AppSettings.installationId;
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .setSubtitle((x == -1)
                        ? ReportUtils.getCurrentAddressLine1()
                        : AppSettings.installationName);

        minutesText = view.findViewById(R.id.minutes);
        tenthsText = view.findViewById(R.id.tenths);

        // The digital-clock font is loaded from assets and applied to both clock views.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/alarm clock.ttf");

        minutesText.setTypeface(font);
        tenthsText.setTypeface(font);

        talvoBexText = view.findViewById(R.id.talvoBex_value);
        grossText = view.findViewById(R.id.gross_value);
        netText = view.findViewById(R.id.net_value);

        fuelSpinner = view.findViewById(R.id.fuel_spinner);
        // Spinner order is fixed here, Natural Gas 0, Butane 1, Propane 2; selectFuel depends on
        // these positions.
        List<String> spinnerArray = new ArrayList<>(3);
        spinnerArray.add("Natural Gas");
        spinnerArray.add("Butane");
        spinnerArray.add("Propane");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_layout,
                spinnerArray);

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout_dropdown);
        fuelSpinner.setAdapter(spinnerAdapter);

        selectFuel("Natural Gas");

        // Keeps the screen on while this window is shown, so the display does not sleep during a
        // two-minute run.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        startButton = view.findViewById(R.id.start_button);
        // Hides any open keyboard, then starts the run; startTimer then brings the keyboard back
        // on the initial reading field.
        startButton.setOnClickListener(arg0 -> {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(initialReadingField.getWindowToken(), 0);
            startTimer();
        });

        stopButton = view.findViewById(R.id.stop_button);
        stopButton.setOnClickListener(arg0 -> stopTimer());

        resetButton = view.findViewById(R.id.reset_button);
        resetButton.setOnClickListener(arg0 -> resetReadings());
        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);

        // Both reading fields stay disabled until startTimer enables the initial one and the 1:29
        // alarm enables the final one.
        initialReadingField = view.findViewById(R.id.initial_reading);
        initialReadingField.setEnabled(false);

        finalReadingField = view.findViewById(R.id.final_reading);
        finalReadingField.setEnabled(false);

        // Runs on the keyboard's editor action for the final reading. Every branch returns false,
        // so the event is not consumed and the default action still runs.
        finalReadingField.setOnEditorActionListener((v, actionId, event) -> {

            String initialReadingString = initialReadingField.getText().toString(),
                    finalReadingString = finalReadingField.getText().toString();

            try {
                // Rejected: an empty final reading, an initial reading above the final, or any
                // text Double.parseDouble cannot read, which includes an empty initial reading.
                // Equal readings pass and give a rate of zero.
                if (finalReadingString.isEmpty() ||
                        Double.parseDouble(initialReadingString) >
                                Double.parseDouble(finalReadingString)) {
                    showErrorDialog();
                    return false;
                }
            } catch (NumberFormatException ignored) {
                showErrorDialog();
                return false;
            }

            double initialReadingValue = Double.parseDouble(initialReadingString);
            // Worked example: initial 0.871 and final 0.879 differ by 0.008, so talvoBex is 0.24.
            // With Natural Gas and the default 38.50, gross is 0.24 × 38.50 / 3.6 ≈ 2.5667 and net
            // is 2.5667 / 1.11 ≈ 2.3123, shown as 0.24, 2.57 and 2.31.
            talvoBex = 30 * (Double.parseDouble(finalReadingString) - initialReadingValue);

            // Gross must be computed before net, since computeNetValue divides the current
            // grossValue.
            computeGrossValue(fuelSpinner.getSelectedItem().toString());

            computeNetValue();
            updateDisplays();

            return false;
        });

        // Any earlier listener is cleared before this one is set.
        fuelSpinner.setOnItemSelectedListener(null);
        fuelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // selectFuel moves the spinner to the position just chosen, so the selection stays
                // the same.
                String fuel = (String) parent.getItemAtPosition(pos);
                selectFuel(fuel);
                // The gross value is recomputed from the rate with the new fuel's calorific value,
                // then the net value from that gross value.
                computeGrossValue(fuel);
                grossText.setText(formatter.format(grossValue));
                computeNetValue();
            }
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        return view;
    }

    /**
     * Item ids 0 and 1 are the PDF and Torch items added in onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        switch (itemId) {
            // Up navigation stops and clears the run before popping this fragment off the back
            // stack.
            case android.R.id.home:
                stopTimer();
                resetReadings();
                getActivity().getSupportFragmentManager().popBackStack();
                return false;
            case 0:
                // With no customers stored, an error dialog is shown instead of a report.
                if (database.countCustomers() == 0) {
                    new SmMessageDialog.Builder(getActivity())
                            .icon(R.drawable.error)
                            .title(getActivity().getString(R.string.error_dialog_title))
                            .content(getActivity().getString(R.string.pdf_report_no_job_reference))
                            .cancelable(true, true)
                            .positiveButton(getString(R.string.success_dialog_positive), Dialog::dismiss)
                            .animation(7)
                            .show();
                    return true;
                }
                // The report is saved only after a stopped run with some elapsed time, the same
                // test that adds the PDF item to the menu.
                if (isStopped && (minutes != 0 || seconds != 0))
                    new SaveReportTask().execute();
                return true;
            case 1:
                // The torch is toggled on an AsyncTask background thread.
                new TorchTask().execute();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Begins a run: shows the loading text in the results, locks Start, Reset and the fuel
     * spinner, and sets isStopped false before the first tick. Stop stays enabled so the run can
     * be ended early.
     */
    public final void startTimer() {
        talvoBexText.setText(R.string.dialog_loading);
        grossText.setText(R.string.dialog_loading);
        netText.setText(R.string.dialog_loading);
        startButton.setEnabled(false);
        resetButton.setEnabled(false);
        fuelSpinner.setEnabled(false);
        fuelSpinner.setFocusable(false);
        isStopped = false;
        resetButton.setTextColor(Color.GRAY);
        startButton.setTextColor(Color.GRAY);

        // startTime is taken again on every start, so the clock counts from zero. Readings and
        // alarmSounded are not cleared here, only by resetReadings.
        startTime = System.currentTimeMillis();
        initialReadingField.setEnabled(true);
        handler.postDelayed(showInitialKeyboard, 75);
        // Removing any queued tick before posting keeps a single tick loop running if a run is
        // started again.
        handler.removeCallbacks(timerTick);
        handler.postDelayed(timerTick, 0);
    }

    /**
     * Ends a run: unlocks Start, Reset and the spinner, sets isStopped, drops the queued tick, and
     * invalidates the menu so onCreateOptionsMenu can add the PDF item.
     */
    public final void stopTimer() {
        super.onStop();
        startButton.setEnabled(true);
        resetButton.setEnabled(true);
        fuelSpinner.setEnabled(true);
        fuelSpinner.setFocusable(true);
        isStopped = true;
        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);
        handler.removeCallbacks(timerTick);
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Completion listener that stops and releases a player, so each alarm frees its own resources.
     */
    public static void releasePlayer(MediaPlayer mp) {
        mp.stop();
        mp.release();
    }

    /** The gross value of the rate with the calorific value of the fuel. */
    private void computeGrossValue(String fuel) {
        SharedPreferences sharedPreferences = PreferenceManager.
                getDefaultSharedPreferences(getActivity());

        // The calorific value is read from preferences as a string, with a default for each
        // fuel. If a stored value is not numeric, Double.valueOf throws here, outside the try
        // of the reading check.
        switch (fuel) {
            // Each case multiplies the rate by the fuel's calorific value and divides by 3.6. A
            // fuel name not in the switch leaves grossValue as it was.
            case "Natural Gas":
                grossValue = talvoBex *
                        Double.valueOf(sharedPreferences.getString("calorificValue", "38.50")) / 3.6;
                break;
            case "Propane":
                grossValue = talvoBex *
                        Double.valueOf(sharedPreferences.getString("calorificValuePropane", "95.8")) / 3.6;
                break;
            case "Butane":
                grossValue = talvoBex *
                        Double.valueOf(sharedPreferences.getString("calorificValueButane", "126.0")) / 3.6;
                break;
        }
    }

    /**
     * Divides grossValue by a fixed factor for the fuel selected in the spinner and writes the
     * result to netText. With gross 2.5667 and Natural Gas, net is 2.5667 / 1.11 ≈ 2.31. An
     * unknown fuel leaves netValue unchanged.
     */
    public final void computeNetValue() {
        switch (fuelSpinner.getSelectedItem().toString()) {
            case "Natural Gas":
                netValue = grossValue / 1.11;
                break;
            case "Propane":
                netValue = grossValue / 1.09;
                break;
            case "Butane":
                netValue = grossValue / 1.08;
                break;
        }

        netText.setText(formatter.format(netValue));
    }

    /**
     * Writes talvoBex and grossValue to their views; netText is already written by
     * computeNetValue.
     */
    public final void updateDisplays() {
        talvoBexText.setText(formatter.format(talvoBex));
        grossText.setText(formatter.format(grossValue));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Marks the run stopped and removes every pending runnable on the handler, so no tick or
     * keyboard request runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        isStopped = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Rebuilt each time stopTimer or resetReadings invalidates the menu. PDF appears only after a
     * stopped run with elapsed time and when AppSettings.doNotCreatePDF is false; Torch is always
     * added.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if (minutes != 0 || seconds != 0)
            if (isStopped)
                if (!AppSettings.doNotCreatePDF)
                    menu.add(Menu.NONE, 0, Menu.NONE, "PDF")
                            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        menu.add(Menu.NONE, 1, Menu.NONE, "Torch").setIcon(R.drawable.flash_icon_white).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns the views and every computed field to the pre-run state and clears alarmSounded so
     * the next run can sound the 1:29 alarm. Invalidating the menu then drops the PDF item,
     * because minutes and seconds are now zero. Button enabled states are left as they are.
     */
    public final void resetReadings() {
        talvoBexText.setText(R.string.dialog_loading);
        grossText.setText(R.string.dialog_loading);
        netText.setText(R.string.dialog_loading);
        initialReadingField.setText("");
        finalReadingField.setText("");
        minutesText.setText(R.string.dialog_loading);
        tenthsText.setText(".0");
        minutes = 0;
        seconds = 0;
        talvoBex = 0;
        grossValue = 0;
        netValue = 0;
        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);
        alarmSounded = false;
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Moves the spinner to the position built in onCreateView for a fuel name; any other name
     * leaves the selection unchanged.
     */
    public final void selectFuel(String fuelType) {
        switch (fuelType) {
            case "Natural Gas":
                fuelSpinner.setSelection(0);
                break;
            case "Butane":
                fuelSpinner.setSelection(1);
                break;
            case "Propane":
                fuelSpinner.setSelection(2);
                break;
        }
    }

    /**
     * Saves a finished run. onPreExecute shows a non-cancelable progress dialog, doInBackground
     * builds the XML, stores a log row and generates the report, and onPostExecute offers to open
     * the logs.
     */
    public class SaveReportTask extends AsyncTask<Void, Void, Void> {

        /**
         * Negative button handler of the success dialog. Unless AppSettings.skipBackStack is set,
         * it starts a stack of SplashScreen's parents, HomeActivity and BluetoothFGAGetLog and
         * dismisses the dialog. It then starts ViewLogsActivity and finishes the current activity.
         */
        public void openLogs(Dialog materialDialog) {
            ViewLogsActivity.setSiteMode(false);
            Intent intent = new Intent(getActivity(), ViewLogsActivity.class);
            if (!AppSettings.skipBackStack) {
                if (!AppSettings.skipBackStack) {
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(getActivity());
                    stackBuilder.addParentStack(SplashScreen.class);
                    Intent myIntent = new Intent(getActivity(), HomeActivity.class);
                    stackBuilder.addNextIntent(myIntent);
                    Intent intent2 = new Intent(getActivity(), BluetoothFGAGetLog.class);
                    stackBuilder.addNextIntent(intent2);
                    stackBuilder.startActivities();
                    materialDialog.dismiss();
                }
            }
            startActivity(intent);
            getActivity().finish();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity(), R.style.Sprint_ProgressDialogStyle);
            progressDialog.setMessage(getActivity().getString(R.string.generating_report_dialog));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            Logs reportLog = new Logs();
            long installID = AppSettings.currentCustomerId;
            StringBuilder xml;
            String appVer = AppSettings.currentReference;
            // Log number for the current customer; it goes into the file title, the XML log_id and
            // the log row.
            int log = database.getLogNumber(AppSettings.currentCustomerId);

            Date currentLocalTime = Calendar.getInstance().getTime();
            // Date and time use fixed UK patterns, so the same strings feed the title, the XML and
            // the dateTime parse below.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
            String currentDate = dateFormat.format(currentLocalTime);
            SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.UK);
            String currentTime = time.format(currentLocalTime);

            // Slashes and colons are replaced with hyphens, since a slash separates path parts,
            // giving a title such as Gas Rate <log> dd-MM-yyyy HH-mm.pdf.
            String docTitle = "Gas Rate " + log + " " + currentDate + " " + currentTime + ".pdf",
            formattedTitle = docTitle.replace("/", "-").replace(":", "-");

            String instID = AppSettings.fgaAddress, lastCalibration;
            // A RuntimeException from the calibration lookup leaves the calibration_due attribute
            // empty.
            try {
                lastCalibration = database.getFgaCalibrationDueDate(instID);
            } catch (RuntimeException e) {
                getActivity();
                lastCalibration = "";
            }
            String fgaSerial = database.getFgaSerialNumber(instID);

            // The XML is assembled by hand with \r line ends; a null serial number becomes an
            // empty attribute.
            xml = new StringBuilder(300);
            xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r");
            xml.append("<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r");
            xml.append("<FGA_Message>\r");
            xml.append("\t<Device_descriptor\r");
            xml.append("\t\tinstrument=\"Sprint Mobile\"\r");
            xml.append("\t\tmanufacturer=\"Example Instruments Ltd\"\r");
            xml.append("\t\tsoftware_version=\"");
            xml.append("2.1.25");
            xml.append("\"\r");
            xml.append("\t\tserial_number=\"");
            xml.append((fgaSerial != null ? fgaSerial : ""));
            xml.append("\"\r");
            xml.append("\t\tcalibration_due=\"");
            xml.append(lastCalibration);
            xml.append("\"/>\r");

            xml.append("\t<Gas_rate\r");
            xml.append("\t\ttime=\"");
            xml.append(currentTime);
            xml.append("\"\r");
            xml.append("\t\tdate=\"");
            xml.append(currentDate);
            xml.append("\"\r");
            xml.append("\t\tlog_id=\"");
            xml.append(log);
            xml.append("\"\r");
            xml.append("\t\tfuel_type=\"");
            xml.append(fuelSpinner.getSelectedItem().toString());
            xml.append("\"\r");
            xml.append("\t\tmeter=\"");
            xml.append(getString(R.string.gas_rate_e6));
            xml.append("\">\r");

            xml.append("\t\t\t<Readings\r");
            xml.append("\t\t\tgas_rate=\"");
            // Rate, gross and net are written with two decimal places, matching the on-screen
            // formatter.
            xml.append(String.format("%.2f", talvoBex));
            xml.append("\"\r");
            xml.append("\t\t\tgross=\"");
            xml.append(String.format("%.2f", grossValue));
            xml.append("\"\r");
            xml.append("\t\t\tnet=\"");
            xml.append(String.format("%.2f", netValue));
            xml.append("\"/>\r");
            xml.append("\t</Gas_rate>\r");
            xml.append("</FGA_Message>");

            ReportUtils.insertCustomerXml(getActivity(), xml, false);

            // The log row carries the XML, the formatted title as pdfFile, and the date, time and
            // log number used above.
            reportLog.xml = xml.toString();
            reportLog.customerId = installID;
            reportLog.date = currentDate;
            reportLog.pdfFile = formattedTitle;
            reportLog.reference = appVer;
            reportLog.time = currentTime;
            reportLog.logNo = log;
            reportLog.logType = 3;
            reportLog.reportType = "Gas Rate";
            reportLog.installationId = AppSettings.installationId;
            reportLog.passed = 2;
            try {
                // dateTime is seconds since the epoch at minute precision, parsed back from the
                // date and time strings; if parsing fails it keeps its default.
                reportLog.dateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK)
                        .parse(currentDate + " " + currentTime).getTime() / 1000;
            } catch (Exception ignored) {}

            Cursor cursor;
            if (database.isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {
                // Jobs at the customer's own address take their details from the customer's appliance and
                // store site id -1. Other jobs take them from the site's appliance.
                reportLog.installationId = -1;
                cursor = database.getAcsCursorForCustomer(AppSettings.currentCustomerId);
                // When the cursor has no rows, the appliance fields stay unset.
                if (cursor.moveToFirst()) {
                    reportLog.location = cursor.getString(cursor.getColumnIndex("location"));
                    reportLog.applianceType = cursor.getString(cursor.getColumnIndex("applianceType"));
                    reportLog.make = cursor.getString(cursor.getColumnIndex("make"));
                    reportLog.model = cursor.getString(cursor.getColumnIndex("model"));
                    reportLog.serialNumber = cursor.getString(cursor.getColumnIndex("serialNumber"));
                }
            } else {
                // The site id is looked up again for the row, while the appliance cursor uses
                // AppSettings.installationId, which onCreateView set from the same lookup.
                reportLog.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
                cursor = database.getAcsCursorForInstallation(AppSettings.installationId);
                if (cursor.moveToFirst()) {
                    reportLog.location = cursor.getString(cursor.getColumnIndex("location"));
                    reportLog.applianceType = cursor.getString(cursor.getColumnIndex("applianceType"));
                    reportLog.make = cursor.getString(cursor.getColumnIndex("make"));
                    reportLog.model = cursor.getString(cursor.getColumnIndex("model"));
                    reportLog.serialNumber = cursor.getString(cursor.getColumnIndex("serialNumber"));
                }
            }

            // The cursor from either branch is closed before the row is inserted.
            cursor.close();
            // The id returned for the new row selects the record that generateReport turns into
            // the report.
            long documentId = database.insertLog(reportLog, true);

            ReportUtils.generateReport(getActivity(), documentId, "", "", false);

            // Records a select_content analytics event for a Gas Rate E6 report.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Report");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Gas Rate E6");
            mFirebaseAnalytics.logEvent("select_content", bundle);

            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            progressDialog.setMessage("");
        }

        /**
         * Runs on the main thread after saving. The positive button closes the dialog only, and
         * the negative one calls openLogs.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            new SmMessageDialog.Builder(getActivity())
                    .icon(R.drawable.pdf)
                    .title(getActivity().getString(R.string.generating_report_success_title))
                    .content(getActivity().getString(R.string.generating_report_open_logs_prompt))
                    .cancelable(true, true)
                    .positiveButton(getString(R.string.success_dialog_positive), materialDialog -> {

                    })
                    .negativeButton(getString(R.string.pdf_dialog_negative), this::openLogs)
                    .animation(7)
                    .show();
        }
    }

    /**
     * Toggles the torch through GSActivity.toggleTorch on a background thread; it returns nothing
     * and does no main-thread work afterwards.
     */
    public class TorchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            GSActivity.toggleTorch(getContext());
            return null;
        }
    }
}
