/*
 * Lists the lines of a quotation, invoice or credit note from a cursor whose column positions are
 * found by name once, in the constructor. newView inflates a row and tags it with a
 * LineItemViewHolder; bindView fills the description, a quantity-times-unit-cost summary with any
 * discount, and the line total, hiding the figures for descriptive lines. The row menu offers
 * edit, move up, move down and delete, and the chosen item id is posted to the default EventBus as
 * a different event class depending on type.
 */
package app.adapter;

import app.payments.RefreshEvent;

import events.LineActionEvent;

import quotes.ItemActionEvent;

import org.greenrobot.eventbus.EventBus;

import com.zenmelor.sprintmobile.R;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.math.BigDecimal;

import app.contact.PopupIconForcer;

import app.resources.AppSettings;

public class LineItemCursorAdapter extends CursorAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final int descriptionColumn;
    public final int unitCostColumn;
    public final int quantityColumn;
    public final int lineTotalColumn;
    public final int descriptiveLineColumn;
    public final int discountColumn;
    /**
     * Selects which event class a menu choice is posted as.
     */
    public DocumentType type;

    public enum DocumentType {
        INVOICE,
        CREDIT_NOTE,
        QUOTATION
    }

    public LineItemCursorAdapter(Context context, Cursor c, int flags, DocumentType type) {
        super(context, c, flags);
        this.context = context;
        this.type = type;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Indices come from the cursor passed here, so a cursor bound later must have the same
        // columns; a missing column gives -1.
        descriptionColumn = c.getColumnIndex("Description");
        unitCostColumn = c.getColumnIndex("unitCost");
        quantityColumn = c.getColumnIndex("quantity");
        lineTotalColumn = c.getColumnIndex("lineTotal");
        descriptiveLineColumn = c.getColumnIndex("descriptiveLine");
        discountColumn = c.getColumnIndex("discountPercentage");
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        LineItemViewHolder h = (LineItemViewHolder) view.getTag();
        h.descriptionView.setText(cursor.getString(descriptionColumn));
        String discount;
        // A discount shows only when the column text is non-empty and parses above zero;
        // non-numeric text throws NumberFormatException. Example: "10" appends " - discount of
        // 10%".
        if (!TextUtils.isEmpty(cursor.getString(discountColumn)) && Double.parseDouble(cursor.getString(discountColumn)) > 0) {
            discount = " - discount of " + cursor.getString(discountColumn) + "%";
        } else {
            discount = "";
        }

        String unitCost;
        // A zero cost is formatted straight from 0.0; any other cost is rounded half-up to two
        // places first.
        if (cursor.getDouble(unitCostColumn) == 0) {
            unitCost = AppSettings.amountFormat.format(0.0);
        } else {
            unitCost = AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(unitCostColumn)).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        double quantity = cursor.getDouble(quantityColumn);
        // Whole quantities print with no decimals and fractional ones with two: 3.0 prints as 3
        // and 2.5 as 2.50. new BigDecimal takes the exact binary value, which the rounding
        // absorbs, so 0.1 still prints 0.10.
        final int scale = quantity == (int) quantity ? 0 : 2;

        // A zero flag marks a priced line; any other value gives a text-only line whose detail and
        // total are cleared and hidden.
        if (cursor.getInt(descriptiveLineColumn) == 0) {
            h.detailView.setText(new BigDecimal(quantity).setScale(scale, BigDecimal.ROUND_HALF_UP) + " x " + unitCost + discount);
            h.totalView.setText(AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(lineTotalColumn)).setScale(2, BigDecimal.ROUND_HALF_UP)));
            h.detailView.setVisibility(View.VISIBLE);
            h.totalView.setVisibility(View.VISIBLE);
        } else {
            h.detailView.setText("");
            h.totalView.setText("");
            h.detailView.setVisibility(View.GONE);
            h.totalView.setVisibility(View.GONE);
        }

        // Stored as text and parsed back on click, so the handler uses the id last bound to this
        // button.
        h.menuButton.setTag(String.valueOf(cursor.getLong(0)));
        h.menuButton.setOnClickListener(v ->
            showMenu(Long.valueOf(v.getTag().toString()), v));
    }

    /**
     * Builds the menu in code with item ids 0 to 3 for edit, move up, move down and delete; these
     * ids are what subscribers receive, so changing them changes what a choice means.
     */
    public final void showMenu(final long itemId, final View view) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.getMenu().add(0, 0, 0, "Edit").setIcon(R.drawable.ic_edit_invoice);
        popupMenu.getMenu().add(0, 1, 0, "Move Up").setIcon(R.drawable.ic_swap_vert);
        popupMenu.getMenu().add(0, 2, 0, "Move Down").setIcon(R.drawable.ic_swap_vert_down);
        popupMenu.getMenu().add(0, 3, 0, "Delete").setIcon(R.drawable.ic_delete);
        // Constructed only for its effect on popupMenu; the instance is not kept.
        new PopupIconForcer(popupMenu);
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (type) {
                case INVOICE:
                    EventBus.getDefault().post(new LineActionEvent(itemId, item.getItemId()));
                    break;
                case CREDIT_NOTE:
                    EventBus.getDefault().post(new RefreshEvent(itemId, item.getItemId()));
                    break;
                case QUOTATION:
                    EventBus.getDefault().post(new ItemActionEvent(itemId, item.getItemId()));
                    break;
            }
            return false;
        });

        popupMenu.show();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_line_item_detail_list_item, parent, false);
        LineItemViewHolder h = new LineItemViewHolder();
        h.descriptionView = view.findViewById(R.id.name);
        h.detailView = view.findViewById(R.id.reference);
        h.totalView = view.findViewById(R.id.line_total);
        h.menuButton = view.findViewById(R.id.menu);
        // CursorAdapter calls bindView right after newView, which sets this text again.
        h.descriptionView.setText(cursor.getString(descriptionColumn));
        view.setTag(h);
        return view;
    }

    public static class LineItemViewHolder {
        public TextView descriptionView;
        public TextView detailView;
        public TextView totalView;
        public ImageButton menuButton;
    }
}
