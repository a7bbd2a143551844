/*
 * Builds a CP17 record draft from the ticked logs by borrowing CP12Selection for the row checks
 * and for filling tempCP20. It then groups the readings into Cp17Appliance objects itself. The
 * list, at most five long, and a new Cp17Footer reach CP17Activity only through its static
 * appliances and formData fields, which are set before the activity starts.
 */
package com.zenmelor.sprintmobile.cp17;

import android.content.Intent;
import android.database.Cursor;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.cp12.CP12Selection;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import java.util.ArrayList;
import java.util.List;

import app.database.Cp17Appliance;
import app.database.Cp17Footer;
import app.database.DatabaseHelper;
import app.document.list.ListItemState;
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
        CP12Selection readings = new CP12Selection(activity);
        // Logs that are already "CGSR" records are refused. The requirement message covers both a
        // non-log row and a record row, and readings.site holds the site afterwards.
        List<Long> logIds = readings.logsOfOneSite(ticked, "CGSR", R.string.vla_cp17_reports_requirement,
                R.string.vla_cp17_reports_requirement, R.string.vla_cp17_one_site);
        if (logIds == null) {
            return;
        }
        // the readings of the logs, as the CP12 takes them (tempCP20)
        readings.fillReadings(logIds);
        // Reads tempCP20 as fillReadings left it.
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
        form.installationId = readings.site;
        // applianceQuantity matches the number of array slots filled below.
        form.applianceQuantity = list.size();
        CP17Activity.formData = form;
        // Index-based copy into a static array; the check above keeps the index below five.
        for (int i = 0; i < list.size(); i++) {
            CP17Activity.appliances[i] = list.get(i);
        }
        activity.startActivity(new Intent(activity, CP17Activity.class));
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
            // Same grouping rule as CP12Selection.appliances: trimmed fields joined, compared
            // case-insensitively with the previous row only.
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
                // the record's form asks no visual inspection: 2 prints as N/A
                appliance.visualInspection = 2;
                list.add(appliance);
            }
            // Every Gas Rate row with a non-empty net value overwrites the one before, so the last
            // one in cursor order wins. Example: two gas rate readings of 20.1 and then 21.4 leave
            // 21.4.
            if ("Gas Rate".equals(text(c, "reportType")) && !text(c, "talvoBexNet").isEmpty()) {
                // The value goes to the appliance currently being built, which is always the last
                // in the list.
                list.get(list.size() - 1).talvoBexNet = text(c, "talvoBexNet");
            }
        }
        c.close();
        return list;
    }

    private static String text(Cursor c, String column) {
        // An absent column or a NULL value reads as "".
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? "" : c.getString(index);
    }
}
