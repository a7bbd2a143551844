/*
 * Opens the PDF at the intent data's path with PdfOpener and finishes at once, so it shows no
 * screen of its own; with no data it only finishes.
 */
package com.zenmelor.sprintmobile;

import android.app.Activity;
import android.os.Bundle;

import share.PdfOpener;

/**
 * Printing below Android 4.4, which has no print framework: the PDF (the intent's file: URI, with
 * the job's "title") is handed to a PDF viewer, which prints it.
 */
public class PrintDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            new PdfOpener(this, getIntent().getData().getPath()).openPdf();
        }
        finish();
    }
}
