/*
 * Positive-button handler that only dismisses its dialog; SpreadsheetObserver passes the shared
 * instance as the result dialog's OK button.
 */
package app.model;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class DismissOkListener implements SmMessageDialog.onPositiveListener {

    public static final DismissOkListener instance = new DismissOkListener();

    @Override
    public final void onPositive(Dialog dialog) {
        dialog.dismiss();
    }

}
