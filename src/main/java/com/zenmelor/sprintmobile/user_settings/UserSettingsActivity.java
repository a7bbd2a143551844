/*
 * Shows the settings screen built from a preferences XML resource and keeps each preference's
 * summary and enabled state in step with SharedPreferences as values change. Clicks on template
 * and number preferences open dialogs: template text is written to the default SharedPreferences,
 * and document numbers are written straight to the database helper. A quotation attachment PDF,
 * picked through an in-app file browser or the system picker, is copied into the attachment
 * directory, and its file name is saved as a preference. Calendar permissions go through
 * EasyPermissions, and once they are granted the calendar list is filled. When the activity is
 * destroyed, the values held in the static AppSettings fields are written to row 1 of the settings
 * table in a single transaction.
 */
package com.zenmelor.sprintmobile.user_settings;

import app.boiler.ReportUtils;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenmelor.sprintmobile.DeleteHistoricActivity;
import com.zenmelor.sprintmobile.FileBrowserActivity;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.legal.Privacy_Policy;
import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;

import accounts.AccountResetter;

import app.database.DatabaseHelper;
import app.database.SettingsSchema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.contact.CalendarOptions;

import ui.ActivityUtils;

import app.resources.LibraryResourceIds;
import app.resources.AppSettings;

import app.dialog.DialogClickListener;

import app.util.ManualRegistry;

import report.MessageBuilder;

/**
 * Registered in onCreate as the SharedPreferences change listener, so every saved change passes
 * through onSharedPreferenceChanged; it also receives EasyPermissions grant and deny callbacks.
 */
public class UserSettingsActivity extends PreferenceActivity
		implements
		SharedPreferences.OnSharedPreferenceChangeListener, PermissionCallbacks {
	/**
	 * Fetched in the constructor so it is ready before onCreate reads the next document numbers;
	 * also used by the number dialogs and by onDestroy.
	 */
	public DatabaseHelper database;
	/**
	 * The four number fields cache the database's next document numbers: loaded in onCreate, used
	 * to prefill the number dialogs, and replaced only after a value passes validation and is
	 * written back.
	 */
	public String invoiceNumber;
	public String quoteNumber;
	public String creditNoteNumber;
	public String receiptNumber;

	/**
	 * These defaults are copied from AppSettings when the instance is constructed, so a later
	 * change to AppSettings does not reach them; they serve as the initial summaries and as dialog
	 * fallback text when no saved value exists.
	 */
	public String notesEmailBodyDefault = AppSettings.notesEmailBodyText;
	public String notesEmailSubjectDefault = AppSettings.notesEmailSubjectText;
	public String emailBodyDefault = AppSettings.emailBody;
	public String emailSubjectDefault = AppSettings.emailSubject;
	public String batchEmailSubjectDefault = AppSettings.batchXMLEmailSubject;
	public String batchEmailBodyDefault = AppSettings.batchXMLEmailBody;

	/**
	 * Refreshed in onCreate, onResume and onPermissionsGranted; its entries are replaced only
	 * while READ_CALENDAR is granted, otherwise it keeps whatever the XML resource gives it.
	 */
	public ListPreference calendarList = null;

	public UserSettingsActivity() {
		this.database = DatabaseHelper.getInstance(this);
	}

	/**
	 * Copies a picked content URI into the attachment directory off the UI thread, returning the
	 * stored file name, or an empty string on IOException; onPostExecute then shows the failure
	 * dialog or saves the name like copyAttachmentFile does.
	 */
	public class DownloadAttachmentTask extends AsyncTask<Uri, Void, String> {
		public ProgressDialog progressDialog;

		public DownloadAttachmentTask(DialogClickListener dialogClickListener) {
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// The dialog is indeterminate and not cancelable, so the user stays on the screen
			// until onPostExecute dismisses it.
			this.progressDialog = new ProgressDialog(UserSettingsActivity.this, R.style.ProgressDialogTheme);
			this.progressDialog.setMessage("Downloading...");
			this.progressDialog.setIndeterminate(true);
			// Nulling both formats hides the count and percent text; style 1 is the horizontal
			// bar.
			this.progressDialog.setProgressNumberFormat(null);
			this.progressDialog.setProgressPercentFormat(null);
			this.progressDialog.setProgressStyle(1);
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}

		@Override
		public String doInBackground(Uri... uris) {
			// mkdir creates only the last directory level, so the copy below fails with
			// IOException if a parent of the attachment directory is missing.
			if (!AppSettings.attachmentDirectory.exists()) {
				AppSettings.attachmentDirectory.mkdir();
			}
			String fileName;
			try {
				// Only the first URI is used; the query supplies the display name that becomes the
				// stored file name.
				InputStream inputStream = UserSettingsActivity.this.getContentResolver().openInputStream(uris[0]);
				Cursor cursor = UserSettingsActivity.this.getContentResolver().query(uris[0], null, null, null, null);
				// "_display_name" is the OpenableColumns display-name column that content
				// providers expose for picked documents.
				int nameIndex = cursor.getColumnIndex("_display_name");
				cursor.moveToFirst();
				// attachmentFileFor keeps only the last path segment and throws IOException for
				// names that resolve outside the attachment directory; the catch below then turns
				// that into a failure result.
				File targetFile = UserSettingsActivity.this.attachmentFileFor(cursor.getString(nameIndex));
				fileName = targetFile.getName();
				ReportUtils.copyStreamToFile(inputStream, targetFile);
				cursor.close();
			}
			catch (IOException e) {
				// An empty name is the failure signal checked in onPostExecute.
				fileName = "";
			}
			return fileName;
		}

		@Override
		public void onPostExecute(String fileName) {
			super.onPostExecute(fileName);
			if (this.progressDialog != null) {
				this.progressDialog.dismiss();
			}
			// The empty-string test decides between the failure dialog and saving; on success the
			// summary shows the name, and the same name is stored under the attachment key.
			if (fileName.isEmpty()) {
				UserSettingsActivity.notifyCopyFailed(UserSettingsActivity.this);
			}
			else {
				Preference attachmentDoc = UserSettingsActivity.this.findPreference("quotationAttachStandardDocument");
				attachmentDoc.setSummary(fileName);
				UserSettingsActivity.saveAttachmentSummary(UserSettingsActivity.this, attachmentDoc, "quotationAttachStandardDocument", fileName);
				UserSettingsActivity.this.invalidateHeaders();
			}
		}
	}

	@Override
	public void onDestroy() {
		// ActivityUtils.prepareForExit runs before any AppSettings field is read, so the values
		// saved below are those present after that call.
		super.onDestroy();
		
		ActivityUtils.prepareForExit(this);

		boolean allowCloud = AppSettings.allowCloud;
		boolean allowEmail = AppSettings.allowEmail;
		String autoCalendar = AppSettings.autoCalendar;
		String city = AppSettings.city;
		String companyName = AppSettings.companyName;
		String cloudProvider = AppSettings.cloudProvider;
		boolean copyToClipboard = AppSettings.copyToClipboard;
		boolean doNotCreatePDF = AppSettings.doNotCreatePDF;
		long customerID = AppSettings.customerID;
		String email = AppSettings.email;
		String emailBody = AppSettings.emailBody;
		String emailSubject = AppSettings.emailSubject;
		String emailClient = AppSettings.emailClient;
		boolean emailGlobalBCC = AppSettings.emailGlobalBCC;
		String emailBCCAddress = AppSettings.emailBCCAddress;
		String fax = AppSettings.fax;
		boolean hideMainScreenCustomerDetails = AppSettings.hideMainScreenCustomerDetails;
		String phone = AppSettings.phone;
		String postcode = AppSettings.postcode;
		String region = AppSettings.region;
		String street = AppSettings.street;
		String website = AppSettings.website;
		String yourName = AppSettings.yourName;
		String gasSafetyNumber = AppSettings.gasSafetyNumber;
		String gasSafetyLicenseNumber = AppSettings.gasSafetyLicenseNumber;
		String oftecNumber = AppSettings.oftecNumber;
		String rgiiNumber = AppSettings.rgiiNumber;
		String scheduleTime = AppSettings.scheduleTime;
		String selectedCalendar = AppSettings.selectedCalendar;
		boolean shareXml = AppSettings.shareXml;
		boolean removeDocTypeFromXml = AppSettings.removeDocTypeFromXml;
		boolean homeScreenBluetooth = AppSettings.homeScreenBluetooth;
		String userDefinedReportField = AppSettings.userDefinedReportField;
		boolean linkAppliancesToCustomer = AppSettings.linkAppliancesToCustomer;
		boolean reportsColoured = AppSettings.reportsColoured;
		String cvNatural = AppSettings.cvNatural;
		String cvPropane = AppSettings.cvPropane;
		String cvButane = AppSettings.cvButane;
		boolean copyBatchToClipboard = AppSettings.copyBatchToClipboard;
		boolean insertACSIntoXml = AppSettings.insertACSIntoXml;
		boolean allowIntents = AppSettings.allowIntents;
		String vatRate = AppSettings.vatRate;
		boolean vatRegistered = AppSettings.vatRegistered;
		String vatRegistrationNumber = AppSettings.vatRegistrationNumber;
		String country = AppSettings.country;
		int invoicePaymentTermsDays = AppSettings.invoicePaymentTermsDays;
		int quoteValidForDays = AppSettings.quoteValidForDays;
		boolean allowLineDiscounts = AppSettings.allowLineDiscounts;
		String titleOfQuotation = AppSettings.titleOfQuotation;
		boolean showReportsAgainstSite = AppSettings.showReportsAgainstSite;

		int notesPhotoPercentage = AppSettings.notesPhotoPercentage;

		String quotationEmailSubject = AppSettings.quotationEmailSubject;
		String quotationEmailBody = AppSettings.quotationEmailBody;
		boolean quotationAllowAttachStandardDocument = AppSettings.quotationAllowAttachStandardDocument;
		String quotationAttachStandardDocument = AppSettings.quotationAttachStandardDocument;

		String invoiceEmailSubject = AppSettings.invoiceEmailSubject;
		String invoiceEmailBody = AppSettings.invoiceEmailBody;

		String receiptEmailSubject = AppSettings.receiptEmailSubject;
		String receiptEmailBody = AppSettings.receiptEmailBody;

		String creditNoteEmailSubject = AppSettings.creditNoteEmailSubject;
		String creditNoteEmailBody = AppSettings.creditNoteEmailBody;

		int accountsTab = AppSettings.accountsTab;

		// The quotation, invoice and credit note footers are null-guarded and trimmed before
		// storing, so "  Thanks \n" is saved as "Thanks"; the receipt footer below is stored
		// exactly as held.
		String quotationFooterText = AppSettings.quotationFooterText;
		if (quotationFooterText == null) {
			quotationFooterText = "";
		}
		quotationFooterText = quotationFooterText.trim();

		String invoiceFooterText = AppSettings.invoiceFooterText;
		if (invoiceFooterText == null) {
			invoiceFooterText = "";
		}
		invoiceFooterText = invoiceFooterText.trim();

		String creditNoteFooterText = AppSettings.creditNoteFooterText;
		if (creditNoteFooterText == null) {
			creditNoteFooterText = "";
		}
		creditNoteFooterText = creditNoteFooterText.trim();

		String receiptFooterText = AppSettings.receiptFooterText;

		boolean addCustomerAddressToSiteWhenSiteSameAsCustomer = AppSettings.addCustomerAddressToSiteWhenSiteSameAsCustomer;

		boolean batchXMLEmail = AppSettings.batchXMLEmail;
		String batchXMLEmailAddress = AppSettings.batchXMLEmailAddress;
		String batchXMLEmailSubject = AppSettings.batchXMLEmailSubject;
		String batchXMLEmailBody = AppSettings.batchXMLEmailBody;

		boolean allowCSVImportExport = AppSettings.allowCSVImportExport;
		String csvImportKey = AppSettings.csvImportKey;

		String barcodeScanner = AppSettings.barcodeScanner;

		String notesEmailSubjectText = AppSettings.notesEmailSubjectText;
		String notesEmailBodyText = AppSettings.notesEmailBodyText;

		boolean allowGPS = AppSettings.allowGPS;
		int gpsAccuracy = AppSettings.gpsAccuracy;
		boolean defaultReceipt = AppSettings.defaultReceipt;
		String NICEICNumber = AppSettings.NICEICNumber;
		boolean turnOffWakeLock = AppSettings.turnOffWakeLock;

		int reportCO2Units = AppSettings.reportCO2Units;
		int reportNOXUnits = AppSettings.reportNOXUnits;
		int reportAskNOX = AppSettings.reportAskNOX;
		boolean showNOxOnGSR = AppSettings.showNOxOnGSR;
		boolean showNOxOnSMR = AppSettings.showNOxOnSMR;

		boolean oldStyleGSR = AppSettings.useOldStyleGSR;
		boolean advancedCP12HeatSmokeCOAlarms = AppSettings.advancedCP12HeatSmokeCOAlarms;
		boolean advancedCP12TightnessTest = AppSettings.advancedCP12TightnessTest;
		boolean cp12RoomAlarms = AppSettings.cp12RoomAlarms;

		// Each put below uses a settings-table column name; note that selectedCalendar goes into
		// the "selectCalendar" column and oldStyleGSR into "useOldStyleGSR".
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues cv = new ContentValues();

		cv.put("customerID", customerID);

		cv.put("yourName", yourName);
		cv.put("companyName", companyName);
		cv.put("street", street);
		cv.put("city", city);
		cv.put("region", region);
		cv.put("postcode", postcode);
		cv.put("phone", phone);
		cv.put("fax", fax);
		cv.put("website", website);
		cv.put("email", email);

		cv.put("autoCalendar", autoCalendar);
		cv.put("selectCalendar", selectedCalendar);
		cv.put("scheduleTime", scheduleTime);

		cv.put("allowEmail", allowEmail);
		cv.put("emailClient", emailClient);
		cv.put("emailBody", emailBody);
		cv.put("emailSubject", emailSubject);
		cv.put("emailGlobalBCC", emailGlobalBCC);
		cv.put("emailBCCAddress", emailBCCAddress);

		cv.put("allowCloud", allowCloud);
		cv.put("cloudProvider", cloudProvider);
		cv.put("doNotCreatePDF", doNotCreatePDF);
		cv.put("shareXml", shareXml);
		cv.put("removeDocTypeFromXml", removeDocTypeFromXml);
		cv.put("copyToClipboard", copyToClipboard);
		cv.put("copyBatchToClipboard", copyBatchToClipboard);

		cv.put("hideMainScreenCustomerDetails", hideMainScreenCustomerDetails);

		cv.put("gasSafetyNumber", gasSafetyNumber);
		cv.put("gasSafetyLicenseNumber", gasSafetyLicenseNumber);
		cv.put("oftecNumber", oftecNumber);
		cv.put("rgiiNumber", rgiiNumber);
		cv.put("homeScreenBluetooth", homeScreenBluetooth);
		cv.put("userDefinedReportField", userDefinedReportField);

		cv.put("linkAppliancesToCustomer", linkAppliancesToCustomer);
		cv.put("showReportsAgainstSite", showReportsAgainstSite);
		cv.put("reportsColoured", reportsColoured);
		cv.put("addCustomerAddressToSiteWhenSiteSameAsCustomer", addCustomerAddressToSiteWhenSiteSameAsCustomer);

		cv.put("cvNatural", cvNatural);
		cv.put("cvButane", cvButane);
		cv.put("cvPropane", cvPropane);
		cv.put("insertACSIntoXml", insertACSIntoXml);
		cv.put("allowIntents", allowIntents);

		cv.put("vatRate", vatRate);
		cv.put("vatRegistered", vatRegistered);
		cv.put("vatRegistrationNumber", vatRegistrationNumber);
		cv.put("vatRate", vatRate);
		cv.put("country", country);
		cv.put("quoteValidForDays", quoteValidForDays);
		cv.put("invoicePaymentTermsDays", invoicePaymentTermsDays);
		cv.put("allowLineDiscounts", allowLineDiscounts);
		cv.put("titleOfQuotation", titleOfQuotation);

		cv.put("notesPhotoPercentage", notesPhotoPercentage);

		cv.put("quotationEmailSubject", quotationEmailSubject);
		cv.put("quotationEmailBody", quotationEmailBody);
		cv.put("quotationAllowAttachStandardDocument", quotationAllowAttachStandardDocument);
		cv.put("quotationAttachStandardDocument", quotationAttachStandardDocument);

		cv.put("invoiceEmailSubject", invoiceEmailSubject);
		cv.put("invoiceEmailBody", invoiceEmailBody);

		cv.put("receiptEmailSubject", receiptEmailSubject);
		cv.put("receiptEmailBody", receiptEmailBody);

		cv.put("creditNoteEmailSubject", creditNoteEmailSubject);
		cv.put("creditNoteEmailBody", creditNoteEmailBody);

		cv.put("accountsTab", accountsTab);
		// The footer alignment column is always written as 0, whatever was stored before.
		cv.put("accountsFooterAlignment", 0);

		cv.put("quotationFooterText", quotationFooterText);
		cv.put("invoiceFooterText", invoiceFooterText);
		cv.put("creditNoteFooterText", creditNoteFooterText);
		cv.put("receiptFooterText", receiptFooterText);

		cv.put("batchXMLEmail", batchXMLEmail);
		cv.put("batchXMLEmailAddress", batchXMLEmailAddress);
		cv.put("batchXMLEmailSubject", batchXMLEmailSubject);
		cv.put("batchXMLEmailBody", batchXMLEmailBody);

		cv.put("allowCSVImportExport", allowCSVImportExport);
		cv.put("csvImportKey", csvImportKey);

		cv.put("barcodeScanner", barcodeScanner);

		cv.put("notesEmailSubjectText", notesEmailSubjectText);
		cv.put("notesEmailBodyText", notesEmailBodyText);
		cv.put("allowGPS", allowGPS);
		cv.put("gpsAccuracy", gpsAccuracy);
		cv.put("defaultReceipt", defaultReceipt);
		cv.put("NICEICNumber", NICEICNumber);
		cv.put("turnOffWakeLock", turnOffWakeLock);

		cv.put("reportCO2Units", reportCO2Units);
		cv.put("reportNOXUnits", reportNOXUnits);
		cv.put("reportAskNOX", reportAskNOX);
		String showNOxOnGSRKey = SettingsSchema.showNOxOnGSR;
		cv.put("showNOxOnGSR", showNOxOnGSR);
		String showNOxOnSMRKey = SettingsSchema.showNOxOnSMR;
		cv.put("showNOxOnSMR", showNOxOnSMR);

		String useOldStyleGSRKey = SettingsSchema.useOldStyleGSR;
		cv.put("useOldStyleGSR", oldStyleGSR);
		String advancedCP12HeatSmokeCOAlarmsKey = SettingsSchema.advancedCP12HeatSmokeCOAlarms;
		cv.put("advancedCP12HeatSmokeCOAlarms", advancedCP12HeatSmokeCOAlarms);
		String advancedCP12TightnessTestKey = SettingsSchema.advancedCP12TightnessTest;
		cv.put("advancedCP12TightnessTest", advancedCP12TightnessTest);
		String cp12RoomAlarmsKey = SettingsSchema.cp12RoomAlarms;
		cv.put("cp12RoomAlarms", cp12RoomAlarms);
		
		// The update touches only the row with _id 1, and update never inserts, so nothing is
		// stored if that row is absent; endTransaction in finally rolls back unless
		// setTransactionSuccessful was reached.
		db.beginTransaction();
		try {
			db.update("settings", cv, "_id = ?", new String[]{"1"});
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}


	/**
	 * Annotated with request code 22, so EasyPermissions calls it again after both permissions are
	 * granted. It returns true when both calendar permissions are already held; otherwise it
	 * starts the request and returns false, and that value becomes the result of the calendar
	 * button's click.
	 */
	@AfterPermissionGranted(22)
	private boolean permission() {
		final String[] permissions = { Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR };
		if (EasyPermissions.hasPermissions(this, permissions)) {
			return true;
		}
		EasyPermissions.requestPermissions(this,  "Sprint Mobile needs to access your calendars so you can choose which one to use to create reminders for services?", 22, permissions);
		return false;
	}

	/**
	 * Shows a text dialog prefilled with the saved value of preferenceKey, or text when none is
	 * saved. OK stores the trimmed input under preferenceKey and
	 * in the summary of template. The neutral button opens a list of template fields to insert at
	 * the cursor.
	 */
	public final void showTextEditDialog( final Preference template, String title, String text, final String preferenceKey) {
		// The ContextThemeWrapper gives the dialog the worksheet dialog theme without changing the
		// activity's own theme.
		AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.JobWorksheetAlertDialogTheme));

		alert.setTitle(title);

		LinearLayout layout = new LinearLayout(this);
		// Orientation 1 is vertical; -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the input
		// spans the dialog width.
		layout.setOrientation(1);
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams( -1, -2);
		parms.setMargins(20, 0, 20, 10);

		final EditText input = new EditText(this);

		layout.addView(input, parms);

		input.requestFocus();

		alert.setView(layout);

		// The saved value wins; the text argument is shown only when preferenceKey has never been
		// stored.
		input.setText(PreferenceManager.getDefaultSharedPreferences(this).getString(preferenceKey, text));

		alert.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
			// The input is trimmed before saving, so a body entered with trailing blank lines is
			// stored without them.
			savePreferenceString(template, preferenceKey, input.getText().toString().trim());
		});

		// The empty listener only makes the builder create the neutral button; its real click
		// handler is attached after show().
		alert.setNeutralButton("Template Field", (dialog, whichButton) -> {
		});

		alert.setNegativeButton(R.string.cancel, null);
		AlertDialog dialog = alert.create();
		// getButton returns null until the dialog is shown, so the neutral handler can only be
		// attached after this call.
		dialog.show();
		//Template Field Button On Click. The OnClickListener is attached so the dismiss on click functionality is not applied
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(view -> {
			new TemplateFieldDialog(input).showTemplateFieldList();
		});
	}

	/**
	 * Lists the placeholder labels from MessageBuilder and inserts the placeholder text for the
	 * tapped row into the EditText it was built with.
	 */
	public class TemplateFieldDialog {
		public final EditText editText;

		public TemplateFieldDialog(EditText editText) {
			this.editText = editText;
		}

		public void showTemplateFieldList () {
			AlertDialog.Builder 			dialog 	        = null;
			LayoutInflater 					inflater		= null;

			dialog = new AlertDialog.Builder(UserSettingsActivity.this);
			inflater = getLayoutInflater();
			View dialogView = inflater.inflate(R.layout.template_field_list, null);
			dialog.setView(dialogView);
			dialog.setTitle("Template Field List");
			AlertDialog alertDialog = dialog.create();

			ListView listViewTemplateFiedList = dialogView.findViewById(R.id.templateFiedList);
			String[][] templateFields = MessageBuilder.PLACEHOLDER_KEYS;
			// PLACEHOLDER_KEYS is used as two parallel arrays with the labels in row 0; a length
			// mismatch throws here before any list is shown.
			if (templateFields[0].length != templateFields[1].length) {
				throw new ArrayStoreException("Arrays are not the same length");
			}
			listViewTemplateFiedList.setAdapter(new ArrayAdapter<>(UserSettingsActivity.this, android.R.layout.simple_list_item_1, templateFields[0]));
			listViewTemplateFiedList.setOnItemClickListener((adapterView, view, i, l) -> {
				// The tapped position i is handed to MessageBuilder.placeholder, which supplies
				// the text to insert for that label.
				String selectedItem = MessageBuilder.placeholder(i);
				//Gets the start and end position of the users selection.
				int start = Math.max(editText.getSelectionStart(), 0);
				// getSelectionStart and getSelectionEnd return -1 when the field has no selection,
				// and the clamp turns that into position 0.
				int end = Math.max(editText.getSelectionEnd(), 0);
				//Append text to current position of cursor.
				editText.getText().replace(Math.min(start, end), Math.max(start, end), selectedItem, 0, selectedItem.length());
				// The list closes after a single insertion; a second field needs another press of
				// the Template Field button.
				alertDialog.cancel();
				alertDialog.dismiss();
			});

			alertDialog.show();
		}
	}

	/**
	 * Sets the summary and writes the value with apply, which updates the in-memory preferences at
	 * once and writes to disk later. The write also fires onSharedPreferenceChanged, which leaves
	 * a plain Preference's summary unchanged, so the summary set here stays visible.
	 */
	public final void savePreferenceString(Preference pref, String key, String preferenceValue) {
		pref.setSummary(preferenceValue);
		SharedPreferences.Editor editor =
			PreferenceManager.getDefaultSharedPreferences(UserSettingsActivity.this).edit();
		editor.putString(key, preferenceValue);
		editor.apply();
		this.invalidateHeaders();
	}

	/**
	 * Called for one preference on every change and for every leaf by updateSummariesRecursive. It
	 * refreshes the summary according to the preference's type, and for certain checkbox keys it
	 * enables or disables the preferences that depend on them.
	 */
	public final void updatePreferenceSummary(Preference pref) {
		try {
			// Only the attachment preference, identified by its title, is given the saved
			// attachment file name or the "Tap to Select PDF file" prompt; any exception here is
			// swallowed.
			if (pref!=null && pref.getTitle().equals("File name of attachment.")) {
				pref.setSummary(PreferenceManager
						.getDefaultSharedPreferences(this)
						.getString("quotationAttachStandardDocument",
								"Tap to Select PDF file"));
			}
		} catch (Exception ignored) {
		}
		// Every ListPreference shows its selected entry label. Any list whose label is "Don't
		// schedule" disables the schedule time and calendar choices, and any other label enables
		// them. Exceptions from a null summary or a missing preference are ignored.
		if (pref instanceof ListPreference) {
			ListPreference listPref = (ListPreference) pref;
			pref.setSummary(listPref.getEntry());
			try {
				if (listPref.getSummary().toString().equals("Don't schedule")) {
					this.getPreferenceScreen().findPreference("scheduleTime").setEnabled(false);
					this.getPreferenceScreen().findPreference("selectCalendar").setEnabled(false);
				}
				else {
					this.getPreferenceScreen().findPreference("scheduleTime").setEnabled(true);
					this.getPreferenceScreen().findPreference("selectCalendar").setEnabled(true);
				}
			} catch (Exception ignored) { }
		}
		else if (pref instanceof EditTextPreference) {
			// An EditTextPreference shows its current text, which is null until a value exists.
			EditTextPreference editTextPref = (EditTextPreference) pref;
			pref.setSummary(editTextPref.getText());
		}
		else if (pref instanceof CheckBoxPreference) {
			CheckBoxPreference checkboxPref = (CheckBoxPreference)pref;
			// Each block below compares the key against one master checkbox and sets its
			// dependents' enabled state to match the ticked state, so a change to any other
			// checkbox leaves those dependents alone.
			if (checkboxPref.getKey().equals("batchXMLEmail")) {
				if( checkboxPref.isChecked() == true ) {
					this.getPreferenceScreen().findPreference("batchXMLEmailAddress").setEnabled(true);
					this.getPreferenceScreen().findPreference("batchXMLEmailSubject").setEnabled(true);
					this.getPreferenceScreen().findPreference("batchXMLEmailBody").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("batchXMLEmailAddress").setEnabled(false);
					this.getPreferenceScreen().findPreference("batchXMLEmailSubject").setEnabled(false);
					this.getPreferenceScreen().findPreference("batchXMLEmailBody").setEnabled(false);
				}
			}

			if (checkboxPref.getKey().equals("allowCSVImportExport")) {
				if( checkboxPref.isChecked() == true ) {
					this.getPreferenceScreen().findPreference("csvImportKey").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("csvImportKey").setEnabled(false);
				}
			}

			if (checkboxPref.getKey().equals("quotationAllowAttachStandardDocument")) {
				if( checkboxPref.isChecked() == true ) {
					this.getPreferenceScreen().findPreference("quotationAttachStandardDocument").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("quotationAttachStandardDocument").setEnabled(false);
				}
			}

			if (checkboxPref.getKey().equals("allowEmail")) {
				if( checkboxPref.isChecked() == true ) {
					this.getPreferenceScreen().findPreference("emailClient").setEnabled(true);
					this.getPreferenceScreen().findPreference("emailBody").setEnabled(true);
					this.getPreferenceScreen().findPreference("emailSubject").setEnabled(true);
					this.getPreferenceScreen().findPreference("emailGlobalBCC").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("emailClient").setEnabled(false);
					this.getPreferenceScreen().findPreference("emailBody").setEnabled(false);
					this.getPreferenceScreen().findPreference("emailSubject").setEnabled(false);
					this.getPreferenceScreen().findPreference("emailGlobalBCC").setEnabled(false);
				}
			}

			if (checkboxPref.getKey().equals("allowCloud")) {
				if( checkboxPref.isChecked() == true ) {
					this.getPreferenceScreen().findPreference("cloudProvider").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("cloudProvider").setEnabled(false);
				}
			}

			if (checkboxPref.getKey().equals("emailGlobalBCC")) {
				if (checkboxPref.isChecked() ==true ) {
					this.getPreferenceScreen().findPreference("emailBCCAddress").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("emailBCCAddress").setEnabled(false);
				}
			}

			if (checkboxPref.getKey().equals("vatRegistered")) {
				if( checkboxPref.isChecked() == true ) {
					this.getPreferenceScreen().findPreference("vatRegistrationNumber").setEnabled(true);
					this.getPreferenceScreen().findPreference("vatRate").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("vatRegistrationNumber").setEnabled(false);
					this.getPreferenceScreen().findPreference("vatRate").setEnabled(false);
				}
			}

			// When this box is ticked the three advanced CP12 options are turned off; unticking
			// turns them back on.
			if (checkboxPref.getKey().equals("useOldStyleGSR")) {
				// This is the only block where the dependents take the opposite of the ticked
				// state.
				if( checkboxPref.isChecked() == false ) {
					this.getPreferenceScreen().findPreference("advancedCP12TightnessTest").setEnabled(true);
					this.getPreferenceScreen().findPreference("advancedCP12HeatSmokeCOAlarms").setEnabled(true);
					this.getPreferenceScreen().findPreference("cp12RoomAlarms").setEnabled(true);
				}
				else {
					this.getPreferenceScreen().findPreference("advancedCP12TightnessTest").setEnabled(false);
					this.getPreferenceScreen().findPreference("advancedCP12HeatSmokeCOAlarms").setEnabled(false);
					this.getPreferenceScreen().findPreference("cp12RoomAlarms").setEnabled(false);
				}
			}
		 }
	}

	/**
	 * Walks the tree depth first: groups are recursed into and only leaves get
	 * updatePreferenceSummary, so every nested screen and category is covered on first display.
	 */
	public final void updateSummariesRecursive(PreferenceGroup preferenceGroup) {
		for (int i = 0; i < preferenceGroup.getPreferenceCount(); i++) {
			Preference preference = preferenceGroup.getPreference(i);
			if (preference instanceof PreferenceGroup) {
				updateSummariesRecursive((PreferenceGroup) preference);
			}
			else {
				updatePreferenceSummary(preference);
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// An instance restored from saved state is asked to finish instead of being shown again.
		if (savedInstanceState != null) {
			this.finish();
		}

		// The theme must be set before super.onCreate so that it applies to the window and the
		// preference views.
		UserSettingsActivity.this.setTheme(R.style.SettingsTheme);

		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);

		// The next document numbers are read once here; later changes go through the number
		// dialogs, which keep these fields current.
		this.invoiceNumber = database.getInvoiceNumber();
		this.quoteNumber = database.getQuoteNumber();
		this.creditNoteNumber = database.getCreditNoteNumber();
		this.receiptNumber = database.getReceiptNumber();

		calendarList = (ListPreference) findPreference("selectCalendar");

		// Calendar names and ids are loaded only when READ_CALENDAR is already granted; otherwise
		// the calendar button must grant it first.
		int hasReadCalendarPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
		if (hasReadCalendarPermission == PackageManager.PERMISSION_GRANTED) {
			calendarList.setKey("selectCalendar");
			calendarList.setEntries(CalendarOptions.getCalendarNames(this));
			calendarList.setEntryValues(CalendarOptions.getCalendarIds(this));
		}

		if (!AppSettings.transitionsEnabled) {
			overridePendingTransition(2130771996,
				2130771997);
		}

		// Summaries are filled before the change listener is registered. The final call passes the
		// screen itself, which matches none of the type branches, so it only runs the attachment
		// title check.
		updateSummariesRecursive(getPreferenceScreen());
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		updatePreferenceSummary(getPreferenceScreen());

		Preference companyLogoPref = findPreference("companyLogo");
		// Returning false from these click listeners leaves the click unconsumed, so the
		// preference's default click handling still runs.
		companyLogoPref.setOnPreferenceClickListener(preference -> {
			Intent loadCompanyLogoActivityIntent = new Intent(UserSettingsActivity.this, UserLogoSelectActivity.class);
			startActivityForResult(loadCompanyLogoActivityIntent, 0);
			return false;
		});

		final Preference quotationAttachStandardDocumentPreference = findPreference("quotationAttachStandardDocument");
		quotationAttachStandardDocumentPreference.setOnPreferenceClickListener(preference -> {
			int requestCode;
			Intent intent;
			// KitKat and later use the system document picker with request code 124; older
			// versions use the in-app file browser with 123. onActivityResult branches on these
			// two codes.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				intent = new Intent(Intent.ACTION_GET_CONTENT );
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("application/pdf" );
				requestCode = 124;
			}
			else {
				intent = new Intent("com.zenmelor.sprintmobile.SELECT_FILE_ACTION", null, UserSettingsActivity.this, FileBrowserActivity.class);
				intent.putExtra("FILE_TYPE", "pdf");
				requestCode = 123;
			}
			startActivityForResult(intent, requestCode );
			return false;
		});

		Preference mySignaturePref = findPreference("mySignature");
		mySignaturePref.setOnPreferenceClickListener(preference -> {
			Intent loadMySignatureActivityIntent = new Intent(UserSettingsActivity.this, UserSignatureActivity.class);
			startActivityForResult(loadMySignatureActivityIntent, 0);
			return false;
		});

		Preference deleteHistoric = findPreference("deleteHistoric");
		deleteHistoric.setOnPreferenceClickListener(preference -> {
			Intent deleteHistoricIntent = new Intent(UserSettingsActivity.this, DeleteHistoricActivity.class);
			startActivity(deleteHistoricIntent);
			return false;
		});

		final Preference addBtnCalender = findPreference("button_calendar_events");
		// The value returned by permission() becomes this click's result: true once both calendar
		// permissions are held.
		addBtnCalender.setOnPreferenceClickListener(preference -> permission());


		Preference resetCVPref = findPreference("button_calorific_values_reset");
		resetCVPref.setOnPreferenceClickListener(preference -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(UserSettingsActivity.this, R.style.JobWorksheetAlertDialogTheme));
			builder.setTitle("Reset");

			builder.setIcon(R.drawable.ic_warning_black_24dp);
			builder.setMessage("Reset Calorific values to default");
			builder.setPositiveButton("Reset", (dialog, which) -> {
				SharedPreferences.Editor editor =
					PreferenceManager.getDefaultSharedPreferences(UserSettingsActivity.this).edit();
				// The three calorific values are written as strings, and recreate() rebuilds the
				// screen so every summary is read again from the new values.
				editor.putString("calorificValue", "38.50");
				editor.putString("calorificValueButane", "126.0");
				editor.putString("calorificValuePropane", "95.8");
				editor.apply();
				UserSettingsActivity.this.recreate();
			});
			builder.setNegativeButton(UserSettingsActivity.this.getString(R.string.cancel), null);

			AlertDialog dialog = builder.create();
			dialog.show();
			return false;
		});

		/*
		 * Open PP Activity
		 */
		Preference ppPref = findPreference("pp");
		ppPref.setOnPreferenceClickListener(preference -> {
			Intent pp = new Intent(UserSettingsActivity.this, Privacy_Policy.class);
			startActivityForResult(pp, 0);
			return false;
		});

		/*
		 * Open Attributions activity
		 */
		Preference attributionsPref = findPreference("attributions");
		attributionsPref.setOnPreferenceClickListener(preference -> {
			// The fields of LibraryResourceIds are passed so the about-libraries screen can find
			// the library entries it lists, along with versions and licences.
			new LibsBuilder()
				.withFields(LibraryResourceIds.class.getFields())
				.withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
				.withAboutVersionShown(true)
				.withActivityTheme(R.style.AboutLibrariesTheme)
				.withLicenseShown(true)
				.withActivityTitle("Open Source Licenses")
				.withVersionShown(true)
				.start(UserSettingsActivity.this);
			return false;
		});

		Preference notesEmailBodyPreference = findPreference("notesEmailBodyText");
		// The summary shows the default captured at construction, while the dialog prefills from
		// the saved value; the quotation, invoice, credit note and receipt entries below take both
		// from the current AppSettings instead.
		notesEmailBodyPreference.setSummary(notesEmailBodyDefault);
		notesEmailBodyPreference.setOnPreferenceClickListener(preference -> {
			showTextEditDialog(notesEmailBodyPreference, getString(R.string.settings_email_body_text), notesEmailBodyDefault, "notesEmailBodyText");
			return false;
		});

		Preference notesEmailSubjectPreference = findPreference("notesEmailSubjectText");
		notesEmailSubjectPreference.setSummary(notesEmailSubjectDefault);
		notesEmailSubjectPreference.setOnPreferenceClickListener(preference -> {
			showTextEditDialog(notesEmailSubjectPreference, getString(R.string.settings_email_subject_text), notesEmailSubjectDefault, "notesEmailSubjectText");
			return false;
		});

		Preference emailBodyPref = findPreference("emailBody");
		emailBodyPref.setSummary(emailBodyDefault);
		emailBodyPref.setOnPreferenceClickListener(preference -> {
			showTextEditDialog(emailBodyPref, getString(R.string.settings_email_body_text), emailBodyDefault, "emailBody");
			return false;
		});

		Preference emailSubjectPref = findPreference("emailSubject");
		emailSubjectPref.setSummary(emailSubjectDefault);
		emailSubjectPref.setOnPreferenceClickListener(preference -> {
			showTextEditDialog(emailSubjectPref, getString(R.string.settings_email_subject_text), emailSubjectDefault, "emailSubject");
			return false;
		});

		Preference batchXMLEmailSubjectPref = findPreference("batchXMLEmailSubject");
		batchXMLEmailSubjectPref.setSummary(batchEmailSubjectDefault);
		batchXMLEmailSubjectPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(batchXMLEmailSubjectPref, getString(R.string.settings_email_subject_text), batchEmailSubjectDefault, "batchXMLEmailSubject");
			return false;
		});

		Preference batchXMLEmailBodyPref = findPreference("batchXMLEmailBody");
		batchXMLEmailBodyPref.setSummary(batchEmailBodyDefault);
		batchXMLEmailBodyPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(batchXMLEmailBodyPref, getString(R.string.settings_email_body_text), batchEmailBodyDefault, "batchXMLEmailBody");
			return false;
		});

		Preference quotationEmailSubjectPref = findPreference("quotationEmailSubject");
		quotationEmailSubjectPref.setSummary(AppSettings.quotationEmailSubject);
		quotationEmailSubjectPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(quotationEmailSubjectPref, getString(R.string.settings_email_subject_text), AppSettings.quotationEmailSubject, "quotationEmailSubject");
			return false;
		});

		Preference quotationEmailBodyPref = findPreference("quotationEmailBody");
		quotationEmailBodyPref.setSummary(AppSettings.quotationEmailBody);
		quotationEmailBodyPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(quotationEmailBodyPref, getString(R.string.settings_email_body_text), AppSettings.quotationEmailBody, "quotationEmailBody");
			return false;
		});

		Preference invoiceEmailSubjectPref = findPreference("invoiceEmailSubject");
		invoiceEmailSubjectPref.setSummary(AppSettings.invoiceEmailSubject);
		invoiceEmailSubjectPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(invoiceEmailSubjectPref, getString(R.string.settings_email_subject_text), AppSettings.invoiceEmailSubject, "invoiceEmailSubject");
			return false;
		});

		Preference invoiceEmailBodyPref = findPreference("invoiceEmailBody");
		invoiceEmailBodyPref.setSummary(AppSettings.invoiceEmailBody);
		invoiceEmailBodyPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(invoiceEmailBodyPref, getString(R.string.settings_email_body_text), AppSettings.invoiceEmailBody, "invoiceEmailBody");
			return false;
		});

		Preference creditNoteEmailSubjectPref = findPreference("creditNoteEmailSubject");
		creditNoteEmailSubjectPref.setSummary(AppSettings.creditNoteEmailSubject);
		creditNoteEmailSubjectPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(creditNoteEmailSubjectPref, getString(R.string.settings_email_subject_text), AppSettings.creditNoteEmailSubject, "creditNoteEmailSubject");
			return false;
		});

		Preference creditNoteEmailBodyPref = findPreference("creditNoteEmailBody");
		creditNoteEmailBodyPref.setSummary(AppSettings.creditNoteEmailBody);
		creditNoteEmailBodyPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(creditNoteEmailBodyPref, getString(R.string.settings_email_body_text), AppSettings.creditNoteEmailBody, "creditNoteEmailBody");
			return false;
		});

		Preference receiptEmailSubjectPref = findPreference("receiptEmailSubject");
		receiptEmailSubjectPref.setSummary(AppSettings.receiptEmailSubject);
		receiptEmailSubjectPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(receiptEmailSubjectPref, getString(R.string.settings_email_subject_text), AppSettings.receiptEmailSubject, "receiptEmailSubject");
			return false;
		});

		Preference receiptEmailBodyPref = findPreference("receiptEmailBody");
		receiptEmailBodyPref.setSummary(AppSettings.receiptEmailBody);
		receiptEmailBodyPref.setOnPreferenceClickListener(arg0 -> {
			showTextEditDialog(receiptEmailBodyPref, getString(R.string.settings_email_body_text), AppSettings.receiptEmailBody, "receiptEmailBody");
			return false;
		});

		Preference nextInvoicePref = findPreference("nextInvoiceNumber");
		// Each next-number preference shows its cached number, and its click opens the matching
		// dialog method below.
		nextInvoicePref.setSummary(this.invoiceNumber);
		nextInvoicePref.setOnPreferenceClickListener(this::onNextInvoiceNumberClick);

		Preference nextQuotePref = findPreference("nextQuoteNumber");
		nextQuotePref.setSummary(this.quoteNumber);
		nextQuotePref.setOnPreferenceClickListener(this::onNextQuoteNumberClick);

		Preference nextReceiptPref = findPreference("nextReceiptNumber");
		nextReceiptPref.setSummary(this.receiptNumber);
		nextReceiptPref.setOnPreferenceClickListener(this::onNextReceiptNumberClick);

		Preference nextCreditNotePref = findPreference("nextCreditNoteNumber");
		nextCreditNotePref.setSummary(this.creditNoteNumber);
		nextCreditNotePref.setOnPreferenceClickListener(this::onNextCreditNoteNumberClick);

		findPreference("resetAccounts").setOnPreferenceClickListener(preference -> {
			// The click only starts AccountResetter; any confirmation or follow-up belongs to that
			// class.
			new AccountResetter().reset(UserSettingsActivity.this);
			return false;
		});
	}

	/**
	 * A value is accepted when, after trimming, it is non-empty, has no space and ends in a digit.
	 * For example, "INV-0041" ends in '1' and is written to the database, shown as the summary and
	 * cached; "INV41A" ends in 'A' and only produces a toast. Returns false so the click is not
	 * consumed.
	 */
	public boolean onNextInvoiceNumberClick(Preference pref) {
		AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(UserSettingsActivity.this, R.style.JobWorksheetAlertDialogTheme));
		alert.setTitle("Next Invoice Number");
		alert.setMessage("Enter the next invoice number that you wish to use, please do not use any spaces and ensure the last character is Numeric.");

		LinearLayout layout = new LinearLayout(UserSettingsActivity.this);
		layout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parms.setMargins(20,0,20,10);

		final EditText input = new EditText(UserSettingsActivity.this);
		layout.addView(input, parms);
		input.requestFocus();
		alert.setView(layout);

		input.setText(invoiceNumber);
		// The flag asks the keyboard for capital letters; the validation below does not enforce
		// upper case.
		input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

		alert.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
			String str = ManualRegistry.getTrimmedText(input);
			if (!str.isEmpty() && !str.contains(" ") && isIntegerString(str.substring(str.length() - 1))) {
				database.setInvoiceNumber(str);
				Preference myPref = (Preference) findPreference("nextInvoiceNumber");
				myPref.setSummary(str);
				UserSettingsActivity.this.invalidateHeaders();
				invoiceNumber = str;
			}
			else {
				Toast savedToast = Toast.makeText(getApplicationContext(), "Next Invoice NOT saved.\nInvalid Number Entered.", Toast.LENGTH_LONG);
				savedToast.setGravity(Gravity.CENTER, 0, 0);
				savedToast.show();
			}
		});
		alert.setNegativeButton(R.string.cancel, null);

		AlertDialog dialog = alert.create();
		dialog.show();
		return false;
	}

	/**
	 * Uses the same acceptance rule as the invoice dialog; for example, "Q 12" contains a space
	 * and is rejected.
	 */
	public boolean onNextQuoteNumberClick(Preference pref) {
		AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(UserSettingsActivity.this, R.style.JobWorksheetAlertDialogTheme));
		alert.setTitle("Next Quotation Number");
		alert.setMessage("Enter the next quotation number that you wish to use, please do not use any spaces and ensure the last character is Numeric.");
		LinearLayout layout = new LinearLayout(UserSettingsActivity.this);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parms.setMargins(20, 0, 20, 10);
		final EditText input = new EditText(UserSettingsActivity.this);
		layout.addView(input, parms);

		input.requestFocus();

		alert.setView(layout);

		input.setText(quoteNumber);
		input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		input.requestFocus();
		alert.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
			String num = ManualRegistry.getTrimmedText(input);
			if (!num.isEmpty() && !num.contains(" ") && isIntegerString(num.substring(num.length() - 1))) {
				database.setQuoteNumber(num);
				Preference myPref = findPreference("nextQuoteNumber");
				myPref.setSummary(num);
				UserSettingsActivity.this.invalidateHeaders();
				quoteNumber = num;
			}
			else {
				Toast savedToast = Toast.makeText(getApplicationContext(), "Next Quotation NOT saved.\nInvalid Number Entered.", Toast.LENGTH_LONG);
				savedToast.setGravity(Gravity.CENTER, 0, 0);
				savedToast.show();
			}
		});
		alert.setNegativeButton(R.string.cancel, null);
		alert.show();
		return false;
	}

	/**
	 * Uses the same acceptance rule as the invoice dialog, applied to the receipt number.
	 */
	public boolean onNextReceiptNumberClick(Preference pref) {
		AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(UserSettingsActivity.this, R.style.JobWorksheetAlertDialogTheme));
		alert.setTitle("Next Receipt Number");
		alert.setMessage("Enter the next receipt number that you wish to use, please do not use any spaces and ensure the last character is Numeric.");
		LinearLayout layout = new LinearLayout(UserSettingsActivity.this);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parms.setMargins(20, 0, 20, 10);
		final EditText input = new EditText(UserSettingsActivity.this);
		layout.addView(input, parms);

		input.requestFocus();

		alert.setView(layout);

		input.setText(receiptNumber);
		input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		alert.setPositiveButton(R.string.ok, (dialog, whichButton) -> {
			String str = ManualRegistry.getTrimmedText(input);
			if (!str.isEmpty() && !str.contains(" ") && isIntegerString(str.substring(str.length() - 1))) {
				database.setReceiptNumber(str);
				Preference myPref = findPreference("nextReceiptNumber");
				myPref.setSummary(str);
				UserSettingsActivity.this.invalidateHeaders();
				receiptNumber = str;
			}
			else {
				Toast savedToast = Toast.makeText(getApplicationContext(), "Next Receipt NOT saved.\nInvalid Number Entered.", Toast.LENGTH_LONG);
				savedToast.setGravity(Gravity.CENTER, 0, 0);
				savedToast.show();
			}
		});
		alert.setNegativeButton(R.string.cancel, null);
		alert.show();
		return false;
	}

	/**
	 * Uses the same acceptance rule as the invoice dialog; this one labels its buttons with
	 * literal "Ok" and "Cancel" strings instead of string resources.
	 */
	public boolean onNextCreditNoteNumberClick(Preference pref) {
		AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(UserSettingsActivity.this, R.style.JobWorksheetAlertDialogTheme));
		alert.setTitle("Next Credit Note Number");
		alert.setMessage("Enter the next credit note number that you wish to use, please do not use any spaces and ensure the last character is Numeric.");
		LinearLayout layout = new LinearLayout(UserSettingsActivity.this);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		parms.setMargins(20, 0, 20, 10);
		final EditText input = new EditText(UserSettingsActivity.this);
		layout.addView(input, parms);

		input.requestFocus();

		alert.setView(layout);

		input.setText(creditNoteNumber);
		input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		input.requestFocus();

		alert.setPositiveButton("Ok", (dialog, whichButton) -> {
			String num = ManualRegistry.getTrimmedText(input);
			if (!num.isEmpty() && !num.contains(" ") && isIntegerString(num.substring(num.length() - 1))) {
				database.setCreditNoteNumber(num);
				Preference myPref = findPreference("nextCreditNoteNumber");
				myPref.setSummary(num);
				UserSettingsActivity.this.invalidateHeaders();
				creditNoteNumber = num;
			}
			else {
				Toast savedToast = Toast.makeText(getApplicationContext(), "Next Credit Note NOT saved.\nInvalid Number Entered.", Toast.LENGTH_LONG);
				savedToast.setGravity(Gravity.CENTER, 0, 0);
				savedToast.show();
			}
		});
		alert.setNegativeButton("Cancel", null);
		alert.show();
		return false;
	}

	/**
	 * Integer.parseInt decides the answer. Each caller passes only the last character, so the
	 * result is true for a single digit and false for a letter, or for '-' or '+' on its own.
	 */
	public final boolean isIntegerString(String str) {
		try {
			Integer.parseInt(str);
			return true;
		}
		catch(NumberFormatException e) {
			return false;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only successful results that carry an intent are handled. Code 123 reads the file path
		// extra from the in-app browser; code 124 branches on the URI scheme, copying file URIs
		// directly and handing content URIs to DownloadAttachmentTask; any other scheme or code is
		// ignored.
		if (resultCode == Activity.RESULT_OK && intent != null) {
			if (requestCode == 123) {
				final File selectedAttachmentFile = new File(intent.getStringExtra("com.zenmelor.sprintmobile.filePathRet"));
				copyAttachmentFile(selectedAttachmentFile);
			}
			else if (requestCode == 124 ){
				intent.getData().getScheme();
				String dataDescription = "getDate: " + intent.getData();
				if (intent.getData().getScheme().equalsIgnoreCase("file")) {
					final File selectedAttachmentFile = new File(intent.getData().getPath());
					copyAttachmentFile(selectedAttachmentFile);
				}
				else if (intent.getData().getScheme().equalsIgnoreCase("content")) {
					new DownloadAttachmentTask(null).execute(intent.getData());
				}
			}
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	/**
	 * Copies the file into the attachment directory under its base name and then stores that name
	 * as the attachment preference. An IOException, including a name rejected by
	 * attachmentFileFor, shows the failure dialog and returns false before any preference is
	 * changed.
	 */
	public final boolean copyAttachmentFile(File file) {
		if (!AppSettings.attachmentDirectory.exists()) {
			AppSettings.attachmentDirectory.mkdir();
		}
		try {
			ReportUtils.copyFile(file, attachmentFileFor(file.getName()));
		}
		catch (IOException e) {
			showCopyFailedDialog();
			return false;
		}
		final Preference attachmentPref = UserSettingsActivity.this.findPreference("quotationAttachStandardDocument");
		attachmentPref.setSummary(file.getName());
		savePreferenceString(attachmentPref, "quotationAttachStandardDocument", file.getName());
		UserSettingsActivity.this.invalidateHeaders();
		return true;
	}

	/**
	 * new File(name).getName() drops any directory part, so "docs/price.pdf" becomes "price.pdf"
	 * in the attachment directory. The canonical parent must then equal the canonical attachment
	 * directory: a name of ".." resolves to the directory's own parent, whose parent differs, so
	 * an IOException is thrown. Symbolic links are resolved by the canonical form before
	 * comparing.
	 */
	private File attachmentFileFor(String name) throws IOException {
		File baseDir = AppSettings.attachmentDirectory;
		File target = new File(baseDir, new File(name).getName());
		File parent = target.getCanonicalFile().getParentFile();
		if (parent == null || !parent.equals(baseDir.getCanonicalFile())) {
			throw new IOException("Invalid attachment file name: " + name);
		}
		return target;
	}

	public final void showCopyFailedDialog() {
		// The appcompat builder is used here, unlike the framework builders elsewhere, with a
		// warning icon and a single OK button.
		androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.JobWorksheetAlertDialogTheme)
			.setIcon(R.drawable.ic_warning_black_24dp)
			.setTitle(R.string.alert).setMessage("Failed to copy file...")
			.setPositiveButton(getString(R.string.ok), null);
		alert.create();
		alert.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recomputing the calendar entries on every resume picks up calendars added elsewhere and
		// a permission granted in the system settings.
		this.calendarList = (ListPreference) findPreference("selectCalendar");
		int hasReadCalendarPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
		if (hasReadCalendarPermission == PackageManager.PERMISSION_GRANTED) {
			this.calendarList.setKey("selectCalendar");
			this.calendarList.setEntries(CalendarOptions.getCalendarNames(this));
			this.calendarList.setEntryValues(CalendarOptions.getCalendarIds(this));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar home arrow runs the same exit preparation as onDestroy, applies the exit
			// transition only when transitions are disabled, and finishes the activity.
			case android.R.id.home: {
				ActivityUtils.prepareForExit(this);

				if (!AppSettings.transitionsEnabled) {
					overridePendingTransition(2130771996, 2130771997);
				}
				this.finish();
				return true;
			}
			default: {
				return super.onOptionsItemSelected(item);
			}
		}
	}

	/**
	 * Static bridges that let DownloadAttachmentTask reach the failure dialog and the preference
	 * save through an explicit activity reference.
	 */
	public static void notifyCopyFailed(UserSettingsActivity activity) {
		activity.showCopyFailedDialog();
	}

	public static void saveAttachmentSummary(UserSettingsActivity activity, Preference pref, String key, String fn) {
		activity.savePreferenceString(pref, key, fn);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key) {
		// findPreference returns null for keys that have no preference on this screen;
		// updatePreferenceSummary then does nothing, because the null check and every instanceof
		// test fail.
		updatePreferenceSummary(findPreference(key));
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		this.calendarList = (ListPreference) findPreference("selectCalendar");
		// READ_CALENDAR is checked again because this callback can fire when only one of the two
		// requested permissions was granted.
		int hasReadCalendarPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR);
		if (hasReadCalendarPermission == PackageManager.PERMISSION_GRANTED) {
			this.calendarList.setKey("selectCalendar");
			this.calendarList.setEntries(CalendarOptions.getCalendarNames(this));
			this.calendarList.setEntryValues(CalendarOptions.getCalendarIds(this));
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> deniedPermissions) {
		// When a permission is permanently denied, a dialog offering the app's system settings is
		// shown; otherwise the activity goes back. In both cases the fragment back stack is then
		// popped.
		if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
			// TextUtils.isEmpty(null) is true, so each of these four strings takes the library's
			// or the platform's default text.
			String rationale = TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : null;
			String title = TextUtils.isEmpty(null)  ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : null;
			String positiveButton = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
			String negativeButton = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;
			int theme = -1;
			// The settings dialog's result arrives with this request code, which onActivityResult
			// does not handle because it acts only on 123 and 124.
			int requestCodeWithPermissions = 16061;
			new AppSettingsDialog.Builder(this).setThemeResId(theme).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(requestCodeWithPermissions).build().show();
		}
		else {
			this.onBackPressed();
		}
		getFragmentManager().popBackStackImmediate();
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// The platform handling runs first, and the results are then forwarded below.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands the result to EasyPermissions, which calls onPermissionsGranted or
		// onPermissionsDenied.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
}
