/*
 * Reads the company logo image from the app directory, encodes it as PNG and inserts the bytes as
 * a new row in the company table, then returns those same bytes. Everything runs in one static
 * call on the caller's thread, so the file decoding, compression and database write all block that
 * thread.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import com.zenmelor.sprintmobile.R;

import app.boiler.ReportUtils;
import app.resources.AppSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CompanyLogoStore {
    public static byte[] saveLogo(Context context) {
        // Load the logo image, scaled to at most 720x720
        String logoPath = AppSettings.appDirectory
                + File.separator
                + context.getString(R.string.company_logo_file_name);

        Bitmap logoBitmap = ReportUtils.decodeScaledBitmapToSize(
                logoPath, 720, 720);

        SQLiteOpenHelper databaseHelper = DatabaseHelper.getInstance(context);

        // Convert the Bitmap to PNG as a byte[]
        byte[] logoPng;
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream();
        // If decoding produced null, this call throws NullPointerException before any database
        // work starts. PNG is lossless, so the quality value 100 does not change the bytes
        // written.
        logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        logoPng = baos.toByteArray();

        // Store the logo in the database

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("logo", logoPng);

        // Each call inserts another row and replaces no earlier logo. The returned bytes are the
        // same whether or not the insert stored a row.
        db.beginTransaction();
        try {
            db.insert("company", null, cv);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return logoPng;
    }
}
