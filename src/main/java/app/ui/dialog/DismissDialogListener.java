/*
 * Positive-button handler that only dismisses the dialog it is given; INSTANCE is one shared
 * object with no state.
 */
package app.ui.dialog;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class DismissDialogListener implements SmMessageDialog.onPositiveListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onPositive(Dialog dialogInterface) {
        dialogInterface.dismiss();
    }
}
