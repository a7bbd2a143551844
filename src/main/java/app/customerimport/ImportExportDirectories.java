/*
 * Reads the import/export folder settings from the row with _id 1 of the importExportCsv table and
 * creates each configured folder under a base directory inside AppSettings.baseDirectory. The
 * constructor does all of this: it queries the database, copies the columns into an
 * ExportPathSettings object, derives baseDirectory, then calls createDirectory once per folder
 * path. createDirectory resolves against baseDirectory, so that field has to be assigned before
 * the first call.
 */
package app.customerimport;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.database.ExportPathSettings;
import app.resources.AppSettings;

import java.io.File;

public final class ImportExportDirectories {
   // base directory of the import/export folders
   public File baseDirectory;

   // database
   public final DatabaseHelper database;


   /**
    * A relative path resolves under baseDirectory, the import base folder in the app's storage. mkdirs also creates missing parents, and its
    * result is not checked, so a failure here stays silent.
    */
   public final void createDirectory(String path) {
      // new File(File, String) throws NullPointerException for a null child, so each path passed
      // here must be non-null.
      File folder = new File(baseDirectory, path);

      // exists is checked first, so a later construction leaves folders that are already there
      // untouched.
      if (!folder.exists())
         folder.mkdirs();
   }


   /**
    * Reads the settings and creates the folders as soon as it is built, using the DatabaseHelper
    * instance that getInstance returns for the context.
    */
   public ImportExportDirectories(Context context) {
      database = DatabaseHelper.getInstance(context);
      ExportPathSettings exportPathSettings;

      SQLiteDatabase db = database.getReadableDatabase();
      // The id is bound as a parameter, and only the row with _id 1 is read as the single settings
      // row.
      String query = "SELECT * FROM importExportCsv WHERE _id= ?";

      Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(1)});

      exportPathSettings = new ExportPathSettings();

      // When the table has no row with _id 1, none of the setters run and the settings object
      // keeps its initial values; the cursor is closed inside the moveToFirst branch.
      if (cursor != null) {
         if (cursor.moveToFirst()) {
            cursor.getInt(cursor.getColumnIndex("importExportEnabled"));
            // Each column is looked up by name, so the column order of the table does not matter
            // here.
            exportPathSettings.setImportBaseDirectory(cursor.getString(cursor.getColumnIndex("importBaseDirectory")));
            exportPathSettings.setImportCustomerCsvDirectory(cursor.getString(cursor.getColumnIndex("importCustomerCSVDirectory")));
            exportPathSettings.setImportApplianceCsvDirectory(cursor.getString(cursor.getColumnIndex("importApplianceCSVDirectory")));
            exportPathSettings.setExportCustomerCsvDirectory(cursor.getString(cursor.getColumnIndex("exportCustomerCSVDirectory")));
            exportPathSettings.setExportApplianceCsvDirectory(cursor.getString(cursor.getColumnIndex("exportApplianceCSVDirectory")));
            exportPathSettings.setFileTemplate(cursor.getString(cursor.getColumnIndex("fileTemplate")));
            exportPathSettings.setAdviceNoticeDirectory(cursor.getString(cursor.getColumnIndex("adviceNoticeDirectory")));
            exportPathSettings.setChciDirectory(cursor.getString(cursor.getColumnIndex("chciDirectory")));
            exportPathSettings.setFgaDirectory(cursor.getString(cursor.getColumnIndex("fgaDirectory")));
            exportPathSettings.setTalvoBexDirectory(cursor.getString(cursor.getColumnIndex("talvoBexDirectory")));
            exportPathSettings.setHgsrDirectory(cursor.getString(cursor.getColumnIndex("hgsrDirectory")));
            exportPathSettings.setDgsrDirectory(cursor.getString(cursor.getColumnIndex("dgsrDirectory")));
            exportPathSettings.setLgsrDirectory(cursor.getString(cursor.getColumnIndex("lgsrDirectory")));
            exportPathSettings.setLetByDirectory(cursor.getString(cursor.getColumnIndex("letByDirectory")));
            exportPathSettings.setOperatingPressureDirectory(cursor.getString(cursor.getColumnIndex("operatingPressureDirectory")));
            exportPathSettings.setRoomSafetyDirectory(cursor.getString(cursor.getColumnIndex("roomSafetyDirectory")));
            exportPathSettings.setTemperatureDirectory(cursor.getString(cursor.getColumnIndex("temperatureDirectory")));
            exportPathSettings.setWarningNoticeDirectory(cursor.getString(cursor.getColumnIndex("warningNoticeDirectory")));
            exportPathSettings.setWorkingPressureDirectory(cursor.getString(cursor.getColumnIndex("workingPressureNoticeDirectory")));
            exportPathSettings.setServiceReportDirectory(cursor.getString(cursor.getColumnIndex("serviceReportDirectory")));
            exportPathSettings.setServiceMaintenanceDirectory(cursor.getString(cursor.getColumnIndex("serviceMaintenanceDirectory")));
            exportPathSettings.setSweepTestDirectory(cursor.getString(cursor.getColumnIndex("sweepTestDirectory")));
            exportPathSettings.setVisualInspectionDirectory(cursor.getString(cursor.getColumnIndex("visualInspectionDirectory")));

            cursor.close();
         }
      }


      // The base folder is a subfolder of AppSettings.baseDirectory named by contactName; every
      // createDirectory call below resolves against it, so this assignment must come first.
      baseDirectory = new File(AppSettings.baseDirectory, exportPathSettings.contactName);
      // Each call creates one folder chain on its own, so their order does not matter and a failed
      // mkdirs does not stop the rest.
      createDirectory(exportPathSettings.customerDirectory);
      createDirectory(exportPathSettings.applianceDirectory);
      createDirectory(exportPathSettings.exportApplianceDirectory);
      createDirectory(exportPathSettings.adviceNoticeDirectory);
      createDirectory(exportPathSettings.chciDirectory);
      createDirectory(exportPathSettings.fgaDirectory);
      createDirectory(exportPathSettings.talvoBexDirectory);
      createDirectory(exportPathSettings.cgsrDirectory);
      createDirectory(exportPathSettings.dgsrDirectory);
      createDirectory(exportPathSettings.hgsrDirectory);
      createDirectory(exportPathSettings.lgsrDirectory);
      createDirectory(exportPathSettings.letByDirectory);
      createDirectory(exportPathSettings.operatingPressureDirectory);
      createDirectory(exportPathSettings.roomSafetyDirectory);
      createDirectory(exportPathSettings.temperatureDirectory);
      createDirectory(exportPathSettings.warningNoticeDirectory);
      createDirectory(exportPathSettings.workingPressureDirectory);
      createDirectory(exportPathSettings.serviceReportDirectory);
      createDirectory(exportPathSettings.serviceMaintenanceDirectory);
      createDirectory(exportPathSettings.sweepTestDirectory);
      createDirectory(exportPathSettings.visualInspectionDirectory);
      createDirectory(exportPathSettings.fileTemplate);
      createDirectory(exportPathSettings.exportDirectory);
   }
}
