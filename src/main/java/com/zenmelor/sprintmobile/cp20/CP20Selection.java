/*
 * Prepares the readings for a CP20 form in two passes. CP12Selection.fillReadings clears tempCP20
 * and adds flue gas, pressure and gas rate rows, then addTemperature() appends a row for each
 * temperature log. start() then scans all rows for a flue gas analysis and passes that flag to
 * CP20Activity as an intent extra. Unlike the CP12 and CP17 paths, there is no one-site check, no
 * record-type check and no appliance limit.
 */
package com.zenmelor.sprintmobile.cp20;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp12.CP12Selection;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseHelper;
import app.document.list.ListItemState;
import app.garrito.XmlReport;

/**
 * The documents list's CHCI entry: the ticked logs become the readings the CP20 form picks from
 * (tempCP20): flue gas analyses, pressures and gas rates as for a CP12, and temperature logs with
 * their flow, return and difference in the talvoBex, talvoBexNet and talvoBexGross columns, which
 * the primary circuit page reads. CP20Activity opens with HAS_FGA_REPORT telling whether a flue gas
 * analysis is among them.
 */
public class CP20Selection {

    public final ViewLogsActivity activity;
    public final DatabaseHelper database;

    public CP20Selection(ViewLogsActivity activity) {
        this.activity = activity;
        this.database = DatabaseHelper.getInstance(activity);
    }

    /**
     * Any ticked row that is not a log ('L') aborts with the requirement message; every other
     * row's id is used as it is.
     */
    public void start(List<ListItemState> ticked) {
        List<Long> logIds = new ArrayList<>();
        for (ListItemState row : ticked) {
            if (row.status != 'L') {
                activity.alert(activity.getString(R.string.vla_chci_reports_requirement));
                return;
            }
            logIds.add(row.id);
        }
        // Must run before addTemperature, because fillReadings clears tempCP20; reversing the two
        // would wipe the temperature rows.
        new CP12Selection(activity).fillReadings(logIds);
        // Each log's XML is parsed a second time here, now looking only for temperature logs.
        for (long logId : logIds) {
            addTemperature(logId);
        }
        Cursor readings = database.getTempCp20Cursor();
        boolean hasFgaReport = false;
        while (readings.moveToNext()) {
            // |= keeps the flag true once any row is a "Flue Gas Analysis"; rows added by
            // addTemperature never match.
            hasFgaReport |= "Flue Gas Analysis".equals(readings.getString(readings.getColumnIndexOrThrow("reportType")));
        }
        readings.close();
        // The extra is false when the selection has no flue gas analysis, including when it has no
        // readings at all.
        activity.startActivity(new Intent(activity, CP20Activity.class).putExtra("HAS_FGA_REPORT", hasFgaReport));
    }

    /** A temperature log as a "Temperature" reading. */
    public void addTemperature(long logId) {
        Cursor log = database.getLogCursor(logId);
        // A missing LOG row or unparsable XML adds nothing and is not reported.
        if (!log.moveToFirst()) {
            log.close();
            return;
        }
        XmlReport report = new XmlReport();
        try {
            report.parseXml(text(log, "xml"));
        } catch (RuntimeException e) {
            log.close();
            return;
        }
        // Only temperature logs are handled here; the other reading types were already added by
        // fillReadings.
        if ("Temperature_log".equals(report.getReportType())) {
            ContentValues row = new ContentValues();
            for (String column : new String[]{"location", "applianceType", "make", "model", "serialNumber",
                    "oldSerialNumber", "GCNumber", "UUID", "date", "time"}) {
                row.put(column, text(log, column));
            }
            row.put("logNumber", text(log, "LogNo"));
            row.put("unixTime", log.getLong(log.getColumnIndexOrThrow("dateTime")));
            row.put("reportType", "Temperature");
            // Reading columns a temperature log lacks are set to "", so this row has the same
            // columns as the other readings.
            for (String column : new String[]{"o2Percentage", "coPpm", "coco2Percentage", "ratio", "PRESSURE",
                    "operatingPressure", "workingPressure", "excessAir", "no", "nox", "nomg", "noxmg"}) {
                row.put(column, "");
            }
            // Flow, return and difference are stored in the talvoBex columns, with "" where the
            // XML gave none.
            row.put("talvoBex", orEmpty(report.temperatureFlow));
            row.put("talvoBexNet", orEmpty(report.temperatureReturn));
            row.put("talvoBexGross", orEmpty(report.temperatureDifference));
            database.insertTempCp20(row);
        }
        log.close();
    }

    private static String text(Cursor c, String column) {
        // An absent column or a NULL value reads as "".
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
