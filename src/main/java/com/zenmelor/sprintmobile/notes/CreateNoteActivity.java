/*
 * Edits one notes row or creates a new one. On open, an existing note's title, text and photo file
 * name are read, and the photo is previewed at 400 by 400. A picked image is scaled and written to
 * a single cache file straight away. It is copied into the Photos folder under a time-stamped name
 * only when Save is pressed, so leaving without saving adds nothing there.
 */
package com.zenmelor.sprintmobile.notes;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A new note (extra ID -1, with its owner: ACS_IDX 1 customer, 2 site, 3 appliance, and
 * CUSTOMER_ID, INSTALLATION_ID, ACS_ID) or the note with that ID: its title, its text and a photo,
 * if one is picked. The photo is kept in the current customer's Photos folder, where the notes
 * list looks for it, at notesPhotoPercentage of its size.
 */
public class CreateNoteActivity extends ThemedActivity {

    /**
     * The request code that onActivityResult checks to recognise the image picker's answer.
     */
    public static final int PICK_PHOTO = 1;

    public final DatabaseHelper database = DatabaseHelper.getInstance(this);
    /**
     * Greater than 0 means an existing row; -1 (the default) or 0 means a new note.
     */
    public long noteId;
    public EditText titleText;
    public EditText noteText;
    public ImageView photoView;
    /** The note's photo in the Photos folder, "" for none. */
    public String photoFileName = "";
    /** The photo picked to replace it, scaled, until the note is saved. */
    public File pickedPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_note_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        titleText = findViewById(R.id.note_title);
        noteText = findViewById(R.id.note_text);
        photoView = findViewById(R.id.note_photo);
        noteId = getIntent().getLongExtra("ID", -1);
        if (noteId > 0) {
            titleText.setText(database.getNoteTitle(noteId));
            noteText.setText(database.getNoteText(noteId));
            photoFileName = database.getNotePhotoFileName(noteId);
            // A note without a photo stores "", and File(folder, "") would point at the folder
            // itself, so it is not decoded.
            if (!photoFileName.isEmpty()) {
                photoView.setImageBitmap(ReportUtils.decodeScaledBitmapToSize(
                        new File(photoDirectory(), photoFileName).getPath(), 400, 400));
            }
        }
        findViewById(R.id.note_add_photo).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
        findViewById(R.id.note_save).setOnClickListener(v -> save());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The cache file name never changes, so picking again overwrites the earlier pick and
            // only the last one is kept.
            pickedPhoto = new File(getCacheDir(), "picked note photo.jpg");
            try {
                writePhoto(data.getData(), pickedPhoto);
            } catch (IOException e) {
                // Cleared on failure, so save() does not copy a partly written file.
                pickedPhoto = null;
                Toast.makeText(this, R.string.create_note_photo_not_read, Toast.LENGTH_LONG).show();
                return;
            }
            photoView.setImageBitmap(ReportUtils.decodeScaledBitmapToSize(pickedPhoto.getPath(), 400, 400));
        }
    }

    /** The current customer's Photos folder. */
    public File photoDirectory() {
        // Uses AppSettings.currentCustomerId at the time of the call, not the CUSTOMER_ID extra
        // the note was opened with.
        return new File(new File(AppSettings.rootDirectory,
                ReportUtils.getJobDirectoryName(this, AppSettings.currentCustomerId)), "Photos");
    }

    /** Keeps the picked photo, then adds or updates the notes row, and closes. */
    public void save() {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        if (pickedPhoto != null) {
            // The name is built from the save time as an eight-digit date and a six-digit time,
            // separated by a space.
            String name = "Note " + new SimpleDateFormat("yyyyMMdd HHmmss", Locale.UK).format(new Date(now)) + ".jpg";
            photoDirectory().mkdirs();
            try {
                // If the copy fails, the method returns before the old photo or the row is
                // touched, so the note keeps its previous photo.
                ReportUtils.copyFile(pickedPhoto, new File(photoDirectory(), name));
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            pickedPhoto.delete();
            // The old file is deleted only after the new copy has succeeded.
            if (!photoFileName.isEmpty()) {
                new File(photoDirectory(), photoFileName).delete();
            }
            photoFileName = name;
        }
        values.put("title", titleText.getText().toString());
        values.put("note", noteText.getText().toString());
        values.put("photoFileName", photoFileName);
        // An update changes only the title, note and photoFileName columns. The owner columns and
        // dates are written once, on insert.
        if (noteId > 0) {
            database.getWritableDatabase().update("notes", values, "_id = ?", new String[]{String.valueOf(noteId)});
        } else {
            values.put("acs", getIntent().getIntExtra("ACS_IDX", 0));
            values.put("customerId", getIntent().getLongExtra("CUSTOMER_ID", 0));
            values.put("installationId", getIntent().getLongExtra("INSTALLATION_ID", 0));
            values.put("acsId", getIntent().getLongExtra("ACS_ID", 0));
            // unixDate is in seconds and date is dd/MM/yyyy HH:mm text, both taken from the same
            // moment.
            values.put("unixDate", now / 1000);
            values.put("date", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK).format(new Date(now)));
            noteId = database.getWritableDatabase().insert("notes", null, values);
        }
        finish();
    }

    /** The picked image as a JPEG at notesPhotoPercentage of its width and height. */
    public void writePhoto(Uri source, File target) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // A null stream and an image that cannot be decoded both end in the IOException below,
            // which onActivityResult turns into a toast.
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        int percentage = AppSettings.notesPhotoPercentage;
        // Values of 0 or of 100 and above leave the size as it is. For example, 50 turns 4000×3000
        // into 2000×1500. Math.max keeps each side at least 1 pixel: 1 percent of 60 pixels is 0,
        // so it becomes 1.
        if (percentage > 0 && percentage < 100) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * percentage / 100),
                    Math.max(1, bitmap.getHeight() * percentage / 100), true);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            // Always written as JPEG at quality 90, whatever format the source was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
