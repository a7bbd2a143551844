/*
 * Shows a customer address cursor as list rows, each with a pop-up action menu. The constructor
 * looks up the column indices once. getView moves the cursor through the superclass, reuses or
 * inflates a row, and fills it. It picks the address and postcode columns from the row's address
 * type. searchQuery, addressType and most column indices are static, so every instance shares
 * them. getView overwrites addressType for each row just before the column helpers read it. Menu
 * choices leave as CodeMessage events on the default EventBus, carrying the row id from column 0.
 */
package address;

import util.StringUtils;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CursorAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;

import app.contacts.CodeMessage;

import app.contact.PopupIconForcer;
import app.contact.SearchHighlighter;

import app.resources.AppSettings;

import org.greenrobot.eventbus.EventBus;

public class AddressCursorAdapter extends CursorAdapter implements View.OnClickListener {

    public static String searchQuery = "";
    /**
     * Set from the current row in getView; "Work" and "Home" select those column groups, and any
     * other value, including null, selects the other-address columns.
     */
    public static String addressType = "";

    public final Context context;
    public final Cursor cursor;

    /**
     * Resolved by name in the constructor; getColumnIndex yields -1 for a column the cursor lacks.
     */
    public final int addressTypeColumn;
    public final int customerNameColumn;
    public final int businessNameColumn;
    /**
     * Static, so each new adapter overwrites the value left by any earlier one; the static column
     * helpers read it.
     */
    public static int workAddress1Column;
    public static int workAddress2Column;
    public static int homeAddress1Column;
    public static int homeAddress2Column;
    public static int otherAddress1Column;
    public static int otherAddress2Column;
    public static int workPostcodeColumn;
    public static int homePostcodeColumn;
    public static int otherPostcodeColumn;

    public static int workPhoneColumn;
    public static int homePhoneColumn;
    public static int mobilePhoneColumn;
    public static int notesQuantityColumn;

    /**
     * Position of the row built last, starting at -1, which decides the next row's slide
     * animation.
     */
    public int lastPosition = -1;

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups; it is stored as
     * the row view's tag.
     */
    public static final class ViewHolder {

        public TextView nameView;
        public TextView businessView;
        public TextView addressLine1View;
        public TextView addressLine2View;
        public TextView postcodeView;
        public TextView workPhoneView;
        public TextView homePhoneView;
        public TextView mobilePhoneView;
        public TextView notesView;
        public LinearLayout rowLayout;
        public LinearLayout notesLayout;
        public ImageButton menuButton;

    }

    /**
     * Posts the chosen menu item id (0 to 7 as added in onClick) together with the row id string,
     * then returns false.
     */
    public static class ContextMenuListener implements PopupMenu.OnMenuItemClickListener {
        public final String address;
        public ContextMenuListener(String address) {
            this.address = address;

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            EventBus.getDefault().post(new CodeMessage(menuItem.getItemId(), this.address));
            return false;
        }
    }

    @Override
    public void onClick(View view) {

        // Only the row menu buttons are handled; getView sets this adapter as their listener and
        // tags each one with its row id.
        if (view.getId() == R.id.contact_menu_button) {

            final String address = view.getTag().toString();
            final PopupMenu popup = new PopupMenu(context, view);
            final Menu menu = popup.getMenu();

            // Subscribers receive these item ids in CodeMessage, so renumbering them changes which
            // action a choice triggers.
            menu.add(0, 0, 0, R.string.label_site_information).setIcon(R.drawable.ic_action_device_info);
            menu.add(0, 1, 0, R.string.send_customer_an_email).setIcon(R.drawable.ic_action_send_now);
            menu.add(0, 2, 0, R.string.view_customer_on_google_maps).setIcon(R.drawable.ic_action_map);
            menu.add(0, 3, 0, R.string.take_site_notes).setIcon(R.drawable.ic_action_compose);
            menu.add(0, 4, 0, R.string.edit_job_scriptor).setIcon(R.drawable.ic_action_edit);
            menu.add(0, 5, 0, R.string.customer_UPRN_search).setIcon(R.drawable.ic_action_search);
            menu.add(0, 6, 0, R.string.view_plumber_on_google_maps).setIcon(R.drawable.ic_action_directions);
            menu.add(0, 7, 0, "Copy to clipboard").setIcon(R.drawable.ic_action_clipboard);

            new PopupIconForcer(popup);
            popup.setOnMenuItemClickListener(new ContextMenuListener(address));

            popup.show();

        }

    }

    /**
     * The cursor must already expose the named columns; the indices found here are used for every
     * later row.
     */
    public AddressCursorAdapter(final Context context, final Cursor c, final int flags) {

        super(context, c, flags);
        this.cursor = c;
        this.context = context;
        this.addressTypeColumn = c.getColumnIndex("addressType");
        this.customerNameColumn = c.getColumnIndex("customerName");

        businessNameColumn = c.getColumnIndex("businessName");
        workAddress1Column = c.getColumnIndex("workAddress1");
        workAddress2Column = c.getColumnIndex("workAddress2");
        homeAddress1Column = c.getColumnIndex("homeAddress1");
        homeAddress2Column = c.getColumnIndex("homeAddress2");
        otherAddress1Column = c.getColumnIndex("otherAddress1");
        otherAddress2Column = c.getColumnIndex("otherAddress2");
        workPostcodeColumn = c.getColumnIndex("workPostcode");
        homePostcodeColumn= c.getColumnIndex("homePostcode");
        otherPostcodeColumn = c.getColumnIndex("otherPostcode");

        workPhoneColumn = c.getColumnIndex("workPhone");
        homePhoneColumn = c.getColumnIndex("homePhone");
        mobilePhoneColumn = c.getColumnIndex("mobilePhone");
        notesQuantityColumn = c.getColumnIndex("notesQuantity");
    }

    /**
     * For example, "Home" gives homeAddress1Column, while "" or null falls through to
     * otherAddress1Column.
     */
    public static int getAddress1Column() {
        switch (addressType == null ? "" : addressType) {
            case "Work":
                return workAddress1Column;
            case "Home":
                return homeAddress1Column;
            default:
                return otherAddress1Column;
        }
    }

    /**
     * Same selection for the postcode column; it is only correct after getView has set addressType
     * for the current row.
     */
    public static int getPostcodeColumn() {
        switch (addressType == null ? "" : addressType) {
            case "Work":
                return workPostcodeColumn;
            case "Home":
                return homePostcodeColumn;
            default:
                return otherPostcodeColumn;
        }
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) { }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        return null;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        // Called for its effect of moving the cursor to position, and it throws if the cursor
        // cannot move there; since newView and bindView do nothing, its returned view is not used.
        super.getView(position, convertView, parent);

        View itemView;
        ViewHolder viewHolder;

        // With no view to recycle, a row is inflated and its views cached; otherwise the holder is
        // read back from the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            itemView = LayoutInflater.from(this.context).inflate(R.layout.contact_list_row, parent, false);

            viewHolder.nameView = itemView.findViewById(R.id.contactNameView);
            viewHolder.businessView = itemView.findViewById(R.id.businessNameView);
            viewHolder.addressLine1View = itemView.findViewById(R.id.address_line_1);
            viewHolder.addressLine2View = itemView.findViewById(R.id.address_line_2);
            viewHolder.postcodeView = itemView.findViewById(R.id.postcodeEntry);
            viewHolder.homePhoneView = itemView.findViewById(R.id.home_phone);
            viewHolder.workPhoneView = itemView.findViewById(R.id.work_phone);
            viewHolder.mobilePhoneView = itemView.findViewById(R.id.mobile_phone);
            viewHolder.notesView = itemView.findViewById(R.id.contact_note_quantity);
            viewHolder.rowLayout = itemView.findViewById(R.id.contact_list_row);
            viewHolder.notesLayout = itemView.findViewById(R.id.contact_list_notes_wrapper);
            viewHolder.menuButton = itemView.findViewById(R.id.contact_menu_button);

            itemView.setTag(viewHolder);

        } else {

            itemView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // Column 0 is the row id; it tags the menu button and is compared with
        // AppSettings.currentCustomerId to mark the selected customer's row.
        viewHolder.menuButton.setTag(String.valueOf(cursor.getLong(0)));
        // Must come before the address and postcode helpers, which read this static field.
        addressType = cursor.getString(addressTypeColumn);

        if (cursor.getLong(0) == AppSettings.currentCustomerId) {
            viewHolder.rowLayout.setBackgroundResource(R.drawable.rockerselected_list);
        } else {
            viewHolder.rowLayout.setBackgroundResource(R.drawable.rocker_list);
        }

        if (StringUtils.isEmpty(searchQuery)) {
            viewHolder.nameView.setText(cursor.getString(customerNameColumn));
            viewHolder.businessView.setText(cursor.getString(businessNameColumn));
            viewHolder.addressLine1View.setText(cursor.getString(getAddress1Column()));
            viewHolder.addressLine2View.setText(cursor.getString(getAddress2Column()));
            viewHolder.postcodeView.setText(cursor.getString(getPostcodeColumn()));
        } else {
            viewHolder.nameView.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(customerNameColumn)));
            viewHolder.businessView.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(businessNameColumn)));
            viewHolder.addressLine1View.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(getAddress1Column())));
            viewHolder.addressLine2View.setText(cursor.getString(getAddress2Column()));
            viewHolder.postcodeView.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(getPostcodeColumn())));
        }
        viewHolder.workPhoneView.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(workPhoneColumn)));
        viewHolder.homePhoneView.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(homePhoneColumn)));
        viewHolder.mobilePhoneView.setText(SearchHighlighter.highlightMatch(searchQuery, cursor.getString(mobilePhoneColumn)));

        // The notes wrapper shows only when the business name is non-empty, apart from the note
        // count that follows.
        if (StringUtils.isEmpty(cursor.getString(businessNameColumn))) {
            viewHolder.notesLayout.setVisibility(View.GONE);
        } else {
            viewHolder.notesLayout.setVisibility(View.VISIBLE);
        }

        // Example: a count of 0 hides the label, 1 shows "1 Note", and 3 shows "3 Notes".
        if (cursor.getInt(notesQuantityColumn) == 0) {
            viewHolder.notesView.setVisibility(View.GONE);
        } else {

            viewHolder.notesView.setVisibility(View.VISIBLE);
            final String notesNumber;

            if (cursor.getInt(notesQuantityColumn) > 1) {
                notesNumber = " Notes";
            } else {
                notesNumber = " Note";
            }

            viewHolder.notesView.setText(
                    String.format("%d", cursor.getInt(notesQuantityColumn)) + notesNumber
            );

        }

        // Set on every bind, so a recycled row's button also reports to this adapter.
        viewHolder.menuButton .setOnClickListener(this);

        // A row at a later position than the last one built, including row 0 against the starting
        // -1, gets list_exit_from_right; any other row gets list_entry_from_left.
        Animation animation1 = AnimationUtils.loadAnimation(this.context,
                (position > lastPosition) ? R.anim.list_exit_from_right : R.anim.list_entry_from_left);
        itemView.startAnimation(animation1);
        lastPosition = position;

        return itemView;

    }

    private static int getAddress2Column() {
        switch (addressType == null ? "" : addressType) {
            case "Work":
                return workAddress2Column;
            case "Home":
                return homeAddress2Column;
            default:
                return otherAddress2Column;
        }
    }

}
