/*
 * Shows the payments of one invoice as method label, amount and date. Instead of the usual newView
 * and bindView pair, getView inflates a row or reuses convertView, keeps a PaymentViewHolder in
 * its tag, and reads the current row from the cursor kept at construction.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.math.BigDecimal;

import app.resources.AppSettings;

import app.constants.PaymentConstants;

import com.zenmelor.sprintmobile.R;

public class PaymentCursorAdapter extends CursorAdapter {
    /**
     * Static, so each new instance overwrites the indices that every instance reads; a missing
     * column gives -1.
     */
    public static int typeColumn;
    public static int amountColumn;
    public static int dateColumn;
    public final Cursor cursor;
    public final Context context;

    public PaymentCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        cursor = c;
        this.context = context;
        typeColumn = c.getColumnIndex("type");
        amountColumn = c.getColumnIndex("amount");
        dateColumn = c.getColumnIndex("date");
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {}

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Called to move the cursor to position, which throws if the move fails; the view it
        // returns is null, because newView returns null, and is ignored.
        super.getView(position, convertView, parent);

        PaymentViewHolder holder;
        if (convertView == null) {
            holder = new PaymentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_invoice_payment_list_item, parent, false);
            holder.typeView = convertView.findViewById(R.id.payment_type);
            holder.amountView = convertView.findViewById(R.id.payment_amount);
            holder.dateView = convertView.findViewById(R.id.payment_date);
            convertView.setTag(holder);
        } else {
            holder = (PaymentViewHolder) convertView.getTag();
        }

        try {
            // The stored method code is turned into display text by labelFor.
            final String type = PaymentConstants.PaymentMethod.labelFor(cursor.getInt(typeColumn));
            holder.typeView.setText(type);

            // Rounded half-up to two places before formatting: 99.995 becomes 100.00.
            final String amount = AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(amountColumn)).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.amountView.setText(amount);

            final String date = cursor.getString(dateColumn);
            holder.dateView.setText(date);
        } catch (Exception e) {
            // a row with unreadable values is left partly filled
        }

        return convertView;
    }

    public static class PaymentViewHolder {
        public TextView typeView;
        public TextView amountView;
        public TextView dateView;
    }
}
