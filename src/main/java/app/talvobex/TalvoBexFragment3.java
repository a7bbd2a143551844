/*
 * Times a two-minute gas meter test, turns the two meter readings into an hourly gas rate with
 * gross and net heat input, and can save the result as a logged report. Entering the start reading
 * starts a handler-driven timer that ticks every 100 ms. The timer stops itself at two minutes
 * with a sound, a vibration and a dialog that moves focus to the end reading. Entering the end
 * reading checks both readings and computes the rate, then gross energy from a per-gas calorific
 * value held in preferences, then net from gross; changing the gas type recomputes gross and net.
 * The shared fields minutes, seconds and stopped decide whether the PDF menu item appears, and its
 * background task builds an XML record, stores a log row and generates the report.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.TaskStackBuilder;

import app.util.ManualRegistry;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TalvoBexFragment3 extends BaseFragment {
    /**
     * Formats every shown result with exactly two decimals, so 16.041666 is shown as 16.04.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Hourly gas rate in cubic metres per hour, taken from the two readings; gross and net are
     * derived from it and keep their values until the next calculation or resetValues.
     */
    public double volume;
    public double grossEnergy;
    public double netEnergy;
    /**
     * Whole minutes and seconds as of the last timer tick, not a running total; a nonzero pair
     * with stopped set is what lets the PDF report run.
     */
    public long minutes;
    public long seconds;
    /**
     * Wall-clock milliseconds at the last start; each tick measures elapsed time from it.
     */
    public long startTime;
    /**
     * Starts true, so the tick runnable does nothing until startTimer clears it.
     */
    public boolean stopped = true;
    /**
     * Runs the timer ticks and the delayed focus requests on the looper of the thread that created
     * the fragment.
     */
    public final Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public TextView grossText;
    public TextView netText;
    public TextView volumeText;
    public TextView timerText;
    public TextView tenthsText;
    public Button startButton;
    public Button stopButton;
    public Button resetButton;
    public Spinner gasTypeSpinner;
    public TextView startReadingInput;
    public TextView endReadingInput;
    /**
     * Reposts itself every 100 ms while not stopped and shows the elapsed time as m:ss plus a
     * tenths digit.
     */
    public final Runnable timerTick = new Runnable() {

        @Override
        public void run() {

            if (!stopped) {

                // Elapsed milliseconds since startTime; for example, 125430 gives 2 minutes
                // (125.43 s / 60, mod 60) and 5 seconds (125 mod 60).
                float millis = System.currentTimeMillis() - startTime;
                long value = (long) ((millis / 1000.0) / 60 % 60);
                minutes = value;
                seconds = (long) (millis / 1000.0) % 60;

                // These local names shadow the fields: the fields keep the numbers and the locals
                // hold the display text.
                String minutes = value == 0 ? "0" : String.valueOf(value);

                String seconds = TalvoBexFragment3.this.seconds == 0 ? "00" : String.valueOf(TalvoBexFragment3.this.seconds);

                // Pads one-digit seconds, so 5 shows as 05; zero was already mapped to 00 above.
                if (TalvoBexFragment3.this.seconds > 0 && TalvoBexFragment3.this.seconds < 10) {

                    seconds = "0" + seconds;
                }

                try {

                    // The hundreds digit of the millisecond count is the tenths of a second:
                    // 125430 gives substring(3, 4) = 4, shown as .4. Under 100 ms the string is
                    // too short and substring throws; the catch below swallows this, so that tick
                    // updates nothing.
                    String tenthsOfEachSecond = String.valueOf((long) millis);
                    tenthsOfEachSecond = tenthsOfEachSecond.substring(tenthsOfEachSecond.length() - 3, tenthsOfEachSecond.length() - 2);

                    timerText.setText(String.format("%s:%s", minutes, seconds));
                    tenthsText.setText(String.format("%s%s", '.', tenthsOfEachSecond));

                    // The run ends at two minutes, which matches the factor of 30 that turns the
                    // reading difference into an hourly rate.
                    if (TalvoBexFragment3.this.minutes >= 2) {

                        stopTimer();
                        notifyTimerFinished();

                        tenthsText.setText(".0");

                        // Shows the result fields as they stand; startTimer blanked only the text,
                        // so these are the values from the last calculation, or zeros after a
                        // reset.
                        volumeText.setText(decimalFormat.format(volume));
                        grossText.setText(decimalFormat.format(grossEnergy));
                        netText.setText(decimalFormat.format(netEnergy));
                    }
                }
                catch (StringIndexOutOfBoundsException ignored) { }

                // This line is still reached after stopTimer runs in the same tick, so one more
                // tick is queued; that tick finds stopped set and ends the chain without
                // reposting.
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Posted 75 ms after a dialog's OK button; makes the start field focusable, focuses it and
     * sets the window to keep the soft keyboard visible.
     */
    public final Runnable focusStartReadingRunnable = new Runnable() {
        @Override
        public void run() {

            startReadingInput.setFocusable(true);
            startReadingInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(endReadingInput, InputMethodManager.SHOW_IMPLICIT);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    };

    /**
     * Works like the start-field runnable but for the end reading; it runs after the timer
     * finishes and after an invalid reading.
     */
    public final Runnable focusEndReadingRunnable = new Runnable() {
        @Override
        public void run() {

            endReadingInput.setFocusable(true);
            endReadingInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(endReadingInput, InputMethodManager.SHOW_IMPLICIT);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    };

    /**
     * Stops and releases each player once its sound completes, so the player created for each
     * finished run is not kept.
     */
    public static class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.steady_state_layout3, container, false);

        setHasOptionsMenu(true);

        // Stores the current customer's installation id in shared settings; onViewCreated and the
        // report task read it afterwards.
        AppSettings.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);

        timerText = rootView.findViewById(R.id.timeView);
        tenthsText = rootView.findViewById(R.id.tenths_text);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/alarm clock.ttf");
        timerText.setTypeface(font);
        tenthsText.setTypeface(font);

        volumeText = rootView.findViewById(R.id.volumeText);

        grossText = rootView.findViewById(R.id.grossText);
        netText = rootView.findViewById(R.id.netText);

        gasTypeSpinner = rootView.findViewById(R.id.gas_type_spinner);

        // The order of this list fixes the spinner positions 0, 1 and 2 that selectGasType relies
        // on.
        List<String> gasTypes = new ArrayList<>(3);
        gasTypes.add("Natural Gas");
        gasTypes.add("Butane");
        gasTypes.add("Propane");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_view, gasTypes);
        dataAdapter.setDropDownViewResource(R.layout.spinner_main);
        gasTypeSpinner.setAdapter(dataAdapter);

        // Default to natural gas
        selectGasType("Natural Gas");

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        startButton = rootView.findViewById(R.id.startButton);
        startButton.setOnClickListener(view -> startTimer());
        stopButton = rootView.findViewById(R.id.stopButton);
        stopButton.setOnClickListener(view -> stopTimer());
        resetButton = rootView.findViewById(R.id.resetButton);
        resetButton.setOnClickListener(view -> resetValues());

        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);

        startReadingInput = rootView.findViewById(R.id.startReadingInput);
        // Handles the editor action on the start field: an empty start reading brings up the error
        // dialog, otherwise the keyboard is hidden and the timer starts. Returning false leaves
        // the event unconsumed.
        startReadingInput.setOnEditorActionListener((textView, i, keyEvent) -> {

            if (startReadingInput.getText().toString().isEmpty()) {

                showMissingStartDialog();
            }
            else {

                startReadingInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(startReadingInput.getWindowToken(), 0);

                // This also runs while the timer is already going, which restarts it from zero,
                // because startTimer removes the old tick before posting a new one.
                startTimer();
            }

            return false;
        });

        endReadingInput = rootView.findViewById(R.id.endReadingInput);
        // Handles the editor action on the end field: checks the readings, then computes rate,
        // gross and net and shows them, whether or not the timer ran. The difference times 30
        // gives m3/h, since the test lasts two minutes: start 100.00 and end 100.05 give 0.05 × 30
        // = 1.5.
        endReadingInput.setOnEditorActionListener((textView, i, keyEvent) -> {

            String firstInputString = startReadingInput.getText().toString();
            String secondInputString = endReadingInput.getText().toString();
            double firstInputValue = 0.0;
            double secondInputValue = 0.0;

            try {

                // An empty end reading, an unparsable value in either field (an empty start
                // included) or a start above the end each show the same invalid-reading dialog and
                // leave the results unchanged. Equal readings pass and give a rate of 0.
                if (secondInputString.isEmpty()) {

                    showInvalidReadingDialog();

                    return false;
                }

                firstInputValue = Double.parseDouble(firstInputString);
                secondInputValue = Double.parseDouble(secondInputString);

                if (firstInputValue > secondInputValue) {

                    showInvalidReadingDialog();

                    return false;
                }
            }
            catch (NumberFormatException exception) {

                showInvalidReadingDialog();

                return false;
            }

            // m3 per hr
            volume =  (secondInputValue - firstInputValue) * 30;

            // Kw
            calcGrossGas(gasTypeSpinner.getSelectedItem().toString());

            // The net value depends on grossEnergy, so it must be computed after calcGrossGas.
            calcNetGas();
            // calcNetGas has already written the net text, so showTotals writes only rate and
            // gross.
            showTotals();

            return false;
        });

        // Assigning a new listener replaces any earlier one. Changing gas type recomputes gross
        // from the existing volume with the new gas's calorific value, then net from that gross.
        gasTypeSpinner.setOnItemSelectedListener(null);

        gasTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selectedItem = (String) adapterView.getItemAtPosition(i);
                // Re-selects the same position, which keeps the spinner in step with the chosen
                // name.
                selectGasType(selectedItem);
                calcGrossGas(selectedItem);
                // calcGrossGas does not touch the view, so gross is written here; the volume text
                // is left as it was.
                grossText.setText(decimalFormat.format(grossEnergy));
                calcNetGas();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {	}
        });

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Item ids 0 and 1 are the PDF and Torch entries added in onCreateOptionsMenu.
        switch (item.getItemId()) {

            case 0:

                // With no customers stored, an error dialog shows and no report is made.
                if (database.countCustomers() == 0) {

                    new SmMessageDialog.Builder(getActivity())
                            .icon(R.drawable.cross_icon)
                            .title(getActivity().getString(R.string.calc_error))
                            .content(getActivity().getString(R.string.invalid_chart))
                            .cancelable(true, true)
                            .positiveButton(getString(R.string.ok), Dialog::dismiss)
                            .animation(7)
                            .show();
                }
                else if (stopped && (minutes != 0 || seconds != 0)) new ReportTask().execute();

                // Returns true even when neither branch ran. This happens, for example, when the
                // PDF item is pressed while timing: startTimer does not rebuild the menu, so the
                // item can still be showing.
                return true;

            case 1:

                // Toggles the torch on a background thread through GasCalculatorTask.
                new GasCalculatorTask().execute();

                return true;

            case android.R.id.home:

                // Up navigation stops the ticks and clears every value before popping the
                // fragment, so nothing keeps posting to the handler.
                stopTimer();
                resetValues();
                getActivity().getSupportFragmentManager().popBackStack();
                return false;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    public class GasCalculatorTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... unused) {

            GSActivity.toggleTorch(getContext());

            return null;
        }
    }

    /**
     * Shows a blocking progress dialog, builds and stores the report in the background, then
     * offers to view the logs.
     */
    public class ReportTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(getActivity(), R.style.dialog);
            progressDialog.setMessage(getActivity().getString(R.string.gen_report));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(Void... asyncTaskProgress) {
            super.onProgressUpdate(asyncTaskProgress);

            progressDialog.setMessage("");
        }

        @Override
        public Void doInBackground(Void... unused) {

            Logs log = new Logs();

            // The log number goes into the file name, the XML log_id and the stored log row.
            int logNo = database.getLogNumber(AppSettings.currentCustomerId);

            Date c = Calendar.getInstance().getTime();
            String date = ManualRegistry.formatDate("dd/MM/yyyy", c);
            String time = ManualRegistry.formatDate("HH:mm", c);

            // Slashes and colons from the date and time become dashes, so a name shaped like Gas
            // Rate 12 dd/MM/yyyy HH:mm.pdf becomes Gas Rate 12 dd-MM-yyyy HH-mm.pdf.
            String pdfFileName = "Gas Rate " + logNo + " " + date + " " + time + ".pdf";

            pdfFileName = pdfFileName.replace("/", "-");
            pdfFileName = pdfFileName.replace(":", "-");

            String calibrationDue;
            // If looking up the calibration date fails with a runtime exception, the attribute is
            // left empty and the report still goes ahead.
            try {

                calibrationDue = database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
            }
            catch (RuntimeException e) {

                getActivity();
                calibrationDue = "";
            }

            String serial = database.getFgaSerialNumber(AppSettings.fgaAddress);

            // Builds the FGA_Message document by hand, ending each line with a carriage return: a
            // device descriptor first, then one Gas_rate element holding the readings.
            StringBuilder newXml = new StringBuilder(300);

            newXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r");
            newXml.append("<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r");
            newXml.append("<FGA_Message>\r");
            newXml.append("\t<Device_descriptor\r");
            newXml.append("\t\tinstrument=\"Sprint Mobile\"\r");
            newXml.append("\t\tmanufacturer=\"Example Instruments\"\r");
            newXml.append("\t\tsoftware_version=\"");
            newXml.append("2.1.25");
            newXml.append("\"\r");
            newXml.append("\t\tserial_number=\"");

            // A missing serial number is written as an empty attribute.
            if (serial == null) serial = "";

            newXml.append(serial);
            newXml.append("\"\r");
            newXml.append("\t\tcalibration_due=\"");
            newXml.append(calibrationDue);
            newXml.append("\"/>\r");
            newXml.append("\t<Gas_rate\r");
            newXml.append("\t\ttime=\"");
            newXml.append(time);
            newXml.append("\"\r");
            newXml.append("\t\tdate=\"");
            newXml.append(date);
            newXml.append("\"\r");
            newXml.append("\t\tlog_id=\"");
            newXml.append(logNo);
            newXml.append("\"\r");
            newXml.append("\t\tfuel_type=\"");
            newXml.append(gasTypeSpinner.getSelectedItem().toString());
            newXml.append("\"\r");
            newXml.append("\t\tmeter=\"");
            newXml.append(getString(R.string.steady_state2));
            newXml.append("\">\r");
            newXml.append("\t\t\t<Readings\r");
            newXml.append("\t\t\tgas_rate=\"");
            // Rate, gross and net go in with two decimals, as on screen.
            newXml.append(String.format("%.2f", volume));
            newXml.append("\"\r");
            newXml.append("\t\t\tgross=\"");
            newXml.append(String.format("%.2f", grossEnergy));
            newXml.append("\"\r");
            newXml.append("\t\t\tnet=\"");
            newXml.append(String.format("%.2f", netEnergy));
            newXml.append("\"/>\r");
            newXml.append("\t</Gas_rate>\r");
            newXml.append("</FGA_Message>");

            ReportUtils.insertCustomerXml(getActivity(), newXml, false);

            // The same XML text is stored on the log row inserted below.
            log.xml = newXml.toString();
            log.customerId = AppSettings.currentCustomerId;
            log.date = date;
            log.pdfFile = pdfFileName;
            log.reference = AppSettings.currentReference;
            log.time = time;
            log.logNo = logNo;
            log.logType = 3;
            log.reportType = "Gas Rate";
            log.installationId = AppSettings.installationId;
            log.passed = 2;

            try {

                // Parses the formatted date and time back into epoch seconds for the row; any
                // failure leaves dateTime at its existing value.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                log.dateTime = sdf.parse(date + " " + time).getTime() / 1000L;
            }
            catch (ParseException | RuntimeException e) {
                // NOP
            }

            // No installation selected: take the details from the customer record
            Cursor cd;
            // Both branches read appliance details from the first cursor row only; an empty cursor
            // leaves those log fields unset.
            if (database.isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {

                // -1 marks the customer's own address; onViewCreated uses the same value to choose
                // the address line as the title.
                log.installationId = -1;
                cd = database.getAcsCursorForCustomer(AppSettings.currentCustomerId);
                if (cd.moveToFirst()) {

                    log.location = cd.getString(cd.getColumnIndex("location"));
                    log.applianceType = cd.getString(cd.getColumnIndex("applianceType"));
                    log.make = cd.getString(cd.getColumnIndex("make"));
                    log.model = cd.getString(cd.getColumnIndex("model"));
                    log.serialNumber = cd.getString(cd.getColumnIndex("serialNumber"));
                }
            }
            else {

                // The row's id is read from the database again here, while the cursor is opened
                // with the id stored in settings during onCreateView.
                log.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
                cd = database.getAcsCursorForInstallation(AppSettings.installationId);
                if (cd.moveToFirst()) {

                    log.location = cd.getString(cd.getColumnIndex("location"));
                    log.applianceType = cd.getString(cd.getColumnIndex("applianceType"));
                    log.make = cd.getString(cd.getColumnIndex("make"));
                    log.model = cd.getString(cd.getColumnIndex("model"));
                    log.serialNumber = cd.getString(cd.getColumnIndex("serialNumber"));
                }
            }

            // Closed once, after whichever branch opened it.
            cd.close();

            // The returned row id identifies the inserted log for generateReport.
            long rowId = database.insertLog(log, true);

            ReportUtils.generateReport(getActivity(), rowId, "", "", false);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            // Logs a select_content analytics event that names this report type.
            Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "4", FirebaseAnalytics.Param.ITEM_NAME, "Report");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Gas Rate Metric");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            return null;
        }

        @Override
        public void onPostExecute(Void asyncTaskProgress) {

            super.onPostExecute(asyncTaskProgress);
            // Dismisses the dialog opened in onPreExecute before offering the choice between OK
            // and viewing the logs.
            progressDialog.dismiss();

            new SmMessageDialog.Builder(getActivity())
                    .icon(R.drawable.tick_icon)
                    .title(getActivity().getString(R.string.view_report))
                    .content(getActivity().getString(R.string.report_msg))
                    .cancelable(true, true)
                    .positiveButton(getString(R.string.ok), Dialog::dismiss)
                    .negativeButton(getString(R.string.view_logs), this::openLogs)
                    .animation(7)
                    .show();
        }

        /**
         * When skipBackStack is false, first starts a task stack of the splash screen's parents,
         * the home screen and the Bluetooth log screen; then starts the logs screen on top and
         * finishes the current activity.
         */
        public void openLogs(Dialog dialog) {

            ViewLogsActivity.setSiteMode(false);
            Intent intent = new Intent(getActivity(), ViewLogsActivity.class);

            if (!AppSettings.skipBackStack && !AppSettings.skipBackStack) {

                TaskStackBuilder backStack = TaskStackBuilder.create(getActivity());
                backStack.addParentStack(SplashScreen.class);

                Intent homeIntent = new Intent(getActivity(), HomeActivity.class);
                backStack.addNextIntent(homeIntent);

                Intent chartIntent = new Intent(getActivity(), BluetoothFGAGetLog.class);
                backStack.addNextIntent(chartIntent);

                backStack.startActivities();
            }

            startActivity(intent);
            getActivity().finish();

            dialog.dismiss();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The PDF item appears only after a stopped run with some elapsed time, and only when PDF
        // creation is not turned off; stopTimer and resetValues rebuild the menu, so this test
        // runs again.
        if ((minutes != 0 || seconds != 0) && stopped && !AppSettings.doNotCreatePDF) {

            menu.add(0, 0, 0, "PDF").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        // The torch item is added every time the menu is built.
        menu.add(0, 1, 0, "Torch").setIcon(R.drawable.torch_icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /** The gross kW of the volume with the calorific value of the gas. */
    private void calcGrossGas(String gasType) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Each gas reads its own preference key with its own default; an unrecognised name leaves
        // grossEnergy unchanged. Butane at 126.0 and 1.5 m3/h gives 126 × 1.5 / 3.6 = 52.5 kW.
        switch (gasType) {

            case "Natural Gas":

                // Gross kW = calorific value (MJ/m3) × m3/h ÷ 3.6. For example, 38.5 × 1.5 /
                // 3.6 ≈ 16.04 kW. The preference is stored as a string, and a non-numeric
                // value throws here because this is outside the try of the reading check.
                grossEnergy = (Double.valueOf(sharedPref.getString("calorificValue", "38.50")) * volume) / 3.6;
                break;

            case "Butane":

                grossEnergy = (Double.valueOf(sharedPref.getString("calorificValueButane", "126.0")) * volume) / 3.6;
                break;

            case "Propane":

                grossEnergy = (Double.valueOf(sharedPref.getString("calorificValuePropane", "95.8")) * volume) / 3.6;
                break;
        }
    }

    /**
     * Divides gross by a fixed gross-to-net ratio for each gas. The gas comes from the spinner,
     * not a parameter, so this must run after calcGrossGas for the same selection: 16.04 kW of
     * natural gas / 1.11 ≈ 14.45 kW.
     */
    public final void calcNetGas() {

        switch (gasTypeSpinner.getSelectedItem().toString()) {

            case "Natural Gas":

                netEnergy = grossEnergy / 1.11;
                break;

            case "Butane":

                netEnergy = grossEnergy / 1.08;
                break;

            case "Propane":

                netEnergy = grossEnergy / 1.09;
                break;
        }

        // The text is written even when no case matched, in which case it shows the previous net
        // value.
        netText.setText(decimalFormat.format(netEnergy));
    }

    public final void showTotals() {

        volumeText.setText(decimalFormat.format(volume));
        grossText.setText(decimalFormat.format(grossEnergy));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low memory closes the whole host activity.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // -1 means no separate installation, so the title is the customer's first address line;
        // onCreateView sets this value before this runs.
        long installationId = AppSettings.installationId;
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(installationId == -1 ? ReportUtils.getCurrentAddressLine1() : AppSettings.installationName);
    }

    /**
     * Clears every result, reading and time value and rebuilds the menu, so the PDF item goes
     * away. It does not stop the ticks; the reset button is disabled while timing, and Up
     * navigation calls stopTimer first.
     */
    public final void resetValues() {
        volumeText.setText(R.string.empty_value);
        grossText.setText(R.string.empty_value);
        netText.setText(R.string.empty_value);
        startReadingInput.setText("");
        endReadingInput.setText("");
        timerText.setText(R.string.empty_value);
        tenthsText.setText(".0");
        minutes = 0;
        seconds = 0;
        volume = 0;
        grossEnergy = 0;
        netEnergy = 0;

        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);

        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * startTimer and stopTimer both call this, so the gas type and both readings stay editable
     * while the timer runs.
     */
    public final void enableInputs() {

        gasTypeSpinner.setEnabled(true);
        gasTypeSpinner.setFocusable(true);
        endReadingInput.setFocusable(true);
        startReadingInput.setFocusableInTouchMode(true);
        startReadingInput.setFocusable(true);
        endReadingInput.setFocusableInTouchMode(true);
    }

    /**
     * Maps a gas name to its spinner position in the order built in onCreateView; any other name
     * leaves the selection as it is.
     */
    public final void selectGasType(String type) {

        switch (type) {

            case "Natural Gas":

                gasTypeSpinner.setSelection(0);
                break;

            case "Butane":

                gasTypeSpinner.setSelection(1);
                break;

            case "Propane":

                gasTypeSpinner.setSelection(2);
                break;
        }
    }

    /**
     * Blanks the result text but not the result fields, which keep their values until recalculated
     * or reset.
     */
    public final void startTimer() {

        volumeText.setText(R.string.empty_value);
        grossText.setText(R.string.empty_value);
        netText.setText(R.string.empty_value);

        startButton.setEnabled(false);
        resetButton.setEnabled(false);

        enableInputs();

        stopped = false;

        resetButton.setTextColor(Color.GRAY);
        startButton.setTextColor(Color.GRAY);

        startTime = System.currentTimeMillis();
        // Removing the old tick first keeps a restart from running two tick chains at once.
        handler.removeCallbacks(timerTick);
        handler.postDelayed(timerTick, 0);
    }

    /**
     * Re-enables start and reset, marks the timer stopped, cancels queued ticks and rebuilds the
     * menu so the PDF item can appear.
     */
    public final void stopTimer() {

        super.onStop();

        startButton.setEnabled(true);
        resetButton.setEnabled(true);

        enableInputs();

        stopped = true;

        resetButton.setTextColor(Color.WHITE);
        startButton.setTextColor(Color.WHITE);
        stopButton.setTextColor(Color.WHITE);

        handler.removeCallbacks(timerTick);

        // The null check lets this run when the fragment is no longer attached to an activity.
        if (getActivity() != null) getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Plays the finish sound if the player could be created, vibrates for 450 ms and shows a
     * dialog whose OK focuses the end reading. An exception at any step silently ends the sequence
     * there.
     */
    public final void notifyTimerFinished() {

        try {

            MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.timer_finish);
            if (mp != null) {

                mp.setOnCompletionListener(new PlayerReleaseListener());
                mp.start();
            }

            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(450);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
            builder.setTitle(getActivity().getString(R.string.timer_finished));
            builder.setMessage(getActivity().getString(R.string.timer_finished_info));
            builder.setPositiveButton(getActivity().getString(R.string.ok), (dialog, id) -> {

                handler.postDelayed(focusEndReadingRunnable, 75);
            });
            builder.create().show();
        }
        catch (Exception ignored) { }
    }

    /**
     * Every failed check on the end field ends here; OK returns focus to the end field.
     */
    public final void showInvalidReadingDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
        builder.setTitle(getActivity().getString(R.string.calc_error));
        builder.setIcon(R.drawable.cross_icon);
        builder.setMessage(getActivity().getString(R.string.invalid_reading_data));

        builder.setPositiveButton(getActivity().getString(R.string.ok), (dialog, id) -> {

            handler.postDelayed(focusEndReadingRunnable, 75);
        });

        builder.create().show();
    }

    /**
     * Used when the start field is empty; OK returns focus to the start field.
     */
    public final void showMissingStartDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertdialog);
        builder.setTitle(getActivity().getString(R.string.calc_error));
        builder.setIcon(R.drawable.cross_icon);
        builder.setMessage(getActivity().getString(R.string.missing_start_reading));

        builder.setPositiveButton(getActivity().getString(R.string.ok), (dialog, id) -> {

            handler.postDelayed(focusStartReadingRunnable, 75);
        });

        builder.create().show();
    }
}
