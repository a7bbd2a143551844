/*
 * Builds the changelog as a plain alert with a title, the changelog text and one button; the
 * button has no listener, so pressing it just dismisses the dialog.
 */
package changelog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zenmelor.sprintmobile.R;

/**
 * What is new in this version of the app.
 */
public class ChangelogDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.menu_change_log)
                .setMessage(R.string.changelog_text)
                .setPositiveButton(R.string.acra_ok, null)
                .create();
    }
}
