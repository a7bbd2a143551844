/*
 * Robolectric shadow that stands in for PrintManager.print and records the job name and adapter it
 * receives. Both are static, so they outlive a single test, and a test resets them before use.
 */
package com.zenmelor.sprintmobile.view_logs;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The print service of the tests: it keeps the last job it is given. */
@Implements(PrintManager.class)
public class RecordingPrintManager {

    public static String jobName;
    public static PrintDocumentAdapter adapter;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
            PrintAttributes attributes) {
        jobName = printJobName;
        adapter = documentAdapter;
        // No PrintJob object is made, so the caller always receives null.
        return null;
    }
}
