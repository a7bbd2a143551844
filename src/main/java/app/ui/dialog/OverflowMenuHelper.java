/*
 * Builds a popup menu of nine fixed entries anchored to a view and sends each click to an
 * activity, a dialog or a warning. The constructor keeps the context both as a Context and cast to
 * AppCompatActivity; that activity's framework fragment manager hosts the hardware and about
 * dialogs, while its support manager hosts the changelog. Item visibility depends on the
 * constructor flag and on two Constants switches, and the Bluetooth entry also checks a stored
 * preference at click time.
 */
package app.ui.dialog;

import com.zenmelor.sprintmobile.R;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.BatchEmailXML;
import com.zenmelor.sprintmobile.ServiceRequestActivity;
import com.zenmelor.sprintmobile.backup_restore.BackupAndRestore;
import com.zenmelor.sprintmobile.bluetooth.FGAListActivity;
import com.zenmelor.sprintmobile.import_export.CustomersSites;
import com.zenmelor.sprintmobile.user_settings.UserSettingsActivity;

import changelog.ChangelogDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import app.contact.PopupIconForcer;
import app.resources.AboutDialog;
import resources.Constants;
import app.resources.HardwareInfoDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Builds the overflow popup menu and routes each item to its screen or dialog; the context must
 * also be an AppCompatActivity.
 */
public final class OverflowMenuHelper {
    /**
     * Used to build the menu, resolve strings, read preferences and start activities.
     */
    public final Context context;
    /**
     * Controls only whether the Bluetooth entry is visible; a hidden entry cannot be clicked.
     */
    public final boolean showBluetooth;
    /**
     * Same object as context, cast so both the framework and the support fragment managers are
     * reachable.
     */
    public final AppCompatActivity activity;

    public final void showMenu(View view) {
        if (view == null) {
            // A null anchor fails this check and throws before any menu is built.
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else {
            Context menuContext = this.context;
            PopupMenu popupMenu = new PopupMenu(menuContext, view);
            // Each item id equals its insertion position because all items share order 0, so the
            // getItem indices below and the switch cases both rely on this sequence; inserting an
            // item in the middle would shift them.
            popupMenu.getMenu().add(0, 0, 0, R.string.menu_settings).setIcon(R.drawable.ic_menu_settings);
            popupMenu.getMenu().add(0, 1, 0, this.context.getString(R.string.setup_bluetooth)).setIcon(R.drawable.ic_menu_bluetooth);
            popupMenu.getMenu().add(0, 2, 0, R.string.menu_backup_restore).setIcon(R.drawable.ic_menu_backup);
            popupMenu.getMenu().add(0, 3, 0, R.string.menu_service_request_form).setIcon(R.drawable.ic_menu_service_request);
            popupMenu.getMenu().add(0, 4, 0, R.string.menu_export_import).setIcon(R.drawable.ic_menu_import_export);
            popupMenu.getMenu().add(0, 5, 0, R.string.batchEmailXml).setIcon(R.drawable.ic_menu_batch_email);
            popupMenu.getMenu().add(0, 6, 0, R.string.menu_hardware).setIcon(R.drawable.ic_menu_hardware);
            popupMenu.getMenu().add(0, 7, 0, R.string.menu_change_log).setIcon(R.drawable.ic_menu_changelog);
            popupMenu.getMenu().add(0, 8, 0, R.string.menu_about).setIcon(R.drawable.ic_menu_about);
            MenuItem bluetoothItem = popupMenu.getMenu().getItem(1);
            Intrinsics.checkExpressionValueIsNotNull(bluetoothItem, "popupMenu.menu.getItem(1)");
            // Hiding only changes visibility; the item keeps index 1 and id 1.
            bluetoothItem.setVisible(this.showBluetooth);
            MenuItem customersSitesItem = popupMenu.getMenu().getItem(4);
            Intrinsics.checkExpressionValueIsNotNull(customersSitesItem, "popupMenu.menu.getItem(4)");
            // Index 4 is the export/import entry, which opens CustomersSites when clicked.
            customersSitesItem.setVisible(Constants.showCustomersSites);
            MenuItem batchEmailItem = popupMenu.getMenu().getItem(5);
            Intrinsics.checkExpressionValueIsNotNull(batchEmailItem, "popupMenu.menu.getItem(5)");
            batchEmailItem.setVisible(Constants.showBatchEmail);
            // Created only for its effect on popupMenu; the instance is not kept.
            new PopupIconForcer(popupMenu);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    Intent intent;
                    String str;
                    Context context;
                    DialogFragment dialogFragment;
                    OverflowMenuHelper helper;
                    Intrinsics.checkExpressionValueIsNotNull(menuItem, "item");
                    // Cases that open an activity set context and intent and break to the shared
                    // startActivity call; the Bluetooth and dialog cases return early.
                    switch (menuItem.getItemId()) {
                        case 0:
                            context = OverflowMenuHelper.this.context;
                            intent = new Intent(OverflowMenuHelper.this.context, UserSettingsActivity.class);
                            break;
                        case 1:
                            OverflowMenuHelper menuHelper = OverflowMenuHelper.this;
                            // Mode 0 is MODE_PRIVATE; the same file name has to be used wherever
                            // the BT setting is written for this check to see it.
                            SharedPreferences sharedPreferences = menuHelper.context.getSharedPreferences("Sprint_Mobile_Settings", 0);
                            // An unset BT value defaults to "BTClassic", so only an explicit "BLE"
                            // blocks the pairing screen.
                            if (Intrinsics.areEqual(sharedPreferences.getString("BT", "BTClassic"), "BLE")) {
                                //Bluetooth classic can't be set up while BLE is selected
                                new SmMessageDialog.Builder(menuHelper.context).icon(R.drawable.ic_warning_black_24dp).title("Attention").content("To set up Bluetooth classic please turn off Bluetooth Low Energy in Advanced Settings").positiveButton(menuHelper.context.getString(R.string.ok), DismissDialogListener.INSTANCE).show();
                                return false;
                            } else {
                                //otherwise, continue to pair normally
                                menuHelper.context.startActivity(new Intent(menuHelper.context, FGAListActivity.class));
                                return false;
                            }
                        case 2:
                            context = OverflowMenuHelper.this.context;
                            intent = new Intent(OverflowMenuHelper.this.context, BackupAndRestore.class);
                            break;
                        case 3:
                            //go to service requests
                            context = OverflowMenuHelper.this.context;
                            intent = new Intent(OverflowMenuHelper.this.context, ServiceRequestActivity.class);
                            break;
                        case 4:
                            context = OverflowMenuHelper.this.context;
                            intent = new Intent(OverflowMenuHelper.this.context, CustomersSites.class);
                            break;
                        case 5:
                            context = OverflowMenuHelper.this.context;
                            intent = new Intent(OverflowMenuHelper.this.context, BatchEmailXML.class);
                            break;
                        case 6:
                            dialogFragment = new HardwareInfoDialog();
                            helper = OverflowMenuHelper.this;
                            str = "";
                            // HardwareInfoDialog is held as a framework DialogFragment, so it
                            // needs the activity's framework fragment manager; the tag is empty.
                            dialogFragment.show(helper.activity.getFragmentManager(), str);
                            return false;
                        case 7:
                            // ChangelogDialog goes through the support manager; showing it with a
                            // fresh transaction lets the dialog add and commit itself.
                            FragmentManager fm = OverflowMenuHelper.this.activity.getSupportFragmentManager();
                            Intrinsics.checkExpressionValueIsNotNull(fm, "activity.supportFragmentManager");
                            FragmentTransaction ft = fm.beginTransaction();
                            Intrinsics.checkExpressionValueIsNotNull(ft, "fm.beginTransaction()");
                            new ChangelogDialog().show(ft, "");
                            return false;
                        case 8:
                            dialogFragment = new AboutDialog();
                            helper = OverflowMenuHelper.this;
                            str = "";
                            dialogFragment.show(helper.activity.getFragmentManager(), str);
                            return false;
                        // Ids outside 0 to 8 are never added to this menu and do nothing.
                        default:
                            return false;
                    }
                    // Reached only from cases 0, 2, 3, 4 and 5, each of which assigns both context
                    // and intent.
                    context.startActivity(intent);
                    // Every branch reports the click as not consumed by returning false.
                    return false;
                }
            });
            popupMenu.show();
        }
    }

    public OverflowMenuHelper(Context context, boolean showBluetooth) {
        this.context = context;
        this.showBluetooth = showBluetooth;
        // Throws ClassCastException at construction if the context is not an AppCompatActivity.
        activity = (AppCompatActivity)context;
    }
}
