/*
 * Turns one instrument log, given as an XML string, into public string fields. From those fields
 * it builds label/value rows for display and, when AppSettings.uploadEnabled is set, a growing URL
 * query string. parseXml first patches the raw text: it rewrites gas rate readings and, on Pro
 * devices, cuts the owner line attributes. It then walks the document with an XmlPullParser and
 * passes every start tag to parseElement, which copies the attributes of the tags it recognises
 * into fields, the two reading lists and queryBuilder. buildRows must run after parseXml, because
 * it picks its layout from the reportType left by the last report element. The getters return
 * parsed values, some with defaults for null, empty or placeholder values.
 */
package app.garrito;

import util.StringUtils;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import app.resources.AppSettings;

/**
 * Parsing, toString and every getter are synchronized on the instance, but buildRows,
 * addCommonRows, urlEncode and the public fields are reached without that lock. So the lock only
 * orders parseXml against the getters and toString, not against row building.
 */
public class XmlReport {

    //DEVICE ITEMS
    public String instrument;
    /**
     * These device fields, together with instrument above, are copied straight from
     * Device_descriptor attributes. Each is null when its attribute is missing, because
     * XmlPullParser.getAttributeValue returns null for an absent attribute.
     */
    public String manufacturer;
    public String model;
    public String softwareVersion;
    public String softwareIssue;
    public String serialNumber;
    public String calibrationDue;
    /**
     * On devices whose model starts with "Pro", parseXml deletes the text from owner_line1= up to
     * the end of its tag before parsing, so both owner lines are then read as null and uploaded as
     * empty strings.
     */
    public String ownerLine1;
    public String ownerLine2;

    // MAIN XML ITEMS
    public final List<Map<String, String>> reportRows = new ArrayList<Map<String, String>>(20);
    /**
     * Holds one ApplianceRecord for each Reading element that has a CO attribute. parseXml clears
     * it at the start of every parse, so it only ever holds the current document's readings.
     */
    public final List<ApplianceRecord> coReadings = new ArrayList<ApplianceRecord>(30);
    /**
     * Holds one AmbientSample for each Ambient element with a peakCO attribute. Unlike coReadings,
     * parseXml does not clear this list, so parsing a second document on the same instance appends
     * its samples after the first one's.
     */
    public final List<AmbientSample> ambientSamples = new ArrayList<AmbientSample>(30);

    // PRESSURE SAMPLES
    public String letByPressureDiff = "";
    /**
     * The let-by, stabilisation and tightness results start as empty strings and are only replaced
     * when their element carries a result attribute. That keeps the equals("PASSED") tests in
     * buildRows from meeting null even when the device leaves the attribute out.
     */
    public String letByResult = "";
    public String stabilisationPressureDiff = "";
    public String stabilisationResult = "";
    public String tightnessPressureDiff = "";
    public String tightnessResult = "";

    // READINGS SAMPLES
    public String xml;
    /**
     * The V5 values start empty and stay empty when the log has no V5_Readings element, which is
     * what buildRows checks before adding the NO rows.
     */
    public String nox = "";
    public String no = "";
    public String noMgPerM3 = "";
    public String noxMgPerM3 = "";

    /**
     * Ambient and summary values start empty. cleanAirCo and cleanAirCo2 are written both by
     * CleanAir and by Ambient_log, so whichever of those elements comes later in the document
     * decides their final value.
     */
    public String interval = "";
    public String reportedSamples = "";
    public String totalSamples = "";
    public String summaryPeakCo = "";
    public String summaryPeakCo2 = "";
    public String summaryAvgCo = "";
    public String summaryAvgCo2 = "";
    public String cleanAirCo = "";
    public String cleanAirCo2 = "";

    /**
     * Room_CO fills the room peak and average values. Room_log fills the test-time limits and
     * maxTimeAbove, which buildRows shows for both room report kinds.
     */
    public String roomPeakCo2 = "";
    public String peakCo2Text = "";
    public String roomAvgCo = "";
    public String roomAvgCo2 = "";
    public String minTestTime = "";
    public String maxTestTime = "";
    public String maxTimeAbove = "";

    /**
     * Several elements share these fields: reportType, time, date, logId, result, pressure and
     * duration are overwritten by every element that carries them. After a parse they therefore
     * hold the values from the last such element in document order.
     */
    public String reportType;
    public String time;
    public String date;
    public String logId;
    public String result;
    public String pressure;
    public String pressureStart;
    public String pressureEnd;
    public String pressureDiff;
    /**
     * These start and end values are kept as raw attribute text. buildRows shows them as they are,
     * but recomputes the difference from them through formatDifference and uses the sent diff only
     * when the numbers don't parse.
     */
    public String letByPressureStart;
    public String letByPressureEnd;
    public String letByDuration;
    public String stabilisationPressureStart;
    public String stabilisationPressureEnd;
    public String stabilisationDuration;
    public String tightnessPressureStart;
    public String tightnessPressureEnd;
    public String tightnessDuration;    
    public String duration;

    /**
     * fuelType comes from Flue_log_i200 and the rest from V3_Readings. They stay null when the log
     * has no such element, so getCoCo2Ratio can only be called once a ratio has been parsed, since
     * it calls equals on the field.
     */
    public String fuelType;
    public String o2;
    public String co;
    public String co2;
    public String coCo2Ratio;
    public String temperatureNet;
    public String temperatureFlue;
    public String temperatureInlet;
    public String efficiency;
    public String efficiencyUnits;
    public String excessAir;
    public String temperatureDewpt;
    public String temperatureFlow;
    public String temperatureReturn;
    public String temperatureDifference;

    /**
     * allowedPeak, peak and peakDuration are written by Room_log, Sweep_log and Room_CO, so a
     * document holding more than one of these keeps the last one's values.
     */
    public String appliance = "";
    public String allowedPeak;
    public String peak;
    public String peakDuration;

    // GAS RATE
    public String meter;
    /**
     * The gas rate values come from the Readings element, and meter from Gas_rate. None of them is
     * added to queryBuilder or to the rows from buildRows; they are reached only through their
     * getters and toString.
     */
    public String talvoBex;
    public String gross;
    public String net;

    // INSPECTION
    public String passed;

    // ONLINE
    public StringBuilder queryBuilder = new StringBuilder(512);
    /**
     * Numbers the appliance Reading samples in the upload keys. parseXml resets it to 1 and
     * parseElement increments it before use, so the first sample is sent as sampleCO_2. The
     * queryBuilder above keeps every key=value& pair appended across parses, because nothing here
     * clears it.
     */
    public int readingSample = 1;

    /**
     * Builds one display row as a two-entry map, with the label under "leftcol" and the value
     * under "rightcol". The value may be null when the matching attribute was absent, since
     * HashMap accepts null values.
     */
    public static Map<String, String> makeRow(String leftcol, String rightcol) {
        HashMap<String, String> item = new HashMap<String, String>(2);
        item.put("leftcol", leftcol);
        item.put("rightcol", rightcol);
        return item;
    }

    /**
     * Returns end minus start with two decimals, for example start "20.50" and end "18.25" give
     * "-2.25". The number is formatted with the default locale, so the decimal separator follows
     * the device setting. Only NumberFormatException is caught: a non-numeric value returns the
     * fallback, while a null start or end makes Double.valueOf throw NullPointerException.
     */
    public static String formatDifference(String start, String end, String fallback) {
        try {
            double diff = Double.valueOf(end) - Double.valueOf(start);
            return String.format("%.2f", diff);
        } catch (NumberFormatException ignored) {
        }
        return fallback;
    }

    public synchronized String getNoMgPerM3() {
        return noMgPerM3;
    }

    public synchronized String getNox() {
        return nox;
    }

    public synchronized String getNoxMgPerM3() {
        return noxMgPerM3;
    }

    public synchronized String getO2() {
        return o2;
    }

    public synchronized String getPressure() {
        return pressure;
    }

    /**
     * A ratio sent as the placeholder text "#.####" is shown as "0.0000", and any other value is
     * passed through unchanged.
     */
    public synchronized String getCoCo2Ratio() {
        if (coCo2Ratio.equals("#.####")) {
            return "0.0000";
        }
        return coCo2Ratio;
    }

    public synchronized String getReportType() {
        return reportType;
    }

    public synchronized String getSerialNumber() {
        return serialNumber;
    }

    public synchronized String getStabilisationPressureDiff() {
        return stabilisationPressureDiff;
    }

    public synchronized String getStabilisationDuration() {
        return stabilisationDuration;
    }

    public synchronized String getStabilisationPressureEnd() {
        return stabilisationPressureEnd;
    }

    public synchronized String getStabilisationPressureStart() {
        return stabilisationPressureStart;
    }

    public synchronized String getStabilisationResult() {
        return stabilisationResult;
    }

    public synchronized String getSummaryAvgCo2() {
        return summaryAvgCo2;
    }

    public synchronized String getSummaryPeakCo2() {
        return summaryPeakCo2;
    }

    /**
     * Falls back to "0" whenever StringUtils.isEmpty reports the dew point empty, for instance
     * when V3_Readings had no temperature_dewpt attribute.
     */
    public synchronized String getTemperatureDewpt() {
        if (StringUtils.isEmpty(temperatureDewpt)) {
            return "0";
        }
        return temperatureDewpt;
    }

    public synchronized String getTemperatureFlow() {
        return temperatureFlow;
    }

    public synchronized String getTemperatureFlue() {
        return temperatureFlue;
    }

    /**
     * Returns an empty string instead of null when the inlet temperature was not sent, so callers
     * can show it directly.
     */
    public synchronized String getTemperatureInlet() {
        if (temperatureInlet == null) {
            return "";
        }
        return temperatureInlet;
    }

    public synchronized String getTemperatureNet() {
        return temperatureNet;
    }

    public synchronized String getTemperatureReturn() {
        return temperatureReturn;
    }

    public synchronized String getTightnessPressureDiff() {
        return tightnessPressureDiff;
    }

    public synchronized String getTightnessDuration() {
        return tightnessDuration;
    }

    public synchronized String getTightnessPressureEnd() {
        return tightnessPressureEnd;
    }

    public synchronized String getTightnessPressureStart() {
        return tightnessPressureStart;
    }

    public synchronized String getTightnessResult() {
        return tightnessResult;
    }

    /**
     * Adds the rows every report shares, in a fixed order: serial number, calibration due (only
     * when not empty), time, date and log ID. That makes four or five rows, depending on the
     * calibration value.
     */
    public final void addCommonRows() {
        reportRows.add(makeRow("Serial number: ", serialNumber));
        if (!StringUtils.isEmpty(calibrationDue)) {
            reportRows.add(makeRow("Calibration due: ", calibrationDue));
        }
        reportRows.add(makeRow("Time:", time));
        reportRows.add(makeRow("Date:", date));
        reportRows.add(makeRow("Log ID:", logId));
    }

    public synchronized String getTime() {
        return time;
    }

    public synchronized String getPeakDuration() {
        return peakDuration;
    }

    /**
     * Returns the same pressure field as getPressure.
     */
    public synchronized String getPressureAlt() {
        return pressure;
    }

    /**
     * URLEncoder turns spaces into "+", and the replaceAll then rewrites every "+" as "%20". A
     * literal plus in the input was already encoded as "%2B", so only spaces are affected. For
     * example "Pro 2" becomes "Pro+2" and then "Pro%202". Null yields an empty string, and if
     * UTF-8 were unsupported the value would be returned unencoded.
     */
    public final String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            value = URLEncoder.encode(value, "UTF-8");
            value = value.replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException ignored) {
        }
        return value;
    }

    public synchronized String getXml() {
        return xml;
    }

    public synchronized String getAllowedPeak() {
        return allowedPeak;
    }

    public synchronized String getPeak() {
        return peak;
    }

    public synchronized String getPeakCo2Text() {
        return peakCo2Text;
    }

    /**
     * SneakyThrows lets XmlPullParserException and IOException from the parser escape without a
     * throws clause, so a malformed document aborts the parse partway. Fields already set by
     * earlier tags then keep their new values.
     */
    @SneakyThrows
    public synchronized void parseXml(String xml) {
        // Resetting the counter here makes sample numbering in the upload keys restart with each
        // document.
        readingSample = 1;
        // The trimmed text is stored in xml and is the copy that gets patched and parsed below, so
        // getXml returns the patched document, not the one passed in.
        this.xml = xml.trim();
        // Rewrite the gas rate readings into self-closing elements
        if (this.xml.contains("</Gas_rate>") &&
                this.xml.contains("<Gas_rate")) {
            // Closes the element before each SM_Readings with "/>" and renames SM_Readings to
            // Readings, so the gas rate readings become separate sibling elements.
            this.xml = this.xml.replace("\"\n\t<SM_Readings", "\"/>\n\t<Readings");
            // Removes the closing bracket from every "<Readings>" tag, so the text that follows
            // continues that tag until the ending added below closes it.
            this.xml = this.xml.replace("<Readings>", "<Readings");
            // Everything after the last double quote is thrown away and replaced by a fixed
            // ending. It closes the last element with "/>" and then closes Gas_rate and
            // FGA_Message, separated by carriage returns and a tab. If the text has no quote at
            // all, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
            int end = this.xml.lastIndexOf("\"");
            this.xml = this.xml.substring(0, end) + "\"/>\r\t</Gas_rate>\r</FGA_Message>";
        }
        // Strip the owner line attributes on Pro devices
        if (AppSettings.deviceModel.startsWith("Pro") && this.xml.contains("owner_line1=")) {
            StringBuilder sb = new StringBuilder(this.xml.length());
            sb.append(this.xml);
            // The cut runs from owner_line1= up to, but not including, the next "/>". Any
            // attributes after owner_line1 in that tag are lost too, while the tag itself stays
            // closed.
            int start = sb.indexOf("owner_line1=");
            int end = sb.indexOf("/>", start);
            // Both indexes must be found, and start greater than zero excludes the -1 of a failed
            // search. When no "/>" follows, the text is left unchanged.
            if (start > 0 && end > 0) {
                sb.delete(start, end);
            }
            this.xml = sb.toString();
        }
        // Only coReadings is cleared. ambientSamples, queryBuilder and the scalar fields keep
        // values from an earlier parse until a tag in the new document overwrites them.
        coReadings.clear();
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // Namespace handling is off, so getName returns the tag name as written, including any
        // prefix, and parseElement matches on those plain names.
        factory.setNamespaceAware(false);
        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringReader(this.xml));
        int eventType = xpp.getEventType();
        // Only start tags are passed on, because every value the class uses is an attribute. Text,
        // end tags and other events are stepped over.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                parseElement(xpp);
            }
            eventType = xpp.next();
        }
    }

    public synchronized String getAppliance() {
        return appliance;
    }

    public synchronized String getCo() {
        return co;
    }

    public synchronized String getCo2() {
        return co2;
    }

    public synchronized String getCalibrationDue() {
        return calibrationDue;
    }

    public synchronized String getCleanAirCo() {
        return cleanAirCo;
    }

    public synchronized String getCleanAirCo2() {
        return cleanAirCo2;
    }

    public synchronized String getDate() {
        return date;
    }

    public synchronized String getDuration() {
        return duration;
    }

    public synchronized String getExcessAir() {
        return excessAir;
    }

    /**
     * Checks the current tag name against each known element in turn. The checks are separate ifs
     * rather than an else chain, but each tag matches at most one name. It must be called while
     * the parser is positioned on a START_TAG, since getName and getAttributeValue read the
     * current tag. Elements that set reportType mark the log kind; Stabilisation, Tightness,
     * V3_Readings, V5_Readings, CleanAir, Summary, Ambient, Reading and Readings only add detail
     * to it.
     */
    public final synchronized void parseElement(XmlPullParser xpp) {
        String el = xpp.getName();
        if (el.equals("Device_descriptor")) {
            instrument = xpp.getAttributeValue(null, "instrument");
            manufacturer = xpp.getAttributeValue(null, "manufacturer");
            model = xpp.getAttributeValue(null, "model");
            softwareVersion = xpp.getAttributeValue(null, "software_version");
            softwareIssue = xpp.getAttributeValue(null, "software_issue");
            serialNumber = xpp.getAttributeValue(null, "serial_number");
            calibrationDue = xpp.getAttributeValue(null, "calibration_due");
            ownerLine1 = xpp.getAttributeValue(null, "owner_line1");
            ownerLine2 = xpp.getAttributeValue(null, "owner_line2");
            // Device values go through urlEncode, so a missing attribute is sent as an empty value
            // and any spaces or ampersands in names cannot break the query.
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("instrument").append('=').append(urlEncode(instrument)).append('&');
                queryBuilder.append("manufacturer").append('=').append(urlEncode(manufacturer)).append('&');
                queryBuilder.append("model").append('=').append(urlEncode(model)).append('&');
                queryBuilder.append("softwareVersion").append('=').append(urlEncode(softwareVersion)).append('&');
                queryBuilder.append("softwareIssue").append('=').append(urlEncode(softwareIssue)).append('&');
                queryBuilder.append("serialNumber").append('=').append(urlEncode(serialNumber)).append('&');
                queryBuilder.append("calibrationDueOn").append('=').append(urlEncode(calibrationDue)).append('&');
            }
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("ownerLine1").append('=').append(urlEncode(ownerLine1)).append('&');
                queryBuilder.append("ownerLine2").append('=').append(urlEncode(ownerLine2)).append('&');
            }
        }
        if (el.equals("Pressure_log")) {
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            result = xpp.getAttributeValue(null, "result");
            if (AppSettings.uploadEnabled) {
                // These values are appended without urlEncode. A null attribute is therefore
                // written as the text "null" by StringBuilder, and any reserved characters go into
                // the query as they are.
                queryBuilder.append("time").append('=').append(time).append('&');
                queryBuilder.append("date").append('=').append(date).append('&');
                queryBuilder.append("logId").append('=').append(logId).append('&');
                queryBuilder.append("result").append('=').append(result).append('&');
            }
        }
        // Operating_Press, Working_Press and Flue_Draught read the same pressure and duration
        // attributes and send the same keys. Only reportType tells them apart later in buildRows.
        if (el.equals("Operating_Press")) {
            reportType = el;
            pressure = xpp.getAttributeValue(null, "pressure");
            duration = xpp.getAttributeValue(null, "duration");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("pressure").append('=').append(pressure).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
            }
        }
        if (el.equals("Working_Press")) {
            reportType = el;
            pressure = xpp.getAttributeValue(null, "pressure");
            duration = xpp.getAttributeValue(null, "duration");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("pressure").append('=').append(pressure).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
            }
        }
        // Pressure_Test and Strength_Test fill the same start, end, diff and duration fields. Only
        // Strength_Test also reads result, so a Pressure_Test keeps any result set by an earlier
        // Pressure_log.
        if (el.equals("Pressure_Test")) {
            reportType = el;
            pressureStart = xpp.getAttributeValue(null, "pressure_start");
            pressureEnd = xpp.getAttributeValue(null, "pressure_end");
            pressureDiff = xpp.getAttributeValue(null, "pressure_diff");
            duration = xpp.getAttributeValue(null, "duration");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("pressureStart").append('=').append(pressureStart).append('&');
                queryBuilder.append("pressureEnd").append('=').append(pressureEnd).append('&');
                queryBuilder.append("pressureDiff").append('=').append(pressureDiff).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
            }
        }
        if (el.equals("Strength_Test")) {
            reportType = el;
            pressureStart = xpp.getAttributeValue(null, "pressure_start");
            pressureEnd = xpp.getAttributeValue(null, "pressure_end");
            pressureDiff = xpp.getAttributeValue(null, "pressure_diff");
            duration = xpp.getAttributeValue(null, "duration");
            result = xpp.getAttributeValue(null, "result");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("pressureStart").append('=').append(pressureStart).append('&');
                queryBuilder.append("pressureEnd").append('=').append(pressureEnd).append('&');
                queryBuilder.append("pressureDiff").append('=').append(pressureDiff).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
                queryBuilder.append("result").append('=').append(result).append('&');
            }
        }
        if (el.equals("Flue_Draught")) {
            reportType = el;
            pressure = xpp.getAttributeValue(null, "pressure");
            duration = xpp.getAttributeValue(null, "duration");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("pressure").append('=').append(pressure).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
            }
        }
        // Let-by sets reportType, while Stabilisation and Tightness do not. A let-by log therefore
        // stays typed "Let-by" as long as no other report element follows it, and its later stages
        // only add to the fields buildRows reads for case 5.
        if (el.equals("Let-by")) {
            reportType = el;
            letByPressureStart = xpp.getAttributeValue(null, "pressure_start");
            letByPressureEnd = xpp.getAttributeValue(null, "pressure_end");
            letByPressureDiff = xpp.getAttributeValue(null, "pressure_diff");
            letByDuration = xpp.getAttributeValue(null, "duration");
            // The result attribute is read twice, once to test it and once to store it. An absent
            // attribute leaves the empty default or the value from an earlier parse.
            if (xpp.getAttributeValue(null, "result") != null) {
                letByResult = xpp.getAttributeValue(null, "result");
            }
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("letByPressureStart").append('=').append(letByPressureStart).append('&');
                queryBuilder.append("letByPressureEnd").append('=').append(letByPressureEnd).append('&');
                queryBuilder.append("letByDuration").append('=').append(letByDuration).append('&');
                queryBuilder.append("letByResult").append('=').append(letByResult).append('&');
            }
        }
        // The stabilisation pressures are uploaded, but its diff is not; buildRows still shows a
        // diff, recomputed from start and end.
        if (el.equals("Stabilisation")) {
            stabilisationPressureStart = xpp.getAttributeValue(null, "pressure_start");
            stabilisationPressureEnd = xpp.getAttributeValue(null, "pressure_end");
            stabilisationPressureDiff = xpp.getAttributeValue(null, "pressure_diff");
            stabilisationDuration = xpp.getAttributeValue(null, "duration");
            if (xpp.getAttributeValue(null, "result") != null) {
                stabilisationResult = xpp.getAttributeValue(null, "result");
            }
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("stabilisationPressureStart").append('=').append(stabilisationPressureStart).append('&');
                queryBuilder.append("stabilisationPressureEnd").append('=').append(stabilisationPressureEnd).append('&');
                queryBuilder.append("stabilisationDuration").append('=').append(stabilisationDuration).append('&');
                queryBuilder.append("stabilisationResult").append('=').append(stabilisationResult).append('&');
            }
        }
        if (el.equals("Tightness")) {
            tightnessPressureStart = xpp.getAttributeValue(null, "pressure_start");
            tightnessPressureEnd = xpp.getAttributeValue(null, "pressure_end");
            tightnessPressureDiff = xpp.getAttributeValue(null, "pressure_diff");
            tightnessDuration = xpp.getAttributeValue(null, "duration");
            if (xpp.getAttributeValue(null, "result") != null) {
                tightnessResult = xpp.getAttributeValue(null, "result");
            }
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("tightnessPressureStart").append('=').append(tightnessPressureStart).append('&');
                queryBuilder.append("tightnessPressureEnd").append('=').append(tightnessPressureEnd).append('&');
                queryBuilder.append("tightnessDuration").append('=').append(tightnessDuration).append('&');
                queryBuilder.append("tightnessResult").append('=').append(tightnessResult).append('&');
            }
        }
        // Flue_log_i200 carries only the header values. The gas readings for this report come from
        // V3_Readings and V5_Readings elsewhere in the same document.
        if (el.equals("Flue_log_i200")) {
            reportType = el;
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            fuelType = xpp.getAttributeValue(null, "fuel_type");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(reportType).append('&');
                queryBuilder.append("time").append('=').append(time).append('&');
                queryBuilder.append("date").append('=').append(date).append('&');
                queryBuilder.append("logId").append('=').append(logId).append('&');
                queryBuilder.append("fuelType").append('=').append(urlEncode(fuelType)).append('&');
            }
        }
        // V3_Readings overwrites pressure, so in a flue log the Pressure row shows the V3 reading
        // rather than any earlier pressure element.
        if (el.equals("V3_Readings")) {
            o2 = xpp.getAttributeValue(null, "O2");
            co = xpp.getAttributeValue(null, "CO");
            co2 = xpp.getAttributeValue(null, "CO2");
            coCo2Ratio = xpp.getAttributeValue(null, "CO_CO2_ratio");
            pressure = xpp.getAttributeValue(null, "pressure");
            temperatureNet = xpp.getAttributeValue(null, "temperature_net");
            temperatureFlue = xpp.getAttributeValue(null, "temperature_flue");
            temperatureInlet = xpp.getAttributeValue(null, "temperature_inlet");
            efficiency = xpp.getAttributeValue(null, "efficiency");
            efficiencyUnits = xpp.getAttributeValue(null, "efficiency_units");
            excessAir = xpp.getAttributeValue(null, "excess_air");
            temperatureDewpt = xpp.getAttributeValue(null, "temperature_dewpt");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("O2").append('=').append(urlEncode(o2)).append('&');
                queryBuilder.append("CO").append('=').append(urlEncode(co)).append('&');
                // Like the other gas values, the ratio is appended with URL encoding.
                queryBuilder.append("COCO2Ratio").append('=').append(urlEncode(coCo2Ratio)).append('&');
                queryBuilder.append("pressure").append('=').append(pressure).append('&');
                queryBuilder.append("temperatureNet").append('=').append(urlEncode(temperatureNet)).append('&');
                queryBuilder.append("temperatureFlue").append('=').append(urlEncode(temperatureFlue)).append('&');
                queryBuilder.append("temperatureInlet").append('=').append(urlEncode(temperatureInlet)).append('&');
                queryBuilder.append("efficiency").append('=').append(urlEncode(efficiency)).append('&');
                queryBuilder.append("efficiencyUnits").append('=').append(urlEncode(efficiencyUnits)).append('&');
                queryBuilder.append("excessAir").append('=').append(urlEncode(excessAir)).append('&');
                queryBuilder.append("temperatureDewpt").append('=').append(urlEncode(temperatureDewpt)).append('&');
            }
        }
        // The four NO values are read as they are. Which pair is displayed is decided later in
        // buildRows from AppSettings.reportNOXUnits.
        if (el.equals("V5_Readings")) {
            no = xpp.getAttributeValue(null, "NO");
            nox = xpp.getAttributeValue(null, "NOx");
            noMgPerM3 = xpp.getAttributeValue(null, "NO_mgperm3");
            noxMgPerM3 = xpp.getAttributeValue(null, "NOx_mgperm3");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("NO").append('=').append(urlEncode(no)).append('&');
                queryBuilder.append("NOx").append('=').append(urlEncode(nox)).append('&');
                queryBuilder.append("NOMgM3").append('=').append(urlEncode(noMgPerM3)).append('&');
                queryBuilder.append("NOxMgm3").append('=').append(urlEncode(noxMgPerM3)).append('&');
            }
        }
        // Temperature_log brings its own time, date and log id, so it replaces any header values
        // set by an earlier element.
        if (el.equals("Temperature_log")) {
            reportType = el;
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            temperatureFlow = xpp.getAttributeValue(null, "temperature_flow");
            temperatureReturn = xpp.getAttributeValue(null, "temperature_return");
            temperatureDifference = xpp.getAttributeValue(null, "temperature_difference");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("time").append('=').append(time).append('&');
                queryBuilder.append("date").append('=').append(date).append('&');
                queryBuilder.append("logId").append('=').append(logId).append('&');
                queryBuilder.append("temperatureFlow").append('=').append(urlEncode(temperatureFlow)).append('&');
                queryBuilder.append("temperatureReturn").append('=').append(urlEncode(temperatureReturn)).append('&');
                queryBuilder.append("temperatureDifference").append('=').append(urlEncode(temperatureDifference)).append('&');
            }
        }
        // Room_log writes the appliance and test-time limits that buildRows shows for both
        // Room_log and Room_CO reports.
        if (el.equals("Room_log")) {
            reportType = el;
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            result = xpp.getAttributeValue(null, "result");
            appliance = xpp.getAttributeValue(null, "appliance");
            duration = xpp.getAttributeValue(null, "duration");
            maxTestTime = xpp.getAttributeValue(null, "max_test_time");
            minTestTime = xpp.getAttributeValue(null, "min_test_time");
            maxTimeAbove = xpp.getAttributeValue(null, "max_time_above");
            peakDuration = xpp.getAttributeValue(null, "peak_duration");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("time").append('=').append(time).append('&');
                queryBuilder.append("date").append('=').append(date).append('&');
                queryBuilder.append("logId").append('=').append(logId).append('&');
                queryBuilder.append("result").append('=').append(result).append('&');
                queryBuilder.append("appliance").append('=').append(urlEncode(appliance)).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
                queryBuilder.append("maxTestTime").append('=').append(maxTestTime).append('&');
                queryBuilder.append("minTestTime").append('=').append(minTestTime).append('&');
                queryBuilder.append("maxTimeAbove").append('=').append(maxTimeAbove).append('&');
                queryBuilder.append("peakDuration").append('=').append(peakDuration).append('&');
            }
        }
        // Sweep_log shares allowedPeak, peak and peakDuration with Room_log and Room_CO, so the
        // last of these in the document supplies the values.
        if (el.equals("Sweep_log")) {
            reportType = el;
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            result = xpp.getAttributeValue(null, "result");
            duration = xpp.getAttributeValue(null, "duration");
            allowedPeak = xpp.getAttributeValue(null, "allowed_peak");
            peak = xpp.getAttributeValue(null, "peak");
            peakDuration = xpp.getAttributeValue(null, "peak_duration");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("time").append('=').append(time).append('&');
                queryBuilder.append("date").append('=').append(date).append('&');
                queryBuilder.append("logId").append('=').append(logId).append('&');
                queryBuilder.append("result").append('=').append(result).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
                queryBuilder.append("allowedPeak").append('=').append(allowedPeak).append('&');
                queryBuilder.append("peak").append('=').append(peak).append('&');
                queryBuilder.append("peakDuration").append('=').append(peakDuration).append('&');
            }
        }
        // The room peak CO2 value is uploaded under the key peakCO, while the averages use avgCO
        // and avgCO2.
        if (el.equals("Room_CO")) {
            reportType = el;
            allowedPeak = xpp.getAttributeValue(null, "allowed_peak");
            peak = xpp.getAttributeValue(null, "peak");
            peakDuration = xpp.getAttributeValue(null, "peak_duration");
            roomPeakCo2 = xpp.getAttributeValue(null, "peakCO2");
            roomAvgCo = xpp.getAttributeValue(null, "avgCO");
            roomAvgCo2 = xpp.getAttributeValue(null, "avgCO2");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("allowedPeak").append('=').append(allowedPeak).append('&');
                queryBuilder.append("peak").append('=').append(peak).append('&');
                queryBuilder.append("peakDuration").append('=').append(peakDuration).append('&');
                queryBuilder.append("peakCO").append('=').append(roomPeakCo2).append('&');
                queryBuilder.append("avgCO").append('=').append(roomAvgCo).append('&');
                queryBuilder.append("avgCO2").append('=').append(roomAvgCo2).append('&');
            }
        }
        // CleanAir writes the same two fields as Ambient_log's CO and CO2 attributes, so document
        // order decides which reading is kept.
        if (el.equals("CleanAir")) {
            cleanAirCo = xpp.getAttributeValue(null, "CO");
            cleanAirCo2 = xpp.getAttributeValue(null, "CO2");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("cleanAirCO").append('=').append(cleanAirCo).append('&');
                queryBuilder.append("cleanAirCO2").append('=').append(cleanAirCo2).append('&');
            }
        }
        if (el.equals("Summary")) {
            summaryPeakCo = xpp.getAttributeValue(null, "peakCO");
            summaryPeakCo2 = xpp.getAttributeValue(null, "peakCO2");
            summaryAvgCo = xpp.getAttributeValue(null, "avgCO");
            summaryAvgCo2 = xpp.getAttributeValue(null, "avgCO2");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("summaryPeakCO").append('=').append(summaryPeakCo).append('&');
                queryBuilder.append("summaryPeakCO2").append('=').append(summaryPeakCo2).append('&');
                queryBuilder.append("summaryAvgCO").append('=').append(summaryAvgCo).append('&');
                queryBuilder.append("summaryAvgCO2").append('=').append(summaryAvgCo2).append('&');
            }
        }
        // Ambient_log sets the header for an ambient report; the individual samples follow as
        // Ambient elements.
        if (el.equals("Ambient_log")) {
            reportType = el;
            date = xpp.getAttributeValue(null, "date");
            time = xpp.getAttributeValue(null, "time");
            logId = xpp.getAttributeValue(null, "log_id");
            duration = xpp.getAttributeValue(null, "duration");
            interval = xpp.getAttributeValue(null, "interval");
            reportedSamples = xpp.getAttributeValue(null, "reportedSamples");
            totalSamples = xpp.getAttributeValue(null, "totalSamples");
            cleanAirCo = xpp.getAttributeValue(null, "CO");
            cleanAirCo2 = xpp.getAttributeValue(null, "CO2");
            if (AppSettings.uploadEnabled) {
                queryBuilder.append("reportType").append('=').append(urlEncode(reportType)).append('&');
                queryBuilder.append("time").append('=').append(time).append('&');
                queryBuilder.append("date").append('=').append(date).append('&');
                queryBuilder.append("duration").append('=').append(duration).append('&');
                queryBuilder.append("interval").append('=').append(interval).append('&');
                queryBuilder.append("reportedSamples").append('=').append(reportedSamples).append('&');
                queryBuilder.append("totalSamples").append('=').append(totalSamples).append('&');
                queryBuilder.append("cleanAirCO").append('=').append(cleanAirCo).append('&');
                queryBuilder.append("cleanAirCO2").append('=').append(cleanAirCo2).append('&');
            }
        }
        // Each sample's upload keys carry its sample attribute as a suffix. For example, sample
        // "3" with peakCO "12" adds "samplePeakCO_3=12&".
        if (xpp.getName().equals("Ambient")) {
            String sampleDate = xpp.getAttributeValue(null, "sample");
            String peakCo = xpp.getAttributeValue(null, "peakCO");
            String peakCo2 = xpp.getAttributeValue(null, "peakCO2");
            String avgCo = xpp.getAttributeValue(null, "avgCO");
            String avgCo2 = xpp.getAttributeValue(null, "avgCO2");
            // Ambient elements without peakCO are skipped for both the list and the query, so the
            // two stay in step.
            if (peakCo != null) {
                ambientSamples.add(new AmbientSample(sampleDate, peakCo, peakCo2, avgCo, avgCo2));
            }
            if (AppSettings.uploadEnabled && peakCo != null) {
                queryBuilder.append("samplePeakCO_" + sampleDate + "=" + peakCo).append('&');
                queryBuilder.append("samplePeakCO2_" + sampleDate + "=" + peakCo2).append('&');
                queryBuilder.append("sampleAvgCO_" + sampleDate + "=" + avgCo).append('&');
                queryBuilder.append("sampleAvgCO2_" + sampleDate + "=" + avgCo2).append('&');
            }
        }

        // APPLIANCE READINGS
        if (xpp.getName().equals("Reading")) {
            // Only a Reading with a CO attribute counts. readingSample goes from 1 to 2 on the
            // first one, which is then uploaded as sampleCO_2 and sampleCO2_2.
            String co = xpp.getAttributeValue(null, "CO");
            String co2 = xpp.getAttributeValue(null, "CO2");
            if (co != null) {
                readingSample++;
                coReadings.add(new ApplianceRecord(co, co2));
            }
            if (AppSettings.uploadEnabled && co != null) {
                queryBuilder.append("sampleCO_" + readingSample + "=" + co).append('&');
                queryBuilder.append("sampleCO2_" + readingSample + "=" + co2).append('&');
            }
        }

        // READINGS
        if (xpp.getName().equals("Readings")) {
            // These Readings elements are the ones produced by the gas rate rewrite in parseXml.
            // Their gas_rate attribute is stored in talvoBex.
            talvoBex = xpp.getAttributeValue(null, "gas_rate");
            gross = xpp.getAttributeValue(null, "gross");
            net = xpp.getAttributeValue(null, "net");
        }

        // GAS RATE
        if (el.equals("Gas_rate")) {
            // Gas_rate and visual_inspection set reportType, but buildRows has no layout for
            // either name and returns an empty list for them.
            reportType = el;
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            meter = xpp.getAttributeValue(null, "meter");
            fuelType = xpp.getAttributeValue(null, "fuel_type");
        }

        // INSPECTION
        if (el.equals("visual_inspection")) {
            reportType = el;
            time = xpp.getAttributeValue(null, "time");
            date = xpp.getAttributeValue(null, "date");
            logId = xpp.getAttributeValue(null, "log_id");
            passed = xpp.getAttributeValue(null, "passed");
        }
    }

    /**
     * Clears and refills reportRows, the list returned here, so a caller that keeps the result
     * sees it change on the next call. The reportType string is first mapped to a case number and
     * then to a fixed row layout. reportType must have been set by a parse before this call, since
     * equals is called on it directly.
     */
    public List<Map<String, String>> buildRows() {
        reportRows.clear();
        int type;
        if (reportType.equals("Operating_Press")) {
            type = 0;
        } else if (reportType.equals("Working_Press")) {
            type = 1;
        } else if (reportType.equals("Pressure_Test")) {
            type = 2;
        } else if (reportType.equals("Strength_Test")) {
            type = 3;
        } else if (reportType.equals("Flue_Draught")) {
            type = 4;
        } else if (reportType.equals("Let-by")) {
            type = 5;
        } else if (reportType.equals("Temperature_log")) {
            type = 6;
        } else if (reportType.equals("Room_CO")) {
            type = 7;
        } else if (reportType.equals("Room_log")) {
            type = 8;
        } else if (reportType.equals("Sweep_log")) {
            type = 9;
        } else if (reportType.equals("Flue_log_i200")) {
            type = 10;
        } else if (reportType.equals("Ambient_log")) {
            type = 11;
        } else {
            type = -1;
        }
        // The first row always names the report kind, and every recognised layout puts the common
        // header rows straight after it.
        switch (type) {
            case 0:
                reportRows.add(makeRow("Report:", "Operating Pressure"));
                addCommonRows();
                reportRows.add(makeRow("Pressure:", pressure));
                reportRows.add(makeRow("Duration:", duration));
                break;
            case 1:
                reportRows.add(makeRow("Report:", "Working Pressure"));
                addCommonRows();
                reportRows.add(makeRow("Pressure:", pressure));
                reportRows.add(makeRow("Duration:", duration));
                break;
            case 2:
                reportRows.add(makeRow("Report:", "Pressure Test"));
                addCommonRows();
                reportRows.add(makeRow("Pressure start:", pressureStart));
                reportRows.add(makeRow("Pressure end:", pressureEnd));
                reportRows.add(makeRow("Pressure diff:", pressureDiff));
                reportRows.add(makeRow("Duration:", duration));
                break;
            case 3:
                reportRows.add(makeRow("Report:", "Strength Test"));
                addCommonRows();
                reportRows.add(makeRow("Pressure start:", pressureStart));
                reportRows.add(makeRow("Pressure end:", pressureEnd));
                reportRows.add(makeRow("Pressure diff:", pressureDiff));
                reportRows.add(makeRow("Duration:", duration));
                reportRows.add(makeRow("Result:", result));
                break;
            case 4:
                reportRows.add(makeRow("Report:", "Flue Draught"));
                addCommonRows();
                reportRows.add(makeRow("Pressure:", pressure));
                reportRows.add(makeRow("Duration:", duration));
                break;
            case 5:
                reportRows.add(makeRow("Report:", "Let-By"));
                addCommonRows();
                // The shown differences are recomputed from start and end by formatDifference. For
                // example, 20.00 and 19.80 give "-0.20"; only non-numeric values fall back to the
                // diff the device sent.
                reportRows.add(makeRow("Let By:", letByResult));
                reportRows.add(makeRow("Pressure start:", letByPressureStart));
                reportRows.add(makeRow("Pressure end:", letByPressureEnd));
                reportRows.add(makeRow("Pressure diff:", formatDifference(letByPressureStart, letByPressureEnd, letByPressureDiff)));
                reportRows.add(makeRow("Duration:", letByDuration));
                // Stabilisation rows appear only after a passed let-by stage. For example, a
                // let-by of "PASSED" with stabilisation "FAILED" shows the let-by and
                // stabilisation blocks, skips tightness and ends with the overall result.
                if (letByResult.equals("PASSED")) {
                    reportRows.add(makeRow("Stabilisation:", stabilisationResult));
                    reportRows.add(makeRow("Pressure start:", stabilisationPressureStart));
                    reportRows.add(makeRow("Pressure end:", stabilisationPressureEnd));
                    reportRows.add(makeRow("Pressure diff:", formatDifference(stabilisationPressureStart, stabilisationPressureEnd, stabilisationPressureDiff)));
                    reportRows.add(makeRow("Duration:", stabilisationDuration));
                }
                // Tightness rows need both earlier stages to have passed. The comparison is exact
                // and case-sensitive, so "Passed" would not match.
                if (stabilisationResult.equals("PASSED") && letByResult.equals("PASSED")) {
                    reportRows.add(makeRow("Tightness:", tightnessResult));
                    reportRows.add(makeRow("Pressure start:", tightnessPressureStart));
                    reportRows.add(makeRow("Pressure end:", tightnessPressureEnd));
                    reportRows.add(makeRow("Pressure diff:", formatDifference(tightnessPressureStart, tightnessPressureEnd, tightnessPressureDiff)));
                    reportRows.add(makeRow("Duration:", tightnessDuration));
                }
                // The overall result comes from the shared result field, which Let-by itself never
                // writes, so it holds the value of whichever element last carried a result
                // attribute.
                reportRows.add(makeRow("Overall Result:", result));
                break;
            case 6:
                reportRows.add(makeRow("Report:", "Temperature"));
                addCommonRows();
                reportRows.add(makeRow("Temp flow:", temperatureFlow));
                reportRows.add(makeRow("Temp return:", temperatureReturn));
                reportRows.add(makeRow("Temp diff:", temperatureDifference));
                break;
            // Room_CO and Room_log share one layout. Fields a Room_CO element never sets, such as
            // appliance and the test times, keep their defaults or earlier values.
            case 7:
            case 8:
                reportRows.add(makeRow("Report:", "Room CO"));
                addCommonRows();
                reportRows.add(makeRow("Result:", result));
                reportRows.add(makeRow("Appliance:", appliance));
                reportRows.add(makeRow("Duration:", duration));
                reportRows.add(makeRow("Allowed peak:", allowedPeak));
                reportRows.add(makeRow("Peak:", peak));
                reportRows.add(makeRow("Peak duration:", peakDuration));
                reportRows.add(makeRow("Max time above:", maxTimeAbove));
                reportRows.add(makeRow("Max test time:", maxTestTime));
                reportRows.add(makeRow("Min test time:", minTestTime));
                break;
            case 9:
                reportRows.add(makeRow("Report:", "Sweep Test"));
                addCommonRows();
                reportRows.add(makeRow("Result:", result));
                reportRows.add(makeRow("Duration:", duration));
                reportRows.add(makeRow("Allowed peak:", allowedPeak));
                reportRows.add(makeRow("Peak:", peak));
                break;
            case 10:
                reportRows.add(makeRow("Report:", "Flue Gas Analysis"));
                addCommonRows();
                reportRows.add(makeRow("Fuel type:", fuelType));
                reportRows.add(makeRow("O\u2082:", o2));
                reportRows.add(makeRow("CO:", co));
                reportRows.add(makeRow("CO\u2082:", co2));
                reportRows.add(makeRow("COCO\u2082 ratio:", coCo2Ratio));
                // The NO and NOx rows appear only when the device sent at least one of them. When
                // AppSettings.reportNOXUnits is 0 the ppm values are shown; any other value selects the
                // mg/m3 ones.
                if (!StringUtils.isEmpty(no) || !StringUtils.isEmpty(nox)) {
                    reportRows.add(makeRow("NO:", AppSettings.reportNOXUnits == 0 ? no : noMgPerM3));
                    reportRows.add(makeRow("NO\u2093:", AppSettings.reportNOXUnits == 0 ? nox : noxMgPerM3));
                }
                reportRows.add(makeRow("Pressure:", pressure));
                reportRows.add(makeRow("Temp net:", temperatureNet));
                reportRows.add(makeRow("Temp flue:", temperatureFlue));
                reportRows.add(makeRow("Efficiency:", efficiency));
                reportRows.add(makeRow("Excess air:", excessAir));
                break;
            case 11:
                reportRows.add(makeRow("Report:", "Ambient Air"));
                addCommonRows();
                reportRows.add(makeRow("Summary Peak CO:", summaryPeakCo));
                reportRows.add(makeRow("Summary Avg CO:", summaryAvgCo));
                reportRows.add(makeRow("Summary Peak CO\u2082:", summaryPeakCo2));
                reportRows.add(makeRow("Summary Avg CO\u2082:", summaryAvgCo2));
                break;
            // Any other reportType, including Gas_rate and visual_inspection, yields an empty
            // list.
            default:
                reportRows.clear();
                break;
        }
        return reportRows;
    }

    public synchronized String getTalvoBex() {
        return talvoBex;
    }

    public synchronized String getGross() {
        return gross;
    }

    public synchronized String getNet() {
        return net;
    }

    public synchronized String getInterval() {
        return interval;
    }

    /**
     * Dumps every field, including the patched xml and the accumulated query under the label
     * callBack. Some labels use the upload key names rather than the field names, for example
     * calibrationDueOn.
     */
    @Override
    public synchronized String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("XmlLog");
        sb.append("{fgaResults=").append(reportRows);
        sb.append(", xml='").append(xml).append('\'');
        sb.append(", reportType='").append(reportType).append('\'');
        sb.append(", COList=").append(coReadings);
        sb.append(", ambientSamples=").append(ambientSamples);
        sb.append(", instrument='").append(instrument).append('\'');
        sb.append(", manufacturer='").append(manufacturer).append('\'');
        sb.append(", model='").append(model).append('\'');
        sb.append(", softwareVersion='").append(softwareVersion).append('\'');
        sb.append(", softwareIssue='").append(softwareIssue).append('\'');
        sb.append(", serialNumber='").append(serialNumber).append('\'');
        sb.append(", calibrationDueOn='").append(calibrationDue).append('\'');
        sb.append(", ownerLine1='").append(ownerLine1).append('\'');
        sb.append(", ownerLine2='").append(ownerLine2).append('\'');
        sb.append(", time='").append(time).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append(", logId='").append(logId).append('\'');
        sb.append(", result='").append(result).append('\'');
        sb.append(", pressure='").append(pressure).append('\'');
        sb.append(", duration='").append(duration).append('\'');
        sb.append(", letByPressureStart='").append(letByPressureStart).append('\'');
        sb.append(", letByPressureEnd='").append(letByPressureEnd).append('\'');
        sb.append(", letByDuration='").append(letByDuration).append('\'');
        sb.append(", letByResult='").append(letByResult).append('\'');
        sb.append(", stabilisationPressureStart='").append(stabilisationPressureStart).append('\'');
        sb.append(", stabilisationPressureEnd='").append(stabilisationPressureEnd).append('\'');
        sb.append(", stabilisationDuration='").append(stabilisationDuration).append('\'');
        sb.append(", stabilisationResult='").append(stabilisationResult).append('\'');
        sb.append(", tightnessPressureStart='").append(tightnessPressureStart).append('\'');
        sb.append(", tightnessPressureEnd='").append(tightnessPressureEnd).append('\'');
        sb.append(", tightnessDuration='").append(tightnessDuration).append('\'');
        sb.append(", tightnessResult='").append(tightnessResult).append('\'');
        sb.append(", fuelType='").append(fuelType).append('\'');
        sb.append(", O2='").append(o2).append('\'');
        sb.append(", CO='").append(co).append('\'');
        sb.append(", CO2='").append(co2).append('\'');
        sb.append(", COCO2Ratio='").append(coCo2Ratio).append('\'');
        sb.append(", NO='").append(no).append('\'');
        sb.append(", NOx='").append(nox).append('\'');
        sb.append(", NOMgM3='").append(noMgPerM3).append('\'');
        sb.append(", NOxMgm3='").append(noxMgPerM3).append('\'');
        sb.append(", interval='").append(interval).append('\'');
        sb.append(", reportedSamples='").append(reportedSamples).append('\'');
        sb.append(", totalSamples='").append(totalSamples).append('\'');
        sb.append(", summaryPeakCO='").append(summaryPeakCo).append('\'');
        sb.append(", summaryPeakCO2='").append(summaryPeakCo2).append('\'');
        sb.append(", summaryAvgCO='").append(summaryAvgCo).append('\'');
        sb.append(", summaryAvgCO2='").append(summaryAvgCo2).append('\'');
        sb.append(", cleanAirCO='").append(cleanAirCo).append('\'');
        sb.append(", cleanAirCO2='").append(cleanAirCo2).append('\'');
        sb.append(", temperatureNet='").append(temperatureNet).append('\'');
        sb.append(", temperatureFlue='").append(temperatureFlue).append('\'');
        sb.append(", efficiency='").append(efficiency).append('\'');
        sb.append(", efficiencyUnits='").append(efficiencyUnits).append('\'');
        sb.append(", excessAir='").append(excessAir).append('\'');
        sb.append(", temperatureDewpt='").append(temperatureDewpt).append('\'');
        sb.append(", temperatureFlow='").append(temperatureFlow).append('\'');
        sb.append(", temperatureReturn='").append(temperatureReturn).append('\'');
        sb.append(", temperatureDifference='").append(temperatureDifference).append('\'');
        sb.append(", temperatureInlet='").append(temperatureInlet).append('\'');
        sb.append(", appliance='").append(appliance).append('\'');
        sb.append(", allowedPeak='").append(allowedPeak).append('\'');
        sb.append(", peak='").append(peak).append('\'');
        sb.append(", peakDuration='").append(peakDuration).append('\'');
        sb.append(", peakCO='").append(roomPeakCo2).append('\'');
        sb.append(", peakCO2='").append(peakCo2Text).append('\'');
        sb.append(", avgCO='").append(roomAvgCo).append('\'');
        sb.append(", avgCO2='").append(roomAvgCo2).append('\'');
        sb.append(", minTestTime='").append(minTestTime).append('\'');
        sb.append(", maxTestTime='").append(maxTestTime).append('\'');
        sb.append(", maxTimeAbove='").append(maxTimeAbove).append('\'');
        sb.append(", meter='").append(meter).append('\'');
        sb.append(", talvoBex='").append(talvoBex).append('\'');
        sb.append(", gross='").append(gross).append('\'');
        sb.append(", net='").append(net).append('\'');
        sb.append(", passed='").append(passed).append('\'');
        sb.append(", callBack=").append(queryBuilder);
        sb.append(", readingSample=").append(readingSample);
        sb.append('}');
        return sb.toString();
    }

    public synchronized String getLetByPressureEnd() {
        return letByPressureEnd;
    }

    public synchronized String getLetByPressureStart() {
        return letByPressureStart;
    }

    public synchronized String getResult() {
        return result;
    }

    public synchronized String getLetByResult() {
        return letByResult;
    }

    // Negative or non-numeric log ids are reported as an instant print
    public synchronized String getLogIdOrDefault() {
        String logId = this.logId;
        try {
            // Integer.parseInt throws NumberFormatException for null or non-numeric text, and the
            // catch turns that into "Instant Print". For example, "42" and "0" are returned as
            // they are, while "-1" and "abc" both become "Instant Print".
            int i = Integer.parseInt(logId);
            if (i < 0) {
                logId = "Instant Print";
            }
        } catch (Exception ignored) {
            logId = "Instant Print";
        }
        return logId;
    }

    public synchronized String getNo() {
        return no;
    }
}
