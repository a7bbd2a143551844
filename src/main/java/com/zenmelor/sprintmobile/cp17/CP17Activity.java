/*
 * Runs a paged commercial gas safety record form and turns the finished form into saved database
 * rows, a log entry, an optional reminder email and a PDF report. The toolbar menu moves between
 * pages: Next first asks the current page fragment to save its answers, then checks that page's
 * static validity flag before it advances. On page 3, Next starts SaveReportTask instead of
 * advancing. The task reads the static formData footer and appliances array, writes a CP17Header
 * row and one CP17Detail row per appliance, and takes the next number from the company table. It
 * then inserts a Logs row, may send an email, builds the report and finishes the activity with
 * RESULT_OK.
 */
package com.zenmelor.sprintmobile.cp17;

import app.boiler.ReportUtils;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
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

import app.raltero.GasSafetyFragment;
import app.raltero.SaveableFragmentListener;
import app.raltero.Cp17ToggleFragmentA;
import app.raltero.Cp17ToggleFragmentB;
import app.raltero.Cp17DetailsFragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import app.cp20.form.PageChangeListener;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.database.Cp17Appliance;
import app.database.Cp17Footer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.database.Logs;

import app.report.GasSafetyReport;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

import app.contact.EmailMessage;

import adapter.FormPagerAdapter;

import app.util.ManualRegistry;
import util.StringUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CP17Activity extends ThemedActivity {
    public FormPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * Holds at most five appliances. The save task reads indices 0 to applianceQuantity - 1, so a
     * quantity above 5 would throw ArrayIndexOutOfBoundsException.
     */
    public static final Cp17Appliance[] appliances=new Cp17Appliance[5];
    /**
     * Static, so it outlives any one activity instance. onCreate overwrites only customerId; every
     * other field keeps whatever was last written to it in this process.
     */
    public static Cp17Footer formData=new Cp17Footer();
    /**
     * Set by the first back press and cleared by a delayed callback 2000 ms later. A second press
     * inside that window really exits.
     */
    public boolean exitPending;
    public final DatabaseHelper dbHelper=DatabaseHelper.getInstance(this);
    /**
     * Assigned when Next is pressed. SaveReportTask.onPreExecute calls saveAnswers on it again, so
     * it must be set before the task runs.
     */
    public SaveableFragmentListener currentFragment;
    /**
     * Stays null until onCreateOptionsMenu runs, and invalidateMenu does nothing while it is null.
     */
    public Menu menu = null;

    @Override
    public void onBackPressed() {
        // Double tap to leave: a press at 0 ms shows the toast and arms the flag, and a press at
        // 1500 ms exits. A press at 2500 ms finds the flag cleared and only shows the toast again.
        boolean doExit;
        if (!exitPending) {
            doExit=false;
            exitPending=true;
            Toast.makeText(this, getString(R.string.tap_exit_confirm), Toast.LENGTH_SHORT).show();
            // The lambda runs on the looper of the calling UI thread, so the flag is read and
            // written on a single thread.
            new Handler().postDelayed(() -> exitPending=false, 2000);
        } else {
            doExit=true;
        }
        if(doExit){
            super.onBackPressed();
        }
    }

    /**
     * Static wrapper so the anonymous page listener can ask this activity to rebuild its menu.
     */
    public static void refreshMenu(CP17Activity item){
        item.invalidateMenu();
    }
    /**
     * Reached through Handler.post from Next, so the page change happens after the menu callback
     * has returned.
     */
    public void nextPage(){
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cp17);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.commercial_gas_safety_record);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
        }
        // Show a tinted back arrow and the first page title in the action bar.
        if(toolbar!=null && getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable arrow = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_arrow_back_black_24dp, null);
            if(arrow!=null){
                arrow.setColorFilter(ContextCompat.getColor(this, R.color.button_background_icon), PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(arrow);
            // Page 0 is shown first, so the subtitle starts with its title and onPageSelected
            // updates it from then on.
            getSupportActionBar().setSubtitle(FormPagerAdapter.pageTitles[0]);
        }
        viewPager=findViewById(R.id.view_pager);
        pagerAdapter=new FormPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true,new PageChangeListener(PageChangeListener.Transition.SLIDE_OVER));
        // Keeps up to four pages on each side of the current one alive. Their fragments and
        // entered answers are then not destroyed while the user pages back and forth.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                if(getSupportActionBar()!=null) {
                    // pageTitles is indexed by page position, so it needs an entry for every page
                    // the adapter supplies.
                    getSupportActionBar().setSubtitle(FormPagerAdapter.pageTitles[position]);
                }
                // Rebuilding the menu on each page change keeps the Back item's visibility and the
                // Next label in step with the new page.
                refreshMenu(CP17Activity.this);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Has no effect on first creation because menu is still null here; the menu is built later
        // through onCreateOptionsMenu.
        invalidateMenu();
        // Ties the form to the customer currently selected in the app settings before any page
        // saves into formData.
        formData.customerId= AppSettings.currentCustomerId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Called again on each invalidation, so the two items are rebuilt from the current page
        // every time. On page 0, Back is hidden and item 2 reads next_page_btn. On page 3, Back
        // shows and item 2 reads complete_pdf.
        this.menu=menu;
        this.menu.add(0,1,0,R.string.back_page_btn)
                .setVisible(viewPager.getCurrentItem() >0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        int next_page_btn_loc =R.string.next_page_btn;
        if(viewPager.getCurrentItem() >=3){
            next_page_btn_loc =R.string.complete_pdf;
        }
        this.menu.add(0,2,1, next_page_btn_loc)
                .setVisible(viewPager.getCurrentItem() < FormPagerAdapter.pageTitles.length).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(this.menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids 1 and 2 match the ids given to Back and Next in onCreateOptionsMenu.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case 1:// Previous
                hideKeyboard();
                // Back is hidden on page 0, so this step is only offered from page 1 upward.
                viewPager.setCurrentItem(viewPager.getCurrentItem() -1);
                return super.onOptionsItemSelected(item);
            case 2:// Next
                // The page fragment at the current index must implement SaveableFragmentListener,
                // or this cast throws ClassCastException.
                currentFragment=(SaveableFragmentListener)pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                // Saving first updates the fragment's static flag, which the switch below then
                // reads.
                currentFragment.saveAnswers();
                boolean nextEnable=false;
                // Each page reports completeness through a static flag on its fragment class, and
                // page 4 always passes. Any other index leaves nextEnable false, so Next does
                // nothing there.
                switch (viewPager.getCurrentItem()){
                    case 0:nextEnable= GasSafetyFragment.allFieldsValid;break;
                    case 1:
                        nextEnable=Cp17ToggleFragmentB.allAnswered;break;
                    case 2:
                        nextEnable=Cp17ToggleFragmentA.allAnswered;break;
                    case 3:
                        nextEnable=Cp17DetailsFragment.allFilled;break;
                    case 4:
                        nextEnable=true;break;
                }
                if(nextEnable) {
                    // Page 3 is the last form step. Here Next saves again and starts the
                    // background save instead of advancing, and it returns without rebuilding the
                    // menu.
                    if (viewPager.getCurrentItem() == 3) {// On the appliance tab save the answers and create the report
                        if (currentFragment != null) {
                            currentFragment.saveAnswers();
                            new SaveReportTask().execute();
                        }
                        return super.onOptionsItemSelected(item);
                    } else {
                        hideKeyboard();
                        // Deferring the page change lets the current menu callback finish before
                        // the pager moves and onPageSelected rebuilds the menu.
                        new Handler().post(this::nextPage);
                    }
                } else {
                    // An incomplete page just stays where it is. This method shows no message; any
                    // feedback is left to the fragment's own validation.
                    return super.onOptionsItemSelected(item);
                }
                break;
        }
        // Reached after the home action and after a valid advance, so the menu is rebuilt for the
        // page now in view.
        invalidateMenu();
        return true;
    }
    public final void hideKeyboard(){
        View keyBoardView = getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if(keyBoardView==null) return;
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
       inputManager.hideSoftInputFromWindow(keyBoardView.getWindowToken(),0);
    }
    /** invalidates the applicable menu items*/
    public final void invalidateMenu(){
        // Invalidating before the menu exists would be pointless, since onCreateOptionsMenu builds
        // it fresh the first time anyway.
        if(menu==null) return;
        supportInvalidateOptionsMenu();
    }
    @Override
    public void onResume() {
        super.onResume();
        invalidateMenu();
        // Runs even when menu is null, unlike invalidateMenu, so the menu is always requested
        // again when the activity returns.
        supportInvalidateOptionsMenu();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which does every
     * database, email and report step on a worker thread.
     */
    public class SaveReportTask extends AsyncTask<Void,Void,Void> {
        public ProgressDialog progressDialog;

        public SaveReportTask(){
            // The dialog is built when the task is constructed in onOptionsItemSelected, and it is
            // shown in onPreExecute.
            progressDialog=new ProgressDialog(CP17Activity.this,R.style.Base_Theme_AppCompat_Dialog);
        }

        @Override
        public Void doInBackground(Void... voids) {
            String[] lines=formData.toString().split("\n");
            for(String line:lines){
            }

            Logs log=new Logs();
            StringBuilder commercialGasRecordNotification;
            Cursor currentAppliances;
            GasSafetyReport report;
            long logId;
            // Numbers the APPLIANCE headings in the email body, starting at 1.
            int app_no=1;
            /* get date and time for the logs */
            DateTime range =new DateTime();

            DateTimeFormatter timeFormat = DateTimeFormat.forPattern("HH:mm");
            String time=range.toString(timeFormat);
            DateTimeFormatter dateFormat =DateTimeFormat.forPattern("dd/MM/yyyy");
            String date=range.toString(dateFormat);
            // This copies the reference, not the object, so setting date here also changes the
            // static formData.
            Cp17Footer set_form_data=formData;
            set_form_data.date=date;
            // Stays -1 if the insert throws SQLException. SQLiteDatabase.insert also returns -1 on
            // failure, and either way the detail rows are then skipped.
            long cp17HeaderId=-1;
            SQLiteDatabase db=dbHelper.getWritableDatabase();
            ContentValues cv=new ContentValues();
            cv.put("customerId", set_form_data.getCustomerId());
            cv.put("installationId", set_form_data.getInstallationId());
            cv.put("meterAccessible", set_form_data.getMeterAccessible());
            cv.put("meterSupported", set_form_data.getMeterSupported());
            cv.put("emergencyControlValveAccessible", set_form_data.getEmergencyControlValveAccessible());
            cv.put("emergencyControlValveHandleFitted", set_form_data.getEmergencyControlValveHandleFitted());
            cv.put("emergencyControlValveLabeledDirection", set_form_data.getEmergencyControlValveLabeledDirection());
            cv.put("emergencyControlValveEmergencyNotice", set_form_data.getEmergencyControlValveEmergencyNotice());
            cv.put("meterVentilated", set_form_data.getMeterVentilated());
            cv.put("meterSecure", set_form_data.getMeterSecure());
            cv.put("meterClearOfCombustibles", set_form_data.getMeterClearOfCombustibles());
            cv.put("meterLockKeyLabeled", set_form_data.getMeterLockKeyLabeled());
            cv.put("meterDiagramFixed", set_form_data.getMeterDiagramFixed());
            cv.put("installationLineDiagram", set_form_data.getInstallationLineDiagram());

            cv.put("installationLineDiagramCurrent", set_form_data.getInstallationLineDiagramCurrent());
            cv.put("emergencyIsolationValves", set_form_data.getEmergencyIsolationValves());
            cv.put("emergencyIsolationValvesLabeled", set_form_data.getEmergencyIsolationValvesLabeled());
            cv.put("pipeworkSupported", set_form_data.getPipeworkSupported());
            cv.put("pipeworkVentilated", set_form_data.getPipeworkVentilated());
            cv.put("pipeworkColourCoded", set_form_data.getPipeworkColourCoded());
            cv.put("equipotentialBonding", set_form_data.getEquipotentialBonding());
            cv.put("pipeworkSleevedSealed", set_form_data.getPipeworkSleevedSealed());
            cv.put("gasTightness", set_form_data.getGasTightness());
            cv.put("warningNotice", set_form_data.getWarningNotice());
            cv.put("warningNoticeLabels", set_form_data.getWarningLabels());
            cv.put("responsiblePerson", set_form_data.getResponsiblePerson());
            cv.put("nextInspection", set_form_data.getNextInspection());
            cv.put("installationPass", set_form_data.getInstallationPass());
            cv.put("issuedBy", set_form_data.getIssuedBy());
            cv.put("receivedBy", set_form_data.getReceivedBy());
            // The cast selects the String overload of put, which stores SQL NULL and avoids an
            // ambiguous call.
            cv.put("headerTitle", (String)null);
            cv.put("date", set_form_data.getDate());
            cv.put("engineersNotes", set_form_data.getEngineersNotes());
            // The catch swallows SQLException, so a failed header insert does not stop the task.
            // Only cp17HeaderId shows the failure.
            db.beginTransaction();
            try{
                cp17HeaderId=db.insert("CP17Header", null, cv);
                db.setTransactionSuccessful();
            }catch(SQLException ignored){

            }finally{
                db.endTransaction();
            }
            if(cp17HeaderId>0){
                for(int i = 0; i< set_form_data.applianceQuantity; ++i){
                    db=dbHelper.getWritableDatabase();
                    Cp17Appliance currentAppliance=appliances[i];
                    cv= new ContentValues();
                    cv.put("CP17HeaderId", cp17HeaderId);
                    cv.put("lineNumber", i);
                    cv.put("location", currentAppliance.getLocation());
                    cv.put("applianceType", currentAppliance.getApplianceType());
                    cv.put("make", currentAppliance.getMake());
                    cv.put("model", currentAppliance.getModel());
                    cv.put("serialNumber", currentAppliance.getSerialNumber());
                    cv.put("flueType", currentAppliance.getFlueType());
                    cv.put("highOrStandardEfficiency", currentAppliance.getHighOrStandardEfficiency());
                    cv.put("talvoBexNet", currentAppliance.getTalvoBexNet());
                    cv.put("talvoBexGross", currentAppliance.getTalvoBexGross());

                    cv.put("flueIntegrityO2", currentAppliance.getFlueIntegrityCheck());
                    cv.put("flueIntegrityCO", currentAppliance.getFlueIntegrityCheckCo());
                    cv.put("lowFireRatio", currentAppliance.getLowFireRatio());
                    cv.put("lowFireCO2", currentAppliance.getLowFireCo2());
                    cv.put("lowFireCO", currentAppliance.getLowFireCo());
                    cv.put("highFireRatio", currentAppliance.getHighFireRatio());
                    cv.put("highFireCO2", currentAppliance.getHighFireCo2());
                    cv.put("highFireCO", currentAppliance.getHighFireCo());
                    // Every detail row stores 0 for sweepTest whatever was entered on the form.
                    cv.put("sweepTest", 0);
                    cv.put("operatingPressure", currentAppliance.getOperatingPressure());
                    cv.put("operatingInletPressure1", currentAppliance.getOperatingInletPressure1());
                    cv.put("operatingInletPressure2", currentAppliance.getOperatingInletPressure2());

                    cv.put("visualInspection", currentAppliance.getVisualInspection());
                    cv.put("safetyDevices", currentAppliance.getSafetyDevices());
                    cv.put("ventilationProvision", currentAppliance.getVentilationProvision());
                    cv.put("visualConditionOfFlue", currentAppliance.getVisualConditionOfFlue());
                    cv.put("fluePerformanceFlowFlue", currentAppliance.getFluePerformanceFlueFlowTest());
                    cv.put("fluePerformanceSpillage", currentAppliance.getFluePerformanceSpillageTest());
                    cv.put("applianceServiced", currentAppliance.getApplianceServiced());
                    cv.put("applianceSafe", currentAppliance.getIsApplianceSafe());
                    cv.put("faultsNotes", currentAppliance.getFaultsNotes());
                    cv.put("remedialAction", currentAppliance.getRemedialAction());
                    cv.put("warningNoticeFixed",currentAppliance.getWarningNoticeFixed());
                    cv.put("lowFireNO",currentAppliance.getLowFireNo());
                    cv.put("lowFireNox",currentAppliance.getLowFireNox());
                    cv.put("lowFireNOmg",currentAppliance.getLowFireNoMg());
                    cv.put("lowFireNoxmg",currentAppliance.getLowFireNoxMg());
                    cv.put("highFireNO",currentAppliance.getHighFireNo());
                    cv.put("highFireNox",currentAppliance.getHighFireNox());
                    cv.put("highFireNOmg",currentAppliance.getHighFireNoMg());
                    cv.put("highFireNoxmg",currentAppliance.getHighFireNoxMg());
                    // Each detail row is committed in its own transaction, so rows already written
                    // stay in place if a later one fails.
                    db.beginTransaction();
                    try{

                        db.insert("CP17Detail",null,cv);
                        db.setTransactionSuccessful();

                    }finally {
                        db.endTransaction();
                    }
                }

            }
            long nextCp17Id;
            db=dbHelper.getWritableDatabase();
            db.beginTransaction();
            // Reading the counter and adding 1 to the company row with _id 1 commit together. A
            // stored value of 42 gives this report the number 42 and leaves 43 for the next one.
            try{
                Cursor cursor=db.rawQuery("SELECT nextCP17ID FROM company WHERE _id",null);
                cursor.moveToFirst();
                nextCp17Id=cursor.getLong(0);
                cursor.close();
                db.execSQL("UPDATE company SET nextCP17ID = nextCP17ID + 1 WHERE _id = ? ;",new String[]{String.valueOf(1)});
                db.setTransactionSuccessful();
            }finally {
                db.endTransaction();
            }

            /* create the log entry */
            log.customerId= AppSettings.currentCustomerId;
            /* house the log under the installation of the form */
            log.installationId= set_form_data.installationId;
            // set file name
            String fileName = "CGSR  "+nextCp17Id+" " + range.toString(DateTimeFormat.forPattern("dd-MM-yyyy HH-mm")) + ".pdf";
            log.pdfFile = fileName;
            log.reference = AppSettings.currentReference;
            log.reportType = "CGSR";
            log.cp17Id = cp17HeaderId;
            // The log number is the CP17 counter narrowed to int; values past Integer.MAX_VALUE
            // would wrap.
            log.logNo = (int)nextCp17Id;
            /* look up the FGA calibration due date */
            try {
                // Any RuntimeException from this lookup is caught, so it cannot stop the log or
                // the report being written.
                dbHelper.getFgaCalibrationDueDate(AppSettings.fgaAddress);
            } catch (RuntimeException re) {
            }
            log.passed = set_form_data.installationPass;
            log.logType = 11; // CP17 report type ID
            // The log stores whole seconds since the epoch: 1,700,000,123,456 ms becomes
            // 1,700,000,123.
            log.dateTime = range.getMillis() / 1000;
            log.date = date;
            log.time = time;
            dbHelper.getFgaSerialNumber(AppSettings.fgaAddress);

            //record the CP17 header row that the report reads.
            log.cp17Id = cp17HeaderId;

            //save the log
            logId = dbHelper.insertLog(log, false);


            //initialize the email construction if the flag is set, if false then no email is made.
            if(set_form_data.createCalendarEvent) {
                //create the installation address
                String installationAddress;
                /* either get the address of the selected installation or the current address */
                long installation_id = set_form_data.installationId;
                // A positive installation id uses that stored installation's address. Any other
                // value falls back to the current address lines from ReportUtils.
                if(installation_id >= 1) {
                    InstallationAddress install = dbHelper.getInstallationAddress(installation_id);
                    installationAddress = "";
                    if (!StringUtils.isEmpty(install.address1)) {
                        // Non-empty parts are joined with ", ": address1 "a1", address2 "a2" and
                        // postcode "p" give "a1, a2, p", and empty parts are skipped.
                        installationAddress = installationAddress + install.address1 + (install.address1.isEmpty() ? "" : ", ");
                    }
                    if(!StringUtils.isEmpty(install.address2)) {
                        installationAddress = installationAddress + install.address2 + (install.address2.isEmpty() ? "" : ", ");
                    }
                    if(!StringUtils.isEmpty(install.address3)) {
                        installationAddress = installationAddress + install.address3 + (install.address3.isEmpty() ? "" : ", ");
                    }
                    if(!StringUtils.isEmpty(install.postcode)) {
                        installationAddress = installationAddress + install.postcode;
                    }
                }else {
                    // A separator follows a line only when that line is non-empty. The postcode is
                    // appended last with no separator after it.
                    installationAddress = (ReportUtils.getCurrentAddressLine1() + (ReportUtils.getCurrentAddressLine1().isEmpty() ? "" : ", "))
                            + ReportUtils.getCurrentAddressLine2() + (ReportUtils.getCurrentAddressLine2().isEmpty() ? "" : ", ")
                            + ReportUtils.getCurrentAddressLine3() + (ReportUtils.getCurrentAddressLine3().isEmpty() ? "" : ", ")
                            + ReportUtils.getCurrentPostcode();
                }


                commercialGasRecordNotification = new StringBuilder(350);

                //build email
                commercialGasRecordNotification.append("Next CGSR due reminder").append("\n\t");;

                commercialGasRecordNotification.append("\n\t");
                commercialGasRecordNotification.append("Company Name: ");
                commercialGasRecordNotification.append(AppSettings.companyName).append("\n\t");
                commercialGasRecordNotification.append("Customer Name: ");
                commercialGasRecordNotification.append(AppSettings.currentCustomerName).append("\n\t");
                commercialGasRecordNotification.append("\n\t");
                // Appliance rows are looked up by the CP17 header id.
                currentAppliances = dbHelper.getCp17DetailCursor(cp17HeaderId);
                if (currentAppliances != null) {
                    while (currentAppliances.moveToNext()) {
                        // Headings appear only for more than one row: two rows get "APPLIANCE: 1"
                        // and "APPLIANCE: 2", while a single row gets none.
                        if(currentAppliances.getCount() > 1) {
                            commercialGasRecordNotification.append("APPLIANCE: ").append(app_no).append(("\n\t"));
                            app_no++;
                        }
                        if(!ManualRegistry.isColumnEmpty(currentAppliances, "location")){
                            ManualRegistry.appendColumn(commercialGasRecordNotification, "Location: ", currentAppliances, "location", "\n\t");
                        }
                        if(!ManualRegistry.isColumnEmpty(currentAppliances, "applianceType")){
                            ManualRegistry.appendColumn(commercialGasRecordNotification, "Appliance Type: ", currentAppliances, "applianceType", "\n\t");
                        }
                        if(!ManualRegistry.isColumnEmpty(currentAppliances, "make")){
                            ManualRegistry.appendColumn(commercialGasRecordNotification, "Make: ", currentAppliances, "make", "\n\t");
                        }
                        if(!ManualRegistry.isColumnEmpty(currentAppliances, "model")){
                            ManualRegistry.appendColumn(commercialGasRecordNotification, "Model: ", currentAppliances, "model", "\n\t");
                        }
                        if(!ManualRegistry.isColumnEmpty(currentAppliances, "serialNumber")){
                            // The doubled separator leaves a blank line after each appliance's
                            // serial number.
                            ManualRegistry.appendColumn(commercialGasRecordNotification, "Serial No: ", currentAppliances, "serialNumber", "\n\t\n\t");
                        }
                    }
                }
                // The cursor is closed once the loop ends, whether or not it had rows.
                if (currentAppliances != null) {currentAppliances.close();}
                commercialGasRecordNotification.append("Reference: ");
                ManualRegistry.appendTriple(commercialGasRecordNotification,AppSettings.currentReference,"\n\t\n\t", "Work Phone: ");
                ManualRegistry.appendTriple(commercialGasRecordNotification,AppSettings.currentWorkPhone,"\n\t", "Home Phone: ");
                ManualRegistry.appendTriple(commercialGasRecordNotification,AppSettings.currentHomePhone,"\n\t", "Mobile Phone: ");
                ManualRegistry.appendTriple(commercialGasRecordNotification,AppSettings.currentMobilePhone,"\n\t\n\t", "E-mail: ");
                ManualRegistry.appendTriple(commercialGasRecordNotification,AppSettings.currentEmail,"\n\t\n\t", "Date Due: ");
                // nextInspection goes into the body as typed; below, the same string is parsed for
                // the event date.
                commercialGasRecordNotification.append(formData.nextInspection);

                //build the email
                EmailMessage email = new EmailMessage();

                //build other parts of the email
                DateTimeFormatter nextDate = DateTimeFormat.forPattern("dd/MM/yyyy");
                // nextInspection must match dd/MM/yyyy. Any other text makes parseDateTime throw
                // IllegalArgumentException, which nothing here catches.
                DateTime nextInspectionRange = nextDate.parseDateTime(formData.nextInspection);

                email.address = installationAddress;
                email.body = commercialGasRecordNotification.toString();

                email.subject = ManualRegistry.newBuilder("Next CGSR due reminder:").append(AppSettings.currentCustomerName).append(' ').append(AppSettings.companyName).toString();
                // Joda months run from 1 to 12, so subtracting 1 gives a 0-based month: March (3)
                // is stored as 2.
                email.month = nextInspectionRange.getMonthOfYear() - 1;
                email.year = nextInspectionRange.getYear();
                // eventMillis is the start of the parsed day in the default time zone, which suits
                // the all-day flag set next.
                email.eventMillis = nextInspectionRange.getMillis();
                email.allDay = true;
                email.send(CP17Activity.this);

            }
            // create the pdf report
            report= new GasSafetyReport(CP17Activity.this);
            try {
                report.reportAuthor="CGSR";
                report.logId=logId;
                report.logNumber=nextCp17Id;
                report.setFileName(fileName);
                report.createReport();
            }catch (RuntimeException re){
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(progressDialog!=null){progressDialog.dismiss();}
            // alert the reports viewer to refresh on return
            ViewLogsActivity.refreshPending=true;
            Intent result=new Intent();
            setResult(RESULT_OK,result);
            finish();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Saving again on the UI thread, just before the worker starts, makes sure formData
            // holds the latest answers from the current page.
            currentFragment.saveAnswers();
            progressDialog.setMessage("Creating Commercial GSR...");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancellable, so the user cannot dismiss the dialog and act on the form while the
            // save is still running.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

}
