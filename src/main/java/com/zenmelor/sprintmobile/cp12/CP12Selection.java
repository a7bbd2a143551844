/*
 * Turns the user's ticked list rows into a gas safety record draft in four steps. start() runs
 * logsOfOneSite(), which checks the rows and records the site. fillReadings() then rebuilds the
 * tempCP20 table from the logs' XML, and countAppliances() groups those readings to check the
 * appliance limit. The type chosen in the dialog goes to open(), which groups the readings again
 * and publishes them through the static fields of SafetyRecordPdf and CP12Appliances. tempCP20 is
 * cleared at the start of every fill, so it only ever holds the latest selection. CP17Selection
 * and CP20Selection reuse logsOfOneSite and fillReadings.
 */
package com.zenmelor.sprintmobile.cp12;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.Cp12Appliance;
import app.database.Cp12Footer;
import app.database.DatabaseHelper;
import app.document.list.ListItemState;
import app.garrito.XmlReport;
import app.report.SafetyRecordPdf;

/**
 * The documents list's CP12 entry: the ticked logs of one site become the readings a gas safety
 * record picks from (tempCP20) and its appliances (at most five); the user chooses the record's
 * type, and CP12Appliances opens with SafetyRecordPdf.appliances, SafetyRecordPdf.footer and
 * CP12Appliances.applianceCount set.
 */
public class CP12Selection {

    /**
     * The activity both shows the alerts and starts the next screen.
     */
    public final ViewLogsActivity activity;
    public final DatabaseHelper database;
    /** The site of the logs that {@link #logsOfOneSite} accepted. */
    public long site;

    public CP12Selection(ViewLogsActivity activity) {
        this.activity = activity;
        this.database = DatabaseHelper.getInstance(activity);
    }

    /** Checks the ticked rows and asks the type of the record; says why when they cannot make one. */
    public void start(List<ListItemState> ticked) {
        // Passes the record type "CP12" and three messages: one for a ticked row that is not a
        // log, one for a log that is itself a CP12, and one for mixed sites.
        List<Long> logIds = logsOfOneSite(ticked, "CP12", R.string.vla_cp12_reports_requirement,
                R.string.vla_cannot_create_cp12_from_cp12, R.string.vla_same_site_customer_address_for_a_cp12);
        // null means the reason has already been shown, so there is nothing more to do.
        if (logIds == null) {
            return;
        }
        // Appliances are counted only after filling, because they come from tempCP20 rows. Logs
        // whose XML is not one of the four reading types add nothing, so valid logs can still
        // yield zero appliances.
        fillReadings(logIds);
        int appliances = countAppliances();
        if (appliances == 0) {
            activity.alert(activity.getString(R.string.vla_cp12_reports_requirement));
            return;
        }
        // open() copies the appliances into SafetyRecordPdf.appliances by index, so the count has
        // to stay within five.
        if (appliances > 5) {
            activity.alert(activity.getString(R.string.vla_more_than_five_appliances));
            return;
        }
        // Copies the field into a final local so the dialog callback gets the site as it is now,
        // even if logsOfOneSite runs again on this object before the user picks.
        final long site = this.site;
        final String[] types = {activity.getString(R.string.CP12_report_type_landlord),
                activity.getString(R.string.CP12_report_type_home_owner),
                activity.getString(R.string.CP12_report_type_domestic)};
        new AlertDialog.Builder(activity, R.style.JobWorksheetAlertDialogTheme)
                .setTitle(R.string.vla_cp12_title)
                .setItems(types, (dialog, which) -> open(types[which], site))
                .show();
    }

    /**
     * The ids of the ticked rows when all are logs of one site and none is a record of this type
     * (LOG.reportType), that site's id then in {@link #site}; else null, once the reason is shown.
     */
    public List<Long> logsOfOneSite(List<ListItemState> ticked, String recordType, int requirement,
                                    int fromRecord, int oneSite) {
        List<Long> logIds = new ArrayList<>();
        Set<Long> sites = new HashSet<>();
        for (ListItemState row : ticked) {
            // Only rows with status 'L' are accepted; any other row aborts the whole selection.
            if (row.status != 'L') {
                activity.alert(activity.getString(requirement));
                return null;
            }
            Cursor log = database.getLogCursor(row.id);
            // A row whose LOG row is missing is skipped silently: it adds neither a site nor an
            // id.
            if (log.moveToFirst()) {
                // A log that is already a record of the requested type cannot be a source;
                // CP17Selection passes "CGSR" here.
                if (recordType.equals(log.getString(log.getColumnIndexOrThrow("reportType")))) {
                    log.close();
                    activity.alert(activity.getString(fromRecord));
                    return null;
                }
                // The set removes repeats. Example: logs at sites 7, 7 and 9 leave {7, 9}, so the
                // size is 2 and the selection is refused.
                sites.add(log.getLong(log.getColumnIndexOrThrow("installationId")));
                logIds.add(row.id);
            }
            log.close();
        }
        if (sites.size() > 1) {
            activity.alert(activity.getString(oneSite));
            return null;
        }
        // When every ticked log is missing, site becomes -1 and the list returned is empty.
        site = sites.isEmpty() ? -1 : sites.iterator().next();
        return logIds;
    }

    /** The readings of the logs as tempCP20 rows: flue gas analyses, pressures and gas rates. */
    public void fillReadings(List<Long> logIds) {
        // Clearing first keeps readings from an earlier selection out of this one.
        database.clearTempCp20();
        for (long logId : logIds) {
            Cursor log = database.getLogCursor(logId);
            if (!log.moveToFirst()) {
                log.close();
                continue;
            }
            XmlReport report = new XmlReport();
            // Only RuntimeException is caught; a log whose XML fails to parse is skipped.
            try {
                report.parseXml(text(log, "xml"));
            } catch (RuntimeException e) {
                log.close();
                continue;
            }
            String element = report.getReportType() == null ? "" : report.getReportType();
            String type;
            // Only these four XML report types become readings. Every other type, such as a
            // temperature log, adds no row here.
            switch (element) {
                case "Flue_log_i200":
                    type = "Flue Gas Analysis";
                    break;
                case "Operating_Press":
                    type = "Operating Pressure";
                    break;
                case "Working_Press":
                    type = "Working Pressure";
                    break;
                case "Gas_rate":
                    type = "Gas Rate";
                    break;
                default:
                    type = null;
                    break;
            }
            if (type != null) {
                ContentValues row = new ContentValues();
                row.put("fgaSerialNumber", orEmpty(report.serialNumber));
                row.put("fgaCalDue", orEmpty(report.calibrationDue));
                row.put("location", text(log, "location"));
                row.put("applianceType", text(log, "applianceType"));
                row.put("make", text(log, "make"));
                row.put("model", text(log, "model"));
                row.put("serialNumber", text(log, "serialNumber"));
                row.put("oldSerialNumber", text(log, "oldSerialNumber"));
                row.put("GCNumber", text(log, "GCNumber"));
                row.put("UUID", text(log, "UUID"));
                // The LOG column LogNo is stored under the tempCP20 name logNumber.
                row.put("logNumber", text(log, "LogNo"));
                row.put("date", text(log, "date"));
                row.put("time", text(log, "time"));
                row.put("unixTime", log.getLong(log.getColumnIndexOrThrow("dateTime")));
                row.put("reportType", type);
                row.put("o2Percentage", orEmpty(report.o2));
                row.put("coPpm", orEmpty(report.co));
                row.put("coco2Percentage", orEmpty(report.co2));
                row.put("ratio", orEmpty(report.coCo2Ratio));
                // PRESSURE always gets the pressure, and the two columns below get it only for
                // their own type. Example: a Working_Press log fills PRESSURE and workingPressure
                // and leaves operatingPressure "".
                row.put("PRESSURE", orEmpty(report.pressure));
                row.put("operatingPressure", type.equals("Operating Pressure") ? orEmpty(report.pressure) : "");
                row.put("workingPressure", type.equals("Working Pressure") ? orEmpty(report.pressure) : "");
                row.put("excessAir", orEmpty(report.excessAir));
                row.put("talvoBex", orEmpty(report.talvoBex));
                row.put("talvoBexNet", orEmpty(report.net));
                row.put("talvoBexGross", orEmpty(report.gross));
                row.put("no", orEmpty(report.no));
                row.put("nox", orEmpty(report.nox));
                row.put("nomg", orEmpty(report.noMgPerM3));
                row.put("noxmg", orEmpty(report.noxMgPerM3));
                database.insertTempCp20(row);
            }
            log.close();
        }
    }

    /** The appliances of the readings, told apart as CP12Appliances.loadReports does. */
    public int countAppliances() {
        // Builds the full appliance list just to count it, so counting costs the same as open().
        return appliances().size();
    }

    /** One appliance per run of readings with the same location, type, make, model and serial number. */
    public List<Cp12Appliance> appliances() {
        List<Cp12Appliance> list = new ArrayList<>();
        String current = null;
        // Grouping relies on this cursor's order placing readings of one appliance next to each
        // other; each key is compared only with the previous row's key.
        Cursor c = database.getTempCp20SortedCursor();
        while (c.moveToNext()) {
            // Fields are trimmed and compared case-insensitively, so "Kitchen" and "kitchen " end
            // up as one appliance.
            String key = text(c, "location").trim() + text(c, "applianceType").trim() + text(c, "make").trim()
                    + text(c, "model").trim() + text(c, "serialNumber").trim();
            if (!key.equalsIgnoreCase(current)) {
                current = key;
                Cp12Appliance appliance = newAppliance();
                appliance.location = text(c, "location");
                appliance.applianceType = text(c, "applianceType");
                appliance.make = text(c, "make");
                appliance.model = text(c, "model");
                appliance.serialNumber = text(c, "serialNumber");
                appliance.oldSerialNumber = text(c, "oldSerialNumber");
                appliance.gcNumber = text(c, "GCNumber");
                appliance.uuid = text(c, "UUID");
                // lineNumber is the appliance's 0-based position in the list.
                appliance.lineNumber = list.size();
                list.add(appliance);
            }
        }
        c.close();
        return list;
    }

    /** An appliance with no answers yet: texts empty, checks unanswered (2). */
    public static Cp12Appliance newAppliance() {
        Cp12Appliance a = new Cp12Appliance();
        // Text answers start empty so nothing null reaches the database or the PDF.
        a.flueType = a.highOrStandardEfficiency = a.finalCoCo2 = a.flueIntegrityCheck = a.flueIntegrityCheckCo = "";
        a.lowFireRatio = a.lowFireCo = a.lowFireCo2 = a.highFireRatio = a.highFireCo = a.highFireCo2 = "";
        a.operatingPressure = a.operatingPressure2 = a.operatingPressure3 = "";
        // Every operating pressure unit starts as mbar.
        a.operatingPressureUnit = a.operatingPressureUnit2 = a.operatingPressureUnit3 = "mbar";
        a.faultsNotes = a.remedialAction = a.xml = a.reportType = "";
        a.talvoBex = a.talvoBexNet = a.talvoBexGross = "";
        // 2 means not applicable, the same value answer() gives for a check that is neither pass
        // nor fail.
        a.applianceInspected = a.landlordsAppliance = a.safetyDevices = a.ventilationProvision = 2;
        a.visualConditionOfFlue = a.fluePerformance = a.applianceServiced = a.applianceSafe = 2;
        a.warningNoticeFixed = a.coAlarmFitted = a.coAlarmWorking = a.smokeAlarmFitted = a.smokeAlarmWorking = 2;
        return a;
    }

    /** Sets up the record of this type for the site and opens its appliances. */
    public void open(String type, long site) {
        // Rebuilds the list from tempCP20, so open() works with fresh Cp12Appliance objects and
        // not the ones countAppliances made.
        List<Cp12Appliance> list = appliances();
        for (int i = 0; i < list.size(); i++) {
            SafetyRecordPdf.appliances[i] = list.get(i);
        }
        // Each record starts from a new footer, so answers from an earlier record never carry
        // over.
        Cp12Footer footer = new Cp12Footer();
        footer.reportType = type;
        footer.installationId = site;
        footer.photoPath = "";
        SafetyRecordPdf.footer = footer;
        // Both counts get the same value; CP12Footers.save loops using
        // CP12Appliances.applianceCount.
        SafetyRecordPdf.applianceCount = list.size();
        CP12Appliances.applianceCount = list.size();
        activity.startActivity(new Intent(activity, CP12Appliances.class));
    }

    private static String text(Cursor c, String column) {
        // getColumnIndex returns -1 for an absent column, so a missing column or a NULL value
        // gives "" instead of throwing.
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }

    private static String orEmpty(String value) {
        // Turns XML fields the report did not set into "", so every ContentValues entry is a
        // string.
        return value == null ? "" : value;
    }
}
