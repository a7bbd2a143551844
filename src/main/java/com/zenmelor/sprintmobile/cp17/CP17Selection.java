package com.zenmelor.sprintmobile.cp17;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.database.Cp17Appliance;
import app.database.Cp17Footer;
import app.database.DatabaseHelper;
import app.document.list.ListItemState;
import app.garrito.XmlReport;
import app.resources.AppSettings;

/**
 * The documents list's CP17 entry: the ticked logs of one site become the readings that the
 * record's appliance page picks from (tempCP20) and its appliances (at most five); CP17Activity
 * opens with CP17Activity.appliances and a new CP17Activity.formData for that site.
 */
public class CP17Selection {

    public final ViewLogsActivity activity;
    public final DatabaseHelper database;

    public CP17Selection(ViewLogsActivity activity) {
        this.activity = activity;
        this.database = DatabaseHelper.getInstance(activity);
    }

    /** Checks the ticked rows and opens the record; says why when they cannot make one. */
    public void start(List<ListItemState> ticked) {
        List<Long> logIds = new ArrayList<>();
        Set<Long> sites = new HashSet<>();
        for (ListItemState row : ticked) {
            if (row.status != 'L') {
                activity.alert(activity.getString(R.string.vla_cp17_reports_requirement));
                return;
            }
            Cursor log = database.getLogCursor(row.id);
            if (log.moveToFirst()) {
                if ("CGSR".equals(log.getString(log.getColumnIndexOrThrow("reportType")))) {
                    log.close();
                    activity.alert(activity.getString(R.string.vla_cp17_reports_requirement));
                    return;
                }
                sites.add(log.getLong(log.getColumnIndexOrThrow("installationId")));
                logIds.add(row.id);
            }
            log.close();
        }
        if (sites.size() > 1) {
            activity.alert(activity.getString(R.string.vla_cp17_one_site));
            return;
        }
        fillReadings(logIds);
        List<Cp17Appliance> list = appliances();
        if (list.isEmpty()) {
            activity.alert(activity.getString(R.string.vla_cp17_reports_requirement));
            return;
        }
        if (list.size() > 5) {
            activity.alert(activity.getString(R.string.vla_cp17_more_than_five_appliances));
            return;
        }
        Cp17Footer form = new Cp17Footer();
        form.customerId = AppSettings.currentCustomerId;
        form.installationId = sites.iterator().next();
        form.applianceQuantity = list.size();
        CP17Activity.formData = form;
        for (int i = 0; i < list.size(); i++) {
            CP17Activity.appliances[i] = list.get(i);
        }
        activity.startActivity(new Intent(activity, CP17Activity.class));
    }

    /** The readings of the logs as tempCP20 rows: flue gas analyses, pressures and gas rates. */
    public void fillReadings(List<Long> logIds) {
        database.clearTempCp20();
        for (long logId : logIds) {
            Cursor log = database.getLogCursor(logId);
            if (!log.moveToFirst()) {
                log.close();
                continue;
            }
            XmlReport report = new XmlReport();
            try {
                report.parseXml(text(log, "xml"));
            } catch (RuntimeException e) {
                log.close();
                continue;
            }
            String element = report.getReportType() == null ? "" : report.getReportType();
            String type;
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
                row.put("logNumber", text(log, "LogNo"));
                row.put("date", text(log, "date"));
                row.put("time", text(log, "time"));
                row.put("unixTime", log.getLong(log.getColumnIndexOrThrow("dateTime")));
                row.put("reportType", type);
                row.put("o2Percentage", orEmpty(report.o2));
                row.put("coPpm", orEmpty(report.co));
                row.put("coco2Percentage", orEmpty(report.co2));
                row.put("ratio", orEmpty(report.coCo2Ratio));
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

    /**
     * One appliance per run of readings with the same location, type, make, model and serial
     * number, as GasSafetyFragment tells them apart; its gas rate is that of its latest gas rate log.
     */
    public List<Cp17Appliance> appliances() {
        List<Cp17Appliance> list = new ArrayList<>();
        String current = null;
        Cursor c = database.getTempCp20SortedCursor();
        while (c.moveToNext()) {
            String key = text(c, "location").trim() + text(c, "applianceType").trim() + text(c, "make").trim()
                    + text(c, "model").trim() + text(c, "serialNumber").trim();
            if (!key.equalsIgnoreCase(current)) {
                current = key;
                Cp17Appliance appliance = new Cp17Appliance();
                appliance.location = text(c, "location");
                appliance.applianceType = text(c, "applianceType");
                appliance.make = text(c, "make");
                appliance.model = text(c, "model");
                appliance.serialNumber = text(c, "serialNumber");
                appliance.oldSerialNumber = text(c, "oldSerialNumber");
                appliance.gcNumber = text(c, "GCNumber");
                appliance.uuid = text(c, "UUID");
                appliance.lineNumber = list.size();
                list.add(appliance);
            }
            if ("Gas Rate".equals(text(c, "reportType")) && !text(c, "talvoBexNet").isEmpty()) {
                list.get(list.size() - 1).talvoBexNet = text(c, "talvoBexNet");
            }
        }
        c.close();
        return list;
    }

    private static String text(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
