/*
 * Lets the user pick a cutoff date and then deletes history older than it. The work covers log
 * PDFs and note photos on disk, the LOG, calendar and notes rows, every tempCP12 row, and
 * customers left with neither notes nor logs, along with their folders. It then vacuums the
 * database and empties the temp and cache folders. onCreate defaults the picker to three months
 * back and warns if invoices, quotes or receipts exist. The DELETE menu item asks for confirmation
 * and starts DeleteHistoryTask, which reports each step through the shared progressDialog.
 * cutoffTime is shared between the activity and the task.
 */
package com.zenmelor.sprintmobile;

import app.boiler.ReportUtils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

import app.database.DatabaseHelper;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.io.FileNotFoundException;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

public class DeleteHistoricActivity extends ThemedActivity {
	public final DatabaseHelper dbHelper = DatabaseHelper.getInstance(this);
	/**
	 * Cutoff in seconds since the epoch (milliseconds divided by 1000), compared with <= against
	 * dateTime, startDate and unixDate in the task's queries.
	 */
	public long cutoffTime;
	public DatePicker datePicker;
	public ProgressDialog progressDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deletehistoric);
		Toolbar toolbar = findViewById( R.id.toolbar);
		if (toolbar !=null) {
			setSupportActionBar(toolbar);
			toolbar.setTitle(R.string.app_name);
			toolbar.setTitleTextColor(-1);
		}
		//get Support action bar from toolbar
		if (toolbar!=null && getSupportActionBar() != null){
			//display back button to go up
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			Drawable upArrow = ResourcesCompat.getDrawable(getResources(),
					R.drawable.ic_arrow_back_white_24dp, null);
			if (upArrow !=null) {
				upArrow.setColorFilter(ContextCompat.getColor(this,R.color.colorPrimaryText), PorterDuff.Mode.SRC_ATOP);
			}
			getSupportActionBar().setHomeAsUpIndicator(upArrow);
		}
			//offset the default date by three months, back from today
			DateTime dateRangeQuery = new DateTime();
			// Subtracts three calendar months through the chronology's month field, which clamps
			// the day, so 31 May becomes 28 Feb in a non-leap year.
			DateTime updatedDateRangeQuery = dateRangeQuery.withMillis(dateRangeQuery.getChronology().months().add(dateRangeQuery.getMillis(), -3));
			// Only a default; onOptionsItemSelected recomputes it from the picker before any
			// deletion starts.
			cutoffTime = updatedDateRangeQuery.getMillis() /1000;
			datePicker = findViewById(R.id.DeleteHistoricDate);
			// DatePicker months run 0 to 11 while Joda months run 1 to 12, hence the -1.
			datePicker.updateDate(updatedDateRangeQuery.getYear(),updatedDateRangeQuery.getMonthOfYear() - 1, updatedDateRangeQuery.getDayOfMonth());
			datePicker.forceLayout();
		//Check if any invoices or quotes or receipts exist
		String SQL = "SELECT  ( SELECT COUNT(*)  FROM   invoicesHeader ) AS count1," +
				"( SELECT COUNT(*)  FROM   quotesHeader ) AS count2," +
				" ( SELECT COUNT(*)  FROM   receiptsHeader ) AS count3";
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The query yields one row holding three counts, so the loop body runs once and sums them;
		// result is above zero if any of the three tables has a row.
		Cursor c = db.rawQuery(SQL,null);
		long result = 0;
		while(c.moveToNext()){
			result = c.getLong(0);
			result = result + c.getLong(1);
			result = result + c.getLong(2);
		}
		c.close();

		// Continue only dismisses the warning, while Cancel closes the whole screen.
		if (result>0) {
			//warn that the accounts module is in use
			new SmMessageDialog.Builder(this)
					.animation(8)
					.icon(R.drawable.icons8_high_priority_24)
					.title(getString(R.string.TitleWarning))
					.content("The accounts module is in use.\n\nDeleting History is NOT recommended!")
					.positiveButton("Continue", builder -> builder.dismiss())
					.negativeButton(getString(R.string.Cancel),builder -> finish())
					.color(ContextCompat.getColor(this,R.color.error_color),ContextCompat.getColor(this,R.color.colorPrimaryText),ContextCompat.getColor(this,R.color.error_color))
					.show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Id 0 is the DELETE item added in onCreateOptionsMenu; the Up arrow has a different id
		// and falls through to super.
		if (item.getItemId() == 0) {
			// Builds 00:01 local time on the chosen day, converting the picker's zero-based month;
			// because the queries use <=, records up to that minute are included.
			DateTime dateRangeQuery = new DateTime(datePicker.getYear(),datePicker.getMonth()+1,datePicker.getDayOfMonth(),0,1);
			cutoffTime = dateRangeQuery.getMillis() /1000;
			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.alertDialogTheme);
			builder.setIcon(R.drawable.warning_w_cyan);
			View view = LayoutInflater.from(this).inflate(R.layout.checkbox_show_details,null);
			final CheckBox checkBox = view.findViewById(R.id.checkbox_dialog);
			builder.setView(view);

			String title = getString(R.string.TitleWarning);
			builder.setTitle(title);

			// Multiplies by 1000 to turn the stored seconds back into milliseconds for formatting.
			String msg = "Delete History before "+DateTimeFormat.forPattern("dd/MM/yyyy").print(cutoffTime*1000) +"?\n\nThis cannot be undone.\n";
			builder.setMessage(msg);

			builder.setPositiveButton(getString(R.string.OK), (dialog, which) -> {
				if (checkBox.isChecked()) {
					new DeleteHistoryTask().execute(cutoffTime);
				}
			});

			builder.setNegativeButton(getString(R.string.Cancel), null);
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
			//set positive button to disabled until checkbox is checked
			alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
			//enable positive button when checkbox is checked
			checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isChecked));
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Group 0, id 0, order 1; the id must stay 0 to match the check in onOptionsItemSelected.
		menu.add(0,0,1,"DELETE").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}


	@SuppressLint("StaticFieldLeak")
	public class DeleteHistoryTask extends AsyncTask<Long, String, Void>{
		@Override
		public void onPreExecute() {
			//display progress bar
			super.onPreExecute();
			progressDialog = new ProgressDialog(DeleteHistoricActivity.this, R.style.progressDialogTheme);
			progressDialog.setMessage("Deleting History...");
			progressDialog.setIndeterminate(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}
		@Override
		public Void doInBackground(Long... params) {
			// The single argument is the cutoff in seconds, passed from the confirmation dialog.
			long DateTimeTreeshhold = params[0];
			// delete all files in log files and notes photos files
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// for each record in database

				Cursor c1 = db.rawQuery("SELECT logsDirectory, pdfFile FROM LOG " +
						"JOIN customers ON customers._id = customerId " +
						"WHERE dateTime <= ? ;", new String[]{String.valueOf(DateTimeTreeshhold)});
				// Each file sits at rootDirectory/logsDirectory/pdfFile; delete's result is
				// ignored, so files already gone are skipped silently.
				while (c1.moveToNext()) {
					// delete the file
					File deleteLogFile = new File(AppSettings.rootDirectory + File.separator + c1.getString(0), c1.getString(1));
					publishProgress("Deleting: " + c1.getString(1));
					//noinspection ResultOfMethodCallIgnored
					deleteLogFile.delete();
				}
				c1.close();

				// Delete all notes photo files

				Cursor c2 = db.rawQuery("SELECT logsDirectory|| \"/\" || \"Photos/\" || photoFileName AS path FROM notes " +
						"JOIN customers ON notes.customerId = customers._id " +
						"WHERE unixDate <= ? AND photoFileName !=\"\" ", new String[]{String.valueOf(DateTimeTreeshhold)});
				while (c2.moveToNext()) {
					File deleteLogFile = new File(AppSettings.rootDirectory + File.separator + c2.getString(0));
					//noinspection ResultOfMethodCallIgnored
					deleteLogFile.delete();
				}
				c2.close();

				publishProgress("Deleting Database Records");
				// delete the LOG and associated records
				db = dbHelper.getWritableDatabase();
				// The file passes above must run before these deletes, since they read the LOG and
				// notes rows to find the paths.
				db.beginTransaction();
				try {
					db.delete("LOG", "dateTime <= ? ", new String[]{String.valueOf(DateTimeTreeshhold)});
					db.delete("calendar", "startDate <= ? ", new String[]{String.valueOf(DateTimeTreeshhold)});
					db.delete("notes", "unixDate <= ? ", new String[]{String.valueOf(DateTimeTreeshhold)});
					// Clears every tempCP12 row regardless of date.
					db.delete("tempCP12", "_id > ? ", new String[]{"0"});
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}

				// update the notes quantity for the customer, installation address and ACS

				db = dbHelper.getWritableDatabase();

				// Recounts notesQuantity for every customer from the notes that remain; a customer
				// with no notes gets 0, since COUNT(*) over no rows is 0.
				db.beginTransaction(); //BEGIN UPDATE notesQuantity for client
				try {
					String SQL = "UPDATE customers " +
							"SET notesQuantity =  " +
							"(" +
							"SELECT COUNT(*) " +
							"FROM notes " +
							"WHERE customers._id = notes.customerId " +
							")";
					db.execSQL(SQL);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction(); //END update notesQuantity for client
				}

				db = dbHelper.getWritableDatabase();

				db.beginTransaction(); // BEGIN UPDATE notesQuantity for Installation Address
				try {
					String SQL = "UPDATE installationAddress " +
							"SET notesQuantity =  " +
							"(" +
							"SELECT COUNT(*) " +
							"FROM notes " +
							"WHERE installationAddress._id = notes.installationId " +
							")";
					db.execSQL(SQL);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction(); //END UPDATE notesQuantity for Installation Address
				}

				db = dbHelper.getWritableDatabase();

				db.beginTransaction(); //BEGIN UPDATE notesQuantity for ACS
				try {
					String SQL = "UPDATE acs " +
							"SET notesQuantity =  " +
							"(" +
							"SELECT COUNT(*) " +
							"FROM notes " +
							"WHERE acs._id = notes.acsId " +
							")";
					db.execSQL(SQL);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction(); // END UPDATE notesQuantity for ACS
				}

			// Remove clients with no notes or logs

			long custID;
			String logsDirectory;
			String custSQL;
			// The LEFT JOINs combined with both IS NULL tests keep only customers with no notes
			// and no LOG rows, so each such customer appears once.
			custSQL = "SELECT customers._id, customers.logsDirectory " +
					" FROM customers " +
					"  LEFT JOIN notes ON customers._id = notes.customerId " +
					"  LEFT JOIN LOG ON customers._id = LOG.customerId " +
					"  WHERE LOG._id IS NULL AND notes._id IS NULL";
			db = dbHelper.getReadableDatabase();
			Cursor c3 = db.rawQuery(custSQL,null);
			while (c3.moveToNext()){
				custID = c3.getLong(0);
				logsDirectory = c3.getString(1);

				// delete client and all related records
				dbHelper.deleteCustomerCascade(custID);

				// delete client Log folder
				if (!logsDirectory.isEmpty()) {
					File delFolder;
					delFolder = new File(AppSettings.rootDirectory + File.separator + logsDirectory);
					try {
						ReportUtils.deleteRecursively(delFolder);
						// If deleteRecursively throws FileNotFoundException, this message is
						// skipped and the loop moves on to the next customer.
						publishProgress("Deleting Log Folder: " + c3.getString(1));
					} catch (FileNotFoundException e) {
					}
				}
			}
			c3.close();

			// pack database
			publishProgress("Packing Database...");
			db = dbHelper.getWritableDatabase();
			try {
				// VACUUM rebuilds the database file to reclaim the space freed above; it cannot
				// run inside a transaction, and any failure here is ignored.
				db.execSQL("VACUUM");
			} catch (Exception ignored) {
			}

			// Clear temp folder
			publishProgress("Deleting Temp Folders...");
			try {
				ReportUtils.deleteRecursively(AppSettings.tempFilesDir);
			} catch (FileNotFoundException e) {
			}
			// clear the remaining temp files
			File[] fileList;
			// Lists whatever is left after the recursive delete; listFiles returns null if the
			// folder no longer exists, and the null check covers that.
			fileList = AppSettings.tempFilesDir.listFiles();
			if (fileList != null) {
				for (File file : fileList) {
					//noinspection ResultOfMethodCallIgnored
					file.delete();
				}
			}

			// Clear cache
			publishProgress("Clearing Cache...");
			try {
				// The app's own cache directory, deleted recursively; any exception is swallowed
				// so completion is still reported.
				File dir = getCacheDir();
				if (dir != null && dir.isDirectory()) {
					ReportUtils.deleteRecursively(dir);
				}
			} catch (Exception ignored) {
			}

			return null;
		}
		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			//dismiss progressdialog
			if (progressDialog !=null){
				progressDialog.dismiss();
			}
			//notify completion
			AlertDialog.Builder builder = new AlertDialog.Builder(DeleteHistoricActivity.this, R.style.alertDialogTheme);
			builder.setIcon(R.drawable.ic_done_all_blue_24dp);
			String title = "History Deleted";
			builder.setTitle(title);
			String msg = "History before "+DateTimeFormat.forPattern("dd/MM/yyyy").print(cutoffTime*1000) +"?\n\nHas been deleted.";
			builder.setMessage(msg);
			builder.setPositiveButton(getString(R.string.OK), null);
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}
		@Override
		public void onProgressUpdate(String[] values) {
			super.onProgressUpdate(values);
			// Each publishProgress call passes one string, which replaces the dialog text.
			progressDialog.setMessage(values[0]);
		}
	}
}
