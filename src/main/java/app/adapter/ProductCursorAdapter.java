/*
 * Binds product rows from a cursor into list items with a per-row action menu. Column indices are
 * looked up by name in the constructor and kept in static fields. newView inflates a row and tags
 * it with a ProductViewHolder; bindView fills description, unit cost and discount, highlighting
 * matches of the static searchText. Tapping the menu opens ProductActionsMenu, and the chosen item
 * id is posted with the product id to the default EventBus as a ProductMenuEvent.
 */
package app.adapter;

import org.greenrobot.eventbus.EventBus;

import com.zenmelor.sprintmobile.R;

import android.content.Context;
import android.database.Cursor;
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

import ui.lineitems.ProductActionsMenu;

import ui.lineitems.ProductMenuEvent;

public class ProductCursorAdapter extends CursorAdapter {
    /**
     * Shared by every instance and read on each bind, so a new search appears only after rows are
     * rebound.
     */
    public static String searchText = "";
    /**
     * Static, so constructing another adapter replaces the indices all instances read; a missing
     * column gives -1.
     */
    public static int descriptionColumn;
    public static int unitCostColumn;
    public static int discountColumn;
    public static int descriptiveLineColumn;
    public final Context context;
    public final LayoutInflater inflater;

    public ProductCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        descriptionColumn = c.getColumnIndex("description");
        unitCostColumn = c.getColumnIndex("unitCost");
        discountColumn = c.getColumnIndex("discount");
        descriptiveLineColumn = c.getColumnIndex("descriptiveLine");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_product_list_item, parent, false);
        ProductViewHolder holder = new ProductViewHolder();
        // The holder is new, so this lookup runs once per inflated row and bindView reuses the
        // views through the tag.
        if (holder.descriptionView == null) {
            holder.descriptionView = view.findViewById(R.id.name);
            holder.unitCostView = view.findViewById(R.id.unit_cost);
            holder.discountView = view.findViewById(R.id.discount);
            holder.menuButton = view.findViewById(R.id.menu);
        }
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ProductViewHolder holder = (ProductViewHolder) view.getTag();
        holder.descriptionView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(descriptionColumn)));
        // Rounded half-up to two places and formatted before highlighting, so a search matches the
        // figure as displayed, such as 7.50 for 7.5.
        String unitCost = AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(unitCostColumn)).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.unitCostView.setText(TextUtils.concat("Unit Cost: ",SearchHighlighter.highlightMatch(searchText, unitCost)));

        String discount = cursor.getString(discountColumn);
        // Shown only when the text parses above zero; null, empty or "0" hide it, and non-numeric
        // text throws NumberFormatException. Example: "15" reads "Discount: 15%".
        if (!TextUtils.isEmpty(discount) && Double.parseDouble(discount) > 0) {
            holder.discountView.setVisibility(View.VISIBLE);
            holder.discountView.setText(TextUtils.concat("Discount: ", SearchHighlighter.highlightMatch(searchText, discount), "%"));
        } else {
            holder.discountView.setVisibility(View.GONE);
        }

        // A zero flag shows the unit cost and any other value hides it; both branches set
        // visibility, so a reused row is reset.
        if (cursor.getInt(descriptiveLineColumn) == 0 ) {
            holder.unitCostView.setVisibility(View.VISIBLE);
        } else {
            holder.unitCostView.setVisibility(View.GONE);
        }

        // The product id is kept on the button tag and read back at click time, so a recycled
        // button acts on its latest row.
        holder.menuButton.setTag(cursor.getLong(0));
        holder.menuButton.setOnClickListener(v -> showMenu(v, Long.valueOf(holder.menuButton.getTag().toString())));
    }

    public final void showMenu(View view, long productId) {
        PopupMenu popupMenu = new ProductActionsMenu(context, view);
        popupMenu.setOnMenuItemClickListener(new ProductMenuListener(productId));
        popupMenu.show();
    }

    public static class ProductMenuListener implements PopupMenu.OnMenuItemClickListener {
        public final long productId;

        public ProductMenuListener(long productId) {
            this.productId = productId;
        }

        /**
         * Posts the product id with the chosen item id for a subscriber to act on, and returns
         * false, reporting the click as not handled here.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            EventBus.getDefault().post(new ProductMenuEvent(productId, item.getItemId()));
            return false;
        }
    }

    public static class ProductViewHolder {
        public TextView descriptionView;
        public TextView unitCostView;
        public TextView discountView;
        public ImageButton menuButton;
    }
}
