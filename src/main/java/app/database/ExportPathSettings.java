/*
 * Mutable holder for the import/export folder paths and the file-name template, filled through its
 * setters or the public fields. Every field starts as an empty string, so an unset path reads as
 * "" rather than null. Several setter pairs write the same field, and whichever of a pair is
 * called last decides the value.
 */
package app.database;

public final class ExportPathSettings {

	/**
	 * These fields mirror columns of the importExportCsv table; contactName holds the import base
	 * folder, and workingPressureDirectory matches a column named workingPressureNoticeDirectory.
	 */
	public String talvoBexDirectory = "";
	public String dgsrDirectory = "";
	/**
	 * The matching importExportCsv column defaults to a template built from {USER_DEFINED},
	 * {REPORT_DATE_TIME} and {REPORT_ID} placeholders.
	 */
	public String fileTemplate = "";
	public String contactName = "";
	public String chciDirectory = "";
	public String adviceNoticeDirectory = "";
	public String applianceDirectory = "";
	public String customerDirectory = "";
	public String exportDirectory = "";
	public String hgsrDirectory = "";
	public String cgsrDirectory = "";
	public String fgaDirectory = "";
	public String lgsrDirectory = "";
	public String letByDirectory = "";
	public String operatingPressureDirectory = "";
	public String roomSafetyDirectory = "";
	public String visualInspectionDirectory = "";
	public String workingPressureDirectory = "";
	public String serviceMaintenanceDirectory = "";
	public String sweepTestDirectory = "";
	public String serviceReportDirectory = "";
	public String temperatureDirectory = "";
	public String warningNoticeDirectory = "";
	public String exportApplianceDirectory = "";

	/**
	 * Writes the same field as setContactName; the later of the two calls wins.
	 */
	public final void setImportBaseDirectory(final String value) {
		this.contactName = value;
	}

	/**
	 * Writes the same field as setCustomerDirectory.
	 */
	public final void setImportCustomerCsvDirectory(final String value) {
		this.customerDirectory = value;
	}

	/**
	 * Writes the same field as setApplianceDirectory, so the import appliance CSV folder and the
	 * appliance folder share one value.
	 */
	public final void setImportApplianceCsvDirectory(final String value) {
		this.applianceDirectory = value;
	}

	/**
	 * Writes the same field as setExportDirectory.
	 */
	public final void setExportCustomerCsvDirectory(final String value) {
		this.exportDirectory = value;
	}

	/**
	 * Unlike the other CSV setters, this one has no second setter writing its field.
	 */
	public final void setExportApplianceCsvDirectory(final String value) {
		this.exportApplianceDirectory = value;
	}

	public final void setHgsrDirectory(final String value) {
		this.hgsrDirectory = value;
	}

	public final void setAdviceNoticeDirectory(final String value) {
		this.adviceNoticeDirectory = value;
	}

	public final void setApplianceDirectory(final String value) {
		this.applianceDirectory = value;
	}

	public final void setCgsrDirectory(final String value) {
		this.cgsrDirectory = value;
	}

	public final void setChciDirectory(final String value) {
		this.chciDirectory = value;
	}

	public final void setContactName(final String value) {
		this.contactName = value;
	}

	public final void setCustomerDirectory(final String value) {
		this.customerDirectory = value;
	}

	public final void setDgsrDirectory(final String value) {
		this.dgsrDirectory = value;
	}

	public final void setExportDirectory(final String value) {
		this.exportDirectory = value;
	}

	public final void setFgaDirectory(final String value) {
		this.fgaDirectory = value;
	}

	public final void setFileTemplate(final String value) {
		this.fileTemplate = value;
	}

	/**
	 * The matching schema column defaults to 'Export/Gas Rate'.
	 */
	public final void setTalvoBexDirectory(final String value) {
		this.talvoBexDirectory = value;
	}

	/**
	 * Writes dgsrDirectory exactly as setDgsrDirectory does; no separate default is kept.
	 */
	public final void setDgsrDirectoryDefault(final String value) {
		this.dgsrDirectory = value;
	}

	public final void setLetByDirectory(final String value) {
		this.letByDirectory = value;
	}

	public final void setLgsrDirectory(final String value) {
		this.lgsrDirectory = value;
	}

	public final void setOperatingPressureDirectory(final String value) {
		this.operatingPressureDirectory = value;
	}

	public final void setRoomSafetyDirectory(final String value) {
		this.roomSafetyDirectory = value;
	}

	public final void setServiceReportDirectory(final String value) {
		this.serviceReportDirectory = value;
	}

	public final void setSweepTestDirectory(final String value) {
		this.sweepTestDirectory = value;
	}

	public final void setTemperatureDirectory(final String value) {
		this.temperatureDirectory = value;
	}

	public final void setVisualInspectionDirectory(final String value) {
		this.visualInspectionDirectory = value;
	}

	public final void setWarningNoticeDirectory(final String value) {
		this.warningNoticeDirectory = value;
	}

	public final void setWorkingPressureDirectory(final String value) {
		this.workingPressureDirectory = value;
	}

	public final void setServiceMaintenanceDirectory(final String value) {
		this.serviceMaintenanceDirectory = value;
	}
}
