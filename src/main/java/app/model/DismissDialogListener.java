/*
 * Shared, stateless positive-button handler for SmMessageDialog whose sole action is to dismiss
 * the dialog it receives.
 */
package app.model;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class DismissDialogListener implements SmMessageDialog.onPositiveListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onPositive(Dialog dialog) {
        dialog.dismiss();
    }
}
