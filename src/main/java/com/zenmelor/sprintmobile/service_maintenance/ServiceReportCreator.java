package com.zenmelor.sprintmobile.service_maintenance;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.database.Cursor;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;
import app.database.Logs;
import app.document.list.ListItemState;
import app.report.ServiceReportPdf2;
import app.resources.AppSettings;

/**
 * The documents list's service report: the user picks the date by which the appliances of the
 * ticked logs are due a service; a "Service Report" LOG row is written with one serviceReport row
 * per appliance carrying that date, and ServiceReportPdf2 lists them.
 */
public final class ServiceReportCreator {

    private ServiceReportCreator() {
    }

    /** Asks the due date (a year from today to begin with) for the ticked logs. */
    public static void start(final ViewLogsActivity activity, final List<ListItemState> ticked) {
        for (ListItemState row : ticked) {
            if (row.status != 'L') {
                activity.alert(activity.getString(R.string.sr_logs_only));
                return;
            }
        }
        DateTime due = new DateTime().plusYears(1);
        DatePickerDialog picker = new DatePickerDialog(activity, (view, year, month, day) ->
                create(activity, ticked, new DateTime(year, month + 1, day, 0, 0)),
                due.getYear(), due.getMonthOfYear() - 1, due.getDayOfMonth());
        picker.setTitle(R.string.sr_due_date);
        picker.show();
    }

    /** Writes the report's rows and its PDF; returns the LOG row's id. */
    public static long create(ViewLogsActivity activity, List<ListItemState> ticked, DateTime due) {
        DatabaseHelper db = DatabaseHelper.getInstance(activity);
        DateTime now = new DateTime();
        Logs log = new Logs();
        List<ContentValues> appliances = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ListItemState row : ticked) {
            Cursor c = db.getLogCursor(row.id);
            if (c.moveToFirst()) {
                if (appliances.isEmpty()) {
                    log.installationId = c.getLong(c.getColumnIndexOrThrow("installationId"));
                }
                ContentValues appliance = new ContentValues();
                for (String column : new String[]{"location", "applianceType", "make", "model", "serialNumber",
                        "oldSerialNumber", "GCNumber", "UUID"}) {
                    int index = c.getColumnIndexOrThrow(column);
                    appliance.put(column, c.isNull(index) ? "" : c.getString(index));
                }
                appliance.put("serviceDueDate", due.toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
                appliance.put("serviceDueUnixDate", due.getMillis() / 1000);
                if (seen.add(appliance.getAsString("location") + appliance.getAsString("applianceType")
                        + appliance.getAsString("make") + appliance.getAsString("model")
                        + appliance.getAsString("serialNumber"))) {
                    appliances.add(appliance);
                }
            }
            c.close();
        }
        if (!appliances.isEmpty()) {
            log.location = appliances.get(0).getAsString("location");
            log.applianceType = appliances.get(0).getAsString("applianceType");
            log.make = appliances.get(0).getAsString("make");
            log.model = appliances.get(0).getAsString("model");
            log.serialNumber = appliances.get(0).getAsString("serialNumber");
        }
        log.customerId = AppSettings.currentCustomerId;
        log.reportType = "Service Report";
        log.date = now.toString(DateTimeFormat.forPattern("dd/MM/yyyy"));
        log.time = now.toString(DateTimeFormat.forPattern("HH:mm"));
        log.dateTime = now.getMillis() / 1000;
        log.reference = AppSettings.currentReference;
        log.passed = 1;
        log.pdfFile = "Service Report " + now.toString(DateTimeFormat.forPattern("dd-MM-yyyy HH-mm-ss")) + ".pdf";
        long logId = db.insertLog(log, false);
        for (ContentValues appliance : appliances) {
            appliance.put("logId", logId);
            db.getWritableDatabase().insert("serviceReport", null, appliance);
        }

        File folder = new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(activity, AppSettings.currentCustomerId));
        folder.mkdirs();
        InstallationAddress site = db.getInstallationAddress(log.installationId);
        ServiceReportPdf2 pdf = new ServiceReportPdf2();
        pdf.context = activity;
        pdf.logId = logId;
        pdf.reportTitle = "Service Report";
        pdf.siteAddress = site;
        pdf.compactLayout = site.id == -1;
        pdf.signaturePath = "";
        pdf.signerName = "";
        ServiceReportPdf2.gasUserAbsent = false;
        ServiceReportPdf2.outputPath = new File(folder, log.pdfFile).getPath();
        try {
            pdf.generate();
        } catch (Exception e) {
            activity.alert(String.valueOf(e.getMessage()));
        }
        ViewLogsActivity.refreshPending = true;
        activity.loadDocuments();
        return logId;
    }
}
