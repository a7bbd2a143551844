/*
 * Exercises ReportUtils.generateReport under Robolectric. Each test inserts a LOG row holding an
 * analyser XML message for the customer created in setUp. It generates the report, then reads the
 * PDF from the customer's folder and searches the text drawn on it. setUp resets the database,
 * marks storage mounted and loads settings before inserting the customer. tearDown resets the
 * database again. pdfText checks the file's header and end marker, inflates each content stream it
 * can and decodes the hex text runs into lines.
 */
package app.boiler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import app.database.DatabaseHelper;
import app.resources.AppSettings;

import com.zenmelor.sprintmobile.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** generateReport: a LOG row's analyser message becomes the PDF of its report in the customer's folder. */
@RunWith(RobolectricTestRunner.class)
public class GenerateReportTest {

    /**
     * Device header that every message begins with; the constants below append one log element and
     * the closing FGA_Message tag. The calibration_due line must keep this exact text, with its
     * leading space and newline, because the undated test removes it with String.replace.
     */
    private static final String DEVICE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\n"
            + "<FGA_Message>\n"
            + "<Device_descriptor\n instrument=\"FGA\"\n manufacturer=\"Example Instruments\"\n model=\"SprintV3\"\n"
            + " software_version=\"3.2\"\n software_issue=\"1.03\"\n serial_number=\"V300AMD0004\"\n"
            + " calibration_due=\"29/05/2030\"\n owner_line1=\"Sample Heating\"\n owner_line2=\"Mob: 01632 960 123\"/>\n";

    /**
     * Flue gas message whose efficiency of 88.5 in NetHE units and fuel type are values the first
     * test searches for.
     */
    private static final String FLUE_GAS = DEVICE
            + "<Flue_log_i200\n time=\"16:35\"\n date=\"10/12/2013\"\n log_id=\"14\"\n fuel_type=\"Natural gas\">\n"
            + "<V3_Readings\n O2=\"4.2\"\n CO=\"12\"\n CO2=\"9.3\"\n CO_CO2_ratio=\"0.0013\"\n pressure=\"20.10\"\n"
            + " temperature_net=\"148\"\n temperature_flue=\"168\"\n temperature_inlet=\"20\"\n temperature_dewpt=\"55\"\n"
            + " efficiency=\"88.5\"\n efficiency_units=\"NetHE\"\n excess_air=\"25.0\"/>\n"
            + "<V5_Readings\n NO=\"15\"\n NOx=\"18\"\n NO_mgperm3=\"20\"\n NOx_mgperm3=\"37\"/>\n"
            + "</Flue_log_i200>\n</FGA_Message>";

    /**
     * The let-by stage passed, so the later stabilisation and tightness stages are expected in the
     * report; -0.05 is the difference the test looks for.
     */
    private static final String LET_BY = DEVICE
            + "<Pressure_log\n time=\"09:10\"\n date=\"11/12/2013\"\n log_id=\"15\"\n result=\"PASSED\">\n"
            + "<Let-by\n pressure_start=\"20.50\"\n pressure_end=\"20.40\"\n pressure_diff=\"-0.10\"\n duration=\"1:00\"\n result=\"PASSED\"/>\n"
            + "<Stabilisation\n pressure_start=\"20.40\"\n pressure_end=\"20.35\"\n pressure_diff=\"-0.05\"\n duration=\"1:00\"\n result=\"PASSED\"/>\n"
            + "<Tightness\n pressure_start=\"20.35\"\n pressure_end=\"20.30\"\n pressure_diff=\"-0.05\"\n duration=\"2:00\"\n result=\"PASSED\"/>\n"
            + "</Pressure_log>\n</FGA_Message>";

    /**
     * Uses carriage returns and tabs and its own device element, so the report code is expected to
     * parse that layout too. passed="false" is expected to print as FAILED.
     */
    private static final String INSPECTION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r"
            + "<!DOCTYPE FGA_Message SYSTEM \"FGA_Message.dtd\">\r<FGA_Message>\r"
            + "\t<Device_descriptor\r\t\tinstrument=\"Sprint Mobile\"\r\t\tmanufacturer=\"Example Instruments\"\r"
            + "\t\tsoftware_version=\"2.1.25\"\r\t\tserial_number=\"V300AMD0004\"\r\t\tcalibration_due=\"29/05/2030\"/>\r"
            + "\t<visual_inspection\r\t\tdate=\"12/12/2013\"\r\t\ttime=\"10:00\"\r\t\tlog_id=\"3\"\r\t\tpassed=\"false\"/>\r"
            + "</FGA_Message>";

    private SQLiteDatabase db;
    private long customerId;

    @Before
    public void setUp() throws Exception {
        // Resetting first gives each test the same empty tables whatever ran before.
        TestSupport.resetDatabase();
        // Storage is marked mounted before settings load and before any report is written, since
        // reports go to folders under AppSettings directories.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        db = DatabaseHelper.getInstance(TestSupport.app()).getWritableDatabase();
        AppSettings.load(TestSupport.app());
        ContentValues customer = new ContentValues();
        customer.put("customerName", "Alice Example");
        customer.put("addressType", "Home");
        customer.put("homeAddress1", "1 Example Street");
        customer.put("homePostcode", "EX1 1AA");
        // This reference matches the LOG rows' reference, which the export test expects at the
        // start of the exported file name.
        customer.put("reference", "REF-7");
        customerId = db.insert("customers", null, customer);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Inserts a LOG row for the customer from setUp, with fixed log number, date, time and
     * appliance details. reportType, pdfFile, xml and logType vary per test. pdfFile is the file
     * name the report is then looked for under. Returns the new row id passed to generateReport.
     */
    private long insertLog(String reportType, String pdfFile, String xml, int logType) {
        ContentValues log = new ContentValues();
        log.put("customerId", customerId);
        log.put("LogNo", 14);
        log.put("reportType", reportType);
        log.put("pdfFile", pdfFile);
        log.put("xml", xml);
        log.put("logType", logType);
        log.put("installationId", -1);
        log.put("date", "10/12/2013");
        log.put("time", "16:35");
        log.put("reference", "REF-7");
        log.put("location", "Kitchen");
        log.put("applianceType", "Boiler");
        log.put("make", "Baxi");
        log.put("model", "Duo-tec 28");
        log.put("serialNumber", "SN123");
        log.put("passed", 0);
        return db.insert("LOG", null, log);
    }

    private File customerFolder() {
        // The folder name comes from ReportUtils itself, so the tests follow whatever naming it
        // uses.
        return new File(AppSettings.rootDirectory, ReportUtils.getJobDirectoryName(TestSupport.app(), customerId));
    }

    /**
     * Checks that the file is a whole PDF (header and end-of-file marker) and returns the text
     * drawn on its pages, one line per text run.
     */
    public static String pdfText(File file) throws Exception {
        // The path is the failure message, so a missing report names the file that was expected.
        assertTrue(file.getPath(), file.isFile());
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Arrays.copyOf pads with zeros when the file is shorter than four bytes, so a tiny file
        // fails the check rather than throwing.
        assertArrayEquals("%PDF".getBytes(StandardCharsets.US_ASCII), Arrays.copyOf(bytes, 4));
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        // trim lets a trailing newline follow the end marker.
        assertTrue(raw.trim().endsWith("%%EOF"));
        StringBuilder text = new StringBuilder();
        // Searching again from start + 1 moves past the current match, so each keyword is visited
        // once.
        for (int start = raw.indexOf("stream\n"); start >= 0; start = raw.indexOf("stream\n", start + 1)) {
            Inflater inflater = new Inflater();
            // Data begins seven bytes after the match, the length of "stream\n". The inflater gets
            // the rest of the file and stops where the deflated data ends.
            inflater.setInput(bytes, start + 7, bytes.length - start - 7);
            // One mebibyte per stream: longer inflated content is cut short and only its first
            // part is searched.
            byte[] buffer = new byte[1 << 20];
            try {
                int n = inflater.inflate(buffer);
                text.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
            } catch (DataFormatException notDeflated) {
                // a stream that is not deflated (or the "endstream" keyword)
            }
            // end releases the inflater's native memory on every pass of the loop.
            inflater.end();
        }
        // the text is drawn as hex strings: <48656C6C6F> is "Hello"
        Matcher hex = Pattern.compile("<([0-9A-F]+)>").matcher(text);
        // each run on a line of its own, the first too
        StringBuilder decoded = new StringBuilder("\n");
        // The pattern matches only uppercase hex digits, so runs written in lowercase would be
        // skipped.
        while (hex.find()) {
            String digits = hex.group(1);
            // Each pair of digits becomes one Latin-1 character, and the i + 1 bound drops an odd
            // last digit. A run of 5 digits therefore gives 2 characters.
            for (int i = 0; i + 1 < digits.length(); i += 2) {
                decoded.append((char) Integer.parseInt(digits.substring(i, i + 2), 16));
            }
            // With a newline between runs, a search string spanning two runs matches only if it
            // includes that newline.
            decoded.append('\n');
        }
        return decoded.toString();
    }

    @Test
    public void flueGasLogWritesItsPdf() throws Exception {
        // logType 1 is used with the analyser messages here.
        long id = insertLog("Flue Gas Analysis", "Log 14 Flue Gas Analysis 10-12-2013 16-35.pdf", FLUE_GAS, 1);

        ReportUtils.generateReport(TestSupport.app(), id, "", "", false);

        String pdf = pdfText(new File(customerFolder(), "Log 14 Flue Gas Analysis 10-12-2013 16-35.pdf"));
        assertTrue(pdf.contains("Flue Gas Analysis"));
        assertTrue(pdf.contains("Natural gas"));
        assertTrue(pdf.contains("Efficiency NetHE"));
        assertTrue(pdf.contains("88.5"));
        // the analyser's serial number and calibration date sign the readings off
        assertTrue(pdf.contains("V300AMD0004"));
        assertTrue(pdf.contains("Alice Example"));
        // generateReport is expected to leave the report's title in AppSettings.reportTitle.
        assertEquals("Flue Gas Analysis", AppSettings.reportTitle);
    }

    @Test
    public void flueGasLogWithoutCalibrationDueStillWritesItsPdf() throws Exception {
        // Removing the attribute with its leading space and newline leaves the rest of the device
        // element well formed.
        String undated = FLUE_GAS.replace(" calibration_due=\"29/05/2030\"\n", "");
        long id = insertLog("Flue Gas Analysis", "undated.pdf", undated, 1);

        ReportUtils.generateReport(TestSupport.app(), id, "", "", false);

        String pdf = pdfText(new File(customerFolder(), "undated.pdf"));
        assertTrue(pdf.contains("88.5"));
        // The serial number is still expected even with no calibration date beside it.
        assertTrue(pdf.contains("V300AMD0004"));
    }

    @Test
    public void letByLogWritesItsPdf() throws Exception {
        long id = insertLog("Let-by & Tightness", "Log 15 Let-by 11-12-2013 09-10.pdf", LET_BY, 1);

        ReportUtils.generateReport(TestSupport.app(), id, "", "", false);

        String pdf = pdfText(new File(customerFolder(), "Log 15 Let-by 11-12-2013 09-10.pdf"));
        // The expected heading capitalises "By", unlike the row's reportType.
        assertTrue(pdf.contains("Let-By & Tightness Report"));
        // both later stages are drawn after a passed let-by, each with its difference
        assertTrue(pdf.contains(" : PASSED"));
        assertTrue(pdf.contains("Tightness"));
        // Formatting with the default locale makes the expected text follow the test machine's
        // decimal separator.
        assertTrue(pdf.contains(String.format("%.2f", -0.05)));
    }

    @Test
    public void visualInspectionWritesItsPdf() throws Exception {
        // This message is paired with logType 10. The expected file name carries log_id 3 only
        // because pdfFile says so, while the row's LogNo stays 14.
        long id = insertLog("Visual Inspection", "Visual Inspection 3 12-12-2013 10-00.pdf", INSPECTION, 10);

        ReportUtils.generateReport(TestSupport.app(), id, "", "", false);

        String pdf = pdfText(new File(customerFolder(), "Visual Inspection 3 12-12-2013 10-00.pdf"));
        assertTrue(pdf.contains("Visual Inspection"));
        assertTrue(pdf.contains("FAILED"));
        assertTrue(pdf.contains("Alice Example"));
        // The address is expected to come from the customer row inserted in setUp.
        assertTrue(pdf.contains("1 Example Street"));
    }

    @Test
    public void messagesWithoutALogReportWriteNothing() {
        // a message cut short in the middle of an attribute
        String cut = FLUE_GAS.substring(0, FLUE_GAS.indexOf("CO2=") + 6);
        // indexOf("CO2=") + 6 keeps the attribute name, its opening quote and the first character
        // of the value. Every open element is therefore left unclosed.
        long id = insertLog("Flue Gas Analysis", "cut.pdf", cut, 1);
        try {
            // Any RuntimeException counts as the expected failure. fail throws AssertionError,
            // which is not a RuntimeException, so a report that wrongly succeeds is not swallowed.
            ReportUtils.generateReport(TestSupport.app(), id, "", "", false);
            fail("a message that does not parse has no report");
        } catch (RuntimeException expected) {
            // the log row stays, without its PDF
        }

        File folder = customerFolder();
        assertFalse(new File(folder, "cut.pdf").exists());
        // Only one LOG row was inserted, so a count of 1 shows the failure neither removed nor
        // added rows.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "LOG"));
    }

    @Test
    public void exportCopiesThePdfIntoItsTypeFolder() throws Exception {
        ContentValues on = new ContentValues();
        on.put("importExportEnabled", 1);
        // Export is switched on in row 1 of importExportCsv before generating, so the report is
        // also copied to the export folder.
        db.update("importExportCsv", on, "_id = 1", null);
        long id = insertLog("Operating Pressure", "Log 16 Operating Pressure.pdf", DEVICE
                + "<Pressure_log time=\"16:35\" date=\"10/12/2013\" log_id=\"16\" result=\"PASSED\">\n"
                + "<Operating_Press pressure=\"20.9\" duration=\"2:00\"/>\n</Pressure_log>\n</FGA_Message>", 1);

        ReportUtils.generateReport(TestSupport.app(), id, "", "", false);

        File written = new File(customerFolder(), "Log 16 Operating Pressure.pdf");
        assertTrue(pdfText(written).contains("Operating Pressure Report"));
        // {USER_DEFINED} {REPORT_DATE_TIME} {REPORT_ID}: the log's reference, date and time, and id
        File exported = new File(AppSettings.appDirectory, "Export/Operating Pressure/REF-7 10-12-2013 16-35 " + id + ".pdf");
        // The exported file must hold exactly the bytes of the PDF written to the customer's
        // folder.
        assertArrayEquals(Files.readAllBytes(written.toPath()), Files.readAllBytes(exported.toPath()));
    }

    @Test
    public void roomAndAmbientCoLogsDrawTheirTables() throws Exception {
        // A FAILED_3 result with a peak of 42 is expected to print the dangerous CO message.
        long room = insertLog("Room Safety", "room.pdf", DEVICE
                + "<Room_log time=\"11:00\" date=\"12/12/2013\" log_id=\"5\" result=\"FAILED_3\" appliance=\"Boiler\""
                + " duration=\"15\" max_test_time=\"30\" min_test_time=\"15\" max_time_above=\"5\" peak_duration=\"2\">\n"
                + "<Room_CO allowed_peak=\"10\" peak=\"42\" peak_duration=\"2\" peakCO2=\"900\" avgCO=\"8\" avgCO2=\"700\"/>\n"
                + "<Reading CO=\"3\" CO2=\"650\"/>\n<Reading CO=\"42\" CO2=\"900\"/>\n</Room_log>\n</FGA_Message>", 1);
        // The second sample's avgCO2 is empty, and generation is still expected to succeed.
        // Starting at 23:50 with a 5:00 interval makes the samples cross midnight.
        long ambient = insertLog("Ambient Room", "ambient.pdf", DEVICE
                + "<Ambient_log date=\"12/12/2013\" time=\"23:50\" log_id=\"6\" duration=\"0 00:15:00\" interval=\"5:00\""
                + " reportedSamples=\"3\" totalSamples=\"3\" CO=\"0\" CO2=\"400\">\n"
                + "<Summary peakCO=\"4\" peakCO2=\"800\" avgCO=\"2\" avgCO2=\"600\"/>\n"
                + "<Ambient sample=\"1\" peakCO=\"1\" peakCO2=\"500\" avgCO=\"1\" avgCO2=\"450\"/>\n"
                + "<Ambient sample=\"2\" peakCO=\"4\" peakCO2=\"800\" avgCO=\"3\" avgCO2=\"\"/>\n"
                + "<Ambient sample=\"3\" peakCO=\"2\" peakCO2=\"600\" avgCO=\"2\" avgCO2=\"550\"/>\n"
                + "</Ambient_log>\n</FGA_Message>", 1);

        ReportUtils.generateReport(TestSupport.app(), room, "", "", false);
        ReportUtils.generateReport(TestSupport.app(), ambient, "", "", false);

        String roomPdf = pdfText(new File(customerFolder(), "room.pdf"));
        assertTrue(roomPdf.contains("ROOM SAFETY: Boiler (open flue)"));
        assertTrue(roomPdf.contains("FAILED: CO dangerously high"));
        // Building the expected text with formatMeasurement makes the test match whatever number
        // format the report applies.
        assertTrue(roomPdf.contains(ReportUtils.formatMeasurement("900")));
        String ambientPdf = pdfText(new File(customerFolder(), "ambient.pdf"));
        // samples are 5 minutes apart from the log's time; the day is printed when it changes
        assertTrue(ambientPdf.contains("23:55 12/12/13"));
        assertTrue(ambientPdf.contains("00:00 13/12/13"));
        assertTrue(ambientPdf.contains("00:05"));
    }

    @Test
    public void ambientLogWithCo2InEverySampleShowsItsCo2() throws Exception {
        // Same layout as the ambient log above, but every sample has an avgCO2. The summary
        // average 612 and peak 800 are expected in the PDF.
        long id = insertLog("Ambient Room", "ambient.pdf", DEVICE
                + "<Ambient_log date=\"12/12/2013\" time=\"10:00\" log_id=\"6\" duration=\"0 00:10:00\" interval=\"5:00\""
                + " reportedSamples=\"2\" totalSamples=\"2\" CO=\"0\" CO2=\"400\">\n"
                + "<Summary peakCO=\"4\" peakCO2=\"800\" avgCO=\"2\" avgCO2=\"612\"/>\n"
                + "<Ambient sample=\"1\" peakCO=\"1\" peakCO2=\"500\" avgCO=\"1\" avgCO2=\"450\"/>\n"
                + "<Ambient sample=\"2\" peakCO=\"4\" peakCO2=\"800\" avgCO=\"3\" avgCO2=\"550\"/>\n"
                + "</Ambient_log>\n</FGA_Message>", 1);

        ReportUtils.generateReport(TestSupport.app(), id, "", "", false);

        String pdf = pdfText(new File(customerFolder(), "ambient.pdf"));
        assertTrue(pdf.contains(ReportUtils.formatMeasurement("612")));
        assertTrue(pdf.contains(ReportUtils.formatMeasurement("800")));
    }
}
