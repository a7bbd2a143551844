/*
 * Binds document rows from a database cursor into list rows through a ViewHolder, showing type,
 * date, amount or subtitle, status and address. It keeps one ListItemState per row in a static
 * list that every adapter instance shares. getView moves the cursor through the superclass, fills
 * the row, derives a one-letter status from the report type and stores it in that row's state.
 * Checkbox clicks update the state and post the checked count on the EventBus. The action button
 * opens a popup menu, and the chosen item is posted together with the row's tag.
 */
package app.document.list;

import app.documents.IntStringPair;

import util.StringUtils;

import app.contact.PopupIconForcer;

import app.resources.AppSettings;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DocumentListAdapter extends CursorAdapter {

    /**
     * Position of the last row built; starting at -1 makes the first row slide in.
     */
    public int lastPosition = -1;
    public final Context context;
    /**
     * Static, so it outlives the adapter and is shared across instances; index i holds the state
     * of adapter position i, which getView and CheckClickListener both rely on.
     */
    public static final List<ListItemState> rowStates = new ArrayList<>(50);
    public final Cursor cursor;
    /**
     * Column indexes are looked up once by name; getColumnIndex gives -1 for a column the query
     * did not return.
     */
    public final int typeColumn;
    public final int appColumn;
    public final int snColumn;
    public final int dateColumn;
    public final int signedColumn;
    public final int address1Column;
    public final int reportTypeColumn;
    public final int passedColumn;

    public DocumentListAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);

        this.cursor = cursor;
        this.context = context;
        typeColumn = this.cursor.getColumnIndex("type");
        appColumn = this.cursor.getColumnIndex("app");
        snColumn = this.cursor.getColumnIndex("sn");
        dateColumn = this.cursor.getColumnIndex("dt");
        signedColumn = this.cursor.getColumnIndex("signed");
        address1Column = this.cursor.getColumnIndex("address1");
        reportTypeColumn = this.cursor.getColumnIndex("reportType");
        passedColumn = this.cursor.getColumnIndex("passed");

        // Rebuilt only when the cursor has rows, so an empty cursor leaves the previous states in
        // place. getItemId(i) moves the cursor to row i and returns its _id, so each state starts
        // unchecked, with status 'L' and that row's id.
        if (this.getCount() >= 1) {

            rowStates.clear();

            for (int i = 0; i < this.getCount(); i++) {

                rowStates.add(i, new ListItemState(false, 'L', this.getItemId(i)));

            }
        }

    }

    /**
     * getView builds and fills rows itself; its superclass call still reaches newView and
     * bindView, so these return null and do nothing.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

    }

    @SuppressLint({"InflateParams", "ResourceType"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Called for its side effect of moving the cursor to position; the view it returns is
        // discarded, and every column read below depends on that move.
        super.getView(position, convertView, parent);

        final ViewHolder holder;

        // A recycled row already carries its ViewHolder as a tag, so child lookups happen once per
        // inflated row.
        if (convertView == null) {

            holder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);

            convertView = inflater.inflate(R.layout.document_list_row_layout, parent, false);

            holder.icon = (ImageView) convertView.findViewById(R.id.documentListRowIcon);

            holder.typeLabel = (TextView) convertView.findViewById(R.id.typeLabel);
            holder.dateLabel = (TextView) convertView.findViewById(R.id.dateLabel);
            holder.amountLabel = (TextView) convertView.findViewById(R.id.amountLabel);
            holder.statusLabel = (TextView) convertView.findViewById(R.id.statusLabel);
            holder.addressLabel = (TextView) convertView.findViewById(R.id.addressLabel);
            holder.actionButton = (ImageView) convertView.findViewById(R.id.actionButton);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cbox);

            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String statusText, subTitle;

        // Type 0 shows the app column as plain text; any other type treats it as a number, e.g.
        // "12.345" becomes "Total: " plus the currency symbol plus "12.35" after half-up rounding.
        // A null or non-numeric value makes parseDouble throw.
        if (cursor.getInt(typeColumn) == 0) {
            subTitle = cursor.getString(appColumn);
            holder.statusLabel.setText(cursor.getString(snColumn));
        }
        else {
            subTitle = "Total: " + AppSettings.currencySymbol + BigDecimal.valueOf(Double.parseDouble(cursor.getString(appColumn))).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            holder.statusLabel.setText(String.format("Status:%s", cursor.getString(snColumn)));
        }
        holder.addressLabel.setText(cursor.getString(address1Column));
        holder.dateLabel.setText(cursor.getString(dateColumn));
        // The address line is also hidden whenever ViewLogsActivity.siteMode is set, even if an
        // address exists.
        if (StringUtils.isEmpty(cursor.getString(address1Column)) || ViewLogsActivity.siteMode)
            holder.addressLabel.setVisibility(View.GONE);
        else
            holder.addressLabel.setVisibility(View.VISIBLE);

        // Only the type 0 branch can give an empty subtitle, which then removes the amount line.
        if (StringUtils.isEmpty(subTitle))
            holder.amountLabel.setVisibility(View.GONE);
        else {
            holder.amountLabel.setVisibility(View.VISIBLE);
            holder.amountLabel.setText(subTitle);
        }
        // Rows whose report type matches none of the four names keep 'L'; the match is exact and
        // case-sensitive.
        char status = 'L';
        int signed = cursor.getInt(signedColumn);
        holder.typeLabel.setText(cursor.getString(reportTypeColumn));
        switch (holder.typeLabel.getText().toString()) {

            case "Invoice":
                status = 'I';
                break;

            case "Credit Note":
                status = 'C';
                break;

            case "Receipt":
                status = 'R';
                break;

            case "Quotation":
                status = 'Q';
                break;

        }
        // The tag joins the status letter with the row id from column 0, e.g. "I42";
        // showActionMenu reads its first char and the menu listener posts the whole string.
        holder.actionButton.setTag(status + String.valueOf(cursor.getLong(0)));

        // Stored as a boxed char; CheckClickListener reads it back with toString().charAt(0).
        holder.checkBox.setTag(status);

        // Keeps the row state's status in step with the letter derived here.
        rowStates.get(position).status = status;

        // Passed 0 colours the type red, 1 dark green, and any other value dark blue.
        int v = cursor.getInt(passedColumn);
        switch (v) {
            case 0:
                holder.typeLabel.setTextColor(Color.RED);
                break;
            case 1:
                holder.typeLabel.setTextColor(Color.rgb(0, 100, 0));
                break;
            default:
                holder.typeLabel.setTextColor(Color.rgb(0, 0, 100));
        }

        if (signed == 0)
            holder.icon.setVisibility(View.INVISIBLE);
        else
            holder.icon.setVisibility(View.VISIBLE);
        // hide the checkbox if there are no logs
        if (holder.typeLabel.getText().toString().startsWith("No Logs found for this")) {
            holder.checkBox.setVisibility(View.GONE);
            // Overrides the signed-based icon visibility set just above.
            holder.icon.setVisibility(View.INVISIBLE);
        } else
            holder.checkBox.setVisibility(View.VISIBLE);

        holder.actionButton.setOnClickListener(v1 -> {

            int id = v1.getId();

            if (id == R.id.actionButton) {
                showActionMenu(v1, v1.getTag().toString());
            }
        });
        // Listeners are set on every bind because a recycled row may have belonged to another
        // position; setChecked afterwards restores the stored state without firing the click
        // listener.
        holder.checkBox.setOnClickListener(new DocumentListAdapter.CheckClickListener(holder, position));
        holder.checkBox.setChecked(rowStates.get(position).checked);

        // Rows further down than the last one built slide in from the right; rows at or above it
        // use the slide-out animation.
        Animation anim = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.slide_in_right : R.anim.slide_out_right);
        convertView.startAnimation(anim);
        lastPosition = position;

        return convertView;
    }

    /**
     * Bound to one holder and position; each click copies the checkbox state into rowStates and
     * posts the total checked count.
     */
    public static class CheckClickListener implements View.OnClickListener {

        public final ViewHolder holder;
        public final int position;

        public CheckClickListener(ViewHolder holder, int position) {

            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            int count = 0;

            if (holder.checkBox.isChecked())
                rowStates.get(position).checked = true;
            else
                rowStates.get(position).checked = false;

            // v is the checkbox itself, so findViewById returns v and the status letter comes from
            // the tag set in getView.
            rowStates.get(position).status = v.findViewById(R.id.cbox).getTag().toString().charAt(0);

            // Counts over the whole static list, so states of every row are included, not just
            // visible ones.
            for (ListItemState rs : rowStates) {
                if (rs.checked)
                    count++;
            }
            // Event code 10 carries the count as text, e.g. two checked rows post (10, "2").
            EventBus.getDefault().post(new IntStringPair(10, String.valueOf(count)));

        }
    }

    /**
     * Caches a row's child views so getView skips findViewById on recycled rows.
     */
    public static final class ViewHolder {
        public ImageView icon;
        public TextView typeLabel;
        public TextView dateLabel;
        public TextView amountLabel;
        public TextView statusLabel;
        public TextView addressLabel;
        public ImageView actionButton;
        public CheckBox checkBox;
    }

    /**
     * Posts the chosen item id together with the row tag, e.g. Delete on row "L17" posts (5,
     * "L17"); returning false leaves the click unconsumed.
     */
    public static class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public final String tag;

        public MenuItemClickListener(String tag) {
            this.tag = tag;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            IntStringPair pair = new IntStringPair(item.getItemId(), tag);
            EventBus.getDefault().post(pair);

            return false;
        }
    }

    /**
     * Item ids 0 to 5 double as their index in the menu, since they are added in order with the
     * same order value. Sign and Delete are shown only for tags starting with 'L', the rows whose
     * report type matched none of the four names.
     */
    public final void showActionMenu(View v, String tag) {

        PopupMenu menu = new PopupMenu(context, v);

        menu.getMenu().add(0, 0, 0, "View Pdf").setIcon(R.drawable.ic_pdf_white_24dp);
        menu.getMenu().add(0, 1, 0, "Sign").setIcon(R.drawable.ic_assignment_white_24dp);
        menu.getMenu().add(0, 2, 0, "Email").setIcon(R.drawable.ic_email_white_24dp);
        menu.getMenu().add(0, 3, 0, "Print").setIcon(R.drawable.ic_print_white_24dp);
        menu.getMenu().add(0, 4, 0, "Share").setIcon(R.drawable.ic_share_white_24dp);
        menu.getMenu().add(0, 5, 0, "Delete").setIcon(R.drawable.ic_delete_white_24dp);

        menu.getMenu().getItem(2).setVisible(true);
        menu.getMenu().getItem(1).setVisible(tag.charAt(0) == 'L');
        menu.getMenu().getItem(5).setVisible(tag.charAt(0) == 'L');

        // this menu uses icons so we force icons
        new PopupIconForcer(menu);

        menu.setOnMenuItemClickListener(new MenuItemClickListener(tag));

        menu.show();
    }
}
