/*
 * Checks the analyser service request form end to end. Setup saves a paired analyser, creates the
 * reports and logos folders with a logo image, and opens the form as a user does: through the main
 * menu's overflow, starting the intent the home screen sends. One test fills in and saves the
 * form, then reads the written PDF's text. The other leaves the contact name blank and expects a
 * refusal with no PDF.
 */
package com.zenmelor.sprintmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import app.resources.AppSettings;

import app.boiler.GenerateReportTest;

/** The analyser service request form, from the main menu's overflow to its PDF. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {

    private ServiceRequestActivity form;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        // Storage is marked mounted before the settings are loaded, so the folders the settings
        // point at can be created below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppSettings.load(TestSupport.app());
        // the paired analyser, and the folders and logo the start sets up
        AppSettings.fgaAddress = "00:11:22:33:44:55";
        // The device row uses the same address as fgaAddress, which is how the form comes to show
        // the serial V300AME0004.
        TestSupport.db().saveDevice(AppSettings.fgaAddress, "V300AME0004", "Sprint Pro", "29/05/2030");
        AppSettings.reportsDirectory.mkdirs();
        AppSettings.logosDirectory.mkdirs();
        // A plain 80 by 40 pixel RGB image gives the logos folder a readable PNG under that name.
        ImageIO.write(new BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB), "png",
                new File(AppSettings.logosDirectory, "Contoso Logo.png"));
        pdf = new File(AppSettings.reportsDirectory, "Annual Service Request Form.pdf");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.home_overflow);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The overflow item is looked up by id 3 and its listener called directly, as a tap would
        // be; the intent the home screen then starts, with whatever extras it adds, is what builds
        // the form.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(3));
        Intent next = shadowOf(home).getNextStartedActivity();
        form = Robolectric.buildActivity(ServiceRequestActivity.class, next).setup().get();
    }

    @Test
    public void requestForTheAnalyserWritesItsFormWithTheModelFromTheSerial() throws Exception {
        // the seventh character of the serial, E, makes it an eVo 3
        assertEquals("V300AME0004", form.serialNumberField.getText().toString());
        assertEquals("Anton Sprint eVo 3", form.manufacturerModelField.getText().toString());
        form.contactNameField.setText("Sam Sample");
        form.addressLine1Field.setText("Unit 1 Sample House");
        form.postcodeField.setText("AB1 2CD");
        form.reasonForReturnField.setText("Annual calibration");
        form.faultDescriptionField.setText("None");
        form.findViewById(R.id.save_button).performClick();
        // Idling 100 ms lets the save's posted work finish before the button and the file are
        // checked.
        TestSupport.idle(100);

        assertEquals(View.VISIBLE, form.openFormButton.getVisibility());
        String text = GenerateReportTest.pdfText(pdf);
        // The newlines around each value mean it must stand on a line of its own in the extracted
        // text, not inside a longer line.
        assertTrue(text.contains("\nANNUAL SERVICE REQUEST FORM\n"));
        assertTrue(text.contains("\nSam Sample\n"));
        assertTrue(text.contains("\nAnton Sprint eVo 3\n"));
        assertTrue(text.contains("\nV300AME0004\n"));
        assertTrue(text.contains("Annual calibration"));
    }

    @Test
    public void anEmptyContactNameIsRefused() {
        // A value of spaces counts as blank, so the name is listed as missing even though the
        // field isn't empty.
        form.contactNameField.setText("  ");
        form.addressLine1Field.setText("Unit 1 Sample House");
        form.postcodeField.setText("AB1 2CD");
        form.reasonForReturnField.setText("Annual calibration");
        form.findViewById(R.id.save_button).performClick();
        TestSupport.idle(100);

        String message = Dialogs.latestText();
        assertTrue(message, message.contains("The Following fields cannot be blank."));
        assertTrue(message.contains("Contact name"));
        // Postcode was filled, so it must not appear; the message names only the fields left
        // blank.
        assertFalse(message.contains("Postcode"));
        assertFalse(pdf.exists());
        assertEquals(View.GONE, form.openFormButton.getVisibility());
    }
}
