/*
 * Holds one appliance line as public fields: identity and location, flue details, readings kept as
 * strings for an initial and final check and for low and high fire, three operating pressures,
 * integer check results, alarm results and free-text notes. The class declares getters but no
 * setters, so code that fills an instance assigns the public fields directly. Several fields start
 * with set defaults rather than Java's zero values. toString lists every field, including xml, for
 * logging.
 */
package app.database;

public class Cp12Appliance {
    /**
     * Both ids are plain numbers starting at 0; nothing here checks that cp12HeaderId refers to an
     * existing record or that lineNumber is unique.
     */
    public long recordId;
    public long cp12HeaderId;
    public int lineNumber;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String gcNumber;
    public String serialNumber;
    public String oldSerialNumber;
    public String uuid;
    public String flueType;
    public String highOrStandardEfficiency;
    /**
     * Many results are ints rather than booleans, so they can hold more than two states; the class
     * gives no meaning to particular values and does no range checking.
     */
    public int applianceInspected;
    public boolean highLow;
    /**
     * initialCoCo2 starts as an empty string while finalCoCo2 starts as null, so a caller that
     * tests for null treats the two differently on a new instance.
     */
    public String initialCoCo2 = "";
    public String finalCoCo2;
    public String flueIntegrityCheck;
    public String flueIntegrityCheckCo;
    /**
     * The low and high fire readings are strings, so no numeric parsing or validation happens here
     * and whatever text is assigned is returned unchanged.
     */
    public String lowFireRatio;
    public String lowFireCo;
    public String lowFireCo2;
    public String highFireRatio;
    public String highFireCo;
    public String highFireCo2;
    /**
     * sweepTest starts at 2 rather than 0, and a new instance reports 2 until a caller assigns
     * another value.
     */
    public int sweepTest = 2;
    public int landlordsAppliance;
    /**
     * Three pressure slots, each a value string, a unit string and a boolean; the boolean is
     * stored separately and is not derived from whether the value is empty.
     */
    public String operatingPressure;
    public String operatingPressureUnit;
    public boolean isOperatingPressure;
    public String operatingPressure2;
    public String operatingPressureUnit2;
    public boolean isOperatingPressure2;
    public String operatingPressure3;
    public String operatingPressureUnit3;
    public boolean isOperatingPressure3;
    public int safetyDevices;
    public int ventilationProvision;
    public int visualConditionOfFlue;
    public int fluePerformance;
    public int applianceServiced;
    public int applianceSafe;
    /**
     * faultsNotes and remedialAction are free text with no length limit or trimming here.
     */
    public String faultsNotes;
    public String remedialAction;
    public int warningNoticeFixed;
    /**
     * xml and reportType are plain strings; nothing in this class parses or builds the xml text.
     */
    public String xml;
    public String reportType;
    /**
     * The talvoBex values are strings while talvoBexUnit is a separate int, so the unit is held
     * apart from the text values.
     */
    public String talvoBex;
    public String talvoBexNet;
    public String talvoBexGross;
    public int talvoBexUnit;
    /**
     * The alarm results and their Title counterparts are separate ints; the Title ones are set to
     * 0 explicitly, which is also Java's default.
     */
    public int coAlarmFitted;
    public int coAlarmWorking;
    public int smokeAlarmFitted;
    public int smokeAlarmWorking;
    public int coAlarmFittedTitle = 0;
    public int coAlarmWorkingTitle = 0;
    public int smokeAlarmFittedTitle = 0;
    public int smokeAlarmWorkingTitle = 0;
    /**
     * visualInspection, like sweepTest, starts at 2 on a new instance.
     */
    public int visualInspection = 2;
    /**
     * All eight NO and NOx strings start empty rather than null, so their getters return an empty
     * string on a new instance and toString prints '' for them.
     */
    public String lowFireNo = "";
    public String lowFireNox = "";
    public String highFireNo = "";
    public String highFireNox = "";
    public String lowFireNomg = "";
    public String lowFireNoxmg = "";
    public String highFireNomg = "";
    public String highFireNoxmg = "";

    /**
     * Getters return the field values as stored, without conversion; Strings are immutable, so a
     * returned value cannot alter the field.
     */
    public String getHighOrStandardEfficiency() {
        return highOrStandardEfficiency;
    }

    public String getInitialCoCo2() {
        return initialCoCo2;
    }

    public int getLandlordsAppliance() {
        return landlordsAppliance;
    }

    public String getLocation() {
        return location;
    }

    public String getLowFireCo() {
        return lowFireCo;
    }

    public String getLowFireCo2() {
        return lowFireCo2;
    }

    public String getLowFireNo() {
        return lowFireNo;
    }

    public String getLowFireNomg() {
        return lowFireNomg;
    }

    public String getLowFireNox() {
        return lowFireNox;
    }

    public String getLowFireNoxmg() {
        return lowFireNoxmg;
    }

    public String getLowFireRatio() {
        return lowFireRatio;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getOldSerialNumber() {
        return oldSerialNumber;
    }

    public String getOperatingPressure() {
        return operatingPressure;
    }

    public String getOperatingPressure2() {
        return operatingPressure2;
    }

    public String getOperatingPressure3() {
        return operatingPressure3;
    }

    public String getOperatingPressureUnit() {
        return operatingPressureUnit;
    }

    public String getOperatingPressureUnit2() {
        return operatingPressureUnit2;
    }

    public String getOperatingPressureUnit3() {
        return operatingPressureUnit3;
    }

    public String getRemedialAction() {
        return remedialAction;
    }

    public int getSafetyDevices() {
        return safetyDevices;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getSmokeAlarmFitted() {
        return smokeAlarmFitted;
    }

    public int getSmokeAlarmFittedTitle() {
        return smokeAlarmFittedTitle;
    }

    public int getSmokeAlarmWorking() {
        return smokeAlarmWorking;
    }

    public int getSmokeAlarmWorkingTitle() {
        return smokeAlarmWorkingTitle;
    }

    public int getApplianceInspected() {
        return applianceInspected;
    }

    public int getApplianceSafe() {
        return applianceSafe;
    }

    public int getSweepTest() {
        return sweepTest;
    }

    public int getApplianceServiced() {
        return applianceServiced;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public int getCoAlarmFitted() {
        return coAlarmFitted;
    }

    public int getCoAlarmFittedTitle() {
        return coAlarmFittedTitle;
    }

    public int getCoAlarmWorking() {
        return coAlarmWorking;
    }

    public int getCoAlarmWorkingTitle() {
        return coAlarmWorkingTitle;
    }

    public String getFaultsNotes() {
        return faultsNotes;
    }

    public String getFinalCoCo2() {
        return finalCoCo2;
    }

    public String getFlueIntegrityCheck() {
        return flueIntegrityCheck;
    }

    public String getFlueIntegrityCheckCo() {
        return flueIntegrityCheckCo;
    }

    public int getFluePerformance() {
        return fluePerformance;
    }

    public String getFlueType() {
        return flueType;
    }

    public String getGcNumber() {
        return gcNumber;
    }

    public String getTalvoBex() {
        return talvoBex;
    }

    public String getTalvoBexGross() {
        return talvoBexGross;
    }

    public String getTalvoBexNet() {
        return talvoBexNet;
    }

    public int getTalvoBexUnit() {
        return talvoBexUnit;
    }

    public String getHighFireCo() {
        return highFireCo;
    }

    public String getHighFireCo2() {
        return highFireCo2;
    }

    public String getHighFireNo() {
        return highFireNo;
    }

    public String getHighFireNomg() {
        return highFireNomg;
    }

    public String getHighFireNox() {
        return highFireNox;
    }

    public String getHighFireNoxmg() {
        return highFireNoxmg;
    }

    public String getHighFireRatio() {
        return highFireRatio;
    }

    /**
     * Returns highLow as stored; within this class its value does not depend on the low or high
     * fire readings.
     */
    public boolean isHighLow() {
        return highLow;
    }

    public int getVentilationProvision() {
        return ventilationProvision;
    }

    public int getVisualConditionOfFlue() {
        return visualConditionOfFlue;
    }

    public int getVisualInspection() {
        return visualInspection;
    }

    public int getWarningNoticeFixed() {
        return warningNoticeFixed;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Concatenates every field, including the possibly long xml text, so the result can be
        // large; null strings print as null inside quotes, for example finalCOCO2='null' on a new
        // instance, while initialCOCO2='' shows its empty default.
        return "CP12Appliance{" +
                "id=" + recordId +
                ", CP12HeaderId=" + cp12HeaderId +
                ", lineNumber=" + lineNumber +
                ", location='" + location + '\'' +
                ", applianceType='" + applianceType + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", GCNumber='" + gcNumber + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", oldSerialNumber='" + oldSerialNumber + '\'' +
                ", UUID='" + uuid + '\'' +
                ", flueType='" + flueType + '\'' +
                ", highOrStandardEfficiency='" + highOrStandardEfficiency + '\'' +
                ", applianceInspected=" + applianceInspected +
                ", highLow=" + highLow +
                ", initialCOCO2='" + initialCoCo2 + '\'' +
                ", finalCOCO2='" + finalCoCo2 + '\'' +
                ", flueIntegrityCheck='" + flueIntegrityCheck + '\'' +
                ", flueIntegrityCheckCO='" + flueIntegrityCheckCo + '\'' +
                ", lowFireRatio='" + lowFireRatio + '\'' +
                ", lowFireCO='" + lowFireCo + '\'' +
                ", lowFireCO2='" + lowFireCo2 + '\'' +
                ", highFireRatio='" + highFireRatio + '\'' +
                ", highFireCO='" + highFireCo + '\'' +
                ", highFireCO2='" + highFireCo2 + '\'' +
                ", sweepTest=" + sweepTest +
                ", landlordsAppliance=" + landlordsAppliance +
                ", operatingPressure='" + operatingPressure + '\'' +
                ", operatingPressureUnit='" + operatingPressureUnit + '\'' +
                ", isOperatingPressure=" + isOperatingPressure +
                ", operatingPressure2='" + operatingPressure2 + '\'' +
                ", operatingPressureUnit2='" + operatingPressureUnit2 + '\'' +
                ", isOperatingPressure2=" + isOperatingPressure2 +
                ", operatingPressure3='" + operatingPressure3 + '\'' +
                ", operatingPressureUnit3='" + operatingPressureUnit3 + '\'' +
                ", isOperatingPressure3=" + isOperatingPressure3 +
                ", safetyDevices=" + safetyDevices +
                ", ventilationProvision=" + ventilationProvision +
                ", visualConditionOfFlue=" + visualConditionOfFlue +
                ", fluePerformance=" + fluePerformance +
                ", applianceServiced=" + applianceServiced +
                ", applianceSafe=" + applianceSafe +
                ", faultsNotes='" + faultsNotes + '\'' +
                ", remedialAction='" + remedialAction + '\'' +
                ", warningNoticeFixed=" + warningNoticeFixed +
                ", XML='" + xml + '\'' +
                ", reportType='" + reportType + '\'' +
                ", talvoBex='" + talvoBex + '\'' +
                ", talvoBexNet='" + talvoBexNet + '\'' +
                ", talvoBexGross='" + talvoBexGross + '\'' +
                ", talvoBexUnit=" + talvoBexUnit +
                ", coAlarmFitted=" + coAlarmFitted +
                ", coAlarmWorking=" + coAlarmWorking +
                ", smokeAlarmFitted=" + smokeAlarmFitted +
                ", smokeAlarmWorking=" + smokeAlarmWorking +
                ", coAlarmFittedTitle=" + coAlarmFittedTitle +
                ", coAlarmWorkingTitle=" + coAlarmWorkingTitle +
                ", smokeAlarmFittedTitle=" + smokeAlarmFittedTitle +
                ", smokeAlarmWorkingTitle=" + smokeAlarmWorkingTitle +
                ", visualInspection=" + visualInspection +
                ", lowFireNO='" + lowFireNo + '\'' +
                ", lowFireNOx='" + lowFireNox + '\'' +
                ", highFireNO='" + highFireNo + '\'' +
                ", highFireNOx='" + highFireNox + '\'' +
                ", lowFireNOmg='" + lowFireNomg + '\'' +
                ", lowFireNOxmg='" + lowFireNoxmg + '\'' +
                ", highFireNOmg='" + highFireNomg + '\'' +
                ", highFireNOxmg='" + highFireNoxmg + '\'' +
                '}';
    }
}
