/*
 * Names a SQLite table of alarm rows and builds, once when the class loads, the statement that
 * creates it and three statements that index it. The SQL strings are assembled from the name
 * fields declared above them, so those names must be initialised first. Later assignments to the
 * name fields do not reach the strings already built.
 */
package app.database;

public class AlarmsTable {


    public static String tableName = "alarms";
    public static String idColumn = "_id";
    public static String alarmOrderColumn = "alarmOrder";
    public static String reportTypeColumn = "reportType";
    public static String reportIdColumn = "reportId";
    public static String locationColumn = "location";
    public static String coAlarmTypeColumn = "coAlarmType";
    public static String coAlarmWorkingColumn = "coAlarmWorking";
    public static String coAlarmFittedColumn = "coAlarmFitted";
    public static String coAlarmExpiryDateColumn = "coAlarmExpiryDate";
    public static String smokeHeatAlarmTypeColumn = "smokeHeatAlarmType";
    public static String smokeHeatAlarmWorkingColumn = "smokeHeatAlarmWorking";
    public static String smokeHeatAlarmFittedColumn = "smokeHeatAlarmFitted";
    public static String smokeHeatAlarmExpiryDateColumn = "smokeHeatAlarmExpiryDate";

    /**
     * Index names join table and column with an underscore, giving alarms_reportType here; with no
     * IF NOT EXISTS clause, running a statement when that index already exists makes SQLite report
     * an error.
     */
    public static String createReportTypeIndexSql = "CREATE INDEX " + tableName + "_" + reportTypeColumn +
            "  ON " + tableName + "(" + reportTypeColumn+"); ";

    public static String createReportIdIndexSql = "CREATE INDEX " + tableName + "_" + reportIdColumn +
            "  ON " + tableName + "(" + reportIdColumn+"); ";


    public static String createAlarmOrderIndexSql = "CREATE INDEX " + tableName + "_" + alarmOrderColumn +
            "  ON " + tableName + "(" + alarmOrderColumn+"); ";



    /**
     * _id is an autoincrementing key. Each INTEGER column takes 0 when an insert omits it, while
     * the TEXT columns, location and both expiry dates, have no default and stay null.
     */
    public static String createTableSql =  "CREATE TABLE "
            + tableName + "("
            + idColumn + " integer primary key autoincrement, "
            + alarmOrderColumn + " INTEGER DEFAULT 0 , "
            + reportTypeColumn + " INTEGER DEFAULT 0 , "
            + reportIdColumn + " INTEGER DEFAULT 0 , "
            + locationColumn + " TEXT , "
            + coAlarmTypeColumn + " INTEGER DEFAULT 0 , "
            + coAlarmFittedColumn + " INTEGER DEFAULT 0 , "
            + coAlarmWorkingColumn + " INTEGER DEFAULT 0 , "
            + coAlarmExpiryDateColumn + " TEXT ,  "
            + smokeHeatAlarmTypeColumn + " INTEGER DEFAULT 0 , "
            + smokeHeatAlarmFittedColumn + " INTEGER DEFAULT 0 , "
            + smokeHeatAlarmWorkingColumn + " INTEGER DEFAULT 0 , "
            + smokeHeatAlarmExpiryDateColumn + " TEXT );" ;
}
