/*
 * Positive-button handler for SmMessageDialog that only dismisses the dialog, shared through one
 * stateless instance.
 */
package app.model;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class DismissCancelListener implements SmMessageDialog.onPositiveListener {

    public static final DismissCancelListener instance = new DismissCancelListener();

    @Override
    public final void onPositive(Dialog dialog) {
        dialog.dismiss();
    }

}
