package app.gms.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Wraps a dialog set before showing; cancel events go to cancelListener when one is set.
 */
public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(final DialogInterface dialog) {
        // A null listener means cancel has no extra effect beyond the default.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    public CancelableDialogFragment() {
        dialog = null;
        cancelListener = null;
    }

    /**
     * Returns the preset dialog; without one, the fragment is not shown as a dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            // With no dialog preset, the fragment is shown as a plain fragment instead of a
            // dialog, and this returns null.
            this.setShowsDialog(false);
        }
        return this.dialog;
    }

    /**
     * Show this dialog.
     *
     * @param manager The FragmentManager to include this fragment in.
     * @param tag The tag for the fragment.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
