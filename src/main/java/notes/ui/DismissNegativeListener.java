/*
 * Shared, stateless negative-button handler that only dismisses the dialog it is given; use
 * INSTANCE.
 */
package notes.ui;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class DismissNegativeListener implements SmMessageDialog.onNegativeListener {
    public static final DismissNegativeListener INSTANCE = new DismissNegativeListener();

    @Override
    public final void onNegative(Dialog dialog) {
        dialog.dismiss();
    }
}
