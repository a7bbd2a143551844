package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.backup_restore.BackupRestore;

import java.io.File;

/**
 * Asks whether to restore the backup file (a full path), which replaces the data on the device,
 * then restores it.
 */
public class RestoreDialog extends DialogFragment {

    /** The framework recreates the dialog (a rotation) with this constructor and its arguments. */
    public RestoreDialog() {
    }

    public RestoreDialog(Activity activity, String fileName) {
        Bundle arguments = new Bundle();
        arguments.putString("fileName", fileName);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        String fileName = getArguments().getString("fileName");
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.title_restore)
                .setMessage(activity.getString(R.string.restore_confirm_message, new File(fileName).getName()))
                .setPositiveButton(R.string.text_ok, (dialog, which) -> new BackupRestore().restoreBackup(activity, fileName))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
