/*
 * Drives the batch XML email screen end to end. Three logs for one customer are stored through
 * DocumentFixtures, two list rows are ticked and the send menu item is pressed. The started intent
 * is then checked for the multi-attachment action, the XML type, the configured recipient and one
 * file per ticked log holding that log's XML. setUp sets the two email fields after
 * AppSettings.load, so they are the values in force when the screen reads them.
 */
package com.zenmelor.sprintmobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BatchEmailXMLTest {

    private ActivityController<BatchEmailXML> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        AppSettings.emailClient = "Other";
        AppSettings.batchXMLEmailAddress = "office@example.com";
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        TestSupport.resetDatabase();
    }

    @Test
    public void twoTickedLogsGoInOneMessageWithBothXmls() throws Exception {
        long customer = DocumentFixtures.customer("Ann Smith", "ann@example.com");
        DocumentFixtures.log(customer, -1, "Flue Gas Analysis", 1000);
        DocumentFixtures.log(customer, -1, "Gas Rate", 2000);
        DocumentFixtures.log(customer, -1, "Working Pressure", 3000);
        // setup() takes the activity through create, start and resume, so its list is filled
        // before rows are clicked.
        controller = Robolectric.buildActivity(BatchEmailXML.class).setup();
        BatchEmailXML activity = controller.get();
        // Rows 0 and 2 are ticked and row 1 is left, so the expected XMLs are those of the 1000
        // and 3000 logs and the 2000 log must be absent.
        shadowOf(activity.listView).performItemClick(0);
        shadowOf(activity.listView).performItemClick(2);
        shadowOf(activity).clickMenuItem(R.id.batch_email_send);

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/xml", send.getType());
        assertEquals("office@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        List<String> xmls = new ArrayList<>();
        for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            xmls.add(new String(Files.readAllBytes(new File(uri.getPath()).toPath())));
        }
        // The order of the attachments is not checked, so both lists are compared sorted.
        xmls.sort(null);
        assertEquals(List.of("<FGA_Message><log>1000</log></FGA_Message>",
                "<FGA_Message><log>3000</log></FGA_Message>"), xmls);
    }
}
