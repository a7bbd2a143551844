/*
 * Lists the logs returned by getXmlLogs with tick boxes. From the send action it writes each
 * ticked log's XML into an XML folder under the app's root directory, then hands every file path
 * to AttachmentSender in a single call. The list cursor is opened in onCreate, read by the adapter
 * for the activity's whole life and closed in onDestroy. Each send opens and closes its own
 * per-log cursors.
 */
package com.zenmelor.sprintmobile;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseHelper;
import app.resources.AppSettings;
import app.resources.ThemedActivity;
import share.AttachmentSender;

/**
 * Batch e-mail of log XML: the logs that hold analyser XML are listed; the ticked ones go out in
 * one message, each as an XML file, to the batch XML address of the settings.
 */
public class BatchEmailXML extends ThemedActivity {

    public ListView listView;
    public Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.batch_email_xml);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_activity_batch_email_xml);
        listView = findViewById(R.id.batch_email_list);
        // getCheckedItemIds works here because a cursor adapter's stable ids are the rows' _id
        // values, so the ids sent on are log ids.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        cursor = DatabaseHelper.getInstance(this).getXmlLogs();
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_multiple_choice,
                cursor, new String[]{"title"}, new int[]{android.R.id.text1}, 0));
    }

    @Override
    protected void onDestroy() {
        cursor.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.batch_email_send, Menu.NONE, R.string.vla_menu_email)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.batch_email_send) {
            sendSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Writes the XML of each ticked log to a file and e-mails them all in one message. */
    public void sendSelected() {
        long[] ids = listView.getCheckedItemIds();
        if (ids.length == 0) {
            Toast.makeText(this, R.string.vla_no_reports_selected_for_xml, Toast.LENGTH_SHORT).show();
            return;
        }
        DatabaseHelper db = DatabaseHelper.getInstance(this);
        File folder = new File(AppSettings.rootDirectory, "XML");
        // The result of mkdirs is not checked; a folder that cannot be made shows up as a write
        // error in the loop below.
        folder.mkdirs();
        List<String> files = new ArrayList<>();
        for (long id : ids) {
            Cursor log = db.getLogCursor(id);
            // An empty cursor, a null pdfFile or an empty one all lead to the generated name
            // below.
            String name = log.moveToFirst() ? log.getString(log.getColumnIndexOrThrow("pdfFile")) : null;
            log.close();
            // Example: pdfFile "Boiler 3.pdf" gives Boiler 3.xml; log 12 with no name gives Log
            // 12.xml.
            name = name == null || name.isEmpty() ? "Log " + id : name.replaceAll("\\.pdf$", "");
            File file = new File(folder, name + ".xml");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(db.getLogXml(id).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                // One failed write stops the whole send: nothing is mailed, and the files already
                // written stay in the folder.
                return;
            }
            files.add(file.getPath());
        }
        AttachmentSender.sendAttachments(this, files, 7, "", AppSettings.batchXMLEmailAddress,
                AppSettings.currentCustomerId, null, "");
    }
}
