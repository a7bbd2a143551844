/*
 * Fills in a service request form, checks it and saves it as a PDF with a fixed name in the
 * reports directory, after which the user can open or print that PDF. onCreate loads saved
 * settings from AppSettings and the serial number from the database into the fields. The save
 * listener checks the required fields, copies every field into a ServiceRequestData and hands it
 * to ServiceRequestFormActivity to write the file. openForm and printForm each rebuild the file
 * path from AppSettings.reportsDirectory, so they find the file only while that setting matches
 * the one used at save time.
 */
package com.zenmelor.sprintmobile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.contact.ConnectivityChecker;
import app.database.DatabaseHelper;
import app.database.ServiceRequestData;
import app.report.ServiceRequestFormActivity;
import app.resources.AppSettings;
import app.resources.ThemedActivity;
import app.util.ManualRegistry;

import share.PdfOpener;
import share.PrintFileAdapter;

import java.io.File;

public class ServiceRequestActivity extends ThemedActivity {

    /**
     * View references filled by findViewById in onCreate; they stay null until onCreate has run,
     * so nothing may use them before then.
     */
    public EditText accountField;
    public EditText contactNameField;
    public EditText companyField;
    public EditText addressLine1Field;
    public EditText addressLine2Field;
    public EditText addressLine3Field;
    public EditText postcodeField;
    public EditText phoneField;
    public EditText emailField;
    public EditText referenceField;
    public EditText purchaseDateField;
    public EditText detailField1;
    public EditText detailField2;
    public EditText detailField3;
    public EditText detailField4;
    public EditText manufacturerModelField;
    public EditText serialNumberField;
    public EditText reasonForReturnField;
    public EditText faultDescriptionField;
    public Button openFormButton;
    public Button printFormButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The activity was recreated by the system; close it.
            finish();
        }
        setContentView(R.layout.activity_service_request_form);

        // Initialize toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Title and colour are applied only when the layout has a toolbar; without one the default
        // action bar is left unchanged.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.service_request_form);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        // Customize the back button
        if (toolbar != null) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null);
                if (upArrow != null) {
                    // SRC_ATOP keeps the arrow's shape but paints all its visible pixels white, so
                    // it shows against the toolbar colour.
                    upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
                }
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }

        accountField = findViewById(R.id.account_field);
        contactNameField = findViewById(R.id.contact_name_field);
        companyField = findViewById(R.id.company_field);
        addressLine1Field = findViewById(R.id.address_line1_field);
        addressLine2Field = findViewById(R.id.address_line2_field);
        addressLine3Field = findViewById(R.id.address_line3_field);
        postcodeField = findViewById(R.id.postcode_field);
        phoneField = findViewById(R.id.phone_field);
        emailField = findViewById(R.id.email_field);
        referenceField = findViewById(R.id.reference_field);
        purchaseDateField = findViewById(R.id.purchase_date_field);
        detailField1 = findViewById(R.id.detail_field1);
        detailField2 = findViewById(R.id.detail_field2);
        detailField3 = findViewById(R.id.detail_field3);
        detailField4 = findViewById(R.id.detail_field4);
        manufacturerModelField = findViewById(R.id.manufacturer_model_field);
        serialNumberField = findViewById(R.id.serial_number_field);
        reasonForReturnField = findViewById(R.id.reason_for_return_field);
        faultDescriptionField = findViewById(R.id.fault_description_field);

        // Set values which have already been entered
        contactNameField.setText(AppSettings.yourName);
        companyField.setText(AppSettings.companyName);
        addressLine1Field.setText(AppSettings.street);
        addressLine2Field.setText(AppSettings.city);
        addressLine3Field.setText(AppSettings.region);
        postcodeField.setText(AppSettings.postcode);
        phoneField.setText(AppSettings.phone);
        referenceField.setText(AppSettings.currentReference);
        purchaseDateField.setText(AppSettings.purchaseDate);

        // Default the serial number in
        String serialNumber = DatabaseHelper.getInstance(this).getFgaSerialNumber(AppSettings.fgaAddress);
        // The serial number is looked up by the address held in AppSettings.fgaAddress; an empty
        // result leaves the model field for the user to fill.
        serialNumberField.setText(serialNumber);

        // Default the model from the serial number
        if (!serialNumber.isEmpty()) {
            // The model is picked from the seventh character (index 6) of the serial number. If
            // that character is between 'E' and 'Z' the model is eVo 3; a digit or an earlier
            // letter gives V3. "V300AMD0002" is listed on its own because its index 6 is 'D',
            // which would otherwise give V3.
            if ((serialNumber.charAt(6) >= 'E' && serialNumber.charAt(6) <= 'Z') ||
                    serialNumber.equals("V300AMD0002")) {
                manufacturerModelField.setText("Anton Sprint eVo 3");
            } else {
                manufacturerModelField.setText("Anton Sprint V3");
            }
        }
        // Set field focus after data is set
        accountField.requestFocus();

        // The save button is kept as a local because only its listener uses it, while the open and
        // print buttons are fields because save changes their visibility.
        Button saveButton = findViewById(R.id.save_button);
        openFormButton = findViewById(R.id.open_form_button);
        printFormButton = findViewById(R.id.print_form_button);

        // Set click listeners
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each blank required field adds its label under the heading. For example, a blank
                // contact name and a blank postcode give the heading, then "Contact name", then
                // "Postcode", and errorFound blocks the save.
                boolean errorFound = false;
                String errorMessage = "The Following fields cannot be blank.\n\n";

                // Validate required fields
                if (ManualRegistry.isBlank(contactNameField)) {
                    errorMessage = ManualRegistry.appendLine(errorMessage, "Contact name\n");
                    errorFound = true;
                }
                if (ManualRegistry.isBlank(addressLine1Field)) {
                    errorMessage = ManualRegistry.appendLine(errorMessage, "Address line 1\n");
                    errorFound = true;
                }
                if (ManualRegistry.isBlank(postcodeField)) {
                    errorMessage = ManualRegistry.appendLine(errorMessage, "Postcode\n");
                    errorFound = true;
                }
                if (ManualRegistry.isBlank(manufacturerModelField)) {
                    errorMessage = ManualRegistry.appendLine(errorMessage, "Manufacturer / Model\n");
                    errorFound = true;
                }
                if (ManualRegistry.isBlank(serialNumberField)) {
                    errorMessage = ManualRegistry.appendLine(errorMessage, "Serial Number\n");
                    errorFound = true;
                }
                if (ManualRegistry.isBlank(reasonForReturnField)) {
                    errorMessage = ManualRegistry.appendLine(errorMessage, "Reason for return\n");
                    errorFound = true;
                }

                // When any required field is blank the user only sees the list; no form data is
                // built and no file is written.
                if (errorFound) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ServiceRequestActivity.this,
                            R.style.AlertDialog);
                    alertBuilder.setIcon(R.drawable.ic_warning);
                    String title = getString(R.string.validation_errors);
                    alertBuilder.setTitle(title);
                    alertBuilder.setMessage(errorMessage);
                    alertBuilder.setPositiveButton(getString(R.string.ok), null);
                    AlertDialog alertDialog = alertBuilder.create();
                    alertDialog.show();
                } else {
                    // Collect the form data
                    ServiceRequestData formData = new ServiceRequestData();
                    // Every field is read as plain text, so optional fields that are left empty
                    // are stored as empty strings, not null.
                    formData.account = accountField.getText().toString();
                    formData.contactName = contactNameField.getText().toString();
                    formData.company = companyField.getText().toString();
                    formData.addressLine1 = addressLine1Field.getText().toString();
                    formData.addressLine2 = addressLine2Field.getText().toString();
                    formData.addressLine3 = addressLine3Field.getText().toString();
                    formData.postcode = postcodeField.getText().toString();
                    formData.phone = phoneField.getText().toString();
                    formData.email = emailField.getText().toString();
                    referenceField.getText().toString();	// value is not stored in the form data
                    formData.purchaseDate = purchaseDateField.getText().toString();
                    formData.detail1 = detailField1.getText().toString();
                    formData.detail2 = detailField2.getText().toString();
                    formData.detail3 = detailField3.getText().toString();
                    formData.detail4 = detailField4.getText().toString();
                    formData.manufacturerModel = manufacturerModelField.getText().toString();
                    formData.serialNumber = serialNumberField.getText().toString();
                    formData.reasonForReturn = reasonForReturnField.getText().toString();
                    formData.faultDescription = faultDescriptionField.getText().toString();

                    new ServiceRequestFormActivity().formData = formData;

                    // Create the PDF document
                    ServiceRequestFormActivity form = new ServiceRequestFormActivity();
                    // The subject and the output path must be set before createDocument runs,
                    // because that call reads them.
                    form.documentSubject = "Annual Service Request Form";
                    // outputPath is static, so it is shared by every ServiceRequestFormActivity.
                    // With a reports directory of /r the path is /r/Annual Service Request
                    // Form.pdf, which is the same path that openForm and printForm build.
                    ServiceRequestFormActivity.outputPath = ManualRegistry.join(new StringBuilder().append(AppSettings.reportsDirectory), File.separator, "Annual Service Request Form.pdf");
                    // Only this instance goes on to createDocument, so this is the form data that
                    // gets written to the PDF.
                    form.formData = formData;
                    try {
                        // Create the PDF document
                        form.createDocument();
                        // Notify the user
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ServiceRequestActivity.this,
                                R.style.AlertDialog);
                        String title = getString(R.string.validation_errors);
                        alertBuilder.setTitle(title);
                        String serviceMessage = "Please print the Annual Service Request Form " +
                                "that has been saved, and send it with your instrument.\n\n" +
                                AppSettings.reportsDirectory + File.separator + "Annual Service Request Form.pdf";
                        // The message shows the full saved path so the user can find the file
                        // outside the app.
                        alertBuilder.setMessage(serviceMessage);
                        alertBuilder.setPositiveButton(getString(R.string.ok), null);
                        AlertDialog alertDialog = alertBuilder.create();
                        alertDialog.show();
                        // The open and print buttons are revealed only after createDocument()
                        // returns without throwing. If it throws, they stay as the layout left
                        // them and a message tells the user the form was not created.
                        openFormButton.setVisibility(View.VISIBLE);
                        printFormButton.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Any exception from createDocument, checked or runtime, ends up here; the
                        // user sees only a general not-created message, with no cause.
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ServiceRequestActivity.this,
                                R.style.AlertDialog);
                        alertBuilder.setIcon(R.drawable.ic_warning);
                        alertBuilder.setTitle(getString(R.string.validation_errors));
                        alertBuilder.setMessage("Annual Service Request Form has NOT been created.");
                        alertBuilder.setPositiveButton(getString(R.string.ok), null);
                        alertBuilder.create().show();
                    }
                }
            }
        });
        // Both listeners pass this activity to the static helpers, which use it as the context for
        // dialogs, services and intents.
        openFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForm(ServiceRequestActivity.this);
            }
        });
        printFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printForm(ServiceRequestActivity.this);
            }
        });
    }

    /**
     * Builds the PDF path from the current reports directory and gives it to PdfOpener only if the
     * file exists. A missing file gets the same not-created warning as a failed save, so the open
     * button never fails silently even if the file was removed after it was shown.
     */
    public static void openForm(ServiceRequestActivity activity) {
        File filePath = new File(ManualRegistry.join(new StringBuilder().append(AppSettings.reportsDirectory),
                File.separator, "Annual Service Request Form.pdf"));
        if (filePath.exists()) {
            String file = ManualRegistry.join(new StringBuilder().append(AppSettings.reportsDirectory),
                    File.separator, "Annual Service Request Form.pdf");
            new PdfOpener(activity, file).openPdf();
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.AlertDialog);
            alertBuilder.setIcon(R.drawable.ic_warning);
            String title = activity.getString(R.string.validation_errors);
            alertBuilder.setTitle(title);
            alertBuilder.setMessage("Annual Service Request Form has NOT been created.");
            alertBuilder.setPositiveButton(activity.getString(R.string.ok), null);
            AlertDialog alertDialog = alertBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Sends the saved PDF to printing, using the framework print service on KitKat and later and
     * PrintDialogActivity on older releases. Unlike openForm it does not check that the file
     * exists. On either path, when no network is available it does nothing and shows no message.
     */
    public static void printForm(ServiceRequestActivity activity) {
        File keyPath = new File(ManualRegistry.join(new StringBuilder().append(AppSettings.reportsDirectory),
                File.separator, "Annual Service Request Form.pdf"));
        // Print the PDF document
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A1.asPortrait();
            PrintAttributes.MediaSize printerMediaSize = PrintAttributes.MediaSize.ISO_A4;
            if (ConnectivityChecker.isNetworkAvailable(activity)) {
                // The VM policy is built with no detections set, and it replaces any VM policy the
                // process already had.
                StrictMode.VmPolicy builder = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(builder);
                // The job name is also given to PrintFileAdapter, which together with the file
                // path is what the print service reads the document from.
                PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                String jobName1 = "Annual Service Request Form.pdf";
                // The attributes only suggest defaults to the system print dialog: monochrome
                // output and minimum margins of 394 mils on each side, about one centimetre, since
                // Margins is measured in thousandths of an inch.
                printManager.print(jobName1, new PrintFileAdapter(keyPath, jobName1),
                        new PrintAttributes.Builder()
                                .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
                                .setMediaSize(printerMediaSize).setMediaSize(mediaSize)
                                .setMinMargins(new PrintAttributes.Margins(394, 394, 394, 394))
                                .build());
            }
        }
        // Print via PrintDialogActivity on devices before KitKat
        else {
            if (ConnectivityChecker.isNetworkAvailable(activity)) {
                Intent documentIntent = new Intent(activity, PrintDialogActivity.class);
                Uri uri = Uri.fromFile(keyPath);
                documentIntent.setDataAndType(uri, "application/pdf");
                documentIntent.putExtra("title", "Annual Service Request Form.pdf");
                activity.startActivity(documentIntent);
            }
        }
    }
}
