/*
 * Holds one certificate record in public fields and moves it between the checklist pages, a
 * database row and a text dump. Each checklist item is an int answer paired with a comment string.
 * The pages fill the staging fields near the end of the class, and takeChecklistPages copies those
 * onto the record's item fields. toRow builds ContentValues for a new row by reflecting over every
 * public field and naming each column through columnOf, and fromRow does the reverse for a
 * Cursor's current row. Both conversions read and write the fields directly, so any logic placed
 * in a getter or setter is skipped on those paths.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

/**
 * Mutable record with only the default constructor, so numbers start at 0, booleans at false and
 * strings at null. fromRow relies on those defaults for every column it skips.
 */
public class Cp20Certificate {
    /**
     * Row key. columnOf maps it to "id", and toRow leaves it out of every row, but fromRow reads
     * it back. A record built in memory therefore holds 0 here until it is loaded or
     * setCertificateId is called.
     */
    public long certificateId;
    /**
     * customerId and installationId use columns of the same name. As longs they pass through
     * toRow's Number branch unchanged and come back through fromRow's long branch.
     */
    public long customerId;
    public long installationId;
    /**
     * Stored in the "ACSId" column, because columnOf renames it and toRow and fromRow both use
     * that name.
     */
    public long acsId;
    /**
     * Descriptive appliance fields are kept as the text they were given. Nothing in the class
     * checks them against a fixed set of values, and toRow writes them unchanged, including null.
     */
    public String flueType;
    public String highOrStandardEfficiency;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String serialNumber;
    public String oldSerialNumber;
    /**
     * Stored in the "GCNumber" column through columnOf, and printed by toString under that same
     * label.
     */
    public String gcNumber;
    /**
     * Stored in the "UUID" column through columnOf. It is the one record field that toString does
     * not print.
     */
    public String secondaryDate;
    /**
     * Kept as text. No method here parses or compares it, so whatever format the caller supplies
     * is what toRow writes.
     */
    public String date;
    /**
     * The four configuration flags are independent booleans. Setting one never clears the others,
     * so more than one can be true at once. toRow stores each as 1 or 0.
     */
    public boolean openVentedCentralHeatingHotWater;
    public boolean unVentedVentedCentralHeatingHotWater;
    public boolean openVentedCentralUnVentedHeatingHotWater;
    public boolean unVentedVentedCentralOpenVentedHeatingHotWater;
    /**
     * Free text beside the configuration flags. No code here ties it to whether any flag is set.
     */
    public String centralHeatingHotWaterConfigurationOther;
    /**
     * Boiler-type flags, independent of each other like the configuration flags, and read through
     * the "is" getters. fromRow turns any nonzero column value into true.
     */
    public boolean regularBoiler;
    public boolean combinationBoiler;
    public boolean condensingBoiler;
    public boolean systemBoiler;
    public String applianceTypeOther;
    /**
     * Pressures and combustion readings are text, with each unit in its own String field (for
     * example burnerPressure1 with burnerPressure1Unit). No conversion or numeric check happens
     * here.
     */
    public String applianceInletPressure;
    public String burnerPressure1;
    public String burnerPressure1Unit;
    public String burnerPressure2;
    public String burnerPressure2Unit;
    public String talvoBex1;
    public String talvoBex1Unit;
    public String talvoBex2;
    public String talvoBex2Unit;
    public String flueIntegrityCheck;
    public String flueIntegrityCheckCO;
    public String initialMaximumCOCO2Ratio;
    public String initialCOPpm;
    public String maximumCO2Percentage;
    public String minimumCO2Percentage;
    public String finalMaximumCOCO2Ratio;
    public String finalCOPpm;
    /**
     * Control answers are ints whose meaning is set by the code that fills them.
     * takeChecklistPages does not touch them, and toRow widens them to long.
     */
    public int timeTempControlHotWater;
    public int timeTempControlSpaceHeating;
    public int programmableRoomThermostat;
    public int heatingZoneValvesFitted;
    public int waterZoneValvesFitted;
    public int thermostaticRadiatorValvesFitted;
    public int automaticSystemBypassFitted;
    public int boilerInterlockProvided;
    public int weatherCompensationFitted;
    public int optimumStartControl;
    /**
     * Test reading as text with its unit held separately, in the same pattern as the burner
     * pressures.
     */
    public String pneumaticPressureTest;
    public String pneumaticPressureTestUnit;
    public String duration;
    public String flowTemp;
    public String returnTemp;
    public String differentialTemp;
    public String staticColdWaterPressure;
    public String staticColdWaterPressureUnit;
    public String hotWaterOutlet;
    public String waterFlowRate;
    /**
     * The one boolean among the system-treatment fields. The cleanser and inhibitor details that
     * follow are free text that takeChecklistPages leaves alone.
     */
    public boolean systemCleanedProtected;
    public String systemCleanserUsed;
    public String systemCleanserUsedDosage;
    public String systemInhibitorUsed;
    public String systemInhibitorDosage;
    public String systemInhibitorReplacementMonths;
    /**
     * From here through cylinderThermostatComments, each checklist item is an int answer plus a
     * comment string. takeChecklistPages overwrites every pair from the staging fields, starting
     * with this one from settingValue1 and settingComment1.
     */
    public int feedExpansionCistern;
    public String feedExpansionCisternComments;
    public int feedExpansionCisternByLaw30Kit;
    public String feedExpansionCisternByLaw30KitComments;
    public int feedExpansionCisternSupportKit;
    /**
     * The comment for the support-kit item is named without "Kit", unlike its int partner, and its
     * column follows this field name.
     */
    public String feedExpansionCisternSupportComments;
    public int feedExpansionCisternBallValve;
    public String feedExpansionCisternBallValveComments;
    public int feedExpansionCisternIsolationValve;
    public String feedExpansionCisternIsolationValveComments;
    public int exposedPipeworkInsulation;
    public String exposedPipeworkInsulationComments;
    public int temporaryFilingLoop;
    public String temporaryFilingLoopComments;
    public int doubleCheckValve;
    public String doubleCheckValveComments;
    public int expansionVessel;
    public String expansionVesselComments;
    public int pressureReliefValve;
    public String pressureReliefValveComments;
    public int tundish;
    public String tundishComments;
    public int dischargeWarningPipework;
    public String dischargeWarningPipeworkComments;
    public int systemFiltrationDevice;
    public String systemFiltrationDeviceComments;
    public int programmerTimer;
    public String programmerTimerComments;
    public int roomThermostat;
    public String roomThermostatComments;
    public int zoneValve;
    public String zoneValveComments;
    public int circulatingPump;
    public String circulatingPumpComments;
    public int circulatingPumpIsolationValves;
    public String circulatingPumpIsolationValvesComments;
    public int systemElectricalWiring;
    public String systemElectricalWiringComments;
    public int supplementaryBonding;
    public String supplementaryBondingComments;
    public int drainValve;
    public String drainValveComments;
    public int heatEmitters;
    public String heatEmittersComments;
    /**
     * First pair filled from the second staging group: takeChecklistPages copies it from
     * missileAvoidanceOptionSelection and missileAvoidanceOptionComment.
     */
    public int mainStopValve;
    public String mainStopValveComments;
    /**
     * The HS suffix keeps these columns apart from supplementaryBonding, which is a different pair
     * filled from settingValue20.
     */
    public int supplementaryBondingHS;
    public String supplementaryBondingHSComments;
    public int waterSoftener;
    public String waterSoftenerComments;
    public int waterSoftenerConnections;
    public String waterSoftenerConnectionsComments;
    public int waterConditioner;
    public String waterConditionerComments;
    public int coldWaterStorageCistern;
    public String coldWaterStorageCisternComments;
    public int coldWaterStorageCisternByLaw30;
    public String coldWaterStorageCisternByLaw30Comments;
    public int coldWaterStorageCisternSupport;
    public String coldWaterStorageCisternSupportComments;
    public int coldWaterStorageCisternBallValve;
    public String coldWaterStorageCisternBallValveComments;
    public int coldWaterStorageCisternIsolationValve;
    public String coldWaterStorageCisternIsolationValveComments;
    public int exposedPipeworkInsulationHS;
    public String exposedPipeworkInsulationHSComments;
    public int pressureReducingValve;
    public String pressureReducingValveComments;
    public int strainer;
    public String strainerComments;
    public int pressureTempReliefValve;
    public String pressureTempReliefValveComments;
    public int dischargeWarningPipeworkHS;
    public String dischargeWarningPipeworkHSComments;
    public int hotWaterStorageVessel;
    public String hotWaterStorageVesselComments;
    public int hotWaterStorageVesselSupport;
    public String hotWaterStorageVesselSupportComments;
    public int hotWaterStorageVesselConnections;
    public String hotWaterStorageVesselConnectionsComments;
    public int hotWaterStorageVesselPipework;
    public String hotWaterStorageVesselPipeworkComments;
    public int hotWaterStorageVesselBosses;
    public String hotWaterStorageVesselBossesComments;
    public int hotWaterStorageVesselPipeworkLagging;
    public String hotWaterStorageVesselPipeworkLaggingComments;
    public int hotWaterStorageVesselIsolationValve;
    public String hotWaterStorageVesselIsolationValveComments;
    /**
     * Last pair copied by takeChecklistPages, from exerciseModeSelection and exerciseModeComment.
     */
    public int cylinderThermostat;
    public String cylinderThermostatComments;
    /**
     * Free text outside the checklist, so takeChecklistPages never overwrites it.
     */
    public String additionalComments;
    public String issuedBy;
    public String receivedBy;
    /**
     * Four ints stored in columns named after the fields. toString labels them with a capital
     * first letter, for example "AllInstallationsOne", which differs from the column name.
     */
    public int allInstallationsOne;
    public int allInstallationsTwo;
    public int allInstallationsThree;
    public int allInstallationsFour;
    /**
     * Boolean that toRow stores as 1 or 0. The getter named isHasGarriTo reads it.
     */
    public boolean hasGarriTo;

    /**
     * Reads the field as it stands. takeChecklistPages fills it from vrwrBearingLinesSelection,
     * fromRow fills it from the column of the same name, and a record that had neither returns 0.
     */
    public int getColdWaterStorageCisternIsolationValve() {
        return coldWaterStorageCisternIsolationValve;
    }
    /**
     * Null until it is set, copied from mirSensorComment by takeChecklistPages, or loaded from a
     * non-NULL column by fromRow.
     */
    public String getHotWaterStorageVesselBossesComments() {
       return hotWaterStorageVesselBossesComments;
    }
    /**
     * Filled from settingValue19 when takeChecklistPages runs.
     */
    public int getSystemElectricalWiring() {
        return systemElectricalWiring;
    }
    /**
     * A later takeChecklistPages call replaces this value with settingComment17. Call this after
     * that step if the value set here must survive.
     */
    public void setCirculatingPumpComments(String circulatingPumpComments) {
        this.circulatingPumpComments = circulatingPumpComments;
    }
    /**
     * Stores only the unit text. The reading stays in talvoBex1, and nothing checks that the two
     * belong together.
     */
    public void setTalvoBex1Unit(String talvoBex1Unit) {
        this.talvoBex1Unit = talvoBex1Unit;
    }
    /**
     * takeChecklistPages overwrites this with settingValue15, so a value set here before that call
     * is lost.
     */
    public void setRoomThermostat(int roomThermostat) {
        this.roomThermostat = roomThermostat;
    }

    /**
     * Copied from vrwrBearingLinesComment by takeChecklistPages.
     */
    public String getColdWaterStorageCisternIsolationValveComments() {
        return coldWaterStorageCisternIsolationValveComments;
    }

    /**
     * Copied from vrwrOwnshipComment by takeChecklistPages, the comment for the first hot-water
     * storage item.
     */
    public String getHotWaterStorageVesselComments() {
        return hotWaterStorageVesselComments;
    }

    /**
     * Copied from settingComment19 by takeChecklistPages.
     */
    public String getSystemElectricalWiringComments() {
        return systemElectricalWiringComments;
    }


    /**
     * Replaced by settingValue18 when takeChecklistPages runs afterwards.
     */
    public void setCirculatingPumpIsolationValves(int circulatingPumpIsolationValves) {
        this.circulatingPumpIsolationValves = circulatingPumpIsolationValves;
    }

    /**
     * Stored as text, and toRow writes it unchanged as a string column value.
     */
    public void setTalvoBex2(String talvoBex2) {
        this.talvoBex2 = talvoBex2;
    }

    /**
     * Replaced by settingComment15 on the next takeChecklistPages call.
     */
    public void setRoomThermostatComments(String roomThermostatComments) {
        this.roomThermostatComments = roomThermostatComments;
    }
    /**
     * Filled from vrwrResCloakingSelection by takeChecklistPages.
     */
    public int getColdWaterStorageCisternSupport() {
        return coldWaterStorageCisternSupport;
    }

    /**
     * Filled from mirResCloakingSelection by takeChecklistPages.
     */
    public int getHotWaterStorageVesselConnections() {
        return hotWaterStorageVesselConnections;
    }

    /**
     * Filled from settingValue13 by takeChecklistPages.
     */
    public int getSystemFiltrationDevice() {
        return systemFiltrationDevice;
    }

    /**
     * Replaced by settingComment18 on the next takeChecklistPages call.
     */
    public void setCirculatingPumpIsolationValvesComments(String circulatingPumpIsolationValvesComments) {
        this.circulatingPumpIsolationValvesComments = circulatingPumpIsolationValvesComments;
    }

    /**
     * Unit text for talvoBex2, kept apart from the reading and never converted.
     */
    public void setTalvoBex2Unit(String talvoBex2Unit) {
        this.talvoBex2Unit = talvoBex2Unit;
    }


    /**
     * Changes only serialNumber. oldSerialNumber is a separate field with its own column, and this
     * setter leaves it as it was.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    /**
     * Copied from vrwrResCloakingComment by takeChecklistPages.
     */
    public String getColdWaterStorageCisternSupportComments() {
        return coldWaterStorageCisternSupportComments;
    }

    /**
     * Copied from mirResCloakingComment by takeChecklistPages.
     */
    public String getHotWaterStorageVesselConnectionsComments() {
        return hotWaterStorageVesselConnectionsComments;
    }

    /**
     * Copied from settingComment13 by takeChecklistPages.
     */
    public String getSystemFiltrationDeviceComments() {
        return systemFiltrationDeviceComments;
    }

    /**
     * takeChecklistPages overwrites this with vrwrOrientationSelection, so set it after that call.
     */
    public void setColdWaterStorageCistern(int coldWaterStorageCistern) {
        this.coldWaterStorageCistern = coldWaterStorageCistern;
    }
    /**
     * toRow stores the flag as 1 or 0, and fromRow reads any nonzero value back as true.
     */
    public void setHasGarriTo(boolean hasGarriTo) {
        this.hasGarriTo = hasGarriTo;
    }

    /**
     * The pressure reading only. Its unit is set through setStaticColdWaterPressureUnit, and
     * neither setter checks the other.
     */
    public void setStaticColdWaterPressure(String staticColdWaterPressure) {
        this.staticColdWaterPressure = staticColdWaterPressure;
    }
    /**
     * 0 until it is set or loaded by fromRow from the customerId column.
     */
    public long getCustomerId() {
        return customerId;
    }

    /**
     * Filled from hookCueSelection by takeChecklistPages.
     */
    public int getHotWaterStorageVesselIsolationValve() {
        return hotWaterStorageVesselIsolationValve;
    }

    /**
     * Free text outside the checklist, never touched by takeChecklistPages.
     */
    public String getSystemInhibitorDosage() {
        return systemInhibitorDosage;
    }


    /**
     * Replaced by vrwrRocsSelection when takeChecklistPages runs afterwards.
     */
    public void setColdWaterStorageCisternBallValve(int coldWaterStorageCisternBallValve) {
        this.coldWaterStorageCisternBallValve = coldWaterStorageCisternBallValve;
    }
    /**
     * Replaced by settingValue22 when takeChecklistPages runs afterwards.
     */
    public void setHeatEmitters(int heatEmitters) {
        this.heatEmitters = heatEmitters;
    }
    /**
     * Unit text only, stored apart from the reading and never used to convert it.
     */
    public void setStaticColdWaterPressureUnit(String staticColdWaterPressureUnit) {
        this.staticColdWaterPressureUnit = staticColdWaterPressureUnit;
    }

    /**
     * Filled from exerciseModeSelection, the last staging answer that takeChecklistPages copies.
     */
    public int getCylinderThermostat() {
        return cylinderThermostat;
    }

    /**
     * Copied from hookCueComment by takeChecklistPages.
     */
    public String getHotWaterStorageVesselIsolationValveComments() {
        return hotWaterStorageVesselIsolationValveComments;
    }

    /**
     * Kept as text, not a number, so a caller that needs a count of months must parse it.
     */
    public String getSystemInhibitorReplacementMonths() {
        return systemInhibitorReplacementMonths;
    }

    /**
     * Replaced by vrwrRocsComment on the next takeChecklistPages call.
     */
    public void setColdWaterStorageCisternBallValveComments(String coldWaterStorageCisternBallValveComments) {
        this.coldWaterStorageCisternBallValveComments = coldWaterStorageCisternBallValveComments;
    }


    /**
     * Replaced by settingComment22 on the next takeChecklistPages call.
     */
    public void setHeatEmittersComments(String heatEmittersComments) {
        this.heatEmittersComments = heatEmittersComments;
    }
    /**
     * Replaced by threatMarkingSelection when takeChecklistPages runs afterwards.
     */
    public void setStrainer(int strainer) {
        this.strainer = strainer;
    }

    /**
     * Copied from exerciseModeComment by takeChecklistPages.
     */
    public String getCylinderThermostatComments() {
        return cylinderThermostatComments;
    }

    /**
     * Filled from mirRocsSelection by takeChecklistPages.
     */
    public int getHotWaterStorageVesselPipework() {
        return hotWaterStorageVesselPipework;
    }
    public String getSystemInhibitorUsed() {
        return systemInhibitorUsed;
    }

    /**
     * Replaced by vrwrMapOrShipSelection when takeChecklistPages runs afterwards.
     */
    public void setColdWaterStorageCisternByLaw30(int coldWaterStorageCisternByLaw30) {
        this.coldWaterStorageCisternByLaw30 = coldWaterStorageCisternByLaw30;
    }

    /**
     * A control answer, not a checklist pair, so takeChecklistPages leaves whatever is set here.
     */
    public void setHeatingZoneValvesFitted(int heatingZoneValvesFitted) {
        this.heatingZoneValvesFitted = heatingZoneValvesFitted;
    }

    public void setStrainerComments(String strainerComments) {
        this.strainerComments = strainerComments;
    }
    /**
     * Returns the stored text as given. No date parsing or formatting happens in this class.
     */
    public String getDate() {
        return date;
    }

    /**
     * Copied from mirRocsComment by takeChecklistPages.
     */
    public String getHotWaterStorageVesselPipeworkComments() {
        return hotWaterStorageVesselPipeworkComments;
    }
    /**
     * Filled from settingValue7 by takeChecklistPages.
     */
    public int getTemporaryFilingLoop() {
        return temporaryFilingLoop;
    }

    /**
     * Replaced by vrwrMapOrShipComment on the next takeChecklistPages call.
     */
    public void setColdWaterStorageCisternByLaw30Comments(String coldWaterStorageCisternByLaw30Comments) {
        this.coldWaterStorageCisternByLaw30Comments = coldWaterStorageCisternByLaw30Comments;
    }

    /**
     * Stores any text. No check limits it to particular values.
     */
    public void setHighOrStandardEfficiency(String highOrStandardEfficiency) {
        this.highOrStandardEfficiency = highOrStandardEfficiency;
    }

    /**
     * Replaced by settingValue20 when takeChecklistPages runs afterwards. This is the pair without
     * the HS suffix.
     */
    public void setSupplementaryBonding(int supplementaryBonding) {
        this.supplementaryBonding = supplementaryBonding;
    }

    /**
     * Returns the stored text. It is not computed from flowTemp and returnTemp anywhere in this
     * class.
     */
    public String getDifferentialTemp() {
        return differentialTemp;
    }

    /**
     * Filled from mirSearchTargetSelection by takeChecklistPages.
     */
    public int getHotWaterStorageVesselPipeworkLagging() {
        return hotWaterStorageVesselPipeworkLagging;
    }

    /**
     * Copied from settingComment7 by takeChecklistPages.
     */
    public String getTemporaryFilingLoopComments() {
        return temporaryFilingLoopComments;
    }

    /**
     * Replaced by vrwrOrientationComment on the next takeChecklistPages call.
     */
    public void setColdWaterStorageCisternComments(String coldWaterStorageCisternComments) {
        this.coldWaterStorageCisternComments = coldWaterStorageCisternComments;
    }

    public void setHotWaterOutlet(String hotWaterOutlet) {
        this.hotWaterOutlet = hotWaterOutlet;
    }

    /**
     * Replaced by settingComment20 on the next takeChecklistPages call.
     */
    public void setSupplementaryBondingComments(String supplementaryBondingComments) {
        this.supplementaryBondingComments = supplementaryBondingComments;
    }

    /**
     * Filled from settingValue12 by takeChecklistPages. This is the pair without the HS suffix.
     */
    public int getDischargeWarningPipework() {
        return dischargeWarningPipework;
    }

    /**
     * Copied from mirSearchTargetComment by takeChecklistPages.
     */
    public String getHotWaterStorageVesselPipeworkLaggingComments() {
        return hotWaterStorageVesselPipeworkLaggingComments;
    }
    /**
     * A control answer that takeChecklistPages never changes.
     */
    public int getThermostaticRadiatorValvesFitted() {
        return thermostaticRadiatorValvesFitted;
    }

    /**
     * Replaced by vrwrBearingLinesSelection when takeChecklistPages runs afterwards.
     */
    public void setColdWaterStorageCisternIsolationValve(int coldWaterStorageCisternIsolationValve) {
        this.coldWaterStorageCisternIsolationValve = coldWaterStorageCisternIsolationValve;
    }

    /**
     * Replaced by vrwrOwnshipSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVessel(int hotWaterStorageVessel) {
        this.hotWaterStorageVessel = hotWaterStorageVessel;
    }

    /**
     * Replaced by missileAvoidanceConditionSelection when takeChecklistPages runs afterwards.
     */
    public void setSupplementaryBondingHS(int supplementaryBondingHS) {
        this.supplementaryBondingHS = supplementaryBondingHS;
    }

    public String getDischargeWarningPipeworkComments() {
        return dischargeWarningPipeworkComments;
    }

    /**
     * Filled from mirSetOptionSelection by takeChecklistPages.
     */
    public int getHotWaterStorageVesselSupport() {
        return hotWaterStorageVesselSupport;
    }

    /**
     * Control answer outside the checklist pairs, so it keeps its value across takeChecklistPages.
     */
    public int getTimeTempControlHotWater() {
        return timeTempControlHotWater;
    }

    /**
     * Replaced by vrwrBearingLinesComment on the next takeChecklistPages call.
     */
    public void setColdWaterStorageCisternIsolationValveComments(String coldWaterStorageCisternIsolationValveComments) {
        this.coldWaterStorageCisternIsolationValveComments = coldWaterStorageCisternIsolationValveComments;
    }

    /**
     * Replaced by mirSensorSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVesselBosses(int hotWaterStorageVesselBosses) {
        this.hotWaterStorageVesselBosses = hotWaterStorageVesselBosses;
    }

    /**
     * Replaced by missileAvoidanceConditionComment on the next takeChecklistPages call.
     */
    public void setSupplementaryBondingHSComments(String supplementaryBondingHSComments) {
        this.supplementaryBondingHSComments = supplementaryBondingHSComments;
    }

    /**
     * Filled from displayRingsSelection by takeChecklistPages, unlike dischargeWarningPipework,
     * which comes from settingValue12.
     */
    public int getDischargeWarningPipeworkHS() {
        return dischargeWarningPipeworkHS;
    }

    public String getHotWaterStorageVesselSupportComments() {
        return hotWaterStorageVesselSupportComments;
    }
    public int getTimeTempControlSpaceHeating() {
        return timeTempControlSpaceHeating;
    }

    public void setColdWaterStorageCisternSupport(int coldWaterStorageCisternSupport) {
        this.coldWaterStorageCisternSupport = coldWaterStorageCisternSupport;
    }

    /**
     * Replaced by mirSensorComment on the next takeChecklistPages call.
     */
    public void setHotWaterStorageVesselBossesComments(String hotWaterStorageVesselBossesComments) {
        this.hotWaterStorageVesselBossesComments = hotWaterStorageVesselBossesComments;
    }

    /**
     * Sets only this flag. regularBoiler, combinationBoiler and condensingBoiler keep their
     * values.
     */
    public void setSystemBoiler(boolean systemBoiler) {
        this.systemBoiler = systemBoiler;
    }

    public String getDischargeWarningPipeworkHSComments() {
        return dischargeWarningPipeworkHSComments;
    }
    /**
     * Reading kept as text, so toRow writes exactly what was stored.
     */
    public String getInitialCOPpm() {
        return initialCOPpm;
    }
    /**
     * Filled from settingValue11 by takeChecklistPages.
     */
    public int getTundish() {
        return tundish;
    }
    public void setColdWaterStorageCisternSupportComments(String coldWaterStorageCisternSupportComments) {
        this.coldWaterStorageCisternSupportComments = coldWaterStorageCisternSupportComments;
    }

    /**
     * Replaced by vrwrOwnshipComment on the next takeChecklistPages call.
     */
    public void setHotWaterStorageVesselComments(String hotWaterStorageVesselComments) {
        this.hotWaterStorageVesselComments = hotWaterStorageVesselComments;
    }

    /**
     * Written by toRow as 1 for true and 0 for false.
     */
    public void setSystemCleanedProtected(boolean systemCleanedProtected) {
        this.systemCleanedProtected = systemCleanedProtected;
    }
    /**
     * Filled from settingValue8 by takeChecklistPages.
     */
    public int getDoubleCheckValve() {
        return doubleCheckValve;
    }
    public String getInitialMaximumCOCO2Ratio() {
        return initialMaximumCOCO2Ratio;
    }
    public String getTundishComments() {
        return tundishComments;
    }
    /**
     * Does not clear the other boiler flags, so a record can hold several boiler types at once.
     */
    public void setCombinationBoiler(boolean combinationBoiler) {
        this.combinationBoiler = combinationBoiler;
    }


    /**
     * Replaced by mirResCloakingSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVesselConnections(int hotWaterStorageVesselConnections) {
        this.hotWaterStorageVesselConnections = hotWaterStorageVesselConnections;
    }

    public void setSystemCleanserUsed(String systemCleanserUsed) {
        this.systemCleanserUsed = systemCleanserUsed;
    }
    public String getDoubleCheckValveComments() {
        return doubleCheckValveComments;
    }

    /**
     * 0 until it is set or loaded from the installationId column.
     */
    public long getInstallationId() {
        return installationId;
    }
    /**
     * Reads the field that columnOf stores in the "UUID" column. toString does not include it.
     */
    public String getSecondaryDate() {
        return secondaryDate;
    }

    /**
     * Independent of the other boiler flags, and stored as 1 or 0.
     */
    public void setCondensingBoiler(boolean condensingBoiler) {
        this.condensingBoiler = condensingBoiler;
    }


    /**
     * Replaced by mirResCloakingComment on the next takeChecklistPages call.
     */
    public void setHotWaterStorageVesselConnectionsComments(String hotWaterStorageVesselConnectionsComments) {
        this.hotWaterStorageVesselConnectionsComments = hotWaterStorageVesselConnectionsComments;
    }

    public void setSystemCleanserUsedDosage(String systemCleanserUsedDosage) {
        this.systemCleanserUsedDosage = systemCleanserUsedDosage;
    }

    /**
     * Filled from settingValue21 by takeChecklistPages.
     */
    public int getDrainValve() {
        return drainValve;
    }

    public String getIssuedBy() {
        return issuedBy;
    }
    /**
     * Filled from vrwrOptionSelection by takeChecklistPages.
     */
    public int getWaterConditioner() {
        return waterConditioner;
    }

    /**
     * Any long is accepted. No check ties it to an existing customer.
     */
    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
    /**
     * Replaced by hookCueSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVesselIsolationValve(int hotWaterStorageVesselIsolationValve) {
        this.hotWaterStorageVesselIsolationValve = hotWaterStorageVesselIsolationValve;
    }

    /**
     * Replaced by settingValue19 when takeChecklistPages runs afterwards.
     */
    public void setSystemElectricalWiring(int systemElectricalWiring) {
        this.systemElectricalWiring = systemElectricalWiring;
    }

    public String getDrainValveComments() {
        return drainValveComments;
    }
    public String getLocation() {
        return location;
    }


    public String getWaterConditionerComments() {
        return waterConditionerComments;
    }
    /**
     * Replaced by exerciseModeSelection when takeChecklistPages runs afterwards.
     */
    public void setCylinderThermostat(int cylinderThermostat) {
        this.cylinderThermostat = cylinderThermostat;
    }

    /**
     * Replaced by hookCueComment on the next takeChecklistPages call.
     */
    public void setHotWaterStorageVesselIsolationValveComments(String hotWaterStorageVesselIsolationValveComments) {
        this.hotWaterStorageVesselIsolationValveComments = hotWaterStorageVesselIsolationValveComments;
    }

    public void setSystemElectricalWiringComments(String systemElectricalWiringComments) {
        this.systemElectricalWiringComments = systemElectricalWiringComments;
    }

    /**
     * Text as stored. No unit or number is attached to it here.
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Filled from missileAvoidanceOptionSelection, the first answer of the second staging group.
     */
    public int getMainStopValve() {
        return mainStopValve;
    }

    public String getWaterFlowRate() {
        return waterFlowRate;
    }

    public void setCylinderThermostatComments(String cylinderThermostatComments) {
        this.cylinderThermostatComments = cylinderThermostatComments;
    }

    /**
     * Replaced by mirRocsSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVesselPipework(int hotWaterStorageVesselPipework) {
        this.hotWaterStorageVesselPipework = hotWaterStorageVesselPipework;
    }

    /**
     * Replaced by settingValue13 when takeChecklistPages runs afterwards.
     */
    public void setSystemFiltrationDevice(int systemFiltrationDevice) {
        this.systemFiltrationDevice = systemFiltrationDevice;
    }

    /**
     * Filled from settingValue9 by takeChecklistPages.
     */
    public int getExpansionVessel() {
        return expansionVessel;
    }


    public String getMainStopValveComments() {
        return mainStopValveComments;
    }
    /**
     * Filled from missileAvoidanceReactionSelection by takeChecklistPages.
     */
    public int getWaterSoftener() {
        return waterSoftener;
    }

    /**
     * Stores the text as given. Nothing here parses or validates it.
     */
    public void setDate(String date) {
        this.date = date;
    }
    public void setHotWaterStorageVesselPipeworkComments(String hotWaterStorageVesselPipeworkComments) {
        this.hotWaterStorageVesselPipeworkComments = hotWaterStorageVesselPipeworkComments;
    }
    public void setSystemFiltrationDeviceComments(String systemFiltrationDeviceComments) {
        this.systemFiltrationDeviceComments = systemFiltrationDeviceComments;
    }

    public String getExpansionVesselComments() {
        return expansionVesselComments;
    }


    public String getMake() {
        return make;
    }

    public String getWaterSoftenerComments() {
        return waterSoftenerComments;
    }
    /**
     * Setting flowTemp or returnTemp does not update this field, so callers keep the three
     * consistent themselves.
     */
    public void setDifferentialTemp(String differentialTemp) {
        this.differentialTemp = differentialTemp;
    }

    /**
     * Replaced by mirSearchTargetSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVesselPipeworkLagging(int hotWaterStorageVesselPipeworkLagging) {
        this.hotWaterStorageVesselPipeworkLagging = hotWaterStorageVesselPipeworkLagging;
    }


    public void setSystemInhibitorDosage(String systemInhibitorDosage) {
        this.systemInhibitorDosage = systemInhibitorDosage;
    }
    /**
     * Filled from settingValue6. This is a different pair from exposedPipeworkInsulationHS, which
     * comes from vrwrSensorSelection.
     */
    public int getExposedPipeworkInsulation() {
        return exposedPipeworkInsulation;
    }
    public String getMaximumCO2Percentage() {
        return maximumCO2Percentage;
    }
    /**
     * Filled from missileAvoidanceDirectionSelection by takeChecklistPages.
     */
    public int getWaterSoftenerConnections() {
        return waterSoftenerConnections;
    }

    /**
     * Replaced by settingValue12 when takeChecklistPages runs afterwards.
     */
    public void setDischargeWarningPipework(int dischargeWarningPipework) {
        this.dischargeWarningPipework = dischargeWarningPipework;
    }

    public void setHotWaterStorageVesselPipeworkLaggingComments(String hotWaterStorageVesselPipeworkLaggingComments) {
        this.hotWaterStorageVesselPipeworkLaggingComments = hotWaterStorageVesselPipeworkLaggingComments;
    }

    public void setSystemInhibitorReplacementMonths(String systemInhibitorReplacementMonths) {
        this.systemInhibitorReplacementMonths = systemInhibitorReplacementMonths;
    }


    public String getExposedPipeworkInsulationComments() {
        return exposedPipeworkInsulationComments;
    }
    public String getMinimumCO2Percentage() {
        return minimumCO2Percentage;
    }
    public String getWaterSoftenerConnectionsComments() {
        return waterSoftenerConnectionsComments;
    }

    public void setDischargeWarningPipeworkComments(String dischargeWarningPipeworkComments) {
        this.dischargeWarningPipeworkComments = dischargeWarningPipeworkComments;
    }

    /**
     * Replaced by mirSetOptionSelection when takeChecklistPages runs afterwards.
     */
    public void setHotWaterStorageVesselSupport(int hotWaterStorageVesselSupport) {
        this.hotWaterStorageVesselSupport = hotWaterStorageVesselSupport;
    }

    public void setSystemInhibitorUsed(String systemInhibitorUsed) {
        this.systemInhibitorUsed = systemInhibitorUsed;
    }


    /**
     * Filled from vrwrSensorSelection by takeChecklistPages.
     */
    public int getExposedPipeworkInsulationHS() {
        return exposedPipeworkInsulationHS;
    }

    public String getModel() {
        return model;
    }

    public int getWaterZoneValvesFitted() {
        return waterZoneValvesFitted;
    }

    /**
     * Replaced by displayRingsSelection when takeChecklistPages runs afterwards.
     */
    public void setDischargeWarningPipeworkHS(int dischargeWarningPipeworkHS) {
        this.dischargeWarningPipeworkHS = dischargeWarningPipeworkHS;
    }

    public void setHotWaterStorageVesselSupportComments(String hotWaterStorageVesselSupportComments) {
        this.hotWaterStorageVesselSupportComments = hotWaterStorageVesselSupportComments;
    }
    /**
     * Replaced by settingValue7 when takeChecklistPages runs afterwards.
     */
    public void setTemporaryFilingLoop(int temporaryFilingLoop) {
        this.temporaryFilingLoop = temporaryFilingLoop;
    }


    public String getExposedPipeworkInsulationHSComments() {
        return exposedPipeworkInsulationHSComments;
    }
    public String getOldSerialNumber() {
        return oldSerialNumber;
    }
    public int getWeatherCompensationFitted() {
        return weatherCompensationFitted;
    }

    public void setDischargeWarningPipeworkHSComments(String dischargeWarningPipeworkHSComments) {
        this.dischargeWarningPipeworkHSComments = dischargeWarningPipeworkHSComments;
    }

    /**
     * Has no effect on rows built by toRow, which always skips the "id" column. The value only
     * matters to code that reads the field afterwards.
     */
    public void setCertificateId(long certificateId) {
        this.certificateId = certificateId;
    }
    public void setTemporaryFilingLoopComments(String temporaryFilingLoopComments) {
        this.temporaryFilingLoopComments = temporaryFilingLoopComments;
    }

    /**
     * Filled from settingValue1, the first answer takeChecklistPages copies.
     */
    public int getFeedExpansionCistern() {
        return feedExpansionCistern;
    }
    public int getOptimumStartControl() {
        return optimumStartControl;
    }
    /**
     * Filled from settingValue16 by takeChecklistPages.
     */
    public int getZoneValve() {
        return zoneValve;
    }

    /**
     * Replaced by settingValue8 when takeChecklistPages runs afterwards.
     */
    public void setDoubleCheckValve(int doubleCheckValve) {
        this.doubleCheckValve = doubleCheckValve;
    }
    public void setInitialCOPpm(String initialCOPpm) {
        this.initialCOPpm = initialCOPpm;
    }

    /**
     * Control answer outside the checklist pairs, kept across takeChecklistPages.
     */
    public void setThermostaticRadiatorValvesFitted(int thermostaticRadiatorValvesFitted) {
        this.thermostaticRadiatorValvesFitted = thermostaticRadiatorValvesFitted;
    }

    public int getFeedExpansionCisternBallValve() {
        return feedExpansionCisternBallValve;
    }
    public String getPneumaticPressureTest() {
        return pneumaticPressureTest;
    }
    public String getZoneValveComments() {
        return zoneValveComments;
    }

    public void setDoubleCheckValveComments(String doubleCheckValveComments) {
        this.doubleCheckValveComments = doubleCheckValveComments;
    }
    public void setInitialMaximumCOCO2Ratio(String initialMaximumCOCO2Ratio) {
        this.initialMaximumCOCO2Ratio = initialMaximumCOCO2Ratio;
    }
    public void setTimeTempControlHotWater(int timeTempControlHotWater) {
        this.timeTempControlHotWater = timeTempControlHotWater;
    }

    /**
     * Read and written through the "ACSId" column, because of columnOf.
     */
    public long getAcsId() {
        return acsId;
    }

    public String getFeedExpansionCisternBallValveComments() {
        return feedExpansionCisternBallValveComments;
    }
    public String getPneumaticPressureTestUnit() {
        return pneumaticPressureTestUnit;
    }
    /**
     * True after fromRow only if the stored value was nonzero.
     */
    public boolean isCombinationBoiler() {
        return combinationBoiler;
    }
    public void setDrainValve(int drainValve) {
        this.drainValve = drainValve;
    }

    public void setInstallationId(long installationId) {
        this.installationId = installationId;
    }
    public void setTimeTempControlSpaceHeating(int timeTempControlSpaceHeating) {
        this.timeTempControlSpaceHeating = timeTempControlSpaceHeating;
    }

    /**
     * Free text that no checklist copy overwrites.
     */
    public String getAdditionalComments() {
        return additionalComments;
    }

    public int getFeedExpansionCisternByLaw30Kit() {
        return feedExpansionCisternByLaw30Kit;
    }
    /**
     * Filled from vrwrSearchTargetSelection by takeChecklistPages.
     */
    public int getPressureReducingValve() {
        return pressureReducingValve;
    }
    public boolean isCondensingBoiler() {
        return condensingBoiler;
    }

    public void setDrainValveComments(String drainValveComments) {
        this.drainValveComments = drainValveComments;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy;
    }
    public void setTundish(int tundish) {
        this.tundish = tundish;
    }

    /**
     * The column is allInstallationsFour, although toString prints the label as
     * AllInstallationsFour.
     */
    public int getAllInstallationsFour() {
        return allInstallationsFour;
    }

    public String getFeedExpansionCisternByLaw30KitComments() {
        return feedExpansionCisternByLaw30KitComments;
    }
    public String getPressureReducingValveComments() {
        return pressureReducingValveComments;
    }
    /**
     * Uses the bean "is" prefix, so bean-style tools derive the property name "hasGarriTo" from
     * this getter. Renaming the getter would change that derived name.
     */
    public boolean isHasGarriTo() {
        return hasGarriTo;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public void setTundishComments(String tundishComments) {
        this.tundishComments = tundishComments;
    }

    public int getAllInstallationsOne() {
        return allInstallationsOne;
    }

    public String getFeedExpansionCisternComments() {
        return feedExpansionCisternComments;
    }
    /**
     * Filled from settingValue10 by takeChecklistPages.
     */
    public int getPressureReliefValve() {
        return pressureReliefValve;
    }
    public boolean isOpenVentedCentralHeatingHotWater() {
        return openVentedCentralHeatingHotWater;
    }

    /**
     * Replaced by settingValue9 when takeChecklistPages runs afterwards.
     */
    public void setExpansionVessel(int expansionVessel) {
        this.expansionVessel = expansionVessel;
    }
    /**
     * Replaced by missileAvoidanceOptionSelection when takeChecklistPages runs afterwards.
     */
    public void setMainStopValve(int mainStopValve) {
        this.mainStopValve = mainStopValve;
    }
    public void setUnVentedVentedCentralHeatingHotWater(boolean unVentedVentedCentralHeatingHotWater) {
        this.unVentedVentedCentralHeatingHotWater = unVentedVentedCentralHeatingHotWater;
    }

    public int getAllInstallationsThree() {
        return allInstallationsThree;
    }

    public int getFeedExpansionCisternIsolationValve() {
        return feedExpansionCisternIsolationValve;
    }
    public String getPressureReliefValveComments() {
        return pressureReliefValveComments;
    }
    public boolean isOpenVentedCentralUnVentedHeatingHotWater() {
        return openVentedCentralUnVentedHeatingHotWater;
    }

    public void setExpansionVesselComments(String expansionVesselComments) {
        this.expansionVesselComments = expansionVesselComments;
    }
    public void setMainStopValveComments(String mainStopValveComments) {
        this.mainStopValveComments = mainStopValveComments;
    }

    public void setUnVentedVentedCentralOpenVentedHeatingHotWater(boolean unVentedVentedCentralOpenVentedHeatingHotWater) {
        this.unVentedVentedCentralOpenVentedHeatingHotWater = unVentedVentedCentralOpenVentedHeatingHotWater;
    }

    public int getAllInstallationsTwo() {
        return allInstallationsTwo;
    }

    public String getFeedExpansionCisternIsolationValveComments() {
        return feedExpansionCisternIsolationValveComments;
    }
    /**
     * Filled from rangeMarkingSelection by takeChecklistPages.
     */
    public int getPressureTempReliefValve() {
        return pressureTempReliefValve;
    }
    public boolean isRegularBoiler() {
        return regularBoiler;
    }

    /**
     * Replaced by settingValue6 when takeChecklistPages runs afterwards.
     */
    public void setExposedPipeworkInsulation(int exposedPipeworkInsulation) {
        this.exposedPipeworkInsulation = exposedPipeworkInsulation;
    }
    public void setMake(String make) {
        this.make = make;
    }
    /**
     * Replaced by vrwrOptionSelection when takeChecklistPages runs afterwards.
     */
    public void setWaterConditioner(int waterConditioner) {
        this.waterConditioner = waterConditioner;
    }

    public String getApplianceInletPressure() {
        return applianceInletPressure;
    }

    public String getFeedExpansionCisternSupportComments() {
        return feedExpansionCisternSupportComments;
    }
    public String getPressureTempReliefValveComments() {
        return pressureTempReliefValveComments;
    }
    public boolean isSystemBoiler() {
        return systemBoiler;
    }

    public void setExposedPipeworkInsulationComments(String exposedPipeworkInsulationComments) {
        this.exposedPipeworkInsulationComments = exposedPipeworkInsulationComments;
    }
    public void setMaximumCO2Percentage(String maximumCO2Percentage) {
        this.maximumCO2Percentage = maximumCO2Percentage;
    }
    public void setWaterConditionerComments(String waterConditionerComments) {
        this.waterConditionerComments = waterConditionerComments;
    }

    public String getApplianceType() {
        return applianceType;
    }

    /**
     * Filled from settingValue3. Its comment partner is feedExpansionCisternSupportComments, read
     * by getFeedExpansionCisternSupportComments.
     */
    public int getFeedExpansionCisternSupportKit() {
        return feedExpansionCisternSupportKit;
    }
    public int getProgrammableRoomThermostat() {
        return programmableRoomThermostat;
    }
    public boolean isUnVentedVentedCentralHeatingHotWater() {
        return unVentedVentedCentralHeatingHotWater;
    }

    public void setExposedPipeworkInsulationHS(int exposedPipeworkInsulationHS) {
        this.exposedPipeworkInsulationHS = exposedPipeworkInsulationHS;
    }
    public void setMinimumCO2Percentage(String minimumCO2Percentage) {
        this.minimumCO2Percentage = minimumCO2Percentage;
    }
    public void setWaterFlowRate(String waterFlowRate) {
        this.waterFlowRate = waterFlowRate;
    }

    public String getApplianceTypeOther() {
        return applianceTypeOther;
    }

    public String getFinalCOPpm() {
        return finalCOPpm;
    }
    public int getProgrammerTimer() {
        return programmerTimer;
    }
    public boolean isUnVentedVentedCentralOpenVentedHeatingHotWater() {
        return unVentedVentedCentralOpenVentedHeatingHotWater;
    }

    public void setExposedPipeworkInsulationHSComments(String exposedPipeworkInsulationHSComments) {
        this.exposedPipeworkInsulationHSComments = exposedPipeworkInsulationHSComments;
    }
    public void setModel(String model) {
        this.model = model;
    }
    /**
     * Replaced by missileAvoidanceReactionSelection when takeChecklistPages runs afterwards.
     */
    public void setWaterSoftener(int waterSoftener) {
        this.waterSoftener = waterSoftener;
    }

    public int getAutomaticSystemBypassFitted() {
        return automaticSystemBypassFitted;
    }

    public String getFinalMaximumCOCO2Ratio() {
        return finalMaximumCOCO2Ratio;
    }
    public String getProgrammerTimerComments() {
        return programmerTimerComments;
    }

    /**
     * Stored through the "ACSId" column, and toRow writes it as a long.
     */
    public void setAcsId(long acsId) {
        this.acsId = acsId;
    }
    /**
     * Replaced by settingValue1 when takeChecklistPages runs afterwards.
     */
    public void setFeedExpansionCistern(int feedExpansionCistern) {
        this.feedExpansionCistern = feedExpansionCistern;
    }
    public void setOpenVentedCentralHeatingHotWater(boolean openVentedCentralHeatingHotWater) {
        this.openVentedCentralHeatingHotWater = openVentedCentralHeatingHotWater;
    }
    public void setWaterSoftenerComments(String waterSoftenerComments) {
        this.waterSoftenerComments = waterSoftenerComments;
    }

    public int getBoilerInterlockProvided() {
        return boilerInterlockProvided;
    }

    public String getFlowTemp() {
        return flowTemp;
    }
    public String getReceivedBy() {
        return receivedBy;
    }

    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }
    public void setFeedExpansionCisternBallValve(int feedExpansionCisternBallValve) {
        this.feedExpansionCisternBallValve = feedExpansionCisternBallValve;
    }
    public void setOpenVentedCentralUnVentedHeatingHotWater(boolean openVentedCentralUnVentedHeatingHotWater) {
        this.openVentedCentralUnVentedHeatingHotWater = openVentedCentralUnVentedHeatingHotWater;
    }
    /**
     * Replaced by missileAvoidanceDirectionSelection when takeChecklistPages runs afterwards.
     */
    public void setWaterSoftenerConnections(int waterSoftenerConnections) {
        this.waterSoftenerConnections = waterSoftenerConnections;
    }

    public String getBurnerPressure1() {
        return burnerPressure1;
    }

    public String getFlueIntegrityCheck() {
        return flueIntegrityCheck;
    }
    public String getReturnTemp() {
        return returnTemp;
    }

    public void setAllInstallationsFour(int allInstallationsFour) {
        this.allInstallationsFour = allInstallationsFour;
    }
    public void setFeedExpansionCisternBallValveComments(String feedExpansionCisternBallValveComments) {
        this.feedExpansionCisternBallValveComments = feedExpansionCisternBallValveComments;
    }
    public void setOptimumStartControl(int optimumStartControl) {
        this.optimumStartControl = optimumStartControl;
    }
    public void setWaterSoftenerConnectionsComments(String waterSoftenerConnectionsComments) {
        this.waterSoftenerConnectionsComments = waterSoftenerConnectionsComments;
    }

    public String getBurnerPressure1Unit() {
        return burnerPressure1Unit;
    }

    public String getFlueIntegrityCheckCO() {
        return flueIntegrityCheckCO;
    }
    /**
     * Filled from settingValue15 by takeChecklistPages.
     */
    public int getRoomThermostat() {
        return roomThermostat;
    }
    public void setAllInstallationsOne(int allInstallationsOne) {
        this.allInstallationsOne = allInstallationsOne;
    }
    public void setFeedExpansionCisternByLaw30Kit(int feedExpansionCisternByLaw30Kit) {
        this.feedExpansionCisternByLaw30Kit = feedExpansionCisternByLaw30Kit;
    }
    public void setPneumaticPressureTest(String pneumaticPressureTest) {
        this.pneumaticPressureTest = pneumaticPressureTest;
    }
    public void setWaterZoneValvesFitted(int waterZoneValvesFitted) {
        this.waterZoneValvesFitted = waterZoneValvesFitted;
    }

    public String getBurnerPressure2() {
        return burnerPressure2;
    }

    public String getFlueType() {
        return flueType;
    }
    public String getRoomThermostatComments() {
        return roomThermostatComments;
    }
    public void setAllInstallationsThree(int allInstallationsThree) {
        this.allInstallationsThree = allInstallationsThree;
    }
    public void setFeedExpansionCisternByLaw30KitComments(String feedExpansionCisternByLaw30KitComments) {
        this.feedExpansionCisternByLaw30KitComments = feedExpansionCisternByLaw30KitComments;
    }
    public void setPneumaticPressureTestUnit(String pneumaticPressureTestUnit) {
        this.pneumaticPressureTestUnit = pneumaticPressureTestUnit;
    }
    public void setWeatherCompensationFitted(int weatherCompensationFitted) {
        this.weatherCompensationFitted = weatherCompensationFitted;
    }

    public String getBurnerPressure2Unit() {
        return burnerPressure2Unit;
    }

    /**
     * Read from the "GCNumber" column by fromRow, because of columnOf.
     */
    public String getGcNumber() {
        return gcNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
    public void setAllInstallationsTwo(int allInstallationsTwo) {
        this.allInstallationsTwo = allInstallationsTwo;
    }
    public void setFeedExpansionCisternComments(String feedExpansionCisternComments) {
        this.feedExpansionCisternComments = feedExpansionCisternComments;
    }
    /**
     * Replaced by vrwrSearchTargetSelection when takeChecklistPages runs afterwards.
     */
    public void setPressureReducingValve(int pressureReducingValve) {
        this.pressureReducingValve = pressureReducingValve;
    }

    /**
     * Replaced by settingValue16 when takeChecklistPages runs afterwards.
     */
    public void setZoneValve(int zoneValve) {
        this.zoneValve = zoneValve;
    }


    public String getCentralHeatingHotWaterConfigurationOther() {
        return centralHeatingHotWaterConfigurationOther;
    }

    public String getTalvoBex1() {
        return talvoBex1;
    }
    public String getStaticColdWaterPressure() {
        return staticColdWaterPressure;
    }

    public void setApplianceInletPressure(String applianceInletPressure) {
        this.applianceInletPressure = applianceInletPressure;
    }

    public void setFeedExpansionCisternIsolationValve(int feedExpansionCisternIsolationValve) {
        this.feedExpansionCisternIsolationValve = feedExpansionCisternIsolationValve;
    }
    public void setPressureReducingValveComments(String pressureReducingValveComments) {
        this.pressureReducingValveComments = pressureReducingValveComments;
    }

    public void setZoneValveComments(String zoneValveComments) {
        this.zoneValveComments = zoneValveComments;
    }


    /**
     * Filled from settingValue17 by takeChecklistPages.
     */
    public int getCirculatingPump() {
        return circulatingPump;
    }

    public String getTalvoBex1Unit() {
        return talvoBex1Unit;
    }

    public String getStaticColdWaterPressureUnit() {
        return staticColdWaterPressureUnit;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }
    public void setFeedExpansionCisternIsolationValveComments(String feedExpansionCisternIsolationValveComments) {
        this.feedExpansionCisternIsolationValveComments = feedExpansionCisternIsolationValveComments;
    }
    /**
     * Replaced by settingValue10 when takeChecklistPages runs afterwards.
     */
    public void setPressureReliefValve(int pressureReliefValve) {
        this.pressureReliefValve = pressureReliefValve;
    }


    public String getCirculatingPumpComments() {
        return circulatingPumpComments;
    }

    public String getTalvoBex2() {
        return talvoBex2;
    }
    /**
     * Filled from threatMarkingSelection by takeChecklistPages.
     */
    public int getStrainer() {
        return strainer;
    }

    public void setApplianceTypeOther(String applianceTypeOther) {
        this.applianceTypeOther = applianceTypeOther;
    }
    public void setFeedExpansionCisternSupportComments(String feedExpansionCisternSupportComments) {
        this.feedExpansionCisternSupportComments = feedExpansionCisternSupportComments;
    }
    public void setPressureReliefValveComments(String pressureReliefValveComments) {
        this.pressureReliefValveComments = pressureReliefValveComments;
    }

    /**
     * Filled from settingValue18 by takeChecklistPages.
     */
    public int getCirculatingPumpIsolationValves() {
        return circulatingPumpIsolationValves;
    }

    public String getTalvoBex2Unit() {
        return talvoBex2Unit;
    }
    public String getStrainerComments() {
        return strainerComments;
    }

    public void setAutomaticSystemBypassFitted(int automaticSystemBypassFitted) {
        this.automaticSystemBypassFitted = automaticSystemBypassFitted;
    }
    public void setFeedExpansionCisternSupportKit(int feedExpansionCisternSupportKit) {
        this.feedExpansionCisternSupportKit = feedExpansionCisternSupportKit;
    }
    /**
     * Replaced by rangeMarkingSelection when takeChecklistPages runs afterwards.
     */
    public void setPressureTempReliefValve(int pressureTempReliefValve) {
        this.pressureTempReliefValve = pressureTempReliefValve;
    }


    public String getCirculatingPumpIsolationValvesComments() {
        return circulatingPumpIsolationValvesComments;
    }
    /**
     * Filled from settingValue22, the last answer of the first staging group.
     */
    public int getHeatEmitters() {
        return heatEmitters;
    }
    public int getSupplementaryBonding() {
        return supplementaryBonding;
    }

    public void setBoilerInterlockProvided(int boilerInterlockProvided) {
        this.boilerInterlockProvided = boilerInterlockProvided;
    }

    public void setFinalCOPpm(String finalCOPpm) {
        this.finalCOPpm = finalCOPpm;
    }
    public void setPressureTempReliefValveComments(String pressureTempReliefValveComments) {
        this.pressureTempReliefValveComments = pressureTempReliefValveComments;
    }

    /**
     * Prints the record fields in declaration order but skips secondaryDate and all staging
     * fields. Some labels differ from the column names, such as id, ACSId, ApplianceType and
     * GCNumber.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as 'null', while
        // ints, longs and booleans print bare, for example combinationBoiler=true.
        return "CP20{" +
                "id=" + certificateId +
                ", customerId=" + customerId +
                ", installationId=" + installationId +
                ", ACSId=" + acsId +
                ", flueType='" + flueType + '\'' +
                ", highOrStandardEfficiency='" + highOrStandardEfficiency + '\'' +
                ", location='" + location + '\'' +
                ", ApplianceType='" + applianceType + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", oldSerialNumber='" + oldSerialNumber + '\'' +
                ", GCNumber='" + gcNumber + '\'' +
                ", date='" + date + '\'' +
                ", openVentedCentralHeatingHotWater=" + openVentedCentralHeatingHotWater +
                ", unVentedVentedCentralHeatingHotWater=" + unVentedVentedCentralHeatingHotWater +
                ", openVentedCentralUnVentedHeatingHotWater=" + openVentedCentralUnVentedHeatingHotWater +
                ", unVentedVentedCentralOpenVentedHeatingHotWater=" + unVentedVentedCentralOpenVentedHeatingHotWater +
                ", centralHeatingHotWaterConfigurationOther='" + centralHeatingHotWaterConfigurationOther + '\'' +
                ", regularBoiler=" + regularBoiler +
                ", combinationBoiler=" + combinationBoiler +
                ", condensingBoiler=" + condensingBoiler +
                ", systemBoiler=" + systemBoiler +
                ", applianceTypeOther='" + applianceTypeOther + '\'' +
                ", applianceInletPressure='" + applianceInletPressure + '\'' +
                ", burnerPressure1='" + burnerPressure1 + '\'' +
                ", burnerPressure1Unit='" + burnerPressure1Unit + '\'' +
                ", burnerPressure2='" + burnerPressure2 + '\'' +
                ", burnerPressure2Unit='" + burnerPressure2Unit + '\'' +
                ", talvoBex1='" + talvoBex1 + '\'' +
                ", talvoBex1Unit='" + talvoBex1Unit + '\'' +
                ", talvoBex2='" + talvoBex2 + '\'' +
                ", talvoBex2Unit='" + talvoBex2Unit + '\'' +
                ", flueIntegrityCheck='" + flueIntegrityCheck + '\'' +
                ", flueIntegrityCheckCO='" + flueIntegrityCheckCO + '\'' +
                ", initialMaximumCOCO2Ratio='" + initialMaximumCOCO2Ratio + '\'' +
                ", initialCOPpm='" + initialCOPpm + '\'' +
                ", maximumCO2Percentage='" + maximumCO2Percentage + '\'' +
                ", minimumCO2Percentage='" + minimumCO2Percentage + '\'' +
                ", finalMaximumCOCO2Ratio='" + finalMaximumCOCO2Ratio + '\'' +
                ", finalCOPpm='" + finalCOPpm + '\'' +
                ", timeTempControlHotWater=" + timeTempControlHotWater +
                ", timeTempControlSpaceHeating=" + timeTempControlSpaceHeating +
                ", programmableRoomThermostat=" + programmableRoomThermostat +
                ", heatingZoneValvesFitted=" + heatingZoneValvesFitted +
                ", waterZoneValvesFitted=" + waterZoneValvesFitted +
                ", thermostaticRadiatorValvesFitted=" + thermostaticRadiatorValvesFitted +
                ", automaticSystemBypassFitted=" + automaticSystemBypassFitted +
                ", boilerInterlockProvided=" + boilerInterlockProvided +
                ", weatherCompensationFitted=" + weatherCompensationFitted +
                ", optimumStartControl=" + optimumStartControl +
                ", pneumaticPressureTest='" + pneumaticPressureTest + '\'' +
                ", pneumaticPressureTestUnit='" + pneumaticPressureTestUnit + '\'' +
                ", duration='" + duration + '\'' +
                ", flowTemp='" + flowTemp + '\'' +
                ", returnTemp='" + returnTemp + '\'' +
                ", differentialTemp='" + differentialTemp + '\'' +
                ", staticColdWaterPressure='" + staticColdWaterPressure + '\'' +
                ", staticColdWaterPressureUnit='" + staticColdWaterPressureUnit + '\'' +
                ", hotWaterOutlet='" + hotWaterOutlet + '\'' +
                ", waterFlowRate='" + waterFlowRate + '\'' +
                ", systemCleanedProtected=" + systemCleanedProtected +
                ", systemCleanserUsed='" + systemCleanserUsed + '\'' +
                ", systemCleanserUsedDosage='" + systemCleanserUsedDosage + '\'' +
                ", systemInhibitorUsed='" + systemInhibitorUsed + '\'' +
                ", systemInhibitorDosage='" + systemInhibitorDosage + '\'' +
                ", systemInhibitorReplacementMonths='" + systemInhibitorReplacementMonths + '\'' +
                ", feedExpansionCistern=" + feedExpansionCistern +
                ", feedExpansionCisternComments='" + feedExpansionCisternComments + '\'' +
                ", feedExpansionCisternByLaw30Kit=" + feedExpansionCisternByLaw30Kit +
                ", feedExpansionCisternByLaw30KitComments='" + feedExpansionCisternByLaw30KitComments + '\'' +
                ", feedExpansionCisternSupportKit=" + feedExpansionCisternSupportKit +
                ", feedExpansionCisternSupportComments='" + feedExpansionCisternSupportComments + '\'' +
                ", feedExpansionCisternBallValve=" + feedExpansionCisternBallValve +
                ", feedExpansionCisternBallValveComments='" + feedExpansionCisternBallValveComments + '\'' +
                ", feedExpansionCisternIsolationValve=" + feedExpansionCisternIsolationValve +
                ", feedExpansionCisternIsolationValveComments='" + feedExpansionCisternIsolationValveComments + '\'' +
                ", exposedPipeworkInsulation=" + exposedPipeworkInsulation +
                ", exposedPipeworkInsulationComments='" + exposedPipeworkInsulationComments + '\'' +
                ", temporaryFilingLoop=" + temporaryFilingLoop +
                ", temporaryFilingLoopComments='" + temporaryFilingLoopComments + '\'' +
                ", doubleCheckValve=" + doubleCheckValve +
                ", doubleCheckValveComments='" + doubleCheckValveComments + '\'' +
                ", expansionVessel=" + expansionVessel +
                ", expansionVesselComments='" + expansionVesselComments + '\'' +
                ", pressureReliefValve=" + pressureReliefValve +
                ", pressureReliefValveComments='" + pressureReliefValveComments + '\'' +
                ", tundish=" + tundish +
                ", tundishComments='" + tundishComments + '\'' +
                ", dischargeWarningPipework=" + dischargeWarningPipework +
                ", dischargeWarningPipeworkComments='" + dischargeWarningPipeworkComments + '\'' +
                ", systemFiltrationDevice=" + systemFiltrationDevice +
                ", systemFiltrationDeviceComments='" + systemFiltrationDeviceComments + '\'' +
                ", programmerTimer=" + programmerTimer +
                ", programmerTimerComments='" + programmerTimerComments + '\'' +
                ", roomThermostat=" + roomThermostat +
                ", roomThermostatComments='" + roomThermostatComments + '\'' +
                ", zoneValve=" + zoneValve +
                ", zoneValveComments='" + zoneValveComments + '\'' +
                ", circulatingPump=" + circulatingPump +
                ", circulatingPumpComments='" + circulatingPumpComments + '\'' +
                ", circulatingPumpIsolationValves=" + circulatingPumpIsolationValves +
                ", circulatingPumpIsolationValvesComments='" + circulatingPumpIsolationValvesComments + '\'' +
                ", systemElectricalWiring=" + systemElectricalWiring +
                ", systemElectricalWiringComments='" + systemElectricalWiringComments + '\'' +
                ", supplementaryBonding=" + supplementaryBonding +
                ", supplementaryBondingComments='" + supplementaryBondingComments + '\'' +
                ", drainValve=" + drainValve +
                ", drainValveComments='" + drainValveComments + '\'' +
                ", heatEmitters=" + heatEmitters +
                ", heatEmittersComments='" + heatEmittersComments + '\'' +
                ", mainStopValve=" + mainStopValve +
                ", mainStopValveComments='" + mainStopValveComments + '\'' +
                ", supplementaryBondingHS=" + supplementaryBondingHS +
                ", supplementaryBondingHSComments='" + supplementaryBondingHSComments + '\'' +
                ", waterSoftener=" + waterSoftener +
                ", waterSoftenerComments='" + waterSoftenerComments + '\'' +
                ", waterSoftenerConnections=" + waterSoftenerConnections +
                ", waterSoftenerConnectionsComments='" + waterSoftenerConnectionsComments + '\'' +
                ", waterConditioner=" + waterConditioner +
                ", waterConditionerComments='" + waterConditionerComments + '\'' +
                ", coldWaterStorageCistern=" + coldWaterStorageCistern +
                ", coldWaterStorageCisternComments='" + coldWaterStorageCisternComments + '\'' +
                ", coldWaterStorageCisternByLaw30=" + coldWaterStorageCisternByLaw30 +
                ", coldWaterStorageCisternByLaw30Comments='" + coldWaterStorageCisternByLaw30Comments + '\'' +
                ", coldWaterStorageCisternSupport=" + coldWaterStorageCisternSupport +
                ", coldWaterStorageCisternSupportComments='" + coldWaterStorageCisternSupportComments + '\'' +
                ", coldWaterStorageCisternBallValve=" + coldWaterStorageCisternBallValve +
                ", coldWaterStorageCisternBallValveComments='" + coldWaterStorageCisternBallValveComments + '\'' +
                ", coldWaterStorageCisternIsolationValve=" + coldWaterStorageCisternIsolationValve +
                ", coldWaterStorageCisternIsolationValveComments='" + coldWaterStorageCisternIsolationValveComments + '\'' +
                ", exposedPipeworkInsulationHS=" + exposedPipeworkInsulationHS +
                ", exposedPipeworkInsulationHSComments='" + exposedPipeworkInsulationHSComments + '\'' +
                ", pressureReducingValve=" + pressureReducingValve +
                ", pressureReducingValveComments='" + pressureReducingValveComments + '\'' +
                ", strainer=" + strainer +
                ", strainerComments='" + strainerComments + '\'' +
                ", pressureTempReliefValve=" + pressureTempReliefValve +
                ", pressureTempReliefValveComments='" + pressureTempReliefValveComments + '\'' +
                ", dischargeWarningPipeworkHS=" + dischargeWarningPipeworkHS +
                ", dischargeWarningPipeworkHSComments='" + dischargeWarningPipeworkHSComments + '\'' +
                ", hotWaterStorageVessel=" + hotWaterStorageVessel +
                ", hotWaterStorageVesselComments='" + hotWaterStorageVesselComments + '\'' +
                ", hotWaterStorageVesselSupport=" + hotWaterStorageVesselSupport +
                ", hotWaterStorageVesselSupportComments='" + hotWaterStorageVesselSupportComments + '\'' +
                ", hotWaterStorageVesselConnections=" + hotWaterStorageVesselConnections +
                ", hotWaterStorageVesselConnectionsComments='" + hotWaterStorageVesselConnectionsComments + '\'' +
                ", hotWaterStorageVesselPipework=" + hotWaterStorageVesselPipework +
                ", hotWaterStorageVesselPipeworkComments='" + hotWaterStorageVesselPipeworkComments + '\'' +
                ", hotWaterStorageVesselBosses=" + hotWaterStorageVesselBosses +
                ", hotWaterStorageVesselBossesComments='" + hotWaterStorageVesselBossesComments + '\'' +
                ", hotWaterStorageVesselPipeworkLagging=" + hotWaterStorageVesselPipeworkLagging +
                ", hotWaterStorageVesselPipeworkLaggingComments='" + hotWaterStorageVesselPipeworkLaggingComments + '\'' +
                ", hotWaterStorageVesselIsolationValve=" + hotWaterStorageVesselIsolationValve +
                ", hotWaterStorageVesselIsolationValveComments='" + hotWaterStorageVesselIsolationValveComments + '\'' +
                ", cylinderThermostat=" + cylinderThermostat +
                ", cylinderThermostatComments='" + cylinderThermostatComments + '\'' +
                ", additionalComments='" + additionalComments + '\'' +
                ", issuedBy='" + issuedBy + '\'' +
                ", receivedBy='" + receivedBy + '\'' +
                ", AllInstallationsOne=" + allInstallationsOne +
                ", AllInstallationsTwo=" + allInstallationsTwo +
                ", AllInstallationsThree=" + allInstallationsThree +
                ", AllInstallationsFour=" + allInstallationsFour +
                ", hasGarriTo=" + hasGarriTo +
                '}';
    }

    /**
     * Filled from vrwrOrientationSelection by takeChecklistPages.
     */
    public int getColdWaterStorageCistern() {
        return coldWaterStorageCistern;
    }
    public String getHeatEmittersComments() {
        return heatEmittersComments;
    }
    public String getSupplementaryBondingComments() {
        return supplementaryBondingComments;
    }

    public void setBurnerPressure1(String burnerPressure1) {
        this.burnerPressure1 = burnerPressure1;
    }
    public void setFinalMaximumCOCO2Ratio(String finalMaximumCOCO2Ratio) {
        this.finalMaximumCOCO2Ratio = finalMaximumCOCO2Ratio;
    }
    public void setProgrammableRoomThermostat(int programmableRoomThermostat) {
        this.programmableRoomThermostat = programmableRoomThermostat;
    }

    public int getColdWaterStorageCisternBallValve() {
        return coldWaterStorageCisternBallValve;
    }
    /**
     * Control answer outside the checklist pairs, so takeChecklistPages never changes it.
     */
    public int getHeatingZoneValvesFitted() {
        return heatingZoneValvesFitted;
    }
    /**
     * Filled from missileAvoidanceConditionSelection by takeChecklistPages.
     */
    public int getSupplementaryBondingHS() {
        return supplementaryBondingHS;
    }

    public void setBurnerPressure1Unit(String burnerPressure1Unit) {
        this.burnerPressure1Unit = burnerPressure1Unit;
    }
    public void setFlowTemp(String flowTemp) {
        this.flowTemp = flowTemp;
    }

    /**
     * Replaced by settingValue14 when takeChecklistPages runs afterwards.
     */
    public void setProgrammerTimer(int programmerTimer) {
        this.programmerTimer = programmerTimer;
    }


    public String getColdWaterStorageCisternBallValveComments() {
        return coldWaterStorageCisternBallValveComments;
    }
    public String getHighOrStandardEfficiency() {
        return highOrStandardEfficiency;
    }
    public String getSupplementaryBondingHSComments() {
        return supplementaryBondingHSComments;
    }

    public void setBurnerPressure2(String burnerPressure2) {
        this.burnerPressure2 = burnerPressure2;
    }
    public void setFlueIntegrityCheck(String flueIntegrityCheck) {
        this.flueIntegrityCheck = flueIntegrityCheck;
    }

    public void setProgrammerTimerComments(String programmerTimerComments) {
        this.programmerTimerComments = programmerTimerComments;
    }

    /**
     * Filled from vrwrMapOrShipSelection by takeChecklistPages.
     */
    public int getColdWaterStorageCisternByLaw30() {
        return coldWaterStorageCisternByLaw30;
    }

    public String getHotWaterOutlet() {
        return hotWaterOutlet;
    }
    public boolean isSystemCleanedProtected() {
        return systemCleanedProtected;
    }

    public void setBurnerPressure2Unit(String burnerPressure2Unit) {
        this.burnerPressure2Unit = burnerPressure2Unit;
    }
    public void setFlueIntegrityCheckCO(String flueIntegrityCheckCO) {
        this.flueIntegrityCheckCO = flueIntegrityCheckCO;
    }
    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public String getColdWaterStorageCisternByLaw30Comments() {
        return coldWaterStorageCisternByLaw30Comments;
    }
    /**
     * Filled from vrwrOwnshipSelection by takeChecklistPages.
     */
    public int getHotWaterStorageVessel() {
        return hotWaterStorageVessel;
    }

    public String getSystemCleanserUsed() {
        return systemCleanserUsed;
    }

    public void setCentralHeatingHotWaterConfigurationOther(String centralHeatingHotWaterConfigurationOther) {
        this.centralHeatingHotWaterConfigurationOther = centralHeatingHotWaterConfigurationOther;
    }
    public void setFlueType(String flueType) {
        this.flueType = flueType;
    }
    public void setRegularBoiler(boolean regularBoiler) {
        this.regularBoiler = regularBoiler;
    }

    public String getColdWaterStorageCisternComments() {
        return coldWaterStorageCisternComments;
    }
    public int getHotWaterStorageVesselBosses() {
        return hotWaterStorageVesselBosses;
    }
    public String getSystemCleanserUsedDosage() {
        return systemCleanserUsedDosage;
    }

    /**
     * Replaced by settingValue17 when takeChecklistPages runs afterwards.
     */
    public void setCirculatingPump(int circulatingPump) {
        this.circulatingPump = circulatingPump;
    }
    public void setTalvoBex1(String talvoBex1) {
        this.talvoBex1 = talvoBex1;
    }
    public void setReturnTemp(String returnTemp) {
        this.returnTemp = returnTemp;
    }

    /*
     * The two checklist pages keep their answers under names of their own: Cp20SettingsFragment
     * (the central heating system) as settingValue1..22 and settingComment1..22, SettingsFragment
     * (the hot water system) as the ...Selection and ...Comment pairs below, each in the order of
     * the record's checklist. takeChecklistPages moves them to the record's fields.
     */
    public int settingValue1;
    /**
     * The staging fields are public, so toRow and fromRow visit them like record fields. toRow
     * writes one only if the column set names it, and fromRow fills one only if the cursor has a
     * column of that name.
     */
    public String settingComment1;
    public int settingValue2;
    public String settingComment2;
    public int settingValue3;
    public String settingComment3;
    public int settingValue4;
    public String settingComment4;
    public int settingValue5;
    public String settingComment5;
    public int settingValue6;
    public String settingComment6;
    public int settingValue7;
    public String settingComment7;
    public int settingValue8;
    public String settingComment8;
    public int settingValue9;
    public String settingComment9;
    public int settingValue10;
    public String settingComment10;
    public int settingValue11;
    public String settingComment11;
    public int settingValue12;
    public String settingComment12;
    public int settingValue13;
    public String settingComment13;
    public int settingValue14;
    public String settingComment14;
    public int settingValue15;
    public String settingComment15;
    public int settingValue16;
    public String settingComment16;
    public int settingValue17;
    public String settingComment17;
    public int settingValue18;
    public String settingComment18;
    public int settingValue19;
    public String settingComment19;
    public int settingValue20;
    public String settingComment20;
    public int settingValue21;
    public String settingComment21;
    public int settingValue22;
    public String settingComment22;
    /**
     * The second staging group uses its own names. takeChecklistPages maps this pair to
     * mainStopValve, and the rest follow in listed order through exerciseModeSelection to
     * cylinderThermostat.
     */
    public int missileAvoidanceOptionSelection;
    public String missileAvoidanceOptionComment;
    public int missileAvoidanceConditionSelection;
    public String missileAvoidanceConditionComment;
    public int missileAvoidanceReactionSelection;
    public String missileAvoidanceReactionComment;
    public int missileAvoidanceDirectionSelection;
    public String missileAvoidanceDirectionComment;
    public int vrwrOptionSelection;
    public String vrwrOptionComment;
    public int vrwrOrientationSelection;
    public String vrwrOrientationComment;
    public int vrwrMapOrShipSelection;
    public String vrwrMapOrShipComment;
    public int vrwrResCloakingSelection;
    public String vrwrResCloakingComment;
    public int vrwrRocsSelection;
    public String vrwrRocsComment;
    public int vrwrBearingLinesSelection;
    public String vrwrBearingLinesComment;
    public int vrwrSensorSelection;
    public String vrwrSensorComment;
    public int vrwrSearchTargetSelection;
    public String vrwrSearchTargetComment;
    public int threatMarkingSelection;
    public String threatMarkingComment;
    public int rangeMarkingSelection;
    public String rangeMarkingComment;
    public int displayRingsSelection;
    public String displayRingsComment;
    public int vrwrOwnshipSelection;
    public String vrwrOwnshipComment;
    public int mirSetOptionSelection;
    public String mirSetOptionComment;
    public int mirResCloakingSelection;
    public String mirResCloakingComment;
    public int mirRocsSelection;
    public String mirRocsComment;
    public int mirSensorSelection;
    public String mirSensorComment;
    public int mirSearchTargetSelection;
    public String mirSearchTargetComment;
    public int hookCueSelection;
    public String hookCueComment;
    public int exerciseModeSelection;
    public String exerciseModeComment;

    /** Moves the answers of the two checklist pages to the record's checklist fields. */
    public void takeChecklistPages() {
        // Copies by plain assignment, so each comment reference is shared and every pair is
        // overwritten, even with 0 or null. A record loaded by fromRow without staging columns
        // therefore has its checklist cleared to defaults if this runs.
        feedExpansionCistern = settingValue1;
        feedExpansionCisternComments = settingComment1;
        feedExpansionCisternByLaw30Kit = settingValue2;
        feedExpansionCisternByLaw30KitComments = settingComment2;
        feedExpansionCisternSupportKit = settingValue3;
        feedExpansionCisternSupportComments = settingComment3;
        feedExpansionCisternBallValve = settingValue4;
        feedExpansionCisternBallValveComments = settingComment4;
        feedExpansionCisternIsolationValve = settingValue5;
        feedExpansionCisternIsolationValveComments = settingComment5;
        exposedPipeworkInsulation = settingValue6;
        exposedPipeworkInsulationComments = settingComment6;
        temporaryFilingLoop = settingValue7;
        temporaryFilingLoopComments = settingComment7;
        doubleCheckValve = settingValue8;
        doubleCheckValveComments = settingComment8;
        expansionVessel = settingValue9;
        expansionVesselComments = settingComment9;
        pressureReliefValve = settingValue10;
        pressureReliefValveComments = settingComment10;
        tundish = settingValue11;
        tundishComments = settingComment11;
        dischargeWarningPipework = settingValue12;
        dischargeWarningPipeworkComments = settingComment12;
        systemFiltrationDevice = settingValue13;
        systemFiltrationDeviceComments = settingComment13;
        programmerTimer = settingValue14;
        programmerTimerComments = settingComment14;
        roomThermostat = settingValue15;
        roomThermostatComments = settingComment15;
        zoneValve = settingValue16;
        zoneValveComments = settingComment16;
        circulatingPump = settingValue17;
        circulatingPumpComments = settingComment17;
        circulatingPumpIsolationValves = settingValue18;
        circulatingPumpIsolationValvesComments = settingComment18;
        systemElectricalWiring = settingValue19;
        systemElectricalWiringComments = settingComment19;
        supplementaryBonding = settingValue20;
        supplementaryBondingComments = settingComment20;
        drainValve = settingValue21;
        drainValveComments = settingComment21;
        heatEmitters = settingValue22;
        heatEmittersComments = settingComment22;
        // The second page's answers begin here and follow the record's hot-water checklist order.
        // Each staging name pairs with the record field on the same pair of lines.
        mainStopValve = missileAvoidanceOptionSelection;
        mainStopValveComments = missileAvoidanceOptionComment;
        supplementaryBondingHS = missileAvoidanceConditionSelection;
        supplementaryBondingHSComments = missileAvoidanceConditionComment;
        waterSoftener = missileAvoidanceReactionSelection;
        waterSoftenerComments = missileAvoidanceReactionComment;
        waterSoftenerConnections = missileAvoidanceDirectionSelection;
        waterSoftenerConnectionsComments = missileAvoidanceDirectionComment;
        waterConditioner = vrwrOptionSelection;
        waterConditionerComments = vrwrOptionComment;
        coldWaterStorageCistern = vrwrOrientationSelection;
        coldWaterStorageCisternComments = vrwrOrientationComment;
        coldWaterStorageCisternByLaw30 = vrwrMapOrShipSelection;
        coldWaterStorageCisternByLaw30Comments = vrwrMapOrShipComment;
        coldWaterStorageCisternSupport = vrwrResCloakingSelection;
        coldWaterStorageCisternSupportComments = vrwrResCloakingComment;
        coldWaterStorageCisternBallValve = vrwrRocsSelection;
        coldWaterStorageCisternBallValveComments = vrwrRocsComment;
        coldWaterStorageCisternIsolationValve = vrwrBearingLinesSelection;
        coldWaterStorageCisternIsolationValveComments = vrwrBearingLinesComment;
        exposedPipeworkInsulationHS = vrwrSensorSelection;
        exposedPipeworkInsulationHSComments = vrwrSensorComment;
        pressureReducingValve = vrwrSearchTargetSelection;
        pressureReducingValveComments = vrwrSearchTargetComment;
        strainer = threatMarkingSelection;
        strainerComments = threatMarkingComment;
        pressureTempReliefValve = rangeMarkingSelection;
        pressureTempReliefValveComments = rangeMarkingComment;
        dischargeWarningPipeworkHS = displayRingsSelection;
        dischargeWarningPipeworkHSComments = displayRingsComment;
        hotWaterStorageVessel = vrwrOwnshipSelection;
        hotWaterStorageVesselComments = vrwrOwnshipComment;
        hotWaterStorageVesselSupport = mirSetOptionSelection;
        hotWaterStorageVesselSupportComments = mirSetOptionComment;
        hotWaterStorageVesselConnections = mirResCloakingSelection;
        hotWaterStorageVesselConnectionsComments = mirResCloakingComment;
        hotWaterStorageVesselPipework = mirRocsSelection;
        hotWaterStorageVesselPipeworkComments = mirRocsComment;
        hotWaterStorageVesselBosses = mirSensorSelection;
        hotWaterStorageVesselBossesComments = mirSensorComment;
        hotWaterStorageVesselPipeworkLagging = mirSearchTargetSelection;
        hotWaterStorageVesselPipeworkLaggingComments = mirSearchTargetComment;
        hotWaterStorageVesselIsolationValve = hookCueSelection;
        hotWaterStorageVesselIsolationValveComments = hookCueComment;
        cylinderThermostat = exerciseModeSelection;
        cylinderThermostatComments = exerciseModeComment;
    }

    /** The CP20 column of a field: the same name, but for these four. */
    public static String columnOf(String field) {
        // columnOf is used by both toRow and fromRow, so a field that needs a differently named
        // column needs a case here. For example, "acsId" gives "ACSId", while "make" falls through
        // to "make".
        switch (field) {
            case "certificateId":
                return "id";
            case "acsId":
                return "ACSId";
            case "gcNumber":
                return "GCNumber";
            case "secondaryDate":
                return "UUID";
            default:
                return field;
        }
    }

    /** The record as a new CP20 row: every field that has one of these columns, but the key. */
    public ContentValues toRow(Set<String> columns) {
        // Built fresh on each call, so nothing from an earlier row carries over.
        ContentValues row = new ContentValues();
        try {
            // getFields returns public fields in no set order, which does not matter here because
            // ContentValues is keyed by column name.
            for (Field field : Cp20Certificate.class.getFields()) {
                // The column name is worked out before the filters, so the "id" test sees the
                // renamed certificateId.
                String column = columnOf(field.getName());
                // Skips static fields, the key column and any column the caller did not list. An
                // empty set therefore gives an empty row, and a null set throws on contains.
                if (Modifier.isStatic(field.getModifiers()) || column.equals("id") || !columns.contains(column)) {
                    continue;
                }
                // field.get boxes primitives, turning int into Integer, long into Long and boolean
                // into Boolean, which the branches below test for.
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    // A boolean becomes the int 1 or 0. For example, regularBoiler true is put as
                    // regularBoiler=1.
                    row.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    // Both int and long fields land here and are put as long. For example, a
                    // tundish answer of 2 is put as 2L.
                    row.put(column, ((Number) value).longValue());
                } else {
                    // Strings, including null, reach this branch. A null value fails both
                    // instanceof tests, and the cast still puts null for the column.
                    row.put(column, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            // Wrapped as unchecked so toRow needs no throws clause.
            throw new IllegalStateException(e);
        }
        return row;
    }

    /** The record of the cursor's current CP20 row. */
    public static Cp20Certificate fromRow(Cursor cursor) {
        // Fields whose columns are skipped below keep the constructor defaults of 0, false or
        // null.
        Cp20Certificate record = new Cp20Certificate();
        try {
            for (Field field : Cp20Certificate.class.getFields()) {
                // getColumnIndex returns -1 for a column the cursor lacks, which the next test
                // treats as missing.
                int index = cursor.getColumnIndex(columnOf(field.getName()));
                // A static field, missing column or NULL value leaves the default in place. For
                // example, a NULL tundish column yields 0, not an error.
                if (Modifier.isStatic(field.getModifiers()) || index < 0 || cursor.isNull(index)) {
                    continue;
                }
                // The branch follows the field's declared type, not the column's stored type, so
                // the cursor does the conversion.
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    // Any nonzero int becomes true. For example, 1 or -1 gives true and 0 gives
                    // false.
                    field.setBoolean(record, cursor.getInt(index) != 0);
                } else if (type == int.class) {
                    field.setInt(record, cursor.getInt(index));
                } else if (type == long.class) {
                    // Only the id fields are long. Each reads the full 64-bit value, including
                    // certificateId from the "id" column.
                    field.setLong(record, cursor.getLong(index));
                } else {
                    // Every remaining field is a String. getString returns the column's text form
                    // even when the stored value is a number.
                    field.set(record, cursor.getString(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Reads only the row the cursor already points at. This method neither moves nor closes
        // the cursor.
        return record;
    }
}
