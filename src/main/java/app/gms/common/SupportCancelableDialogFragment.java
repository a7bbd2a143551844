/*
 * An androidx DialogFragment that shows a dialog supplied through its public field and forwards
 * cancellation to an optional listener; the dialog field is read when the fragment creates its
 * dialog.
 */
package app.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class SupportCancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public SupportCancelableDialogFragment() {
        this.dialog = null;
        this.cancelListener = null;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Without a preset dialog the fragment stops acting as a dialog, so the null returned here
        // is never shown.
        if (this.dialog == null) {
            this.setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}
