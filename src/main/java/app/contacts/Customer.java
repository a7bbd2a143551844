/*
 * Holds one customer record in public fields, with setters and getters, which the contact importer
 * fills and DatabaseHelper.insertCustomer stores. The static deleteCustomer removes a customer's
 * folder under the app root and its database rows, then returns the id that DatabaseHelper reports
 * as the first remaining customer. getReference turns a null reference into an empty string.
 * toString lists the stored fields plus four keys printed with constant values.
 */
package app.contacts;

import app.boiler.ReportUtils;

import android.content.Context;

import app.database.DatabaseHelper;

import java.io.File;
import java.io.FileNotFoundException;

import app.resources.AppSettings;

/**
 * Used to store a Customer complete with an ID, home, work and other addresses
 *
 */

public class Customer {
    /**
     * Database row id; the importer leaves it at 0 and reads the real id back from insertCustomer.
     */
    public long customerId;
    public String location;
    public String reference;
    public String customerName;
    public String businessName;
    /**
     * The importer sets Home, Other or Work here, naming the last complete address block it found.
     */
    public String addressType;
    public String workAddress1;
    public String workAddress2;
    public String workAddress3;
    public String workPostcode;
    public String homeAddress1;
    public String homeAddress2;
    public String homeAddress3;
    public String homePostcode;
    public String otherAddress1;
    public String otherAddress2;
    public String otherAddress3;
    public String otherPostcode;
    public String workPhone;
    public String mobilePhone;
    public String homePhone;
    public String email;
    public String logsDirectory;
    public int notesQuantity;
    /**
     * Creation time in whole seconds, not milliseconds; the importer divides the clock reading by
     * 1000 before storing it.
     */
    public long createdUnixDate;

    /**
     * Deletes the customer's folder first and the database rows second. The rows are removed in
     * finally, so they go even when deleting the folder throws. The return value comes from
     * getFirstCustomerId after the delete, so it never names the removed customer.
     */
    public static long deleteCustomer(Context context,long customerId){
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);


                // The folder name is looked up before any rows are deleted; once the rows are gone
                // the lookup could no longer run for this id.
                String directoryName = ReportUtils.getJobDirectoryName(context, customerId);

                // The folder path is AppSettings.rootDirectory, then the platform separator, then
                // the name from ReportUtils.
                File deletePath = new File(AppSettings.rootDirectory +  File.separator + directoryName);

        try{

            // A FileNotFoundException, for example when the folder does not exist, is ignored so
            // the database delete still runs; other exceptions pass to the caller once finally has
            // run.
            ReportUtils.deleteRecursively(deletePath);

        }catch (FileNotFoundException exception){

        }finally {
            databaseHelper.deleteCustomerCascade(customerId);
        }

        return databaseHelper.getFirstCustomerId();

    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHomeAddress1(String homeAddress1) {
        this.homeAddress1 = homeAddress1;
    }

    public void setHomeAddress2(String homeAddress2) {
        this.homeAddress2 = homeAddress2;
    }

    public void setHomeAddress3(String homeAddress3) {
        this.homeAddress3 = homeAddress3;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setHomePostcode(String homePostcode) {
        this.homePostcode = homePostcode;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNotesQuantity(int notesQuantity) {
        this.notesQuantity = notesQuantity;
    }

    public void setOtherAddress1(String otherAddress1) {
        this.otherAddress1 = otherAddress1;
    }

    public void setOtherAddress2(String otherAddress2) {
        this.otherAddress2 = otherAddress2;
    }

    public void setOtherAddress3(String otherAddress3) {
        this.otherAddress3 = otherAddress3;
    }

    public void setOtherPostcode(String otherPostcode) {
        this.otherPostcode = otherPostcode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setWorkAddress1(String workAddress1) {
        this.workAddress1 = workAddress1;
    }

    public void setWorkAddress2(String workAddress2) {
        this.workAddress2 = workAddress2;
    }

    public void setWorkAddress3(String workAddress3) {
        this.workAddress3 = workAddress3;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public void setWorkPostcode(String workPostcode) {
        this.workPostcode = workPostcode;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public long getCreatedUnixDate() {
        return createdUnixDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public String getHomeAddress1() {
        return homeAddress1;
    }

    public String getHomeAddress2() {
        return homeAddress2;
    }

    public String getHomeAddress3() {
        return homeAddress3;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getHomePostcode() {
        return homePostcode;
    }

    public long getCustomerId() {
            return customerId;
        }

    public String getLocation() {
        return location;
    }

    public String getLogsDirectory() {
        return logsDirectory;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getNotesQuantity() {
        return notesQuantity;
    }

    public String getOtherAddress1() {
        return otherAddress1;
    }

    public String getOtherAddress2() {
        return otherAddress2;
    }

    public String getOtherAddress3() {
        return otherAddress3;
    }

    public String getOtherPostcode() {
        return otherPostcode;
    }

    public String getReference() {
        // A null reference is replaced by an empty string and kept, so callers never get null from
        // this getter and later calls skip the check.
        if (this.reference == null){
            this.reference = "";
        }
        return reference;
    }

    public String getWorkAddress1() {
        return workAddress1;
    }

    public String getWorkAddress2() {
        return workAddress2;
    }

    public String getWorkAddress3() {
        return workAddress3;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getWorkPostcode() {
        return workPostcode;
    }

    @Override
    public String toString() {
        // createCalenderEvent, installationSameAsCustomer, latitude and longitude are printed as
        // the constants 0, null, 0.0 and 0.0, since this class stores none of them. reference is
        // printed from the field directly and can show null.
        return "Customer{" +
                "id=" + customerId +
                ", location='" + location + '\'' +
                ", reference='" + reference + '\'' +
                ", customerName='" + customerName + '\'' +
                ", businessName='" + businessName + '\'' +
                ", addressType='" + addressType + '\'' +
                ", workAddress1='" + workAddress1 + '\'' +
                ", workAddress2='" + workAddress2 + '\'' +
                ", workAddress3='" + workAddress3 + '\'' +
                ", workPostcode='" + workPostcode + '\'' +
                ", homeAddress1='" + homeAddress1 + '\'' +
                ", homeAddress2='" + homeAddress2 + '\'' +
                ", homeAddress3='" + homeAddress3 + '\'' +
                ", homePostcode='" + homePostcode + '\'' +
                ", otherAddress1='" + otherAddress1 + '\'' +
                ", otherAddress2='" + otherAddress2 + '\'' +
                ", otherAddress3='" + otherAddress3 + '\'' +
                ", otherPostcode='" + otherPostcode + '\'' +
                ", workPhone='" + workPhone + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", eMail='" + email + '\'' +
                ", createCalenderEvent=" + 0 +
                ", logsDirectory='" + logsDirectory + '\'' +
                ", installationSameAsCustomer='" + null + '\'' +
                ", latitude=" + 0.0 +
                ", longitude=" + 0.0 +
                ", notesQuantity=" + notesQuantity +
                ", createdUnixDate=" + createdUnixDate +
                '}';
    }
}
