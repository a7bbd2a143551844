/*
 * Runs a two-minute timed meter test and turns a start and an end meter reading into a rate, plus
 * gross and net values for the chosen fuel. The start button, or the editor action on the start
 * field, begins timerTask, which redraws the clock every 100 ms and stops itself at two minutes
 * with a sound, a vibration and an alert whose OK moves focus to the end field. The end field's
 * editor action computes talvoBex, then grossValue, then netValue, in that order, and shows them.
 * The shared fields stopped, minutes and seconds decide whether the options menu offers a PDF, and
 * SavePdfTask reads the three results to store a log and generate the report.
 */
package app.talvobex;

import androidx.core.app.TaskStackBuilder;

import android.app.Activity;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.boiler.ReportUtils;
import app.database.Logs;
import app.resources.AppSettings;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.SplashScreen;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.calculators.gas_rate.GSActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util.ManualRegistry;

public class TalvoBexFragment4 extends BaseFragment {
    public Button startButton;
    public Spinner fuelSpinner;
    public Button stopButton;
    public Button resetButton;
    /**
     * Created in SavePdfTask.onPreExecute and dismissed in its onPostExecute, so the field carries
     * the dialog across the background step.
     */
    public ProgressDialog progressDialog;

    /**
     * Every result view uses this pattern, so values always show two decimals; for example
     * 160.41666 becomes "160.42", with DecimalFormat's default half-even rounding.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Wall-clock milliseconds taken in startTimer; timerTask measures elapsed time against it on
     * each tick.
     */
    public long startTime;
    /**
     * Set by timerTask and zeroed by resetReadings; a nonzero value is what marks a finished
     * timing, which the menu and the PDF action both check.
     */
    public long minutes;
    public long seconds;

    /**
     * Rate from the end field's action as (end - start) * 30; grossValue and netValue are derived
     * from it.
     */
    public double talvoBex;
    public double grossValue;
    public double netValue;

    public TextView minutesView;
    public TextView tenthsView;
    public TextView talvoBexView;
    public TextView grossView;
    public TextView netView;
    public TextView startField;
    public TextView endField;

    /**
     * Drives the repeating timerTask and the short delayed focus tasks posted from dialog buttons.
     */
    public final Handler handler = new Handler();
    /**
     * Starts true, so before the first start the fragment counts as idle and timerTask does
     * nothing if it is run.
     */
    public boolean stopped = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Rebuilt whenever stopTimer or resetReadings invalidate the menu, so the PDF item appears
     * after a stop and disappears after a reset; item ids 0 and 1 are the ones
     * onOptionsItemSelected switches on.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        /* Only add PDF to menu once the timer has run and is stopped */
        if (((minutes != 0) || (seconds != 0)) && stopped && (!AppSettings.doNotCreatePDF)) {
            // Shown only when some time was recorded, the timer is not running and the setting
            // allows PDFs; for example, minutes 2, seconds 0 and stopped true adds the item.
            menu.add(0, 0, 0, "PDF")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        menu.add(0, 1, 0, "Torch").setIcon(R.drawable.toggle)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout, looks up the installation id used later by onViewCreated and
        // SavePdfTask, sets up the fuel list, and wires the buttons, both reading fields and the
        // spinner.
        View rootView = inflater.inflate(R.layout.fragment_gas_rate_fragment4, container, false);
        setHasOptionsMenu(true);
        AppSettings.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);

        minutesView = (TextView) rootView.findViewById(R.id.gas_rate_timerMinutes);
        tenthsView = (TextView) rootView.findViewById(R.id.gas_rate_tenths);

        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/alarm clock.ttf");
        minutesView.setTypeface(tf);
        tenthsView.setTypeface(tf);

        talvoBexView = (TextView) rootView.findViewById(R.id.gas_rate_value);
        grossView = (TextView) rootView.findViewById(R.id.gas_rate_gross);
        netView = (TextView) rootView.findViewById(R.id.gas_rate_net);
        fuelSpinner = (Spinner) rootView.findViewById(R.id.gas_rate4_fuelType);
        // The order and spelling of these names must match the positions in selectFuel and the
        // case labels in updateGrossValue and updateNetValue, because the selected item's text is
        // what those switches match.
        List<String> list = new ArrayList<>(3);
        list.add("Natural Gas");
        list.add("Butane");
        list.add("Propane");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_row_white, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_row_white_toggled);
        fuelSpinner.setAdapter(dataAdapter);
        // Done before the selection listener is attached below.
        selectFuel("Natural Gas");

        // Keeps the display awake so the screen does not turn off during the two-minute count.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        startButton = (Button) rootView.findViewById(R.id.gas_rate_btnStart);
        startButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startTimer();
            }
        });

        stopButton = (Button) rootView.findViewById(R.id.gas_rate_btnStop);
        stopButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                stopTimer();
            }
        });

        resetButton = (Button) rootView.findViewById(R.id.gas_rate_btnReset);
        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                resetReadings();
            }

        });

        /* Change the initial colour of the buttons */
        resetButton.setTextColor(Color.WHITE);
        // White marks a usable button; startTimer greys start and reset while the timer runs, and
        // stopTimer and resetReadings set them back to white.
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);

        startField = (TextView) rootView.findViewById(R.id.gas_rate_volume1);
        startField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // An empty start reading shows a warning whose OK puts focus back on the start
                // field, and the timer is not started.
                if (startField.getText().toString().isEmpty()) {
                    showEmptyStartDialog();
                } else {
                    startField.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService
                            (Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(startField.getWindowToken(), 0);
                    // Starts the same way as the start button does.
                    startTimer();
                }
                // Returning false leaves the editor action unconsumed, so the default handling of
                // the action still runs.
                return false;
            }
        });

        endField = (TextView) rootView.findViewById(R.id.gas_rate_volume2);
        endField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String stringStartValue = startField.getText().toString();
                String stringEndValue = endField.getText().toString();

                try {
                    // Rejects an empty end reading or an end below the start; equal readings pass
                    // and give a rate of zero, and an empty or non-numeric start fails the parse
                    // and lands in the catch below.
                    if (stringEndValue.isEmpty() || (Double.parseDouble(stringStartValue) > Double.parseDouble(stringEndValue))) {
                        showInvalidReadingDialog();
                        return false;
                    }
                } catch (NumberFormatException nfe) {
                    showInvalidReadingDialog();
                    return false;
                }

                // These parses cannot fail here, because the same strings were parsed in the check
                // above.
                double startValue = Double.parseDouble(stringStartValue);
                double endValue = Double.parseDouble(stringEndValue);
                // Worked example: start 100.00 and end 100.50 give (0.50) * 30 = 15.0.
                talvoBex = (endValue - startValue) * 30;
                // The spinner's current fuel picks which calorific value scales the rate.
                updateGrossValue(fuelSpinner.getSelectedItem().toString());

                // Net is derived from the gross value just computed, so this call must follow
                // updateGrossValue.
                updateNetValue();

                // Writes the rate and gross views; the net view was already written by
                // updateNetValue.
                updateGasValues();
                return false;
            }
        });

        // Any earlier listener is cleared before the new one is attached.
        fuelSpinner.setOnItemSelectedListener(null);

    /* Call this method when an item is selected in the dropdown */
        fuelSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {

                // The item's text, not its position, selects the fuel, so it must match the case
                // labels in the update methods.
                String fuelType = (String) parentView.getItemAtPosition(position);
                selectFuel(fuelType);
                // Changing the fuel recalculates the gross value from the existing rate with the
                // new fuel's calorific value, then the net value from that gross value.
                updateGrossValue(fuelType);
                // updateGrossValue writes no view, so the gross view is refreshed here; the rate
                // view keeps its value because the rate does not depend on fuel.
                grossView.setText(decimalFormat.format(grossValue));
                updateNetValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        return rootView;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Ids 0 and 1 are the PDF and torch items added in onCreateOptionsMenu.
        int id = item.getItemId();

        switch (id) {

            case 0:
                // With no customers stored a warning is shown and no report is made.
                if (database.countCustomers() == 0) {

                    new SmMessageDialog.Builder(getActivity()).icon(R.drawable.dialog_warning_white)
                            .title(getActivity().getString(R.string.dialog_warning))
                            .content(getActivity().getString(R.string.gas_rate_pdf_no_customer_warning))
                            .cancelable(true, true)
                            .positiveButton(getString(R.string.dialog_ok), Dialog::dismiss)
                            .animation(7)
                            .show();
                } else if (stopped && ((minutes != 0) || (seconds != 0))) {
                    // The PDF runs only for a stopped, completed timing; otherwise the tap does
                    // nothing but is still reported as handled.
                    new SavePdfTask().execute();
                }
                return true;
            case 1:
                // The torch toggle runs on a background thread through the task below.
                new GasCalcLaunchTask().execute();
                return true;
            case android.R.id.home:
                // The timer is stopped before the readings are reset and the fragment is popped;
                // the break then falls through to return false.
                stopTimer();
                resetReadings();
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return false;

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Ends the host activity when the system reports low memory, unless the fragment is
        // already detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && (((AppCompatActivity) getActivity()).getSupportActionBar() != null)) {

            // Set in onCreateView, which runs before this method; -1 shows the current address
            // line as the subtitle, and any other id shows the installation name.
            long selectedInstallation = AppSettings.installationId;

            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(
                    selectedInstallation == -1 ? ReportUtils.getCurrentAddressLine1() : AppSettings.installationName);
        }
    }

    /**
     * This method resets everything back to its original state
     */
    public final void resetReadings() {

        // Clears the results, the readings and the clock, and zeroes the stored values; the reset
        // button is disabled while timing, and the home action calls stopTimer before this.
        talvoBexView.setText(R.string.gas_rate_readingDefault);
        grossView.setText(R.string.gas_rate_readingDefault);
        netView.setText(R.string.gas_rate_readingDefault);
        // The start field stays disabled until the next startTimer enables it.
        startField.setEnabled(false);
        startField.setText("");
        endField.setText("");

        minutesView.setText(R.string.gas_rate_readingDefault);
        tenthsView.setText(".0");
        // Zeroing minutes and seconds is what hides the PDF item once the menu is rebuilt below.
        minutes = 0;
        seconds = 0;
        talvoBex = 0;
        grossValue = 0;
        netValue = 0;
        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);

        getActivity().supportInvalidateOptionsMenu();

    }

    /**
     * Makes the fuel spinner and both reading fields usable and focusable; both startTimer and
     * stopTimer call it.
     */
    public final void enableInputs() {
        fuelSpinner.setEnabled(true);
        fuelSpinner.setFocusable(true);
        endField.setFocusable(true);
        startField.setFocusableInTouchMode(true);
        startField.setFocusable(true);
        endField.setFocusableInTouchMode(true);
    }

    /**
     * Maps a fuel name to its spinner position in the list built in onCreateView; a name with no
     * matching case leaves the selection unchanged.
     */
    public final void selectFuel(String mode) {

        switch (mode) {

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
     * Runnable used for calculating and displaying timer duration
     */
    public final Runnable timerTask = new Runnable() {
        // Each tick works out elapsed time from startTime instead of counting ticks, so late
        // deliveries do not make the clock drift.
        public void run() {
            if (!stopped) {
                // A float holds whole milliseconds exactly up to 16,777,216, far above the two
                // minutes this clock runs.
                float millis = System.currentTimeMillis() - startTime;
                double secondsFull = (millis / 1000.0);
                // For example, 65432 ms gives secondsFull 65.432, so minutes 1 and seconds 5,
                // shown as "1:05".
                minutes = (long) ((secondsFull / 60) % 60);
                seconds = ((long) secondsFull) % 60;
                String minutesDisplayValue = minutes == 0 ? "0" : String.valueOf(minutes);
                String secondsDisplayValue = seconds == 0 ? "00" : String.valueOf(seconds);

                // Pads one-digit seconds, turning 5 into "05"; zero is already "00" from the line
                // above.
                if (seconds > 0 && seconds < 10) {
                    secondsDisplayValue = "0" + secondsDisplayValue;
                }

                try {
                    /* Take the tenths-of-a-second digit from the elapsed millis */
                    String fractionOfSecond = String.valueOf((long) millis);
                    // Takes the hundreds-of-milliseconds digit: "65432" gives "4", shown as ".4";
                    // under 100 ms the string has fewer than three characters, the substring
                    // throws, and the catch skips drawing for that tick.
                    fractionOfSecond = fractionOfSecond.substring(fractionOfSecond.length() - 3, fractionOfSecond.length() - 2);
                    minutesView.setText(String.format("%s:%s", minutesDisplayValue, secondsDisplayValue));
                    tenthsView.setText(String.format("%s%s", '.', fractionOfSecond));

                    // Two minutes ends the test automatically, and the results computed so far are
                    // shown; they stay at zero if no valid end reading was entered.
                    if (minutes >= 2) {
                        stopTimer();
                        showTimerDone();
                        tenthsView.setText(".0");
                        talvoBexView.setText(decimalFormat.format(talvoBex));
                        grossView.setText(decimalFormat.format(grossValue));
                        netView.setText(decimalFormat.format(netValue));
                    }
                } catch (StringIndexOutOfBoundsException e) {
                }

                // When stopTimer ran in this same tick, this still posts one more run, which
                // returns at the stopped check without posting again.
                handler.postDelayed(this, 100);

            }
        }
    };

    /**
     * Asks for the soft keyboard on the given field, then sets the window's soft input state to
     * visible or hidden according to show.
     */
    public final void showKeyboard(Boolean show, TextView editText) {

        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService
                (Activity.INPUT_METHOD_SERVICE);

        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        getActivity().getWindow().setSoftInputMode(
                show ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        );
    }

    /** The gross value of the rate with the calorific value of the fuel. */
    private void updateGrossValue(String fuelType) {
        // Worked example for natural gas with the default: 15.0 * 38.50 / 3.6 = 160.4167; an
        // unknown fuel name leaves grossValue as it was.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        switch (fuelType) {
            case "Natural Gas":
                // Calorific values are stored as preference strings and fall back to the defaults
                // shown; a stored string that is not a number makes Double.valueOf throw
                // NumberFormatException.
                grossValue = (talvoBex * Double.valueOf(sharedPrefs.getString("calorificValue", "38.50"))) / 3.6;
                break;

            case "Butane":
                grossValue = (talvoBex * Double.valueOf(sharedPrefs.getString("calorificValueButane", "126.0"))) / 3.6;
                break;

            case "Propane":
                grossValue = (talvoBex * Double.valueOf(sharedPrefs.getString("calorificValuePropane", "95.8"))) / 3.6;
                break;
        }
    }

    /**
     * Reads the fuel from the spinner instead of taking a parameter, so the spinner must already
     * show the fuel used for grossValue; for example, 160.4167 / 1.11 = 144.52 for natural gas.
     */
    public final void updateNetValue() {
        String fuelType = fuelSpinner.getSelectedItem().toString();
        switch (fuelType) {
            case "Natural Gas":
                netValue = grossValue / 1.11;
                break;

            case "Butane":
                netValue = grossValue / 1.08;
                break;

            case "Propane":
                netValue = grossValue / 1.09;
                break;
        }

        netView.setText(decimalFormat.format(netValue));
    }

    /**
     * Shows the current rate and gross; the net view is written separately by updateNetValue.
     */
    public final void updateGasValues() {

        talvoBexView.setText(decimalFormat.format(talvoBex));
        grossView.setText(decimalFormat.format(grossValue));

    }

    /**
     * This method begins the timer
     */
    public final void startTimer() {
        // Used by both the start button and the start field's action; it enables and focuses the
        // start field, blanks the results and greys start and reset while leaving stop active.
        startField.setEnabled(true);
        startField.requestFocus();
        talvoBexView.setText(R.string.gas_rate_readingDefault);
        grossView.setText(R.string.gas_rate_readingDefault);
        netView.setText(R.string.gas_rate_readingDefault);
        startButton.setEnabled(false);
        resetButton.setEnabled(false);
        enableInputs();
        stopped = false;
        resetButton.setTextColor(Color.GRAY);
        startButton.setTextColor(Color.GRAY);
        startTime = System.currentTimeMillis();
        // Removing pending callbacks first keeps a second start from running two timer loops at
        // once.
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, 0);
        showKeyboard(true, startField);
    }

    /**
     * This method stops the timer and sets all flags
     */
    public final void stopTimer() {
        // Marks the timer idle, turns the buttons back on and rebuilds the menu so the PDF item
        // can appear; it is called from the stop button, the home action and timerTask at two
        // minutes.
        super.onStop();
        startField.setEnabled(false);
        startButton.setEnabled(true);
        resetButton.setEnabled(true);
        enableInputs();
        stopped = true;
        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);
        // Removes the pending tick; a run already executing still makes one final post, which then
        // exits at its stopped check.
        handler.removeCallbacks(timerTask);
        // Guarded because the home action and timerTask can reach here while the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * Being static, the listener holds no reference to the fragment; it stops and releases each
     * player once its sound finishes.
     */
    public static class CompletionStopListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.stop();
            mp.release();
        }
    }

    public final void showTimerDone() {
        try {

                // MediaPlayer.create returns null when the sound cannot be prepared, in which case
                // only the vibration and the dialog follow.
                MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.timer_done);
                if (mp != null){
                    mp.setOnCompletionListener(new CompletionStopListener());
                    mp.start();
                }

            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 450 ms.
            vibrator.vibrate(450);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialog);
            builder.setTitle(getActivity().getString(R.string.dialog_timer_done));
            builder.setMessage(getActivity().getString(R.string.dialog_timer_done_content));
            // Pressing OK focuses the end field after 75 ms so the end reading can be typed
            // straight away.
            builder.setPositiveButton(getActivity().getString(R.string.dialog_ok), (dialog, which) -> handler.postDelayed(focusEndTask, 75));
            builder.create().show();
        } catch (Exception e) {

        }

    }

    /**
     * Shown for an empty, non-numeric or too-low end reading; its OK focuses the end field again
     * after 75 ms.
     */
    public final void showInvalidReadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialog);
        builder.setTitle(getActivity().getString(R.string.dialog_warning));
        builder.setIcon(R.drawable.dialog_warning_white);
        builder.setMessage(getActivity().getString(R.string.gas_rate_invalid_reading_message));
        builder.setPositiveButton(getActivity().getString(R.string.dialog_ok), (dialog, which) -> handler.postDelayed(focusEndTask, 75));
        builder.create().show();
    }

    /**
     * Shown when the start field's action fires with no text; its OK focuses the start field again
     * after 75 ms.
     */
    public final void showEmptyStartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialog);
        builder.setTitle(getActivity().getString(R.string.dialog_warning));
        builder.setIcon(R.drawable.dialog_warning_white);
        builder.setMessage(getActivity().getString(R.string.gas_rate_empty_start_message));
        builder.setPositiveButton(getActivity().getString(R.string.dialog_ok), (dialog, which) -> handler.postDelayed(focusStartTask, 75));
        builder.create().show();
    }

    /**
     * Posted with a delay from dialog buttons; it makes the start field focusable, focuses it and
     * raises the keyboard.
     */
    public final Runnable focusStartTask = () -> {

        startField.setFocusable(true);
        startField.requestFocus();
        showKeyboard(true, startField);
    };

    /**
     * Does the same for the end field after the timer alert or an invalid-reading warning.
     */
    public final Runnable focusEndTask = () -> {

        endField.setFocusable(true);
        endField.requestFocus();
        showKeyboard(true, endField);
    };

    /**
     * Shows a blocking progress dialog, builds the XML and the log record, stores them and
     * generates the report in the background, then offers to open the logs.
     */
    public class SavePdfTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity(), R.style.AppCompatProgressDialog);
            progressDialog.setMessage(getActivity().getString(R.string.dialog_generating_pdf));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            progressDialog.setMessage("");
        }

        @Override
        public Void doInBackground(Void... params) {

            Logs log = new Logs();
            // The customer's log number is used in the file name, the XML log_id and the record's
            // logNo.
            int latestLogId = database.getLogNumber(AppSettings.currentCustomerId);
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            String currentDate = ManualRegistry.formatDate("dd/MM/yyyy", date);
            String currentTime = ManualRegistry.formatDate("HH:mm", date);
            String pdfFileName = "Gas Rate" + ' ' + latestLogId + ' ' + currentDate + ' ' + currentTime + ".pdf";
            // The dd/MM/yyyy and HH:mm parts become dd-MM-yyyy and HH-mm, so the name holds no
            // slash or colon.
            pdfFileName = pdfFileName.replace("/", "-").replace(":", "-");
            String calibrationDueDate;
            // A failed calibration date lookup leaves the attribute empty instead of ending the
            // task.
            try {
                calibrationDueDate = database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
            } catch (RuntimeException e) {
                calibrationDueDate = "";
            }
            String instrumentSerialNumber = database.getFgaSerialNumber(AppSettings.fgaAddress);

            StringBuilder stringBuilder = new StringBuilder(300);

            stringBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r");
            stringBuilder.append("<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r");
            stringBuilder.append("<FGA_Message>\r");

            stringBuilder.append("\t<Device_descriptor\r");
            stringBuilder.append("\t\tinstrument=\"Sprint Mobile\"\r");
            stringBuilder.append("\t\tmanufacturer=\"Example Instruments\"\r");
            stringBuilder.append("\t\tsoftware_version=\"");
            stringBuilder.append("2.1.25");
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\tserial_number=\"");
            // A null serial number becomes an empty attribute.
            stringBuilder.append(instrumentSerialNumber != null ? instrumentSerialNumber : "");
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\tcalibration_due=\"");
            stringBuilder.append(calibrationDueDate);
            stringBuilder.append("\"/>\r");

            stringBuilder.append("\t<Gas_rate\r");
            stringBuilder.append("\t\ttime=\"");
            stringBuilder.append(currentTime);
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\tdate=\"");
            stringBuilder.append(currentDate);
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\tlog_id=\"");
            stringBuilder.append(latestLogId);
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\tfuel_type=\"");
            stringBuilder.append(fuelSpinner.getSelectedItem().toString());
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\tmeter=\"");
            stringBuilder.append(getString(R.string.gas_rate_meter_type));
            stringBuilder.append("\">\r");
            stringBuilder.append("\t\t\t<Readings\r");
            stringBuilder.append("\t\t\tgas_rate=\"");
            // Each reading is written with two decimals, matching what the result views show.
            stringBuilder.append(String.format("%.2f", talvoBex));
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\t\tgross=\"");
            stringBuilder.append(String.format("%.2f", grossValue));
            stringBuilder.append("\"\r");
            stringBuilder.append("\t\t\tnet=\"");
            stringBuilder.append(String.format("%.2f", netValue));
            stringBuilder.append("\"/>\r");
            stringBuilder.append("\t</Gas_rate>\r");
            stringBuilder.append("</FGA_Message>");

            // log.xml is read after this call, so whatever the call does to the builder is what
            // gets stored.
            ReportUtils.insertCustomerXml(getActivity(), stringBuilder, false);

            log.xml = stringBuilder.toString();
            log.customerId = AppSettings.currentCustomerId;
            log.date = currentDate;
            log.pdfFile = pdfFileName;
            log.reference = AppSettings.currentReference;
            log.time = currentTime;
            log.logNo = latestLogId;
            log.logType = 3;
            log.reportType = "Gas Rate";
            log.installationId = AppSettings.installationId;
            log.passed = 2;

            try {
                SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                Date parsedDate = dt.parse(currentDate + " " + currentTime);
                // Stored as seconds since the epoch, built from the minute-precision date and time
                // strings, so seconds are always zero; if parsing fails, dateTime is left unset.
                log.dateTime = parsedDate.getTime() / 1_000L;
            } catch (ParseException | RuntimeException e) {

            }

            Cursor cursor;

            // This overwrites the installation id set above: -1 when the installation is the
            // customer's own, otherwise a fresh lookup; appliance details come from the first row
            // of the matching cursor.
            if (database.isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {
                log.installationId = -1;
                cursor = database.getAcsCursorForCustomer(AppSettings.currentCustomerId);
                // With no rows the appliance fields stay unset, and the cursor is closed in either
                // case.
                if (cursor.moveToFirst()) {

                    log.location = cursor.getString(cursor.getColumnIndex("location"));
                    log.applianceType = cursor.getString(cursor.getColumnIndex("applianceType"));
                    log.make = cursor.getString(cursor.getColumnIndex("make"));
                    log.model = cursor.getString(cursor.getColumnIndex("model"));
                    log.serialNumber = cursor.getString(cursor.getColumnIndex("serialNumber"));

                }
                cursor.close();
            } else {
                log.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
                cursor = database.getAcsCursorForInstallation(AppSettings.installationId);
                if (cursor.moveToFirst()) {

                    log.location = cursor.getString(cursor.getColumnIndex("location"));
                    log.applianceType = cursor.getString(cursor.getColumnIndex("applianceType"));
                    log.make = cursor.getString(cursor.getColumnIndex("make"));
                    log.model = cursor.getString(cursor.getColumnIndex("model"));
                    log.serialNumber = cursor.getString(cursor.getColumnIndex("serialNumber"));

                }
                cursor.close();
            }

            // The id returned for the new log is the one the report is generated from.
            long lastAddedLog = database.insertLog(log, true);
            ReportUtils.generateReport(getActivity(), lastAddedLog, "", "", false);
            // Records a report-creation event with Firebase Analytics.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "4", FirebaseAnalytics.Param.ITEM_NAME, "Report");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Gas Rate Metric");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            super.onPostExecute(param);

            // Runs on the main thread after the save, closing the progress dialog and offering to
            // view the report.
            progressDialog.dismiss();
            new SmMessageDialog.Builder(getActivity()).icon(R.drawable.dialog_warning)
                    .title(getActivity().getString(R.string.dialog_done))
                    .content(getActivity().getString(R.string.dialog_report_created_success))
                    .cancelable(true, true)
                    .positiveButton(getString(R.string.dialog_ok), Dialog::dismiss)
                    .negativeButton(getString(R.string.dialog_view_report), this::openLogs)
                    .animation(7)
                    .show();

        }

        /**
         * When skipBackStack is false it first starts a task stack of the splash parents, home and
         * the Bluetooth log screen, so the logs screen opens on top of them; this activity is then
         * finished.
         */
        public void openLogs(Dialog dialog) {
            ViewLogsActivity.setSiteMode(false);
            Intent logs = new Intent(getActivity(), ViewLogsActivity.class);
            boolean isNewWorkflow = AppSettings.skipBackStack;
            if (!isNewWorkflow && !isNewWorkflow) {
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(getActivity());
                stackBuilder.addParentStack(SplashScreen.class);

                Intent home = new Intent(getActivity(), HomeActivity.class);
                stackBuilder.addNextIntent(home);

                Intent bluetooth = new Intent(getActivity(), BluetoothFGAGetLog.class);
                stackBuilder.addNextIntent(bluetooth);

                stackBuilder.startActivities();
            }
            startActivity(logs);
            getActivity().finish();
            dialog.dismiss();
        }
    }

    /**
     * Toggles the torch off the main thread and does nothing afterwards.
     */
    public class GasCalcLaunchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            GSActivity.toggleTorch(getContext());
            return null;
        }
    }
}
