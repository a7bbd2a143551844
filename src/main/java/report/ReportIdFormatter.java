/*
 * Builds a report id string from a template by substituting brace-wrapped tokens with engineer
 * settings from AppSettings, customer details looked up by id, a supplied timestamp and the
 * numeric report id. It uses the same replace-per-index scheme as MessageBuilder with its own
 * token table. The table ends in date-time and id tokens, not attachments and sites, and the time
 * comes from the caller, not the clock.
 */
package report;

import android.content.Context;

import app.boiler.ReportUtils;

import app.contacts.Customer;

import app.database.DatabaseHelper;

import app.resources.AppSettings;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;

/**
 * Converts a report ID template into a report ID, for example, given the
 * following report ID template:
 * <p>
 *
 * {CUSTOMER_NAME} {REPORT_DATE_TIME} ({REPORT_ID})
 * <p>
 *
 * a report ID of the following form will be generated:
 *
 * customer name yyyy-MM-dd HH:mm (report id)
 */

public class ReportIdFormatter {

    /**
     * Row 1 holds the tokens placeholder() builds, and row 0 pairs display labels with them by
     * index. Index 22's label is "Email", like index 9, while its token is CUSTOMER_EMAIL. Index
     * 12's token keeps its space: {RGII Number}.
     */
    public static final String[][] PLACEHOLDER_KEYS = {
        {
            "Engineers Name", 
            "Company Name",
            "Street", 
            "City", 
            "Region",
            "Postcode",
            "Phone Number", 
            "Fax",
            "Website",
            "Email",
            "Gas Safe Number",  
            "OFTEC Number", 
            "RGII Number",
            "Business Name",
            "Customer Name",
            "User Defined Reference",
            "Address 1",
            "Address 2",
            "Address 3",
            "Postcode",
            "Work Phone",
            "Mobile Phone",
            "Email",
            "Date Time",
            "Report Id"
        },
        {
            "ENGINEERS_NAME", 
            "COMPANY_NAME",
            "STREET", 
            "CITY", 
            "REGION",
            "POSTCODE",
            "PHONE_NUMBER", 
            "FAX_NUMBER",
            "WEB_SITE",
            "EMAIL",
            "GAS_SAFE_NUMBER",  
            "OFTEC_NUMBER", 
            "RGII Number",
            "BUSINESS_NAME",
            "CUSTOMER_NAME",
            "USER_DEFINED",
            "ADDRESS_1",
            "ADDRESS_2",
            "ADDRESS_3",
            "CUSTOMER_POSTCODE",
            "WORK_PHONE",
            "MOBILE_PHONE",
            "CUSTOMER_EMAIL",
            "REPORT_DATE_TIME",
            "REPORT_ID"
        }
    };
    
    public static String formatReportId(Context context, String template,
            long customerId, long date, long reportId) {

        // A null or empty template returns an empty string before the database is touched.
        if ((template == null) || template.isEmpty()) {
            return "";
        }
        
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        // The customer's fields are read below without a null check, so customerId is expected to
        // match a stored customer.
        Customer customer = helper.getCustomer(customerId);


        /* Add engineers details to report id */
        template = template.replace(placeholder(0),
                (AppSettings.yourName == null ? "" : AppSettings.yourName).trim());
        
        // Each setting falls back to an empty string when null and is trimmed before substitution.
        // Example: a street of " 1 Road " replaces {STREET} with "1 Road".
        template = template.replace(placeholder(1),
                (AppSettings.companyName == null ? "" : AppSettings.companyName).trim());

        template = template.replace(placeholder(2),
                (AppSettings.street == null ? "" : AppSettings.street).trim());

        template = template.replace(placeholder(3),
                (AppSettings.city == null ? "" : AppSettings.city).trim());

        template = template.replace(placeholder(4),
                (AppSettings.region == null ? "" : AppSettings.region).trim());

        template = template.replace(placeholder(5),
                (AppSettings.postcode == null ? "" : AppSettings.postcode).trim());
        
        template = template.replace(placeholder(6),
                (AppSettings.phone == null ? "" : AppSettings.phone).trim());
        template = template.replace(placeholder(7),
                (AppSettings.fax == null ? "" : AppSettings.fax).trim());
        template = template.replace(placeholder(8),
                (AppSettings.website == null ? "" : AppSettings.website).trim());
        template = template.replace(placeholder(9),
                (AppSettings.email == null ? "" : AppSettings.email).trim());
        // Registration numbers are substituted only when set; a null one leaves its token, such as
        // {OFTEC_NUMBER}, in the generated id.
        if (AppSettings.gasSafetyNumber != null) {
            template = template.replace(placeholder(10),
                (AppSettings.gasSafetyNumber == null ? "" : AppSettings.gasSafetyNumber).trim());
        }
        if (AppSettings.oftecNumber != null) {
            template = template.replace(placeholder(11),
                (AppSettings.oftecNumber == null ? "" : AppSettings.oftecNumber).trim());
        }
        if (AppSettings.rgiiNumber != null) {
            template = template.replace(placeholder(12),
                (AppSettings.rgiiNumber == null ? "" : AppSettings.rgiiNumber).trim());
        }
        // The customer's business name, name and reference fill tokens 13 to 15, with null values
        // becoming empty.
        template = template.replace(placeholder(13),
                (customer.businessName == null ? "" : customer.businessName).trim());
        template = template.replace(placeholder(14),
                (customer.customerName == null ? "" : customer.customerName).trim());
        template = template.replace(placeholder(15),
                (customer.getReference() == null ? "" : customer.getReference()).trim());
        // Address parts and the postcode come from ReportUtils; each is called once for the null
        // test and again for the value.
        template = template.replace(placeholder(16),
                (ReportUtils.getContactAddressPart1(customer) == null ? "" : ReportUtils.getContactAddressPart1(customer)).trim());
        template = template.replace(placeholder(17),
                (ReportUtils.getContactAddressPart2(customer) == null ? "" : ReportUtils.getContactAddressPart2(customer)).trim());
        template = template.replace(placeholder(18),
                (ReportUtils.getContactAddressPart3(customer) == null ? "" : ReportUtils.getContactAddressPart3(customer)).trim());
        template = template.replace(placeholder(19),
                (ReportUtils.getContactPostcode(customer) == null ? "" : ReportUtils.getContactPostcode(customer)).trim());

        
        /* Add customer contact details */
        template = template.replace(placeholder(20),
                (customer.workPhone == null ? "" : customer.workPhone).trim());
        // The phone and email tokens erase to empty text when the customer field is null.
        template = template.replace(placeholder(21),
                (customer.mobilePhone == null ? "" : customer.mobilePhone).trim());
        // The email replacement fills {CUSTOMER_EMAIL}, which is distinct from the engineer's
        // {EMAIL} replaced earlier.
        template = template.replace(placeholder(22),
        (customer.email == null ? "" : customer.email).trim());

        /* Add date time */
        template = template.replace(placeholder(23),
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").print(
                new DateTime(date)));

        /* Add report id */
        template = template.replace(placeholder(24),
                String.valueOf(reportId));

        // By now the date token holds date, read by Joda as milliseconds since the epoch in the
        // default time zone and printed as yyyy-MM-dd HH:mm. {REPORT_ID} holds reportId as a plain
        // decimal, so 42 gives "42". Unlisted tokens, and registration tokens whose setting is
        // null, remain verbatim.
        return template;

    }

    /**
     * Private, so only formatReportId builds these tokens; for example, index 24 gives
     * {REPORT_ID}.
     */
    private static String placeholder(int index) {
        return "{" + PLACEHOLDER_KEYS[1][index] + '}';
    }

}
