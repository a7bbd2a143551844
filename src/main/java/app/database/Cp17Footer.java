/*
 * Holds the summary section of an inspection form: one int per installation check, the customer
 * and installation ids, the people involved, dates and notes. Values go in through plain setters
 * and come back through getters or the public fields, with no validation, null check or conversion
 * in between. Apart from engineersNotes, the String fields start as null, so a fresh object
 * returns null for issuedBy, receivedBy, nextInspection and date. toString builds a debug line of
 * most fields.
 */
package app.database;

public class Cp17Footer {
    /**
     * applianceQuantity, createCalendarEvent, hasGarriTo and defaultOption have no accessors. Code
     * reads and writes them only through the public fields.
     */
    public int applianceQuantity;
    public boolean createCalendarEvent;
    /**
     * Each check is an int whose coding is set by the code that writes it. A fresh object holds 0
     * for all of them.
     */
    public int emergencyControlValveAccessible;
    public int emergencyControlValveEmergencyNotice;
    public int emergencyControlValveHandleFitted;
    public int emergencyControlValveLabeledDirection;
    public int emergencyIsolationValves;
    public int emergencyIsolationValvesLabeled;
    public int equipotentialBonding;
    /**
     * engineersNotes starts as "", but setEngineersNotes accepts null, so the getter can still
     * return null after a set.
     */
    public String engineersNotes = "";
    /**
     * customerId has a getter but no setter. It stays 0 until the public field is written
     * directly.
     */
    public long customerId;
    public boolean hasGarriTo;
    public long installationId;
    public int installationLineDiagram;
    public int installationLineDiagramCurrent;
    /**
     * issuedBy and receivedBy start as null and print as 'null' in toString until they are set.
     */
    public String issuedBy;
    public String receivedBy;
    public int gasTightness;
    public int meterAccessible;
    public int meterClearOfCombustibles;
    public int meterDiagramFixed;
    public int meterLockKeyLabeled;
    public int meterSecure;
    public int meterSupported;
    public int meterVentilated;
    /**
     * nextInspection and date are kept as free text. No date format is parsed or checked in this
     * class.
     */
    public String nextInspection;
    public int pipeworkColourCoded;
    public int pipeworkSleevedSealed;
    public int pipeworkSupported;
    public int pipeworkVentilated;
    public int responsiblePerson;
    public String date;
    public int warningLabels;
    public int warningNotice;
    /** The form's state (AppSettings.STATUS_EDITED once edited) and its default option. */
    public int status;
    public int defaultOption;

    /**
     * installationPass is an int like the other checks, not a boolean.
     */
    public int installationPass;

    public int getWarningNotice() {
        return warningNotice;
    }

    /**
     * Every int setter stores its argument unchecked, so any int, including a negative one, is
     * kept as given.
     */
    public void setEmergencyIsolationValvesLabeled(int emergencyIsolationValvesLabeled) {
        this.emergencyIsolationValvesLabeled = emergencyIsolationValvesLabeled;
    }

    public void setEngineersNotes(String engineersNotes) {
        this.engineersNotes = engineersNotes;
    }

    public void setGasTightness(int gasTightness) {
        this.gasTightness = gasTightness;
    }

    public void setInstallationId(long installationId) {
        this.installationId = installationId;
    }

    public void setEmergencyControlValveEmergencyNotice(int emergencyControlValveEmergencyNotice) {
        this.emergencyControlValveEmergencyNotice = emergencyControlValveEmergencyNotice;
    }

    public void setEmergencyIsolationValves(int emergencyIsolationValves) {
        this.emergencyIsolationValves = emergencyIsolationValves;
    }

    public void setEmergencyControlValveLabeledDirection(int emergencyControlValveLabeledDirection) {
        this.emergencyControlValveLabeledDirection = emergencyControlValveLabeledDirection;
    }

    public void setEmergencyControlValveHandleFitted(int emergencyControlValveHandleFitted) {
        this.emergencyControlValveHandleFitted = emergencyControlValveHandleFitted;
    }

    public void setEquipotentialBonding(int equipotentialBonding) {
        this.equipotentialBonding = equipotentialBonding;
    }

    public void setInstallationLineDiagram(int installationLineDiagram) {
        this.installationLineDiagram = installationLineDiagram;
    }

    public void setInstallationLineDiagramCurrent(int installationLineDiagramCurrent) {
        this.installationLineDiagramCurrent = installationLineDiagramCurrent;
    }

    /**
     * Accepts null, which returns issuedBy to its initial state.
     */
    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public void setMeterAccessible(int meterAccessible) {
        this.meterAccessible = meterAccessible;
    }

    public void setMeterClearOfCombustibles(int meterClearOfCombustibles) {
        this.meterClearOfCombustibles = meterClearOfCombustibles;
    }

    public void setMeterDiagramFixed(int meterDiagramFixed) {
        this.meterDiagramFixed = meterDiagramFixed;
    }

    public void setMeterLockKeyLabeled(int meterLockKeyLabeled) {
        this.meterLockKeyLabeled = meterLockKeyLabeled;
    }

    public void setMeterSecure(int meterSecure) {
        this.meterSecure = meterSecure;
    }

    public void setMeterSupported(int meterSupported) {
        this.meterSupported = meterSupported;
    }

    /**
     * The date is stored exactly as given, and passing null clears it.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setMeterVentilated(int meterVentilated) {
        this.meterVentilated = meterVentilated;
    }

    public void setNextInspection(String nextInspection) {
        this.nextInspection = nextInspection;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setPipeworkColourCoded(int pipeworkColourCoded) {
        this.pipeworkColourCoded = pipeworkColourCoded;
    }

    public void setPipeworkSleevedSealed(int pipeworkSleevedSealed) {
        this.pipeworkSleevedSealed = pipeworkSleevedSealed;
    }

    public void setPipeworkSupported(int pipeworkSupported) {
        this.pipeworkSupported = pipeworkSupported;
    }

    public void setPipeworkVentilated(int pipeworkVentilated) {
        this.pipeworkVentilated = pipeworkVentilated;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public void setResponsiblePerson(int responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    /**
     * Getters return the field value directly. Because the fields are public, a value written
     * straight into a field is what the getter then returns.
     */
    public int getEmergencyControlValveAccessible() {
        return emergencyControlValveAccessible;
    }

    public void setInstallationPass(int installationPass) {
        this.installationPass = installationPass;
    }

    public void setWarningLabels(int warningLabels) {
        this.warningLabels = warningLabels;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public int getEmergencyControlValveEmergencyNotice() {
        return emergencyControlValveEmergencyNotice;
    }

    public void setWarningNotice(int warningNotice) {
        this.warningNotice = warningNotice;
    }

    public int getEmergencyControlValveHandleFitted() {
        return emergencyControlValveHandleFitted;
    }

    public void setEmergencyControlValveAccessible(int emergencyControlValveAccessible) {
        this.emergencyControlValveAccessible = emergencyControlValveAccessible;
    }

    public int getEmergencyControlValveLabeledDirection() {
        return emergencyControlValveLabeledDirection;
    }

    public String getDate() {
        return date;
    }

    public int getEmergencyIsolationValves() {
        return emergencyIsolationValves;
    }

    public int getEmergencyIsolationValvesLabeled() {
        return emergencyIsolationValvesLabeled;
    }

    public int getPipeworkSupported() {
        return pipeworkSupported;
    }

    public int getPipeworkVentilated() {
        return pipeworkVentilated;
    }

    public int getPipeworkColourCoded() {
        return pipeworkColourCoded;
    }

    public int getPipeworkSleevedSealed() {
        return pipeworkSleevedSealed;
    }

    public String getNextInspection() {
        return nextInspection;
    }

    public String getEngineersNotes() {
        return engineersNotes;
    }

    public int getEquipotentialBonding() {
        return equipotentialBonding;
    }

    public int getGasTightness() {
        return gasTightness;
    }

    public int getInstallationLineDiagramCurrent() {
        return installationLineDiagramCurrent;
    }

    public long getInstallationId() {
        return installationId;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public int getInstallationLineDiagram() {
        return installationLineDiagram;
    }

    public int getInstallationPass() {
        return installationPass;
    }

    public int getMeterAccessible() {
        return meterAccessible;
    }

    public int getMeterClearOfCombustibles() {
        return meterClearOfCombustibles;
    }

    public int getMeterVentilated() {
        return meterVentilated;
    }

    public int getMeterDiagramFixed() {
        return meterDiagramFixed;
    }

    public int getMeterLockKeyLabeled() {
        return meterLockKeyLabeled;
    }

    public int getMeterSecure() {
        return meterSecure;
    }

    public int getMeterSupported() {
        return meterSupported;
    }

    public int getResponsiblePerson() {
        return responsiblePerson;
    }

    public int getWarningLabels() {
        return warningLabels;
    }

    /**
     * _id always prints 0 and headerTitle always prints 'null', since neither comes from a field.
     * status and defaultOption are left out, while applianceQuantity, createCalendarEvent and
     * hasGarriTo appear even though they have no accessors.
     */
    @Override
    public String toString() {
        return "CP17Footer{" +
                "_id=" + 0L +
                ", customerId=" + customerId +
                ", installationId=" + installationId +
                ", applianceQuantity=" + applianceQuantity +
                ", meterAccessible=" + meterAccessible +
                ", meterSupported=" + meterSupported +
                ", emergencyControlValveAccessible=" + emergencyControlValveAccessible +
                ", emergencyControlValveHandleFitted=" + emergencyControlValveHandleFitted +
                ", emergencyControlValveLabeledDirection=" + emergencyControlValveLabeledDirection +
                ", emergencyControlValveEmergencyNotice=" + emergencyControlValveEmergencyNotice +
                ", meterVentilated=" + meterVentilated +
                ", meterSecure=" + meterSecure +
                ", meterClearOfCombustibles=" + meterClearOfCombustibles +
                ", meterLockKeyLabeled=" + meterLockKeyLabeled +
                ", meterDiagramFixed=" + meterDiagramFixed +
                ", installationLineDiagram=" + installationLineDiagram +
                ", installationLineDiagramCurrent=" + installationLineDiagramCurrent +
                ", emergencyIsolationValves=" + emergencyIsolationValves +
                ", emergencyIsolationValvesLabeled=" + emergencyIsolationValvesLabeled +
                ", pipeworkSupported=" + pipeworkSupported +
                ", pipeworkVentilated=" + pipeworkVentilated +
                ", pipeworkColourCoded=" + pipeworkColourCoded +
                ", equipotentialBonding=" + equipotentialBonding +
                ", pipeworkSleevedSealed=" + pipeworkSleevedSealed +
                ", gasTightness=" + gasTightness +
                ", warningNotice=" + warningNotice +
                ", warningLabels=" + warningLabels +
                ", responsiblePerson=" + responsiblePerson +
                ", nextInspection='" + nextInspection + '\'' +
                ", installationPass=" + installationPass +
                ", issuedBy='" + issuedBy + '\'' +
                ", receivedBy='" + receivedBy + '\'' +
                ", headerTitle='" + (String) null + '\'' +
                ", date='" + date + '\'' +
                ", createCalendarEvent=" + createCalendarEvent +
                ", engineersNotes='" + engineersNotes + '\'' +
                ", hasGarriTo=" + hasGarriTo +
                '}';
    }
}
