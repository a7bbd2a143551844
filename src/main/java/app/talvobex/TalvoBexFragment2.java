/*
 * Times a gas meter test with an on-screen stopwatch and turns the elapsed time into a gas rate, a
 * gross energy figure and a normalized figure for the selected gas type. Start posts timerRunnable
 * on the handler, and it re-posts itself every 100 ms until stopped is set. On each tick it writes
 * talvoBex, energy and the elapsed fields, which the menu and PdfTask later read. Once the timer
 * is stopped with a nonzero time, the PDF menu item runs PdfTask in the background. That task
 * builds an XML message, saves it as a log row and generates a report from that row.
 */
package app.talvobex;

import androidx.core.app.TaskStackBuilder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.HomeActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.SplashScreen;
import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;
import com.zenmelor.sprintmobile.calculators.gas_rate.GSActivity;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.boiler.ReportUtils;
import app.database.Logs;
import app.resources.AppSettings;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ManualRegistry;

public class TalvoBexFragment2 extends BaseFragment
{
	/**
	 * Formats every value shown on screen to two decimal places, for example 29.9444 becomes
	 * "29.94".
	 */
	public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
	public ProgressDialog progressDialog;
	/**
	 * True while idle. timerRunnable returns at once when it is set, and the PDF menu item and
	 * PdfTask both require it.
	 */
	public boolean stopped = true;
	public Spinner gasTypeSpinner;
	public TextView timerText;
	public TextView tenthsText;
	public Button startButton;
	public Button stopButton;
	public Button resetButton;
	public TextView talvoBexText;
	public TextView normalizedText;
	public TextView energyText;
	public double talvoBex;
	public double normalizedRate;
	public double energy;
	/**
	 * Wall-clock milliseconds at the last start. Each tick measures the elapsed time from this
	 * value, so a restart counts from zero again.
	 */
	public long startTime;
	/**
	 * Kept in the range 0 to 59 by the modulo in timerRunnable. A value of zero in both elapsed
	 * fields means no time has been recorded yet.
	 */
	public long elapsedSeconds;
	public long elapsedMinutes;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment, and the timer's UI updates run there.
     */
    public final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.activity_gas_rate2, container, false);

		setHasOptionsMenu(true);

		// Stores the installation id for the current customer in the shared settings. A result of
		// -1 makes the subtitle show the customer's address line instead of the installation name.
		AppSettings.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
		((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(AppSettings.installationId == -1 ? ReportUtils.getCurrentAddressLine1() : AppSettings.installationName);

		timerText = view.findViewById(R.id.timerValue);
		tenthsText = view.findViewById(R.id.tenthsValue);
		// Both timer views use the same font asset, so the digits keep a fixed clock style.
		final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/alarm clock.ttf");
		timerText.setTypeface(typeface);
		tenthsText.setTypeface(typeface);

		talvoBexText = view.findViewById(R.id.talvoBexValue);
		energyText = view.findViewById(R.id.energyValue);
		normalizedText = view.findViewById(R.id.normalizedValue);
		gasTypeSpinner = view.findViewById(R.id.gasType);

		// The order of this list sets the spinner positions that selectGasType relies on: Natural
		// Gas is 0, Butane is 1 and Propane is 2.
		final List<String> gasTypes = new ArrayList<>(3);
		gasTypes.add("Natural Gas");
		gasTypes.add("Butane");
		gasTypes.add("Propane");
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_selected, gasTypes);
		adapter.setDropDownViewResource(R.layout.item_dropdown);
		gasTypeSpinner.setAdapter(adapter);
		selectGasType("Natural Gas");

		// Keeps the screen awake so the stopwatch stays visible during a timed test.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		startButton = view.findViewById(R.id.gr_start);
		startButton.setOnClickListener(view1 -> startTimer());

		stopButton = view.findViewById(R.id.gr_stop);
		stopButton.setOnClickListener(view12 -> stopTimer());

		resetButton = view.findViewById(R.id.gr_reset);
		resetButton.setOnClickListener(view13 -> resetValues());

		resetButton.setTextColor(Color.WHITE);
		startButton.setTextColor(Color.WHITE);
		stopButton.setTextColor(Color.WHITE);

		gasTypeSpinner.setOnItemSelectedListener(null);
		gasTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				final String selectedItemText = (String) parent.getItemAtPosition(position);
				selectGasType(selectedItemText);
				// The normalized value is worked out again from the current energy. Energy itself
				// keeps its value from the last tick until the timer runs again.
				updateNormalizedRate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, final MenuInflater inflater)
	{
		// The PDF item is offered only when some time was recorded, the timer is stopped and PDF
		// creation is not switched off. stopTimer and resetValues rebuild the menu so this check
		// is run again.
		if (!(elapsedMinutes == 0 && elapsedSeconds == 0) && stopped && !AppSettings.doNotCreatePDF)
			menu.add(Menu.NONE, 0, Menu.NONE, "PDF").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		menu.add(Menu.NONE, 1, Menu.NONE, "Torch").setIcon(R.drawable.ic_flash_white_24dp).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case 0:
				// A report needs at least one customer. Without one, the user gets an alert and no
				// task is started.
				if (database.countCustomers() == 0)
				{
					new SmMessageDialog.Builder(getActivity())
						.icon(R.drawable.ic_info_outline_red_24dp)
						.title("Alert")
						.content("To create a PDF of this Gas Rate, there must be at least One Customer created")
						.cancelable(true, true)
						.positiveButton(getString(R.string.lbl_ok), Dialog::dismiss)
						.animation(7)
						.show();
					return true;
				}

				// This repeats the menu's conditions, so a recorded, stopped run is required
				// before the task executes.
				if (stopped && !(elapsedMinutes == 0 && elapsedSeconds == 0))
				{
					new PdfTask().execute();
				}
				return true;
			case 1:
				// Item 1 toggles the torch through ResetTask, off the UI thread.
				new ResetTask().execute();
				return true;
			// Stops the timer and clears the values before popping the back stack, so no timer
			// callback is left pending.
			case android.R.id.home:
				stopTimer();
				resetValues();
				getActivity().getSupportFragmentManager().popBackStack();
				return false;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroy()
	{
		// Removes any pending tick so the runnable does not run against views of a destroyed
		// fragment.
		handler.removeCallbacks(timerRunnable);
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	public final void startTimer()
	{
		// Shows the placeholder text until the first tick fills in real values. Start and Reset
		// are disabled while the timer runs.
		talvoBexText.setText(R.string.updating_value);
		energyText.setText(R.string.updating_value);
		normalizedText.setText(R.string.updating_value);
		startButton.setEnabled(false);
		resetButton.setEnabled(false);
		gasTypeSpinner.setEnabled(true);
		gasTypeSpinner.setFocusable(true);
		stopped = false;
		resetButton.setTextColor(Color.GRAY);
		startButton.setTextColor(Color.GRAY);
		startTime = System.currentTimeMillis();
		// Removes any queued tick before posting a new one, so repeated starts never run two
		// update loops.
		handler.removeCallbacks(timerRunnable);
		handler.postDelayed(timerRunnable, 0);
	}

	public final void stopTimer()
	{
		super.onStop();
		startButton.setEnabled(true);
		resetButton.setEnabled(true);
		gasTypeSpinner.setEnabled(true);
		gasTypeSpinner.setFocusable(true);
		stopped = true;
		resetButton.setTextColor(Color.WHITE);
		startButton.setTextColor(Color.WHITE);
		stopButton.setTextColor(Color.WHITE);

		// Ends the loop at once, and stopped also makes any tick already queued return early.
		handler.removeCallbacks(timerRunnable);
		// Rebuilds the options menu so the PDF item can appear now that the timer is stopped.
		getActivity().supportInvalidateOptionsMenu();
	}

    public final Runnable timerRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (stopped) return;
			// The elapsed time is measured from startTime on each tick, not added up tick by tick,
			// so a late tick does not make the count drift.
			float millis = System.currentTimeMillis() - startTime;
			final double seconds = millis / 1000.0;
			// The minutes wrap at 60 because of the modulo. The cast applies before % 60 here, so
			// the seconds are whole seconds from 0 to 59.
			elapsedMinutes = (long) ((seconds / 60) % 60);
			elapsedSeconds = (long) seconds % 60;
			String displayElapsedMinutes = elapsedMinutes == 0f ? "0" : String.valueOf(elapsedMinutes);
			String displayElapsedSeconds = elapsedSeconds == 0f ? "00" : String.valueOf(elapsedSeconds);
			// Pads the seconds to two digits: 5 becomes "05", and 0 is already "00" from the line
			// above.
			if (elapsedSeconds > 0 && elapsedSeconds < 10)
				displayElapsedSeconds = "0" + displayElapsedSeconds;
			try
			{
				// Under 100 ms the string has fewer than three digits, so substring throws. That
				// tick is then swallowed by the catch below and changes no display, but it is
				// still rescheduled.
				final String millisText = String.valueOf((long) millis);
				// tenths of a second digit of the elapsed milliseconds
				final String tenthsValue = millisText.substring(millisText.length() - 3, millisText.length() - 2);
				timerText.setText(String.format("%s:%s", displayElapsedMinutes, displayElapsedSeconds));
				tenthsText.setText(String.format("%s%s", '.', tenthsValue));
				// This rebuilds the time from the minutes, the seconds and one tenth digit. For
				// example, 36457 ms gives 0 minutes, 36 seconds and tenth "4", so 36.4.
				double secondsValue = (elapsedMinutes * 60) + (double) elapsedSeconds;
				double tmpVal = Double.valueOf(tenthsValue) / 10;

				tmpVal += secondsValue;
				// Example: 36.0 s gives 3600 / 36 × 0.028 = 2.8. From 100 ms on, the tenth digit
				// is at least 1, so the divisor is never zero.
				talvoBex = (3600f / tmpVal) * 0.028;

				// Calorific values are stored as strings in the default preferences. The literal
				// defaults are used when a key is missing.
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
				double calorificValue = 38.50;
				switch (gasTypeSpinner.getSelectedItem().toString())
				{
					case "Natural Gas":
						calorificValue = Double.valueOf(sp.getString("calorificValue", "38.50"));
						break;
					case "Propane":
						calorificValue = Double.valueOf(sp.getString("calorificValuePropane", "95.8"));
						break;
					case "Butane":
						calorificValue = Double.valueOf(sp.getString("calorificValueButane", "126.0"));
						break;
				}
				// Example: a rate of 2.8 with a value of 38.50 gives 2.8 × 38.5 / 3.6 = 29.94.
				energy = (talvoBex * calorificValue) / 3.6;

				updateNormalizedRate();
				updateRates();

			}
			catch (StringIndexOutOfBoundsException | NullPointerException stringExc)
			{
			}

			// The tick is rescheduled whether or not the block above threw, so the display
			// recovers on the next 100 ms tick.
			handler.postDelayed(this, 100);
		}
	};

	/**
	 * Divides energy by a fixed factor for each gas type. For example, 29.944 for Natural Gas
	 * gives 26.98. If the spinner text matches no case, the previous normalized value is shown
	 * again.
	 */
	public final void updateNormalizedRate()
	{
        switch (gasTypeSpinner.getSelectedItem().toString())
        {
            case "Natural Gas":
                normalizedRate = (energy / 1.11);
                break;
            case "Propane":
                normalizedRate = (energy / 1.09);
                break;
            case "Butane":
                normalizedRate = (energy / 1.08);
                break;
        }
		normalizedText.setText(decimalFormat.format(normalizedRate));
	}

	public final void updateRates()
	{
		talvoBexText.setText(decimalFormat.format(talvoBex));
		energyText.setText(decimalFormat.format(energy));
	}

	/**
	 * Zeroes every computed value and both elapsed fields. After the menu is rebuilt, this hides
	 * the PDF item until a new run is stopped.
	 */
	public final void resetValues()
	{
		talvoBexText.setText(R.string.updating_value);
		energyText.setText(R.string.updating_value);
		normalizedText.setText(R.string.updating_value);
		timerText.setText(R.string.updating_value);
		tenthsText.setText(".0");
		energy = 0;
		normalizedRate = 0;
		talvoBex = 0;
		elapsedMinutes = 0;
		elapsedSeconds = 0;

		resetButton.setTextColor(Color.WHITE);
		startButton.setTextColor(Color.WHITE);
		stopButton.setTextColor(Color.WHITE);

		getActivity().supportInvalidateOptionsMenu();
	}

	/**
	 * Maps a gas name to its spinner position from the list built in onCreateView. An unknown name
	 * leaves the selection unchanged.
	 */
	public final void selectGasType(String gasType)
	{
		switch (gasType)
		{
			case "Natural Gas":
				gasTypeSpinner.setSelection(0);
				break;
			case "Propane":
				gasTypeSpinner.setSelection(2);
				break;
			case "Butane":
				gasTypeSpinner.setSelection(1);
				break;
		}
	}

	/**
	 * Builds and saves the report for the current run. The dialog is set up on the UI thread, then
	 * doInBackground builds the XML, inserts the log and generates the report, and onPostExecute
	 * offers to open the logs.
	 */
	public class PdfTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		public void onPreExecute()
		{
			super.onPreExecute();
			// A non-cancelable spinner dialog blocks the screen while the background work runs,
			// and onPostExecute dismisses it.
			progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogTheme);
			progressDialog.setMessage(getActivity().getString(R.string.pdf_progress_msg));
			progressDialog.setIndeterminate(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public Void doInBackground(Void[] v)
		{
			String tmpStr = "";
			final Logs log = new Logs();
			// The log number goes into the XML, the file name and the saved log, so all three
			// refer to the same entry.
			final int lastLogNum = database.getLogNumber(AppSettings.currentCustomerId);
			final Date now = Calendar.getInstance().getTime();
			final String DATE_FORMAT = "dd/MM/yyyy";
			final String TIME_FORMAT = "HH:mm";
			final String date = ManualRegistry.formatDate(DATE_FORMAT, now);
			final String time = ManualRegistry.formatDate(TIME_FORMAT, now);
			// The name is assembled from "Gas Rate", the log number, the date and the time.
			// Slashes and colons are then replaced with hyphens, giving a pattern such as "Gas
			// Rate 7 dd-MM-yyyy HH-mm.pdf".
			final String reportFileName = ManualRegistry.appendCharAndStrings(new StringBuilder("Gas Rate").append(' ').append(lastLogNum).append(' ').append(date), ' ',
				time, ".pdf")
				.replace("/", "-")
				.replace(":", "-");
			String nextCalibrationDue;
			try
			{
				// If the calibration lookup throws a RuntimeException, the calibration_due
				// attribute is written with an empty value instead of aborting the report.
				nextCalibrationDue = database.getFgaCalibrationDueDate(AppSettings.fgaAddress);
			}
			catch (RuntimeException e)
			{
				getActivity();
				nextCalibrationDue = "";
			}
			String mSerialNumber = database.getFgaSerialNumber(AppSettings.fgaAddress);

			// The XML describes the device with its serial number and calibration date, then one
			// Gas_rate element whose Readings hold the rate, the gross energy and the net
			// normalized value, each to two decimals.
			StringBuilder sb = ManualRegistry.buildFourWithCapacity(300,
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r",
				"<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r",
				"<FGA_Message>\r",
				"\t<Device_descriptor\r");
			ManualRegistry.appendFour(sb, "\t\tinstrument=\"Sprint Mobile\"\r",
				"\t\tmanufacturer=\"Example Instruments Ltd\"\r",
				"\t\tsoftware_version=\"", "2.1.25");
			sb.append("\"\r");
			sb.append("\t\tserial_number=\"");
			// A null serial number falls back to tmpStr, so the attribute stays well formed.
			ManualRegistry.appendFour(sb, mSerialNumber == null ? tmpStr : mSerialNumber, "\"\r",
				"\t\tcalibration_due=\"", nextCalibrationDue);

			ManualRegistry.appendFour(sb, "\"/>\r",
				"\t<Gas_rate\r", "\t\ttime=\"", time);

			ManualRegistry.appendFour(sb, "\"\r", "\t\tdate=\"", date, "\"\r");
				sb
					.append("\t\tlog_id=\"")
					.append(lastLogNum)
					.append("\"\r")
					.append("\t\tfuel_type=\"")
					.append(gasTypeSpinner.getSelectedItem().toString())
					.append("\"\r")
					.append("\t\tmeter=\"")
					.append(getString(R.string.value_not_set))
					.append("\">\r")
					.append("\t\t\t<Readings\r")
					.append("\t\t\tgas_rate=\"");

			ManualRegistry.appendFormatted("%.2f", new Object[]{talvoBex}, sb, "\"\r", "\t\t\tgross=\"");
			ManualRegistry.appendFormatted("%.2f", new Object[]{energy}, sb, "\"\r", "\t\t\tnet=\"");
			sb.append(String.format("%.2f", normalizedRate))
				.append("\"/>\r")
				.append("\t</Gas_rate>\r")
				.append("</FGA_Message>");

			// The customer details are merged into the same builder before it is turned into the
			// string that is stored on the log.
			ReportUtils.insertCustomerXml(getActivity(), sb, false);

			log.xml = sb.toString();
			log.customerId = AppSettings.currentCustomerId;
			log.date = date;
			log.pdfFile = reportFileName;
			log.reference = AppSettings.currentReference;
			log.time = time;
			log.logNo = lastLogNum;
			// The log is tagged with type 3, the report type "Gas Rate" and passed value 2, which
			// are the fields it is stored and filtered under.
			log.logType = 3;
			log.reportType = "Gas Rate";
			log.installationId = AppSettings.installationId;
			log.passed = 2;
			try
			{
				// The formatted date and time are parsed back into epoch seconds, truncated to the
				// minute. If parsing fails, dateTime stays at the Logs default.
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT + " " + TIME_FORMAT);
				Date reportDate = simpleDateFormat.parse(date + " " + time);
				log.dateTime = reportDate.getTime() / 1000L;
			}
			catch (ParseException | RuntimeException pe)
			{
			}

			Cursor locationCursor;
			// When the installation is the customer's own address, the log stores installationId
			// -1 and takes the appliance details from the customer. Otherwise it uses the
			// installation's record. If the cursor has no rows, those fields stay unset.
			if (database.isInstallationSameAsCustomer(AppSettings.currentCustomerId))
			{
				log.installationId = -1;
				locationCursor = database.getAcsCursorForCustomer(AppSettings.currentCustomerId);
				if (locationCursor.moveToFirst())
				{
					log.location = locationCursor.getString(locationCursor.getColumnIndex("location"));
					log.applianceType = locationCursor.getString(locationCursor.getColumnIndex("applianceType"));
					log.make = locationCursor.getString(locationCursor.getColumnIndex("make"));
					log.model = locationCursor.getString(locationCursor.getColumnIndex("model"));
					log.serialNumber = locationCursor.getString(locationCursor.getColumnIndex("serialNumber"));
				}
			}
			else
			{
				log.installationId = database.getInstallationIdForCustomer(AppSettings.currentCustomerId);
				locationCursor = database.getAcsCursorForInstallation(AppSettings.installationId);
				if (locationCursor.moveToFirst())
				{
					log.location = locationCursor.getString(locationCursor.getColumnIndex("location"));
					log.applianceType = locationCursor.getString(locationCursor.getColumnIndex("applianceType"));
					log.make = locationCursor.getString(locationCursor.getColumnIndex("make"));
					log.model = locationCursor.getString(locationCursor.getColumnIndex("model"));
					log.serialNumber = locationCursor.getString(locationCursor.getColumnIndex("serialNumber"));
				}
			}

			// Both branches assign the cursor, so it is closed here exactly once.
			locationCursor.close();

			// save log
			final long rowId = database.insertLog(log, true);

			// The report is generated from the newly inserted row id, so it is produced after the
			// log has been saved.
			ReportUtils.generateReport(getActivity(), rowId, tmpStr, tmpStr, false);
			FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
			// Records an analytics SELECT_CONTENT event with item id "3" and item name "Report".
			Bundle bundle = ManualRegistry.newBundle(FirebaseAnalytics.Param.ITEM_ID, "3", FirebaseAnalytics.Param.ITEM_NAME, "Report");
			bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Gas Rate Imperial");
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
			return null;
		}

		@Override
		public void onProgressUpdate(Void[] values)
		{
			super.onProgressUpdate(values);
			progressDialog.setMessage("");
		}

		@Override
		public void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			// The progress dialog is dismissed before the result dialog opens. Choosing View calls
			// openViewLogs.
			progressDialog.dismiss();
			new SmMessageDialog.Builder(getActivity())
				.icon(R.drawable.ic_launch_amber_24dp)
				.title(getActivity().getString(R.string.gas_rate_report_generated))
				.content(getActivity().getString(R.string.report_saved))
				.cancelable(true, true)
				.positiveButton(getString(R.string.lbl_ok), Dialog::dismiss)
				.negativeButton(getActivity().getString(R.string.lbl_view), this::openViewLogs)
				.animation(7)
				.show();
		}

		public void openViewLogs(Dialog dialog)
		{
			ViewLogsActivity.setSiteMode(false);
			Intent intent = new Intent(getActivity(), ViewLogsActivity.class);
			// Unless skipBackStack is set, the parent stack of the splash screen is started,
			// followed by the home screen and the FGA log screen. The logs screen then opens on
			// top, and the host activity is finished.
			if (!AppSettings.skipBackStack)
			{
				// add intent
				TaskStackBuilder stackBuilder = TaskStackBuilder.create(getActivity());
				stackBuilder.addParentStack(SplashScreen.class);
				stackBuilder.addNextIntent(new Intent(getActivity(), HomeActivity.class));
				stackBuilder.addNextIntent(new Intent(getActivity(), BluetoothFGAGetLog.class));
				stackBuilder.startActivities();
			}
			// start the activity
			startActivity(intent);
			// kill the activity
			getActivity().finish();
			dialog.dismiss();
		}
	}

	/**
	 * Runs the torch toggle off the UI thread. It returns nothing and has no UI callbacks.
	 */
	public class ResetTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		public Void doInBackground(Void[] objects)
		{
			GSActivity.toggleTorch(getContext());
			return null;
		}
	}
}
