/*
 * Holds the CREATE TABLE statement for importExportCsv: an autoincrement _id, an enabled flag
 * defaulting to 0, and TEXT columns defaulting to relative Import/ and Export/ folder paths plus a
 * file-name template.
 */
package app.database;

import android.provider.BaseColumns;

import app.resources.AppSettings;

public class ImportExportSchema {
	/**
	 * Built once when the class is first initialized and not changed afterwards.
	 */
	public static final String CREATE_IMPORT_EXPORT_TABLE_SQL;

	static {
		// The base-directory default is spliced in from AppSettings.INSTANCE.toString() at that
		// moment, inside single quotes; every other default is a fixed relative path or the
		// template.
		CREATE_IMPORT_EXPORT_TABLE_SQL = "CREATE TABLE " + "importExportCsv" +
				"(" + BaseColumns._ID + " integer primary key autoincrement, " +
				"importExportEnabled" + " INTEGER DEFAULT 0, " +
				"importBaseDirectory" + " TEXT DEFAULT '" + AppSettings.INSTANCE.toString() + "' , " +
				"importCustomerCSVDirectory" + " TEXT DEFAULT 'Import/Import Customer CSV' , " +
				"importApplianceCSVDirectory" + " TEXT DEFAULT 'Import/Import Appliance CSV' , " +
				"exportCustomerCSVDirectory" + " TEXT DEFAULT 'Export/Export Customer CSV' , " +
				"exportApplianceCSVDirectory" + " TEXT DEFAULT 'Export/Export Appliance CSV' , " +
				"fileTemplate" + " TEXT DEFAULT '{USER_DEFINED} {REPORT_DATE_TIME} {REPORT_ID}' , " +
				"adviceNoticeDirectory" + " TEXT DEFAULT 'Export/Advice Notice' , " +
				"chciDirectory" + " TEXT DEFAULT 'Export/CHCI' , " +
				"fgaDirectory" + " TEXT DEFAULT 'Export/FGA' , " +
				"talvoBexDirectory" + " TEXT DEFAULT 'Export/Gas Rate' , " +
				"cgsrDirectory" + " TEXT DEFAULT 'Export/CGSR' , " +
				"dgsrDirectory" + " TEXT DEFAULT 'Export/DGSR' , " +
				"hgsrDirectory" + " TEXT DEFAULT 'Export/HGSR' , " +
				"lgsrDirectory" + " TEXT DEFAULT 'Export/LGSR' , " +
				"letByDirectory" + " TEXT DEFAULT 'Export/LetBy' , " +
				"operatingPressureDirectory" + " TEXT DEFAULT 'Export/Operating Pressure' , " +
				"roomSafetyDirectory" + " TEXT DEFAULT 'Export/Room Safety' , " +
				"temperatureDirectory" + " TEXT DEFAULT 'Export/Temperature' , " +
				"warningNoticeDirectory" + " TEXT DEFAULT 'Export/Warning Notice' , " +
				"workingPressureNoticeDirectory" + " TEXT DEFAULT 'Export/Working Pressure' , " +
				"serviceReportDirectory" + " TEXT DEFAULT 'Export/Service Report' , " +
				"serviceMaintenanceDirectory" + " TEXT DEFAULT 'Export/Service Maintenance' , " +
				"sweepTestDirectory" + " TEXT DEFAULT 'Export/Sweep Test' , " +
				"visualInspectionDirectory" + " TEXT DEFAULT 'Export/Visual Inspection' )";
	}
}
