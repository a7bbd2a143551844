/*
 * Runs the app's start-up screen, then hands off to the next screen once setup can go ahead.
 * onCreate prepares the window and resets the CSV file-name template, then waits 1750 ms before
 * choosing a path: an external CSV import, a storage error, or a storage permission check through
 * EasyPermissions. When permissions are granted, openNextScreen starts FileSetupTask in the
 * background, opens either the Bluetooth log screen or the home screen, and finishes the splash.
 * FileSetupTask creates folders, copies bundled manuals and logos, and on the first run seeds a
 * sample customer into the database and the static AppSettings fields the rest of the app reads.
 */
package com.zenmelor.sprintmobile;

import util.StringUtils;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenmelor.sprintmobile.bluetooth.BluetoothFGAGetLog;

import androidx.core.content.ContextCompat;

import app.contacts.Customer;

import app.contact.CalendarOptions;

import app.database.CompanyLogoStore;
import app.customerimport.CsvImporter;
import app.customerimport.ImportExportDirectories;
import app.database.ConverterDbHelper;
import app.database.DatabaseHelper;

import setup.AppInitializer;

import app.resources.AppSettings;
import app.resources.SdCardErrorTask;
import app.resources.ThemedActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ui.ActivityUtils;

/**
 * Acts as its own EasyPermissions callback target, so grant and denial results come back to
 * onPermissionsGranted and onPermissionsDenied on this activity.
 */
public final class SplashScreen extends ThemedActivity implements PermissionCallbacks
{

    /**
     * Shared helper used by onCreate and by FileSetupTask for writable database access; it is
     * final and set once in the constructor.
     */
    public final DatabaseHelper databaseHelper;

    /**
     * Takes the helper from DatabaseHelper.getInstance, passing this activity as the context,
     * before onCreate has run.
     */
    public SplashScreen() {
        DatabaseHelper instance = DatabaseHelper.getInstance(this);
        this.databaseHelper = instance;
    }

    // Shows the storage error on the UI thread
    public static final void postStartup(final SplashScreen screen, final Context context, Activity activity) {
        activity.runOnUiThread(new SdCardErrorTask(screen, context, activity));
    }

    /**
     * Runs when a storage permission request in methodRequiresTwoPermission is refused.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog is only built when some permission is permanently denied, because
        // the system will no longer show its own prompt for those.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = null;
            // TextUtils.isEmpty(null) is true, so each of the four strings here is always loaded
            // from resources.
            if (TextUtils.isEmpty(null)) {
                rationale = this.getString(R.string.rationale_ask_again);
            }

            String title = null;
            if (TextUtils.isEmpty(null)) {
                title = this.getString(R.string.title_settings_dialog);
            }

            String positiveButton = null;
            if (TextUtils.isEmpty(null)) {
                positiveButton = this.getString(android.R.string.ok);
            }

            String negativeButton = null;
            if (TextUtils.isEmpty(null)) {
                negativeButton = this.getString(android.R.string.cancel);
            }

            // The dialog sends the user to the app's system settings, and its result comes back
            // with request code 16061.
            new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(16061).build().show();
        }

        // Runs on both branches, so any denial ends the splash, whether or not the settings dialog
        // was shown.
        this.finish();
    }

    /**
     * Only queues work for later; the choice of next step happens in the delayed runnable, so the
     * splash layout stays visible for at least 1750 ms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the splash layout is
        // inflated with the wrong theme.
        this.setTheme(R.style.SplashTheme);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash_screen);
        this.getWindow().setFlags(1024, 1024);
        // The false argument applies the XML defaults only if they have never been applied, so
        // values the user has already changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        ActivityUtils.configureWindow(this);
        ActivityUtils.configureDisplay(this);
        TextView version = (TextView) this.findViewById(R.id.splash_version);
        // The version label is a fixed string formatted into the layout's version TextView, not
        // read from the package info.
        String versionText = String.format("Version %s", "2.1.25");
        version.setText(versionText);
        if (this.getActionBar() != null) {
            ActionBar actionBar = this.getActionBar();
            actionBar.hide();
        }

        // AppInitializer is created only for what its constructor does; the reference is not kept.
        new AppInitializer(this);
        SQLiteDatabase database = this.databaseHelper.getWritableDatabase();
        String fileTemplate = "{USER_DEFINED} {REPORT_DATE_TIME} {REPORT_ID}";
        String[] bindArgs = new String[]{fileTemplate, String.valueOf(1)};
        // The bind arguments fill the two placeholders in order, template first and then "1" for
        // _id, so only the row with _id 1 is changed. This runs on every creation of the splash,
        // so that row's template is reset each time the app starts.
        database.execSQL("UPDATE importExportCsv SET fileTemplate = ? WHERE _id = ?;", bindArgs);
        (new Handler()).postDelayed(new Runnable() {
            // Posted to a Handler bound to the main thread, so this body runs on the UI thread
            // after the 1750 ms delay and may touch the window directly.
            @Override
            public final void run() {
                // Another app's import of customers.csv and appliances.csv, when the settings
                // allow it; on success the importer opens the main menu and the job hub itself.
                if (AppSettings.allowIntents && "com.zenmelor.sprintmobile.IMPORT_CSV".equals(getIntent().getAction())) {
                    new ImportExportDirectories(SplashScreen.this);
                    new CsvImporter(SplashScreen.this, getIntent().getStringExtra("SOURCE_NAME"),
                            getIntent().getBooleanExtra("CUSTOMERS_ONLY", false), true);
                    return;
                }
                // Only the state "mounted" counts as usable storage; any other state, such as
                // read-only or removed, leads to the error path and no permission check.
                if (!"mounted".equals(Environment.getExternalStorageState())) {
                    SplashScreen screen = SplashScreen.this;
                    SplashScreen.postStartup(screen, screen, screen);
                } else {
                    // This sets the window flag 2048 on its own mask, while onCreate set flag
                    // 1024; the next screen opens only after the permission check.
                    SplashScreen.this.getWindow().setFlags(2048, 2048);
                    SplashScreen.checkStoragePermission(SplashScreen.this);
                }

            }
        }, 1750L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling the superclass first keeps the default activity handling. Then EasyPermissions
        // dispatches the result to onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this method again when every permission asked for under request code
     * 123 has been granted, so the code here must match the one passed to requestPermissions
     * below.
     */
    @AfterPermissionGranted(123)
    private final void methodRequiresTwoPermission() {
        // Both read and write storage are checked together; hasPermissions is true only if all of
        // them are held.
        String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            this.openNextScreen();
        } else {
            // On a grant, the flow comes back through onRequestPermissionsResult to
            // onPermissionsGranted and then to this annotated method again.
            EasyPermissions.requestPermissions(this, "Sprint Mobile requires access to read and write to storage to save and open PDF reports that you can create.\n\nPlease accept the follow permission on the next screen in order to use Sprint Mobile ", 123, perms);
        }

    }

    /**
     * Static entry point so the anonymous runnable in onCreate can reach the private annotated
     * method.
     */
    public static final void checkStoragePermission(final SplashScreen screen) {
        screen.methodRequiresTwoPermission();
    }

    /**
     * Calls openNextScreen without checking the request code or which permissions were granted, so
     * a partial grant also proceeds.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        this.openNextScreen();
    }

    public final void openNextScreen() {
        // A full grant reaches here twice, from onPermissionsGranted and from the annotated
        // method; the second call finds the splash finishing and opens nothing.
        if (this.isFinishing()) {
            return;
        }
        Intent intent;
        // AppSettings.useBluetoothLog is a static flag read at this moment; it decides the single
        // next screen, never both.
        if (AppSettings.useBluetoothLog) {
            intent = new Intent(this, BluetoothFGAGetLog.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }

        (new SplashScreen.FileSetupTask()).execute(new Void[0]);
        // The file task was started just before this line and keeps a reference to this activity,
        // so it keeps running in the background after finish() closes the splash.
        this.startActivity(intent);
        this.finish();
    }

    /**
     * A raw AsyncTask: doInBackground runs off the UI thread and hops back with runOnUiThread only
     * to show storage errors. Folder creation, file copies and first-run seeding all happen in one
     * pass.
     */
    public final class FileSetupTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] params) {
            SplashScreen screen = SplashScreen.this;
            // From API level 24, a "Sprint Mobile" folder is also made under the app-specific
            // external files directory before the shared folders are checked.
            if (Build.VERSION.SDK_INT >= 24) {
                File externalFilesDir = screen.getExternalFilesDir(null);
                File appFolder = new File(externalFilesDir, "Sprint Mobile");
                // An error is shown only when the folder is missing and mkdir fails; if it already
                // exists or is created, the appDirectory check runs instead.
                if (!appFolder.exists() && !appFolder.mkdir()) {
                    screen.runOnUiThread(new SdCardErrorTask(screen, screen, screen));
                } else if (!AppSettings.appDirectory.exists()) {
                    AppSettings.appDirectory.mkdir();
                }
            }

            // Storage is checked again here because its state can change after the check in
            // onCreate.
            if (!"mounted".equals(Environment.getExternalStorageState())) {
                screen.runOnUiThread(new SdCardErrorTask(screen, screen, screen));
            } else if (AppSettings.baseDirectory.exists() || AppSettings.baseDirectory.mkdir()) {
                // Removing .nomedia from the base folder lets the media scanner index the files
                // saved beneath it.
                File noMedia = new File(AppSettings.baseDirectory, ".nomedia");
                if (noMedia.exists()) {
                    noMedia.delete();
                }

                // Each mkdir creates one level only, so these folders depend on baseDirectory
                // having been created just above.
                if (!AppSettings.appDirectory.exists()) {
                    AppSettings.appDirectory.mkdir();
                }

                if (!AppSettings.logosDirectory.exists()) {
                    AppSettings.logosDirectory.mkdir();
                }

                if (!AppSettings.manualsDirectory.exists()) {
                    AppSettings.manualsDirectory.mkdir();
                }

                if (!AppSettings.reportsDirectory.exists()) {
                    AppSettings.reportsDirectory.mkdir();
                }

                if (!AppSettings.backupDirectory.exists()) {
                    AppSettings.backupDirectory.mkdir();
                }

                // The bundled manuals are deleted and copied again on every start
                File evoManual = new File(AppSettings.manualsDirectory, "Sprint eVo User Manual.pdf");
                // delete() makes exists() false, so this branch always runs when the delete
                // succeeds and the manual is rewritten from the raw resource.
                evoManual.delete();
                if (!evoManual.exists()) {
                    InputStream input = screen.getResources().openRawResource(R.raw.sprint_evo_user_manual);
                    FileOutputStream output;

                    try {
                        output = new FileOutputStream(evoManual);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        output = null;
                    }

                    // The copy is done in 16384-byte chunks. For example, a 40000-byte resource is
                    // read as 16384, then 16384, then 7232 bytes, and the next read returns -1,
                    // which ends the loop.
                    byte[] buffer = new byte[16384];

                    try {
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }

                            // If the output could not be opened, the input is still read to the
                            // end but nothing is written.
                            if (output != null) {
                                output.write(buffer, 0, read);
                            }
                        }
                    } catch (IOException e) {
                        // a failed copy is ignored
                    } finally {
                        try {
                            input.close();
                            if (output != null) {
                                output.close();
                            }
                        } catch (IOException | RuntimeException e) {
                            // closing errors are ignored
                        }
                    }
                }

                // The same delete-and-copy steps as the first manual, using the second raw
                // resource.
                File proManual = new File(AppSettings.manualsDirectory, "Sprint Pro User Manual.pdf");
                proManual.delete();
                if (!proManual.exists()) {
                    InputStream input = screen.getResources().openRawResource(R.raw.sprint_pro_user_manual);
                    FileOutputStream output;

                    try {
                        output = new FileOutputStream(proManual);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        output = null;
                    }

                    byte[] buffer = new byte[16384];

                    try {
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }

                            if (output != null) {
                                output.write(buffer, 0, read);
                            }
                        }
                    } catch (IOException e) {
                        // a failed copy is ignored
                    } finally {
                        try {
                            input.close();
                            if (output != null) {
                                output.close();
                            }
                        } catch (IOException | RuntimeException e) {
                            // closing errors are ignored
                        }
                    }
                }

                // Both logo files written next are replaced on every run, because FileOutputStream
                // truncates an existing file.
                String logosPath = AppSettings.logosDirectory.toString();
                File yourLogo = new File(logosPath, "Your Logo.png");
                // PNG is lossless, so the quality value of 100 passed to compress has no effect on
                // the output.
                Bitmap yourLogoBitmap = BitmapFactory.decodeResource(screen.getResources(), R.drawable.your_logo);
                FileOutputStream yourLogoOutput = null;

                try {
                    yourLogoOutput = new FileOutputStream(yourLogo);
                    yourLogoBitmap.compress(Bitmap.CompressFormat.PNG, 100, yourLogoOutput);
                } catch (FileNotFoundException e) {
                    // the logo is skipped when the file cannot be created
                } finally {
                    if (yourLogoOutput != null) {
                        try {
                            yourLogoOutput.flush();
                            yourLogoOutput.close();
                        } catch (IOException e) {
                            // closing errors are ignored
                        }
                    }
                }

                // The company sample logo is written the same way as the one above and is also
                // overwritten on each start.
                File companyLogo = new File(logosPath, "Contoso Logo.png");
                Bitmap companyLogoBitmap = BitmapFactory.decodeResource(screen.getResources(), R.drawable.contoso_logo);
                FileOutputStream companyLogoOutput = null;

                try {
                    companyLogoOutput = new FileOutputStream(companyLogo);
                    companyLogoBitmap.compress(Bitmap.CompressFormat.PNG, 100, companyLogoOutput);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (companyLogoOutput != null) {
                        try {
                            companyLogoOutput.flush();
                            companyLogoOutput.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                File blankLogo = new File(logosPath, "Blank Logo.png");
                // Unlike the other two logos, the blank logo is written only when the file is
                // missing, so an existing copy is kept.
                if (!blankLogo.exists()) {
                    Bitmap blankLogoBitmap = BitmapFactory.decodeResource(screen.getResources(), R.drawable.blank_logo);
                    FileOutputStream blankLogoOutput = null;

                    try {
                        blankLogoOutput = new FileOutputStream(blankLogo);
                        blankLogoBitmap.compress(Bitmap.CompressFormat.PNG, 100, blankLogoOutput);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        if (blankLogoOutput != null) {
                            try {
                                blankLogoOutput.flush();
                                blankLogoOutput.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // Reached when storage is mounted but the base folder neither exists nor can be
                // created.
                screen.runOnUiThread(new SdCardErrorTask(screen, screen, screen));
            }

            // First run: pick a calendar, add a sample customer and copy the converter database
            if (AppSettings.firstAppRun) {
                Context context = SplashScreen.this;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Without calendar access, the
                // calendar choice and its preference are skipped, but the rest of the first-run
                // setup still runs.
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = CalendarContract.Calendars.CONTENT_URI;
                    String[] selectionArgs = new String[]{"1", "com.google"};
                    // The selection arguments fill the two placeholders in order, so only visible
                    // calendars of the given account type are returned.
                    Cursor cursor = contentResolver.query(uri, CalendarOptions.projection, "((visible = ? AND account_type = ?  ))", selectionArgs, null);
                    if (cursor.getCount() > 0) {
                        // Each row overwrites the previous value, so the last row wins; with three
                        // matching calendars, column 0 of the third row is kept.
                        while (cursor.moveToNext()) {
                            AppSettings.selectedCalendar = cursor.getString(0);
                        }
                    } else {
                        // "-2" is stored when no calendar matches, so later code reads it as the
                        // selected value.
                        AppSettings.selectedCalendar = "-2";
                    }

                    // The choice is saved under "selectCalendar" so it persists beyond the static
                    // field.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("selectCalendar", AppSettings.selectedCalendar);
                    editor.apply();
                    cursor.close();
                }

                // CompanyLogoStore.saveLogo is given this activity as its context; it runs before
                // the sample customer is inserted.
                CompanyLogoStore.saveLogo(SplashScreen.this);
                SQLiteDatabase database = SplashScreen.this.databaseHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("location", "Kitchen");
                values.put("reference", "");
                values.put("businessName", "Sample Business Name");
                values.put("customerName", "Sample Name");
                values.put("addressType", "Work");
                values.put("homeAddress1", "Sample Home Address 1");
                values.put("homeAddress2", "Sample Home Address 2");
                values.put("homeAddress3", "Sample Home Address 3");
                values.put("homePostcode", "Postcode");
                values.put("workAddress1", "Sample Work Address 1");
                values.put("workAddress2", "Sample Work Address 2");
                values.put("workAddress3", "Sample Work Address 3");
                values.put("workPostcode", "Postcode");
                values.put("otherAddress1", "Sample Other Address 1");
                values.put("otherAddress2", "Sample Other Address 2");
                values.put("otherAddress3", "Sample Other Address 3");
                values.put("otherPostcode", "Postcode");
                values.put("homePhone", "0000 1111111");
                values.put("workPhone", "0000 2222222");
                values.put("mobilePhone", "0000 3333333");
                values.put("email", "SprintMobile@contoso.example");
                // The insert is wrapped in a transaction, and the finally block always ends it, so
                // an exception commits nothing.
                database.beginTransaction();
                long customerId;

                try {
                    // SQLiteDatabase.insert returns the new row id, or -1 on failure; that id is
                    // used for the reload below.
                    customerId = database.insert("customers", null, values);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                AppSettings.currentCustomerId = customerId;
                // The customer is read back from the database rather than from the values map, so
                // every current* field holds what was actually stored.
                Customer customer = SplashScreen.this.databaseHelper.getCustomer(customerId);
                AppSettings.currentCustomerId = customer.customerId;
                AppSettings.currentAddressType = customer.addressType;
                AppSettings.currentLocation = customer.location;
                AppSettings.currentReference = customer.getReference();
                AppSettings.currentCustomerName = customer.customerName;
                AppSettings.currentBusinessName = customer.businessName;
                AppSettings.currentWorkAddress1 = customer.workAddress1;
                AppSettings.currentWorkAddress2 = customer.workAddress2;
                AppSettings.currentWorkAddress3 = customer.workAddress3;
                AppSettings.currentWorkPostcode = customer.workPostcode;
                AppSettings.currentHomeAddress1 = customer.homeAddress1;
                AppSettings.currentHomeAddress2 = customer.homeAddress2;
                AppSettings.currentHomeAddress3 = customer.homeAddress3;
                AppSettings.currentHomePostcode = customer.homePostcode;
                AppSettings.currentOtherAddress1 = customer.otherAddress1;
                AppSettings.currentOtherAddress2 = customer.otherAddress2;
                AppSettings.currentOtherAddress3 = customer.otherAddress3;
                AppSettings.currentOtherPostcode = customer.otherPostcode;
                AppSettings.currentHomePhone = customer.homePhone;
                AppSettings.currentWorkPhone = customer.workPhone;
                AppSettings.currentMobilePhone = customer.mobilePhone;
                AppSettings.currentEmail = customer.email;
                // The flag is cleared in memory and saved under "firstAppRun", so the seeding
                // block runs only once per install unless that preference is reset.
                AppSettings.firstAppRun = false;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SplashScreen.this);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("firstAppRun", AppSettings.firstAppRun);
                editor.apply();
                // Runs after the sample customer and first-run flag are set; the converter
                // database is then copied once, on the first run.
                StringUtils.syncSettings(SplashScreen.this);
                (new ConverterDbHelper(SplashScreen.this)).copyConverterDatabase();
            }

            (new ConverterDbHelper(SplashScreen.this)).copyDatabaseIfMissing();
            // No result is produced, so onPostExecute receives null.
            return null;
        }

        /**
         * Does nothing beyond the default handling; no UI is updated when the setup finishes.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute((Void) result);
        }
    }
}
