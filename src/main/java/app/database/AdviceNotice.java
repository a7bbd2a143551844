/*
 * Carries a set of appliance details, six boolean issue flags, free-text descriptions and date
 * strings, and lets Android pass it between components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order, so the two must stay in step field for field. The no-argument constructor gives
 * an empty instance that callers fill through the setters or the public fields. The getters and
 * is-methods return the stored values unchanged.
 */
package app.database;

import android.os.Parcel;
import android.os.Parcelable;

public class AdviceNotice implements Parcelable {

    /**
     * The fields are public and mutable, so setters and direct assignment reach the same state,
     * and every one of them is written to and read from the Parcel.
     */
    public long recordId;
    public long customerId;
    public long installationId;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String serialNumber;
    public String oldSerialNumber;
    public String gcNumber;
    public String uuid;
    /**
     * The six boolean fields travel through the Parcel as single bytes, 1 for true and 0 for
     * false.
     */
    public boolean pipeWorkIssue;
    public boolean meterIssue;
    public boolean gasEscapeIssue;
    public boolean chimneyFlueIssue;
    public boolean ventilation;
    public boolean otherDefectCheck;
    public String otherIssue;
    public String describeNcs;
    public String describeRequirements;
    public String receivedBy;
    public String receivedDate;
    public String issuedDate;

    /**
     * Leaves every long at 0, every boolean false and every String null until set.
     */
    public AdviceNotice() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a Parcel holds no field names,
     * so reading one position out of step shifts every later value into the wrong field or fails
     * on a type mismatch.
     */
    public AdviceNotice(Parcel in) {
        recordId = in.readLong();
        customerId = in.readLong();
        installationId = in.readLong();
        // readString returns null where a null String was written, so null fields survive a round
        // trip as null.
        location = in.readString();
        applianceType = in.readString();
        make = in.readString();
        model = in.readString();
        serialNumber = in.readString();
        oldSerialNumber = in.readString();
        gcNumber = in.readString();
        uuid = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0, so a flag keeps its value
        // across a round trip.
        pipeWorkIssue = in.readByte() != 0;
        meterIssue = in.readByte() != 0;
        gasEscapeIssue = in.readByte() != 0;
        chimneyFlueIssue = in.readByte() != 0;
        ventilation = in.readByte() != 0;
        otherDefectCheck = in.readByte() != 0;
        otherIssue = in.readString();
        describeNcs = in.readString();
        describeRequirements = in.readString();
        receivedBy = in.readString();
        receivedDate = in.readString();
        issuedDate = in.readString();
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDescribeNcs(String describeNcs) {
        this.describeNcs = describeNcs;
    }

    public void setDescribeRequirements(String describeRequirements) {
        this.describeRequirements = describeRequirements;
    }

    public void setGcNumber(String gcNumber) {
        this.gcNumber = gcNumber;
    }

    public void setGasEscapeIssue(boolean gasEscapeIssue) {
        this.gasEscapeIssue = gasEscapeIssue;
    }

    public void setInstallationId(long installationId) {
        this.installationId = installationId;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMeterIssue(boolean meterIssue) {
        this.meterIssue = meterIssue;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOldSerialNumber(String oldSerialNumber) {
        this.oldSerialNumber = oldSerialNumber;
    }

    public void setOtherDefectCheck(boolean otherDefectCheck) {
        this.otherDefectCheck = otherDefectCheck;
    }

    public void setOtherIssue(String otherIssue) {
        this.otherIssue = otherIssue;
    }

    public void setPipeWorkIssue(boolean pipeWorkIssue) {
        this.pipeWorkIssue = pipeWorkIssue;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVentilation(boolean ventilation) {
        this.ventilation = ventilation;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getDescribeNcs() {
        return describeNcs;
    }

    public String getDescribeRequirements() {
        return describeRequirements;
    }

    /**
     * 0 reports that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getGcNumber() {
        return gcNumber;
    }
    public long getInstallationId() {
        return installationId;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getLocation() {
        return location;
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

    public String getOtherIssue() {
        return otherIssue;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The is-prefixed accessors return the boolean flags exactly as stored.
     */
    public boolean isChimneyFlueIssue() {
        return chimneyFlueIssue;
    }

    public boolean isGasEscapeIssue() {
        return gasEscapeIssue;
    }

    public boolean isMeterIssue() {
        return meterIssue;
    }
    public boolean isOtherDefectCheck() {
        return otherDefectCheck;
    }

    public boolean isPipeWorkIssue() {
        return pipeWorkIssue;
    }

    public boolean isVentilation() {
        return ventilation;
    }

    @Override
    public String toString() {
        // Concatenates all fields for logging; null strings show as null inside their quotes, for
        // example issuedDate='null' on a new instance.
        return "AdviceNotice{" +
                "id=" + recordId +
                ", customerId=" + customerId +
                ", installationId=" + installationId +
                ", location='" + location + '\'' +
                ", applianceType='" + applianceType + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", oldSerialNumber='" + oldSerialNumber + '\'' +
                ", GCNumber='" + gcNumber + '\'' +
                ", UUID='" + uuid + '\'' +
                ", pipeWorkIssue=" + pipeWorkIssue +
                ", meterIssue=" + meterIssue +
                ", gasEscapeIssue=" + gasEscapeIssue +
                ", chimneyFlueIssue=" + chimneyFlueIssue +
                ", ventilation=" + ventilation +
                ", otherDefectCheck=" + otherDefectCheck +
                ", otherIssue='" + otherIssue + '\'' +
                ", describeNCS='" + describeNcs + '\'' +
                ", describeRequirements='" + describeRequirements + '\'' +
                ", receivedBy='" + receivedBy + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", issuedDate='" + issuedDate + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout: three longs, eight strings, six flag bytes, then six more
        // strings. A new field must be written here and read at the same position in the Parcel
        // constructor. flags is not consulted, so the output is the same for every caller.
        dest.writeLong(recordId);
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
        // Each flag becomes byte 1 or 0; meterIssue true writes 1, which the constructor turns
        // back into true.
        dest.writeByte((byte) (pipeWorkIssue ? 1 : 0));
        dest.writeByte((byte) (meterIssue ? 1 : 0));
        dest.writeByte((byte) (gasEscapeIssue ? 1 : 0));
        dest.writeByte((byte) (chimneyFlueIssue ? 1 : 0));
        dest.writeByte((byte) (ventilation ? 1 : 0));
        dest.writeByte((byte) (otherDefectCheck ? 1 : 0));
        dest.writeString(otherIssue);
        dest.writeString(describeNcs);
        dest.writeString(describeRequirements);
        dest.writeString(receivedBy);
        dest.writeString(receivedDate);
        dest.writeString(issuedDate);

    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<AdviceNotice> CREATOR
            = new Parcelable.Creator<AdviceNotice>() {
        // Delegates to the Parcel constructor, which reads fields in the order writeToParcel wrote
        // them.
        public AdviceNotice createFromParcel(Parcel in) {
            return new AdviceNotice(in);
        }

        // Returns an array of the requested length whose slots are all null.
        public AdviceNotice[] newArray(int size) {
            return new AdviceNotice[size];
        }
    };

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public void setChimneyFlueIssue(boolean chimneyFlueIssue) {
        this.chimneyFlueIssue = chimneyFlueIssue;
    }
}
