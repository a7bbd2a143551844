/*
 * Fills a message template by replacing brace-wrapped tokens with the engineer's details from
 * AppSettings, the customer's details looked up by id, the current date and time, attachment file
 * names and site addresses. placeholder() builds each token from the second row of
 * PLACEHOLDER_KEYS, and formatReport applies one plain-text replace per index in order, so every
 * occurrence of a token is substituted. Tokens not in the table are left as written.
 */
package report;

import android.content.Context;

import app.boiler.ReportUtils;

import app.contacts.Customer;

import app.database.DatabaseHelper;

import app.database.InstallationAddress;

import app.resources.AppSettings;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MessageBuilder {
    /**
     * Row 0 holds display labels and row 1 the token names, paired by index; only row 1 is read
     * here. Index 5 is the engineer's postcode and index 19 the customer's. The token at index 12
     * keeps its space, so a template must contain {RGII Number} literally.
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
            "Customer Email",
            "Date",
            "Time",
            "List Attachments",
            "Site Address List"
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
            "DATE_NOW",
            "TIME_NOW",
            "LIST_ATTACHMENTS",
            "SITE_ADDRESS_LIST"
        }
    };

    public static String formatReport(Context context, String template,
            long customerId, List<String> attachments, Set<Long> siteIds,
            boolean commaSeparatedSitesList) {

        // A null or empty template returns an empty string before any database access.
        if ((template == null) || template.isEmpty()) {
            return "";
        }
        
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        // The customer's fields are read directly below, so customerId is expected to match a
        // stored customer.
        Customer customer = helper.getCustomer(customerId);

        /* Add engineers details to template */
        template = template.replace(placeholder(0),
                (AppSettings.yourName == null ? "" : AppSettings.yourName).trim());
        
        // Each value falls back to an empty string when null and is trimmed, so an unset field
        // erases its token. Example: a companyName of "  X " replaces {COMPANY_NAME} with "X".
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
        // The three registration numbers are substituted only when set; when one is null, its
        // token such as {GAS_SAFE_NUMBER} stays in the text, unlike every other field.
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
        template = template.replace(placeholder(13),
                (customer.businessName == null ? "" : customer.businessName).trim());
        template = template.replace(placeholder(14),
                (customer.customerName == null ? "" : customer.customerName).trim());
        template = template.replace(placeholder(15),
                (customer.getReference() == null ? "" : customer.getReference()).trim());
        // The address and postcode parts come from ReportUtils for this customer; each is fetched
        // once for the null test and again for the value.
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
        template = template.replace(placeholder(21),
                (customer.mobilePhone == null ? "" : customer.mobilePhone).trim());
        template = template.replace(placeholder(22),
                (customer.email == null ? "" : customer.email).trim());
        
        // Both tokens use the device's current time, the date as two-digit day and month with a
        // four-digit year, and the time as a 24-hour clock.
        template = template.replace(placeholder(23),
                DateTimeFormat.forPattern("dd/MM/yyyy").print(new DateTime()));
        template = template.replace(placeholder(24),
                DateTimeFormat.forPattern("HH:mm").print(new DateTime()));
        
        // attachments must be non-null. It is sorted in place by full path, so the caller's list
        // order changes, and each entry contributes only its file name plus a line separator,
        // which leaves a trailing separator. Example: ["/x/b.pdf", "/y/a.pdf"] stays in that order
        // and gives "b.pdf\nb" no, "b.pdf\na.pdf\n" on a "\n" platform.
        if (attachments.size() > 0) {
            Collections.sort(attachments);
            String files = "";
            for (String path: attachments) {
                File file = new File(path);
                files +=file.getName() + System.getProperty("line.separator");
            }        
            template = template.replace(placeholder(25), files);
        } else {
            template = template.replace(placeholder(25), "");
        }
        helper = DatabaseHelper.getInstance(context);
        // Sites are joined by ", " when commaSeparatedSitesList is true, and otherwise by the
        // platform line separator.
        String seperator = commaSeparatedSitesList?", ":System.getProperty("line.separator");
        String sites = "";
        if ((siteIds != null) && !siteIds.isEmpty()) {
            for (long siteId: siteIds) {
                 InstallationAddress address = helper.getInstallationAddress(siteId);
                 // A site lacking address1 or postcode is skipped; each kept site becomes
                 // "address1 postcode" followed by the separator.
                 if ((address.address1 != null) && (address.postcode != null)) {
                     sites += address.address1 + " "
                             + address.postcode + (seperator);
                 }
            }
        }
        // Drop the final separator. Example: two sites with comma separation give "A 1, B 2, ",
        // which is cut to "A 1, B 2".
        if (!sites.isEmpty()) {
            sites = sites.substring(0, sites.length() - seperator.length());
        }
        // With no usable sites, {SITE_ADDRESS_LIST} is replaced by an empty string.
        template = template.replace(placeholder(26), sites);

        return template;
    }

    /**
     * Wraps the row-1 token in braces; for example, index 14 gives {CUSTOMER_NAME}.
     */
    public static String placeholder(int index) {
        return "{" + PLACEHOLDER_KEYS[1][index] + '}';
    }

}
