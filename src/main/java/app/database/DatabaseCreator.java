/*
 * Builds the full SQLite schema for a new database in one pass: every table and its indexes, one
 * seeded row each in importExportCsv and settings, and the delete triggers that clear child rows.
 * A caller wraps an open, writable SQLiteDatabase in DatabaseCreator and calls createTables once;
 * the db field is the only state the two share. Statement order matters. Each table comes before
 * its indexes and before any trigger that fires on it, and the settings table must exist before
 * its default row is inserted. The settings, AlarmsTable and import/export table definitions come
 * from constants in SettingsSchema, AlarmsTable and ImportExportSchema.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Nothing is cached between calls. Calling createTables a second time on the same database reruns
 * the very first CREATE TABLE customers and throws an SQLException, because that statement has no
 * IF NOT EXISTS.
 */
public class DatabaseCreator {

	/**
	 * Public handle that every statement in createTables runs against. This class never opens or
	 * closes it, so whoever supplies it owns its lifetime.
	 */
	public SQLiteDatabase db;
	
	/**
	 * Only stores the handle. No SQL runs until createTables is called, so construction cannot
	 * fail on a database error.
	 */
	public DatabaseCreator(Context ctx, SQLiteDatabase db) {

		this.db = db;
		
	}

	/**
	 * Runs the DDL through execSQL, which throws SQLException at the first statement that fails.
	 * Almost every CREATE lacks IF NOT EXISTS, so the precondition is a database holding none of
	 * these tables. No transaction is opened here, so after a failure partway through, earlier
	 * tables stay unless the caller's transaction rolls them back. customers comes first: an
	 * AUTOINCREMENT _id, optional TEXT fields that stay NULL when an insert omits them, and
	 * counters and flags defaulting to 0, except ACSId, which defaults to -1, and
	 * installationSameAsCustomer, which defaults to 1.
	 */
	public void createTables() {

		//customers
		db.execSQL(
				" CREATE TABLE customers(" +
						"_id INTEGER primary key autoincrement, " +
						"location TEXT , " +
						"reference TEXT , " +
						"customerName TEXT , " +
						"addressType TEXT, " +
						"businessName TEXT , " +
						"workAddress1 TEXT , " +
						"workAddress2 TEXT, " +
						"workAddress3 TEXT, " +
						"workPostcode TEXT , " +
						"homeAddress1 TEXT, " +
						"homeAddress2 TEXT, " +
						"homeAddress3 TEXT, " +
						"homePostcode TEXT , " +
						"otherAddress1 TEXT , " +
						"otherAddress2 TEXT, " +
						"otherAddress3 TEXT, " +
						"otherPostcode TEXT , " +
						"workPhone TEXT, " +
						"homePhone TEXT, " +
						"mobilePhone TEXT, " +
						"email TEXT,  " +
						"gasSafetyNumber INTEGER DEFAULT 0 , " +
						"instantPrintNumber INTEGER DEFAULT 0 , " +
						"logsDirectory TEXT DEFAULT '', " +
						" createCalenderEvent INTEGER, " +
						"installationID INTEGER DEFAULT 0," +
						"ACSId INTEGER DEFAULT -1, " +
						"installationSameAsCustomer INTEGER DEFAULT 1 , " +
						"notesQuantity INTEGER DEFAULT 0 , " +
						"createdUnixDate INTEGER DEFAULT 0 , " +
						"latitude REAL DEFAULT 0 , " +
						"longitude REAL DEFAULT 0 , " +
						"discountPercentage REAL " +
						" );");

		// The name, business, address-line and postcode indexes are built with NOCASE, so queries
		// that compare these columns using COLLATE NOCASE can use them. NOCASE folds only ASCII
		// letters: 'smith' matches 'SMITH', but accented letters are still compared by exact code
		// point.
		db.execSQL("CREATE INDEX customers_customerName ON customers(customerName COLLATE NOCASE); ");
		db.execSQL("CREATE INDEX customers_businessName ON customers(businessName COLLATE NOCASE); ");
		// logsDirectory keeps the default BINARY collation, so only exact-case comparisons can be
		// answered from this index.
		db.execSQL("CREATE INDEX customers_logsDirectory ON customers(logsDirectory); ");
		db.execSQL("CREATE INDEX customers_workAddress1 ON customers(workAddress1 COLLATE NOCASE); ");
		db.execSQL("CREATE INDEX customers_homeAddress1 ON customers(homeAddress1 COLLATE NOCASE); ");
		db.execSQL("CREATE INDEX customers_otherAddress1 ON customers(otherAddress1 COLLATE NOCASE); ");
		db.execSQL("CREATE INDEX customers_workPostcode ON customers(workPostcode COLLATE NOCASE); ");
		db.execSQL("CREATE INDEX customers_homePostcode ON customers(homePostcode COLLATE NOCASE); ");
		db.execSQL("CREATE INDEX customers_otherPostcode ON customers(otherPostcode COLLATE NOCASE); ");
		// reference is indexed with BINARY collation, unlike the name and address indexes above. A
		// lookup by reference using COLLATE NOCASE therefore cannot use this index and falls back
		// to a scan.
		db.execSQL("CREATE INDEX customers_reference ON customers(reference); ");


		//FGAs
		db.execSQL("create table FGA(_id INTEGER primary key autoincrement, macAddress TEXT , " +
						"serialNumber TEXT , " +
						"broadcastName TEXT , " +
						"calibrationDueDate TEXT " +
				" ); ");
		
		// FGA rows can be found by either identifier, so macAddress and serialNumber each get
		// their own single-column index. calibrationDueDate is TEXT, so sorting on it follows
		// string order.
		db.execSQL("CREATE INDEX FGA_macAddress  ON FGA(macAddress); ");
		db.execSQL("CREATE INDEX FGA_serialNumber  ON FGA(serialNumber); ");


		//logs
		db.execSQL("CREATE TABLE LOG(_id integer primary key autoincrement, " +
				"customerId INTEGER , " +
				"LogNo INTEGER ," +
				"date TEXT , " +
				"time TEXT , " +
				"reference TEXT , " +
				"location TEXT, " +
				"applianceType TEXT, " +
				"make TEXT, " +
				"model TEXT, " +
				"pdfFile TEXT , " +
				"reportType TEXT , " +
				"dateTime INTEGER , " +
				"signed INTEGER DEFAULT 0, " +
				"logType INTEGER DEFAULT 0, " +
				"xml TEXT , " +
				"passed INTEGER DEFAULT 2 , " +
				"serialNumber TEXT , " +
				"oldSerialNumber TEXT , " +
				"GCNumber TEXT , " +
				"UUID TEXT , " +
				"installationId INTEGER , " +
				"warningNoticeId INTEGER  DEFAULT 0 , " +
				"adviceNoticeId INTEGER  DEFAULT 0 , " +
				"serviceMaintenanceId INTEGER  DEFAULT 0 , " +
				"longitude TEXT , " +
				"latitude TEXT , " +
				"CP20Id INTEGER , " +
				"CP17Id INTEGER , " +
				"CP12HeaderId INTEGER  " +
				"); ");

		// Each LOG row links to one customer and, through warningNoticeId, adviceNoticeId,
		// serviceMaintenanceId, CP12HeaderId, CP17Id and CP20Id, to one row of each report table.
		// When omitted, the first three default to 0 and the last three are NULL. The log_delete
		// trigger reads these columns to delete the linked rows. customerId is indexed for
		// per-customer listings.
		db.execSQL("CREATE INDEX LOG_customerId  ON LOG(customerId); ");
		// Lets the LOG row owning a given pdfFile value be found by exact-text match without
		// scanning.
		db.execSQL("CREATE INDEX LOG_pdfFile  ON LOG(pdfFile); ");
		// dateTime is an INTEGER column, so ordering and range filters on it compare numerically
		// and can use this index. The TEXT date and time columns have no index.
		db.execSQL("CREATE INDEX LOG_dateTime  ON LOG(dateTime); ");
		db.execSQL("CREATE INDEX LOG_LogNo  ON LOG(LogNo); ");
		// logType defaults to 0, so rows inserted without it land under 0 in filters that use this
		// index. In the same table, passed defaults to 2 and signed to 0.
		db.execSQL("CREATE INDEX LOG_logType  ON LOG(logType); ");
		db.execSQL("CREATE INDEX LOG_reportType  ON LOG(reportType); ");


		//add company details
		db.execSQL("CREATE TABLE company(_id integer primary key autoincrement, " +
						"mySignature BLOB , " +
						"logo BLOB , " +
						"nextCP12ID INTEGER DEFAULT 1 , " +
						"nextCP17ID INTEGER DEFAULT 1 , " +
						"nextCP20ID INTEGER DEFAULT 1 , " +
						"warningNoticeId INTEGER DEFAULT 1 , " +
						"serviceReportId INTEGER DEFAULT 1 , " +
						"serviceMaintenanceReportId INTEGER DEFAULT 1 , " +
						"visuualInspectionId INTEGER DEFAULT 1 , " +
						"invoiceNumber TEXT , " +
						"quoteNumber TEXT , " +
						"creditNoteNumber TEXT , " +
						"receiptNumber TEXT , " +
						"disclaimerAgreed INTEGER DEFAULT  0 , " +
						"restoreToPlayStoreComplete INTEGER DEFAULT  0 , " +
						"antonLogo BLOB  " +
						"); ");

		//Calendar appointments
		db.execSQL("CREATE TABLE calendar(_id integer primary key autoincrement, " +
				"customerID INTEGER ,  " +
				" startDate INTEGER  " +
				"); ");

		// No company row is inserted here. Its nextCP12ID through visuualInspectionId integer
		// columns default to 1, while the four document number columns are TEXT and start NULL.
		// The calendar table pairs a customerID with an INTEGER startDate, and both columns are
		// indexed so lookups by customer and date-range filters can use an index.
		db.execSQL("CREATE INDEX calendar_customerID  ON calendar(customerID); ");
		db.execSQL("CREATE INDEX calendar_startDate  ON calendar(startDate); ");

//settiungs
		db.execSQL(SettingsSchema.createTableSql);


					//installationId addressess

					db.execSQL("CREATE TABLE installationAddress(_id integer primary key autoincrement, " +
									"customerID INTEGER , " +
									"ACSId INTEGER DEFAULT -1 , " +
									"contact TEXT, " +
									"address1 TEXT, " +
									"address2 TEXT, " +
									"address3 TEXT, " +
									"postcode TEXT, " +
									"workPhone TEXT, " +
									"homePhone TEXT, " +
									"mobilePhone TEXT, " +
									"email TEXT, " +
									"latitude REAL DEFAULT 0 , " +
									"longitude REAL DEFAULT 0 , " +
									"notesQuantity INTEGER DEFAULT 0  " +
									"); ");

					// The settings table created just above from SettingsSchema must exist before
					// the default settings row is inserted further down. installationAddress rows
					// attach to a customer through customerID, with ACSId defaulting to -1 as in
					// customers. These four indexes use BINARY collation, so comparisons made with
					// COLLATE NOCASE cannot use them.
					db.execSQL("CREATE INDEX installationAddress_customerID  ON installationAddress(customerID); ");
					db.execSQL("CREATE INDEX installationAddress_contact  ON installationAddress(contact); ");
					db.execSQL("CREATE INDEX installationAddress_address1  ON installationAddress(address1); ");
					db.execSQL("CREATE INDEX installationAddress_postcode  ON installationAddress(postcode); ");

					//add most common report details

					db.execSQL("CREATE TABLE locations(" +
							"_id integer primary key autoincrement, " +
							"location TEXT  " +
							"); ");

					// locations, appliances and makes each hold one text value per row under an
					// AUTOINCREMENT _id. No UNIQUE constraint is declared, so the same text can be
					// stored twice, and code that needs distinct values has to check before
					// inserting.
					db.execSQL("CREATE INDEX locations_location  ON locations(location); ");

					db.execSQL("CREATE TABLE appliances(_id integer primary key autoincrement, " +
							"appliance TEXT  " +
							"); ");

					db.execSQL("CREATE INDEX appliances_appliance  ON appliances(appliance); ");

					db.execSQL("CREATE TABLE makes(_id integer primary key autoincrement, " +
							"make TEXT  " +
							"); ");

					db.execSQL("CREATE INDEX makes_make  ON makes(make); ");

					// make_id is a plain INTEGER with no declared foreign key. Deleting a makes
					// row therefore leaves its models rows in place, still holding the old
					// make_id.
					db.execSQL("CREATE TABLE models(_id integer primary key autoincrement, " +
							"make_id INTEGER, " +
							"model TEXT  " +
							"); ");

					db.execSQL("CREATE INDEX models_model  ON models(model); ");
					// The make_id index lets a query for one make's models avoid reading the whole
					// table.
					db.execSQL("CREATE INDEX models_make_id  ON models(make_id); ");


		//gas tables CP12Header

		db.execSQL("CREATE TABLE CP12Header(_id integer primary key autoincrement, " +
						"customerId INTEGER , " +
						"installationId INTEGER , " +
						"emergencyControlValve INTEGER , " +
						"gasTightness INTEGER , " +
						"gasTightnessFinal INTEGER  , " +
						"gasTightnessMbar TEXT , " +
						"gasTightnessFinalMbar TEXT , " +
						"pipework INTEGER , " +
						"equipotentialBonding INTEGER , " +
						"nextInspection TEXT , " +
						"installationPass INTEGER , " +
						"hasGarriTo INTEGER DEFAULT 0 , " +
						"issuedBy TEXT , " +
						"receivedBy TEXT , " +
						"headerTitle TEXT , " +
						"engineersNotes TEXT , " +
						"photoPath TEXT , " +
						"date TEXT " +
						") ");

		// CP12Header stores check results as INTEGER flags and pressure readings as TEXT. Its _id
		// is the value that LOG.CP12HeaderId and CP12Detail.CP12HeaderId refer to. Only customerId
		// is indexed, so filtering by installationId scans the table.
		db.execSQL("CREATE INDEX CP12Header_customerId  ON CP12Header(customerId); ");
		
		//CP12Detail

		db.execSQL("CREATE TABLE CP12Detail(_id integer primary key autoincrement, " +
						"CP12HeaderId INTEGER , " +
						"lineNumber INTEGER , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"flueType TEXT , " +
						"highOrStandardEfficiency TEXT , " +
						"applianceInspected INTEGER , " +
						"COCO2 TEXT , " +
						"COCO2High TEXT , " +
						"COCO2Low TEXT , " +
						"flueIntegrityCO TEXT , " +
						"flueIntegrityO2 TEXT , " +
						"lowFireRatio TEXT , " +
						"lowFireCO TEXT , " +
						"lowFireCO2 TEXT , " +
						"highFireRatio TEXT , " +
						"highFireCO TEXT , " +
						"highFireCO2 TEXT , " +
						"lowFireNO TEXT , " +
						"lowFireNox TEXT , " +
						"lowFireNOmg TEXT , " +
						"lowFireNoxmg TEXT , " +
						"highFireNO TEXT , " +
						"highFireNox TEXT , " +
						"highFireNOmg TEXT , " +
						"highFireNoxmg TEXT , " +
						"sweepTest INTEGER DEFAULT 0 , " +
						"visualInspection INTEGER DEFAULT -1 , " +
						"isHighLow INTEGER DEFAULT 0 , " +
						"landlordsAppliance INTEGER , " +
						"operatingPressure TEXT , " +
						"operatingPressureUnit TEXT , " +
						"operatingPressure2 TEXT , " +
						"operatingPressureUnit2 TEXT , " +
						"operatingPressure3 TEXT , " +
						"operatingPressureUnit3 TEXT , " +
						"workingPressure TEXT , " +
						"workingPressureUnit TEXT , " +
						"safetyDevices INTEGER , " +
						"ventilationProvision INTEGER , " +
						"visualConditionOfFlue INTEGER , " +
						"fluePerformance INTEGER , " +
						"applianceServiced INTEGER , " +
						"applianceSafe INTEGER , " +
						"faultsNotes TEXT , " +
						"remedialAction TEXT , " +
						"talvoBex TEXT , " +
						"warningNoticeFixed INTEGER , " +
						"coAlarmFitted INTEGER , " +
						"coAlarmWorking INTEGER , " +
						"coSmokeFitted INTEGER , " +
						"coSmokeWorking INTEGER , " +
						"coAlarmFittedTitle INTEGER DEFAULT 0 , " +
						"coAlarmWorkingTitle INTEGER DEFAULT 0 , " +
						"coSmokeFittedTitle INTEGER DEFAULT 0 , " +
						"coSmokeWorkingTitle INTEGER DEFAULT 0 , " +
						"talvoBexNet TEXT , " +
						"talvoBexGross TEXT , " +
						"talvoBexUnit INTEGER DEFAULT 0 " +
						") ");

		// CP12Detail holds the lines of a CP12Header, tied by CP12HeaderId and ordered by
		// lineNumber. Readings are TEXT, so they keep the exact characters entered, and numeric
		// comparisons need a CAST. visualInspection defaults to -1, while sweepTest, isHighLow,
		// talvoBexUnit and the four Title flags default to 0.
		db.execSQL("CREATE INDEX CP12Detail_CP12HeaderId  ON CP12Detail(CP12HeaderId); ");
		// The separate lineNumber index lets ORDER BY lineNumber be served from an index rather
		// than a sort.
		db.execSQL("CREATE INDEX CP12Detail_lineNumber  ON CP12Detail(lineNumber); ");
		
		//cp17Header

		db.execSQL("CREATE TABLE CP17Header(_id integer primary key autoincrement, " +
						"customerId INTEGER , " +
						"installationId INTEGER , " +
						"meterAccessible INTEGER , " +
						"meterSupported INTEGER , " +
						"emergencyControlValveAccessible INTEGER , " +
						"emergencyControlValveHandleFitted INTEGER , " +
						"emergencyControlValveLabeledDirection INTEGER , " +
						"emergencyControlValveEmergencyNotice INTEGER , " +
						"meterVentilated INTEGER , " +
						"meterSecure INTEGER , " +
						"meterClearOfCombustibles INTEGER , " +
						"meterLockKeyLabeled INTEGER , " +
						"meterDiagramFixed INTEGER , " +
						"installationLineDiagram INTEGER , " +
						"installationLineDiagramCurrent INTEGER , " +
						"emergencyIsolationValves INTEGER , " +
						"emergencyIsolationValvesLabeled INTEGER , " +
						"pipeworkSupported INTEGER , " +
						"pipeworkVentilated INTEGER , " +
						"pipeworkColourCoded INTEGER , " +
						"equipotentialBonding INTEGER , " +
						"pipeworkSleevedSealed INTEGER , " +
						"gasTightness INTEGER , " +
						"warningNotice INTEGER , " +
						"warningNoticeLabels INTEGER , " +
						"responsiblePerson INTEGER , " +
						"nextInspection TEXT , " +
						"installationPass INTEGER , " +
						"hasGarriTo INTEGER DEFAULT 0 , " +
						"issuedBy TEXT , " +
						"receivedBy TEXT , " +
						"headerTitle TEXT , " +
						"engineersNotes TEXT , " +
						"date TEXT " +
						") ");

		// CP17Header follows the CP12Header pattern but has many more INTEGER check flags and no
		// photoPath or Mbar readings. Its _id is what LOG.CP17Id and CP17Detail.CP17HeaderId refer
		// to, and only customerId is indexed.
		db.execSQL("CREATE INDEX CP17Header_customerId  ON CP17Header(customerId); ");
		
		//CP17Detail
		db.execSQL("CREATE TABLE CP17Detail(_id integer primary key autoincrement, " +
						"CP17HeaderId INTEGER , " +
						"lineNumber INTEGER , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"highOrStandardEfficiency TEXT , " +
						"flueType TEXT , " +
						"talvoBexNet TEXT , " +
						"talvoBexGross TEXT , " +
						"flueIntegrityO2 TEXT , " +
						"flueIntegrityCO TEXT , " +
						"lowFireRatio TEXT , " +
						"lowFireCO2 TEXT , " +
						"lowFireCO TEXT , " +
						"highFireRatio TEXT , " +
						"highFireCO2 TEXT , " +
						"highFireCO TEXT , " +
						"lowFireNO TEXT , " +
						"lowFireNox TEXT , " +
						"lowFireNOmg TEXT , " +
						"lowFireNoxmg TEXT , " +
						"highFireNO TEXT , " +
						"highFireNox TEXT , " +
						"highFireNOmg TEXT , " +
						"highFireNoxmg TEXT , " +
						"sweepTest INTEGER DEFAULT 0 , " +
						"visualInspection INTEGER DEFAULT 0 , " +
						"operatingPressure TEXT , " +
						"operatingInletPressure1 TEXT , " +
						"operatingInletPressure2 TEXT , " +
						"safetyDevices INTEGER , " +
						"ventilationProvision INTEGER , " +
						"visualConditionOfFlue INTEGER , " +
						"fluePerformanceFlowFlue INTEGER , " +
						"fluePerformanceSpillage INTEGER , " +
						"applianceSafe INTEGER , " +
						"applianceServiced INTEGER , " +
						"faultsNotes TEXT , " +
						"remedialAction TEXT , " +
						"warningNoticeFixed INTEGER DEFAULT 0 " +
						") ");

		// CP17Detail lines attach through CP17HeaderId, the same value LOG.CP17Id holds, and that
		// shared value is how log_delete finds them. Unlike CP12Detail, visualInspection defaults
		// to 0 here.
		db.execSQL("CREATE INDEX CP17Detail_CP17HeaderId  ON CP17Detail(CP17HeaderId); ");
		db.execSQL("CREATE INDEX CP17Detail_lineNumber  ON CP17Detail(lineNumber); ");
		
		//CP20
		db.execSQL("CREATE TABLE CP20(id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"ACSId INTEGER DEFAULT 0 , " +
						"flueType TEXT , " +
						"highOrStandardEfficiency TEXT, " +

						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"date TEXT , " +

						"openVentedCentralHeatingHotWater INTEGER DEFAULT 0 , " +
						"unVentedVentedCentralHeatingHotWater INTEGER DEFAULT 0 , " +
						"openVentedCentralUnVentedHeatingHotWater INTEGER DEFAULT 0 , " +
						"unVentedVentedCentralOpenVentedHeatingHotWater INTEGER DEFAULT 0 , " +
						"centralHeatingHotWaterConfigurationOther TEXT , " +

						"regularBoiler INTEGER DEFAULT 0 , " +
						"combinationBoiler INTEGER DEFAULT 0 , " +
						"condensingBoiler INTEGER DEFAULT 0 , " +
						"systemBoiler INTEGER DEFAULT 0 , " +
						"applianceTypeOther TEXT , " +
						"applianceInletPressure TEXT , " +
						"burnerPressure1 TEXT , " +
						"burnerPressure1Unit TEXT , " +
						"burnerPressure2 TEXT , " +
						"burnerPressure2Unit TEXT , " +
						"talvoBex1 TEXT , " +
						"talvoBex1Unit TEXT , " +
						"talvoBex2 TEXT , " +
						"talvoBex2Unit TEXT , " +

						"flueIntegrityCheck TEXT , " +
						"flueIntegrityCheckCO TEXT , " +

						"initialMaximumCOCO2Ratio TEXT , " +
						"initialCOPpm TEXT , " +

						"maximumCO2Percentage TEXT , " +
						"minimumCO2Percentage TEXT , " +

						"finalMaximumCOCO2Ratio TEXT , " +
						"finalCOPpm TEXT , " +

						"timeTempControlHotWater INTEGER DEFAULT 0 , " +
						"timeTempControlSpaceHeating INTEGER DEFAULT 0 , " +
						"programmableRoomThermostat INTEGER DEFAULT 0 , " +
						"optimumStartControl INTEGER DEFAULT 0 , " +
						"heatingZoneValvesFitted INTEGER DEFAULT 0 , " +
						"waterZoneValvesFitted INTEGER DEFAULT 0 , " +
						"thermostaticRadiatorValvesFitted INTEGER DEFAULT 0 , " +
						"automaticSystemBypassFitted INTEGER DEFAULT 0 , " +
						"boilerInterlockProvided INTEGER DEFAULT 0 , " +
						"weatherCompensationFitted INTEGER DEFAULT 0 , " +

						"pneumaticPressureTest TEXT , " +
						"pneumaticPressureTestUnit TEXT , " +
						"duration TEXT , " +

						"flowTemp TEXT , " +
						"returnTemp TEXT , " +
						"differentialTemp TEXT , " +

						"staticColdWaterPressure TEXT , " +
						"staticColdWaterPressureUnit TEXT , " +
						"hotWaterOutlet TEXT , " +
						"waterFlowRate TEXT , " +

						"systemCleanedProtected INTEGER DEFAULT 0 , " +
						"systemCleanserUsed INTEGER DEFAULT 0 , " +
						"systemCleanserUsedDosage TEXT , " +
						"systemInhibitorUsed INTEGER DEFAULT 0 , " +
						"systemInhibitorDosage TEXT , " +
						"systemInhibitorReplacementMonths TEXT , " +

						"feedExpansionCistern INTEGER DEFAULT 0 , " +
						"feedExpansionCisternComments TEXT , " +
						"feedExpansionCisternByLaw30Kit INTEGER DEFAULT 0 , " +
						"feedExpansionCisternByLaw30KitComments TEXT , " +
						"feedExpansionCisternSupportKit INTEGER DEFAULT 0 , " +
						"feedExpansionCisternSupportComments TEXT , " +
						"feedExpansionCisternBallValve INTEGER DEFAULT 0 , " +
						"feedExpansionCisternBallValveComments TEXT , " +
						"feedExpansionCisternIsolationValve INTEGER DEFAULT 0 , " +
						"feedExpansionCisternIsolationValveComments TEXT , " +
						"exposedPipeworkInsulation INTEGER DEFAULT 0 , " +
						"exposedPipeworkInsulationComments TEXT , " +
						"temporaryFilingLoop INTEGER DEFAULT 0 , " +
						"temporaryFilingLoopComments TEXT , " +
						"doubleCheckValve INTEGER DEFAULT 0 , " +
						"doubleCheckValveComments TEXT , " +
						"expansionVessel INTEGER DEFAULT 0 , " +
						"expansionVesselComments TEXT , " +
						"pressureReliefValve INTEGER DEFAULT 0 , " +
						"pressureReliefValveComments TEXT , " +
						"tundish INTEGER DEFAULT 0 , " +
						"tundishComments TEXT , " +
						"dischargeWarningPipework INTEGER DEFAULT 0 , " +
						"dischargeWarningPipeworkComments TEXT , " +
						"systemFiltrationDevice INTEGER DEFAULT 0 , " +
						"systemFiltrationDeviceComments TEXT , " +
						"programmerTimer INTEGER DEFAULT 0 , " +
						"programmerTimerComments TEXT , " +
						"roomThermostat INTEGER DEFAULT 0 , " +
						"roomThermostatComments TEXT , " +
						"zoneValve INTEGER DEFAULT 0 , " +
						"zoneValveComments TEXT , " +
						"circulatingPump INTEGER DEFAULT 0 , " +
						"circulatingPumpComments TEXT , " +
						"circulatingPumpIsolationValves INTEGER DEFAULT 0 , " +
						"circulatingPumpIsolationValvesComments TEXT , " +
						"systemElectricalWiring INTEGER DEFAULT 0 , " +
						"systemElectricalWiringComments TEXT , " +
						"supplementaryBonding INTEGER DEFAULT 0 , " +
						"supplementaryBondingComments TEXT , " +
						"drainValve INTEGER DEFAULT 0 , " +
						"drainValveComments TEXT , " +
						"heatEmitters INTEGER DEFAULT 0 , " +
						"heatEmittersComments TEXT , " +
						"mainStopValve INTEGER DEFAULT 0 , " +
						"mainStopValveComments TEXT , " +
						"supplementaryBondingHS INTEGER DEFAULT 0 , " +
						"supplementaryBondingHSComments TEXT , " +
						"waterSoftener INTEGER DEFAULT 0 , " +
						"waterSoftenerComments TEXT , " +
						"waterSoftenerConnections INTEGER DEFAULT 0 , " +
						"waterSoftenerConnectionsComments TEXT , " +
						"waterConditioner INTEGER DEFAULT 0 , " +
						"waterConditionerComments TEXT , " +
						"coldWaterStorageCistern INTEGER DEFAULT 0 , " +
						"coldWaterStorageCisternComments TEXT , " +
						"coldWaterStorageCisternByLaw30 INTEGER DEFAULT 0 , " +
						"coldWaterStorageCisternByLaw30Comments TEXT , " +
						"coldWaterStorageCisternSupport INTEGER DEFAULT 0 , " +
						"coldWaterStorageCisternSupportComments TEXT , " +
						"coldWaterStorageCisternBallValve INTEGER DEFAULT 0 , " +
						"coldWaterStorageCisternBallValveComments TEXT , " +
						"coldWaterStorageCisternIsolationValve INTEGER DEFAULT 0 , " +
						"coldWaterStorageCisternIsolationValveComments TEXT , " +
						"exposedPipeworkInsulationHS INTEGER DEFAULT 0 , " +
						"exposedPipeworkInsulationHSComments TEXT , " +
						"pressureReducingValve INTEGER DEFAULT 0 , " +
						"pressureReducingValveComments TEXT , " +
						"strainer INTEGER DEFAULT 0 , " +
						"strainerComments TEXT , " +
						"pressureTempReliefValve INTEGER DEFAULT 0 , " +
						"pressureTempReliefValveComments TEXT , " +
						"dischargeWarningPipeworkHS INTEGER DEFAULT 0 , " +
						"dischargeWarningPipeworkHSComments TEXT , " +
						"hotWaterStorageVessel INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselComments TEXT , " +
						"hotWaterStorageVesselSupport INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselSupportComments TEXT , " +
						"hotWaterStorageVesselConnections INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselConnectionsComments TEXT , " +
						"hotWaterStorageVesselPipework INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselPipeworkComments TEXT , " +
						"hotWaterStorageVesselBosses INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselBossesComments TEXT , " +
						"hotWaterStorageVesselPipeworkLagging INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselPipeworkLaggingComments TEXT , " +
						"hotWaterStorageVesselIsolationValve INTEGER DEFAULT 0 , " +
						"hotWaterStorageVesselIsolationValveComments TEXT , " +
						"cylinderThermostat INTEGER DEFAULT 0 , " +
						"cylinderThermostatComments TEXT , " +
						"additionalComments TEXT , " +
						"issuedBy TEXT , " +
						"receivedBy TEXT , " +
						"hasGarriTo INTEGER DEFAULT 0 , " +
						"allInstallationsOne INTEGER DEFAULT 0 , " +
						"allInstallationsTwo INTEGER DEFAULT 0 , " +
						"allInstallationsThree INTEGER DEFAULT 0 , " +
						"allInstallationsFour INTEGER DEFAULT 0 " +
						") ");

		// CP20 keeps a whole report in one wide row with no detail table. Each yes/no item is
		// INTEGER DEFAULT 0, next to a TEXT Comments column. Its key column is named id, not _id,
		// so log_delete matches it with id = OLD.CP20Id. Android cursor adapters need a column
		// named _id, so a query feeding one would have to alias it, as in SELECT id AS _id.
		db.execSQL("CREATE INDEX CP20_customerId  ON CP20(customerId); ");
		db.execSQL("CREATE INDEX CP20_installationId  ON CP20(installationId); ");

		//acs

		db.execSQL("CREATE TABLE acs(_id integer primary key autoincrement, " +
						"customerId INTEGER , " +
						"installationId INTEGER , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"notesQuantity INTEGER DEFAULT 0 , " +
						"createdUnixDate INTEGER DEFAULT 0  " +
						") ");

		// acs rows carry location, make, model and identifier columns for a
		// customerId/installationId pair. The serialNumber and UUID indexes let a row be found by
		// either identifier, and appliance_delete clears notes that point at a deleted row.
		db.execSQL("CREATE INDEX acs_customerId  ON acs(customerId); ");
		db.execSQL("CREATE INDEX acs_installationId  ON acs(installationId); ");
		db.execSQL("CREATE INDEX acs_serialNumber  ON acs(serialNumber); ");
		db.execSQL("CREATE INDEX acs_UUID  ON acs(UUID); ");

		//temp table for CP12
		
		db.execSQL("CREATE TABLE tempCP12(_id integer primary key autoincrement, " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"coco2High TEXT , " +
						"coco2Low TEXT , " +
						"operatingPressure TEXT , " +
						"workingPressure TEXT , " +
						"talvoBex TEXT , " +
						"reportType TEXT , " +

						"coAlarmFitted INTEGER , " +
						"coAlarmWorking INTEGER , " +
						"coSmokeFitted INTEGER , " +
						"coSmokeWorking INTEGER , " +
						"talvoBexNet TEXT , " +
						"talvoBexGross TEXT , " +
						"talvoBexUnit INTEGER DEFAULT 0 " +
						") ");
		
		// tempCP12 has no header, customer or log column, so its rows are not tied to any other
		// table. Its three text indexes support filtering or sorting by location, applianceType
		// and make.
		db.execSQL("CREATE INDEX tempCP12_location  ON tempCP12(location); ");
		db.execSQL("CREATE INDEX tempCP12_applianceType  ON tempCP12(applianceType); ");
		db.execSQL("CREATE INDEX tempCP12_make  ON tempCP12(make); ");
		
		//temp table for CP20
		db.execSQL("CREATE TABLE tempCP20(" +
				"_id integer primary key autoincrement, " +
				"fgaSerialNumber TEXT , " +
				"fgaCalDue TEXT , " +


				"location TEXT , " +
				"applianceType TEXT , " +
				"make TEXT , " +
				"model TEXT , " +
				"logNumber TEXT , " +
				"date TEXT , " +
				"time TEXT , " +
				"unixTime INTEGER DEFAULT 0 , " +
				"serialNumber TEXT , " +
				"oldSerialNumber TEXT , " +
				"GCNumber TEXT , " +
				"UUID TEXT , " +


				"o2Percentage TEXT NOT NULL , " +
				"coPpm TEXT NOT NULL , " +
				"coco2Percentage TEXT NOT NULL , " +
				"ratio TEXT NOT NULL , " +
				"sweepTest INTEGER DEFAULT -1 , " +
				"visualInspection INTEGER DEFAULT -1 , " +

				"PRESSURE TEXT NOT NULL , " +
				"operatingPressure TEXT NOT NULL , " +
				"workingPressure TEXT NOT NULL , " +
				"excessAir TEXT NOT NULL , " +
				"talvoBex TEXT NOT NULL , " +

				"reportType TEXT NOT NULL , " +
				"talvoBexNet TEXT NOT NULL , " +
				"talvoBexGross TEXT NOT NULL , " +
				"talvoBexUnit INTEGER DEFAULT 0, " +
				"no TEXT NOT NULL , " +
				"nox TEXT NOT NULL , " +
				"nomg TEXT NOT NULL , " +
				"noxmg TEXT NOT NULL " +
				");");

		// In tempCP20, every reading column from o2Percentage through noxmg is TEXT NOT NULL with
		// no default, except sweepTest, visualInspection and talvoBexUnit. An insert must
		// therefore supply each of those columns. SQLiteDatabase.insert reports a missing value by
		// returning -1 rather than throwing. sweepTest and visualInspection default to -1.
		db.execSQL("CREATE INDEX tempCP20_location  ON tempCP20(location); ");
		db.execSQL("CREATE INDEX tempCP20_applianceType  ON tempCP20(applianceType); ");
		db.execSQL("CREATE INDEX tempCP20_make  ON tempCP20(make); ");
		
		//warning Notices
		db.execSQL("CREATE TABLE warningNotices(_id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"immediatelyDangerous INTEGER DEFAULT 0 , " +
						"immediatelyDangerousBecause TEXT , " +
						"gasSupplyDisconnected INTEGER DEFAULT 0 , " +
						"refusedDisconnectOfSupply INTEGER DEFAULT 0 , " +
						"atRisk INTEGER DEFAULT 0 , " +
						"atRiskBecause TEXT , " +
						"turnedOff INTEGER DEFAULT 0 , " +
						"gasEscape INTEGER DEFAULT 0 , " +
						"gasLeakDetected INTEGER DEFAULT 0 , " +
						"pipeWorkAppliance INTEGER DEFAULT 0 , " +
						"gasInstallationPipework INTEGER DEFAULT 0 , " +
						"meterIssue INTEGER DEFAULT 0 , " +
						"chimneyFlue INTEGER DEFAULT 0 , " +
						"ventilation INTEGER DEFAULT 0 , " +
						"otherDefectCheck INTEGER DEFAULT 0 , " +
						"otherDefect TEXT , " +
						"describeFaults TEXT , " +
						"detailRectifyUnsafeSituation TEXT , " +
						"receivedBy TEXT , " +
						"receivedDate TEXT , " +
						"issuedDate TEXT , " +
						"gasAppliance INTEGER DEFAULT 0 , " +
						"riddorGasIncident INTEGER DEFAULT 0 , " +
						"riddorDangerousGasFitting INTEGER DEFAULT 0 , " +
						"isNotToCurrentStandard INTEGER DEFAULT 0 , " +
						"isNotToCurrentStandardBecause TEXT " +
						") ");

		// warningNotices stores each check as INTEGER DEFAULT 0, with optional TEXT reasons beside
		// it. customerId and installationId default to 0 rather than NULL, and AUTOINCREMENT never
		// assigns 0, so an omitted link matches no real row.
		db.execSQL("CREATE INDEX warningNotices_customerId  ON warningNotices(customerId); ");
		db.execSQL("CREATE INDEX warningNotices_installationId  ON warningNotices(installationId); ");

		// Money columns in quotesHeader are REAL, which is binary floating point, so 0.1 + 0.2 is
		// stored as 0.30000000000000004 unless it is rounded first. vatRate defaults to 0, while
		// net, gross, VAT and discount values stay NULL until they are written.
		db.execSQL("CREATE TABLE quotesHeader(_id integer primary key autoincrement, " +
						"quoteNumber TEXT, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"date TEXT , " +
						"unixDate INTEGER DEFAULT 0 , " +
						"status INTEGER DEFAULT 0 ," +
						"notes TEXT , " +
						"vatRate REAL DEFAULT 0 , " +
						"netValue REAL , " +
						"grossValue REAL , " +
						"vatValue REAL , " +
						"discountPercentage REAL , " +
						"discountValue REAL , " +
						"invoiceNumber TEXT " +
						") ");

		// Each of these four indexes covers one column, so a query filtering on two of them uses
		// only one index and checks the other condition row by row.
		db.execSQL("CREATE INDEX quotesHeader_customerId  ON quotesHeader(customerId); ");
		db.execSQL("CREATE INDEX quotesHeader_installationId  ON quotesHeader(installationId); ");
		db.execSQL("CREATE INDEX quotesHeader_unixDate  ON quotesHeader(unixDate); ");
		db.execSQL("CREATE INDEX quotesHeader_status  ON quotesHeader(status); ");

		// quotesDetail lines refer to quotesHeader._id through headerId, and quote_delete uses
		// that column to remove them. lineNumber defaults to 0, so lines inserted without it all
		// share position 0 when sorted.
		db.execSQL("CREATE TABLE quotesDetail(_id integer primary key autoincrement, " +
						"headerId INTEGER DEFAULT 0 , " +
						"lineNumber INTEGER DEFAULT 0 , " +
						"description TEXT , " +
						"quantity REAL , " +
						"unitCost REAL , " +
						"discountPercentage REAL , " +
						"discountAmount REAL , " +
						"lineTotal REAL , " +
						"lineGross REAL , " +
						"lineVat REAL , " +
						"lineVatRate REAL , " +
						"descriptiveLine INTEGER DEFAULT 0 " +
						") "
		);

		db.execSQL("CREATE INDEX quotesDetail_headerId  ON quotesDetail(headerId); ");
		db.execSQL("CREATE INDEX quotesDetail_lineNumber  ON quotesDetail(lineNumber); ");


		//temp table for quotes
		db.execSQL("CREATE TABLE tempQuotesDetail(_id integer primary key autoincrement, " +
						"lineNumber INTEGER DEFAULT 0 , " +
						"Description TEXT , " +
						"quantity REAL , " +
						"unitCost REAL , " +
						"discountPercentage REAL , " +
						"discountAmount REAL , " +
						"lineTotal REAL , " +
						"lineGross REAL , " +
						"lineVat REAL , " +
						"lineVatRate REAL , " +
						"descriptiveLine INTEGER DEFAULT 0 " +
						") "
		);

		// tempQuotesDetail, created above, has the quotesDetail columns except headerId. Its
		// Description column still answers to description in queries, because SQLite column names
		// are case-insensitive. invoicesHeader drops quoteNumber and invoiceNumber from the quote
		// layout and adds documentType, outstandingAmount, dueDate, unixDueDate and
		// documentNumber.
		db.execSQL("CREATE TABLE invoicesHeader(_id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"date TEXT , " +
						"unixDate INTEGER DEFAULT 0 , " +
						"documentType INTEGER DEFAULT 0 ," +
						"status INTEGER DEFAULT 0 ," +
						"notes TEXT , " +
						"vatRate REAL DEFAULT 0 , " +
						"netValue REAL , " +
						"grossValue REAL , " +
						"vatValue REAL , " +
						"discountPercentage REAL , " +
						"discountValue REAL , " +
						"outstandingAmount REAL , " +
						"dueDate TEXT , " +
						"unixDueDate INTEGER DEFAULT 0 , " +
						"documentNumber TEXT " +
						") ");

		db.execSQL("CREATE INDEX invoicesHeader_customerId  ON invoicesHeader(customerId); ");
		db.execSQL("CREATE INDEX invoicesHeader_installationId  ON invoicesHeader(installationId); ");
		db.execSQL("CREATE INDEX invoicesHeader_unixDate  ON invoicesHeader(unixDate); ");
		db.execSQL("CREATE INDEX invoicesHeader_status  ON invoicesHeader(status); ");
		// documentType defaults to 0, and this index lets filters on it avoid a scan.
		db.execSQL("CREATE INDEX invoicesHeader_documentType  ON invoicesHeader(documentType); ");
		// The due date is kept both as TEXT dueDate and as INTEGER unixDueDate. Only the INTEGER
		// form is indexed, so due-date range queries should compare unixDueDate.
		db.execSQL("CREATE INDEX invoicesHeader_unixDueDate  ON invoicesHeader(unixDueDate); ");

		// invoiceDetail has the same columns as quotesDetail. The document_delete trigger clears
		// its lines per header through headerId.
		db.execSQL("CREATE TABLE invoiceDetail(_id integer primary key autoincrement, " +
						"headerId INTEGER DEFAULT 0 , " +
						"lineNumber INTEGER DEFAULT 0 , " +
						"description TEXT , " +
						"quantity REAL , " +
						"unitCost REAL , " +
						"discountPercentage REAL , " +
						"discountAmount REAL , " +
						"lineTotal REAL , " +
						"lineGross REAL , " +
						"lineVat REAL , " +
						"lineVatRate REAL , " +
						"descriptiveLine INTEGER DEFAULT 0 " +
						") "
		);

		db.execSQL("CREATE INDEX invoiceDetail_headerId  ON invoiceDetail(headerId); ");
		db.execSQL("CREATE INDEX invoiceDetail_lineNumber  ON invoiceDetail(lineNumber); ");



		// Compared with invoicesHeader, receiptsHeader adds paymentValue and an invoiceNumber TEXT
		// column and has no documentType, so its index set leaves that column out.
		db.execSQL("CREATE TABLE receiptsHeader(_id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"date TEXT , " +
						"unixDate INTEGER DEFAULT 0 , " +
						"status INTEGER DEFAULT 0 ," +
						"notes TEXT , " +
						"vatRate REAL DEFAULT 0 , " +
						"netValue REAL , " +
						"grossValue REAL , " +
						"vatValue REAL , " +
						"discountPercentage REAL , " +
						"discountValue REAL , " +
						"outstandingAmount REAL , " +
						"paymentValue REAL , " +
						"dueDate TEXT , " +
						"unixDueDate INTEGER DEFAULT 0 , " +
						"invoiceNumber TEXT , " +
						"documentNumber TEXT " +
						") ");

		db.execSQL("CREATE INDEX receiptsHeader_customerId  ON receiptsHeader(customerId); ");
		db.execSQL("CREATE INDEX receiptsHeader_installationId  ON receiptsHeader(installationId); ");
		db.execSQL("CREATE INDEX receiptsHeader_unixDate  ON receiptsHeader(unixDate); ");
		db.execSQL("CREATE INDEX receiptsHeader_status  ON receiptsHeader(status); ");
		db.execSQL("CREATE INDEX receiptsHeader_unixDueDate  ON receiptsHeader(unixDueDate); ");

		// receiptDetail repeats the detail-line layout, and receipt_delete clears it per
		// receiptsHeader row.
		db.execSQL("CREATE TABLE receiptDetail(_id integer primary key autoincrement, " +
						"headerId INTEGER DEFAULT 0 , " +
						"lineNumber INTEGER DEFAULT 0 , " +
						"description TEXT , " +
						"quantity REAL , " +
						"unitCost REAL , " +
						"discountPercentage REAL , " +
						"discountAmount REAL , " +
						"lineTotal REAL , " +
						"lineGross REAL , " +
						"lineVat REAL , " +
						"lineVatRate REAL , " +
						"descriptiveLine INTEGER DEFAULT 0 " +
						") "
		);

		db.execSQL("CREATE INDEX receiptDetail_headerId  ON receiptDetail(headerId); ");
		db.execSQL("CREATE INDEX receiptDetail_lineNumber  ON receiptDetail(lineNumber); ");


		//temp table for Invoices
		db.execSQL("CREATE TABLE tempInvoiceDetail(_id integer primary key autoincrement, " +
						"lineNumber INTEGER DEFAULT 0 , " +
						"Description TEXT , " +
						"quantity REAL , " +
						"unitCost REAL , " +
						"discountPercentage REAL , " +
						"discountAmount REAL , " +
						"lineTotal REAL , " +
						"lineGross REAL , " +
						"lineVat REAL , " +
						"lineVatRate REAL , " +
						"descriptiveLine INTEGER DEFAULT 0 " +
						") "
		);

		// tempInvoiceDetail, created above, mirrors tempQuotesDetail and has no index or trigger.
		// A payments row records a REAL amount defaulting to 0 against invoiceId and customerId.
		// Deleting an invoicesHeader row removes only its invoiceDetail lines, so payments keep
		// their invoiceId.
		db.execSQL("CREATE TABLE payments(_id integer primary key autoincrement, " +
						"invoiceId INTEGER DEFAULT 0 , " +
						"customerId INTEGER DEFAULT 0 , " +
						"date TEXT , " +
						"unixDate INTEGER DEFAULT 0 , " +
						"type INTEGER DEFAULT 0 ," +
						"amount REAL DEFAULT 0 " +
						") ");

		db.execSQL("CREATE INDEX payments_invoiceId  ON payments(invoiceId); ");
		db.execSQL("CREATE INDEX payments_customerId  ON payments(customerId); ");
		db.execSQL("CREATE INDEX payments_unixDate  ON payments(unixDate); ");


		// A note attaches to a customer, an installation or an acs row through three ids that
		// default to 0, alongside an acs flag column that also defaults to 0.
		db.execSQL("CREATE TABLE notes(_id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0, " +
						" installationId INTEGER DEFAULT 0, " +
						" acsId INTEGER DEFAULT 0 , " +
						"acs INTEGER DEFAULT 0 , " +
						"title TEXT , " +
						"note TEXT , " +
						"photoFileName TEXT , " +
						"unixDate INTEGER DEFAULT 0 , " +
						"date TEXT " +
						") ");

		db.execSQL("CREATE INDEX notes_acsId  ON notes(acsId); ");
		db.execSQL("CREATE INDEX notes_customerId  ON notes(customerId); ");
		db.execSQL("CREATE INDEX notes_installationId  ON notes(installationId); ");
		db.execSQL("CREATE INDEX notes_title  ON notes(title); ");
		// The note and title indexes use BINARY collation, so they serve exact equality and
		// ordering. A search such as LIKE '%word%' still reads every row, because a leading
		// wildcard cannot use an index.
		db.execSQL("CREATE INDEX notes_note  ON notes(note); ");
		db.execSQL("CREATE INDEX notes_acs  ON notes(acs); ");
		db.execSQL("CREATE INDEX notes_unixDate  ON notes(unixDate); ");


		//invoice line items
		db.execSQL("CREATE TABLE lineItems(_id integer primary key autoincrement, " +
						"description TEXT , " +
						"descriptiveLine INTEGER DEFAULT 0 , " +
						"unitCost REAL DEFAULT 0 , " +
						"discount REAL DEFAULT 0 " +
						") ");

		// lineItems rows hold a description and cost with no header link. unitCost and discount
		// default to 0, and the description index serves lookups and ordering by text.
		db.execSQL("CREATE INDEX lineItems_description  ON lineItems(description); ");


		//service report
		db.execSQL("CREATE TABLE serviceReport(_id integer primary key autoincrement, " +
						"logId INTEGER , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"serviceDueDate TEXT , " +
						"serviceDueUnixDate INTEGER DEFAULT 0  " +
						"); ");

		// serviceReport rows refer to a LOG row through logId, indexed for lookup by log.
		db.execSQL("CREATE INDEX serviceReport_logId  ON serviceReport(logId); ");
		// serviceDueUnixDate defaults to 0, so a row whose due date was never set sorts before
		// every positive timestamp in ORDER BY on this index.
		db.execSQL("CREATE INDEX serviceReport_serviceDueUnixDate  ON serviceReport(serviceDueUnixDate); ");

		//advice notices
		db.execSQL("CREATE TABLE adviceNotices(_id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"pipeWorkIssue INTEGER DEFAULT 0 , " +
						"meterIssue INTEGER DEFAULT 0 , " +
						"gasEscapeIssue INTEGER DEFAULT 0 , " +
						"chimneyFlueIssue INTEGER DEFAULT 0 , " +
						"ventilation INTEGER DEFAULT 0 , " +
						"otherDefectCheck INTEGER DEFAULT 0 , " +
						"otherDefect TEXT , " +
						"describeRequirements TEXT , " +
						"describeNCS TEXT , " +
						"receivedBy TEXT , " +
						"receivedDate TEXT , " +
						"issuedDate TEXT " +
						") ");


		// adviceNotices uses a shorter version of the warningNotices layout. Its _id is what
		// LOG.adviceNoticeId refers to, and both link columns default to 0.
		db.execSQL("CREATE INDEX adviceNotices_customerId  ON adviceNotices(customerId); ");
		db.execSQL("CREATE INDEX adviceNotices_installationId  ON adviceNotices(installationId); ");

		//service maintenance
		db.execSQL("CREATE TABLE IF NOT EXISTS serviceMaintenance(_id integer primary key autoincrement, " +
						"customerId INTEGER DEFAULT 0 , " +
						"installationId INTEGER DEFAULT 0 , " +
						"location TEXT , " +
						"applianceType TEXT , " +
						"make TEXT , " +
						"model TEXT , " +
						"serialNumber TEXT , " +
						"oldSerialNumber TEXT , " +
						"GCNumber TEXT , " +
						"UUID TEXT , " +
						"flueType TEXT , " +
						"highOrStandardEfficiency TEXT , " +
						"rentedAccommodation INTEGER , " +
						"typeOfWork TEXT , " +
						"tightnessTest INTEGER , " +
						"equipotentialBonding INTEGER , " +
						"fullStripClean INTEGER , " +
						"FlueIntegrityCheck TEXT , " +
						"FlueIntegrityCheckCO TEXT , " +
						"initialCOCO2 TEXT , " +
						"finalCOCO2 TEXT , " +
						"lowFireRatio TEXT , " +
						"lowFireCO TEXT , " +
						"lowFireCO2 TEXT , " +
						"lowFireNO TEXT , " +
						"lowFireNox TEXT , " +
						"lowFireNOmg TEXT , " +
						"lowFireNoxmg TEXT , " +
						"highFireRatio TEXT , " +
						"highFireCO TEXT , " +
						"highFireCO2 TEXT , " +
						"highFireNO TEXT , " +
						"highFireNox TEXT , " +
						"highFireNOmg TEXT , " +
						"highFireNoxmg TEXT , " +
						"ventilationCorrect INTEGER , " +
						"ventilationCorrectText TEXT , " +
						"satisfactoryFlueFlowCheck INTEGER , " +
						"satisfactoryFlueFlowCheckText TEXT , " +
						"satisfactorySpillageTest INTEGER , " +
						"satisfactorySpillageTestText TEXT , " +
						"chimneyTerminationCorrect INTEGER , " +
						"chimneyTerminationCorrectText TEXT , " +
						"safetyDevicesCorrect INTEGER , " +
						"safetyDevicesCorrectText TEXT , " +
						"operatingPressure TEXT , " +
						"operatingPressureText TEXT , " +
						"isOperatingPressure INTEGER DEFAULT 1 , " +
						"operatingPressure2 TEXT , " +
						"operatingPressureText2 TEXT , " +
						"isOperatingPressure2 INTEGER DEFAULT 1 , " +
						"talvoBex TEXT , " +
						"talvoBexNet TEXT , " +
						"talvoBexGross TEXT , " +
						"talvoBexText TEXT , " +
						"burnersInjectors INTEGER , " +
						"burnersInjectorsText TEXT , " +
						"ignitionFlamePicture INTEGER , " +
						"ignitionFlamePictureText TEXT , " +
						"heatExchanger INTEGER , " +
						"heatExchangerText TEXT , " +
						"electricalConnection INTEGER , " +
						"electricalConnectionText TEXT , " +
						"applianceSystemControls INTEGER , " +
						"applianceSystemControlsText TEXT , " +
						"fans INTEGER , " +
						"fansText TEXT , " +
						"seals INTEGER , " +
						"sealsText TEXT , " +
						"firePlaceCatchmentSpace INTEGER , " +
						"firePlaceCatchmentSpaceText TEXT , " +
						"closurePlate INTEGER , " +
						"closurePlateText TEXT , " +
						"locationStability INTEGER , " +
						"locationStabilityText TEXT , " +
						"returnAir INTEGER , " +
						"returnAirText TEXT , " +
						"applianceSafeToUse INTEGER , " +
						"applianceSafeToUseText TEXT , " +
						"nextDueBy TEXT , " +
						"nextDueByUnix INTEGER , " +
						"hasGarriTo INTEGER DEFAULT 0, " +
						"engineersNotes TEXT , " +
						"receivedBy TEXT , " +
						"receivedDate TEXT , " +
						"issuedBy TEXT , " +
						"issuedDate TEXT " +
						") ");

		// Among the literal statements in this method, only serviceMaintenance and its two indexes
		// use IF NOT EXISTS, so they are skipped rather than failing when already present. Each
		// check is an INTEGER with a matching Text column, and isOperatingPressure and
		// isOperatingPressure2 default to 1.
		db.execSQL("CREATE INDEX IF NOT EXISTS serviceMaintenance_customerId  ON serviceMaintenance(customerId); ");
		db.execSQL("CREATE INDEX IF NOT EXISTS serviceMaintenance_installationId  ON serviceMaintenance(installationId); ");

		// The AlarmsTable table and index SQL come from that class's constants. The table
		// statement runs first because an index can only be built on a table that already exists.
		db.execSQL(AlarmsTable.createTableSql);
		db.execSQL(AlarmsTable.createReportTypeIndexSql);
		db.execSQL(AlarmsTable.createReportIdIndexSql);
		db.execSQL(AlarmsTable.createAlarmOrderIndexSql);

		db.execSQL(ImportExportSchema.CREATE_IMPORT_EXPORT_TABLE_SQL);
		// Seeds importExportCsv with a single row that gives only _id, as null, so every other
		// column takes its declared default. This relies on the previous statement having created
		// a table with exactly this name.
		db.execSQL("INSERT INTO importExportCsv(_id) values (null);");


		//default settings row
			ContentValues values = new ContentValues();
			// Builds the single default settings row. Text contact fields get fixed starting
			// values, on/off options are stored as the integers 0 or 1, and choices such as
			// autoCalendar, scheduleTime and cloudProvider are stored as string tokens. Every key
			// here must be a column of the table defined by SettingsSchema.
			values.put("customerID", "1");
			values.put("yourName", "Sam Sample");
			values.put("companyName", "Sample Heating Services Ltd");
			values.put("street", "Unit 1 Sample House, 1 Sample Road");
			values.put("city", "Sample Business Park");
			values.put("region", "Sampletown");
			values.put("postcode", "AB1 2CD");
			values.put("phone", "0000 000 0000");
			values.put("fax", "0000 000 0001");
			values.put("website", "http://www.company.example");
			values.put("email", "sales@company.example");
			values.put("autoCalendar", "ask");
			values.put("selectCalendar", "-1");
			values.put("scheduleTime", "fourWeeks");
			values.put("allowEmail", 1);
			values.put("emailClient", "com.google.android.gm");
			values.put("emailBody", "Please find attached your reports.");
			values.put("allowCloud", 0);
			values.put("cloudProvider", "other");
			values.put("removeDocTypeFromXml", 0);
			values.put("doNotCreatePDF", 0);
			values.put("shareXml", 0);
			values.put("copyToClipboard", 0);
			values.put("hideMainScreenCustomerDetails", 0);
			values.put("userDefinedReportField", "Reference");
			values.put("reportsColoured", 1);
			
			// SQLiteDatabase.insert returns the new row id, or -1 when the row is rejected, and
			// does not throw. The return value is not checked here, so a key that is not a
			// settings column leaves the table without its default row while createTables carries
			// on.
			db.insert("settings", null, values);

		//trigrers

		db.execSQL("CREATE TRIGGER log_delete " +
						" BEFORE DELETE ON LOG FOR EACH ROW BEGIN " +
						" DELETE from warningNotices WHERE _id = OLD.warningNoticeId ; " +
						" DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ; " +
						" DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ; " +
						" DELETE from CP20 WHERE id = OLD.CP20Id ; " +
						" DELETE from CP17Header WHERE _id = OLD.CP17Id ; " +
						" DELETE from CP17Detail WHERE CP17HeaderId = OLD.CP17Id ; " +
						" DELETE from adviceNotices WHERE _id = OLD.adviceNoticeId ; " +
						" DELETE from serviceMaintenance WHERE _id = OLD.serviceMaintenanceId ; " +
				" END "
		);

		// The log_delete trigger created above runs before each LOG row is deleted and uses the
		// OLD values to remove linked rows. For a LOG row with CP12HeaderId 5, it deletes
		// CP12Header row 5 and every CP12Detail line with CP12HeaderId 5. Links left at 0 or NULL
		// match nothing, since AUTOINCREMENT never issues 0 and a comparison with NULL is never
		// true. If two LOG rows share a header id, deleting either one removes that header.
		// Dropping quote_delete first lets the following CREATE succeed even if a trigger with
		// that name already exists.
		db.execSQL("DROP TRIGGER IF EXISTS quote_delete;");
		// Deletes every quotesDetail line whose headerId equals the deleted quotesHeader row's
		// _id. The lines are removed whenever quotes are deleted through SQL DELETE.
		db.execSQL("CREATE TRIGGER quote_delete " +
						" BEFORE DELETE ON quotesHeader FOR EACH ROW BEGIN " +
						" DELETE from quotesDetail WHERE headerId = OLD._id ; " +
						" END "
		);

		// DROP TRIGGER IF EXISTS does nothing when the trigger is absent, so this pairing works
		// whether or not appliance_delete already exists.
		db.execSQL("DROP TRIGGER IF EXISTS appliance_delete;");
		// Deleting an acs row removes only the notes whose acsId matches its _id. Notes linked
		// solely by customerId or installationId stay.
		db.execSQL("CREATE TRIGGER appliance_delete " +
						" BEFORE DELETE ON acs FOR EACH ROW BEGIN " +
						" DELETE from notes WHERE acsId = OLD._id ; " +
						" END "
		);

		db.execSQL("DROP TRIGGER IF EXISTS document_delete;");
		// Both spellings are dropped before document_delete is created, so a database holding a
		// trigger under either name ends up with only the definition below.
		db.execSQL("DROP TRIGGER IF EXISTS documet_delete;");
		// Deletes the invoiceDetail lines of each deleted invoicesHeader row, matched by headerId.
		// payments and receiptsHeader rows that mention the invoice are left as they are.
		db.execSQL("CREATE TRIGGER document_delete " +
						" BEFORE DELETE ON invoicesHeader FOR EACH ROW BEGIN " +
						" DELETE from invoiceDetail WHERE headerId = OLD._id ; " +
						" END "
		);

		db.execSQL("DROP TRIGGER IF EXISTS receipt_delete;");
		// Deleting a receiptsHeader row removes its receiptDetail lines by headerId, the same
		// pattern the quote and invoice triggers follow.
		db.execSQL("CREATE TRIGGER receipt_delete " +
						" BEFORE DELETE ON receiptsHeader FOR EACH ROW BEGIN " +
						" DELETE from receiptDetail WHERE headerId = OLD._id ; " +
						" END "
		);

	}

}
