/*
 * A mutable record of one appliance service or maintenance visit. It holds customer and
 * installation ids, appliance identity, flue and combustion readings kept as text, int check
 * results each with a free-text note, sign-off details and a next-due date. Android components can
 * pass it through a Parcel: writeToParcel writes the fields in one fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. toString renders
 * every field for logging, and nothing in the class validates, parses or derives any value.
 */
package app.database;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fields are public and the accessors only read or assign them, so code may use either route
 * with the same effect. A freshly built instance has 0 in every long and int, false in every
 * boolean and null in every String.
 */
public class ServiceMaintenance implements Parcelable {


    /**
     * This field is declared first but travels in the parcel after serialNumber. Declaration order
     * has no effect on the wire format; only the read and write sequences below define it.
     */
    public String oldSerialNumber;
    /**
     * customerId and installationId are the first two values in the parcel, both as longs. They
     * stay 0 unless set, and nothing here checks that they refer to existing rows.
     */
    public long customerId;
    public long installationId;
    public String location;
    public String applianceType;
    public String make;
    public String model;
    public String serialNumber;
    public String gcNumber;
    public String flueType;
    public String typeOfWork;
    public String flueIntegrityCheck;
    /**
     * The flue integrity and combustion values from here through highFireNox are kept as the text
     * that was entered. No arithmetic or unit handling happens in this class, so a reading such as
     * "0.0045" round-trips unchanged, and an unset one stays null.
     */
    public String flueIntegrityCheckCo;
    public String initialCoCo2;
    public String finalCoCo2;
    public String lowFireRatio;
    public String lowFireCo;
    public String lowFireCo2;
    /**
     * lowFireNo and lowFireNox have no getter or setter. They are reached only by direct field
     * access, by the parcel code and by toString, and the same holds for highFireNo and
     * highFireNox.
     */
    public String lowFireNo;
    public String lowFireNox;
    public String highFireRatio;
    public String highFireCo;
    public String highFireCo2;
    public String highFireNo;
    public String highFireNox;

    /**
     * The operating pressure is kept as a value string, a note string and a boolean flag. The
     * parcel writes the three in that order, with the flag packed into one byte.
     */
    public String operatingPressure;
    public String operatingPressureText;
    public boolean operatingPressureFlag;

    /**
     * This second operating pressure set mirrors the first in layout, and in the parcel it follows
     * the first set immediately.
     */
    public String operatingPressure2;
    public String operatingPressureText2;
    public boolean operatingPressureFlag2;

    /**
     * These four talvoBex strings are carried as entered, in the order plain, net, gross, text,
     * and nothing links their values to one another.
     */
    public String talvoBex;
    public String talvoBexNet;
    public String talvoBexGross;
    public String talvoBexText;

    /**
     * From here to applianceSafeToUseText, each int result is followed by a String note for the
     * same item, twelve pairs in all. No range is enforced on the ints, so any value set here
     * reaches the parcel and toString unchanged.
     */
    public int burnersInjectors;
    public String burnersInjectorsText;
    public int ignitionFlamePicture;
    public String ignitionFlamePictureText;
    public int heatExchanger;
    public String heatExchangerText;
    public int electricalConnection;
    public String electricalConnectionText;
    public int applianceSystemControls;
    public String applianceSystemControlsText;
    public int fans;
    public String fansText;
    public int seals;
    public String sealsText;
    public int firePlaceCatchmentSpace;
    public String firePlaceCatchmentSpaceText;
    public int closurePlate;
    public String closurePlateText;
    public int locationStability;
    public String locationStabilityText;
    public int returnAir;
    public String returnAirText;
    public int applianceSafeToUse;
    public String applianceSafeToUseText;
    /**
     * The receiver and issuer names and their dates are plain strings, and no date parsing or
     * format check is applied.
     */
    public String receivedBy;
    public String receivedDate;
    public String issuedDate;
    /**
     * Unlike issuedDate, issuedBy has no getter or setter and is read and written only through the
     * public field.
     */
    public String issuedBy;
    /**
     * The next-check date is held twice, as display text and as a long. The two setters are
     * independent, so a caller that changes one must also set the other or they drift apart.
     */
    public String nextCheckDueBy;
    public long nextCheckDueByUnix;
    /**
     * The uuid is null until setUuid or a direct assignment supplies it. This class never
     * generates one.
     */
    public String uuid;

    public String highOrStandardEfficiency;

    /**
     * The five pairs from here to safetyDevicesCorrectText follow the same int-plus-note pattern.
     * In the parcel they come straight after the high-fire readings.
     */
    public int ventilationCorrect;

    public String ventilationCorrectText;

    public int satisfactoryFlueFlowCheck;

    public String satisfactoryFlueFlowCheckText;

    public int satisfactorySpillageTest;

    public String satisfactorySpillageTestText;

    public int chimneyTerminationCorrect;

    public String chimneyTerminationCorrectText;

    public int safetyDevicesCorrect;

    public String safetyDevicesCorrectText;

    /**
     * Together with rentedAccommodation, createCalendarEvent and hasGarriTo, this flag is stored
     * as a boolean and packed into a single byte (1 or 0) when parcelled.
     */
    public boolean fullStripClean;

    public String engineersNotes;

    public boolean rentedAccommodation;

    /**
     * This is the only field with an explicit initializer. It has no accessors, so it changes only
     * through direct assignment or the Parcel constructor, which overwrites the default with the
     * byte it reads.
     */
    public boolean createCalendarEvent = false;

    /**
     * tightnessTest and equipotentialBonding are int results without a companion note string, and
     * they sit early in the parcel, right after typeOfWork.
     */
    public int tightnessTest;

    public int equipotentialBonding;

    /**
     * This flag is the last value in the parcel. It is read through hasGarriTo(), not an
     * is-prefixed getter.
     */
    public boolean hasGarriTo;

    /**
     * The accessors from here down to setInstallationId only return or assign the field. They copy
     * nothing and check nothing, so a null String passed to a setter is stored as null.
     */
    public String getGcNumber() {
        return gcNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * The boolean setters pair with is-prefixed getters further down, such as
     * isOperatingPressureFlag and isOperatingPressureFlag2.
     */
    public void setOperatingPressureFlag(boolean operatingPressureFlag) {
        this.operatingPressureFlag = operatingPressureFlag;
    }

    public int getTightnessTest() {
        return tightnessTest;
    }

    public void setOperatingPressureFlag2(boolean operatingPressureFlag2) {
        this.operatingPressureFlag2 = operatingPressureFlag2;
    }

    public String getTypeOfWork() {
        return typeOfWork;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public String getTalvoBex() {
        return talvoBex;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The uuid is stored as given. Assigning a new value replaces the old one, and no uniqueness
     * check is made here.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTalvoBexGross() {
        return talvoBexGross;
    }

    public String getVentilationCorrectText() {
        return ventilationCorrectText;
    }

    public void setVentilationCorrectText(String ventilationCorrectText) {
        this.ventilationCorrectText = ventilationCorrectText;
    }

    public String getSatisfactoryFlueFlowCheckText() {
        return satisfactoryFlueFlowCheckText;
    }

    public void setSatisfactoryFlueFlowCheckText(String satisfactoryFlueFlowCheckText) {
        this.satisfactoryFlueFlowCheckText = satisfactoryFlueFlowCheckText;
    }

    public int getFirePlaceCatchmentSpace() {
        return firePlaceCatchmentSpace;
    }

    public void setFirePlaceCatchmentSpace(int firePlaceCatchmentSpace) {
        this.firePlaceCatchmentSpace = firePlaceCatchmentSpace;
    }

    public void setSealsText(String sealsText) {
        this.sealsText = sealsText;
    }

    public int getBurnersInjectors() {
        return burnersInjectors;
    }

    public void setOperatingPressureText(String operatingPressureText) {
        this.operatingPressureText = operatingPressureText;
    }

    public String getInitialCoCo2() {
        return initialCoCo2;
    }

    public void setBurnersInjectorsText(String burnersInjectorsText) {
        this.burnersInjectorsText = burnersInjectorsText;
    }

    public void setOperatingPressureText2(String operatingPressureText2) {
        this.operatingPressureText2 = operatingPressureText2;
    }

    public long getInstallationId() {
        return installationId;
    }

    public void setChimneyTerminationCorrect(int chimneyTerminationCorrect) {
        this.chimneyTerminationCorrect = chimneyTerminationCorrect;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public void setChimneyTerminationCorrectText(String chimneyTerminationCorrectText) {
        this.chimneyTerminationCorrectText = chimneyTerminationCorrectText;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public void setClosurePlate(int closurePlate) {
        this.closurePlate = closurePlate;
    }

    public void setRentedAccommodation(boolean rentedAccommodation) {
        this.rentedAccommodation = rentedAccommodation;
    }

    public void setClosurePlateText(String closurePlateText) {
        this.closurePlateText = closurePlateText;
    }

    public void setReturnAir(int returnAir) {
        this.returnAir = returnAir;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setReturnAirText(String returnAirText) {
        this.returnAirText = returnAirText;
    }

    public int getLocationStability() {
        return locationStability;
    }

    public void setElectricalConnection(int electricalConnection) {
        this.electricalConnection = electricalConnection;
    }

    public void setSafetyDevicesCorrect(int safetyDevicesCorrect) {
        this.safetyDevicesCorrect = safetyDevicesCorrect;
    }

    public String getLocationStabilityText() {
        return locationStabilityText;
    }

    public void setLocationStabilityText(String locationStabilityText) {
        this.locationStabilityText = locationStabilityText;
    }

    public String getLowFireCo() {
        return lowFireCo;
    }

    public void setElectricalConnectionText(String electricalConnectionText) {
        this.electricalConnectionText = electricalConnectionText;
    }

    public void setSafetyDevicesCorrectText(String safetyDevicesCorrectText) {
        this.safetyDevicesCorrectText = safetyDevicesCorrectText;
    }

    public int getApplianceSafeToUse() {
        return applianceSafeToUse;
    }

    public void setEngineersNotes(String engineersNotes) {
        this.engineersNotes = engineersNotes;
    }

    public void setSatisfactoryFlueFlowCheck(int satisfactoryFlueFlowCheck) {
        this.satisfactoryFlueFlowCheck = satisfactoryFlueFlowCheck;
    }

    public String getLowFireCo2() {
        return lowFireCo2;
    }

    public void setEquipotentialBonding(int equipotentialBonding) {
        this.equipotentialBonding = equipotentialBonding;
    }

    public String getApplianceSafeToUseText() {
        return applianceSafeToUseText;
    }

    public void setApplianceSafeToUseText(String applianceSafeToUseText) {
        this.applianceSafeToUseText = applianceSafeToUseText;
    }

    public String getLowFireRatio() {
        return lowFireRatio;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setSatisfactorySpillageTest(int satisfactorySpillageTest) {
        this.satisfactorySpillageTest = satisfactorySpillageTest;
    }

    public int getApplianceSystemControls() {
        return applianceSystemControls;
    }

    public String getMake() {
        return make;
    }

    public void setFansText(String fansText) {
        this.fansText = fansText;
    }

    public void setSatisfactorySpillageTestText(String satisfactorySpillageTestText) {
        this.satisfactorySpillageTestText = satisfactorySpillageTestText;
    }

    public String getApplianceSystemControlsText() {
        return applianceSystemControlsText;
    }

    public void setFinalCoCo2(String finalCoCo2) {
        this.finalCoCo2 = finalCoCo2;
    }

    public void setSeals(int seals) {
        this.seals = seals;
    }

    /**
     * Returning 0 tells the Parcelable framework that the written contents include no file
     * descriptors, which holds because writeToParcel writes only longs, ints, bytes and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public String getModel() {
        return model;
    }

    public String getFirePlaceCatchmentSpaceText() {
        return firePlaceCatchmentSpaceText;
    }

    public void setFirePlaceCatchmentSpaceText(String firePlaceCatchmentSpaceText) {
        this.firePlaceCatchmentSpaceText = firePlaceCatchmentSpaceText;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getBurnersInjectorsText() {
        return burnersInjectorsText;
    }

    public String getNextCheckDueBy() {
        return nextCheckDueBy;
    }

    public void setFlueIntegrityCheck(String flueIntegrityCheck) {
        this.flueIntegrityCheck = flueIntegrityCheck;
    }

    public void setTightnessTest(int tightnessTest) {
        this.tightnessTest = tightnessTest;
    }

    public int getChimneyTerminationCorrect() {
        return chimneyTerminationCorrect;
    }

    /**
     * This returns the stored long as is. It is not computed from the nextCheckDueBy text, so it
     * is 0 until setNextCheckDueByUnix or a parcel read supplies a value.
     */
    public long getNextCheckDueByUnix() {
        return nextCheckDueByUnix;
    }

    public void setFlueIntegrityCheckCo(String flueIntegrityCheckCo) {
        this.flueIntegrityCheckCo = flueIntegrityCheckCo;
    }

    public void setTypeOfWork(String typeOfWork) {
        this.typeOfWork = typeOfWork;
    }

    public String getChimneyTerminationCorrectText() {
        return chimneyTerminationCorrectText;
    }

    public String getOldSerialNumber() {
        return oldSerialNumber;
    }

    public void setFlueType(String flueType) {
        this.flueType = flueType;
    }

    public int getClosurePlate() {
        return closurePlate;
    }

    public String getOperatingPressure() {
        return operatingPressure;
    }

    public void setFullStripClean(boolean fullStripClean) {
        this.fullStripClean = fullStripClean;
    }

    public void setVentilationCorrect(int ventilationCorrect) {
        this.ventilationCorrect = ventilationCorrect;
    }

    public String getClosurePlateText() {
        return closurePlateText;
    }

    public String getOperatingPressure2() {
        return operatingPressure2;
    }

    public void setGcNumber(String gcNumber) {
        this.gcNumber = gcNumber;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setTalvoBex(String talvoBex) {
        this.talvoBex = talvoBex;
    }

    public int getElectricalConnection() {
        return electricalConnection;
    }

    public String getOperatingPressureText() {
        return operatingPressureText;
    }

    public void setTalvoBexGross(String talvoBexGross) {
        this.talvoBexGross = talvoBexGross;
    }

    public String getElectricalConnectionText() {
        return electricalConnectionText;
    }

    public String getOperatingPressureText2() {
        return operatingPressureText2;
    }

    public void setTalvoBexNet(String talvoBexNet) {
        this.talvoBexNet = talvoBexNet;
    }

    public String getEngineersNotes() {
        return engineersNotes;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setTalvoBexText(String talvoBexText) {
        this.talvoBexText = talvoBexText;
    }

    public int getEquipotentialBonding() {
        return equipotentialBonding;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setHasGarriTo(boolean hasGarriTo) {
        this.hasGarriTo = hasGarriTo;
    }

    public int getFans() {
        return fans;
    }

    public int getReturnAir() {
        return returnAir;
    }

    public void setHeatExchanger(int heatExchanger) {
        this.heatExchanger = heatExchanger;
    }

    public String getFansText() {
        return fansText;
    }

    public String getReturnAirText() {
        return returnAirText;
    }

    public void setHeatExchangerText(String heatExchangerText) {
        this.heatExchangerText = heatExchangerText;
    }

    public String getFinalCoCo2() {
        return finalCoCo2;
    }

    public int getSafetyDevicesCorrect() {
        return safetyDevicesCorrect;
    }

    public void setHighFireCo(String highFireCo) {
        this.highFireCo = highFireCo;
    }

    public String getSafetyDevicesCorrectText() {
        return safetyDevicesCorrectText;
    }

    public void setHighFireCo2(String highFireCo2) {
        this.highFireCo2 = highFireCo2;
    }

    /**
     * Within the class this value comes only from the field, which the setter, a direct write or a
     * parcel byte sets. A parcel byte of 1 yields true here.
     */
    public boolean isFullStripClean() {
        return fullStripClean;
    }

    public void setLowFireCo(String lowFireCo) {
        this.lowFireCo = lowFireCo;
    }

    public int getHeatExchanger() {
        return heatExchanger;
    }

    public boolean isOperatingPressureFlag() {
        return operatingPressureFlag;
    }

    public void setLowFireCo2(String lowFireCo2) {
        this.lowFireCo2 = lowFireCo2;
    }

    public String getHeatExchangerText() {
        return heatExchangerText;
    }

    public boolean isOperatingPressureFlag2() {
        return operatingPressureFlag2;
    }

    public void setLowFireRatio(String lowFireRatio) {
        this.lowFireRatio = lowFireRatio;
    }

    public String getHighFireCo() {
        return highFireCo;
    }

    /**
     * This reads the flag the Parcel constructor decodes with != 0, so any nonzero byte in the
     * parcel ends up as true.
     */
    public boolean isRentedAccommodation() {
        return rentedAccommodation;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getHighFireCo2() {
        return highFireCo2;
    }

    public int getVentilationCorrect() {
        return ventilationCorrect;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getHighFireRatio() {
        return highFireRatio;
    }

    public void setApplianceSafeToUse(int applianceSafeToUse) {
        this.applianceSafeToUse = applianceSafeToUse;
    }

    /**
     * The text date is replaced alone; nextCheckDueByUnix keeps its previous value until its own
     * setter runs.
     */
    public void setNextCheckDueBy(String nextCheckDueBy) {
        this.nextCheckDueBy = nextCheckDueBy;
    }

    /**
     * The long is replaced alone, and nextCheckDueBy is not reformatted to match it.
     */
    public void setNextCheckDueByUnix(long nextCheckDueByUnix) {
        this.nextCheckDueByUnix = nextCheckDueByUnix;
    }

    public String getHighOrStandardEfficiency() {
        return highOrStandardEfficiency;
    }

    public void setApplianceSystemControls(int applianceSystemControls) {
        this.applianceSystemControls = applianceSystemControls;
    }

    public void setOldSerialNumber(String oldSerialNumber) {
        this.oldSerialNumber = oldSerialNumber;
    }

    public void setApplianceSystemControlsText(String applianceSystemControlsText) {
        this.applianceSystemControlsText = applianceSystemControlsText;
    }

    public void setOperatingPressure(String operatingPressure) {
        this.operatingPressure = operatingPressure;
    }

    public void setOperatingPressure2(String operatingPressure2) {
        this.operatingPressure2 = operatingPressure2;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public int getIgnitionFlamePicture() {
        return ignitionFlamePicture;
    }

    public void setBurnersInjectors(int burnersInjectors) {
        this.burnersInjectors = burnersInjectors;
    }

    public void setLocationStability(int locationStability) {
        this.locationStability = locationStability;
    }

    public String getTalvoBexNet() {
        return talvoBexNet;
    }

    public String getTalvoBexText() {
        return talvoBexText;
    }

    public String getIgnitionFlamePictureText() {
        return ignitionFlamePictureText;
    }

    public int getSatisfactoryFlueFlowCheck() {
        return satisfactoryFlueFlowCheck;
    }

    public void setHighFireRatio(String highFireRatio) {
        this.highFireRatio = highFireRatio;
    }

    public void setHighOrStandardEfficiency(String highOrStandardEfficiency) {
        this.highOrStandardEfficiency = highOrStandardEfficiency;
    }

    public int getSatisfactorySpillageTest() {
        return satisfactorySpillageTest;
    }

    public void setIgnitionFlamePicture(int ignitionFlamePicture) {
        this.ignitionFlamePicture = ignitionFlamePicture;
    }

    public String getFlueIntegrityCheck() {
        return flueIntegrityCheck;
    }

    public String getSatisfactorySpillageTestText() {
        return satisfactorySpillageTestText;
    }

    public void setIgnitionFlamePictureText(String ignitionFlamePictureText) {
        this.ignitionFlamePictureText = ignitionFlamePictureText;
    }

    public String getFlueIntegrityCheckCo() {
        return flueIntegrityCheckCo;
    }

    public int getSeals() {
        return seals;
    }

    public void setInitialCoCo2(String initialCoCo2) {
        this.initialCoCo2 = initialCoCo2;
    }

    public String getFlueType() {
        return flueType;
    }

    public String getSealsText() {
        return sealsText;
    }

    public void setInstallationId(long installationId) {
        this.installationId = installationId;
    }

    /**
     * CREATOR is the static hook that the Android Parcelable system looks up to rebuild instances.
     * It holds no state and has two roles: building one object from a parcel and allocating typed
     * arrays.
     */
    public static final Parcelable.Creator<ServiceMaintenance> CREATOR = new Parcelable.Creator() {
        // This delegates to the Parcel constructor, which consumes the values in the exact
        // sequence writeToParcel produced.
        public ServiceMaintenance createFromParcel(Parcel in) {
            return new ServiceMaintenance(in);
        }

        // The array comes back with size slots, every one null. Filling them is left to the
        // framework, which calls createFromParcel per element.
        public ServiceMaintenance[] newArray(int size) {
            return new ServiceMaintenance[size];
        }
    };

    /**
     * The no-argument constructor leaves every field at its Java default, apart from
     * createCalendarEvent, which keeps its initializer value false. Callers then fill the record
     * through setters or direct field writes.
     */
    public ServiceMaintenance(){

    }

    /**
     * This rebuilds a record from a parcel by reading values strictly in the sequence
     * writeToParcel writes them. The parcel carries no field names, so inserting, removing or
     * reordering a line here without the same change in writeToParcel shifts every later value
     * into the wrong field.
     */
    public ServiceMaintenance(Parcel in) {
        // The two ids are read with readLong to match the writeLong calls. Reading them as ints
        // would misalign everything that follows.
        this.customerId = in.readLong();
        this.installationId = in.readLong();
        this.location = in.readString();
        this.applianceType = in.readString();
        this.make = in.readString();
        this.model = in.readString();
        this.serialNumber = in.readString();
        // oldSerialNumber is read at this position because writeToParcel writes it right after
        // serialNumber, not where the field is declared.
        this.oldSerialNumber = in.readString();
        this.gcNumber = in.readString();
        this.uuid = in.readString();
        this.flueType = in.readString();
        this.highOrStandardEfficiency = in.readString();
        // Booleans come back from a single byte, and != 0 maps the written 1 to true and 0 to
        // false.
        this.rentedAccommodation = in.readByte() != 0;
        this.typeOfWork = in.readString();
        // tightnessTest and equipotentialBonding sit between typeOfWork and the fullStripClean
        // byte. Each is an int with no note string after it.
        this.tightnessTest = in.readInt();
        this.equipotentialBonding = in.readInt();
        this.fullStripClean = in.readByte() != 0;
        this.flueIntegrityCheck = in.readString();
        this.flueIntegrityCheckCo = in.readString();
        this.initialCoCo2 = in.readString();
        this.finalCoCo2 = in.readString();
        this.lowFireRatio = in.readString();
        this.lowFireCo = in.readString();
        this.lowFireCo2 = in.readString();
        // The NO and NOx readings are read here along with the other low- and high-fire strings,
        // even though they have no accessors.
        this.lowFireNo = in.readString();
        this.lowFireNox = in.readString();
        this.highFireRatio = in.readString();
        this.highFireCo = in.readString();
        this.highFireCo2 = in.readString();
        this.highFireNo = in.readString();
        this.highFireNox = in.readString();
        // Each check is read as its int result followed by its note string, mirroring the
        // int-then-string order in writeToParcel.
        this.ventilationCorrect = in.readInt();
        this.ventilationCorrectText = in.readString();
        this.satisfactoryFlueFlowCheck = in.readInt();
        this.satisfactoryFlueFlowCheckText = in.readString();
        this.satisfactorySpillageTest = in.readInt();
        this.satisfactorySpillageTestText = in.readString();
        this.chimneyTerminationCorrect = in.readInt();
        this.chimneyTerminationCorrectText = in.readString();
        this.safetyDevicesCorrect = in.readInt();
        this.safetyDevicesCorrectText = in.readString();
        // Each operating pressure set is read as value, text, then flag byte, first set before
        // second.
        this.operatingPressure = in.readString();
        this.operatingPressureText = in.readString();
        this.operatingPressureFlag = in.readByte() != 0;
        this.operatingPressure2 = in.readString();
        this.operatingPressureText2 = in.readString();
        this.operatingPressureFlag2 = in.readByte() != 0;
        // The four talvoBex strings are read in plain, net, gross, text order.
        this.talvoBex = in.readString();
        this.talvoBexNet = in.readString();
        this.talvoBexGross = in.readString();
        this.talvoBexText = in.readString();
        // The twelve int-plus-note pairs are read from here through applianceSafeToUseText in
        // declaration order.
        this.burnersInjectors = in.readInt();
        this.burnersInjectorsText = in.readString();
        this.ignitionFlamePicture = in.readInt();
        this.ignitionFlamePictureText = in.readString();
        this.heatExchanger = in.readInt();
        this.heatExchangerText = in.readString();
        this.electricalConnection = in.readInt();
        this.electricalConnectionText = in.readString();
        this.applianceSystemControls = in.readInt();
        this.applianceSystemControlsText = in.readString();
        this.fans = in.readInt();
        this.fansText = in.readString();
        this.seals = in.readInt();
        this.sealsText = in.readString();
        this.firePlaceCatchmentSpace = in.readInt();
        this.firePlaceCatchmentSpaceText = in.readString();
        this.closurePlate = in.readInt();
        this.closurePlateText = in.readString();
        this.locationStability = in.readInt();
        this.locationStabilityText = in.readString();
        this.returnAir = in.readInt();
        this.returnAirText = in.readString();
        this.applianceSafeToUse = in.readInt();
        this.applianceSafeToUseText = in.readString();
        // The sign-off strings are read in the order received by, received date, issued date,
        // issued by, then the next-due text.
        this.receivedBy = in.readString();
        this.receivedDate = in.readString();
        this.issuedDate = in.readString();
        this.issuedBy = in.readString();
        this.nextCheckDueBy = in.readString();
        // The next-due long follows its text form directly. Swapping it with an adjacent string
        // read would misread the parcel.
        this.nextCheckDueByUnix = in.readLong();
        this.engineersNotes = in.readString();
        // The last two values are single bytes: createCalendarEvent first, then hasGarriTo.
        // Appending a new field means adding it after these in both this constructor and
        // writeToParcel.
        this.createCalendarEvent = in.readByte() != 0;
        this.hasGarriTo = in.readByte() != 0;
    }

    /**
     * This writes every declared field exactly once in a fixed sequence that the Parcel
     * constructor mirrors read for read. The flags argument is ignored, so the output is the same
     * however the framework calls it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ids go first as longs, and their 8-byte width has to match the readLong calls on the
        // other side.
        dest.writeLong(this.customerId);
        dest.writeLong(this.installationId);
        dest.writeString(this.location);
        dest.writeString(this.applianceType);
        dest.writeString(this.make);
        dest.writeString(this.model);
        dest.writeString(this.serialNumber);
        dest.writeString(this.oldSerialNumber);
        dest.writeString(this.gcNumber);
        dest.writeString(this.uuid);
        dest.writeString(this.flueType);
        dest.writeString(this.highOrStandardEfficiency);
        // Each boolean becomes the byte 1 for true or 0 for false. For example,
        // rentedAccommodation true is written as 1 and read back as true because 1 != 0.
        dest.writeByte(this.rentedAccommodation ? (byte) 1 : (byte) 0);
        dest.writeString(this.typeOfWork);
        dest.writeInt(this.tightnessTest);
        dest.writeInt(this.equipotentialBonding);
        dest.writeByte(this.fullStripClean ? (byte) 1 : (byte) 0);
        dest.writeString(this.flueIntegrityCheck);
        dest.writeString(this.flueIntegrityCheckCo);
        dest.writeString(this.initialCoCo2);
        dest.writeString(this.finalCoCo2);
        dest.writeString(this.lowFireRatio);
        dest.writeString(this.lowFireCo);
        dest.writeString(this.lowFireCo2);
        dest.writeString(this.lowFireNo);
        dest.writeString(this.lowFireNox);
        dest.writeString(this.highFireRatio);
        dest.writeString(this.highFireCo);
        dest.writeString(this.highFireCo2);
        dest.writeString(this.highFireNo);
        dest.writeString(this.highFireNox);
        dest.writeInt(this.ventilationCorrect);
        dest.writeString(this.ventilationCorrectText);
        dest.writeInt(this.satisfactoryFlueFlowCheck);
        dest.writeString(this.satisfactoryFlueFlowCheckText);
        dest.writeInt(this.satisfactorySpillageTest);
        dest.writeString(this.satisfactorySpillageTestText);
        dest.writeInt(this.chimneyTerminationCorrect);
        dest.writeString(this.chimneyTerminationCorrectText);
        dest.writeInt(this.safetyDevicesCorrect);
        dest.writeString(this.safetyDevicesCorrectText);
        // Each operating pressure set is written as value string, text string and flag byte,
        // matching the three reads per set.
        dest.writeString(this.operatingPressure);
        dest.writeString(this.operatingPressureText);
        dest.writeByte(this.operatingPressureFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.operatingPressure2);
        dest.writeString(this.operatingPressureText2);
        dest.writeByte(this.operatingPressureFlag2 ? (byte) 1 : (byte) 0);
        dest.writeString(this.talvoBex);
        // This writes the same talvoBexNet field as this.talvoBexNet would, in the slot the
        // constructor reads for it.
        dest.writeString(talvoBexNet);
        dest.writeString(this.talvoBexGross);
        dest.writeString(this.talvoBexText);
        dest.writeInt(this.burnersInjectors);
        dest.writeString(this.burnersInjectorsText);
        dest.writeInt(this.ignitionFlamePicture);
        dest.writeString(this.ignitionFlamePictureText);
        dest.writeInt(this.heatExchanger);
        dest.writeString(this.heatExchangerText);
        dest.writeInt(this.electricalConnection);
        dest.writeString(this.electricalConnectionText);
        dest.writeInt(this.applianceSystemControls);
        dest.writeString(this.applianceSystemControlsText);
        dest.writeInt(this.fans);
        dest.writeString(this.fansText);
        dest.writeInt(this.seals);
        dest.writeString(this.sealsText);
        dest.writeInt(this.firePlaceCatchmentSpace);
        dest.writeString(this.firePlaceCatchmentSpaceText);
        dest.writeInt(this.closurePlate);
        dest.writeString(this.closurePlateText);
        dest.writeInt(this.locationStability);
        dest.writeString(this.locationStabilityText);
        dest.writeInt(this.returnAir);
        dest.writeString(this.returnAirText);
        dest.writeInt(this.applianceSafeToUse);
        dest.writeString(this.applianceSafeToUseText);
        dest.writeString(this.receivedBy);
        dest.writeString(this.receivedDate);
        dest.writeString(this.issuedDate);
        dest.writeString(this.issuedBy);
        dest.writeString(this.nextCheckDueBy);
        // The next-due long is written right after its text form, keeping the pair adjacent on the
        // wire.
        dest.writeLong(this.nextCheckDueByUnix);
        dest.writeString(this.engineersNotes);
        // These two bytes end the parcel, and they must stay last in both methods unless both move
        // together.
        dest.writeByte(this.createCalendarEvent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGarriTo ? (byte) 1 : (byte) 0);
    }

    /**
     * This lists every field in roughly parcel order. Some labels differ from the field names, for
     * example GCNumber, UUID, flueIntegrityCheckCO and isOperatingPressure, so a search of logged
     * output should use those labels.
     */
    @Override
    public String toString() {
        // String values appear inside single quotes and numbers and booleans bare. A null location
        // therefore prints as location='null', while an unset customerId prints as customerId=0.
        return "ServiceMaintenance{" +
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
                ", flueType='" + flueType + '\'' +
                ", highOrStandardEfficiency='" + highOrStandardEfficiency + '\'' +
                ", rentedAccommodation=" + rentedAccommodation +
                ", typeOfWork='" + typeOfWork + '\'' +
                ", tightnessTest=" + tightnessTest +
                ", equipotentialBonding=" + equipotentialBonding +
                ", fullStripClean=" + fullStripClean +
                ", flueIntegrityCheck='" + flueIntegrityCheck + '\'' +
                ", flueIntegrityCheckCO='" + flueIntegrityCheckCo + '\'' +
                ", initialCOCO2='" + initialCoCo2 + '\'' +
                ", finalCOCO2='" + finalCoCo2 + '\'' +
                ", lowFireRatio='" + lowFireRatio + '\'' +
                ", lowFireCO='" + lowFireCo + '\'' +
                ", lowFireCO2='" + lowFireCo2 + '\'' +
                ", lowFireNO='" + lowFireNo + '\'' +
                ", lowFireNOx='" + lowFireNox + '\'' +
                ", highFireRatio='" + highFireRatio + '\'' +
                ", highFireCO='" + highFireCo + '\'' +
                ", highFireCO2='" + highFireCo2 + '\'' +
                ", highFireNO='" + highFireNo + '\'' +
                ", highFireNOx='" + highFireNox + '\'' +
                ", ventilationCorrect=" + ventilationCorrect +
                ", ventilationCorrectText='" + ventilationCorrectText + '\'' +
                ", satisfactoryFlueFlowCheck=" + satisfactoryFlueFlowCheck +
                ", satisfactoryFlueFlowCheckText='" + satisfactoryFlueFlowCheckText + '\'' +
                ", satisfactorySpillageTest=" + satisfactorySpillageTest +
                ", satisfactorySpillageTestText='" + satisfactorySpillageTestText + '\'' +
                ", chimneyTerminationCorrect=" + chimneyTerminationCorrect +
                ", chimneyTerminationCorrectText='" + chimneyTerminationCorrectText + '\'' +
                ", safetyDevicesCorrect=" + safetyDevicesCorrect +
                ", safetyDevicesCorrectText='" + safetyDevicesCorrectText + '\'' +
                ", operatingPressure='" + operatingPressure + '\'' +
                ", operatingPressureText='" + operatingPressureText + '\'' +
                ", isOperatingPressure=" + operatingPressureFlag +
                ", operatingPressure2='" + operatingPressure2 + '\'' +
                ", operatingPressureText2='" + operatingPressureText2 + '\'' +
                ", isOperatingPressure2=" + operatingPressureFlag2 +
                ", talvoBex='" + talvoBex + '\'' +
                ", talvoBexNet='" + talvoBexNet + '\'' +
                ", talvoBexGross='" + talvoBexGross + '\'' +
                ", talvoBexText='" + talvoBexText + '\'' +
                ", burnersInjectors=" + burnersInjectors +
                ", burnersInjectorsText='" + burnersInjectorsText + '\'' +
                ", ignitionFlamePicture=" + ignitionFlamePicture +
                ", ignitionFlamePictureText='" + ignitionFlamePictureText + '\'' +
                ", heatExchanger=" + heatExchanger +
                ", heatExchangerText='" + heatExchangerText + '\'' +
                ", electricalConnection=" + electricalConnection +
                ", electricalConnectionText='" + electricalConnectionText + '\'' +
                ", applianceSystemControls=" + applianceSystemControls +
                ", applianceSystemControlsText='" + applianceSystemControlsText + '\'' +
                ", fans=" + fans +
                ", fansText='" + fansText + '\'' +
                ", seals=" + seals +
                ", sealsText='" + sealsText + '\'' +
                ", firePlaceCatchmentSpace=" + firePlaceCatchmentSpace +
                ", firePlaceCatchmentSpaceText='" + firePlaceCatchmentSpaceText + '\'' +
                ", closurePlate=" + closurePlate +
                ", closurePlateText='" + closurePlateText + '\'' +
                ", locationStability=" + locationStability +
                ", locationStabilityText='" + locationStabilityText + '\'' +
                ", returnAir=" + returnAir +
                ", returnAirText='" + returnAirText + '\'' +
                ", applianceSafeToUse=" + applianceSafeToUse +
                ", applianceSafeToUseText='" + applianceSafeToUseText + '\'' +
                ", receivedBy='" + receivedBy + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", issuedDate='" + issuedDate + '\'' +
                ", issuedBy='" + issuedBy + '\'' +
                ", nextCheckDueBy='" + nextCheckDueBy + '\'' +
                ", nextCheckDueByUnix=" + nextCheckDueByUnix +
                ", engineersNotes='" + engineersNotes + '\'' +
                ", createCalendarEvent=" + createCalendarEvent +
                ", hasGarriTo=" + hasGarriTo +
                '}';
    }

    /**
     * This is the only getter for hasGarriTo. It does not follow the is prefix that the other
     * boolean getters use, so it pairs with setHasGarriTo.
     */
    public boolean hasGarriTo() {
        return hasGarriTo;
    }
}
