package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.backup_restore.BackupRestore;

import java.io.File;

import app.resources.AppSettings;

/**
 * Asks whether to back up into the backup folder under the given file name, then makes the backup.
 */
public class BackupDialog extends DialogFragment {

    /** The framework recreates the dialog (a rotation) with this constructor and its arguments. */
    public BackupDialog() {
    }

    public BackupDialog(Activity activity, String fileName) {
        Bundle arguments = new Bundle();
        arguments.putString("fileName", fileName);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        String fileName = getArguments().getString("fileName");
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.title_backup)
                .setMessage(activity.getString(R.string.backup_confirm_message, fileName))
                .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                    BackupRestore backupRestore = new BackupRestore();
                    backupRestore.context = activity;
                    BackupRestore.backupFileName = fileName;
                    backupRestore.new BackupTask().execute(new File[]{new File(AppSettings.backupDirectory, fileName)});
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
