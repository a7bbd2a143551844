/*
 * Runs a paged form in a ViewPager and, once its last page is saved, stores it as a database
 * record, a log entry holding an XML document, and a PDF. Previous and Next in the toolbar move
 * between pages; Next validates the shown page and checks a static flag of that page's fragment
 * class before advancing, and on page index 7 starts ReportTask instead. The pages and the task
 * share the static reportData, created in onCreate for each new form. ReportTask reserves a job
 * number, saves certificate and log, renders the PDF and finishes with RESULT_OK. Back or Up must
 * be pressed twice within two seconds.
 */
package com.zenmelor.sprintmobile.cp20;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.boiler.ReportUtils;
import app.cp20.form.PageChangeListener;
import app.cp20.form.ValidatableForm;
import app.cp20.pager.Cp20PagerAdapter;
import app.database.Cp20Certificate;
import app.database.DatabaseHelper;
import app.database.Logs;
import app.report.ServiceReport;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

import androidx.core.content.res.ResourcesCompat;

/**
 * Hosts the form pages and owns the state they act on: the pager and its adapter, the fragment
 * last fetched for validation, the menu built for the current page, and the two-press exit flag.
 * Its fields are public and reportData is static, so code outside this class can reach them
 * directly.
 */
public class CP20Activity extends ThemedActivity {

	/**
	 * Set in onCreate; every menu decision below reads getCurrentItem() from it, so it must be
	 * non-null before the framework first builds the options menu, which happens after onCreate
	 * returns.
	 */
	public       ViewPager                  viewPager;
	/**
	 * Built once in onCreate around the support fragment manager; instantiateItem on it supplies
	 * the fragment at a position, which onOptionsItemSelected casts to ValidatableForm.
	 */
	public       Cp20PagerAdapter           pagerAdapter;
	/**
	 * Null until the first Next or Save tap assigns the page at the pager's current position. Only
	 * those taps refresh it, so Previous and the first validation in the Next branch act on the
	 * page that Next or Save last fetched, and ReportTask.onPreExecute relies on it holding the
	 * final page.
	 */
	public       ValidatableForm            pageFragment;
	/**
	 * True from a first Back or Up press until a delayed Runnable on the main thread clears it two
	 * seconds later; confirmExit is the only method that reads or sets it here.
	 */
	public       boolean                    exitPending;
	/**
	 * The options menu handed to onCreateOptionsMenu; invalidateMenu tests it so that no rebuild
	 * is requested before the framework has built the menu once.
	 */
	public       Menu                       menu;
	/**
	 * One helper object, fetched when the activity is constructed and used both on the main thread
	 * and from ReportTask's worker thread for the counter, certificate, log and instrument
	 * lookups.
	 */
	public final DatabaseHelper             dbHelper = DatabaseHelper.getInstance(this);
	/**
	 * reportData is static, so there is one instance shared by the form fragments. Starting the
	 * form replaces it, discarding anything entered in an earlier instance of this activity.
	 */
	public       static Cp20Certificate     reportData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before setContentView and the support action bar calls below.
		super.onCreate(savedInstanceState);

		// The layout must provide R.id.pager, which every later pager step uses; the toolbar it
		// may lack.
		setContentView(R.layout.cp20_main_activity);

		Toolbar toolbar = findViewById(R.id.activity_toolbar);

		// Each toolbar step is guarded, so without a toolbar the form still pages and saves, only
		// without title, subtitle or Up arrow.
		if (toolbar != null) {

			setSupportActionBar(toolbar);

			toolbar.setTitle(R.string.cp20_chci);
			toolbar.setTitleTextColor(Color.WHITE);
			toolbar.setSubtitleTextColor(Color.WHITE);
		}

		if (toolbar != null && getSupportActionBar() != null) {

			// Shows the Up arrow; its taps arrive in onOptionsItemSelected as android.R.id.home
			// and go through confirmExit, the same as Back.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);

			Drawable arrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_arrow, null);
			// The drawable can come back null, in which case tinting is skipped; SRC_ATOP keeps
			// the arrow's shape and replaces its colour with text_primary.
			if (arrow != null) { arrow.setColorFilter(androidx.core.content.ContextCompat.getColor(CP20Activity.this, R.color.text_primary), PorterDuff.Mode.SRC_ATOP); }
			getSupportActionBar().setHomeAsUpIndicator(arrow);
			// The subtitle names page 0, the page the pager opens on; onPageSelected keeps it in
			// step from then on.
			getSupportActionBar().setSubtitle(Cp20PagerAdapter.pageTitles[0]);
		}

		// The layout must provide R.id.pager; viewPager is used without a further check from here
		// on.
		viewPager = findViewById(R.id.pager);
		pagerAdapter = new Cp20PagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(pagerAdapter);
		// Passing true asks the pager to draw its pages from last to first, so an earlier page is
		// drawn above later ones while the SLIDE_OVER transformer moves them.
		viewPager.setPageTransformer(true, new PageChangeListener(PageChangeListener.Transition.SLIDE_OVER));

		// Only onPageSelected acts; the two scroll callbacks are empty because the listener
		// interface requires all three.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int position) {

				// position indexes pageTitles directly, so the array needs a title for every
				// position the adapter can show. Swipes reach here as well as menu taps, so the
				// subtitle follows either.
				if (getSupportActionBar() != null) { getSupportActionBar().setSubtitle(Cp20PagerAdapter.pageTitles[position]); }
				// Rebuilding the menu after any page change, a swipe included, updates Previous
				// visibility and the Next or save label for the new position.
				invalidateMenu();
			}
		});

		// On a first launch menu is still null, so this returns at once and the framework builds
		// the menu on its own after onCreate.
		invalidateMenu();
		// A fresh certificate is created when the form starts; a recreated activity (a rotation)
		// keeps the one its pages have filled.
		if (savedInstanceState != null && reportData != null) { return; }
		// Ties the certificate to the installation and customer set in AppSettings when the form
		// opens; ReportTask reads AppSettings again when it builds the log entry.
		reportData = new Cp20Certificate();
		reportData.installationId = AppSettings.installationId;
		reportData.customerId = AppSettings.currentCustomerId;
		// If the launching intent lacks the extra, hasGarriTo defaults to false.
		reportData.hasGarriTo = getIntent().getBooleanExtra("HAS_FGA_REPORT", false);
	}

	/**
	 * Builds two items, ids 1 and 2, from the pager's position each time the framework asks for
	 * the menu, as it does after supportInvalidateOptionsMenu; those ids are what
	 * onOptionsItemSelected switches on.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Keeping the reference is what lets invalidateMenu tell that the menu has been built.
		this.menu = menu;

		// Previous is hidden on the first page: at position 0 the test 0 > 0 is false, at position
		// 3 it is true.
		menu.add(Menu.NONE, 1, Menu.NONE, R.string.previous).setVisible(viewPager.getCurrentItem() > 0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		// Positions 0 to 6 get the Next label and position 7 the save label; for example position
		// 6 shows Next, and accepting that page moves to 7, whose rebuilt menu then shows the save
		// label.
		int labelResourceId = viewPager.getCurrentItem() < 7 ? R.string.next : R.string.g_save_report;

		// Order 1 places this item after Previous, which was added with order Menu.NONE; it stays
		// visible while the position is below the number of page titles.
		menu.add(Menu.NONE, 2, 1, labelResourceId).setVisible(viewPager.getCurrentItem() < Cp20PagerAdapter.pageTitles.length).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Item 1 steps back, item 2 validates and then either advances or saves, and any other item,
	 * the Up arrow included, is treated as an exit request.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Starts false, so a position not matched in the switch below keeps the pager where it is.
		boolean formAccepted = false;

		switch (item.getItemId()) {

			case 1:

				// Validation runs even when moving back, on the page held in pageFragment, before
				// the keyboard is hidden and the pager steps back; Previous is hidden at position
				// 0, so the step is only offered from position 1 upward.
				if (pageFragment != null) { pageFragment.validateFields(); }
				hideKeyboard();
				viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
				// Returns without the rebuild at the end of this method; onPageSelected rebuilds
				// the menu once the pager has moved.
				return super.onOptionsItemSelected(item);

			case 2:

				// Validates the page fetched by the earlier Next tap before the current page is
				// fetched below.
				if (pageFragment != null) { pageFragment.validateFields(); }

				// On page 7 this saves instead of advancing, once the page shown has been
				// validated (ReportTask.onPreExecute), as Next does for the other pages.
				if (viewPager.getCurrentItem() == 7) {

					// Fetches the fragment at the current position from the adapter; each page
					// must implement ValidatableForm or the cast throws ClassCastException. It is
					// stored in pageFragment because ReportTask.onPreExecute validates it through
					// that field.
					pageFragment = (ValidatableForm) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
					// A new task is executed for each tap that reaches this line; its progress
					// dialog cannot be cancelled, and onPostExecute finishes the activity.
					if (pageFragment != null) { new ReportTask().execute(); }
					// No menu rebuild is requested here, since the activity is about to finish.
					return super.onOptionsItemSelected(item);

				} else {

					// The same lookup as on the save path; validateFields runs before the switch,
					// so any flag it updates is current when read.
					pageFragment = (ValidatableForm) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
					pageFragment.validateFields();

					// Each position maps to a public static flag of one fragment class, so the
					// order of the cases must match the adapter's page order. For example, at
					// position 3 the pager advances only when TemperatureReportFragment.allValid
					// is true, while position 6 always advances.
					switch (viewPager.getCurrentItem()) {
						case 0: formAccepted = app.cp20.form.ApplianceFragment.formValid;                     break;
						case 1: formAccepted = app.cp20.form.ReadingsFragment.formValid;                      break;
						case 2: formAccepted = app.cp20.form.HeatingControlsFragment.allFieldsComplete;       break;
						case 3: formAccepted = app.cp20.form.TemperatureReportFragment.allValid;              break;
						case 4: formAccepted = app.cp20.form.CheckFormFragment.valid;                         break;
						case 5: formAccepted = app.cp20.form.InstallationFragment.allValid;                   break;
						case 6: formAccepted = true;                                                          break;
						case 7: formAccepted = true; break;
					}

					// An accepted page hides the keyboard first, so it is not left open over the
					// next page's fields.
					if (formAccepted) {

						hideKeyboard();
						viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

					} else { return super.onOptionsItemSelected(item); }
				}

				// After an accepted Next the menu is rebuilt so the label and Previous visibility
				// match the new position.
				invalidateMenu();
				break;

			default:

				// A first Up press only shows the warning and falls through to invalidateMenu; a
				// second press within two seconds hands the item to the superclass. Any other
				// unknown id also ends here and returns true after the rebuild.
				if (item.getItemId() == android.R.id.home && confirmExit()) { return super.onOptionsItemSelected(item); }
				invalidateMenu();
		}

		// Returning true tells the framework the item was handled.
		return true;
	}

	/**
	 * Two-press guard shared by Back and Up: the first call sets exitPending, shows the warning
	 * and returns false; any call within the next 2000 ms returns true. Presses at 0 s and 1.5 s
	 * exit on the second; presses at 0 s and 2.5 s each show the warning, since the flag was
	 * cleared at 2 s.
	 */
	public final boolean confirmExit() {

		if (exitPending) {

			return true;

		} else {

			exitPending = true;

			Toast.makeText(this, getString(R.string.g_warning_exit), Toast.LENGTH_SHORT).show();

			// new Handler() binds to the calling thread's Looper; both callers run on the main
			// thread, so the reset Runnable runs there too and exitPending is only touched from
			// that thread.
			Handler resetHandler = new Handler();
			resetHandler.postDelayed(new Runnable() {

				@Override
				public void run() {

					// Clearing the flag ends the window; only a first press posts a Runnable, so
					// presses inside the window add none.
					exitPending = false;
				}

			}, 2000);
		}

		return false;
	}

	/**
	 * Hides the soft keyboard using the focused view's window token; with nothing focused there is
	 * no token to pass, so it returns without doing anything.
	 */
	public final void hideKeyboard() {

		View currentView = getCurrentFocus();

		if (currentView == null) { return; }

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// getSystemService can return null, so the hide call is guarded.
		if (imm != null) { imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0); }
	}

	/**
	 * Requests a rebuild only once onCreateOptionsMenu has stored the menu.
	 */
	public final void invalidateMenu() {

		if (menu == null) { return; }

		// Makes the framework call onCreateOptionsMenu again, which recomputes both items from the
		// pager position.
		supportInvalidateOptionsMenu();
	}

	@Override
	public void onBackPressed() {

		// Back follows the same two-press rule as the Up arrow; the superclass handles Back only
		// on the confirming press.
		if (confirmExit()) { super.onBackPressed(); }
	}

	@Override
	public void onResume() {

		super.onResume();
		// Returning to the activity rebuilds the menu so it matches the pager's position.
		invalidateMenu();

		supportInvalidateOptionsMenu();
	}

	/**
	 * Saves the finished form. onPreExecute validates the final page and shows a spinner on the
	 * main thread, doInBackground writes everything on a worker thread, and onPostExecute closes
	 * the dialog and finishes the activity. As an inner class it uses the activity's pageFragment,
	 * dbHelper and string resources directly.
	 */
	public class ReportTask extends AsyncTask<Void, Integer, Void> {

		/**
		 * Created with the activity's themed context when the task object is built, which happens
		 * on the main thread inside onOptionsItemSelected.
		 */
		private final ProgressDialog progressDialog = new ProgressDialog(CP20Activity.this, R.style.MessageBoxDialogTheme);

		@Override
		public void onPreExecute() {

			super.onPreExecute();
			// Runs on the main thread before doInBackground starts, so whatever validateFields
			// does on the final page is complete before the worker thread reads reportData;
			// pageFragment holds the page the save tap fetched.
			pageFragment.validateFields();

			progressDialog.setMessage("Creating CHIC report...");
			progressDialog.setIndeterminate(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so Back cannot dismiss the dialog while the save runs; only
			// onPostExecute dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public Void doInBackground(Void... params) {

			// the two checklist pages keep their answers under names of their own
			reportData.takeChecklistPages();
			for (String s : reportData.toString().split("\n")) { }

			// Each of these is assigned exactly once further down; pdfFile gets its value in the
			// chained assignment that also sets log.pdfFile.
			final long   jobNo;
			final String time;
			final String date;
			final long   recordNumber;
			final String pdfFile;

			// Reading the counter and raising it happen inside one transaction, so the number read
			// is the one reserved. A stored nextCP20ID of 41 gives jobNo 41 and leaves 42 for the
			// next certificate.
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			try {

				String sql = "SELECT nextCP20ID FROM company WHERE _id";
				Cursor cursor = db.rawQuery(sql, null);
				cursor.moveToFirst();

				// Column 0 of the cursor's first row is taken as the job number.
				jobNo = cursor.getLong(0);

				cursor.close();
				// Increments the row whose _id is 1, with the id bound as a query argument.
				db.execSQL("UPDATE company SET nextCP20ID = nextCP20ID + 1 WHERE _id = ? ;", new String[] { String.valueOf(1) });
				// Marks the transaction for commit; if anything above throws first, endTransaction
				// rolls it back, the counter keeps its old value and the exception leaves
				// doInBackground.
				db.setTransactionSuccessful();

			} finally {

				// Always ends the transaction, committing it only when setTransactionSuccessful
				// was reached.
				db.endTransaction();
			}

			// One timestamp feeds the time and date strings, the PDF file name and log.dateTime,
			// so all four agree with each other.
			org.joda.time.DateTime dateTimeNow = new org.joda.time.DateTime();
			// HH is the 24-hour clock, so a quarter past two in the afternoon is written 14:15.
			org.joda.time.format.DateTimeFormatter dateTimeFormat   = org.joda.time.format.DateTimeFormat.forPattern("HH:mm");
			org.joda.time.format.DateTimeFormatter dateFormat       = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy");
			// Hyphens stand in for the slashes and colon of the display formats, since this text
			// becomes part of a file name.
			org.joda.time.format.DateTimeFormatter pdfDateFormat    = org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy HH-mm");

			time       = dateTimeNow.toString(dateTimeFormat);
			date       = dateTimeNow.toString(dateFormat);
			// Set before insertCp20 so the stored certificate carries the save date.
			reportData.date = date;

			// The value returned by insertCp20 links the log entry through cp20Id and the PDF
			// through ServiceReport.recordNumber to this certificate.
			recordNumber = dbHelper.insertCp20(reportData);

			// Customer, installation and reference for the log entry come from AppSettings as they
			// stand at save time, not from the values copied into reportData in onCreate.
			Logs log = new Logs();
			log.customerId = AppSettings.currentCustomerId;
			log.installationId = AppSettings.installationId;
			// Joins the literal prefix, the job number and the timestamp; job 41 saved at 14:15
			// gives the prefix, then 41, then the day, month and year separated by hyphens, then
			// 14-15.pdf.
			log.pdfFile = pdfFile = "CHCI  " + jobNo + " " + dateTimeNow.toString(pdfDateFormat) + ".pdf";
			log.reference = AppSettings.currentReference;
			log.reportType = "CHCI";
			log.cp20Id = recordNumber;
			// The job number is narrowed to int; a value above Integer.MAX_VALUE would wrap.
			log.logNo = (int) jobNo;

			// These appliance details copied from reportData are the same fields written as
			// identity attributes into the XML below.
			log.location = reportData.location;
			log.applianceType = reportData.applianceType;
			log.make = reportData.make;
			log.model = reportData.model;
			log.serialNumber = reportData.serialNumber;
			log.oldSerialNumber = reportData.oldSerialNumber;
			log.gcNumber = reportData.gcNumber;

			String fgaCalibrationDueDate = "";

			try {

				// Only a RuntimeException from the lookup is absorbed, so a failed lookup does not
				// stop the save.
				fgaCalibrationDueDate  = dbHelper.getFgaCalibrationDueDate(AppSettings.fgaAddress);

			} catch (RuntimeException e) {

				/* Calibration date stays empty */
			}

			// Both values are fixed for every entry this task writes.
			log.passed      = 1;
			log.logType     = 7;
			// Milliseconds divided by 1000 give whole seconds, dropping the remainder: 123456789
			// ms becomes 123456.
			log.dateTime    = dateTimeNow.getMillis() / 1000;
			log.date = date;
			log.time = time;

			// Start the main XML
			StringBuilder xmlLog      = new StringBuilder(256);
			// The document is assembled line by line with a carriage return as separator. Its root
			// opening text comes from the string resource g_fgaMessage and is closed by
			// g_fgaMessageEnd at the end of the chain; 256 is only the starting capacity, as
			// StringBuilder grows as needed.
			xmlLog                                   .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r")
				                                     .append("<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r")
				                                     .append(getString(R.string.g_fgaMessage))
				                                     .append('\r');

			// A null serial number becomes an empty attribute. The chain that follows writes a
			// Device_descriptor element with fixed instrument details, this serial number and the
			// calibration date, then one self-closing CHCI element whose attributes carry time,
			// date, the job number as log_id and each certificate field in turn. Text fields pass
			// through ReportUtils.escapeXml, the rest through StringBuilder's own conversion. Some
			// attribute names differ from their fields: gasRate1 and gasRate2 take talvoBex1 and
			// talvoBex2, and uuid takes secondaryDate.
			String fgaSerialNumber = dbHelper.getFgaSerialNumber(AppSettings.fgaAddress);

			// The text values from reportData are escaped for their attribute; a null one is
			// written as an empty attribute.
			xmlLog                                   .append("\t<Device_descriptor\r")
				                                     .append("\t\tinstrument=\"Sprint Mobile\"\r")
				                                     .append("\t\tmanufacturer=\"Northwind Instruments\"\r")
				                                     .append("\t\tsoftware_version=\"").append("2.1.25").append("\"\r")
				                                     .append("\t\tserial_number=\"")
				                                          .append(fgaSerialNumber == null ? "" : fgaSerialNumber)
				                                          .append("\"\r")
				                                     .append("\t\tcalibration_due=\"")
				                                          .append(fgaCalibrationDueDate)
				                                          .append("\"/>\r")
				                                     .append("\t<CHCI\r")
				                                     .append("\t\ttime=\"")
				                                          .append(time)
				                                          .append("\"\r")
				                                     .append("\t\tdate=\"")
				                                          .append(date)
				                                          .append("\"\r")
				                                     .append("\t\tlog_id=\"")
				                                          .append(jobNo)
				                                          .append("\"\r")
				                                     .append("\t\tlocation=\"")
				                                          .append(ReportUtils.escapeXml(reportData.location))
				                                          .append("\"\r")
				                                     .append("\t\tappliance_type=\"")
				                                          .append(ReportUtils.escapeXml(reportData.applianceType))
				                                          .append("\"\r")
				                                     .append("\t\tmake=\"")
				                                          .append(ReportUtils.escapeXml(reportData.make))
				                                          .append("\"\r")
				                                     .append("\t\tmodel=\"")
				                                          .append(ReportUtils.escapeXml(reportData.model))
				                                          .append("\"\r")
				                                     .append("\t\tsn=\"")
				                                          .append(ReportUtils.escapeXml(reportData.serialNumber))
				                                          .append("\"\r")
				                                     .append("\t\told_sn=\"")
				                                          .append(ReportUtils.escapeXml(reportData.oldSerialNumber))
				                                          .append("\"\r")
				                                     .append("\t\tgc_number=\"")
				                                          .append(ReportUtils.escapeXml(reportData.gcNumber))
				                                          .append("\"\r")
				                                     .append("\t\tuuid=\"")
				                                          .append(ReportUtils.escapeXml(reportData.secondaryDate))
				                                          .append("\"\r")
				                                     .append("\t\topenVentedCentralHeatingHotWater=\"")
				                                          .append(reportData.openVentedCentralHeatingHotWater)
				                                          .append("\"\r")
				                                     .append("\t\tunVentedVentedCentralHeatingHotWater=\"")
				                                          .append(reportData.unVentedVentedCentralHeatingHotWater)
				                                          .append("\"\r")
				                                     .append("\t\topenVentedCentralUnVentedHeatingHotWater=\"")
				                                          .append(reportData.openVentedCentralUnVentedHeatingHotWater)
				                                          .append("\"\r")
				                                     .append("\t\tunVentedVentedCentralOpenVentedHeatingHotWater=\"")
				                                          .append(reportData.unVentedVentedCentralOpenVentedHeatingHotWater)
				                                          .append("\"\r")
				                                     .append("\t\tcentralHeatingHotWaterConfigurationOther=\"")
				                                          .append(ReportUtils.escapeXml(reportData.centralHeatingHotWaterConfigurationOther))
				                                          .append("\"\r")
				                                     .append("\t\tregularBoiler=\"")
				                                          .append(reportData.regularBoiler)
				                                          .append("\"\r")
				                                     .append("\t\tcombinationBoiler=\"")
				                                          .append(reportData.combinationBoiler)
				                                          .append("\"\r")
				                                     .append("\t\tcondensingBoiler=\"")
				                                          .append(reportData.condensingBoiler)
				                                          .append("\"\r")
				                                     .append("\t\tsystemBoiler=\"")
				                                          .append(reportData.systemBoiler)
				                                          .append("\"\r")
				                                     .append("\t\tapplianceTypeOther=\"")
				                                          .append(ReportUtils.escapeXml(reportData.applianceTypeOther))
				                                          .append("\"\r")
				                                     .append("\t\tapplianceInletPressure=\"")
				                                          .append(ReportUtils.escapeXml(reportData.applianceInletPressure))
				                                          .append("\"\r")
				                                     .append("\t\tburnerPressure1=\"")
				                                          .append(ReportUtils.escapeXml(reportData.burnerPressure1))
				                                          .append("\"\r")
				                                     .append("\t\tburnerPressure2=\"")
				                                          .append(ReportUtils.escapeXml(reportData.burnerPressure2))
				                                          .append("\"\r")
				                                     .append("\t\tgasRate1=\"")
				                                          .append(ReportUtils.escapeXml(reportData.talvoBex1))
				                                          .append("\"\r")
				                                     .append("\t\tgasRate2=\"")
				                                          .append(ReportUtils.escapeXml(reportData.talvoBex2))
				                                          .append("\"\r")
				                                     .append("\t\tflueIntegrityCheck=\"")
				                                          .append(ReportUtils.escapeXml(reportData.flueIntegrityCheck))
				                                          .append("\"\r")
				                                     .append("\t\tinitialMaximumCOCO2Ratio=\"")
				                                          .append(ReportUtils.escapeXml(reportData.initialMaximumCOCO2Ratio))
				                                          .append("\"\r")
				                                     .append("\t\tinitialCOPpm=\"")
				                                          .append(ReportUtils.escapeXml(reportData.initialCOPpm))
				                                          .append("\"\r")
				                                     .append("\t\tmaximumCO2Percentage=\"")
				                                          .append(ReportUtils.escapeXml(reportData.maximumCO2Percentage))
				                                          .append("\"\r")
				                                     .append("\t\tminimumCO2Percentage=\"")
				                                          .append(ReportUtils.escapeXml(reportData.minimumCO2Percentage))
				                                          .append("\"\r")
				                                     .append("\t\tfinalMaximumCOCO2Ratio=\"")
				                                          .append(ReportUtils.escapeXml(reportData.finalMaximumCOCO2Ratio))
				                                          .append("\"\r")
				                                     .append("\t\tfinalCOPpm=\"")
				                                          .append(ReportUtils.escapeXml(reportData.finalCOPpm))
				                                          .append("\"\r")
				                                     .append("\t\ttimeTempControlHotWater=\"")
				                                          .append(reportData.timeTempControlHotWater)
				                                          .append("\"\r")
				                                     .append("\t\ttimeTempControlSpaceHeating=\"")
				                                          .append(reportData.timeTempControlSpaceHeating)
				                                          .append("\"\r")
				                                     .append("\t\tprogrammableRoomThermostat=\"")
				                                          .append(reportData.programmableRoomThermostat)
				                                          .append("\"\r")
				                                     .append("\t\toptimumStartControl=\"")
				                                          .append(reportData.optimumStartControl)
				                                          .append("\"\r")
				                                     .append("\t\theatingZoneValvesFitted=\"")
				                                          .append(reportData.heatingZoneValvesFitted)
				                                          .append("\"\r")
				                                     .append("\t\twaterZoneValvesFitted=\"")
				                                          .append(reportData.waterZoneValvesFitted)
				                                          .append("\"\r")
				                                     .append("\t\tthermostaticRadiatorValvesFitted=\"")
				                                          .append(reportData.thermostaticRadiatorValvesFitted)
				                                          .append("\"\r")
				                                     .append("\t\tautomaticSystemBypassFitted=\"")
				                                          .append(reportData.automaticSystemBypassFitted)
				                                          .append("\"\r")
				                                     .append("\t\tboilerInterlockProvided=\"")
				                                          .append(reportData.boilerInterlockProvided)
				                                          .append("\"\r")
				                                     .append("\t\tweatherCompensationFitted=\"")
				                                          .append(reportData.weatherCompensationFitted)
				                                          .append("\"\r")
				                                     .append("\t\tpneumaticPressureTest=\"")
				                                          .append(ReportUtils.escapeXml(reportData.pneumaticPressureTest))
				                                          .append("\"\r")
				                                     .append("\t\tduration=\"")
				                                          .append(ReportUtils.escapeXml(reportData.duration))
				                                          .append("\"\r")
				                                     .append("\t\tflowTemp=\"")
				                                          .append(ReportUtils.escapeXml(reportData.flowTemp))
				                                          .append("\"\r")
				                                     .append("\t\treturnTemp=\"")
				                                          .append(ReportUtils.escapeXml(reportData.returnTemp))
				                                          .append("\"\r")
				                                     .append("\t\tdifferentialTemp=\"")
				                                          .append(ReportUtils.escapeXml(reportData.differentialTemp))
				                                          .append("\"\r")
				                                     .append("\t\tstaticColdWaterPressure=\"")
				                                          .append(ReportUtils.escapeXml(reportData.staticColdWaterPressure))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterOutlet=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterOutlet))
				                                          .append("\"\r")
				                                     .append("\t\twaterFlowRate=\"")
				                                          .append(ReportUtils.escapeXml(reportData.waterFlowRate))
				                                          .append("\"\r")
				                                     .append("\t\tsystemCleanedProtected=\"")
				                                          .append(reportData.systemCleanedProtected)
				                                          .append("\"\r")
				                                     .append("\t\tsystemCleanserUsed=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemCleanserUsed))
				                                          .append("\"\r")
				                                     .append("\t\tsystemCleanserUsedDosage=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemCleanserUsedDosage))
				                                          .append("\"\r")
				                                     .append("\t\tsystemInhibitorUsed=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemInhibitorUsed))
				                                          .append("\"\r")
				                                     .append("\t\tsystemInhibitorDosage=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemInhibitorDosage))
				                                          .append("\"\r")
				                                     .append("\t\tsystemInhibitorReplacementMonths=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemInhibitorReplacementMonths))
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCistern=\"")
				                                          .append(reportData.feedExpansionCistern)
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.feedExpansionCisternComments))
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternByLaw30Kit=\"")
				                                          .append(reportData.feedExpansionCisternByLaw30Kit)
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternByLaw30KitComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.feedExpansionCisternByLaw30KitComments))
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternSupportKit=\"")
				                                          .append(reportData.feedExpansionCisternSupportKit)
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternSupportComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.feedExpansionCisternSupportComments))
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternBallValve=\"")
				                                          .append(reportData.feedExpansionCisternBallValve)
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternBallValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.feedExpansionCisternBallValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternIsolationValve=\"")
				                                          .append(reportData.feedExpansionCisternIsolationValve)
				                                          .append("\"\r")
				                                     .append("\t\tfeedExpansionCisternIsolationValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.feedExpansionCisternIsolationValveComments))
				                                          .append("\"\r")
				                                     .append("\t\texposedPipeworkInsulation=\"")
				                                          .append(reportData.exposedPipeworkInsulation)
				                                          .append("\"\r")
				                                     .append("\t\texposedPipeworkInsulationComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.exposedPipeworkInsulationComments))
				                                          .append("\"\r")
				                                     .append("\t\ttemporaryFilingLoop=\"")
				                                          .append(reportData.temporaryFilingLoop)
				                                          .append("\"\r")
				                                     .append("\t\ttemporaryFilingLoopComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.temporaryFilingLoopComments))
				                                          .append("\"\r")
				                                     .append("\t\tdoubleCheckValve=\"")
				                                          .append(reportData.doubleCheckValve)
				                                          .append("\"\r")
				                                     .append("\t\tdoubleCheckValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.doubleCheckValveComments))
				                                          .append("\"\r")
				                                     .append("\t\texpansionVessel=\"")
				                                          .append(reportData.expansionVessel)
				                                          .append("\"\r")
				                                     .append("\t\texpansionVesselComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.expansionVesselComments))
				                                          .append("\"\r")
				                                     .append("\t\tpressureReliefValve=\"")
				                                          .append(reportData.pressureReliefValve)
				                                          .append("\"\r")
				                                     .append("\t\tpressureReliefValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.pressureReliefValveComments))
				                                          .append("\"\r")
				                                     .append("\t\ttundish=\"")
				                                          .append(reportData.tundish)
				                                          .append("\"\r")
				                                     .append("\t\ttundishComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.tundishComments))
				                                          .append("\"\r")
				                                     .append("\t\tdischargeWarningPipework=\"")
				                                          .append(reportData.dischargeWarningPipework)
				                                          .append("\"\r")
				                                     .append("\t\tdischargeWarningPipeworkComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.dischargeWarningPipeworkComments))
				                                          .append("\"\r")
				                                     .append("\t\tsystemFiltrationDevice=\"")
				                                          .append(reportData.systemFiltrationDevice)
				                                          .append("\"\r")
				                                     .append("\t\tsystemFiltrationDeviceComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemFiltrationDeviceComments))
				                                          .append("\"\r")
				                                     .append("\t\tprogrammerTimer=\"")
				                                          .append(reportData.programmerTimer)
				                                          .append("\"\r")
				                                     .append("\t\tprogrammerTimerComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.programmerTimerComments))
				                                          .append("\"\r")
				                                     .append("\t\troomThermostat=\"")
				                                          .append(reportData.roomThermostat)
				                                          .append("\"\r")
				                                     .append("\t\troomThermostatComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.roomThermostatComments))
				                                          .append("\"\r")
				                                     .append("\t\tzoneValve=\"")
				                                          .append(reportData.zoneValve)
				                                          .append("\"\r")
				                                     .append("\t\tzoneValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.zoneValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tcirculatingPump=\"")
				                                          .append(reportData.circulatingPump)
				                                          .append("\"\r")
				                                     .append("\t\tcirculatingPumpComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.circulatingPumpComments))
				                                          .append("\"\r")
				                                     .append("\t\tcirculatingPumpIsolationValves=\"")
				                                          .append(reportData.circulatingPumpIsolationValves)
				                                          .append("\"\r")
				                                     .append("\t\tcirculatingPumpIsolationValvesComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.circulatingPumpIsolationValvesComments))
				                                          .append("\"\r")
				                                     .append("\t\tsystemElectricalWiring=\"")
				                                          .append(reportData.systemElectricalWiring)
				                                          .append("\"\r")
				                                     .append("\t\tsystemElectricalWiringComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.systemElectricalWiringComments))
				                                          .append("\"\r")
				                                     .append("\t\tsupplementaryBonding=\"")
				                                          .append(reportData.supplementaryBonding)
				                                          .append("\"\r")
				                                     .append("\t\tsupplementaryBondingComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.supplementaryBondingComments))
				                                          .append("\"\r")
				                                     .append("\t\tdrainValve=\"")
				                                          .append(reportData.drainValve)
				                                          .append("\"\r")
				                                     .append("\t\tdrainValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.drainValveComments))
				                                          .append("\"\r")
				                                     .append("\t\theatEmitters=\"")
				                                          .append(reportData.heatEmitters)
				                                          .append("\"\r")
				                                     .append("\t\theatEmittersComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.heatEmittersComments))
				                                          .append("\"\r")
				                                     .append("\t\tmainStopValve=\"")
				                                          .append(reportData.mainStopValve)
				                                          .append("\"\r")
				                                     .append("\t\tmainStopValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.mainStopValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tsupplementaryBondingHS=\"")
				                                          .append(reportData.supplementaryBondingHS)
				                                          .append("\"\r")
				                                     .append("\t\tsupplementaryBondingHSComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.supplementaryBondingHSComments))
				                                          .append("\"\r")
				                                     .append("\t\twaterSoftener=\"")
				                                          .append(reportData.waterSoftener)
				                                          .append("\"\r")
				                                     .append("\t\twaterSoftenerComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.waterSoftenerComments))
				                                          .append("\"\r")
				                                     .append("\t\twaterSoftenerConnections=\"")
				                                          .append(reportData.waterSoftenerConnections)
				                                          .append("\"\r")
				                                     .append("\t\twaterSoftenerConnectionsComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.waterSoftenerConnectionsComments))
				                                          .append("\"\r")
				                                     .append("\t\twaterConditioner=\"")
				                                          .append(reportData.waterConditioner)
				                                          .append("\"\r")
				                                     .append("\t\twaterConditionerComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.waterConditionerComments))
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCistern=\"")
				                                          .append(reportData.coldWaterStorageCistern)
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.coldWaterStorageCisternComments))
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternByLaw30=\"")
				                                          .append(reportData.coldWaterStorageCisternByLaw30)
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternByLaw30Comments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.coldWaterStorageCisternByLaw30Comments))
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternSupport=\"")
				                                          .append(reportData.coldWaterStorageCisternSupport)
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternSupportComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.coldWaterStorageCisternSupportComments))
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternBallValve=\"")
				                                          .append(reportData.coldWaterStorageCisternBallValve)
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternBallValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.coldWaterStorageCisternBallValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternIsolationValve=\"")
				                                          .append(reportData.coldWaterStorageCisternIsolationValve)
				                                          .append("\"\r")
				                                     .append("\t\tcoldWaterStorageCisternIsolationValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.coldWaterStorageCisternIsolationValveComments))
				                                          .append("\"\r")
				                                     .append("\t\texposedPipeworkInsulationHS=\"")
				                                          .append(reportData.exposedPipeworkInsulationHS)
				                                          .append("\"\r")
				                                     .append("\t\texposedPipeworkInsulationHSComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.exposedPipeworkInsulationHSComments))
				                                          .append("\"\r")
				                                     .append("\t\tpressureReducingValve=\"")
				                                          .append(reportData.pressureReducingValve)
				                                          .append("\"\r")
				                                     .append("\t\tpressureReducingValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.pressureReducingValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tstrainer=\"")
				                                          .append(reportData.strainer)
				                                          .append("\"\r")
				                                     .append("\t\tstrainerComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.strainerComments))
				                                          .append("\"\r")
				                                     .append("\t\tpressureTempReliefValve=\"")
				                                          .append(reportData.pressureTempReliefValve)
				                                          .append("\"\r")
				                                     .append("\t\tpressureTempReliefValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.pressureTempReliefValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tdischargeWarningPipeworkHS=\"")
				                                          .append(reportData.dischargeWarningPipeworkHS)
				                                          .append("\"\r")
				                                     .append("\t\tdischargeWarningPipeworkHSComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.dischargeWarningPipeworkHSComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVessel=\"")
				                                          .append(reportData.hotWaterStorageVessel)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselSupport=\"")
				                                          .append(reportData.hotWaterStorageVesselSupport)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselSupportComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselSupportComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselConnections=\"")
				                                          .append(reportData.hotWaterStorageVesselConnections)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselConnectionsComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselConnectionsComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselPipework=\"")
				                                          .append(reportData.hotWaterStorageVesselPipework)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselPipeworkComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselPipeworkComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselBosses=\"")
				                                          .append(reportData.hotWaterStorageVesselBosses)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselBossesComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselBossesComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselPipeworkLagging=\"")
				                                          .append(reportData.hotWaterStorageVesselPipeworkLagging)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselPipeworkLaggingComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselPipeworkLaggingComments))
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselIsolationValve=\"")
				                                          .append(reportData.hotWaterStorageVesselIsolationValve)
				                                          .append("\"\r")
				                                     .append("\t\thotWaterStorageVesselIsolationValveComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.hotWaterStorageVesselIsolationValveComments))
				                                          .append("\"\r")
				                                     .append("\t\tcylinderThermostat=\"")
				                                          .append(reportData.cylinderThermostat)
				                                          .append("\"\r")
				                                     .append("\t\tcylinderThermostatComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.cylinderThermostatComments))
				                                          .append("\"\r")
				                                     .append("\t\tadditionalComments=\"")
				                                          .append(ReportUtils.escapeXml(reportData.additionalComments))
				                                          .append("\"\r")
				                                     .append("\t\tissuedBy=\"")
				                                          .append(ReportUtils.escapeXml(reportData.issuedBy))
				                                          .append("\"\r")
				                                     .append("\t/>\r")
				                                     .append(getString(R.string.g_fgaMessageEnd));

			// Receives the finished builder, closing text included; log.xml is read only after
			// this call, so anything it changes in the builder is what gets stored.
			ReportUtils.insertCustomerXml(CP20Activity.this, xmlLog, true);

			log.xml = xmlLog.toString();
			log.cp20Id = recordNumber;

			// Inserted before the PDF step, with its final xml and cp20Id already set.
			dbHelper.insertLog(log, false);

			// Built on the worker thread with the activity as its context.
			ServiceReport serviceReport = new ServiceReport(CP20Activity.this);

			try {

				// Using pdfFile keeps the PDF's name equal to the one recorded in log.pdfFile.
				serviceReport.setFileName(pdfFile);
				// recordNumber points the report at the certificate row just inserted.
				serviceReport.recordNumber = recordNumber;
				serviceReport.authorName = "CHCI";
				// Any RuntimeException thrown while the report is set up or rendered is absorbed
				// by the catch below.
				serviceReport.createReport();

			} catch (RuntimeException e) {

				/* The log is kept even when the PDF fails */
			}

			// The task's result type is Void, so there is nothing to pass on to onPostExecute.
			return null;
		}

		/**
		 * Runs on the main thread after doInBackground returns normally.
		 */
		@Override
		public void onPostExecute(Void v) {

			super.onPostExecute(v);
			// Dismissing before finish() detaches the dialog from the window that is about to
			// close.
			progressDialog.dismiss();

			// Raises ViewLogsActivity's static refreshPending flag, as a new log entry now exists.
			ViewLogsActivity.refreshPending = true;
			Intent result = new Intent();
			// The result intent carries no extras; the caller learns only that the save completed,
			// through RESULT_OK.
			setResult(RESULT_OK, result);
			// Finishing closes the form; the static reportData still holds this certificate until
			// a new form replaces it in onCreate.
			finish();
		}
	}
}
