package com.zenmelor.sprintmobile.accounts.payments;

import app.resources.ThemedActivity;

/**
 * The payments of an invoice or credit note (extras DOCUMENT_ID, OUTSTANDING, INVOICE_NUMBER).
 * Accounts part 2 writes this screen; until then it is an empty screen that the invoice menu's
 * "View Payment(s)" opens.
 */
public class PaymentView extends ThemedActivity {
}
