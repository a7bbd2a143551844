/*
 * Brings an existing SQLite schema from oldVersion up to newVersion by running a long sequence of
 * version-gated steps in upgrade(), each adding columns, tables, indexes or triggers, or rewriting
 * data. Steps appear in ascending version order, so a later step can rely on tables an earlier one
 * made. Early gates need newVersion to equal the step number, while gates from version 13 on run
 * every step N with oldVersion < N <= newVersion. Most later steps wrap their SQL in a try that
 * drops the exception, so a statement meeting an existing object ends only its own block. The two
 * helper methods rewrite rows through a cursor plus an update by _id, and a few blocks have no
 * gate and run on every call that reaches them.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * handles all upgrades, should be used for each new table and also adding columns to existing tables
 *
 */

public final class DatabaseUpgrader {

    /**
     * Read only to show the progress Toast at the start of upgrade(); no SQL step uses it.
     */
    public final Context context;
    /**
     * Target of every statement in upgrade(); the two helper methods take their own database
     * parameter, and upgrade() passes this field to both of them.
     */
    public final SQLiteDatabase database;
    /**
     * Schema version found on disk. A step numbered N runs only when oldVersion is below N, so
     * steps at or below this value count as already applied and are not run again.
     */
    public final int oldVersion;
    /**
     * Version the schema is brought to. Steps 3 to 12 compare it with ==, all later steps with >=,
     * so this value decides both how far the chain goes and whether the early steps run at all.
     */
    public final int newVersion;


    /**
     * Stores the four values unchanged with no range check. When oldVersion is not below
     * newVersion no gated step runs, but upgrade() still shows its Toast and runs the ungated
     * blocks.
     */
    public DatabaseUpgrader(Context context, SQLiteDatabase database, int oldVersion, int newVersion) {
        this.context = context;
        this.database = database;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    /**
     * Backfills notes.unixDate for rows still holding 0 by parsing their text date column. Each
     * matching row is read, parsed with the pattern below, and written back by _id as whole
     * seconds since the epoch. A row whose text fails to parse, or that throws during its update,
     * is swallowed by the catch and keeps 0, so a later call would retry only those rows.
     * upgrade() calls it right after the step 112 ALTER adds the column.
     */
    public final void convertNotesUnixDates(SQLiteDatabase db){

        //Create a cursor
        Cursor cursor = db.rawQuery("SELECT date , _id FROM notes WHERE unixDate = ?",new String[] {"0"});

        // Expects day/month/year then 24-hour time, e.g. 25/12/2015 10:30. No zone is set on the
        // formatter, so Joda parses in the default time zone and the stored seconds depend on the
        // device zone at upgrade time.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm");

        DateTime dt;
        ContentValues values;

        // The null check lets a null cursor skip the loop; moveToNext() returns false past the
        // last row, so an empty result updates nothing.
        while (cursor != null && cursor.moveToNext()){
            try {
                // Column 0 is date and column 1 is _id, following the order in the SELECT. Text
                // not in the formatter's pattern throws here and falls through to the catch,
                // leaving the row at 0.
                dt = formatter.parseDateTime(cursor.getString(0));
                // A fresh ContentValues per row. Worked example in UTC: 25/12/2015 10:30 is
                // 1451039400000 ms, and the integer division by 1000 stores 1451039400; any
                // sub-second part would simply be dropped.
                values = new ContentValues();
                //milliseconds to seconds
                values.put("unixDate" ,Long.valueOf(dt.getMillis() /  1000L));

                // Updates only the row with this _id; the id goes in as a bound string argument
                // rather than being built into the SQL text.
                db.update("notes",
                        values,
                        "_id = ? ",
                        new String[]{String.valueOf(cursor.getLong(1))});

            } catch (Exception e) {
                //Unable to create DateTime from string.
            }
        }

        // Released after the loop whether or not any row was converted; the null test matches the
        // guard used by the loop.
        if (cursor != null) {
            cursor.close();
        }

    }

    /**
     * Runs every applicable schema step in ascending version order against database. From version
     * 13 on, a step N runs when oldVersion < N && newVersion >= N; for example old 50 and new 60
     * runs the steps for 52, 53 and 55 to 60 in that order. A statement outside any try that
     * throws ends the whole method and skips every later step, while one inside a try ends only
     * its own block.
     */
    public final void upgrade() {

        // Shown on each call before any SQL runs, even when no gated step applies.
        Toast.makeText(context, "Updating Database...", Toast.LENGTH_LONG).show();
        // Exact match on newVersion: this step runs only when the target is 3, so moving from 2
        // straight to any later version passes over it. The same exact-match rule holds for each
        // step up to 12.
        if(oldVersion < 3 && newVersion == 3){
            // Not wrapped in a try, so any SQL error here leaves upgrade() and stops every later
            // step.
            database.execSQL("ALTER TABLE LOG ADD COLUMN gasSafetyNumber  INTEGER ;");
        }

        if(oldVersion < 4 && newVersion == 4){
            // SQLite matches table names case-insensitively, so SETTINGS here and settings in the
            // version 8 step name the same table; the exact-version gates let at most one of the
            // two run in one call.
            database.execSQL("ALTER TABLE SETTINGS  ADD COLUMN gasSafetyNumber  TEXT ;");
        }

        if(oldVersion < 5 && newVersion == 5){
            // Three LOG columns added one statement at a time, since SQLite's ALTER TABLE adds a
            // single column per statement.
            database.execSQL("ALTER TABLE LOG  ADD COLUMN applianceType  TEXT ;");
            database.execSQL("ALTER TABLE LOG  ADD COLUMN make  TEXT ;");
            database.execSQL("ALTER TABLE LOG  ADD COLUMN model  TEXT ;");
        }

        if(oldVersion < 8 && newVersion == 8){
            // Same table and column as the version 4 step; with exact-version gates the two never
            // run in the same call.
            database.execSQL("ALTER TABLE settings  ADD COLUMN gasSafetyNumber  TEXT ;");
        }

        if(oldVersion < 9 && newVersion == 9){ //support for installation addresses

            // The table is created with workPhone, homePhone, mobilePhone, email, latitude,
            // longitude, ACSId and notesQuantity already present, names that the steps for 10, 28,
            // 64, 76 and 118 add again. ACSId defaults to -1 and the coordinates to 0 for rows
            // inserted without them.
            database.execSQL("CREATE TABLE installationAddress(_id integer primary key autoincrement, customerID INTEGER , ACSId INTEGER DEFAULT -1 , contact TEXT, address1 TEXT, address2 TEXT, address3 TEXT, postcode TEXT, workPhone TEXT, homePhone TEXT, mobilePhone TEXT, email TEXT, latitude REAL DEFAULT 0 , longitude REAL DEFAULT 0 , notesQuantity INTEGER DEFAULT 0   ); ");
            // Indexes customerID, the column the customer_delete trigger from step 63 matches
            // against a deleted customer's _id.
            database.execSQL("CREATE INDEX installationAddress_customerID  ON installationAddress(customerID); ");
        }

        if(oldVersion < 10 && newVersion == 10){

            // Adds the three phone columns one by one; like step 9, this block runs only for a
            // target of exactly 10.
            database.execSQL("ALTER TABLE installationAddress  ADD COLUMN workPhone  TEXT ;");
            database.execSQL("ALTER TABLE installationAddress  ADD COLUMN homePhone  TEXT ;");
            database.execSQL("ALTER TABLE installationAddress  ADD COLUMN mobilePhone  TEXT ;");
            // The step 11 block creates the same index name; exact-version gates keep both from
            // running in one call, and without IF NOT EXISTS a second CREATE of that name would
            // throw.
            database.execSQL("CREATE INDEX installationAddress_contact  ON installationAddress(contact); ");

        }

        if(oldVersion < 11 && newVersion == 11){


            // Plain INTEGER with no default, so existing customer rows read NULL in installationID
            // until something writes it.
            database.execSQL("ALTER TABLE customers  ADD COLUMN installationID  INTEGER ;");
            database.execSQL("CREATE INDEX installationAddress_contact  ON installationAddress(contact); ");

        }
        if(oldVersion < 12 && newVersion == 12){
            // SQLite applies an ADD COLUMN default to rows already present, so every existing
            // customer reads 1 in installationSameAsCustomer straight away.
            database.execSQL("ALTER TABLE customers  ADD COLUMN installationSameAsCustomer  INTEGER DEFAULT 1 ;");
        }
        // From here on the gate compares newVersion with >=, so a step runs for any target at or
        // above its number; e.g. old 12 and new 20 runs the steps for 13 through 19 in order.
        if(oldVersion < 13 && newVersion >= 13){
            database.execSQL("ALTER TABLE LOG  ADD COLUMN installationId  INTEGER  ;");

        }

        // Each lookup table is one text value keyed by an autoincrement _id, and models also
        // carries make_id; each text column gets its own index below so lookups by value can use
        // it.
        if(oldVersion < 14 && newVersion >= 14){
            //four lookup tables: locations, appliances, makes and models

            database.execSQL("CREATE TABLE locations(_id integer primary key autoincrement, location TEXT  ); ");
            database.execSQL("CREATE TABLE appliances(_id integer primary key autoincrement, appliance TEXT  ); ");
            database.execSQL("CREATE TABLE makes(_id integer primary key autoincrement, make TEXT  ); ");
            database.execSQL("CREATE TABLE models(_id integer primary key autoincrement, make_id INTEGER, model TEXT  ); ");


            database.execSQL("CREATE INDEX locations_location  ON locations(location); ");
            database.execSQL("CREATE INDEX appliances_appliance  ON appliances(appliance); ");
            database.execSQL("CREATE INDEX makes_make  ON makes(make); ");
            database.execSQL("CREATE INDEX models_model  ON models(model); ");


        }

        if(oldVersion < 15 && newVersion >= 15){
            database.execSQL("ALTER TABLE models  ADD COLUMN make_id  INTEGER ;");
            // Index on make_id for queries that filter models by that column.
            database.execSQL("CREATE INDEX models_make_id  ON models(make_id); ");
            //we need to add a column to model table :-(
        }
        // Existing settings rows read 0 in homeScreenBluetooth through the default.
        if(oldVersion < 16 && newVersion >= 16){
            database.execSQL("ALTER TABLE settings  ADD COLUMN homeScreenBluetooth  INTEGER DEFAULT 0 ;");
        }

        // The SQL below slices date as dd/MM/yyyy and time as HH:mm: substr(date,7,4) is the year,
        // (4,2) the month, (1,2) the day. For date 25/12/2015 and time 10:30 it builds 2015-12-25
        // 10:30, and strftime('%s') returns 1451039400 as text. strftime reads the string as UTC,
        // unlike convertNotesUnixDates, which uses the device zone. Text that does not form a
        // valid date makes strftime return NULL for that row.
        if(oldVersion < 17 && newVersion >= 17){
            //rebuild dateTime from the date and time text columns

            database.execSQL("UPDATE LOG SET dateTime = strftime('%s', substr(date,7,4) ||  '-'  || substr(date,4,2) ||  '-'  || substr(date,1,2)  || ' ' || substr(time,1,2) || ':' || substr(time,4,2))");
        }
        if(oldVersion < 18 && newVersion >= 18){
            database.execSQL("ALTER TABLE settings  ADD COLUMN userDefinedReportField  TEXT ;");
        }
        if(oldVersion < 19 && newVersion >= 19){
            // DEFAULT 2 gives every existing LOG row the value 2 in passed.
            database.execSQL("ALTER TABLE LOG  ADD COLUMN passed  INTEGER DEFAULT 2  ;");
        }

        // Runs on every call regardless of versions. Both ALTERs share this try, so when passed
        // already exists the first throws and userDefinedReportField is not tried here; the
        // separate blocks below repeat each statement on its own. Catching RuntimeException also
        // covers android.database.SQLException, which extends it.
        try{

            database.execSQL("ALTER TABLE LOG  ADD COLUMN passed  INTEGER DEFAULT 2  ;");

            database.execSQL("ALTER TABLE settings  ADD COLUMN userDefinedReportField  TEXT ;");

        }catch ( RuntimeException e ){
            //column already exists
        }

        if(oldVersion < 21 && newVersion >= 21){
            // CP12Header and CP12Detail are made here with every column that later steps add again
            // (gasTightnessMbar, photoPath, COCO2High, talvoBexUnit, UUID and others). Those later
            // ALTERs therefore fail and rely on their catch blocks.
            database.execSQL("CREATE TABLE CP12Header(_id integer primary key autoincrement, customerId INTEGER , installationId INTEGER , emergencyControlValve INTEGER , gasTightness INTEGER , gasTightnessFinal INTEGER  , gasTightnessMbar TEXT , gasTightnessFinalMbar TEXT , pipework INTEGER , equipotentialBonding INTEGER , nextInspection TEXT , installationPass INTEGER , hasGarriTo INTEGER DEFAULT 0 , issuedBy TEXT , receivedBy TEXT , headerTitle TEXT , engineersNotes TEXT , photoPath TEXT , date TEXT ) ");
            // Header rows are found by customerId through this index, and detail rows are tied to
            // their header by CP12HeaderId.
            database.execSQL("CREATE INDEX CP12Header_customerId  ON CP12Header(customerId); ");

            database.execSQL("CREATE TABLE CP12Detail(_id integer primary key autoincrement, CP12HeaderId INTEGER , lineNumber INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , flueType TEXT , highOrStandardEfficiency TEXT , applianceInspected INTEGER , COCO2 TEXT , COCO2High TEXT , COCO2Low TEXT , flueIntegrityCO TEXT , flueIntegrityO2 TEXT , lowFireRatio TEXT , lowFireCO TEXT , lowFireCO2 TEXT , highFireRatio TEXT , highFireCO TEXT , highFireCO2 TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , sweepTest INTEGER DEFAULT 0 , visualInspection INTEGER DEFAULT -1 , isHighLow INTEGER DEFAULT 0 , landlordsAppliance INTEGER , operatingPressure TEXT , operatingPressureUnit TEXT , operatingPressure2 TEXT , operatingPressureUnit2 TEXT , operatingPressure3 TEXT , operatingPressureUnit3 TEXT , workingPressure TEXT , workingPressureUnit TEXT , safetyDevices INTEGER , ventilationProvision INTEGER , visualConditionOfFlue INTEGER , fluePerformance INTEGER , applianceServiced INTEGER , applianceSafe INTEGER , faultsNotes TEXT , remedialAction TEXT , talvoBex TEXT , warningNoticeFixed INTEGER , coAlarmFitted INTEGER , coAlarmWorking INTEGER , coSmokeFitted INTEGER , coSmokeWorking INTEGER , coAlarmFittedTitle INTEGER DEFAULT 0 , coAlarmWorkingTitle INTEGER DEFAULT 0 , coSmokeFittedTitle INTEGER DEFAULT 0 , coSmokeWorkingTitle INTEGER DEFAULT 0 , talvoBexNet TEXT , talvoBexGross TEXT , talvoBexUnit INTEGER DEFAULT 0 ) ");
            // CP12HeaderId is the column the log_delete trigger from step 55 onward matches to
            // remove every detail line of a deleted LOG row's header.
            database.execSQL("CREATE INDEX CP12Detail_CP12HeaderId  ON CP12Detail(CP12HeaderId); ");
            database.execSQL("CREATE INDEX CP12Detail_lineNumber  ON CP12Detail(lineNumber); ");
        }

        // Ungated blocks, one statement per try, run on each call so that one column, table or
        // index already present does not stop the next. They give databases that never run step 21
        // the same CP12Header and CP12Detail tables and indexes; where these already exist each
        // statement throws and the catch ignores it.
        try{

            database.execSQL("ALTER TABLE LOG  ADD COLUMN passed  INTEGER DEFAULT 2  ;");

        }catch ( RuntimeException e ){
            //column already exists
        }
        // Tried in its own block so it still runs when the passed ALTER above has failed.
        try{

            database.execSQL("ALTER TABLE settings  ADD COLUMN userDefinedReportField  TEXT ;");

        }catch ( RuntimeException e ){
            //column already exists
        }
        // Same definition as the step 21 CREATE, so the table has identical columns whichever path
        // made it; without IF NOT EXISTS the CREATE throws when the table exists and the catch
        // ignores that.
        try{

            database.execSQL("CREATE TABLE CP12Header(_id integer primary key autoincrement, customerId INTEGER , installationId INTEGER , emergencyControlValve INTEGER , gasTightness INTEGER , gasTightnessFinal INTEGER  , gasTightnessMbar TEXT , gasTightnessFinalMbar TEXT , pipework INTEGER , equipotentialBonding INTEGER , nextInspection TEXT , installationPass INTEGER , hasGarriTo INTEGER DEFAULT 0 , issuedBy TEXT , receivedBy TEXT , headerTitle TEXT , engineersNotes TEXT , photoPath TEXT , date TEXT ) ");

        }catch ( RuntimeException e ){
            //table already exists
        }
        // Kept outside the table's try so the index is still attempted when the CREATE TABLE above
        // failed because the table was already there.
        try{
            database.execSQL("CREATE INDEX CP12Header_customerId  ON CP12Header(customerId); ");
        }catch ( RuntimeException e ){
            //index already exists
        }
        try{
            database.execSQL("CREATE TABLE CP12Detail(_id integer primary key autoincrement, CP12HeaderId INTEGER , lineNumber INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , flueType TEXT , highOrStandardEfficiency TEXT , applianceInspected INTEGER , COCO2 TEXT , COCO2High TEXT , COCO2Low TEXT , flueIntegrityCO TEXT , flueIntegrityO2 TEXT , lowFireRatio TEXT , lowFireCO TEXT , lowFireCO2 TEXT , highFireRatio TEXT , highFireCO TEXT , highFireCO2 TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , sweepTest INTEGER DEFAULT 0 , visualInspection INTEGER DEFAULT -1 , isHighLow INTEGER DEFAULT 0 , landlordsAppliance INTEGER , operatingPressure TEXT , operatingPressureUnit TEXT , operatingPressure2 TEXT , operatingPressureUnit2 TEXT , operatingPressure3 TEXT , operatingPressureUnit3 TEXT , workingPressure TEXT , workingPressureUnit TEXT , safetyDevices INTEGER , ventilationProvision INTEGER , visualConditionOfFlue INTEGER , fluePerformance INTEGER , applianceServiced INTEGER , applianceSafe INTEGER , faultsNotes TEXT , remedialAction TEXT , talvoBex TEXT , warningNoticeFixed INTEGER , coAlarmFitted INTEGER , coAlarmWorking INTEGER , coSmokeFitted INTEGER , coSmokeWorking INTEGER , coAlarmFittedTitle INTEGER DEFAULT 0 , coAlarmWorkingTitle INTEGER DEFAULT 0 , coSmokeFittedTitle INTEGER DEFAULT 0 , coSmokeWorkingTitle INTEGER DEFAULT 0 , talvoBexNet TEXT , talvoBexGross TEXT , talvoBexUnit INTEGER DEFAULT 0 ) ");
        }catch ( RuntimeException e ){
            //table already exists
        }

        // Each detail index has its own try for the same reason as the header index; the names
        // match those made in step 21, so after either path each index exists once.
        try{
            database.execSQL("CREATE INDEX CP12Detail_CP12HeaderId  ON CP12Detail(CP12HeaderId); ");
        }catch ( RuntimeException e ){
            //index already exists
        }

        try{
            database.execSQL("CREATE INDEX CP12Detail_lineNumber  ON CP12Detail(lineNumber); ");
        }catch ( RuntimeException e ){
            //index already exists
        }

        // COLLATE NOCASE in the index lets SQLite use it for comparisons that use the NOCASE
        // collation on these columns. Step 109 drops and recreates these same index names along
        // with name indexes.
        if(oldVersion < 25 && newVersion >= 25){
            //add case-insensitive indexes to customers table's columns


            database.execSQL("CREATE INDEX customers_workAddress1 ON customers(workAddress1 COLLATE NOCASE); ");
            database.execSQL("CREATE INDEX customers_homeAddress1 ON customers(homeAddress1 COLLATE NOCASE); ");
            database.execSQL("CREATE INDEX customers_otherAddress1 ON customers(otherAddress1 COLLATE NOCASE); ");
            database.execSQL("CREATE INDEX customers_workPostcode ON customers(workPostcode COLLATE NOCASE); ");
            database.execSQL("CREATE INDEX customers_homePostcode ON customers(homePostcode COLLATE NOCASE); ");
            database.execSQL("CREATE INDEX customers_otherPostcode ON customers(otherPostcode COLLATE NOCASE); ");

        }

        // Plain indexes on address1 and postcode, without the NOCASE collation used for the
        // customers address indexes.
        if(oldVersion < 26 && newVersion >= 26){
            //add index to install address table's columns


            database.execSQL("CREATE INDEX installationAddress_address1  ON installationAddress(address1); ");
            database.execSQL("CREATE INDEX installationAddress_postcode  ON installationAddress(postcode); ");


        }
        // acs rows point to a customer and an installation through customerId and installationId,
        // both indexed below. The installation_delete trigger from step 63 removes acs rows when
        // their installation is deleted, and appliance_delete removes their notes. The table is
        // created with serialNumber, GCNumber, UUID, oldSerialNumber, notesQuantity and
        // createdUnixDate, names that later steps add again.
        if(oldVersion < 27 && newVersion >= 27){
            //add ACS support
            database.execSQL("CREATE TABLE acs(_id integer primary key autoincrement, customerId INTEGER , installationId INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , notesQuantity INTEGER DEFAULT 0 , createdUnixDate INTEGER DEFAULT 0  ) ");

            database.execSQL("CREATE INDEX acs_customerId  ON acs(customerId); ");
            database.execSQL("CREATE INDEX acs_installationId  ON acs(installationId); ");



        }

        if(oldVersion < 28 && newVersion >= 28){
            //add ACSId to install address and customers tables
            database.execSQL("ALTER TABLE installationAddress  ADD COLUMN ACSId  INTEGER DEFAULT -1  ;");
            // DEFAULT -1 gives every existing customer and installation row -1 in ACSId until a
            // value is written.
            database.execSQL("ALTER TABLE customers  ADD COLUMN ACSId  INTEGER DEFAULT -1  ;");

        }

        if(oldVersion < 29 && newVersion >= 29){
            // Existing settings rows read 0 in linkAppliancesToCustomer.
            database.execSQL("ALTER TABLE settings  ADD COLUMN linkAppliancesToCustomer  INTEGER DEFAULT 0  ;");

        }
        if(oldVersion < 30 && newVersion >= 30){
            // Adds a BLOB column to company; existing rows read NULL.
            database.execSQL("ALTER TABLE company  ADD COLUMN mySignature  BLOB  ;");
        }

        if(oldVersion < 31 && newVersion >= 31){
            database.execSQL("ALTER TABLE acs  ADD COLUMN serialNumber  TEXT  ;");
            // Lets acs rows be looked up by serialNumber; step 147 later replaces NULL serials in
            // acs with the empty string.
            database.execSQL("CREATE INDEX acs_serialNumber  ON acs(serialNumber); ");
        }
        if(oldVersion < 32 && newVersion >= 32){
            database.execSQL("ALTER TABLE LOG  ADD COLUMN serialNumber  TEXT  ;");

        }
        if(oldVersion < 33 && newVersion >= 33){
            // Existing company rows get 1 in nextCP12ID through the default.
            database.execSQL("ALTER TABLE company  ADD COLUMN nextCP12ID  INTEGER DEFAULT 1 ;");
        }

        if(oldVersion < 34 && newVersion >= 34){
            // Links a LOG row to a CP12Header _id; log_delete uses OLD.CP12HeaderId to delete that
            // header and every CP12Detail row carrying the same id.
            database.execSQL("ALTER TABLE LOG  ADD COLUMN CP12HeaderId  INTEGER  ;");
        }
        if(oldVersion < 35 && newVersion >= 35){
            // DEFAULT 1, so reportsColoured reads 1 for every existing settings row.
            database.execSQL("ALTER TABLE settings  ADD COLUMN reportsColoured  INTEGER DEFAULT 1  ;");
        }
        if(oldVersion < 36 && newVersion >= 36){
            // Another BLOB column on company, named antonLogo; existing rows read NULL.
            database.execSQL("ALTER TABLE company  ADD COLUMN antonLogo  BLOB  ;");
        }
        if(oldVersion < 37 && newVersion >= 37){
            // tempCP12 is made with talvoBexNet, talvoBexGross and talvoBexUnit, so the version 44
            // and 45 steps that add them fail into their catch. At 44 this skips the CP12Detail
            // columns after the first tempCP12 ALTER in that block, and at 45 it skips the
            // tempCP12 column after the CP12Detail one.
            database.execSQL("CREATE TABLE tempCP12(_id integer primary key autoincrement, location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , coco2High TEXT , coco2Low TEXT , operatingPressure TEXT , workingPressure TEXT , talvoBex TEXT , reportType TEXT , coAlarmFitted INTEGER , coAlarmWorking INTEGER , coSmokeFitted INTEGER , coSmokeWorking INTEGER , talvoBexNet TEXT , talvoBexGross TEXT , talvoBexUnit INTEGER DEFAULT 0 ) ");



            // Indexes three of the tempCP12 text columns; the others stay unindexed.
            database.execSQL("CREATE INDEX tempCP12_location  ON tempCP12(location); ");
            database.execSQL("CREATE INDEX tempCP12_applianceType  ON tempCP12(applianceType); ");
            database.execSQL("CREATE INDEX tempCP12_make  ON tempCP12(make); ");

        }
        if(oldVersion < 38 && newVersion >= 38){
            // Existing company rows get 0 in disclaimerAgreed.
            database.execSQL("ALTER TABLE company  ADD COLUMN disclaimerAgreed  INTEGER DEFAULT 0  ;");
        }

        if(oldVersion < 39 && newVersion >= 39){
            // Two TEXT columns on settings in separate statements; existing rows read NULL in
            // both.
            database.execSQL("ALTER TABLE settings  ADD COLUMN oftecNumber  TEXT  ;");
            database.execSQL("ALTER TABLE settings  ADD COLUMN rgiiNumber  TEXT  ;");
        }
        if(oldVersion < 40 && newVersion >= 40){

            database.execSQL("ALTER TABLE CP12Detail  ADD COLUMN COCO2High  TEXT  ;");
            database.execSQL("ALTER TABLE CP12Detail  ADD COLUMN COCO2Low  TEXT  ;");
            // isHighLow defaults to 0 on existing detail rows.
            database.execSQL("ALTER TABLE CP12Detail  ADD COLUMN isHighLow  INTEGER DEFAULT 0  ;");

        }
        // From here most steps put their SQL in a try that catches SQLException and ignores it, so
        // a duplicate column or table ends only that block and the remaining steps still run.
        if(oldVersion < 41 && newVersion >= 41){
            try{
                database.execSQL("ALTER TABLE FGA ADD COLUMN calibrationDueDate  TEXT  ;");
            }catch (SQLException e){
                //column already added
            }

        }
        if(oldVersion < 42 && newVersion >= 42){
            try{
                // The notice table is created with columns such as gasInstallationPipework,
                // gasAppliance, gasEscape, meterIssue, riddorGasIncident, receivedBy,
                // oldSerialNumber, GCNumber and UUID that steps 52 to 179 add again; each of those
                // ALTERs sits in a try, so the duplicate-column errors are ignored. Flags default
                // to 0.
                database.execSQL("CREATE TABLE warningNotices(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , immediatelyDangerous INTEGER DEFAULT 0 , immediatelyDangerousBecause TEXT , gasSupplyDisconnected INTEGER DEFAULT 0 , refusedDisconnectOfSupply INTEGER DEFAULT 0 , atRisk INTEGER DEFAULT 0 , atRiskBecause TEXT , turnedOff INTEGER DEFAULT 0 , gasEscape INTEGER DEFAULT 0 , gasLeakDetected INTEGER DEFAULT 0 , pipeWorkAppliance INTEGER DEFAULT 0 , gasInstallationPipework INTEGER DEFAULT 0 , meterIssue INTEGER DEFAULT 0 , chimneyFlue INTEGER DEFAULT 0 , ventilation INTEGER DEFAULT 0 , otherDefectCheck INTEGER DEFAULT 0 , otherDefect TEXT , describeFaults TEXT , detailRectifyUnsafeSituation TEXT , receivedBy TEXT , receivedDate TEXT , issuedDate TEXT , gasAppliance INTEGER DEFAULT 0 , riddorGasIncident INTEGER DEFAULT 0 , riddorDangerousGasFitting INTEGER DEFAULT 0 , isNotToCurrentStandard INTEGER DEFAULT 0 , isNotToCurrentStandardBecause TEXT ) ");
                database.execSQL("CREATE INDEX warningNotices_customerId  ON warningNotices(customerId); ");
                // These two index statements share the try with the CREATE TABLE, so when the
                // table already exists they are skipped with it.
                database.execSQL("CREATE INDEX warningNotices_installationId  ON warningNotices(installationId); ");

            }catch (SQLException e){
                //table already added
            }

        }
        if(oldVersion < 43 && newVersion >= 43){
            try{
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN talvoBex  TEXT  ;");
            }catch (SQLException e){
                //column already added
            }

        }
        if(oldVersion < 44 && newVersion >= 44){
            try{
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN talvoBexNet  TEXT  ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN talvoBexGross  TEXT  ;");
                database.execSQL("ALTER TABLE tempCP12 ADD COLUMN talvoBexNet  TEXT  ;");
                database.execSQL("ALTER TABLE tempCP12 ADD COLUMN talvoBexGross  TEXT  ;");
            }catch (SQLException e){
                //column already added
            }

        }
        if(oldVersion < 45 && newVersion >= 45){
            try{
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN talvoBexUnit INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE tempCP12 ADD COLUMN talvoBexUnit INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }

        }
        if(oldVersion < 46 && newVersion >= 46){
            try{
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN operatingPressureUnit TEXT ;");
            }catch (SQLException e){
                //column already added
            }

        }
        if(oldVersion < 47 && newVersion >= 47){
            try{
                // IF EXISTS makes the drop a no-op when appliance is absent; dropping a table also
                // drops its indexes and triggers.
                database.execSQL("DROP TABLE IF EXISTS appliance");

            }catch (SQLException e){
            }

        }

        if(oldVersion < 48 && newVersion >= 48){
            try{
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN serialNumber TEXT ;");

            }catch (SQLException e){
                //column already added
            }

        }

        if(oldVersion < 49 && newVersion >= 49){
            try{
                // The three settings columns share one try; if cvNatural already exists, cvPropane
                // and cvButane are not attempted.
                database.execSQL("ALTER TABLE settings ADD COLUMN cvNatural TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN cvPropane TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN cvButane TEXT ;");
            }catch (SQLException e){
                //column already added
            }

        }
        // Four blocks gated on 52 follow, each with its own try, so a column already present in
        // one table does not stop the others from being added.
        if(oldVersion < 52 && newVersion >= 52){
            try{
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN gasInstallationPipework INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 52 && newVersion >= 52){
            try{
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN gasAppliance INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }

        if(oldVersion < 52 && newVersion >= 52){
            try{
                // company.warningNoticeId starts at 1 for existing rows, while LOG.warningNoticeId
                // below starts at 0.
                database.execSQL("ALTER TABLE company ADD COLUMN warningNoticeId INTEGER DEFAULT 1 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 52 && newVersion >= 52){
            try{
                // LOG rows link to a warningNotices row through this column. With DEFAULT 0,
                // log_delete's DELETE WHERE _id = 0 matches nothing for existing rows, since
                // autoincrement ids start at 1.
                database.execSQL("ALTER TABLE LOG ADD COLUMN warningNoticeId INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 53 && newVersion >= 53){
            try{
                database.execSQL("ALTER TABLE settings ADD COLUMN insertACSIntoXml INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 55 && newVersion >= 55){
            try{
                // CREATE TRIGGER fails when the name exists, so the old trigger is dropped first.
                // Steps 127, 133, 134, 163 and 168 repeat this drop-then-create with longer
                // bodies, and the last of them that runs decides what a LOG delete removes.
                database.execSQL("DROP TRIGGER IF EXISTS log_delete;");
                // BEFORE DELETE on LOG, per row: removes the linked warning notice by _id, the
                // CP12Header by _id and every CP12Detail row with that header id. A LOG row with
                // NULL in a link column matches no rows, since = NULL is never true in SQL.
                database.execSQL("CREATE TRIGGER log_delete  BEFORE DELETE ON LOG FOR EACH ROW BEGIN  DELETE from warningNotices WHERE _id = OLD.warningNoticeId ;  DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ;  DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ;  END ");
            }catch (SQLException e){
                //trigger already added
            }
        }
        if(oldVersion < 56 && newVersion >= 56){
            try{
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN gasEscape INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 57 && newVersion >= 57){
            try{
                database.execSQL("ALTER TABLE settings ADD COLUMN copyBatchToClipboard INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 58 && newVersion >= 58){
            try{
                database.execSQL("ALTER TABLE settings ADD COLUMN allowIntents INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 59 && newVersion >= 59){
            try{
                // All of step 59 is one try: if invoiceNumber already exists on company, none of
                // the settings columns, quote tables, indexes or quote_delete trigger below are
                // made here. Step 66 recreates the quote tables and step 69 the trigger.
                database.execSQL("ALTER TABLE company ADD COLUMN invoiceNumber TEXT ;");
                database.execSQL("ALTER TABLE company ADD COLUMN quoteNumber TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN vatRate TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN vatRegistrationNumber TEXT ;");
                // quoteValidForDays defaults to 30; step 79 adds the same column again in a try of
                // its own.
                database.execSQL("ALTER TABLE settings ADD COLUMN quoteValidForDays INTEGER DEFAULT 30 ;");

                database.execSQL("CREATE TABLE quotesHeader(_id integer primary key autoincrement, quoteNumber TEXT, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , date TEXT , unixDate INTEGER DEFAULT 0 , status INTEGER DEFAULT 0 ,notes TEXT , vatRate REAL DEFAULT 0 , netValue REAL , grossValue REAL , vatValue REAL , discountPercentage REAL , discountValue REAL , invoiceNumber TEXT ) ");
                database.execSQL("CREATE INDEX quotesHeader_customerId  ON quotesHeader(customerId); ");
                database.execSQL("CREATE INDEX quotesHeader_installationId  ON quotesHeader(installationId); ");
                database.execSQL("CREATE TABLE quotesDetail(_id integer primary key autoincrement, headerId INTEGER DEFAULT 0 , lineNumber INTEGER DEFAULT 0 , description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");
                database.execSQL("CREATE INDEX quotesDetail_headerId  ON quotesDetail(headerId); ");
                database.execSQL("CREATE INDEX quotesDetail_lineNumber  ON quotesDetail(lineNumber); ");
                database.execSQL("DROP TRIGGER IF EXISTS quote_delete;");
                // Deletes every quotesDetail row whose headerId equals the _id of the quote header
                // being deleted, before the header row itself goes.
                database.execSQL("CREATE TRIGGER quote_delete  BEFORE DELETE ON quotesHeader FOR EACH ROW BEGIN  DELETE from quotesDetail WHERE headerId = OLD._id ;  END ");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 60 && newVersion >= 60){
            try{
                // Same drop-then-create as at the end of step 59, so the trigger exists after this
                // step even when step 59's try stopped early.
                database.execSQL("DROP TRIGGER IF EXISTS quote_delete;");
                database.execSQL("CREATE TRIGGER quote_delete  BEFORE DELETE ON quotesHeader FOR EACH ROW BEGIN  DELETE from quotesDetail WHERE headerId = OLD._id ;  END ");
            }catch (SQLException e){
                //trigger update failed
            }
        }
        if(oldVersion < 63 && newVersion >= 63){
            try{
                // Three delete triggers are set up here: customer_delete removes a customer's
                // installation rows, installation_delete removes an installation's acs rows, and
                // appliance_delete removes matching notes of a deleted acs row. Each is dropped
                // first so the CREATE succeeds whether or not it already exists.
                database.execSQL("DROP TRIGGER IF EXISTS appliance_delete;");

                // Only notes with acs = 3 and the deleted row's _id in acsId are removed; notes
                // with another acs value keep their rows.
                database.execSQL("CREATE TRIGGER appliance_delete  BEFORE DELETE ON acs FOR EACH ROW BEGIN  DELETE from notes WHERE acsId = OLD._id AND acs = 3  ;  END ");
                database.execSQL("DROP TRIGGER IF EXISTS customer_delete;");

                database.execSQL("CREATE TRIGGER customer_delete  BEFORE DELETE ON customers FOR EACH ROW BEGIN  DELETE from installationAddress WHERE customerID = OLD._id  ;  END ");

                database.execSQL("DROP TRIGGER IF EXISTS installation_delete;");

                database.execSQL("CREATE TRIGGER installation_delete  BEFORE DELETE ON installationAddress FOR EACH ROW BEGIN  DELETE from acs WHERE installationId = OLD._id  ;  END ");


                // Drops applianceNotes if present before the notes table is made; the drop also
                // removes that table's indexes and triggers.
                database.execSQL("DROP TABLE IF EXISTS applianceNotes");


                // notes is created with unixDate already present, so on a database that gets notes
                // here, step 112's ALTER fails and its backfill call, inside the same try, is
                // skipped. Without IF NOT EXISTS, an existing notes table ends this try and the
                // six indexes below are not made.
                database.execSQL("CREATE TABLE notes(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0,  installationId INTEGER DEFAULT 0,  acsId INTEGER DEFAULT 0 , acs INTEGER DEFAULT 0 , title TEXT , note TEXT , photoFileName TEXT , unixDate INTEGER DEFAULT 0 , date TEXT ) ");




                database.execSQL("CREATE INDEX notes_acsId  ON notes(acsId); ");
                database.execSQL("CREATE INDEX notes_customerId  ON notes(customerId); ");
                database.execSQL("CREATE INDEX notes_installationId  ON notes(installationId); ");

                database.execSQL("CREATE INDEX notes_title  ON notes(title); ");
                database.execSQL("CREATE INDEX notes_note  ON notes(note); ");
                // Together with the acsId index, covers the two columns appliance_delete filters
                // on.
                database.execSQL("CREATE INDEX notes_acs  ON notes(acs); ");


            }catch (SQLException e){
            }
        }
        if(oldVersion < 64 && newVersion >= 64){
            try{
                // One try: if customers already has notesQuantity, the acs and installationAddress
                // ALTERs are skipped; acs from step 27 and installationAddress from step 9 were
                // created with the column, so their ALTERs fail whenever they are reached.
                database.execSQL("ALTER TABLE customers ADD COLUMN notesQuantity INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE acs ADD COLUMN notesQuantity INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE installationAddress ADD COLUMN notesQuantity INTEGER DEFAULT 0 ;");

            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 65 && newVersion >= 65){
            try{
                // Same line columns as quotesDetail but with no headerId.
                database.execSQL("CREATE TABLE tempQuotesDetail(_id integer primary key autoincrement, lineNumber INTEGER DEFAULT 0 , Description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");

            }catch (SQLException e){

            }
        }
        if(oldVersion < 66 && newVersion >= 66){
            try{
                // Drops and recreates all three quote tables, deleting any quote rows held in
                // them. Dropping quotesHeader also drops quote_delete and the quote indexes, so
                // the indexes are made again here and the trigger exists again only after step 69.
                database.execSQL("DROP TABLE IF EXISTS tempQuotesDetail");
                database.execSQL("DROP TABLE IF EXISTS quotesDetail");
                database.execSQL("DROP TABLE IF EXISTS quotesHeader");

                database.execSQL("CREATE TABLE tempQuotesDetail(_id integer primary key autoincrement, lineNumber INTEGER DEFAULT 0 , Description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");
                database.execSQL("CREATE TABLE quotesHeader(_id integer primary key autoincrement, quoteNumber TEXT, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , date TEXT , unixDate INTEGER DEFAULT 0 , status INTEGER DEFAULT 0 ,notes TEXT , vatRate REAL DEFAULT 0 , netValue REAL , grossValue REAL , vatValue REAL , discountPercentage REAL , discountValue REAL , invoiceNumber TEXT ) ");

                database.execSQL("CREATE INDEX quotesHeader_customerId  ON quotesHeader(customerId); ");
                database.execSQL("CREATE INDEX quotesHeader_installationId  ON quotesHeader(installationId); ");
                database.execSQL("CREATE TABLE quotesDetail(_id integer primary key autoincrement, headerId INTEGER DEFAULT 0 , lineNumber INTEGER DEFAULT 0 , description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");
                database.execSQL("CREATE INDEX quotesDetail_headerId  ON quotesDetail(headerId); ");
                database.execSQL("CREATE INDEX quotesDetail_lineNumber  ON quotesDetail(lineNumber); ");


            }catch (SQLException e){

            }
        }

        if(oldVersion < 67 && newVersion >= 67){
            try{
                // customers comes first, so its discountPercentage is added even though the
                // quotesHeader ALTER then fails on a table made by step 66 with that column.
                database.execSQL("ALTER TABLE customers ADD COLUMN discountPercentage REAL ;");
                database.execSQL("ALTER TABLE quotesHeader ADD COLUMN discountPercentage REAL ;");
            }catch (SQLException e){

            }
        }
        if(oldVersion < 68 && newVersion >= 68){
            try{
                database.execSQL("ALTER TABLE settings ADD COLUMN country TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN vatRegistered INTEGER DEFAULT 0 ;");
            }catch (SQLException e){

            }
        }
        if(oldVersion < 69 && newVersion >= 69){
            try{

                // Recreates quote_delete after step 66 dropped it along with quotesHeader;
                // drop-then-create succeeds whether or not it exists.
                database.execSQL("DROP TRIGGER IF EXISTS quote_delete;");
                database.execSQL("CREATE TRIGGER quote_delete  BEFORE DELETE ON quotesHeader FOR EACH ROW BEGIN  DELETE from quotesDetail WHERE headerId = OLD._id ;  END ");

            }catch (SQLException e){

            }
        }
        if(oldVersion < 70 && newVersion >= 70){
            try{
                // quotesHeader from step 59 or 66 already has status, so on those tables this
                // ALTER fails and the catch ignores it.
                database.execSQL("ALTER TABLE quotesHeader ADD COLUMN status INTEGER DEFAULT 0 ;");
            }catch (SQLException e){

            }
        }

        if(oldVersion < 71 && newVersion >= 71) {
            try {
                // Recreates appliance_delete with the same body as step 63; the drop first lets
                // the CREATE succeed when the trigger is present.
                database.execSQL("DROP TRIGGER IF EXISTS appliance_delete;");

                database.execSQL("CREATE TRIGGER appliance_delete  BEFORE DELETE ON acs FOR EACH ROW BEGIN  DELETE from notes WHERE acsId = OLD._id AND acs = 3  ;  END ");
            } catch (SQLException e) {
                //trigger update failed
            }
        }
        if(oldVersion < 72 && newVersion >= 72) {
            try {
                // Both indexes share a try, so an existing quotesHeader_unixDate index stops the
                // status index from being made here.
                database.execSQL("CREATE INDEX quotesHeader_unixDate  ON quotesHeader(unixDate); ");
                database.execSQL("CREATE INDEX quotesHeader_status  ON quotesHeader(status); ");
            } catch (SQLException e) {

            }
        }
        if(oldVersion < 73 && newVersion >= 73) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN quoteValidFor TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN invoicePaymentTerms TEXT ;");
            } catch (SQLException e) {

            }
        }
        if(oldVersion < 74 && newVersion >= 74) {
            try {
                // Step 74 is one try covering invoicesHeader, its five indexes, invoiceDetail, its
                // two indexes and tempInvoiceDetail; the first statement that throws skips all
                // after it. invoicesHeader already has outstandingAmount, dueDate and unixDueDate,
                // which steps 77 and 80 add again.
                database.execSQL("CREATE TABLE invoicesHeader(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , date TEXT , unixDate INTEGER DEFAULT 0 , documentType INTEGER DEFAULT 0 ,status INTEGER DEFAULT 0 ,notes TEXT , vatRate REAL DEFAULT 0 , netValue REAL , grossValue REAL , vatValue REAL , discountPercentage REAL , discountValue REAL , outstandingAmount REAL , dueDate TEXT , unixDueDate INTEGER DEFAULT 0 , documentNumber TEXT ) ");
                database.execSQL("CREATE INDEX invoicesHeader_customerId  ON invoicesHeader(customerId); ");
                database.execSQL("CREATE INDEX invoicesHeader_installationId  ON invoicesHeader(installationId); ");
                database.execSQL("CREATE INDEX invoicesHeader_unixDate  ON invoicesHeader(unixDate); ");
                database.execSQL("CREATE INDEX invoicesHeader_status  ON invoicesHeader(status); ");
                database.execSQL("CREATE INDEX invoicesHeader_documentType  ON invoicesHeader(documentType); ");

                // Detail lines link to their header through headerId, the column the
                // document_delete trigger from step 78 matches.
                database.execSQL("CREATE TABLE invoiceDetail(_id integer primary key autoincrement, headerId INTEGER DEFAULT 0 , lineNumber INTEGER DEFAULT 0 , description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");
                database.execSQL("CREATE INDEX invoiceDetail_headerId  ON invoiceDetail(headerId); ");
                database.execSQL("CREATE INDEX invoiceDetail_lineNumber  ON invoiceDetail(lineNumber); ");

                database.execSQL("CREATE TABLE tempInvoiceDetail(_id integer primary key autoincrement, lineNumber INTEGER DEFAULT 0 , Description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");

            } catch (SQLException e) {
                //table update failed
            }
        }

        if(oldVersion < 75 && newVersion >= 75) {
            try {
                database.execSQL("ALTER TABLE settings  ADD COLUMN emailGlobalBCC  INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings  ADD COLUMN emailBCCAddress  TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 76 && newVersion >= 76) {
            try {
                // installationAddress made by step 9 already has email, so this ALTER's error is
                // ignored there.
                database.execSQL("ALTER TABLE installationAddress  ADD COLUMN email  TEXT ;");

            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 77 && newVersion >= 77) {
            try {
                database.execSQL("ALTER TABLE invoicesHeader  ADD COLUMN outstandingAmount REAL ; ");

            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 78 && newVersion >= 78) {
            try {
                database.execSQL("DROP TRIGGER IF EXISTS document_delete;");
                // Deletes the invoiceDetail rows whose headerId equals the _id of the invoice
                // header being removed.
                database.execSQL("CREATE TRIGGER document_delete  BEFORE DELETE ON invoicesHeader FOR EACH ROW BEGIN  DELETE from invoiceDetail WHERE headerId = OLD._id ;  END ");

            } catch (SQLException e) {
                //trigger update failed
            }
        }
        if(oldVersion < 79 && newVersion >= 79) {
            try {
                // The two columns sit in separate tries because quoteValidForDays may already
                // exist from step 59; invoicePaymentTermsDays is still added then.
                database.execSQL("ALTER TABLE settings ADD COLUMN quoteValidForDays INTEGER DEFAULT 30 ;");
            } catch (SQLException e) {
                //column update failed
            }

            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN invoicePaymentTermsDays INTEGER DEFAULT 30 ;");

            } catch (SQLException e) {
                //column update failed
            }


        }
        if(oldVersion < 80 && newVersion >= 80) {
            try {
                // One try: on a table made by step 74, dueDate already exists, so this ALTER
                // throws and the unixDueDate column and its index after it are not reached.
                database.execSQL("ALTER TABLE invoicesHeader ADD COLUMN dueDate TEXT ;");
                database.execSQL("ALTER TABLE invoicesHeader ADD COLUMN unixDueDate INTEGER DEFAULT 0 ;");
                database.execSQL("CREATE INDEX invoicesHeader_unixDueDate  ON invoicesHeader(unixDueDate); ");

            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 81 && newVersion >= 81) {
            try {
                // payments rows are tied to an invoice and a customer; amount defaults to 0, and
                // each of invoiceId, customerId and unixDate gets an index.
                database.execSQL("CREATE TABLE payments(_id integer primary key autoincrement, invoiceId INTEGER DEFAULT 0 , customerId INTEGER DEFAULT 0 , date TEXT , unixDate INTEGER DEFAULT 0 , type INTEGER DEFAULT 0 ,amount REAL DEFAULT 0 ) ");
                database.execSQL("CREATE INDEX payments_invoiceId  ON payments(invoiceId); ");
                database.execSQL("CREATE INDEX payments_customerId  ON payments(customerId); ");
                database.execSQL("CREATE INDEX payments_unixDate  ON payments(unixDate); ");


            } catch (SQLException e) {
                //table update failed
            }
        }
        if(oldVersion < 82 && newVersion >= 82) {
            try {
                // Drops a trigger named documet_delete if present, then document_delete, before
                // recreating the latter; IF EXISTS keeps both drops from failing when a name is
                // absent.
                database.execSQL("DROP TRIGGER IF EXISTS documet_delete;");
                database.execSQL("DROP TRIGGER IF EXISTS document_delete;");
                database.execSQL("CREATE TRIGGER document_delete  BEFORE DELETE ON invoicesHeader FOR EACH ROW BEGIN  DELETE from invoiceDetail WHERE headerId = OLD._id ;  END ");

            } catch (SQLException e) {
                //trigger update failed
            }
        }
        if(oldVersion < 83 && newVersion >= 83) {
            try {
                // lineItems rows hold a description, a descriptiveLine flag, unitCost and
                // discount, the last three defaulting to 0; description is indexed.
                database.execSQL("CREATE TABLE lineItems(_id integer primary key autoincrement, description TEXT , descriptiveLine INTEGER DEFAULT 0 , unitCost REAL DEFAULT 0 , discount REAL DEFAULT 0 ) ");
                database.execSQL("CREATE INDEX lineItems_description  ON lineItems(description); ");
            } catch (SQLException e) {
                //table update failed
            }
        }
        if(oldVersion < 84 && newVersion >= 84) {
            try {
                // Each ALTER in steps 84, 85 and 89 has its own try because tables made by steps
                // 59, 66 and 74 already have these columns; a failure on one table still leaves
                // the rest to be tried.
                database.execSQL("ALTER TABLE invoiceDetail ADD COLUMN lineGross REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE invoiceDetail ADD COLUMN lineVat REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE tempInvoiceDetail ADD COLUMN lineGross REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE tempInvoiceDetail ADD COLUMN lineVat REAL ;");
            } catch (SQLException e) {
                //column update failed
            }

            try {
                database.execSQL("ALTER TABLE quotesDetail ADD COLUMN lineGross REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE quotesDetail ADD COLUMN lineVat REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE tempQuotesDetail ADD COLUMN lineGross REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE tempQuotesDetail ADD COLUMN lineVat REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 85 && newVersion >= 85) {
            try {
                database.execSQL("ALTER TABLE invoiceDetail ADD COLUMN lineVatRate REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE tempInvoiceDetail ADD COLUMN lineVatRate REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE quotesDetail ADD COLUMN lineVatRate REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE tempQuotesDetail ADD COLUMN lineVatRate REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 86 && newVersion >= 86) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN showReportsAgainstSite INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 87 && newVersion >= 87) {
            try {
                database.execSQL("ALTER TABLE company ADD COLUMN creditNoteNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 88 && newVersion >= 88) {
            try {
                database.execSQL("ALTER TABLE CP12Header ADD COLUMN headerTitle TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 89 && newVersion >= 89) {
            try {
                database.execSQL("ALTER TABLE invoiceDetail ADD COLUMN discountAmount REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE tempInvoiceDetail ADD COLUMN discountAmount REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE quotesDetail ADD COLUMN discountAmount REAL ;");
            } catch (SQLException e) {
                //column update failed
            }


            try {
                database.execSQL("ALTER TABLE tempQuotesDetail ADD COLUMN discountAmount REAL ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 90 && newVersion >= 90) {
            try {
                // Step 90 creates CP17Header and CP17Detail with each statement in its own try, so
                // an existing table does not stop its indexes from being tried.
                database.execSQL("CREATE TABLE CP17Header(_id integer primary key autoincrement, customerId INTEGER , installationId INTEGER , meterAccessible INTEGER , meterSupported INTEGER , emergencyControlValveAccessible INTEGER , emergencyControlValveHandleFitted INTEGER , emergencyControlValveLabeledDirection INTEGER , emergencyControlValveEmergencyNotice INTEGER , meterVentilated INTEGER , meterSecure INTEGER , meterClearOfCombustibles INTEGER , meterLockKeyLabeled INTEGER , meterDiagramFixed INTEGER , installationLineDiagram INTEGER , installationLineDiagramCurrent INTEGER , emergencyIsolationValves INTEGER , emergencyIsolationValvesLabeled INTEGER , pipeworkSupported INTEGER , pipeworkVentilated INTEGER , pipeworkColourCoded INTEGER , equipotentialBonding INTEGER , pipeworkSleevedSealed INTEGER , gasTightness INTEGER , warningNotice INTEGER , warningNoticeLabels INTEGER , responsiblePerson INTEGER , nextInspection TEXT , installationPass INTEGER , hasGarriTo INTEGER DEFAULT 0 , issuedBy TEXT , receivedBy TEXT , headerTitle TEXT , engineersNotes TEXT , date TEXT ) ");

            } catch (SQLException e) {
            }
            try {
                database.execSQL("CREATE INDEX CP17Header_customerId  ON CP17Header(customerId); ");
            } catch (SQLException e) {
            }


            try {
                // Detail rows are tied to their header by CP17HeaderId; log_delete from step 163
                // onward deletes detail rows whose CP17HeaderId equals the deleted LOG row's
                // CP17Id.
                database.execSQL("CREATE TABLE CP17Detail(_id integer primary key autoincrement, CP17HeaderId INTEGER , lineNumber INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , highOrStandardEfficiency TEXT , flueType TEXT , talvoBexNet TEXT , talvoBexGross TEXT , flueIntegrityO2 TEXT , flueIntegrityCO TEXT , lowFireRatio TEXT , lowFireCO2 TEXT , lowFireCO TEXT , highFireRatio TEXT , highFireCO2 TEXT , highFireCO TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , sweepTest INTEGER DEFAULT 0 , visualInspection INTEGER DEFAULT 0 , operatingPressure TEXT , operatingInletPressure1 TEXT , operatingInletPressure2 TEXT , safetyDevices INTEGER , ventilationProvision INTEGER , visualConditionOfFlue INTEGER , fluePerformanceFlowFlue INTEGER , fluePerformanceSpillage INTEGER , applianceSafe INTEGER , applianceServiced INTEGER , faultsNotes TEXT , remedialAction TEXT , warningNoticeFixed INTEGER DEFAULT 0 ) ");

            } catch (SQLException e) {
            }
            try {
                database.execSQL("CREATE INDEX CP17Detail_CP17HeaderId  ON CP17Detail(CP17HeaderId); ");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("CREATE INDEX CP17Detail_lineNumber  ON CP17Detail(lineNumber); ");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 91 && newVersion >= 91) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN allowLineDiscounts INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 93 && newVersion >= 93) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN titleOfQuotation TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 94 && newVersion >= 94) {
            try {
                // notesPhotoPercentage defaults to 100 for existing settings rows.
                database.execSQL("ALTER TABLE settings ADD COLUMN notesPhotoPercentage INTEGER DEFAULT 100 ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 96 && newVersion >= 96) {
            try {
                // Six settings columns follow, each in a separate try, so one already present does
                // not stop the rest.
                database.execSQL("ALTER TABLE settings ADD COLUMN quotationEmailSubject TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN quotationEmailBody TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN invoiceEmailSubject TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN invoiceEmailBody TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN creditNoteEmailSubject TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN creditNoteEmailBody TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 97 && newVersion >= 97) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN accountsTab INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 98 && newVersion >= 98) {
            try {
                // Four settings columns in one try; the first that fails skips those after it.
                database.execSQL("ALTER TABLE settings ADD COLUMN accountsFooterAlignment INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN quotationFooterText TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN invoiceFooterText TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN creditNoteFooterText TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 99 && newVersion >= 99) {
            try {
                // serviceReport rows point to a LOG row through logId, indexed below.
                // company.serviceReportId starts at 1 for existing rows; it shares the try, so it
                // is not added when the table or its index already exists.
                database.execSQL("CREATE TABLE serviceReport(_id integer primary key autoincrement, logId INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , serviceDueDate TEXT , serviceDueUnixDate INTEGER DEFAULT 0  ); ");
                database.execSQL("CREATE INDEX serviceReport_logId  ON serviceReport(logId); ");
                database.execSQL("ALTER TABLE company ADD COLUMN serviceReportId INTEGER DEFAULT 1 ;");

            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 101 && newVersion >= 101) {
            try {
                // serviceReport from step 99 already has both columns, so the first ALTER throws
                // and the serviceDueUnixDate index after it is skipped too.
                database.execSQL("ALTER TABLE serviceReport ADD COLUMN serviceDueDate TEXT ;");
                database.execSQL("ALTER TABLE serviceReport ADD COLUMN serviceDueUnixDate INTEGER DEFAULT 0 ;");
                database.execSQL("CREATE INDEX serviceReport_serviceDueUnixDate  ON serviceReport(serviceDueUnixDate); ");

            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 103 && newVersion >= 103) {
            try {
                // Receipt tables follow the invoice layout: a header with totals and due dates and
                // detail lines linked by headerId, each with indexes. The two settings columns
                // come last in the same try, so an existing receipt table keeps them from being
                // added here.
                database.execSQL("CREATE TABLE receiptsHeader(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , date TEXT , unixDate INTEGER DEFAULT 0 , status INTEGER DEFAULT 0 ,notes TEXT , vatRate REAL DEFAULT 0 , netValue REAL , grossValue REAL , vatValue REAL , discountPercentage REAL , discountValue REAL , outstandingAmount REAL , paymentValue REAL , dueDate TEXT , unixDueDate INTEGER DEFAULT 0 , invoiceNumber TEXT , documentNumber TEXT ) ");
                database.execSQL("CREATE INDEX receiptsHeader_customerId  ON receiptsHeader(customerId); ");
                database.execSQL("CREATE INDEX receiptsHeader_installationId  ON receiptsHeader(installationId); ");
                database.execSQL("CREATE INDEX receiptsHeader_unixDate  ON receiptsHeader(unixDate); ");
                database.execSQL("CREATE INDEX receiptsHeader_status  ON receiptsHeader(status); ");
                database.execSQL("CREATE INDEX receiptsHeader_unixDueDate  ON receiptsHeader(unixDueDate); ");


                database.execSQL("CREATE TABLE receiptDetail(_id integer primary key autoincrement, headerId INTEGER DEFAULT 0 , lineNumber INTEGER DEFAULT 0 , description TEXT , quantity REAL , unitCost REAL , discountPercentage REAL , discountAmount REAL , lineTotal REAL , lineGross REAL , lineVat REAL , lineVatRate REAL , descriptiveLine INTEGER DEFAULT 0 )  ");
                database.execSQL("CREATE INDEX receiptDetail_headerId  ON receiptDetail(headerId); ");
                database.execSQL("CREATE INDEX receiptDetail_lineNumber  ON receiptDetail(lineNumber); ");

                database.execSQL("ALTER TABLE settings ADD COLUMN receiptEmailBody TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN receiptEmailSubject TEXT ;");


            } catch (SQLException e) {
            }
        }
        if(oldVersion < 104 && newVersion >= 104) {
            try {
                database.execSQL("ALTER TABLE company ADD COLUMN receiptNumber TEXT ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 105 && newVersion >= 105) {
            try {
                database.execSQL("DROP TRIGGER IF EXISTS receipt_delete;");
                // Deletes receiptDetail rows whose headerId is the _id of the receipt header being
                // deleted.
                database.execSQL("CREATE TRIGGER receipt_delete  BEFORE DELETE ON receiptsHeader FOR EACH ROW BEGIN  DELETE from receiptDetail WHERE headerId = OLD._id ;  END ");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 106 && newVersion >= 106) {
            try {
                // Existing company rows start at 0; the ungated update at the end of upgrade()
                // sets it to 1 on the row with _id 1.
                database.execSQL("ALTER TABLE company ADD COLUMN restoreToPlayStoreComplete INTEGER DEFAULT 0 ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 107 && newVersion >= 107) {
            try {
                // The four alarm columns each have their own try, since CP12Detail tables from
                // step 21 or the ungated block already have them.
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coAlarmWorking INTEGER  ;");

            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coAlarmFitted INTEGER  ;");

            } catch (SQLException e) {
            }

            try {
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coSmokeFitted INTEGER  ;");

            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coSmokeWorking INTEGER  ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 108 && newVersion >= 108) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN addCustomerAddressToSiteWhenSiteSameAsCustomer INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
                //column update failed
            }
        }
        if(oldVersion < 109 && newVersion >= 109) {
            try {
                // DROP INDEX has no IF EXISTS here, so the first name not present ends the try and
                // none of the CREATE INDEX statements after it run. SQLite matches index names
                // case-insensitively, so customers_homePostCode names the same index as
                // customers_homePostcode from step 25.
                database.execSQL("DROP INDEX customers_businessName");
                database.execSQL("DROP INDEX customers_customerName");
                database.execSQL("DROP INDEX customers_homeAddress1");
                database.execSQL("DROP INDEX customers_homePostCode");
                database.execSQL("DROP INDEX customers_otherAddress1");
                database.execSQL("DROP INDEX customers_otherPostCode");
                database.execSQL("DROP INDEX customers_workAddress1");
                database.execSQL("DROP INDEX customers_workPostCode");
                // Recreated with COLLATE NOCASE, now also covering customerName and businessName.
                database.execSQL("CREATE INDEX customers_customerName ON customers(customerName COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_businessName ON customers(businessName COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_workAddress1 ON customers(workAddress1 COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_homeAddress1 ON customers(homeAddress1 COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_otherAddress1 ON customers(otherAddress1 COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_workPostcode ON customers(workPostcode COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_homePostcode ON customers(homePostcode COLLATE NOCASE); ");
                database.execSQL("CREATE INDEX customers_otherPostcode ON customers(otherPostcode COLLATE NOCASE); ");

            } catch (SQLException e) {
            }
        }

        if(oldVersion < 110 && newVersion >= 110) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN emailSubject TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN batchXMLEmail INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN batchXMLEmailAddress TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN batchXMLEmailSubject TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN batchXMLEmailBody TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 111 && newVersion >= 111) {
            try {
                // Existing customers get 0 in createdUnixDate.
                database.execSQL("ALTER TABLE customers ADD COLUMN createdUnixDate INTEGER DEFAULT 0 ;");

            } catch (SQLException e) {
            }
        }

        if(oldVersion < 112 && newVersion >= 112) {
            try {
                // The backfill runs only if this ALTER succeeds; when notes already has unixDate,
                // as the table from step 63 does, the ALTER throws and the outer catch skips the
                // conversion.
                database.execSQL("ALTER TABLE notes ADD COLUMN unixDate INTEGER DEFAULT 0 ;");

                try {

                    // Any exception from the conversion stops at the inner handler, so a failed
                    // backfill does not stop later steps; rows it did not convert keep unixDate 0.
                    convertNotesUnixDates(database);

                } catch (Exception e) {

                    e.toString();

                }

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 113 && newVersion >= 113) {
            try {
                // Plain index on customers.reference, without the NOCASE collation of the name and
                // address indexes.
                database.execSQL("CREATE INDEX customers_reference ON customers(reference); ");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 114 && newVersion >= 114) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN allowCSVImportExport INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN csvImportKey TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 115 && newVersion >= 115) {
            try {
                // Many tempCP20 text columns are NOT NULL with no default, so an insert must
                // supply o2Percentage, coPpm, PRESSURE, the talvoBex values, the no/nox values and
                // the others, or SQLite rejects the row.
                database.execSQL("CREATE TABLE tempCP20(_id integer primary key autoincrement, fgaSerialNumber TEXT , fgaCalDue TEXT , location TEXT , applianceType TEXT , make TEXT , model TEXT , logNumber TEXT , date TEXT , time TEXT , unixTime INTEGER DEFAULT 0 , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , o2Percentage TEXT NOT NULL , coPpm TEXT NOT NULL , coco2Percentage TEXT NOT NULL , ratio TEXT NOT NULL , sweepTest INTEGER DEFAULT -1 , visualInspection INTEGER DEFAULT -1 , PRESSURE TEXT NOT NULL , operatingPressure TEXT NOT NULL , workingPressure TEXT NOT NULL , excessAir TEXT NOT NULL , talvoBex TEXT NOT NULL , reportType TEXT NOT NULL , talvoBexNet TEXT NOT NULL , talvoBexGross TEXT NOT NULL , talvoBexUnit INTEGER DEFAULT 0, no TEXT NOT NULL , nox TEXT NOT NULL , nomg TEXT NOT NULL , noxmg TEXT NOT NULL );");



                database.execSQL("CREATE INDEX tempCP20_location  ON tempCP20(location); ");
                database.execSQL("CREATE INDEX tempCP20_applianceType  ON tempCP20(applianceType); ");
                database.execSQL("CREATE INDEX tempCP20_make  ON tempCP20(make); ");


                // CP20's key column is id, not _id as in the other tables; log_delete from step
                // 127 onward matches id = OLD.CP20Id to fit.
                database.execSQL("CREATE TABLE CP20(id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , ACSId INTEGER DEFAULT 0 , flueType TEXT , highOrStandardEfficiency TEXT, location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , date TEXT , openVentedCentralHeatingHotWater INTEGER DEFAULT 0 , unVentedVentedCentralHeatingHotWater INTEGER DEFAULT 0 , openVentedCentralUnVentedHeatingHotWater INTEGER DEFAULT 0 , unVentedVentedCentralOpenVentedHeatingHotWater INTEGER DEFAULT 0 , centralHeatingHotWaterConfigurationOther TEXT , regularBoiler INTEGER DEFAULT 0 , combinationBoiler INTEGER DEFAULT 0 , condensingBoiler INTEGER DEFAULT 0 , systemBoiler INTEGER DEFAULT 0 , applianceTypeOther TEXT , applianceInletPressure TEXT , burnerPressure1 TEXT , burnerPressure1Unit TEXT , burnerPressure2 TEXT , burnerPressure2Unit TEXT , talvoBex1 TEXT , talvoBex1Unit TEXT , talvoBex2 TEXT , talvoBex2Unit TEXT , flueIntegrityCheck TEXT , flueIntegrityCheckCO TEXT , initialMaximumCOCO2Ratio TEXT , initialCOPpm TEXT , maximumCO2Percentage TEXT , minimumCO2Percentage TEXT , finalMaximumCOCO2Ratio TEXT , finalCOPpm TEXT , timeTempControlHotWater INTEGER DEFAULT 0 , timeTempControlSpaceHeating INTEGER DEFAULT 0 , programmableRoomThermostat INTEGER DEFAULT 0 , optimumStartControl INTEGER DEFAULT 0 , heatingZoneValvesFitted INTEGER DEFAULT 0 , waterZoneValvesFitted INTEGER DEFAULT 0 , thermostaticRadiatorValvesFitted INTEGER DEFAULT 0 , automaticSystemBypassFitted INTEGER DEFAULT 0 , boilerInterlockProvided INTEGER DEFAULT 0 , weatherCompensationFitted INTEGER DEFAULT 0 , pneumaticPressureTest TEXT , pneumaticPressureTestUnit TEXT , duration TEXT , flowTemp TEXT , returnTemp TEXT , differentialTemp TEXT , staticColdWaterPressure TEXT , staticColdWaterPressureUnit TEXT , hotWaterOutlet TEXT , waterFlowRate TEXT , systemCleanedProtected INTEGER DEFAULT 0 , systemCleanserUsed INTEGER DEFAULT 0 , systemCleanserUsedDosage TEXT , systemInhibitorUsed INTEGER DEFAULT 0 , systemInhibitorDosage TEXT , systemInhibitorReplacementMonths TEXT , feedExpansionCistern INTEGER DEFAULT 0 , feedExpansionCisternComments TEXT , feedExpansionCisternByLaw30Kit INTEGER DEFAULT 0 , feedExpansionCisternByLaw30KitComments TEXT , feedExpansionCisternSupportKit INTEGER DEFAULT 0 , feedExpansionCisternSupportComments TEXT , feedExpansionCisternBallValve INTEGER DEFAULT 0 , feedExpansionCisternBallValveComments TEXT , feedExpansionCisternIsolationValve INTEGER DEFAULT 0 , feedExpansionCisternIsolationValveComments TEXT , exposedPipeworkInsulation INTEGER DEFAULT 0 , exposedPipeworkInsulationComments TEXT , temporaryFilingLoop INTEGER DEFAULT 0 , temporaryFilingLoopComments TEXT , doubleCheckValve INTEGER DEFAULT 0 , doubleCheckValveComments TEXT , expansionVessel INTEGER DEFAULT 0 , expansionVesselComments TEXT , pressureReliefValve INTEGER DEFAULT 0 , pressureReliefValveComments TEXT , tundish INTEGER DEFAULT 0 , tundishComments TEXT , dischargeWarningPipework INTEGER DEFAULT 0 , dischargeWarningPipeworkComments TEXT , systemFiltrationDevice INTEGER DEFAULT 0 , systemFiltrationDeviceComments TEXT , programmerTimer INTEGER DEFAULT 0 , programmerTimerComments TEXT , roomThermostat INTEGER DEFAULT 0 , roomThermostatComments TEXT , zoneValve INTEGER DEFAULT 0 , zoneValveComments TEXT , circulatingPump INTEGER DEFAULT 0 , circulatingPumpComments TEXT , circulatingPumpIsolationValves INTEGER DEFAULT 0 , circulatingPumpIsolationValvesComments TEXT , systemElectricalWiring INTEGER DEFAULT 0 , systemElectricalWiringComments TEXT , supplementaryBonding INTEGER DEFAULT 0 , supplementaryBondingComments TEXT , drainValve INTEGER DEFAULT 0 , drainValveComments TEXT , heatEmitters INTEGER DEFAULT 0 , heatEmittersComments TEXT , mainStopValve INTEGER DEFAULT 0 , mainStopValveComments TEXT , supplementaryBondingHS INTEGER DEFAULT 0 , supplementaryBondingHSComments TEXT , waterSoftener INTEGER DEFAULT 0 , waterSoftenerComments TEXT , waterSoftenerConnections INTEGER DEFAULT 0 , waterSoftenerConnectionsComments TEXT , waterConditioner INTEGER DEFAULT 0 , waterConditionerComments TEXT , coldWaterStorageCistern INTEGER DEFAULT 0 , coldWaterStorageCisternComments TEXT , coldWaterStorageCisternByLaw30 INTEGER DEFAULT 0 , coldWaterStorageCisternByLaw30Comments TEXT , coldWaterStorageCisternSupport INTEGER DEFAULT 0 , coldWaterStorageCisternSupportComments TEXT , coldWaterStorageCisternBallValve INTEGER DEFAULT 0 , coldWaterStorageCisternBallValveComments TEXT , coldWaterStorageCisternIsolationValve INTEGER DEFAULT 0 , coldWaterStorageCisternIsolationValveComments TEXT , exposedPipeworkInsulationHS INTEGER DEFAULT 0 , exposedPipeworkInsulationHSComments TEXT , pressureReducingValve INTEGER DEFAULT 0 , pressureReducingValveComments TEXT , strainer INTEGER DEFAULT 0 , strainerComments TEXT , pressureTempReliefValve INTEGER DEFAULT 0 , pressureTempReliefValveComments TEXT , dischargeWarningPipeworkHS INTEGER DEFAULT 0 , dischargeWarningPipeworkHSComments TEXT , hotWaterStorageVessel INTEGER DEFAULT 0 , hotWaterStorageVesselComments TEXT , hotWaterStorageVesselSupport INTEGER DEFAULT 0 , hotWaterStorageVesselSupportComments TEXT , hotWaterStorageVesselConnections INTEGER DEFAULT 0 , hotWaterStorageVesselConnectionsComments TEXT , hotWaterStorageVesselPipework INTEGER DEFAULT 0 , hotWaterStorageVesselPipeworkComments TEXT , hotWaterStorageVesselBosses INTEGER DEFAULT 0 , hotWaterStorageVesselBossesComments TEXT , hotWaterStorageVesselPipeworkLagging INTEGER DEFAULT 0 , hotWaterStorageVesselPipeworkLaggingComments TEXT , hotWaterStorageVesselIsolationValve INTEGER DEFAULT 0 , hotWaterStorageVesselIsolationValveComments TEXT , cylinderThermostat INTEGER DEFAULT 0 , cylinderThermostatComments TEXT , additionalComments TEXT , issuedBy TEXT , receivedBy TEXT , hasGarriTo INTEGER DEFAULT 0 , allInstallationsOne INTEGER DEFAULT 0 , allInstallationsTwo INTEGER DEFAULT 0 , allInstallationsThree INTEGER DEFAULT 0 , allInstallationsFour INTEGER DEFAULT 0 ) ");
                database.execSQL("CREATE INDEX CP20_customerId  ON CP20(customerId); ");
                database.execSQL("CREATE INDEX CP20_installationId  ON CP20(installationId); ");


            } catch (SQLException e) {
            }
        }
        if(oldVersion < 116 && newVersion >= 116) {
            try {
                // Separate tries let LOG.CP20Id be added even when company.nextCP20ID already
                // exists.
                database.execSQL("ALTER TABLE company ADD COLUMN nextCP20ID INTEGER DEFAULT 1 ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE LOG ADD COLUMN CP20Id INTEGER ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 117 && newVersion >= 117) {
            try {
                database.execSQL("ALTER TABLE acs ADD COLUMN createdUnixDate INTEGER DEFAULT 0 ;");


            } catch (SQLException e) {
            }
        }
        if(oldVersion < 118 && newVersion >= 118) {
            try {
                // customers columns come first in the try; installationAddress from step 9 already
                // has latitude and longitude, so its ALTERs fail afterwards without undoing the
                // customers ones.
                database.execSQL("ALTER TABLE customers ADD COLUMN latitude REAL DEFAULT 0 ;");
                database.execSQL("ALTER TABLE customers ADD COLUMN longitude REAL DEFAULT 0 ;");

                database.execSQL("ALTER TABLE installationAddress ADD COLUMN latitude REAL DEFAULT 0 ;");
                database.execSQL("ALTER TABLE installationAddress ADD COLUMN longitude REAL DEFAULT 0 ;");


            } catch (SQLException e) {
            }
        }
        if(oldVersion < 119 && newVersion >= 119) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN barcodeScanner TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 120 && newVersion >= 120) {
            try {
                database.execSQL("ALTER TABLE CP12Header ADD COLUMN engineersNotes TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 121 && newVersion >= 121) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN receiptFooterText TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 122 && newVersion >= 122) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN quotationAllowAttachStandardDocument INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN quotationAttachStandardDocument TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 123 && newVersion >= 123) {
            try {
                // CP20 from step 115 already has optimumStartControl, as it has the four
                // allInstallations columns of step 124 and the date of step 126, so on such tables
                // these ALTERs end in their catch.
                database.execSQL("ALTER TABLE CP20 ADD COLUMN optimumStartControl INTEGER DEFAULT 0 ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 124 && newVersion >= 124) {
            try {
                database.execSQL("ALTER TABLE CP20 ADD COLUMN allInstallationsOne INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE CP20 ADD COLUMN allInstallationsTwo INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE CP20 ADD COLUMN allInstallationsThree INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE CP20 ADD COLUMN allInstallationsFour INTEGER DEFAULT 0 ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 125 && newVersion >= 125) {
            try {
                // warningNotices from step 42 already includes both riddor columns; the first
                // failure skips the second.
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN riddorGasIncident INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN riddorDangerousGasFitting INTEGER DEFAULT 0 ;");


            } catch (SQLException e) {
            }
        }
        if(oldVersion < 126 && newVersion >= 126) {
            try {
                database.execSQL("ALTER TABLE CP20 ADD COLUMN date TEXT ;");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 127 && newVersion >= 127) {
            try {
                // log_delete now also deletes the CP20 row whose id equals OLD.CP20Id.
                database.execSQL("DROP TRIGGER IF EXISTS log_delete;");
                database.execSQL("CREATE TRIGGER log_delete  BEFORE DELETE ON LOG FOR EACH ROW BEGIN  DELETE from warningNotices WHERE _id = OLD.warningNoticeId ;  DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ;  DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ;  DELETE from CP20 WHERE id = OLD.CP20Id ;  END ");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 128 && newVersion >= 128) {
            try {
                // Six warningNotices columns in one try; a table from step 42 already has
                // meterIssue, so on such tables the block ends at the first statement.
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN meterIssue INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN chimneyFlue INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN ventilation INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN otherDefect TEXT ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN describeFaults TEXT ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN detailRectifyUnsafeSituation TEXT ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 129 && newVersion >= 129) {
            try {
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN otherDefectCheck INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 130 && newVersion >= 130) {
            try {
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN receivedBy TEXT ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN receivedDate TEXT ;");
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN issuedDate TEXT ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 131 && newVersion >= 131) {
            try {
                // adviceNotices follows the warningNotices layout for appliance details, with its
                // own issue flags defaulting to 0; customerId and installationId get indexes.
                database.execSQL("CREATE TABLE adviceNotices(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , pipeWorkIssue INTEGER DEFAULT 0 , meterIssue INTEGER DEFAULT 0 , gasEscapeIssue INTEGER DEFAULT 0 , chimneyFlueIssue INTEGER DEFAULT 0 , ventilation INTEGER DEFAULT 0 , otherDefectCheck INTEGER DEFAULT 0 , otherDefect TEXT , describeRequirements TEXT , describeNCS TEXT , receivedBy TEXT , receivedDate TEXT , issuedDate TEXT ) ");
                database.execSQL("CREATE INDEX adviceNotices_customerId  ON adviceNotices(customerId); ");
                database.execSQL("CREATE INDEX adviceNotices_installationId  ON adviceNotices(installationId); ");

            } catch (SQLException e) {
            }
        }
        if(oldVersion < 132 && newVersion >= 132) {
            try {
                database.execSQL("ALTER TABLE adviceNotices ADD COLUMN gasEscapeIssue INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 133 && newVersion >= 133) {
            try {
                // LOG gains adviceNoticeId first; if that ALTER fails, the trigger rebuild after
                // it in the same try is skipped.
                database.execSQL("ALTER TABLE LOG ADD COLUMN adviceNoticeId INTEGER ;");
                database.execSQL("DROP TRIGGER IF EXISTS log_delete;");
                // Extends log_delete to remove the adviceNotices row whose _id equals
                // OLD.adviceNoticeId.
                database.execSQL("CREATE TRIGGER log_delete  BEFORE DELETE ON LOG FOR EACH ROW BEGIN  DELETE from warningNotices WHERE _id = OLD.warningNoticeId ;  DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ;  DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ;  DELETE from CP20 WHERE id = OLD.CP20Id ;  DELETE from adviceNotices WHERE _id = OLD.adviceNoticeId ;  END ");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 134 && newVersion >= 134) {
            try {
                // The company and LOG ALTERs come before the CREATE in this try, so if either
                // fails, the table, indexes and trigger below are not made here; step 188 creates
                // the table again with IF NOT EXISTS.
                database.execSQL("ALTER TABLE company ADD COLUMN serviceMaintenanceReportId INTEGER DEFAULT 1 ;");
                database.execSQL("ALTER TABLE LOG ADD COLUMN serviceMaintenanceId INTEGER DEFAULT 0 ;");
                database.execSQL("CREATE TABLE IF NOT EXISTS serviceMaintenance(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , flueType TEXT , highOrStandardEfficiency TEXT , rentedAccommodation INTEGER , typeOfWork TEXT , tightnessTest INTEGER , equipotentialBonding INTEGER , fullStripClean INTEGER , FlueIntegrityCheck TEXT , FlueIntegrityCheckCO TEXT , initialCOCO2 TEXT , finalCOCO2 TEXT , lowFireRatio TEXT , lowFireCO TEXT , lowFireCO2 TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireRatio TEXT , highFireCO TEXT , highFireCO2 TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , ventilationCorrect INTEGER , ventilationCorrectText TEXT , satisfactoryFlueFlowCheck INTEGER , satisfactoryFlueFlowCheckText TEXT , satisfactorySpillageTest INTEGER , satisfactorySpillageTestText TEXT , chimneyTerminationCorrect INTEGER , chimneyTerminationCorrectText TEXT , safetyDevicesCorrect INTEGER , safetyDevicesCorrectText TEXT , operatingPressure TEXT , operatingPressureText TEXT , isOperatingPressure INTEGER DEFAULT 1 , operatingPressure2 TEXT , operatingPressureText2 TEXT , isOperatingPressure2 INTEGER DEFAULT 1 , talvoBex TEXT , talvoBexNet TEXT , talvoBexGross TEXT , talvoBexText TEXT , burnersInjectors INTEGER , burnersInjectorsText TEXT , ignitionFlamePicture INTEGER , ignitionFlamePictureText TEXT , heatExchanger INTEGER , heatExchangerText TEXT , electricalConnection INTEGER , electricalConnectionText TEXT , applianceSystemControls INTEGER , applianceSystemControlsText TEXT , fans INTEGER , fansText TEXT , seals INTEGER , sealsText TEXT , firePlaceCatchmentSpace INTEGER , firePlaceCatchmentSpaceText TEXT , closurePlate INTEGER , closurePlateText TEXT , locationStability INTEGER , locationStabilityText TEXT , returnAir INTEGER , returnAirText TEXT , applianceSafeToUse INTEGER , applianceSafeToUseText TEXT , nextDueBy TEXT , nextDueByUnix INTEGER , hasGarriTo INTEGER DEFAULT 0, engineersNotes TEXT , receivedBy TEXT , receivedDate TEXT , issuedBy TEXT , issuedDate TEXT ) ");
                database.execSQL("CREATE INDEX IF NOT EXISTS serviceMaintenance_customerId  ON serviceMaintenance(customerId); ");
                database.execSQL("CREATE INDEX IF NOT EXISTS serviceMaintenance_installationId  ON serviceMaintenance(installationId); ");
                database.execSQL("DROP TRIGGER IF EXISTS log_delete;");
                // Here the serviceMaintenance delete matches _id to OLD.adviceNoticeId; the body
                // installed by step 163 keeps that, and step 168 changes it to
                // OLD.serviceMaintenanceId.
                database.execSQL("CREATE TRIGGER log_delete  BEFORE DELETE ON LOG FOR EACH ROW BEGIN  DELETE from warningNotices WHERE _id = OLD.warningNoticeId ;  DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ;  DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ;  DELETE from CP20 WHERE id = OLD.CP20Id ;  DELETE from adviceNotices WHERE _id = OLD.adviceNoticeId ;  DELETE from serviceMaintenance WHERE _id = OLD.adviceNoticeId ;  END ");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 136 && newVersion >= 136) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN notesEmailSubjectText TEXT ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN notesEmailBodyText TEXT ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 137 && newVersion >= 137) {
            try {
                // Adds a company column spelled visuualInspectionId, starting at 1; queries must
                // use that spelling to reach it.
                database.execSQL("ALTER TABLE company ADD COLUMN visuualInspectionId INTEGER DEFAULT 1;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 138 && newVersion >= 138) {
            try {
                // serviceMaintenance made by step 134 or 188 already has these columns, as it has
                // those that steps 139 to 184 add to it, so on such tables these ALTERs end in
                // their catch.
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN nextDueBy TEXT;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN nextDueByUnix INTEGER;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 139 && newVersion >= 139) {
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN engineersNotes TEXT;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 140 && newVersion >= 140) {
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN isOperatingPressure INTEGER DEFAULT 1;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 141 && newVersion >= 141) {
            try {
                // CP17Detail is created with applianceServiced, so on such tables this ALTER fails
                // into the catch.
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN applianceServiced INTEGER DEFAULT 0;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 142 && newVersion >= 142) {
            try {
                database.execSQL("ALTER TABLE company ADD COLUMN nextCP17ID INTEGER DEFAULT 1;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 143 && newVersion >= 143) {
            try {
                // Four CP17Header columns that step 90's CREATE already has; one try, so the first
                // failure skips the rest.
                database.execSQL("ALTER TABLE CP17Header ADD COLUMN installationLineDiagramCurrent INTEGER ;");
                database.execSQL("ALTER TABLE CP17Header ADD COLUMN warningNotice INTEGER ;");
                database.execSQL("ALTER TABLE CP17Header ADD COLUMN warningNoticeLabels INTEGER ;");
                database.execSQL("ALTER TABLE CP17Header ADD COLUMN responsiblePerson INTEGER ;");

            } catch (SQLException e) {
            }

        }
        if(oldVersion < 143 && newVersion >= 143) {
            try {
                // Kept in its own block with the same gate so LOG.CP17Id is added even when the
                // CP17Header ALTERs above fail.
                database.execSQL("ALTER TABLE LOG ADD COLUMN CP17Id INTEGER ;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 144 && newVersion >= 144) {
            try {
                database.execSQL("ALTER TABLE CP17Header ADD COLUMN engineersNotes TEXT ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 145 && newVersion >= 145) {
            try {
                // LOG stores coordinates as TEXT, whereas customers and installationAddress use
                // REAL with default 0.
                database.execSQL("ALTER TABLE LOG ADD COLUMN latitude TEXT ;");
                database.execSQL("ALTER TABLE LOG ADD COLUMN longitude TEXT ;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 146 && newVersion >= 146) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN allowGPS INTEGER DEFAULT 0 ;");
                // allowGPS defaults to 0 and gpsAccuracy to 100 for existing settings rows.
                database.execSQL("ALTER TABLE settings ADD COLUMN gpsAccuracy INTEGER DEFAULT 100 ;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 147 && newVersion >= 147) {
            try {
                // Turns NULL serials on acs into empty strings, so after this step existing acs
                // rows compare with = '' rather than IS NULL; rows already holding text are
                // untouched.
                String sql = "UPDATE acs SET serialNumber = '' WHERE serialNumber IS NULL";
                database.execSQL(sql);
            } catch (SQLException e) {
                //update failed
            }

        }

        if(oldVersion < 148 && newVersion >= 148) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN defaultReceipt INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN NICEICNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 149 && newVersion >= 149) {
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN FlueIntegrityCheck TEXT ;");

            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 150 && newVersion >= 150) {
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireRatio TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireCO TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireCO2 TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireRatio TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireCO TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireCO2 TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 151 && newVersion >= 151) {
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN operatingPressure2 TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN operatingPressureText2 TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN isOperatingPressure2 INTEGER DEFAULT 1 ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN talvoBex TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN talvoBexText TEXT ;");

            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 152 && newVersion >= 152) {
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN FlueIntegrityCheckCO TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 153 && newVersion >= 153) {
            try {
                database.execSQL("ALTER TABLE CP20 ADD COLUMN flueIntegrityCheckCO TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 154 && newVersion >= 154) {
            try {
                // These eleven ALTERs share one try, so the first column already present skips
                // every later one.
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN operatingPressure2 TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN operatingPressureUnit2 TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN flueIntegrityO2 TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN flueIntegrityCO TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireRatio TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireCO TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireCO2 TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireRatio TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireCO TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireCO2 TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN sweepTest INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
                //column update failed
            }

        }

        if(oldVersion < 155 && newVersion >= 155) {
            try {
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN visualInspection INTEGER DEFAULT -1 ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 156 && newVersion >= 156) {
            try {
                // Drops CP17Detail with all its rows and indexes, then recreates it from the same
                // definition as step 90, so the index names are free to be created again.
                database.execSQL("DROP TABLE IF EXISTS CP17Detail");
                database.execSQL("CREATE TABLE CP17Detail(_id integer primary key autoincrement, CP17HeaderId INTEGER , lineNumber INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , highOrStandardEfficiency TEXT , flueType TEXT , talvoBexNet TEXT , talvoBexGross TEXT , flueIntegrityO2 TEXT , flueIntegrityCO TEXT , lowFireRatio TEXT , lowFireCO2 TEXT , lowFireCO TEXT , highFireRatio TEXT , highFireCO2 TEXT , highFireCO TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , sweepTest INTEGER DEFAULT 0 , visualInspection INTEGER DEFAULT 0 , operatingPressure TEXT , operatingInletPressure1 TEXT , operatingInletPressure2 TEXT , safetyDevices INTEGER , ventilationProvision INTEGER , visualConditionOfFlue INTEGER , fluePerformanceFlowFlue INTEGER , fluePerformanceSpillage INTEGER , applianceSafe INTEGER , applianceServiced INTEGER , faultsNotes TEXT , remedialAction TEXT , warningNoticeFixed INTEGER DEFAULT 0 ) ");


                database.execSQL("CREATE INDEX CP17Detail_CP17HeaderId  ON CP17Detail(CP17HeaderId); ");
                database.execSQL("CREATE INDEX CP17Detail_lineNumber  ON CP17Detail(lineNumber); ");


            } catch (SQLException e) {
                //table update failed
            }

        }
        if(oldVersion < 157 && newVersion >= 157) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN turnOffWakeLock INTEGER DEFAULT 0 ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 158 && newVersion >= 158) {
            try {
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highOrStandardEfficiency TEXT;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 159 && newVersion >= 159) {
            try {
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN operatingPressure3 TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN operatingPressureUnit3 TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 160 && newVersion >= 160) {
            try {
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN highOrStandardEfficiency TEXT;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 161 && newVersion >= 161) {
            try {
                database.execSQL("ALTER TABLE settings ADD COLUMN gasSafetyLicenseNumber TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 162 && newVersion >= 162) {
            try {
                // Same drop and recreate as step 156; any CP17Detail rows written in between are
                // deleted.
                database.execSQL("DROP TABLE IF EXISTS CP17Detail");
                database.execSQL("CREATE TABLE CP17Detail(_id integer primary key autoincrement, CP17HeaderId INTEGER , lineNumber INTEGER , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , highOrStandardEfficiency TEXT , flueType TEXT , talvoBexNet TEXT , talvoBexGross TEXT , flueIntegrityO2 TEXT , flueIntegrityCO TEXT , lowFireRatio TEXT , lowFireCO2 TEXT , lowFireCO TEXT , highFireRatio TEXT , highFireCO2 TEXT , highFireCO TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , sweepTest INTEGER DEFAULT 0 , visualInspection INTEGER DEFAULT 0 , operatingPressure TEXT , operatingInletPressure1 TEXT , operatingInletPressure2 TEXT , safetyDevices INTEGER , ventilationProvision INTEGER , visualConditionOfFlue INTEGER , fluePerformanceFlowFlue INTEGER , fluePerformanceSpillage INTEGER , applianceSafe INTEGER , applianceServiced INTEGER , faultsNotes TEXT , remedialAction TEXT , warningNoticeFixed INTEGER DEFAULT 0 ) ");


                database.execSQL("CREATE INDEX CP17Detail_CP17HeaderId  ON CP17Detail(CP17HeaderId); ");
                database.execSQL("CREATE INDEX CP17Detail_lineNumber  ON CP17Detail(lineNumber); ");


            } catch (SQLException e) {
                //table update failed
            }

        }
        if(oldVersion < 163 && newVersion >= 163) {
            try {
                database.execSQL("DROP TRIGGER IF EXISTS log_delete;");
                // Adds CP17Header and CP17Detail deletes keyed on OLD.CP17Id to log_delete.
                database.execSQL("CREATE TRIGGER log_delete  BEFORE DELETE ON LOG FOR EACH ROW BEGIN  DELETE from warningNotices WHERE _id = OLD.warningNoticeId ;  DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ;  DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ;  DELETE from CP20 WHERE id = OLD.CP20Id ;  DELETE from CP17Header WHERE _id = OLD.CP17Id ;  DELETE from CP17Detail WHERE CP17HeaderId = OLD.CP17Id ;  DELETE from adviceNotices WHERE _id = OLD.adviceNoticeId ;  DELETE from serviceMaintenance WHERE _id = OLD.adviceNoticeId ;  END ");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 164 && newVersion >= 164) {
            try {
                // acs from step 27 already has GCNumber and UUID; the first failure skips the
                // second.
                database.execSQL("ALTER TABLE acs ADD COLUMN GCNumber TEXT ;");
                database.execSQL("ALTER TABLE acs ADD COLUMN UUID TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 165 && newVersion >= 165) {
            try {
                // Rewrites logType only on LOG rows matched by the reportType test; all other rows
                // keep their logType.
                String ADVICE_NOTICE_STRING_CONVERSION = "UPDATE LOG SET logType = 8 WHERE reportType = \"Advice Notice\"";
                database.execSQL(ADVICE_NOTICE_STRING_CONVERSION);
            } catch (SQLException e) {
            }


        }
        if(oldVersion < 166 && newVersion >= 166) {
            try {

                // CP20 and serviceMaintenance both have highOrStandardEfficiency from their
                // CREATEs; the CP20 failure comes first and skips the other.
                database.execSQL("ALTER TABLE CP20 ADD COLUMN highOrStandardEfficiency TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highOrStandardEfficiency TEXT ;");

            } catch (SQLException e) {
                //column update failed
            }

        }

        if(oldVersion < 167 && newVersion >= 167) {
            try {

                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN talvoBexNet TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN talvoBexGross TEXT ;");

            } catch (SQLException e) {
                //column update failed
            }

        }

        if(oldVersion < 168 && newVersion >= 168) {
            try {
                // Creates the table from ImportExportSchema's SQL and seeds one row in
                // importExportCsv; inserting NULL into the integer primary key lets SQLite assign
                // the id. If the CREATE fails because the table exists, the seed insert and the
                // trigger rebuild below are skipped.
                database.execSQL(ImportExportSchema.CREATE_IMPORT_EXPORT_TABLE_SQL);
                database.execSQL("INSERT INTO importExportCsv(_id) values (null);");

                database.execSQL("DROP TRIGGER IF EXISTS log_delete;");
                // log_delete now matches serviceMaintenance by OLD.serviceMaintenanceId, the LOG
                // column added in step 134.
                database.execSQL("CREATE TRIGGER log_delete  BEFORE DELETE ON LOG FOR EACH ROW BEGIN  DELETE from warningNotices WHERE _id = OLD.warningNoticeId ;  DELETE from CP12Header WHERE _id = OLD.CP12HeaderId ;  DELETE from CP12Detail WHERE CP12HeaderId = OLD.CP12HeaderId ;  DELETE from CP20 WHERE id = OLD.CP20Id ;  DELETE from CP17Header WHERE _id = OLD.CP17Id ;  DELETE from CP17Detail WHERE CP17HeaderId = OLD.CP17Id ;  DELETE from adviceNotices WHERE _id = OLD.adviceNoticeId ;  DELETE from serviceMaintenance WHERE _id = OLD.serviceMaintenanceId ;  END ");
            } catch (SQLException e) {
            }
        }

        if(oldVersion < 169 && newVersion >= 169) {
            try {

                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN hasGarriTo INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE CP20 ADD COLUMN hasGarriTo INTEGER DEFAULT 0 ;");
            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 170 && newVersion >= 170) {
            try {

                // CP12Header and CP17Header are created with hasGarriTo; CP12Header comes first,
                // so its failure also skips the CP17Header ALTER.
                database.execSQL("ALTER TABLE CP12Header ADD COLUMN hasGarriTo INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE CP17Header ADD COLUMN hasGarriTo INTEGER DEFAULT 0 ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 171 && newVersion >= 171) {
            try {

                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN oldSerialNumber TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN GCNumber TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 172 && newVersion >= 172) {
            try {

                database.execSQL("ALTER TABLE acs ADD COLUMN oldSerialNumber TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 173 && newVersion >= 173) {
            try {

                database.execSQL("ALTER TABLE LOG ADD COLUMN oldSerialNumber TEXT ;");
                database.execSQL("ALTER TABLE LOG ADD COLUMN GCNumber TEXT ;");


            } catch (SQLException e) {
                //column update failed
            }

        }
        if(oldVersion < 174 && newVersion >= 174) {
            try {
                // Step 174 gives every ALTER its own try, so a table that already has one column,
                // or does not exist, does not stop the rest.
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN oldSerialNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN GCNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE adviceNotices ADD COLUMN oldSerialNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE adviceNotices ADD COLUMN GCNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE CP20 ADD COLUMN oldSerialNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE CP20 ADD COLUMN GCNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN oldSerialNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN GCNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE serviceReport ADD COLUMN oldSerialNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE serviceReport ADD COLUMN GCNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN oldSerialNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
            try {
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN GCNumber TEXT ;");
            } catch (SQLException e) {
                //column update failed
            }
        }//endOf174
        if(oldVersion < 175 && newVersion >= 175) {
            try {
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN talvoBexNet TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN talvoBexGross TEXT ;");
            } catch (SQLException e) {
            }

        }
        if(oldVersion < 176 && newVersion >= 176) {
            try {
                // Fills acs.UUID for rows where it is empty or NULL; only SQLException is caught
                // here.
                assignAcsUuids(database);

            } catch (SQLException e) {
                //update failed
            }

        }
        if(oldVersion < 177 && newVersion >= 177) {
            try {
                // Each table's UUID ALTER has its own try, since most of these tables, including
                // CP12Detail, CP20 and serviceMaintenance, are created with UUID already.
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE tempCP20 ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE CP20 ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE LOG ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }

            try {
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE serviceReport ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
            try {
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN UUID TEXT ;");
            } catch (SQLException e) {
            }
        }
        if(oldVersion < 178 && newVersion >= 178){
            try{
                // Repeats a step 174 ALTER under a later gate; it succeeds only where the column
                // is still missing.
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN oldSerialNumber TEXT ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 179 && newVersion >= 179){
            try{
                database.execSQL("ALTER TABLE warningNotices ADD COLUMN GCNumber TEXT ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 180 && newVersion >= 180){
            try{
                database.execSQL("ALTER TABLE adviceNotices ADD COLUMN UUID TEXT ;") ;
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 181 && newVersion >= 181){
            try{
                database.execSQL("ALTER TABLE FGA ADD COLUMN broadcastName TEXT ;") ;
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 182 && newVersion >= 182){
            try{
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireNO TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireNox TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireNO TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireNox TEXT ;");
            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 183 && newVersion >= 183){
            try{
                database.execSQL("ALTER TABLE settings ADD COLUMN reportCO2Units INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN reportNOXUnits INTEGER DEFAULT 0 ;");
                database.execSQL("ALTER TABLE settings ADD COLUMN reportAskNOX INTEGER DEFAULT 0 ;");
            }catch (SQLException e){
                //column already added
            }
        }

        if(oldVersion < 184 && newVersion >= 184){

            try{
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireNOmg TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN lowFireNoxmg TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireNOmg TEXT ;");
                database.execSQL("ALTER TABLE serviceMaintenance ADD COLUMN highFireNoxmg TEXT ;");
            }catch (SQLException e ){

            }

        }


        if(oldVersion < 185 && newVersion >= 185){
            try{
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireNO TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireNox TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireNO TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireNox TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireNOmg TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN lowFireNoxmg TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireNOmg TEXT ;");
                database.execSQL("ALTER TABLE CP12Detail ADD COLUMN highFireNoxmg TEXT ;");

            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 186 && newVersion >= 186){
            try{
                // Concatenation builds one ALTER statement; showNOxOnGSR and showNOxOnSMR default
                // to 1 for existing settings rows.
                database.execSQL("ALTER TABLE settings" +
                        " ADD COLUMN " + "showNOxOnGSR" + " INTEGER DEFAULT 1 ;");
                database.execSQL("ALTER TABLE settings" +
                        " ADD COLUMN " + "showNOxOnSMR" + " INTEGER DEFAULT 1 ;");

            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 187 && newVersion >= 187){
            try{
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN lowFireNO TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN lowFireNox TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN highFireNO TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN highFireNox TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN lowFireNOmg TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN lowFireNoxmg TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN highFireNOmg TEXT ;");
                database.execSQL("ALTER TABLE CP17Detail ADD COLUMN highFireNoxmg TEXT ;");

            }catch (SQLException e){
                //column already added
            }
        }

        if(oldVersion < 188 && newVersion >= 188){
            try{

                // IF NOT EXISTS on the table and both indexes lets this succeed whether or not
                // step 134 made them, so serviceMaintenance exists after this step even where step
                // 134's try stopped before its CREATE.
                database.execSQL("CREATE TABLE IF NOT EXISTS serviceMaintenance(_id integer primary key autoincrement, customerId INTEGER DEFAULT 0 , installationId INTEGER DEFAULT 0 , location TEXT , applianceType TEXT , make TEXT , model TEXT , serialNumber TEXT , oldSerialNumber TEXT , GCNumber TEXT , UUID TEXT , flueType TEXT , highOrStandardEfficiency TEXT , rentedAccommodation INTEGER , typeOfWork TEXT , tightnessTest INTEGER , equipotentialBonding INTEGER , fullStripClean INTEGER , FlueIntegrityCheck TEXT , FlueIntegrityCheckCO TEXT , initialCOCO2 TEXT , finalCOCO2 TEXT , lowFireRatio TEXT , lowFireCO TEXT , lowFireCO2 TEXT , lowFireNO TEXT , lowFireNox TEXT , lowFireNOmg TEXT , lowFireNoxmg TEXT , highFireRatio TEXT , highFireCO TEXT , highFireCO2 TEXT , highFireNO TEXT , highFireNox TEXT , highFireNOmg TEXT , highFireNoxmg TEXT , ventilationCorrect INTEGER , ventilationCorrectText TEXT , satisfactoryFlueFlowCheck INTEGER , satisfactoryFlueFlowCheckText TEXT , satisfactorySpillageTest INTEGER , satisfactorySpillageTestText TEXT , chimneyTerminationCorrect INTEGER , chimneyTerminationCorrectText TEXT , safetyDevicesCorrect INTEGER , safetyDevicesCorrectText TEXT , operatingPressure TEXT , operatingPressureText TEXT , isOperatingPressure INTEGER DEFAULT 1 , operatingPressure2 TEXT , operatingPressureText2 TEXT , isOperatingPressure2 INTEGER DEFAULT 1 , talvoBex TEXT , talvoBexNet TEXT , talvoBexGross TEXT , talvoBexText TEXT , burnersInjectors INTEGER , burnersInjectorsText TEXT , ignitionFlamePicture INTEGER , ignitionFlamePictureText TEXT , heatExchanger INTEGER , heatExchangerText TEXT , electricalConnection INTEGER , electricalConnectionText TEXT , applianceSystemControls INTEGER , applianceSystemControlsText TEXT , fans INTEGER , fansText TEXT , seals INTEGER , sealsText TEXT , firePlaceCatchmentSpace INTEGER , firePlaceCatchmentSpaceText TEXT , closurePlate INTEGER , closurePlateText TEXT , locationStability INTEGER , locationStabilityText TEXT , returnAir INTEGER , returnAirText TEXT , applianceSafeToUse INTEGER , applianceSafeToUseText TEXT , nextDueBy TEXT , nextDueByUnix INTEGER , hasGarriTo INTEGER DEFAULT 0, engineersNotes TEXT , receivedBy TEXT , receivedDate TEXT , issuedBy TEXT , issuedDate TEXT ) ");
                database.execSQL("CREATE INDEX IF NOT EXISTS serviceMaintenance_customerId  ON serviceMaintenance(customerId); ");
                database.execSQL("CREATE INDEX IF NOT EXISTS serviceMaintenance_installationId  ON serviceMaintenance(installationId); ");

            }catch (SQLException e){
                //table already added
            }
        }
        if(oldVersion < 189 && newVersion >= 189){
            try{
                database.execSQL("ALTER TABLE settings" +
                " ADD COLUMN " + "useOldStyleGSR" + " INTEGER DEFAULT 0 ;");


            }catch (SQLException e){
                //column already added
            }
        }

        if(oldVersion < 190 && newVersion >= 190){
            try{
                database.execSQL("ALTER TABLE settings" +
                        " ADD COLUMN " + "flueDraughtUnits" + " INTEGER DEFAULT 0 ;");


            }catch (SQLException e){
                //column already added
            }
        }
        if(oldVersion < 191 && newVersion >= 191){
            try{
                // On a CP12Header from step 21 or the ungated block both columns already exist;
                // the first failure also skips photoPath.
                database.execSQL("ALTER TABLE CP12Header" +
                        " ADD COLUMN " + "gasTightnessFinal" + " INTEGER DEFAULT -1 ;");

                database.execSQL("ALTER TABLE CP12Header" +
                        " ADD COLUMN " + "photoPath" + " TEXT ;");

            }catch (SQLException e){
                //column already added
            }
        }

        if(oldVersion < 192 && newVersion >= 192){
           try{

               // The two settings ALTERs sit after six CP12 ALTERs in the same try, so they run
               // only when all six succeed; CP12 tables from step 21 or the ungated block already
               // have those CP12 columns.
               database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coSmokeFittedTitle INTEGER DEFAULT 0 ;");
               database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coSmokeWorkingTitle INTEGER DEFAULT 0 ;");

               database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coAlarmFittedTitle INTEGER DEFAULT 0 ;");
               database.execSQL("ALTER TABLE CP12Detail ADD COLUMN coAlarmWorkingTitle INTEGER DEFAULT 0 ;");

               database.execSQL("ALTER TABLE CP12Header ADD COLUMN gasTightnessMbar TEXT ;");
               database.execSQL("ALTER TABLE CP12Header ADD COLUMN gasTightnessFinalMbar TEXT ;");

               database.execSQL("ALTER TABLE settings" +
                       " ADD COLUMN " + "advancedCP12HeatSmokeCOAlarms" + " INTEGER DEFAULT 0 ;");

               database.execSQL("ALTER TABLE settings" +
                       " ADD COLUMN " + "advancedCP12TightnessTest" + " INTEGER DEFAULT 0 ;");


           }catch (SQLException e){
                              //column already added
           }
       }
        if(oldVersion < 193 && newVersion >= 193){
            try{

                // Table and index SQL come from AlarmsTable; all four share one try, so an
                // existing table skips the three indexes.
                database.execSQL(AlarmsTable.createTableSql);
                database.execSQL(AlarmsTable.createReportTypeIndexSql);
                database.execSQL(AlarmsTable.createReportIdIndexSql);
                database.execSQL(AlarmsTable.createAlarmOrderIndexSql);


            }catch (SQLException e){

            }
        }
        if(oldVersion < 194 && newVersion >= 194){
            try{
                database.execSQL("ALTER TABLE settings" +
                        " ADD COLUMN " + "cp12RoomAlarms" + " INTEGER DEFAULT 0 ;");


            }catch (SQLException e){
                //column already added
            }
        }

        // Ungated final step on every call that gets this far: sets restoreToPlayStoreComplete to
        // 1 on the company row with _id 1. With no such row nothing changes, and an error such as
        // a missing column is ignored.
        try{
            database.execSQL("UPDATE company SET restoreToPlayStoreComplete = 1 WHERE _id = 1;");
        }catch (SQLException e){

        }
    }
        /**
     * gives every appliance whose UUID is empty or missing a new random UUID
     * @param database database instance
     */

    public final void assignAcsUuids(SQLiteDatabase database) {
        // Selects ids of acs rows whose UUID is the empty string, bound as the single argument, or
        // NULL; rows holding any other text are left alone, so a second call finds nothing to
        // change.
        Cursor cursor = database.rawQuery("SELECT _id FROM acs " +
                        "WHERE UUID = ? OR UUID IS NULL",
                new String[]{""});
        ContentValues cv;

        // The null check skips the loop for a null cursor, and an empty result updates no rows.
        while (cursor != null && cursor.moveToNext()){
            cv = new ContentValues();
            // Each row gets its own random UUID as a 36-character hyphenated string, so updated
            // rows do not share a value in practice.
            cv.put("UUID", UUID.randomUUID().toString());

            // Updates only the single row whose _id came from column 0 of the cursor.
            database.update("acs",
                    cv,
                    "_id = ? ",
                    new String[]{String.valueOf(cursor.getLong(0))});
        }

        cursor.close();
    }



}
