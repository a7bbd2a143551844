package com.zenmelor.sprintmobile.import_export;

import app.resources.ThemedActivity;

/**
 * Export of the accounts to a spreadsheet ("Export Accounts to Excel" in each accounts tab).
 * Accounts part 2 writes this screen; until then it is an empty screen.
 */
public class AccountsReportActivity extends ThemedActivity {
}
