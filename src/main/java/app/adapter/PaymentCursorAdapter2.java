/*
 * Binds rows of a payment cursor into receipt_item list rows, highlighting the static searchText
 * in several fields, and turns overflow-button taps into posted events. newView inflates a row and
 * stores a ViewHolder as its tag, and bindView reads that tag back, so bindView relies on the view
 * having come from newView. Each bind stores the row id (column 0) on the menu button. A tap opens
 * a ReceiptPopupMenu whose PaymentMenuItemListener posts a ReceiptActionEvent, holding that id and
 * the chosen menu item id, to the default EventBus.
 */
package app.adapter;

import util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import com.zenmelor.sprintmobile.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.math.BigDecimal;

import app.contact.SearchHighlighter;

import app.receipts.ReceiptActionEvent;
import app.receipts.ReceiptPopupMenu;

import app.resources.AppSettings;

public class PaymentCursorAdapter2 extends CursorAdapter {
    /**
     * Static, so one value is shared by every instance of this adapter; a row shows a new value
     * only when it is bound again.
     */
    public static String searchText = "";
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Dark blue marks part-paid rows and dark green marks paid rows; Color.RED is used for any
     * unrecognised status.
     */
    public static final int blueColor = Color.rgb(0, 0, 100);
    public static final int greenColor = Color.rgb(0, 100, 0);

    public PaymentCursorAdapter2(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Builds a new popup on each call. The listener keeps the id passed here, so the posted event
     * carries that id even if the button is later rebound to another row.
     */
    public final void showPopupMenu(View view, long id) {
        final PopupMenu popupMenu = new ReceiptPopupMenu(context, view);
        popupMenu.setOnMenuItemClickListener(new PaymentMenuItemListener(id));
        popupMenu.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final var holder = (ViewHolder) view.getTag();

        // The type label falls back in order: column 1, then column 10, then the column chosen by
        // the label in column 6. Example: column 1 empty, column 10 null and column 6 "Home" shows
        // column 8.
        if (StringUtils.isEmpty(cursor.getString(1))) {
            if (!StringUtils.isEmpty(cursor.getString(10))) {
                var highlighted = SearchHighlighter.highlightMatch(searchText, cursor.getString(10));
                holder.typeView.setText(highlighted);
            } else {
                // A null label is mapped to "" because switching on a null String throws
                // NullPointerException.
                switch ((cursor.getString(6) == null) ? "" : cursor.getString(6)) {
                    case "Work":
                        var workStr = cursor.getString(7);
                        var workHiLight = SearchHighlighter.highlightMatch(searchText, workStr);
                        holder.typeView.setText(workHiLight);
                        break;
                    case "Home":
                        var homeStr = cursor.getString(8);
                        var homeHiLight = SearchHighlighter.highlightMatch(searchText, homeStr);
                        holder.typeView.setText(homeHiLight);
                        break;
                    case "Other":
                        var otherStr = cursor.getString(9);
                        var otherHiLight = SearchHighlighter.highlightMatch(searchText, otherStr);
                        holder.typeView.setText(otherHiLight);
                        break;
                    // Any label other than the exact, case-sensitive "Work", "Home" or "Other"
                    // clears the text, so a reused row does not keep the previous row's label.
                    default:
                        holder.typeView.setText("");
                        break;
                }
            }
        } else {
            var cat = cursor.getString(1);
            var catHiLight = SearchHighlighter.highlightMatch(searchText, cat);
            holder.typeView.setText(catHiLight);
        }
        // The note (column 11) and the date are highlighted, but the name (column 2) is set as
        // plain text.
        var note = (cursor.getString(11) == null) ? "" : cursor.getString(11);
        var noteHiLight = SearchHighlighter.highlightMatch(searchText, note);
        holder.noteView.setText(noteHiLight);
        holder.nameView.setText((cursor.getString(2) == null) ? "" : cursor.getString(2));
        var date = (cursor.getString(5) == null) ? "" : cursor.getString(5);
        var dateHiLight = SearchHighlighter.highlightMatch(searchText, date);
        holder.dateView.setText(dateHiLight);
        // BigDecimal.valueOf works from the double's shortest decimal string, so a stored 10.005
        // rounds half-up to 10.01.
        var amount = BigDecimal.valueOf(cursor.getDouble(4)).setScale(2, BigDecimal.ROUND_HALF_UP);
        var amountStr = AppSettings.amountFormat.format(amount);

        // Column 13 is rounded and formatted like the amount but is shown without highlighting.
        var rem = BigDecimal.valueOf(cursor.getDouble(13)).setScale(2, BigDecimal.ROUND_HALF_UP);
        var remStr = AppSettings.amountFormat.format(rem);

        if (StringUtils.isEmpty(remStr)) {
            holder.balanceView.setText("");
        } else {
            holder.balanceView.setText(remStr);
        }

        // Only 1 and 0 have labels. Any other value in column 12, for example 2, shows "unknown"
        // in red.
        var status = cursor.getInt(12);
        switch (status) {
            case 1:
                holder.statusView.setText("Paid in Full");
                holder.statusView.setTextColor(greenColor);
                break;
            case 0:
                holder.statusView.setText("Part Paid");
                holder.statusView.setTextColor(blueColor);
                break;
            default:
                holder.statusView.setText("unknown");
                holder.statusView.setTextColor(Color.RED);
                break;
        }

        // An empty formatted amount clears the view instead of highlighting an empty string.
        if (StringUtils.isEmpty(amountStr)) {
            holder.amountView.setText("");
        } else {
            var amountHiLight = SearchHighlighter.highlightMatch(searchText, amountStr);
            holder.amountView.setText(amountHiLight);
        }

        // The id is stored as a boxed Long, and the click handler reads it back through toString
        // and Long.valueOf. Each bind replaces both the tag and the listener for the row now
        // shown.
        holder.menuButton.setTag(cursor.getLong(0));
        holder.menuButton.setOnClickListener(v -> {
            // The id is read from the tag at click time rather than from the cursor, which will
            // have moved on to other rows by then.
            var paymentId = Long.valueOf(holder.menuButton.getTag().toString());
            showPopupMenu(v, paymentId);
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final var view = inflater.inflate(R.layout.receipt_item, parent, false);
        // Child views are looked up once per inflated row; bindView then reuses these references
        // instead of calling findViewById on every bind.
        var view_holder = new ViewHolder();
        if (view_holder.typeView == null) {
            view_holder.typeView   = (TextView) view.findViewById(R.id.typeView);
            view_holder.amountView = (TextView) view.findViewById(R.id.amountView);
            view_holder.nameView   = (TextView) view.findViewById(R.id.nameView);
            view_holder.dateView   = (TextView) view.findViewById(R.id.dateView);
            view_holder.statusView = (TextView) view.findViewById(R.id.statusView);
            view_holder.noteView   = (TextView) view.findViewById((R.id.noteView));
            view_holder.balanceView = (TextView) view.findViewById(R.id.balanceView);
            view_holder.menuButton = (ImageButton) view.findViewById(R.id.menuButton);
        }
        view.setTag(view_holder);
        return view;
    }

    /**
     * Static, so it keeps no reference to the adapter, only the row id it was created with.
     */
    public static class PaymentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
        public final long itemId;
        public PaymentMenuItemListener(long itemId) {
            this.itemId = itemId;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            var event = new ReceiptActionEvent(itemId, item.getItemId());
            EventBus.getDefault().post(event);
            // Returns false after posting, so the popup is told the click was not consumed.
            return false;
        }
    }

    /**
     * All fields are filled once in newView and only read in bindView.
     */
    public static class ViewHolder {
        public TextView typeView;
        public TextView nameView;
        public TextView noteView;
        public TextView amountView;
        public TextView balanceView;
        public TextView dateView;
        public TextView statusView;
        public ImageButton menuButton;
    }
}
