/*
 * Shows one document's payments. The toolbar subtitle and the outstanding line come straight from
 * the intent's strings. The list reads a payments cursor fetched by DOCUMENT_ID, which stays open
 * until onDestroy closes it.
 */
package com.zenmelor.sprintmobile.accounts.payments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import app.adapter.PaymentCursorAdapter;
import app.database.DatabaseHelper;
import app.resources.ThemedActivity;

/**
 * The payments of an invoice or credit note (extras DOCUMENT_ID, OUTSTANDING, INVOICE_NUMBER): its
 * number and what is still outstanding, then each payment's date, type and amount.
 */
public class PaymentView extends ThemedActivity {

    public ListView paymentList;
    public Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_view);
        setTitle(R.string.payments_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.payments_title);
        toolbar.setSubtitle(getIntent().getStringExtra("INVOICE_NUMBER"));
        setSupportActionBar(toolbar);

        ((TextView) findViewById(R.id.payment_view_outstanding)).setText(
                "Outstanding: " + getIntent().getStringExtra("OUTSTANDING"));
        // A missing DOCUMENT_ID falls back to -1, which is passed to the query as is.
        cursor = DatabaseHelper.getInstance(this).getPaymentsCursor(getIntent().getLongExtra("DOCUMENT_ID", -1));
        paymentList = findViewById(R.id.payment_view_list);
        paymentList.setAdapter(new PaymentCursorAdapter(this, cursor, 0));
        // The empty-state view is set once, from the count at creation; the cursor is not
        // requeried here.
        findViewById(R.id.payment_view_empty).setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Closed as the activity ends; the adapter reads it until then.
        cursor.close();
        super.onDestroy();
    }
}
