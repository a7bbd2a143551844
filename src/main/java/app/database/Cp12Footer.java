/*
 * Holds one record of check results, inspection dates, names, notes and a photo path as public
 * fields, with getters and setters that pass values through unchanged and a toString that lists
 * every field. Check results are ints while their readings, such as gasTightnessMbar, are strings,
 * so a result and its reading are set independently. Nothing here checks the values or ties them
 * together.
 */
package app.database;

public class Cp12Footer {

    /**
     * recordId is reached through the public field, and toString prints it as id.
     */
    public long recordId;
    public long customerId;
    public long installationId;
    /**
     * The int check results are 0 on a new instance; the class gives no meaning to particular
     * values and does no range checking.
     */
    public int emergencyControlValve;
    public int gasTightness;
    public int gasTightnessFinal;
    /**
     * Readings are kept as text, so a decimal value is stored exactly as entered and never parsed
     * here.
     */
    public String gasTightnessMbar;
    public String gasTightnessFinalMbar;
    public int pipework;
    public int equipotentialBonding;
    /**
     * nextInspection and date are strings in whatever format the caller supplies; no date parsing
     * or comparison happens here.
     */
    public String nextInspection;
    public int installationPass;
    public String issuedBy;
    public String receivedBy;
    public String date;
    public String reportType;
    public String engineersNotes;
    /**
     * hasGarriTo defaults to false, and its getter is named isHasGarriTo.
     */
    public boolean hasGarriTo;
    /**
     * photoPath is only stored; the class does not open, check or delete the file it names.
     */
    public String photoPath;


    public long getCustomerId() {
        return customerId;
    }

    public String getDate() {
        return date;
    }

    public int getEmergencyControlValve() {
        return emergencyControlValve;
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

    public int getGasTightnessFinal() {
        return gasTightnessFinal;
    }

    public String getGasTightnessFinalMbar() {
        return gasTightnessFinalMbar;
    }

    public String getGasTightnessMbar() {
        return gasTightnessMbar;
    }

    public long getInstallationId() {
        return installationId;
    }

    public int getInstallationPass() {
        return installationPass;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getNextInspection() {
        return nextInspection;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public int getPipework() {
        return pipework;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public String getReportType() {
        return reportType;
    }

    public boolean isHasGarriTo() {
        return hasGarriTo;
    }

    public void setGasTightnessMbar(String gasTightnessMbar) {
        this.gasTightnessMbar = gasTightnessMbar;
    }

    public void setHasGarriTo(boolean hasGarriTo) {
        this.hasGarriTo = hasGarriTo;
    }

    public void setInstallationId(long installationId) {
        this.installationId = installationId;
    }

    public void setInstallationPass(int installationPass) {
        this.installationPass = installationPass;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }

    public void setNextInspection(String nextInspection) {
        this.nextInspection = nextInspection;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPipework(int pipework) {
        this.pipework = pipework;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    @Override
    public String toString() {
        // Lists every field for logging; recordId appears as id and null strings print as null
        // inside quotes, for example photoPath='null' on a new instance.
        return "CP12Footer{" +
                "id=" + recordId +
                ", customerId=" + customerId +
                ", installationId=" + installationId +
                ", emergencyControlValve=" + emergencyControlValve +
                ", gasTightness=" + gasTightness +
                ", gasTightnessFinal=" + gasTightnessFinal +
                ", gasTightnessMbar='" + gasTightnessMbar + '\'' +
                ", gasTightnessFinalMbar='" + gasTightnessFinalMbar + '\'' +
                ", pipework=" + pipework +
                ", equipotentialBonding=" + equipotentialBonding +
                ", nextInspection='" + nextInspection + '\'' +
                ", installationPass=" + installationPass +
                ", issuedBy='" + issuedBy + '\'' +
                ", receivedBy='" + receivedBy + '\'' +
                ", date='" + date + '\'' +
                ", reportType='" + reportType + '\'' +
                ", engineersNotes='" + engineersNotes + '\'' +
                ", hasGarriTo=" + hasGarriTo +
                ", photoPath='" + photoPath + '\'' +
                '}';
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmergencyControlValve(int emergencyControlValve) {
        this.emergencyControlValve = emergencyControlValve;
    }

    public void setEngineersNotes(String engineersNotes) {
        this.engineersNotes = engineersNotes;
    }

    public void setEquipotentialBonding(int equipotentialBonding) {
        this.equipotentialBonding = equipotentialBonding;
    }

    public void setGasTightness(int gasTightness) {
        this.gasTightness = gasTightness;
    }

    public void setGasTightnessFinal(int gasTightnessFinal) {
        this.gasTightnessFinal = gasTightnessFinal;
    }

    public void setGasTightnessFinalMbar(String gasTightnessFinalMbar) {
        this.gasTightnessFinalMbar = gasTightnessFinalMbar;
    }

    /**
     * Sets customerId alone; installationId and recordId are assigned separately, so a caller
     * moving a record must set each one.
     */
    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
}
