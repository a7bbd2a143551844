/*
 * Shows products as description, unit cost and optional discount, with no menu. getView replaces
 * the newView and bindView pair: it inflates a row or reuses convertView, keeps a
 * ProductListViewHolder in the tag, and reads the current row from the cursor stored at
 * construction once super.getView has positioned it. Highlighting uses the static searchText
 * shared by all instances.
 */
package app.adapter;

import com.zenmelor.sprintmobile.R;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.math.BigDecimal;

import app.contact.SearchHighlighter;

import app.resources.AppSettings;

public class ProductListAdapter extends CursorAdapter {
    public static String searchText = "";
    /**
     * Static, so each new instance overwrites the indices all instances read; a missing column
     * gives -1.
     */
    public static int descriptionColumn;
    public static int unitCostColumn;
    public static int discountColumn;
    public static int descriptiveLineColumn;
    /**
     * The cursor given at construction; getView reads from it, so a cursor swapped into the base
     * adapter later is not the one read here.
     */
    public final Cursor cursor;
    public final Context context;

    public ProductListAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        cursor = c;
        this.context = context;
        descriptionColumn = c.getColumnIndex("description");
        unitCostColumn = c.getColumnIndex("unitCost");
        discountColumn = c.getColumnIndex("discount");
        descriptiveLineColumn = c.getColumnIndex("descriptiveLine");
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {}

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Called only to move the cursor to position; the view it builds is null, because newView
        // returns null, and is discarded.
        super.getView(position, convertView, parent);

        ProductListViewHolder holder;
        if (convertView == null) {
            holder = new ProductListViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_product_list_item, parent, false);
            // The holder is new, so the lookups run once per inflated row and later calls reuse
            // them through the tag.
            if (holder.descriptionView == null) {
                holder.descriptionView = convertView.findViewById(R.id.name);
                holder.unitCostView = convertView.findViewById(R.id.unit_cost);
                holder.discountView = convertView.findViewById(R.id.discount);
            }
            convertView.setTag(holder);
        } else {
            holder = (ProductListViewHolder) convertView.getTag();
        }

        holder.descriptionView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(descriptionColumn)));
        // Rounded half-up to two places before formatting, so 4.5 is shown as 4.50.
        String unitCost = AppSettings.amountFormat.format(BigDecimal.valueOf(cursor.getDouble(unitCostColumn)).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.unitCostView.setText(TextUtils.concat("Unit Cost: ", SearchHighlighter.highlightMatch(searchText, unitCost)));

        String discount = cursor.getString(discountColumn);
        // Shown only when the text parses above zero; null or empty text hides it, and non-numeric
        // text throws NumberFormatException. Example: "5" reads "Discount: 5%".
        if (!TextUtils.isEmpty(discount) && Double.parseDouble(discount) > 0) {
            holder.discountView.setVisibility(View.VISIBLE);
            holder.discountView.setText(TextUtils.concat("Discount: ",SearchHighlighter.highlightMatch(searchText, discount), "%"));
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

        return convertView;
    }

    public static class ProductListViewHolder {
        public TextView descriptionView;
        public TextView unitCostView;
        public TextView discountView;
    }
}
