/*
 * Handles the positive button of the delete confirmation for one note, passing the note's id to
 * the adapter's DeleteNoteTask.
 */
package app.notes;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

/**
 * Confirms the delete of a note from its row menu: the row's adapter deletes it in the background
 * and then tells the list to reload.
 */
public final class DeleteNoteListener implements SmMessageDialog.onPositiveListener {
    public final NoteCursorAdapter adapter;
    public final long noteId;

    public DeleteNoteListener(NoteCursorAdapter adapter, long noteId) {
        this.adapter = adapter;
        this.noteId = noteId;
    }

    @Override
    public void onPositive(Dialog dialog) {
        // DeleteNoteTask is an inner class of the adapter, so it is created on this adapter
        // instance; the dialog closes straight away without waiting for the delete to finish.
        adapter.new DeleteNoteTask().execute(noteId);
        dialog.dismiss();
    }
}
