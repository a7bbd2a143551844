/*
 * Positive-button handler for the note delete dialog. It starts the activity's DeleteNoteTask for
 * the captured note id and then dismisses the dialog.
 */
package notes.ui;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.notes.NotesActivity;

public final class DeleteNoteListener implements SmMessageDialog.onPositiveListener {
    public final NotesActivity activity;
    public final long noteId;

    public DeleteNoteListener(NotesActivity activity, long noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public final void onPositive(Dialog dialog) {
        // Execute background task to delete note
        activity.new DeleteNoteTask().execute(noteId);
        // The dialog is closed only after the task has been started.
        dialog.dismiss();
    }
}
