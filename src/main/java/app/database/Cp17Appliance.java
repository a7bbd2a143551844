/*
 * Holds one appliance's inspection readings and check results. Readings and notes are Strings that
 * start empty, and check outcomes are ints that start at 0. Callers fill an object either through
 * the setters, which reject null, or by writing the public fields directly, and read it back
 * through the getters or the fields. toString joins the values into one labelled debug line. No
 * value is validated or converted here, so readings stay exactly as the strings they were given.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class Cp17Appliance {
    /**
     * Every String field starts as "", so a fresh object never yields null from its getters. An
     * empty string therefore stands both for a reading never entered and for one cleared by the
     * caller.
     */
    public String applianceType = "";
    /**
     * The int check fields default to 0. Their coded values are written by other code and are not
     * interpreted anywhere in this class.
     */
    public int applianceServiced;
    public int isApplianceSafe;
    public String faultsNotes = "";
    public String flueIntegrityCheck = "";
    public String flueIntegrityCheckCo = "";
    public String flueType = "";
    /**
     * talvoBexNet, talvoBexGross and talvoBex are three separate fields, and none is computed from
     * another.
     */
    public String talvoBexNet = "";
    public String talvoBexGross = "";
    public String highOrStandardEfficiency = "";
    public String highFireCo = "";
    public String highFireCo2 = "";
    public String highFireNo = "";
    /**
     * The Mg and non-Mg variants of each NO and NOx reading are stored independently, and nothing
     * here derives one from the other.
     */
    public String highFireNoMg = "";
    public String highFireNox = "";
    public String highFireNoxMg = "";
    public String highFireRatio = "";
    public String location = "";
    /**
     * lineNumber has no getter or setter. It is read and written only through the public field,
     * and toString prints it right after the header id slot.
     */
    public int lineNumber;
    public String lowFireCo = "";
    public String lowFireCo2 = "";
    public String lowFireNo = "";
    public String lowFireNoMg = "";
    public String lowFireNox = "";
    public String lowFireNoxMg = "";
    public String lowFireRatio = "";
    public String make = "";
    public String model = "";
    public String operatingInletPressure1 = "";
    public String operatingInletPressure2 = "";
    public String operatingPressure = "";
    public String remedialAction = "";
    public int safetyDevices;
    /**
     * serialNumber has a getter but no setter, so writes go straight to the field with no null
     * check.
     */
    public String serialNumber = "";
    public int ventilationProvision;
    public int visualConditionOfFlue;
    public int warningNoticeFixed;

    /**
     * oldSerialNumber, gcNumber, uuid and talvoBex have neither getter nor setter. They are
     * reached only through the public fields, so the setters' null rule does not cover them.
     */
    public String oldSerialNumber = "";
    public String gcNumber = "";
    public String uuid = "";
    public String talvoBex = "";
    public int fluePerformanceFlueFlowTest;
    public int fluePerformanceSpillageTest;
    public int visualInspection;

    /**
     * Builds a debug string. The id, header id, isFluePerformance, sweepTest and talvoBexUnit slots
     * always print 0 because no such fields exist on this class.
     */
    @Override
    public String toString() {
        // Some printed labels differ from the field names: gcNumber prints as GCNumber, uuid as
        // UUID, and the gas readings use upper-case suffixes such as lowFireCO2 and highFireNOxmg.
        // Anything searching this text must use the printed labels. String values are wrapped in
        // single quotes and ints are not, and a null written straight into a field prints as null
        // inside the quotes.
        return "CP17Appliance(id=" + 0L + ", cP17HeaderId=" + 0L + ", lineNumber=" + this.lineNumber + ", " +
                "location='" + this.location + "', applianceType='" + this.applianceType + "', " +
                "make='" + this.make + "', model='" + this.model + "', serialNumber='" + this.serialNumber + "', oldSerialNumber='" + this.oldSerialNumber + "', GCNumber='" + this.gcNumber + "', UUID='" + this.uuid + "', flueType='" + this.flueType + "', " + "highOrStandardEfficiency='" + this.highOrStandardEfficiency + "'" + ", " + "operatingPressure='" + this.operatingPressure + "', " + "operatingInletPressure1='" + this.operatingInletPressure1 + "', operatingInletPressure2='" + this.operatingInletPressure2 + "'" + ", safetyDevices=" + this.safetyDevices + ", " + "ventilationProvision=" + this.ventilationProvision + ", visualConditionOfFlue=" + this.visualConditionOfFlue + ", isFluePerformance=" + 0 + ", applianceServiced=" + this.applianceServiced + ", isApplianceSafe=" + this.isApplianceSafe + ", faultsNotes='" + this.faultsNotes + "', " + "remedialAction='" + this.remedialAction + "', warningNoticeFixed=" + this.warningNoticeFixed + ", fluePerformanceSpillageTest=" + this.fluePerformanceSpillageTest + ", fluePerformanceFlueFlowTest=" + this.fluePerformanceFlueFlowTest + ", visualInspection=" + this.visualInspection + ", sweepTest=" + 0 + ", talvoBexUnit=" + 0 + ", talvoBex='" + this.talvoBex + "', talvoBexNet='" + this.talvoBexNet + "', talvoBexGross='" + this.talvoBexGross + "', " + "flueIntegrityCheck='" + this.flueIntegrityCheck + "'" + ", flueIntegrityCheckCO='" + this.flueIntegrityCheckCo + "', lowFireRatio='" + this.lowFireRatio + "'" + ", " + "highFireRatio='" + this.highFireRatio + "', lowFireCO2='" + this.lowFireCo2 + "', highFireCO2='" + this.highFireCo2 + "'" + ", lowFireCO='" + this.lowFireCo + "', highFireCO='" + this.highFireCo + "', lowFireNO='" + this.lowFireNo + "'" + ", lowFireNOx='" + this.lowFireNox + "', highFireNO='" + this.highFireNo + "', " + "highFireNOx='" + this.highFireNox + "', lowFireNOmg='" + this.lowFireNoMg + "', " + "lowFireNOxmg='" + this.lowFireNoxMg + "', highFireNOmg='" + this.highFireNoMg + "'," + " highFireNOxmg='" + this.highFireNoxMg + "')";
    }

    /**
     * Getters return the field as stored. Because of the "" defaults, a String getter returns null
     * only if some code assigned null to the public field directly.
     */
    public final int getApplianceServiced() {
        return applianceServiced;
    }

    public final String getApplianceType() {
        return applianceType;
    }

    public final String getFaultsNotes() {
        return faultsNotes;
    }

    public final String getFlueIntegrityCheck() {
        return flueIntegrityCheck;
    }

    public final String getFlueIntegrityCheckCo() {
        return flueIntegrityCheckCo;
    }

    public final int getFluePerformanceFlueFlowTest() {
        return fluePerformanceFlueFlowTest;
    }

    public final int getFluePerformanceSpillageTest() {
        return fluePerformanceSpillageTest;
    }

    public final String getFlueType() {
        return flueType;
    }

    /**
     * getTalvoBexGross and getTalvoBexNet read two independent fields. Neither value is computed
     * from the other or from talvoBex.
     */
    public final String getTalvoBexGross() {
        return talvoBexGross;
    }

    public final String getTalvoBexNet() {
        return talvoBexNet;
    }

    /**
     * Each high-fire and low-fire reading has its own field and getter, returned as the raw string
     * with no unit conversion.
     */
    public final String getHighFireCo() {
        return highFireCo;
    }

    public final String getHighFireCo2() {
        return highFireCo2;
    }

    public final String getHighFireNo() {
        return highFireNo;
    }

    public final String getHighFireNoMg() {
        return highFireNoMg;
    }

    public final String getHighFireNox() {
        return highFireNox;
    }

    public final String getHighFireNoxMg() {
        return highFireNoxMg;
    }

    public final String getHighFireRatio() {
        return highFireRatio;
    }

    public final String getHighOrStandardEfficiency() {
        return highOrStandardEfficiency;
    }

    public final String getLocation() {
        return location;
    }

    public final String getLowFireCo() {
        return lowFireCo;
    }

    public final String getLowFireCo2() {
        return lowFireCo2;
    }

    public final String getLowFireNo() {
        return lowFireNo;
    }

    public final String getLowFireNoMg() {
        return lowFireNoMg;
    }

    public final String getLowFireNox() {
        return lowFireNox;
    }

    public final String getLowFireNoxMg() {
        return lowFireNoxMg;
    }

    public final String getLowFireRatio() {
        return lowFireRatio;
    }

    public final String getMake() {
        return make;
    }

    public final String getModel() {
        return model;
    }

    /**
     * The two inlet pressure getters return independent values, and this class keeps no link
     * between them and operatingPressure.
     */
    public final String getOperatingInletPressure1() {
        return operatingInletPressure1;
    }

    public final String getOperatingInletPressure2() {
        return operatingInletPressure2;
    }

    public final String getOperatingPressure() {
        return operatingPressure;
    }

    public final String getRemedialAction() {
        return remedialAction;
    }

    public final int getSafetyDevices() {
        return safetyDevices;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final int getVentilationProvision() {
        return ventilationProvision;
    }

    public final int getVisualConditionOfFlue() {
        return visualConditionOfFlue;
    }

    public final int getVisualInspection() {
        return visualInspection;
    }

    public final int getWarningNoticeFixed() {
        return warningNoticeFixed;
    }

    /**
     * Returns the raw int rather than a boolean. Whatever code writes the value decides what it
     * means.
     */
    public final int getIsApplianceSafe() {
        return isApplianceSafe;
    }

    /**
     * Every String setter follows this pattern: a null argument goes to Kotlin's null-parameter
     * check with the placeholder "<set-?>", which throws, so the caller always gets an exception and the field
     * keeps its old value.
     */
    public final void setApplianceType(String applianceType) {
        if (applianceType == null) {
            // The check throws itself; throw null after it raises a NullPointerException if it
            // returns normally, so execution never reaches the assignment with a null.
            Intrinsics.checkNotNullParameter(applianceType, "<set-?>");
            throw null;
        }
        this.applianceType = applianceType;
    }

    /**
     * Accepts any non-null string, including "", which cannot be told apart from the initial value
     * afterwards.
     */
    public final void setFlueIntegrityCheck(String flueIntegrityCheck) {
        if (flueIntegrityCheck == null) {
            Intrinsics.checkNotNullParameter(flueIntegrityCheck, "<set-?>");
            throw null;
        }
        this.flueIntegrityCheck = flueIntegrityCheck;
    }

    public final void setFlueIntegrityCheckCo(String flueIntegrityCheckCo) {
        if (flueIntegrityCheckCo == null) {
            Intrinsics.checkNotNullParameter(flueIntegrityCheckCo, "<set-?>");
            throw null;
        }
        this.flueIntegrityCheckCo = flueIntegrityCheckCo;
    }

    public final void setFlueType(String flueType) {
        if (flueType == null) {
            Intrinsics.checkNotNullParameter(flueType, "<set-?>");
            throw null;
        }
        this.flueType = flueType;
    }

    /**
     * Sets only the net value. talvoBexGross has its own setter, while talvoBex has none and must
     * be written through its field.
     */
    public final void setTalvoBexNet(String talvoBexNet) {
        if (talvoBexNet == null) {
            Intrinsics.checkNotNullParameter(talvoBexNet, "<set-?>");
            throw null;
        }
        this.talvoBexNet = talvoBexNet;
    }

    public final void setHighFireCo(String highFireCo) {
        if (highFireCo == null) {
            Intrinsics.checkNotNullParameter(highFireCo, "<set-?>");
            throw null;
        }
        this.highFireCo = highFireCo;
    }

    public final void setHighFireCo2(String highFireCo2) {
        if (highFireCo2 == null) {
            Intrinsics.checkNotNullParameter(highFireCo2, "<set-?>");
            throw null;
        }
        this.highFireCo2 = highFireCo2;
    }

    public final void setHighFireNo(String highFireNo) {
        if (highFireNo == null) {
            Intrinsics.checkNotNullParameter(highFireNo, "<set-?>");
            throw null;
        }
        this.highFireNo = highFireNo;
    }

    /**
     * Writing this value leaves highFireNo unchanged, and setting highFireNo leaves this one
     * unchanged. A caller that keeps both must set both.
     */
    public final void setHighFireNoMg(String highFireNoMg) {
        if (highFireNoMg == null) {
            Intrinsics.checkNotNullParameter(highFireNoMg, "<set-?>");
            throw null;
        }
        this.highFireNoMg = highFireNoMg;
    }

    public final void setHighFireNox(String highFireNox) {
        if (highFireNox == null) {
            Intrinsics.checkNotNullParameter(highFireNox, "<set-?>");
            throw null;
        }
        this.highFireNox = highFireNox;
    }

    public final void setHighFireNoxMg(String highFireNoxMg) {
        if (highFireNoxMg == null) {
            Intrinsics.checkNotNullParameter(highFireNoxMg, "<set-?>");
            throw null;
        }
        this.highFireNoxMg = highFireNoxMg;
    }

    public final void setHighFireRatio(String highFireRatio) {
        if (highFireRatio == null) {
            Intrinsics.checkNotNullParameter(highFireRatio, "<set-?>");
            throw null;
        }
        this.highFireRatio = highFireRatio;
    }

    public final void setHighOrStandardEfficiency(String highOrStandardEfficiency) {
        if (highOrStandardEfficiency == null) {
            Intrinsics.checkNotNullParameter(highOrStandardEfficiency, "<set-?>");
            throw null;
        }
        this.highOrStandardEfficiency = highOrStandardEfficiency;
    }

    /**
     * location starts as "", so passing "" makes a location look as if it was never set.
     */
    public final void setLocation(String location) {
        if (location == null) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            throw null;
        }
        this.location = location;
    }

    public final void setLowFireCo(String lowFireCo) {
        if (lowFireCo == null) {
            Intrinsics.checkNotNullParameter(lowFireCo, "<set-?>");
            throw null;
        }
        this.lowFireCo = lowFireCo;
    }

    public final void setLowFireCo2(String lowFireCo2) {
        if (lowFireCo2 == null) {
            Intrinsics.checkNotNullParameter(lowFireCo2, "<set-?>");
            throw null;
        }
        this.lowFireCo2 = lowFireCo2;
    }

    public final void setLowFireNo(String lowFireNo) {
        if (lowFireNo == null) {
            Intrinsics.checkNotNullParameter(lowFireNo, "<set-?>");
            throw null;
        }
        this.lowFireNo = lowFireNo;
    }

    public final void setLowFireNoMg(String lowFireNoMg) {
        if (lowFireNoMg == null) {
            Intrinsics.checkNotNullParameter(lowFireNoMg, "<set-?>");
            throw null;
        }
        this.lowFireNoMg = lowFireNoMg;
    }

    public final void setLowFireNox(String lowFireNox) {
        if (lowFireNox == null) {
            Intrinsics.checkNotNullParameter(lowFireNox, "<set-?>");
            throw null;
        }
        this.lowFireNox = lowFireNox;
    }

    public final void setLowFireNoxMg(String lowFireNoxMg) {
        if (lowFireNoxMg == null) {
            Intrinsics.checkNotNullParameter(lowFireNoxMg, "<set-?>");
            throw null;
        }
        this.lowFireNoxMg = lowFireNoxMg;
    }

    public final void setLowFireRatio(String lowFireRatio) {
        if (lowFireRatio == null) {
            Intrinsics.checkNotNullParameter(lowFireRatio, "<set-?>");
            throw null;
        }
        this.lowFireRatio = lowFireRatio;
    }

    public final void setMake(String make) {
        if (make == null) {
            Intrinsics.checkNotNullParameter(make, "<set-?>");
            throw null;
        }
        this.make = make;
    }

    public final void setModel(String model) {
        if (model == null) {
            Intrinsics.checkNotNullParameter(model, "<set-?>");
            throw null;
        }
        this.model = model;
    }

    /**
     * Each inlet pressure setter writes only its own field and leaves the other one and
     * operatingPressure unchanged.
     */
    public final void setOperatingInletPressure1(String operatingInletPressure1) {
        if (operatingInletPressure1 == null) {
            Intrinsics.checkNotNullParameter(operatingInletPressure1, "<set-?>");
            throw null;
        }
        this.operatingInletPressure1 = operatingInletPressure1;
    }

    public final void setOperatingInletPressure2(String operatingInletPressure2) {
        if (operatingInletPressure2 == null) {
            Intrinsics.checkNotNullParameter(operatingInletPressure2, "<set-?>");
            throw null;
        }
        this.operatingInletPressure2 = operatingInletPressure2;
    }

    public final void setOperatingPressure(String operatingPressure) {
        if (operatingPressure == null) {
            Intrinsics.checkNotNullParameter(operatingPressure, "<set-?>");
            throw null;
        }
        this.operatingPressure = operatingPressure;
    }

    public final void setTalvoBexGross(String talvoBexGross) {
        if (talvoBexGross == null) {
            Intrinsics.checkNotNullParameter(talvoBexGross, "<set-?>");
            throw null;
        }
        this.talvoBexGross = talvoBexGross;
    }

    /**
     * Notes are stored verbatim, with no trimming or length limit applied here.
     */
    public final void setFaultsNotes(String faultsNotes) {
        if (faultsNotes == null) {
            Intrinsics.checkNotNullParameter(faultsNotes, "<set-?>");
            throw null;
        }
        this.faultsNotes = faultsNotes;
    }

    /**
     * The remedial action text may be empty but not null. Unlike serialNumber, it can only be set
     * with the null check by going through this method.
     */
    public final void setRemedialAction(String remedialAction) {
        if (remedialAction == null) {
            Intrinsics.checkNotNullParameter(remedialAction, "<set-?>");
            throw null;
        }
        this.remedialAction = remedialAction;
    }
}
