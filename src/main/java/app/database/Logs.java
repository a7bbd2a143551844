/*
 * Holds one log entry: id and log number, customer and installation ids, date and time values,
 * appliance details, a pass value, the stored PDF and XML, latitude/longitude strings and ids of
 * related report records. Every field has a setter and all but id and signed have a getter, so
 * those two are read through the fields. There is no equals or hashCode, so two entries compare by
 * identity.
 */
package app.database;

public class Logs {

	/**
	 * Only setId and the field itself give access to this value.
	 */
	public long id;

	public long customerId;

	/**
	 * date, time and dateTime are separate values; nothing in this class derives one from another
	 * or keeps them in step.
	 */
	public String date;

	public String time;

	public String reference;

	public String location;

	public String pdfFile;

	public String xml;

	public String reportType;

	public long dateTime;

	public int logNo;

	/**
	 * An int rather than a boolean, like passed and logType; the class puts no range on any of
	 * them.
	 */
	public int signed;

	public int logType;

	public String applianceType;

	public String make;

	public String model;

	public long installationId;

	public int passed;

	public String serialNumber;

	/**
	 * Stored next to serialNumber; the class neither compares nor checks the two.
	 */
	public String oldSerialNumber;

	public String gcNumber;

	public String uuid;

	/**
	 * These related-record ids, like every long id here, read as 0 until set, Java's default for a
	 * long field.
	 */
	public long cp12HeaderId;
	public long cp20Id;
	public long cp17Id;
	public long warningNoticeId;
	public long adviceNoticeId;
	public long serviceMaintenanceId;
	/**
	 * Kept as strings, so the number format is whatever the caller stores.
	 */
	public String latitude;
	public String longitude;

	public long getAdviceNoticeId() {
		return adviceNoticeId;
	}

	public String getApplianceType() {
		return applianceType;
	}

	public long getCp12HeaderId() {
		return cp12HeaderId;
	}

	public long getCp17Id() {
		return cp17Id;
	}

	public long getCp20Id() {
		return cp20Id;
	}

	public long getCustomerId() {
		return customerId;
	}

	public String getDate() {
		return date;
	}

	public long getDateTime() {
		return dateTime;
	}

	public String getGcNumber() {
		return gcNumber;
	}

	public long getInstallationId() {
		return installationId;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLocation() {
		return location;
	}

	public int getLogNo() {
		return logNo;
	}

	public int getLogType() {
		return logType;
	}

	public String getLongitude() {
		return longitude;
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

	public int getPassed() {
		return passed;
	}

	public String getPdfFile() {
		return pdfFile;
	}

	public String getReference() {
		return reference;
	}

	public String getReportType() {
		return reportType;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public long getServiceMaintenanceId() {
		return serviceMaintenanceId;
	}

	public String getTime() {
		return time;
	}

	public String getUuid() {
		return uuid;
	}

	public long getWarningNoticeId() {
		return warningNoticeId;
	}

	public String getXml() {
		return xml;
	}

	public void setAdviceNoticeId(long adviceNoticeId) {
		this.adviceNoticeId = adviceNoticeId;
	}

	public void setApplianceType(String applianceType) {
		this.applianceType = applianceType;
	}

	public void setCp17Id(long cp17Id) {
		this.cp17Id = cp17Id;
	}

	public void setCp20Id(long cp20Id) {
		this.cp20Id = cp20Id;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setGcNumber(String gcNumber) {
		this.gcNumber = gcNumber;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInstallationId(long installationId) {
		this.installationId = installationId;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLogNo(int logNo) {
		this.logNo = logNo;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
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

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public void setPdfFile(String pdfFile) {
		this.pdfFile = pdfFile;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setServiceMaintenanceId(long serviceMaintenanceId) {
		this.serviceMaintenanceId = serviceMaintenanceId;
	}

	public void setSigned(int signed) {
		this.signed = signed;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setWarningNoticeId(long warningNoticeId) {
		this.warningNoticeId = warningNoticeId;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public void setLogType(int logType) {
		this.logType = logType;
	}

	public void setCp12HeaderId(long cp12HeaderId) {
		this.cp12HeaderId = cp12HeaderId;
	}

	/**
	 * Sets the numeric value only; the date and time strings are left as they are.
	 */
	public void setDateTime(long dateTime) {
		this.dateTime = dateTime;
	}
	
	/**
	 * Lists every field, with labels that differ from field names in places, such as GCNumber,
	 * UUID and CP12headerId; xml is printed in full, so the text grows with the stored XML.
	 */
	@Override
	public String toString() {
		return "Logs{" +
				"id=" + id +
				", customerId=" + customerId +
				", date='" + date + '\'' +
				", time='" + time + '\'' +
				", reference='" + reference + '\'' +
				", location='" + location + '\'' +
				", pdfFile='" + pdfFile + '\'' +
				", xml='" + xml + '\'' +
				", reportType='" + reportType + '\'' +
				", dateTime=" + dateTime +
				", logNo=" + logNo +
				", signed=" + signed +
				", logType=" + logType +
				", applianceType='" + applianceType + '\'' +
				", make='" + make + '\'' +
				", model='" + model + '\'' +
				", installationId=" + installationId +
				", passed=" + passed +
				", serialNumber='" + serialNumber + '\'' +
				", oldSerialNumber='" + oldSerialNumber + '\'' +
				", GCNumber='" + gcNumber + '\'' +
				", UUID='" + uuid + '\'' +
				", CP12headerId=" + cp12HeaderId +
				", CP20Id=" + cp20Id +
				", CP17Id=" + cp17Id +
				", warningNoticeId=" + warningNoticeId +
				", adviceNoticeId=" + adviceNoticeId +
				", serviceMaintenanceId=" + serviceMaintenanceId +
				", latitude='" + latitude + '\'' +
				", longitude='" + longitude + '\'' +
				'}';
	}
}
