/*
 * Plain holder for one service request form: every field is a public String that starts null, and
 * the two activities share one instance by reading and assigning the fields directly, with no
 * checks between them.
 */
package app.database;

/**
 * The values of an analyser service request form, as ServiceRequestActivity collects them and
 * ServiceRequestFormActivity prints them. The form has no mobile number field, so mobile stays
 * unset.
 */
public class ServiceRequestData {
    public String account;
    public String contactName;
    public String company;
    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String postcode;
    public String phone;
    public String mobile;
    public String email;
    public String purchaseDate;
    public String detail1;
    public String detail2;
    public String detail3;
    public String detail4;
    public String manufacturerModel;
    public String serialNumber;
    public String reasonForReturn;
    public String faultDescription;
}
