package app.adapter;

import quotes.InvoicePopupMenu;
import quotes.MenuSelectedEvent;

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

import app.resources.AppSettings;

/**
 * List adapter for invoice rows. Cursor columns are read by position, so the query's column order
 * must match the indices used in bindView.
 */
public class InvoiceCursorAdapter2 extends CursorAdapter {
    public static String searchText = "";
    public final Context context;
    public final LayoutInflater inflater;
    public static final int blueColor  = Color.rgb(0, 0,100);
    public static final int greenColor = Color.rgb(0, 100,0);

    public InvoiceCursorAdapter2(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Bind an existing view to the data pointed to by cursor. (ListView)
     * @param view - view object to populate data with.
     * @param context - context for the android view related objects.
     * @param cursor - cursor Object that points to database data for this view.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // Holder stored on the view by newView.
        ViewHolder holder = (ViewHolder) view.getTag();

        // The type label falls back in order: column 1, then column 11, then the column chosen by
        // the label in column 7 (8 for "Work", 9 for "Home", 10 for "Other"). With any other label
        // in column 7, or none, the type text is cleared.
        if (StringUtils.isEmpty(cursor.getString(1))) {
            if (!StringUtils.isEmpty(cursor.getString(11))) {
                holder.typeView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(11)));
            } else {
                switch ((cursor.getString(7) == null) ? "" : cursor.getString(7)) {
                    case "Work":
                        holder.typeView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(8)));
                        break;
                    case "Home":
                        holder.typeView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(9)));
                        break;
                    case "Other":
                        holder.typeView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(10)));
                        break;
                    default:
                        holder.typeView.setText("");
                        break;
                }
            }
        } else {
            holder.typeView.setText(SearchHighlighter.highlightMatch(searchText, cursor.getString(1)));
        }
        // A null name is shown as an empty string instead of being passed to setText.
        holder.nameView.setText((cursor.getString(2) == null) ? "" : cursor.getString(2));
        // A null date becomes an empty string before highlighting, so the highlighter always gets
        // a non-null value.
        holder.dateView.setText(SearchHighlighter.highlightMatch(searchText, (cursor.getString(5) == null) ? "" : cursor.getString(5)));

        // BigDecimal.valueOf rounds from the stored value as it reads, so 2.675 rounds half-up to
        // 2.68.
        var amount = BigDecimal.valueOf(cursor.getDouble(4)).setScale(2, BigDecimal.ROUND_HALF_UP);
        var amountStr = AppSettings.amountFormat.format(amount);

        // Status codes are 0 Pending, 1 Approved, 2 Rejected and 3 Invoiced. Any other value is
        // shown as "unknown" in red.
        var statusCode = cursor.getInt(6);

        switch (statusCode) {
            case 1:
                holder.statusView.setText("Approved");
                holder.statusView.setTextColor(greenColor);
                break;
            case 2:
                holder.statusView.setText("Rejected");
                holder.statusView.setTextColor(Color.RED);
                break;
            case 3:
                holder.statusView.setText("Invoiced");
                holder.statusView.setTextColor(greenColor);
                break;
            case 0:
                holder.statusView.setText("Pending");
                holder.statusView.setTextColor(blueColor);
                break;
            default:
                holder.statusView.setText("unknown");
                holder.statusView.setTextColor(Color.RED);
                break;
        }

        // If the formatter returns an empty string, the amount view is cleared instead of being
        // highlighted.
        if (StringUtils.isEmpty(amountStr)) {
            holder.amountView.setText("");
        } else {
            var highLight = SearchHighlighter.highlightMatch(searchText, amountStr);
            holder.amountView.setText(highLight);
        }

        // A new listener is set on every bind because rows are recycled. The tag written next
        // holds this row's id, which onClick reads back.
        holder.menuButton.setOnClickListener(new OverflowClickListener());
        // The tag is boxed as a Long. OverflowClickListener parses it back through toString, so it
        // must stay a numeric value.
        holder.menuButton.setTag(Long.valueOf(cursor.getLong(0)));
    }

    /**
     * Inflate new View (ListView)
     * @param context - context for the activity.
     * @param cursor -- cursor from the database
     * @param parent -- the parent view group.
     * @return - Returns the new list item view.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the CursorAdapter adds the row to the parent itself.
        var view = inflater.inflate(R.layout.invoice_item, parent, false);
        // Creates a ViewHolder and stores references to the child views
        // we want to bind data to.
        var view_holder = new ViewHolder();
        // This check is always true on a fresh holder, so the lookups always run once per inflated
        // row.
        if (view_holder.typeView == null){
            view_holder.typeView = view.findViewById(R.id.typeView);
            view_holder.amountView = view.findViewById(R.id.amountView);
            view_holder.nameView = view.findViewById(R.id.nameView);
            view_holder.dateView = view.findViewById(R.id.dateView);
            view_holder.statusView = view.findViewById(R.id.statusView);
            view_holder.menuButton = view.findViewById(R.id.menuButton);
        }
        // bindView casts this tag back to ViewHolder, so every view from newView must carry one.
        view.setTag(view_holder);
        return view;
    }

    /**
     * Returns false, so the popup menu does not count the click as consumed.
     */
    public static boolean postMenuEvent(long cursor_id, MenuItem item) {
        var event = new MenuSelectedEvent(cursor_id, item.getItemId());
        EventBus.getDefault().post(event);
        return false;
    }

    public class OverflowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The id comes from the tag set in bindView at the time of the click, not at the time
            // the listener was created.
            var id = Long.valueOf(view.getTag().toString());
            var popupMenu = new InvoicePopupMenu(context, view, id);
            popupMenu.setOnMenuItemClickListener(menuItem -> postMenuEvent(id, menuItem));
            popupMenu.show();
        }
    }

    /**
     * Caches the row's child views so bindView does not repeat findViewById on each bind.
     */
    public static class ViewHolder {
        ViewHolder() {
        }
        public TextView typeView;
        public TextView nameView;
        public TextView amountView;
        public TextView dateView;
        public TextView statusView;
        public ImageButton menuButton;
    }
}
