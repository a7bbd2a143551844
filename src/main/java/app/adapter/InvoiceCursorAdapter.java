/*
 * Binds invoice rows from a cursor into list items, reading columns by fixed position. newView
 * inflates a row and tags it with an InvoiceViewHolder; bindView reuses that holder to fill name,
 * references, amount and paid state, highlighting matches of the static searchText. Each row's
 * menu button carries the row id from column 0 and opens a popup whose choice is posted to the
 * default EventBus as a DocumentEvent with the id and the chosen item id.
 */
package app.adapter;

import app.payments.DocumentEvent;

import app.payments.DocumentPopupMenu;

import org.greenrobot.eventbus.EventBus;

import com.zenmelor.sprintmobile.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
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

import app.resources.AppSettings;

public class InvoiceCursorAdapter extends CursorAdapter {
    /**
     * Shared by every instance of this adapter and read on each bind, so a new search shows only
     * once the rows are rebound.
     */
    public static String searchText = "";
    public final Context context;
    public final LayoutInflater inflater;

    public InvoiceCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_client_list_item, parent, false);
        InvoiceViewHolder h = new InvoiceViewHolder();
        // The holder is new, so its fields are null and the views are looked up once per inflated
        // row, then reused through the tag in bindView.
        if (h.nameView == null) {
            h.nameView = view.findViewById(R.id.name);
            h.amountView = view.findViewById(R.id.total);
            h.referenceView = view.findViewById(R.id.reference);
            h.secondaryView = view.findViewById(R.id.references);
            h.statusView = view.findViewById(R.id.paid_status);
            h.dueView = view.findViewById(R.id.paid_due);
            h.detailView = view.findViewById(R.id.paid_detail);
            h.dueContainer = view.findViewById(R.id.paid_detail_container);
            h.menuButton = view.findViewById(R.id.menu);
        }
        view.setTag(h);
        return view;
    }

    /**
     * Dark green for the Paid state; the other states use red.
     */
    public static final int paidColor = Color.rgb(0, 100, 0);

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        InvoiceViewHolder h = (InvoiceViewHolder) view.getTag();

        // The name comes from column 1 if non-empty, else column 13, else one of columns 10 to 12
        // picked by the label in column 9. Example: with columns 1 and 13 empty and label Home,
        // column 11 is shown.
        if (TextUtils.isEmpty(cursor.getString(1))) {
            if (!TextUtils.isEmpty(cursor.getString(13))) {
                h.nameView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(13)));
            } else {
                // A missing label or one other than the three cases clears the name, so a recycled
                // view shows no name from an earlier row.
                switch (cursor.getString(9) == null ? "" : cursor.getString(9)) {
                    case "Work":
                        h.nameView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(10)));
                        break;
                    case "Home":
                        h.nameView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(11)));
                        break;
                    case "Other":
                        h.nameView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(12)));
                        break;
                    default:
                        h.nameView.setText("");
                        break;
                }
            }
        } else {
            h.nameView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(1)));
        }

        // Nulls are swapped for empty text before display, and column 5 is also highlighted
        // against searchText.
        String reference = cursor.getString(2);
        h.referenceView.setText(reference == null ? "" : reference);

        String references = cursor.getString(5);
        h.secondaryView.setText(SearchHighlighter.highlightMatch(searchText, references == null ? "" : references));

        // Amounts are rounded half-up to two places, then formatted: 12.345 becomes 12.35.
        // BigDecimal.valueOf reads the double's decimal string, so binary error does not change
        // the rounding.
        String amount = AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(4)).setScale(2, BigDecimal.ROUND_HALF_UP));
        String due = "Due: " + AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(7)).setScale(2, BigDecimal.ROUND_HALF_UP));

        // Column 6 holds the paid state: 0 unpaid, 1 part paid, 2 paid, anything else Unknown.
        // Each branch sets status text, colour, due text, detail text and container visibility, so
        // a reused view keeps nothing from its last row.
        switch (cursor.getInt(6)) {
            case 0:
                h.statusView.setText("Un-Paid");
                h.statusView.setTextColor(Color.RED);
                h.dueView.setText(due);
                h.detailView.setText(cursor.getString(8));
                h.dueContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                h.statusView.setText("Part Paid");
                h.statusView.setTextColor(Color.RED);
                h.dueView.setText(due);
                h.detailView.setText(cursor.getString(8));
                h.dueContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                h.statusView.setText("Paid");
                h.statusView.setTextColor(paidColor);
                h.dueView.setText("");
                h.detailView.setText("");
                h.dueContainer.setVisibility(View.GONE);
                break;
            default:
                h.statusView.setText("Unknown");
                h.statusView.setTextColor(Color.RED);
                h.dueView.setText(due);
                h.detailView.setText(cursor.getString(8));
                h.dueContainer.setVisibility(View.VISIBLE);
        }

        // Runs after the switch for every state, so the detail text is set but stays hidden.
        h.detailView.setVisibility(View.GONE);

        if (TextUtils.isEmpty(amount)) {
            h.amountView.setText("");
        } else {
            h.amountView.setText(SearchHighlighter.highlightMatch(searchText, String.valueOf(amount)));
        }

        // The row id is kept on the button tag and read back at click time, so a recycled button
        // acts on the row it was last bound to.
        h.menuButton.setTag(cursor.getLong(0));
        h.menuButton.setOnClickListener(v -> showMenu(v, Long.valueOf(h.menuButton.getTag().toString())));
    }

    /**
     * Opens the document popup for one invoice and hands the selection to a listener holding the
     * same id.
     */
    public final void showMenu(View v, long invoiceId) {
        PopupMenu popupMenu = new DocumentPopupMenu(context, v, invoiceId);
        popupMenu.setOnMenuItemClickListener(new InvoiceMenuListener(invoiceId));
        popupMenu.show();
    }

    public static class InvoiceMenuListener implements PopupMenu.OnMenuItemClickListener {

        public final long invoiceId;

        public InvoiceMenuListener(long invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Posts the invoice id with the chosen item id for a subscriber to act on, and returns
         * false, reporting the click as not handled here.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            EventBus.getDefault().post(new DocumentEvent(invoiceId, item.getItemId()));
            return false;
        }
    }

    /**
     * Caches the row's child views so binding skips repeated lookups; dueContainer is the part
     * shown or hidden by paid state.
     */
    public static class InvoiceViewHolder {
        public TextView nameView;
        public TextView referenceView;
        public TextView detailView;
        public TextView statusView;
        public TextView dueView;
        public TextView secondaryView;
        public TextView amountView;
        public TextView dueContainer;
        public ImageButton menuButton;
    }
}
