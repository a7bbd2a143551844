/*
 * Writes customers, sites, a company logo and logs straight into the app's database. Each log's
 * PDF goes in the folder the app computes for that customer, so document screens find data shaped
 * as the app would store it. sign opens the documents list, starts signing a log and answers the
 * signature request with a picture and a name, the way the signature screen returns them.
 */
package com.zenmelor.sprintmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Customers, sites and logs for the documents tests, as the analyser hub and the customer screens
 * store them: LOG rows with a small PDF in the customer's folder.
 */
public final class DocumentFixtures {

    private DocumentFixtures() {
    }

    private static SQLiteDatabase db() {
        return DatabaseHelper.getInstance(TestSupport.app()).getWritableDatabase();
    }

    /** A customer, made the current one. */
    public static long customer(String name, String email) {
        ContentValues values = new ContentValues();
        values.put("customerName", name);
        values.put("addressType", "Work");
        values.put("workAddress1", "1 High Street");
        values.put("email", email);
        long id = db().insert("customers", null, values);
        // Inserting alone does not set the current job; loadJobIntoSettings is the step that does.
        ReportUtils.loadJobIntoSettings(id, TestSupport.app());
        return id;
    }

    /** The company row with a small logo, as the logo settings store it. */
    public static void companyWithLogo() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An all-black 40 by 20 PNG encoded in memory; its bytes go into the logo BLOB column.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        ContentValues company = new ContentValues();
        company.put("logo", png.toByteArray());
        db().insert("company", null, company);
    }

    public static long site(long customerId, String address1) {
        ContentValues values = new ContentValues();
        // In this table the customer key is spelled customerID.
        values.put("customerID", customerId);
        values.put("address1", address1);
        values.put("postcode", "AB1 2CD");
        values.put("contact", "Site Contact");
        return db().insert("installationAddress", null, values);
    }

    /** A log dated dateTime (unix seconds) with its PDF "Log n <type>.pdf" in the customer's folder. */
    public static long log(long customerId, long siteId, String reportType, long dateTime) throws IOException {
        // The dateTime in the name keeps each log's file distinct; for example, dateTime 1000 of
        // type Gas Rate gives Log 1000 Gas Rate.pdf.
        String pdf = "Log " + dateTime + " " + reportType + ".pdf";
        ContentValues values = new ContentValues();
        values.put("customerId", customerId);
        values.put("installationId", siteId);
        values.put("reportType", reportType);
        values.put("date", "01/02/2024");
        values.put("time", "10:30");
        values.put("dateTime", dateTime);
        values.put("pdfFile", pdf);
        values.put("make", "Acme");
        values.put("model", "Combi 30");
        values.put("serialNumber", "SN" + dateTime);
        // The stored XML carries the dateTime, so tests can tell which logs' XML were sent.
        values.put("xml", "<FGA_Message><log>" + dateTime + "</log></FGA_Message>");
        long id = db().insert("LOG", null, values);
        File file = pdfFile(customerId, pdf);
        // The customer's folder may not exist yet. The file body is just a short text beginning
        // with the PDF header.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 test".getBytes());
        }
        return id;
    }

    public static File pdfFile(long customerId, String name) {
        // The folder comes from ReportUtils.getJobDirectoryName, so fixtures and screens agree on
        // where a customer's files live.
        return new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(TestSupport.app(), customerId)), name);
    }

    /** Signs a log from the documents list, with the picture and the name the signature screen gives back. */
    public static void sign(long logId, String name) throws IOException {
        File png = File.createTempFile("signature", ".png");
        ImageIO.write(new BufferedImage(90, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        ViewLogsActivity list = Robolectric.buildActivity(ViewLogsActivity.class).setup().get();
        // sign must run first, because it starts the signature request that getNextStartedActivity
        // then takes. That intent is answered with RESULT_OK and the picture path and name extras.
        list.sign(logId);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("com.zenmelor.sprintmobile.signaturePath", png.getPath())
                .putExtra("com.zenmelor.sprintmobile.setSignatureName", name));
    }
}
