/*
 * Handles a choice from a note's menu dialog by item index, always for the one note captured at
 * construction. Index 0 shows the details, 1 views the photo, 2 crops it, 3 sends it to an
 * external editor, 4 opens the note for editing, and 5 asks before deleting. The photo items first
 * ask the activity's dbHelper for the stored file name and show an alert instead when there is
 * none. Deletion goes through a confirmation dialog whose positive button hands off to
 * DeleteNoteListener.
 */
package notes.ui;

import com.zenmelor.sprintmobile.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.PhotoView;
import com.zenmelor.sprintmobile.notes.NotesActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import share.DialogHelper;

public final class NotesMenuClickListener implements DialogInterface.OnClickListener {
    public final NotesActivity activity;
    public final long noteId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Indexes without a case do nothing, so the menu items must be listed in exactly this
        // order.
        switch (which) {
            case 0:
                activity.showNoteDetails(activity, noteId);
                break;
            case 1: {
                NotesActivity activity = this.activity;
                long id = noteId;
                String fileName = activity.dbHelper.getNotePhotoFileName(id);
                // TextUtils.isEmpty counts both null and a zero-length name as having no photo, so
                // the viewer is never started without a file name.
                if (TextUtils.isEmpty(fileName)) {
                    new SmMessageDialog.Builder(activity).icon(R.drawable.compass_icon).title("Alert")
                            .content("No photo found to view.")
                            .positiveButton(activity.getString(R.string.ok), DismissPositiveListenerFifth.INSTANCE)
                            .show();
                } else {
                    Intent intent = new Intent(activity, PhotoView.class);
                    // The path is baseDir and the file name joined with no separator added: for
                    // baseDir "/notes/" and name "a.jpg" the extra is "/notes/a.jpg", but for
                    // "/notes" it would be "/notesa.jpg".
                    StringBuilder builder = new StringBuilder();
                    builder.append(activity.baseDir);
                    builder.append(fileName);
                    intent.putExtra("FILENAME", builder.toString());
                    activity.startActivity(intent);
                }
                break;
            }
            case 2: {
                NotesActivity activity = this.activity;
                long id = noteId;
                String fileName = activity.dbHelper.getNotePhotoFileName(id);
                if (TextUtils.isEmpty(fileName)) {
                    new SmMessageDialog.Builder(activity).icon(R.drawable.ic_warning_black_24dp).title("Alert")
                            .content("No photo found to crop.")
                            .positiveButton(activity.getString(R.string.ok), DismissPositiveListenerThird.INSTANCE)
                            .show();
                } else {
                    // Here File(parent, child) places a separator between the parts, unlike the
                    // string joining in the view and edit cases.
                    File imageFile = new File(activity.baseDir, fileName);
                    Uri uri = Uri.fromFile(imageFile);
                    CropImage.ActivityBuilder request = CropImage.activity(uri);
                    // The crop screen shows guidelines, zooms automatically, accepts multi-touch
                    // and allows counter rotation.
                    request.setGuidelines(CropImageView.Guidelines.ON);
                    request.setAutoZoomEnabled(true);
                    request.setMultiTouchEnabled(true);
                    // -1 is the ARGB value 0xFFFFFFFF, opaque white, used for the crop screen's
                    // menu icons.
                    request.setActivityMenuIconColor(-1);
                    request.setAllowCounterRotation(true);
                    // The crop screen is started from the activity, so its result comes back to
                    // that activity.
                    request.start(activity);
                }
                break;
            }
            case 3: {
                NotesActivity activity = this.activity;
                Context context = activity;
                long id = noteId;
                String fileName = activity.dbHelper.getNotePhotoFileName(id);
                if (TextUtils.isEmpty(fileName)) {
                    new SmMessageDialog.Builder(activity).icon(R.drawable.ic_warning_black_24dp).title("Alert")
                            .content("No photo found to crop.")
                            .positiveButton(activity.getString(R.string.ok), DismissPositiveListenerFourth.INSTANCE)
                            .show();
                } else {
                    // The path is joined the same way as in the view case, with no separator added
                    // between baseDir and the file name.
                    StringBuilder builder = new StringBuilder();
                    builder.append(activity.baseDir);
                    builder.append(fileName);
                    String uriString = builder.toString();
                    Uri uri = Uri.fromFile(new File(uriString));
                    // Any installed app that handles this action receives the request; if none
                    // does, startActivity throws and the catch below offers the store instead.
                    Intent editIntent = new Intent("aviary.intent.action.EDIT");
                    editIntent.setDataAndType(uri, "image/*");
                    // Flags 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and
                    // FLAG_GRANT_WRITE_URI_PERMISSION, so the editor may read the photo and write
                    // its output.
                    editIntent.addFlags(1);
                    editIntent.addFlags(2);
                    editIntent.putExtra("app-id", activity.getPackageName());
                    // The output extra is the same Uri as the input, so the editor is told to
                    // write over the source file.
                    editIntent.putExtra("output", uri);

                    try {
                        activity.startActivity(editIntent);
                    } catch (RuntimeException e) {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity, R.style.JobWorksheetAlertDialogTheme);
                        builder2.setTitle("Photo editor");
                        // Yes passes the context, the dialog and the button id to
                        // DialogHelper.openMarket; No has a null listener, so it only closes the
                        // dialog.
                        DialogInterface.OnClickListener positiveListener = (dialogClick, id2) -> DialogHelper.openMarket(context, dialogClick, id2);
                        builder2.setMessage("Aviary Photo editor not found.\n\nDownload from Android Market?");
                        builder2.setPositiveButton("Yes", positiveListener);
                        builder2.setNegativeButton("No", null);
                        builder2.create().show();
                    }

                    // needsRefresh is set after the try in both paths, whether the editor started
                    // or the fallback dialog was shown.
                    activity.needsRefresh = true;
                }
                break;
            }
            case 4:
                activity.openEditNote(activity, noteId);
                break;
            case 5: {
                NotesActivity activity = this.activity;
                long id = noteId;
                // The note's title becomes the dialog content. Delete hands the activity and id to
                // a new DeleteNoteListener, and cancel uses the shared dismiss-only listener.
                String noteTitle = activity.dbHelper.getNoteTitle(id);

                // Show delete confirmation dialog
                new SmMessageDialog.Builder(activity).animation(8).icon(R.drawable.delete_icon_small).title("Delete Note")
                        .content(noteTitle)
                        .positiveButton("Delete", new DeleteNoteListener(activity, id))
                        .negativeButton(activity.getString(R.string.cancel), DismissNegativeListener.INSTANCE)
                        .color(ContextCompat.getColor(activity, R.color.red_400), ContextCompat.getColor(activity, R.color.green_400), ContextCompat.getColor(activity, R.color.red_400))
                        .show();
                break;
            }
        }
    }

    /**
     * Each listener is tied to one note, so the same id applies to every menu choice it handles.
     */
    public NotesMenuClickListener(NotesActivity activity, long noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }
}
