/*
 * Holds one appliance record as public fields that callers may read or assign directly, with
 * getters and setters for some of them and a toString that lists every field. The accessors do no
 * checking or conversion, so a value passed to a setter is exactly the value the field then holds
 * and the value a getter returns.
 */
package app.database;

public class AcsRecord {

    /**
     * The three long identifiers are 0 on a new instance until assigned, and nothing in the class
     * checks that they refer to other records.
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
     * Kept as a plain long and printed as a number by toString; the class does no date conversion
     * in either direction.
     */
    public long createdUnixDate;

    public String getApplianceType() {
        return applianceType;
    }

    public long getCreatedUnixDate() {
        return createdUnixDate;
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getUuid() {
        return uuid;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public void setGcNumber(String gcNumber) {
        this.gcNumber = gcNumber;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOldSerialNumber(String oldSerialNumber) {
        this.oldSerialNumber = oldSerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null string field shows as null inside its
        // quotes, for example location='null' on a new instance, and the long fields print as
        // decimal numbers such as id=0.
        return "ACS{" +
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
                ", Uuid='" + uuid + '\'' +
                ", createdUnixDate=" + createdUnixDate +
                '}';
    }
}
