/*
 * Gathers one service and maintenance record across several pager pages. The data is shared
 * through three static holders rather than the activity instance. start() must run first: it
 * checks the ticked rows, resets the holders, fills them from the logs, then opens this screen. On
 * Save, each DefectsContract page is refreshed and the answers are validated. save() then copies
 * every field into one serviceMaintenance row, inserts a LOG row that points at it, builds the PDF
 * and marks the logs list for reloading.
 */
package com.zenmelor.sprintmobile.service_maintenance;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp12.CP12Selection;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.Logs;
import app.document.list.ListItemState;
import app.installation.pager.InstallationPagerAdapter;
import app.maintenance.form.DefectsContract;
import app.maintenance.form.MaintenanceFormFragment;
import app.report.ServiceReportPdf;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

/**
 * The service and maintenance record of one appliance, made from the logs ticked in the
 * documents list: their readings (tempCP20) are what the pages pick from. Four pages
 * (InstallationPagerAdapter) keep what they are given in report, serviceRecord and formData;
 * Save writes the serviceMaintenance row and its LOG row ("Service Maintenance"), builds
 * ServiceReportPdf and returns RESULT_OK.
 */
public class ServiceMaintenanceActivity extends ThemedActivity {

    /**
     * Menu item ids; both items are always shown in the toolbar.
     */
    public static final int MENU_NEXT = 1;
    public static final int MENU_SAVE = 2;

    /** Page 3, MaintenanceChecksFragment: the safety checks (codes as SpinnerYesNoNa), their defects, the gas rate. */
    public static class SafetyChecks {
        /**
         * talvoBexDefect is saved under the talvoBexText column; the other three keep their own
         * names as columns.
         */
        public String talvoBex = "", talvoBexNet = "", talvoBexGross = "", talvoBexDefect = "";
        /**
         * Each status is stored as it is under its column, with the matching defect text under the
         * same name plus Text.
         */
        public int ventilationStatus, flueFlowStatus, spillageStatus, chimneyStatus, safetyDeviceStatus;
        public String ventilationDefect = "", flueFlowDefect = "", spillageDefect = "", chimneyDefect = "",
                safetyDeviceDefect = "";
    }

    /**
     * Page 1, MaintenanceFormFragment: the installation and the readings; page 4,
     * MaintenanceFormFragment2: safe to use, next due, notes; and the appliance of the logs.
     */
    public static class ServiceRecord {
        /** The flue type and the standard/high efficiency, as their spinners show them. */
        public String fuelType = "", boilerModel = "";
        /** "Service" or "Maintenance". */
        public String visitType = "";
        /** Gas tightness: 0 no, 1 yes, 2 not checked; a let-by and tightness log sets it, and it stays. */
        public int mode = 2;
        /** Equipotential bonding: 0 fail, 1 pass. */
        public int level;
        /** option: full strip and clean; flag: rented accommodation. */
        public boolean option, flag;
        /**
         * Readings are kept as the text entered. save() stores o2Percentage under
         * FlueIntegrityCheck and flueCo under FlueIntegrityCheckCO.
         */
        public String o2Percentage = "", flueCo = "", initialRatio = "", finalRatio = "";
        public String lowFireRatio = "", lowFireCo = "", lowFireCo2 = "", lowFirePressure = "";
        /**
         * save() stores lowFirePressure under operatingPressure and highFirePressure under
         * operatingPressure2.
         */
        public String highFireRatio = "", highFireCo = "", highFireCo2 = "", highFirePressure = "";
        /** Shown on page 1: the appliance type, pH level, customer, engineer and the appliance's location. */
        public String equipment = "", phLevel = "", customerName = "", engineerName = "", boilerLocation = "";
        /** Page 4: 1 safe to use, 0 not, -1 unanswered. */
        public int applianceSafeToUse = -1;
        /**
         * nextDueBy is dd/MM/yyyy text that start() fills in one year ahead, and Save is refused
         * while it is blank.
         */
        public String nextDueBy = "", engineersNotes = "", receivedBy = "";
        /**
         * start() never sets this, so it is saved as 0 unless a page fills it in.
         */
        public long nextDueByUnix;
        /**
         * Taken from the first ticked log and also written to the new LOG row.
         */
        public long installationId;
        public String applianceType = "", make = "", model = "", serialNumber = "", oldSerialNumber = "",
                gcNumber = "", uuid = "";
        /** True when a flue gas analysis is among the logs (the PDF then prints the analyser). */
        public boolean hasGarriTo;
    }

    /** Page 2, ServiceDefectsFragment: each component's answer (codes as SpinnerYesNoNa) and defects. */
    public static class ApplianceChecks {
        public int burnersStatus, ignitionStatus, heatExchangerStatus, electricalStatus, controlsStatus, fansStatus,
                sealsStatus, fireplaceStatus, closurePlateStatus, locationStatus, returnAirStatus;
        public String burnersDefects = "", ignitionDefects = "", heatExchangerDefects = "", electricalDefects = "",
                controlsDefects = "", fansDefects = "", sealsDefects = "", fireplaceDefects = "",
                closurePlateDefects = "", locationDefects = "", returnAirDefects = "";
    }

    /**
     * Static, so the pages and the activity share one copy. They outlive the activity and are
     * reset only by start(), so a new record never shows an earlier record's answers.
     */
    public static SafetyChecks report = new SafetyChecks();
    public static ServiceRecord serviceRecord = new ServiceRecord();
    public static ApplianceChecks formData = new ApplianceChecks();

    public ViewPager pager;
    /** The LOG row of the saved record, -1 until it is saved. */
    public long logId = -1;

    /**
     * The documents list's entry: the ticked rows must be logs of one appliance. Their readings
     * fill tempCP20, a let-by and tightness log answers the gas tightness, and the record opens.
     */
    public static void start(ViewLogsActivity activity, List<ListItemState> ticked) {
        DatabaseHelper database = DatabaseHelper.getInstance(activity);
        List<Long> logIds = new ArrayList<>();
        for (ListItemState row : ticked) {
            // A row that is not a log stops everything before anything is reset, so the current
            // holders are left as they were.
            if (row.status != 'L') {
                activity.alert(activity.getString(R.string.sm_logs_only));
                return;
            }
            logIds.add(row.id);
        }
        CP12Selection selection = new CP12Selection(activity);
        // The readings are filled before the appliance check. A refused selection therefore still
        // leaves them loaded, while the holders below are reset only after both checks pass.
        selection.fillReadings(logIds);
        if (selection.countAppliances() > 1) {
            activity.alert(activity.getString(R.string.sm_one_appliance));
            return;
        }
        report = new SafetyChecks();
        formData = new ApplianceChecks();
        // record refers to the same object as serviceRecord, so the assignments below fill the
        // shared holder.
        ServiceRecord record = serviceRecord = new ServiceRecord();
        for (long id : logIds) {
            Cursor log = database.getLogCursor(id);
            if (log.moveToFirst()) {
                String reportType = text(log, "reportType");
                // Only the first ticked log supplies the appliance details, since the check above
                // allows just one appliance.
                if (id == logIds.get(0)) {
                    record.installationId = log.getLong(log.getColumnIndexOrThrow("installationId"));
                    record.boilerLocation = text(log, "location");
                    // Both fields take applianceType: equipment is shown on page 1 and
                    // applianceType is the one saved.
                    record.equipment = record.applianceType = text(log, "applianceType");
                    record.make = text(log, "make");
                    record.model = text(log, "model");
                    record.serialNumber = text(log, "serialNumber");
                    record.oldSerialNumber = text(log, "oldSerialNumber");
                    record.gcNumber = text(log, "GCNumber");
                    record.uuid = text(log, "UUID");
                }
                if (reportType.equals("Let-by & Tightness")) {
                    // Logs are read in the order they were ticked, so with several let-by logs the
                    // last one decides. passed = 1 gives 1, and anything else gives 0. With no
                    // such log, mode stays 2.
                    record.mode = log.getInt(log.getColumnIndexOrThrow("passed")) == 1 ? 1 : 0;
                } else if (reportType.equals("Flue Gas Analysis")) {
                    record.hasGarriTo = true;
                }
            }
            log.close();
        }
        record.customerName = AppSettings.currentCustomerName;
        record.engineerName = AppSettings.yourName;
        // Filled in one year from today, in the same dd/MM/yyyy form that save() writes.
        record.nextDueBy = new DateTime().plusYears(1).toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
        activity.startActivity(new Intent(activity, ServiceMaintenanceActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_maintenance);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_service_maintenance_report);
        pager = findViewById(R.id.sm_pager);
        // A limit of the page count minus 1 keeps every page alive, so all of them appear in
        // getFragments() when Save refreshes them.
        pager.setOffscreenPageLimit(InstallationPagerAdapter.pageTitles.length - 1);
        pager.setAdapter(new InstallationPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.sm_tabs)).setupWithViewPager(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_NEXT, 1, R.string.sm_next).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, MENU_SAVE, 2, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_NEXT) {
            // Next stops at the last page instead of wrapping round.
            pager.setCurrentItem(Math.min(pager.getCurrentItem() + 1, InstallationPagerAdapter.pageTitles.length - 1));
            return true;
        }
        if (item.getItemId() == MENU_SAVE) {
            // each page copies what it shows into the statics and marks what is missing
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof DefectsContract) {
                    ((DefectsContract) page).refreshIndicators();
                }
            }
            // isValid is read only after refreshIndicators has run. A failure there jumps to page
            // 1. A missing safe-to-use answer or next due date jumps to the last page. Only when
            // both pass is anything written.
            if (!MaintenanceFormFragment.isValid) {
                pager.setCurrentItem(0);
            } else if (serviceRecord.applianceSafeToUse < 0 || serviceRecord.nextDueBy.trim().isEmpty()) {
                pager.setCurrentItem(InstallationPagerAdapter.pageTitles.length - 1);
            } else {
                save();
                setResult(RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Writes the serviceMaintenance row, its LOG row and the PDF. */
    public void save() {
        DatabaseHelper db = DatabaseHelper.getInstance(this);
        ServiceRecord r = serviceRecord;
        // One moment is used for the record's dates, the log's date, time and seconds, and the PDF
        // name, so they all match.
        DateTime now = new DateTime();
        String today = now.toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
        ContentValues row = new ContentValues();
        // The customer comes from AppSettings at save time, not from the ticked logs.
        row.put("customerId", AppSettings.currentCustomerId);
        row.put("installationId", r.installationId);
        row.put("location", r.boilerLocation);
        row.put("applianceType", r.applianceType);
        row.put("make", r.make);
        row.put("model", r.model);
        row.put("serialNumber", r.serialNumber);
        row.put("oldSerialNumber", r.oldSerialNumber);
        row.put("GCNumber", r.gcNumber);
        row.put("UUID", r.uuid);
        // fuelType holds the flue type and boilerModel holds the efficiency, matching the columns
        // they are written to.
        row.put("flueType", r.fuelType);
        row.put("highOrStandardEfficiency", r.boilerModel);
        row.put("rentedAccommodation", r.flag ? 1 : 0);
        row.put("typeOfWork", r.visitType);
        row.put("tightnessTest", r.mode);
        row.put("equipotentialBonding", r.level);
        row.put("fullStripClean", r.option ? 1 : 0);
        row.put("FlueIntegrityCheck", r.o2Percentage);
        row.put("FlueIntegrityCheckCO", r.flueCo);
        row.put("initialCOCO2", r.initialRatio);
        row.put("finalCOCO2", r.finalRatio);
        row.put("lowFireRatio", r.lowFireRatio);
        row.put("lowFireCO", r.lowFireCo);
        row.put("lowFireCO2", r.lowFireCo2);
        row.put("highFireRatio", r.highFireRatio);
        row.put("highFireCO", r.highFireCo);
        row.put("highFireCO2", r.highFireCo2);
        row.put("operatingPressure", r.lowFirePressure);
        row.put("operatingPressure2", r.highFirePressure);
        checks(row, "ventilationCorrect", report.ventilationStatus, report.ventilationDefect);
        checks(row, "satisfactoryFlueFlowCheck", report.flueFlowStatus, report.flueFlowDefect);
        checks(row, "satisfactorySpillageTest", report.spillageStatus, report.spillageDefect);
        checks(row, "chimneyTerminationCorrect", report.chimneyStatus, report.chimneyDefect);
        checks(row, "safetyDevicesCorrect", report.safetyDeviceStatus, report.safetyDeviceDefect);
        row.put("talvoBex", report.talvoBex);
        row.put("talvoBexNet", report.talvoBexNet);
        row.put("talvoBexGross", report.talvoBexGross);
        row.put("talvoBexText", report.talvoBexDefect);
        ApplianceChecks a = formData;
        checks(row, "burnersInjectors", a.burnersStatus, a.burnersDefects);
        checks(row, "ignitionFlamePicture", a.ignitionStatus, a.ignitionDefects);
        checks(row, "heatExchanger", a.heatExchangerStatus, a.heatExchangerDefects);
        checks(row, "electricalConnection", a.electricalStatus, a.electricalDefects);
        checks(row, "applianceSystemControls", a.controlsStatus, a.controlsDefects);
        checks(row, "fans", a.fansStatus, a.fansDefects);
        checks(row, "seals", a.sealsStatus, a.sealsDefects);
        checks(row, "firePlaceCatchmentSpace", a.fireplaceStatus, a.fireplaceDefects);
        checks(row, "closurePlate", a.closurePlateStatus, a.closurePlateDefects);
        checks(row, "locationStability", a.locationStatus, a.locationDefects);
        checks(row, "returnAir", a.returnAirStatus, a.returnAirDefects);
        row.put("applianceSafeToUse", r.applianceSafeToUse);
        row.put("nextDueBy", r.nextDueBy);
        row.put("nextDueByUnix", r.nextDueByUnix);
        row.put("hasGarriTo", r.hasGarriTo ? 1 : 0);
        row.put("engineersNotes", r.engineersNotes);
        row.put("receivedBy", r.receivedBy);
        row.put("receivedDate", today);
        row.put("issuedBy", AppSettings.yourName);
        row.put("issuedDate", today);
        // The new row id is used below as the log's serviceMaintenanceId, as its logNo (narrowed
        // to int), in the PDF name and as the PDF's recordId.
        long recordId = db.getWritableDatabase().insert("serviceMaintenance", null, row);

        Logs log = new Logs();
        log.customerId = AppSettings.currentCustomerId;
        log.installationId = r.installationId;
        log.reportType = "Service Maintenance";
        log.serviceMaintenanceId = recordId;
        log.logNo = (int) recordId;
        log.date = today;
        log.time = now.toString(DateTimeFormat.forPattern("HH:mm"));
        log.dateTime = now.getMillis() / 1000;
        log.reference = AppSettings.currentReference;
        // passed is 1 only when the appliance is safe to use. Save has already refused -1, so 0
        // here means not safe.
        log.passed = r.applianceSafeToUse == 1 ? 1 : 0;
        log.location = r.boilerLocation;
        log.applianceType = r.applianceType;
        log.make = r.make;
        log.model = r.model;
        log.serialNumber = r.serialNumber;
        // For example, record 7 gives "Service Maintenance 7 " followed by the day as dd-MM-yyyy
        // and the time as HH-mm. Hyphens stand in for the slashes and colon used in the date and
        // time fields, because a slash would make a folder.
        log.pdfFile = "Service Maintenance " + recordId + " " + now.toString(DateTimeFormat.forPattern("dd-MM-yyyy HH-mm")) + ".pdf";
        // Kept in logId and passed to the PDF as dbRecordKey.
        logId = db.insertLog(log, false);

        new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(this, AppSettings.currentCustomerId)).mkdirs();
        ServiceReportPdf pdf = new ServiceReportPdf();
        pdf.context = this;
        pdf.recordId = recordId;
        pdf.dbRecordKey = logId;
        pdf.AUTHOR = "SMR ID: " + recordId;
        pdf.responsiblePersonName = r.receivedBy;
        pdf.setFilePath(log.pdfFile);
        pdf.createReport();
        // Set last, only after both rows and the PDF have been made.
        ViewLogsActivity.refreshPending = true;
    }

    /**
     * Each check takes two columns, the status under column and the defect text under column plus
     * Text, e.g. fans and fansText.
     */
    private static void checks(ContentValues row, String column, int status, String defects) {
        row.put(column, status);
        row.put(column + "Text", defects);
    }

    private static String text(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        // A missing column and an SQL NULL both read as "", so a log without, say, oldSerialNumber
        // still fills the record with empty text.
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }
}
