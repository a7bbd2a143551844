/*
 * Holds the answers recorded for a gas warning notice on one appliance, tied to a customer and an
 * installation by id, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists together define one wire format.
 * Fields are public and also reachable through getters and setters, which read or assign the field
 * directly with no checks. Booleans travel as single bytes and strings as nullable Parcel strings.
 */
package app.database;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain mutable holder; nothing here validates values or links one field to another.
 */
public class WarningNotice implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly so.
     */
    public static final Creator<WarningNotice> CREATOR = new Creator<WarningNotice>() {
        @Override
        public WarningNotice createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the fields in writeToParcel
            // order.
            return new WarningNotice(in);
        }

        @Override
        public WarningNotice[] newArray(int size) {
            // The returned array has the requested length, and every slot starts as null.
            return new WarningNotice[size];
        }
    };

    /**
     * Ids linking the notice to its customer and installation; they stay 0 when never set, since
     * the no-arg constructor leaves them at Java defaults.
     */
    public long customerId;
    public long installationId;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String serialNumber;
    public String oldSerialNumber;
    public String gcNumber;
    /**
     * Kept as a plain String with no format check; it stays null until setUuid, direct assignment
     * or unparceling supplies it.
     */
    public String uuid;
    /**
     * Each flag with a companion text (immediatelyDangerousBecause, atRiskBecause,
     * otherDefectText, isNotToCurrentStandardBecause) is stored independently, so a text may be
     * set while its flag is false, and the reverse.
     */
    public boolean immediatelyDangerous;
    public String immediatelyDangerousBecause;
    public boolean gasSupplyDisconnected;
    public boolean refusedDisconnectOfSupply;
    public boolean atRisk;
    public String atRiskBecause;
    public boolean turnedOff;
    public boolean gasEscape;
    public boolean gasLeakDetected;
    public boolean gasInstallationPipework;
    public boolean meterIssue;
    public boolean chimneyFlue;
    public boolean ventilation;
    public boolean otherDefect;
    public String otherDefectText;
    public String describeFaults;
    public String detailRectifyUnsafeSituation;
    public boolean gasAppliance;
    public boolean notToCurrentStandard;
    /**
     * This text field carries an is prefix while its boolean partner notToCurrentStandard does
     * not, which is why its getter is getIsNotToCurrentStandardBecause.
     */
    public String isNotToCurrentStandardBecause;
    public boolean riddorGasIncident;
    public boolean riddorDangerousGasFitting;
    public String receivedBy;
    /**
     * Dates are held as free-form Strings; this class applies no parsing or format to them.
     */
    public String receivedDate;
    public String issuedDate;

    /**
     * Leaves every long at 0, every boolean false and every String null, ready for setters or
     * direct assignment.
     */
    public WarningNotice() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so adding, removing or reordering a field on one side shifts every later read, for
     * example reading a string where a flag byte was written.
     */
    public WarningNotice(Parcel in) {
        customerId = in.readLong();
        installationId = in.readLong();
        location = in.readString();
        applianceType = in.readString();
        make = in.readString();
        model = in.readString();
        serialNumber = in.readString();
        oldSerialNumber = in.readString();
        gcNumber = in.readString();
        uuid = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0, so true round-trips
        // as 1 and false as 0.
        immediatelyDangerous = in.readByte() != 0;
        immediatelyDangerousBecause = in.readString();
        gasSupplyDisconnected = in.readByte() != 0;
        refusedDisconnectOfSupply = in.readByte() != 0;
        atRisk = in.readByte() != 0;
        atRiskBecause = in.readString();
        turnedOff = in.readByte() != 0;
        gasEscape = in.readByte() != 0;
        gasLeakDetected = in.readByte() != 0;
        gasInstallationPipework = in.readByte() != 0;
        meterIssue = in.readByte() != 0;
        chimneyFlue = in.readByte() != 0;
        ventilation = in.readByte() != 0;
        otherDefect = in.readByte() != 0;
        // Three strings are read in a row here, matching the three consecutive writeString calls
        // after the otherDefect byte.
        otherDefectText = in.readString();
        describeFaults = in.readString();
        detailRectifyUnsafeSituation = in.readString();
        gasAppliance = in.readByte() != 0;
        notToCurrentStandard = in.readByte() != 0;
        isNotToCurrentStandardBecause = in.readString();
        riddorGasIncident = in.readByte() != 0;
        riddorDangerousGasFitting = in.readByte() != 0;
        receivedBy = in.readString();
        receivedDate = in.readString();
        issuedDate = in.readString();
    }

    /**
     * The getters and setters below come in no fixed order; each reads or assigns its field
     * directly, so calling one acts the same as touching the public field.
     */
    public boolean isGasLeakDetected() {
        return gasLeakDetected;
    }

    public void setTurnedOff(boolean turnedOff) {
        this.turnedOff = turnedOff;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVentilation(boolean ventilation) {
        this.ventilation = ventilation;
    }

    public boolean isGasSupplyDisconnected() {
        return gasSupplyDisconnected;
    }

    public boolean isImmediatelyDangerous() {
        return immediatelyDangerous;
    }

    public boolean isMeterIssue() {
        return meterIssue;
    }

    /**
     * Backed by the field notToCurrentStandard; the is prefix comes from the getter convention,
     * not from the field name.
     */
    public boolean isNotToCurrentStandard() {
        return notToCurrentStandard;
    }

    public boolean isOtherDefect() {
        return otherDefect;
    }

    public boolean isRefusedDisconnectOfSupply() {
        return refusedDisconnectOfSupply;
    }

    public boolean isRiddorDangerousGasFitting() {
        return riddorDangerousGasFitting;
    }

    public boolean isRiddorGasIncident() {
        return riddorGasIncident;
    }

    public boolean isTurnedOff() {
        return turnedOff;
    }

    public boolean isVentilation() {
        return ventilation;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public void setAtRisk(boolean atRisk) {
        this.atRisk = atRisk;
    }

    public void setAtRiskBecause(String atRiskBecause) {
        this.atRiskBecause = atRiskBecause;
    }

    public void setChimneyFlue(boolean chimneyFlue) {
        this.chimneyFlue = chimneyFlue;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDescribeFaults(String describeFaults) {
        this.describeFaults = describeFaults;
    }

    public void setDetailRectifyUnsafeSituation(String detailRectifyUnsafeSituation) {
        this.detailRectifyUnsafeSituation = detailRectifyUnsafeSituation;
    }

    public void setGcNumber(String gcNumber) {
        this.gcNumber = gcNumber;
    }

    public void setGasAppliance(boolean gasAppliance) {
        this.gasAppliance = gasAppliance;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public void setGasEscape(boolean gasEscape) {
        this.gasEscape = gasEscape;
    }

    public String getAtRiskBecause() {
        return atRiskBecause;
    }

    public void setGasInstallationPipework(boolean gasInstallationPipework) {
        this.gasInstallationPipework = gasInstallationPipework;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setGasLeakDetected(boolean gasLeakDetected) {
        this.gasLeakDetected = gasLeakDetected;
    }

    public String getDescribeFaults() {
        return describeFaults;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel; the
     * CONTENTS_FILE_DESCRIPTOR bit would be needed only if one were.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetailRectifyUnsafeSituation() {
        return detailRectifyUnsafeSituation;
    }

    public void setGasSupplyDisconnected(boolean gasSupplyDisconnected) {
        this.gasSupplyDisconnected = gasSupplyDisconnected;
    }

    public String getGcNumber() {
        return gcNumber;
    }

    public String getImmediatelyDangerousBecause() {
        return immediatelyDangerousBecause;
    }

    public void setImmediatelyDangerous(boolean immediatelyDangerous) {
        this.immediatelyDangerous = immediatelyDangerous;
    }

    public long getInstallationId() {
        return installationId;
    }

    public void setImmediatelyDangerousBecause(String immediatelyDangerousBecause) {
        this.immediatelyDangerousBecause = immediatelyDangerousBecause;
    }

    /**
     * Returns the text field whose own name already starts with is, hence the doubled prefix.
     */
    public String getIsNotToCurrentStandardBecause() {
        return isNotToCurrentStandardBecause;
    }

    public void setInstallationId(long installationId) {
        this.installationId = installationId;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIsNotToCurrentStandardBecause(String isNotToCurrentStandardBecause) {
        this.isNotToCurrentStandardBecause = isNotToCurrentStandardBecause;
    }

    public String getLocation() {
        return location;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOldSerialNumber() {
        return oldSerialNumber;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getOtherDefectText() {
        return otherDefectText;
    }

    public void setMeterIssue(boolean meterIssue) {
        this.meterIssue = meterIssue;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setNotToCurrentStandard(boolean notToCurrentStandard) {
        this.notToCurrentStandard = notToCurrentStandard;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setOldSerialNumber(String oldSerialNumber) {
        this.oldSerialNumber = oldSerialNumber;
    }

    /**
     * Returns the uuid exactly as stored, or null if it was never assigned.
     */
    public String getUuid() {
        return uuid;
    }

    public void setOtherDefect(boolean otherDefect) {
        this.otherDefect = otherDefect;
    }

    public boolean isAtRisk() {
        return atRisk;
    }

    public void setOtherDefectText(String otherDefectText) {
        this.otherDefectText = otherDefectText;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public boolean isChimneyFlue() {
        return chimneyFlue;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setRefusedDisconnectOfSupply(boolean refusedDisconnectOfSupply) {
        this.refusedDisconnectOfSupply = refusedDisconnectOfSupply;
    }

    public boolean isGasAppliance() {
        return gasAppliance;
    }

    public void setRiddorDangerousGasFitting(boolean riddorDangerousGasFitting) {
        this.riddorDangerousGasFitting = riddorDangerousGasFitting;
    }

    public boolean isGasEscape() {
        return gasEscape;
    }

    public void setRiddorGasIncident(boolean riddorGasIncident) {
        this.riddorGasIncident = riddorGasIncident;
    }

    public boolean isGasInstallationPipework() {
        return gasInstallationPipework;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Lists fields in the parcel order, but some labels differ from the field names: GCNumber for
     * gcNumber, UUID for uuid and isNotToCurrentStandard for notToCurrentStandard, which matters
     * when searching logs. A null string prints as null inside the quotes, for example
     * location='null'.
     */
    @Override
    public String toString() {
        return "WarningNotice{" +
               "customerId=" + customerId +
               ", installationId=" + installationId +
               ", location='" + location + '\'' +
               ", applianceType='" + applianceType + '\'' +
               ", make='" + make + '\'' +
               ", model='" + model + '\'' +
               ", serialNumber='" + serialNumber + '\'' +
               ", oldSerialNumber='" + oldSerialNumber + '\'' +
               ", GCNumber='" + gcNumber + '\'' +
               ", UUID='" + uuid + '\'' +
               ", immediatelyDangerous=" + immediatelyDangerous +
               ", immediatelyDangerousBecause='" + immediatelyDangerousBecause + '\'' +
               ", gasSupplyDisconnected=" + gasSupplyDisconnected +
               ", refusedDisconnectOfSupply=" + refusedDisconnectOfSupply +
               ", atRisk=" + atRisk +
               ", atRiskBecause='" + atRiskBecause + '\'' +
               ", turnedOff=" + turnedOff +
               ", gasEscape=" + gasEscape +
               ", gasLeakDetected=" + gasLeakDetected +
               ", gasInstallationPipework=" + gasInstallationPipework +
               ", meterIssue=" + meterIssue +
               ", chimneyFlue=" + chimneyFlue +
               ", ventilation=" + ventilation +
               ", otherDefect=" + otherDefect +
               ", otherDefectText='" + otherDefectText + '\'' +
               ", describeFaults='" + describeFaults + '\'' +
               ", detailRectifyUnsafeSituation='" + detailRectifyUnsafeSituation + '\'' +
               ", gasAppliance=" + gasAppliance +
               ", isNotToCurrentStandard=" + notToCurrentStandard +
               ", isNotToCurrentStandardBecause='" + isNotToCurrentStandardBecause + '\'' +
               ", riddorGasIncident=" + riddorGasIncident +
               ", riddorDangerousGasFitting=" + riddorDangerousGasFitting +
               ", receivedBy='" + receivedBy + '\'' +
               ", receivedDate='" + receivedDate + '\'' +
               ", issuedDate='" + issuedDate + '\'' +
               '}';
    }

    /**
     * Writes the format the Parcel constructor reads back: two longs, eight strings from location
     * to uuid, then flag bytes mixed with their texts, ending with three strings. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(customerId);
        dest.writeLong(installationId);
        dest.writeString(location);
        dest.writeString(applianceType);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(serialNumber);
        dest.writeString(oldSerialNumber);
        dest.writeString(gcNumber);
        dest.writeString(uuid);
        // Encodes true as byte 1 and false as 0; immediatelyDangerous set to true writes 1, which
        // reads back as 1 != 0, that is true.
        dest.writeByte((byte) (immediatelyDangerous ? 1 : 0));
        dest.writeString(immediatelyDangerousBecause);
        dest.writeByte((byte) (gasSupplyDisconnected ? 1 : 0));
        dest.writeByte((byte) (refusedDisconnectOfSupply ? 1 : 0));
        dest.writeByte((byte) (atRisk ? 1 : 0));
        dest.writeString(atRiskBecause);
        dest.writeByte((byte) (turnedOff ? 1 : 0));
        dest.writeByte((byte) (gasEscape ? 1 : 0));
        dest.writeByte((byte) (gasLeakDetected ? 1 : 0));
        dest.writeByte((byte) (gasInstallationPipework ? 1 : 0));
        dest.writeByte((byte) (meterIssue ? 1 : 0));
        dest.writeByte((byte) (chimneyFlue ? 1 : 0));
        dest.writeByte((byte) (ventilation ? 1 : 0));
        dest.writeByte((byte) (otherDefect ? 1 : 0));
        dest.writeString(otherDefectText);
        dest.writeString(describeFaults);
        dest.writeString(detailRectifyUnsafeSituation);
        dest.writeByte((byte) (gasAppliance ? 1 : 0));
        dest.writeByte((byte) (notToCurrentStandard ? 1 : 0));
        dest.writeString(isNotToCurrentStandardBecause);
        dest.writeByte((byte) (riddorGasIncident ? 1 : 0));
        dest.writeByte((byte) (riddorDangerousGasFitting ? 1 : 0));
        dest.writeString(receivedBy);
        dest.writeString(receivedDate);
        // Must stay the final write, matching issuedDate as the last read in the Parcel
        // constructor; a new field goes at the same position on both sides.
        dest.writeString(issuedDate);
    }
}
