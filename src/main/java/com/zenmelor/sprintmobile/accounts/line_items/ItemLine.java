/*
 * Edits one priced line. The three number fields and the descriptive box each trigger calculate,
 * which keeps discountAmount, lineNet, lineVat, lineGross and vatRate current and shows the
 * totals. save recalculates, then returns every value as prefixed string extras. In edit mode the
 * fields start from the caller's extras; otherwise quantity starts at 1. Picking a saved line item
 * replaces the description, unit cost, discount and descriptive flag but keeps the quantity.
 */
package com.zenmelor.sprintmobile.accounts.line_items;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;

import java.math.BigDecimal;

import app.adapter.ProductListAdapter;
import app.database.DatabaseHelper;
import app.resources.AppSettings;
import app.resources.ThemedActivity;

/**
 * The line editor of a quotation, invoice or credit note (FROM "QUOTE", "INVOICE", "CREDIT_NOTE")
 * and of the line-item catalogue ("LINE_ITEMS"). A document's line can start from a saved line
 * item. The line's net (quantity times unit cost less the discount), VAT at the settings' rate and
 * gross go back to the caller with the line; a line without a description is refused.
 */
public class ItemLine extends ThemedActivity {

    /**
     * Every extra read in edit mode and written back by save uses this prefix, so callers must use
     * the same prefixed keys.
     */
    public static final String PREFIX = "com.zenmelor.sprintmobile.";

    public EditText descriptionText, quantityText, unitCostText, discountText;
    public CheckBox descriptiveBox;
    public TextView netText, vatText, grossText;
    public String from;
    /**
     * Written only by calculate, and read by save and the total views.
     */
    public BigDecimal discountAmount, lineNet, lineVat, lineGross, vatRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_line);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Intent intent = getIntent();
        from = intent.getStringExtra("FROM");
        boolean edit = "EDIT".equals(intent.getStringExtra("EDIT_MODE"));
        toolbar.setTitle(edit ? R.string.item_line_edit_title : R.string.item_line_add_title);
        setSupportActionBar(toolbar);

        descriptionText = findViewById(R.id.item_description);
        quantityText = findViewById(R.id.item_quantity);
        unitCostText = findViewById(R.id.item_unit_cost);
        discountText = findViewById(R.id.item_discount);
        descriptiveBox = findViewById(R.id.item_descriptive);
        netText = findViewById(R.id.item_line_net);
        vatText = findViewById(R.id.item_line_vat);
        grossText = findViewById(R.id.item_line_gross);
        // These rows only change visibility; calculate still reads the discount field, which may
        // hold a value from the caller's extras.
        findViewById(R.id.item_discount_row).setVisibility(AppSettings.allowLineDiscounts ? View.VISIBLE : View.GONE);
        findViewById(R.id.item_vat_rows).setVisibility(AppSettings.vatRegistered ? View.VISIBLE : View.GONE);
        Button pick = findViewById(R.id.item_pick);
        // The catalogue editor itself gets no pick button.
        pick.setVisibility("LINE_ITEMS".equals(from) ? View.GONE : View.VISIBLE);
        pick.setOnClickListener(v -> pickLineItem());

        if (edit) {
            descriptionText.setText(intent.getStringExtra(PREFIX + "ITEM_DESCRIPTION"));
            quantityText.setText(intent.getStringExtra(PREFIX + "ITEM_QUANTITY"));
            unitCostText.setText(intent.getStringExtra(PREFIX + "ITEM_UNIT_COST"));
            discountText.setText(intent.getStringExtra(PREFIX + "ITEM_DISCOUNT_PERCENTAGE"));
            // The flag arrives as an int, with 1 meaning descriptive.
            descriptiveBox.setChecked(intent.getIntExtra(PREFIX + "DESCRIPTIVE_LINE", 0) == 1);
        } else {
            quantityText.setText("1");
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        // The listeners are added after the fields are filled, so the prefill fires no
        // recalculation; the call at the end covers it once.
        quantityText.addTextChangedListener(watcher);
        unitCostText.addTextChangedListener(watcher);
        discountText.addTextChangedListener(watcher);
        descriptiveBox.setOnCheckedChangeListener((box, checked) -> {
            findViewById(R.id.item_price_rows).setVisibility(checked ? View.GONE : View.VISIBLE);
            calculate();
        });
        // Set here because the checked-change listener fires only on later changes.
        findViewById(R.id.item_price_rows).setVisibility(descriptiveBox.isChecked() ? View.GONE : View.VISIBLE);
        calculate();
    }

    /**
     * Blank or unparsable text counts as zero: "abc" or "1,5" give 0, while " 2.5 " gives 2.5.
     */
    private static BigDecimal number(EditText text) {
        String value = text.getText().toString().trim();
        try {
            return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Net = quantity x unit cost less the discount percentage, VAT = net x the VAT rate (none
     * when not VAT registered), gross = net + VAT, each to two places; a descriptive line is 0.
     */
    public final void calculate() {
        BigDecimal hundred = new BigDecimal("100");
        // Not registered, no rate or a blank rate all give a zero rate, so VAT comes out 0.00.
        vatRate = AppSettings.vatRegistered && AppSettings.vatRate != null && !AppSettings.vatRate.trim().isEmpty()
                ? new BigDecimal(AppSettings.vatRate.trim()) : BigDecimal.ZERO;
        if (descriptiveBox.isChecked()) {
            // Scale 2 makes the zeros print and return as 0.00, like any other line.
            discountAmount = lineNet = lineVat = lineGross = BigDecimal.ZERO.setScale(2);
        } else {
            BigDecimal value = number(quantityText).multiply(number(unitCostText));
            // Example: quantity 3, unit cost 19.99 and discount 10 give a value of 59.97; the
            // discount of 5.997 rounds to 6.00 and net is 53.97. At a rate of 20, VAT of 10.794
            // rounds to 10.79 and gross is 64.76.
            discountAmount = value.multiply(number(discountText)).divide(hundred).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Net is rounded too because quantity and cost may carry more places: 1.5 x 0.33 =
            // 0.495 becomes 0.50.
            lineNet = value.subtract(discountAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
            lineVat = lineNet.multiply(vatRate).divide(hundred).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Gross adds the two parts already rounded, so net plus VAT always equals the gross
            // shown.
            lineGross = lineNet.add(lineVat);
        }
        netText.setText(AppSettings.currencyFormat.format(lineNet));
        vatText.setText(AppSettings.currencyFormat.format(lineVat));
        grossText.setText(AppSettings.currencyFormat.format(lineGross));
    }

    /** Offers the saved line items; the one chosen fills the line. */
    public final void pickLineItem() {
        // The empty query is used for the whole list, and the adapter's static searchText is set
        // to match it because that field is shared by every adapter instance.
        Cursor items = DatabaseHelper.getInstance(this).searchLineItems("");
        ProductListAdapter.searchText = "";
        ProductListAdapter adapter = new ProductListAdapter(this, items, 0);
        new AlertDialog.Builder(this)
                .setTitle(R.string.item_line_pick)
                .setAdapter(adapter, (dialog, which) -> {
                    // The tapped position is the cursor row the adapter showed.
                    items.moveToPosition(which);
                    descriptionText.setText(items.getString(items.getColumnIndexOrThrow("description")));
                    unitCostText.setText(items.getString(items.getColumnIndexOrThrow("unitCost")));
                    discountText.setText(items.getString(items.getColumnIndexOrThrow("discount")));
                    descriptiveBox.setChecked(items.getInt(items.getColumnIndexOrThrow("descriptiveLine")) == 1);
                    calculate();
                })
                .setOnDismissListener(dialog -> items.close())
                .show();
    }

    /** Returns the line to the caller; a line without a description is refused. */
    public final void save() {
        String description = descriptionText.getText().toString().trim();
        if (description.isEmpty()) {
            new SmMessageDialog.Builder(this)
                    .icon(R.drawable.ic_error_black_36dp)
                    .title(getString(R.string.item_line_error_title))
                    .content(getString(R.string.item_line_no_description))
                    .positiveButton(getString(R.string.ok), dialog -> dialog.dismiss())
                    .show();
            return;
        }
        // Recalculated so the returned totals match the fields exactly as they stand now.
        calculate();
        Intent result = new Intent();
        result.putExtra(PREFIX + "ITEM_DESCRIPTION", description);
        result.putExtra(PREFIX + "ITEM_QUANTITY", number(quantityText).toPlainString());
        // Unit cost goes back rounded to two places; quantity and discount go back as parsed, so
        // "01.50" returns as 1.50.
        result.putExtra(PREFIX + "ITEM_UNIT_COST", number(unitCostText).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        result.putExtra(PREFIX + "ITEM_DISCOUNT_PERCENTAGE", number(discountText).toPlainString());
        result.putExtra(PREFIX + "ITEM_DISCOUNT_AMOUNT", discountAmount.toPlainString());
        result.putExtra(PREFIX + "ITEM_LINE_NET", lineNet.toPlainString());
        result.putExtra(PREFIX + "ITEM_LINE_GROSS", lineGross.toPlainString());
        result.putExtra(PREFIX + "ITEM_LINE_VAT", lineVat.toPlainString());
        result.putExtra(PREFIX + "ITEM_LINE_VAT_RATE", vatRate.toPlainString());
        result.putExtra(PREFIX + "DESCRIPTIVE_LINE", descriptiveBox.isChecked());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the one onOptionsItemSelected checks for save.
        menu.add(0, 1, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
