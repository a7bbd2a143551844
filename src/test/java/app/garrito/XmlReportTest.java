/*
 * Feeds hand-written analyser XML to XmlReport and checks the rows buildRows returns, each
 * flattened by rows into its left column followed by its right column. The let-by message comes
 * from letBy, with the results of its first two stages varied. The flue message is tried with and
 * without its NO readings and under both values of the static NOx unit setting. A room log is
 * checked without any room CO readings. Because the unit setting is static, tearDown puts it back
 * to 0 after every test.
 */
package app.garrito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The display rows XmlReport builds from an analyser message, by report type. */
@RunWith(RobolectricTestRunner.class)
public class XmlReportTest {

    /**
     * Message opening shared by every test: the root element and a device descriptor whose serial
     * number appears as its own row.
     */
    private static final String HEAD = "<FGA_Message>\n<Device_descriptor serial_number=\"V300AMD0004\" "
            + "calibration_due=\"29/05/2030\" model=\"SprintV3\"/>\n";

    @After
    public void tearDown() {
        AppSettings.reportNOXUnits = 0;
    }

    private static List<String> rows(String xml) {
        XmlReport report = new XmlReport();
        report.parseXml(xml);
        List<String> rows = new ArrayList<>();
        for (Map<String, String> row : report.buildRows()) {
            rows.add(row.get("leftcol") + row.get("rightcol"));
        }
        return rows;
    }

    /**
     * The let-by result is used for both the log and its Let-by stage. The Let-by pressure_diff
     * and the Tightness pressure_start are not numbers, so both ways of taking the difference are
     * exercised.
     */
    private static String letBy(String letByResult, String stabilisationResult) {
        return HEAD + "<Pressure_log time=\"09:10\" date=\"11/12/2013\" log_id=\"15\" result=\"" + letByResult + "\">\n"
                + "<Let-by pressure_start=\"20.5\" pressure_end=\"20.25\" pressure_diff=\"?\" duration=\"1:00\" result=\""
                + letByResult + "\"/>\n"
                + "<Stabilisation pressure_start=\"20.25\" pressure_end=\"20.2\" pressure_diff=\"-0.05\" duration=\"1:00\" result=\""
                + stabilisationResult + "\"/>\n"
                + "<Tightness pressure_start=\"x\" pressure_end=\"20.1\" pressure_diff=\"-0.10\" duration=\"2:00\" result=\"PASSED\"/>\n"
                + "</Pressure_log>\n</FGA_Message>";
    }

    @Test
    public void letByRowsFollowTheStagesThatPassed() {
        // With start 20.5 and end 20.25, the Let-by difference is 20.25 - 20.5 = -0.25, formatted
        // the same locale-dependent way. Tightness keeps its sent -0.10 because its start is x.
        List<String> passed = rows(letBy("PASSED", "PASSED"));
        assertEquals("Report:Let-By", passed.get(0));
        assertTrue(passed.contains("Serial number: V300AMD0004"));
        // the difference is end minus start when both are numbers, else the one sent
        assertTrue(passed.contains("Pressure diff:" + String.format("%.2f", -0.25)));
        assertTrue(passed.contains("Stabilisation:PASSED"));
        assertTrue(passed.contains("Tightness:PASSED"));
        assertTrue(passed.contains("Pressure diff:-0.10"));
        assertEquals("Overall Result:PASSED", passed.get(passed.size() - 1));

        List<String> stabilisationFailed = rows(letBy("PASSED", "FAILED"));
        assertTrue(stabilisationFailed.contains("Stabilisation:FAILED"));
        assertFalse(stabilisationFailed.contains("Tightness:PASSED"));

        List<String> letByFailed = rows(letBy("FAILED", "PASSED"));
        assertFalse(letByFailed.contains("Stabilisation:PASSED"));
        // When let-by fails, neither later stage is reported, which removes ten rows from the
        // all-passed report.
        assertEquals(passed.size() - 10, letByFailed.size());
    }

    @Test
    public void flueGasNoRowsFollowTheUnitSetting() {
        String flue = HEAD + "<Flue_log_i200 time=\"16:35\" date=\"10/12/2013\" log_id=\"14\" fuel_type=\"Natural gas\">\n"
                + "<V3_Readings O2=\"4.2\" CO=\"12\" CO2=\"9.3\" CO_CO2_ratio=\"0.0013\" pressure=\"20.10\" "
                + "temperature_net=\"148\" temperature_flue=\"168\" efficiency=\"88.5\" efficiency_units=\"NetHE\" excess_air=\"25.0\"/>\n";
        String noReadings = "<V5_Readings NO=\"15\" NOx=\"18\" NO_mgperm3=\"20\" NOx_mgperm3=\"37\"/>\n";
        String end = "</Flue_log_i200>\n</FGA_Message>";

        // With reportNOXUnits at 0, the NO rows take the NO and NOx attributes; at 1 they take the
        // mg/m3 attributes instead.
        List<String> ppm = rows(flue + noReadings + end);
        assertEquals("Report:Flue Gas Analysis", ppm.get(0));
        assertTrue(ppm.contains("NO:15"));
        assertTrue(ppm.contains("NO\u2093:18"));

        AppSettings.reportNOXUnits = 1;
        List<String> mg = rows(flue + noReadings + end);
        assertTrue(mg.contains("NO:20"));
        assertTrue(mg.contains("NO\u2093:37"));

        List<String> withoutNo = rows(flue + end);
        // Leaving out the V5_Readings element drops exactly the two NO rows.
        assertEquals(ppm.size() - 2, withoutNo.size());
        assertFalse(withoutNo.contains("NO:"));
    }

    @Test
    public void roomLogWithoutRoomCoRowsShowTheLogFields() {
        // The Room_log element has attributes but no child readings, so every row after the header
        // comes from the log's own fields.
        List<String> rows = rows(HEAD + "<Room_log time=\"11:00\" date=\"12/12/2013\" log_id=\"5\" result=\"PASSED\""
                + " appliance=\"Boiler\" duration=\"15\" max_test_time=\"30\" min_test_time=\"15\" max_time_above=\"5\""
                + " peak_duration=\"2\">\n</Room_log>\n</FGA_Message>");
        assertEquals("Report:Room CO", rows.get(0));
        assertTrue(rows.contains("Appliance:Boiler"));
        assertTrue(rows.contains("Max test time:30"));
    }
}
