/*
 * Shared, stateless positive-button handler that only dismisses the dialog it is given; use
 * INSTANCE.
 */
package notes.ui;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class DismissPositiveListenerAlt implements SmMessageDialog.onPositiveListener {
    public static final DismissPositiveListenerAlt INSTANCE = new DismissPositiveListenerAlt();

    @Override
    public final void onPositive(Dialog dialog) {
        dialog.dismiss();
    }
}
