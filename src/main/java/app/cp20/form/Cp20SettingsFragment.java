/*
 * Shows a table of 22 setting spinners, each paired with a comment button, plus a category
 * spinner, and keeps their values in the shared CP20Activity.reportData. onCreateView binds every
 * control and makes this fragment the click and selection listener for all of them, so every event
 * arrives in onClick or onItemSelected, which switch on the view id to pick the numbered slot.
 * Once the first 23 selection callbacks have passed, a spinner change stores its position in the
 * matching settingValue field. A category change pushes its position into every spinner in the
 * table, and each spinner that moves then reports back the same way. A comment button opens a
 * dialog seeded from the matching settingComment field; Save trims and stores the text and redraws
 * the button icons, which onResume also redraws.
 */
package app.cp20.form;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.SpinnerCP20;
import com.zenmelor.sprintmobile.cp20.CP20Activity;
import com.google.android.material.textfield.TextInputLayout;

import util.StringUtils;

/**
 * One instance serves all 45 controls: 22 buttons, 22 setting spinners and the category spinner.
 * The values it edits are kept in CP20Activity.reportData, not in fields of this class, so the
 * view fields only point at widgets.
 */
public class Cp20SettingsFragment  extends Fragment implements ValidatableForm, AdapterView.OnItemSelectedListener{
    /**
     * Counts onItemSelected callbacks. It starts at 1 so that callbacks 1 to 23 are skipped and
     * the 24th is the first one handled. Any change to this starting value changes how many
     * callbacks are ignored.
     */
    public int selectionEvents = 1;
    public static boolean initialized = true;

    /**
     * Spinner N and comment button N form one slot. Spinner N's position goes to settingValueN,
     * and button N edits settingCommentN. These fields stay null until onCreateView runs, so
     * validateFields and refreshCommentIcons need the view to exist first.
     */
    public SpinnerCP20 settingSpinner1;
    public ImageButton commentButton1;
    public SpinnerCP20 settingSpinner2;
    public ImageButton commentButton2;
    public SpinnerCP20 settingSpinner3;
    public ImageButton commentButton3;
    public SpinnerCP20 settingSpinner4;
    public ImageButton commentButton4;
    public SpinnerCP20 settingSpinner5;
    public ImageButton commentButton5;
    public SpinnerCP20 settingSpinner6;
    public ImageButton commentButton6;
    public SpinnerCP20 settingSpinner7;
    public ImageButton commentButton7;
    public SpinnerCP20 settingSpinner8;
    public ImageButton commentButton8;
    public SpinnerCP20 settingSpinner9;
    public ImageButton commentButton9;
    public SpinnerCP20 settingSpinner10;
    public ImageButton commentButton10;
    public SpinnerCP20 settingSpinner11;
    public ImageButton commentButton11;
    public SpinnerCP20 settingSpinner12;
    public ImageButton commentButton12;
    public SpinnerCP20 settingSpinner13;
    public ImageButton commentButton13;
    public SpinnerCP20 settingSpinner14;
    public ImageButton commentButton14;
    public SpinnerCP20 settingSpinner15;
    public ImageButton commentButton15;
    public SpinnerCP20 settingSpinner16;
    public ImageButton commentButton16;
    public SpinnerCP20 settingSpinner17;
    public ImageButton commentButton17;
    public SpinnerCP20 settingSpinner18;
    public ImageButton commentButton18;
    public SpinnerCP20 settingSpinner19;
    public ImageButton commentButton19;
    public SpinnerCP20 settingSpinner20;
    public ImageButton commentButton20;
    public SpinnerCP20 settingSpinner21;
    public ImageButton commentButton21;
    public SpinnerCP20 settingSpinner22;
    public ImageButton commentButton22;
    /**
     * Has no slot of its own in reportData. When it changes, its position is copied into every
     * spinner in spinnerTable.
     */
    public SpinnerCP20 categorySpinner;
    /**
     * Searched two levels deep in onItemSelected: direct TableRow children, then their direct
     * children. A spinner nested any deeper inside a row is not reached.
     */
    public TableLayout spinnerTable;

    /**
     * Copies the current position of each of the 22 spinners into reportData, overwriting what
     * onItemSelected stored. Selections made during the skipped startup callbacks still end up
     * recorded here. A spinner with no selection yields AdapterView.INVALID_POSITION, which is -1.
     * Nothing is checked or rejected; every value is written as it is.
     */
    @Override
    public void validateFields() {
        // Slots match one to one: settingSpinnerN feeds settingValueN for N from 1 to 22. The
        // stored value is the zero-based item index, so picking the third item stores 2.
        CP20Activity.reportData.settingValue1 = settingSpinner1.getSelectedItemPosition();
        CP20Activity.reportData.settingValue2 = settingSpinner2.getSelectedItemPosition();
        CP20Activity.reportData.settingValue3 = settingSpinner3.getSelectedItemPosition();
        CP20Activity.reportData.settingValue4 = settingSpinner4.getSelectedItemPosition();
        CP20Activity.reportData.settingValue5 = settingSpinner5.getSelectedItemPosition();
        CP20Activity.reportData.settingValue6 = settingSpinner6.getSelectedItemPosition();
        CP20Activity.reportData.settingValue7 = settingSpinner7.getSelectedItemPosition();
        CP20Activity.reportData.settingValue8 = settingSpinner8.getSelectedItemPosition();
        CP20Activity.reportData.settingValue9 = settingSpinner9.getSelectedItemPosition();
        CP20Activity.reportData.settingValue10 = settingSpinner10.getSelectedItemPosition();
        CP20Activity.reportData.settingValue11 = settingSpinner11.getSelectedItemPosition();
        CP20Activity.reportData.settingValue12 = settingSpinner12.getSelectedItemPosition();
        CP20Activity.reportData.settingValue13 = settingSpinner13.getSelectedItemPosition();
        CP20Activity.reportData.settingValue14 = settingSpinner14.getSelectedItemPosition();
        CP20Activity.reportData.settingValue15 = settingSpinner15.getSelectedItemPosition();
        CP20Activity.reportData.settingValue16 = settingSpinner16.getSelectedItemPosition();
        CP20Activity.reportData.settingValue17 = settingSpinner17.getSelectedItemPosition();
        CP20Activity.reportData.settingValue18 = settingSpinner18.getSelectedItemPosition();
        CP20Activity.reportData.settingValue19 = settingSpinner19.getSelectedItemPosition();
        CP20Activity.reportData.settingValue20 = settingSpinner20.getSelectedItemPosition();
        CP20Activity.reportData.settingValue21 = settingSpinner21.getSelectedItemPosition();
        CP20Activity.reportData.settingValue22 = settingSpinner22.getSelectedItemPosition();
    }

    /**
     * Builds and shows an editor for one comment slot. The title argument does two jobs: it is
     * shown as the dialog message, and saveCommentText later compares it with the title strings to
     * find the slot. It must therefore equal one of the cp20_comment_title strings, as onClick
     * passes. The comments argument seeds the text box.
     */
    public final void showCommentDialog(String title, String comments) {
        // getContext() returns null once the fragment is detached, so this must run while the
        // fragment is attached.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext(), R.style.Theme_MobileCP20_Dialog);
        // params is the same builder object under a second name, so calls through either one
        // configure the one dialog.
        AlertDialog.Builder params = alertBuilder;
        params.setIcon(R.drawable.ic_edit_note_black_24dp);
        params.setTitle("Comments for:");
        params.setMessage(title);

        // No parent is given because the dialog owns the inflated view through setView.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.cp20_edit_comment, null);
        // Both views are looked up in the freshly inflated layout rather than the fragment's view,
        // so each dialog gets its own edit box.
        EditText commentEdit = view.findViewById(R.id.comment);
        TextInputLayout commentLayout = view.findViewById(R.id.comment_layout);

        // The counter and the input filter share the 400 limit. While typing, the layout shows a
        // count such as 120/400, and LengthFilter cuts off anything past 400 characters, pasted
        // text included. Change both numbers together.
        commentLayout.setCounterMaxLength(400);
        commentEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(400) });

        // Filters also apply to setText, so a stored comment longer than 400 characters is cut
        // when loaded. That is why the filter is set before this call. A null comment leaves the
        // box empty.
        commentEdit.setText(comments);
        params.setView(view);
        // The lambda captures the title and the edit box, so the text is read when Save is
        // pressed, not when the dialog is built.
        alertBuilder.setPositiveButton(R.string.dialog_button_save, (dialog, which) -> saveCommentText(title, commentEdit, dialog, which));
        // A null listener only dismisses the dialog, so Cancel leaves reportData and the icons
        // untouched.
        alertBuilder.setNegativeButton(R.string.dialog_button_cancel, null);

        // show() creates and displays the dialog and returns at once. The comment is saved later
        // from the button callback, not after this line.
        alertBuilder.show();
    }

    /**
     * Finds the slot by comparing title with each of the 22 title strings in turn and stores the
     * trimmed text there. All 22 tests run; there is no early exit. A title that matches none of
     * them stores nothing. For example, if title equals cp20_comment_title_7 and the input is "
     * check seal ", settingComment7 becomes "check seal".
     */
    public void saveCommentText(String title, EditText commentEdit, DialogInterface dialog, int which) {
        // Read once, before any test. trim() later drops leading and trailing whitespace, so input
        // made only of spaces is stored as an empty string.
        String str = commentEdit.getText().toString();
        if (title.equals(getString(R.string.cp20_comment_title_1))) {CP20Activity.reportData.settingComment1 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_2))) {CP20Activity.reportData.settingComment2 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_3))) {CP20Activity.reportData.settingComment3 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_4))) {CP20Activity.reportData.settingComment4 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_5))) {CP20Activity.reportData.settingComment5 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_6))) {CP20Activity.reportData.settingComment6 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_7))) {CP20Activity.reportData.settingComment7 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_8))) {CP20Activity.reportData.settingComment8 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_9))) {CP20Activity.reportData.settingComment9 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_10))) {CP20Activity.reportData.settingComment10 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_11))) {CP20Activity.reportData.settingComment11 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_12))) {CP20Activity.reportData.settingComment12 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_13))) {CP20Activity.reportData.settingComment13 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_14))) {CP20Activity.reportData.settingComment14 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_15))) {CP20Activity.reportData.settingComment15 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_16))) {CP20Activity.reportData.settingComment16 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_17))) {CP20Activity.reportData.settingComment17 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_18))) {CP20Activity.reportData.settingComment18 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_19))) {CP20Activity.reportData.settingComment19 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_20))) {CP20Activity.reportData.settingComment20 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_21))) {CP20Activity.reportData.settingComment21 = str.trim();}
        if (title.equals(getString(R.string.cp20_comment_title_22))) {CP20Activity.reportData.settingComment22 = str.trim();}
        // Runs after the store so the pressed button's icon reflects the new text. All 22 icons
        // are redrawn, not only the edited one.
        refreshCommentIcons();
    }

    /**
     * Gives each comment button the selected icon when its settingComment is not empty according
     * to StringUtils.isEmpty, and the plain icon otherwise. It reads only reportData, so it can
     * run any number of times once onCreateView has bound the buttons.
     */
    public final void refreshCommentIcons() {
        // Slot 1. The other 21 blocks repeat this pattern with the same two drawables, each
        // pairing settingCommentN with commentButtonN.
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment1)) {
            commentButton1.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton1.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment2)) {
            commentButton2.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton2.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment3)) {
            commentButton3.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton3.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment4)) {
            commentButton4.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton4.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment5)) {
            commentButton5.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton5.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment6)) {
            commentButton6.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton6.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment7)) {
            commentButton7.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton7.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment8)) {
            commentButton8.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton8.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment9)) {
            commentButton9.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton9.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment10)) {
            commentButton10.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton10.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment11)) {
            commentButton11.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton11.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment12)) {
            commentButton12.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton12.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment13)) {
            commentButton13.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton13.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment14)) {
            commentButton14.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton14.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment15)) {
            commentButton15.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton15.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment16)) {
            commentButton16.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton16.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment17)) {
            commentButton17.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton17.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment18)) {
            commentButton18.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton18.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment19)) {
            commentButton19.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton19.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment20)) {
            commentButton20.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton20.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment21)) {
            commentButton21.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton21.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
        if (StringUtils.isEmpty(CP20Activity.reportData.settingComment22)) {
            commentButton22.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            commentButton22.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
    }
    /**
     * Reached from the 22 comment buttons that onCreateView gives this fragment as click listener.
     * It maps the pressed button's id to its title string and current stored comment, then opens
     * the editor. The title string later routes the saved text back to the same slot.
     */
    @Override
    public void onClick(View v) {
        String title;
        String comments;
        switch (v.getId()) {
            case R.id.cp20_button_comment1:
                title = getString(R.string.cp20_comment_title_1);
                comments = CP20Activity.reportData.settingComment1;
                break;
            case R.id.cp20_button_comment2:
                title = getString(R.string.cp20_comment_title_2);
                comments = CP20Activity.reportData.settingComment2;
                break;
            case R.id.cp20_button_comment3:
                title = getString(R.string.cp20_comment_title_3);
                comments = CP20Activity.reportData.settingComment3;
                break;
            case R.id.cp20_button_comment4:
                title = getString(R.string.cp20_comment_title_4);
                comments = CP20Activity.reportData.settingComment4;
                break;
            case R.id.cp20_button_comment5:
                title = getString(R.string.cp20_comment_title_5);
                comments = CP20Activity.reportData.settingComment5;
                break;
            case R.id.cp20_button_comment6:
                title = getString(R.string.cp20_comment_title_6);
                comments = CP20Activity.reportData.settingComment6;
                break;
            case R.id.cp20_button_comment7:
                title = getString(R.string.cp20_comment_title_7);
                comments = CP20Activity.reportData.settingComment7;
                break;
            case R.id.cp20_button_comment8:
                title = getString(R.string.cp20_comment_title_8);
                comments = CP20Activity.reportData.settingComment8;
                break;
            case R.id.cp20_button_comment9:
                title = getString(R.string.cp20_comment_title_9);
                comments = CP20Activity.reportData.settingComment9;
                break;
            case R.id.cp20_button_comment10:
                title = getString(R.string.cp20_comment_title_10);
                comments = CP20Activity.reportData.settingComment10;
                break;
            case R.id.cp20_button_comment11:
                title = getString(R.string.cp20_comment_title_11);
                comments = CP20Activity.reportData.settingComment11;
                break;
            case R.id.cp20_button_comment12:
                title = getString(R.string.cp20_comment_title_12);
                comments = CP20Activity.reportData.settingComment12;
                break;
            case R.id.cp20_button_comment13:
                title = getString(R.string.cp20_comment_title_13);
                comments = CP20Activity.reportData.settingComment13;
                break;
            case R.id.cp20_button_comment14:
                title = getString(R.string.cp20_comment_title_14);
                comments = CP20Activity.reportData.settingComment14;
                break;
            case R.id.cp20_button_comment15:
                title = getString(R.string.cp20_comment_title_15);
                comments = CP20Activity.reportData.settingComment15;
                break;
            case R.id.cp20_button_comment16:
                title = getString(R.string.cp20_comment_title_16);
                comments = CP20Activity.reportData.settingComment16;
                break;
            case R.id.cp20_button_comment17:
                title = getString(R.string.cp20_comment_title_17);
                comments = CP20Activity.reportData.settingComment17;
                break;
            case R.id.cp20_button_comment18:
                title = getString(R.string.cp20_comment_title_18);
                comments = CP20Activity.reportData.settingComment18;
                break;
            case R.id.cp20_button_comment19:
                title = getString(R.string.cp20_comment_title_19);
                comments = CP20Activity.reportData.settingComment19;
                break;
            case R.id.cp20_button_comment20:
                title = getString(R.string.cp20_comment_title_20);
                comments = CP20Activity.reportData.settingComment20;
                break;
            case R.id.cp20_button_comment21:
                title = getString(R.string.cp20_comment_title_21);
                comments = CP20Activity.reportData.settingComment21;
                break;
            case R.id.cp20_button_comment22:
                title = getString(R.string.cp20_comment_title_22);
                comments = CP20Activity.reportData.settingComment22;
                break;
            // Any other view id opens no dialog.
            default:
                return;
        }
        // Both title and comments are set on every path that reaches this line, because the
        // default branch returns.
        showCommentDialog(title, comments);

    }

    /**
     * Shared by all 23 spinners, with parent telling which one fired. After the startup skip, a
     * setting spinner's new position goes to its settingValue field. The category spinner instead
     * drives every spinner in the table.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first 23 selection callbacks, one from each spinner, are ignored
        if (selectionEvents++ <= 23) return;

        // Skipped callbacks still advance the counter, and nothing in this class resets it, so it
        // keeps counting every later event, category-driven ones included.
        switch (parent.getId()) {
            // The value read from parent is the zero-based index of the chosen item.
            case R.id.cp20_spinner1:
                CP20Activity.reportData.settingValue1 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner2:
                CP20Activity.reportData.settingValue2 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner3:
                CP20Activity.reportData.settingValue3 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner4:
                CP20Activity.reportData.settingValue4 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner5:
                CP20Activity.reportData.settingValue5 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner6:
                CP20Activity.reportData.settingValue6 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner7:
                CP20Activity.reportData.settingValue7 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner8:
                CP20Activity.reportData.settingValue8 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner9:
                CP20Activity.reportData.settingValue9 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner10:
                CP20Activity.reportData.settingValue10 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner11:
                CP20Activity.reportData.settingValue11 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner12:
                CP20Activity.reportData.settingValue12 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner13:
                CP20Activity.reportData.settingValue13 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner14:
                CP20Activity.reportData.settingValue14 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner15:
                CP20Activity.reportData.settingValue15 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner16:
                CP20Activity.reportData.settingValue16 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner17:
                CP20Activity.reportData.settingValue17 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner18:
                CP20Activity.reportData.settingValue18 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner19:
                CP20Activity.reportData.settingValue19 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner20:
                CP20Activity.reportData.settingValue20 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner21:
                CP20Activity.reportData.settingValue21 = parent.getSelectedItemPosition();
                break;
            case R.id.cp20_spinner22:
                CP20Activity.reportData.settingValue22 = parent.getSelectedItemPosition();
                break;
            case R.id.settingCPTCategory:
                // Apply the category selection to every spinner in the table
                int sel = categorySpinner.getSelectedItemPosition();
                // Each SpinnerCP20 found in a row is moved to position sel, so category position 2
                // sets every table spinner to its item 2. Spinners whose position actually changes
                // then deliver their own onItemSelected callback, which stores the new value in
                // their settingValue slot. A spinner already at sel fires no callback, and its
                // stored value is left as it was.
                for (int i = 0; i < spinnerTable.getChildCount(); i++) {
                    View row = spinnerTable.getChildAt(i);
                    // Only TableRow children are searched; any other kind of child view of the
                    // table is passed over.
                    if (row instanceof TableRow) {
                        TableRow vgRowView = (TableRow) row;
                        for (int j = 0; j < vgRowView.getChildCount(); j++) {
                            View column = vgRowView.getChildAt(j);
                            // Spinners are picked by type, not by id, so a spinner added to a row
                            // is included without any change here.
                            if (column instanceof SpinnerCP20) {
                                ((SpinnerCP20) column).setSelection(sel, true);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Left empty, so when a spinner loses its selection the last stored settingValue stays as it
     * was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * onCreateView gives no radio group this fragment as listener, so this stays empty.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Inflates with attachToRoot set to false, because the fragment manager adds the returned view
     * to container itself. It binds the table and the category spinner, then each comment button
     * and spinner from 22 down to 1, and makes this fragment the listener for all of them. Each
     * wired spinner reports its initial selection once laid out. The number of spinners wired
     * here, 23, must match the skip threshold in onItemSelected; the binding order does not affect
     * it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cp20_form_settings, container, false);

        spinnerTable = view.findViewById(R.id.settingTable);
        categorySpinner = view.findViewById(R.id.settingCPTCategory);
        // The category spinner shares the same listener; onItemSelected tells its callbacks apart
        // by its id.
        categorySpinner.setOnItemSelectedListener(this);

        commentButton22 = view.findViewById(R.id.cp20_button_comment22);
        commentButton22.setOnClickListener(this);
        settingSpinner22 = view.findViewById(R.id.cp20_spinner22);
        settingSpinner22.setOnItemSelectedListener(this);

        commentButton21 = view.findViewById(R.id.cp20_button_comment21);
        commentButton21.setOnClickListener(this);
        settingSpinner21 = view.findViewById(R.id.cp20_spinner21);
        settingSpinner21.setOnItemSelectedListener(this);

        commentButton20 = view.findViewById(R.id.cp20_button_comment20);
        commentButton20.setOnClickListener(this);
        settingSpinner20 = view.findViewById(R.id.cp20_spinner20);
        settingSpinner20.setOnItemSelectedListener(this);

        commentButton19 = view.findViewById(R.id.cp20_button_comment19);
        commentButton19.setOnClickListener(this);
        settingSpinner19 = view.findViewById(R.id.cp20_spinner19);
        settingSpinner19.setOnItemSelectedListener(this);

        commentButton18 = view.findViewById(R.id.cp20_button_comment18);
        commentButton18.setOnClickListener(this);
        settingSpinner18 = view.findViewById(R.id.cp20_spinner18);
        settingSpinner18.setOnItemSelectedListener(this);

        commentButton17 = view.findViewById(R.id.cp20_button_comment17);
        commentButton17.setOnClickListener(this);
        settingSpinner17 = view.findViewById(R.id.cp20_spinner17);
        settingSpinner17.setOnItemSelectedListener(this);

        commentButton16 = view.findViewById(R.id.cp20_button_comment16);
        commentButton16.setOnClickListener(this);
        settingSpinner16 = view.findViewById(R.id.cp20_spinner16);
        settingSpinner16.setOnItemSelectedListener(this);

        commentButton15 = view.findViewById(R.id.cp20_button_comment15);
        commentButton15.setOnClickListener(this);
        settingSpinner15 = view.findViewById(R.id.cp20_spinner15);
        settingSpinner15.setOnItemSelectedListener(this);

        commentButton14 = view.findViewById(R.id.cp20_button_comment14);
        commentButton14.setOnClickListener(this);
        settingSpinner14 = view.findViewById(R.id.cp20_spinner14);
        settingSpinner14.setOnItemSelectedListener(this);

        commentButton13 = view.findViewById(R.id.cp20_button_comment13);
        commentButton13.setOnClickListener(this);
        settingSpinner13 = view.findViewById(R.id.cp20_spinner13);
        settingSpinner13.setOnItemSelectedListener(this);

        commentButton12 = view.findViewById(R.id.cp20_button_comment12);
        commentButton12.setOnClickListener(this);
        settingSpinner12 = view.findViewById(R.id.cp20_spinner12);
        settingSpinner12.setOnItemSelectedListener(this);

        commentButton11 = view.findViewById(R.id.cp20_button_comment11);
        commentButton11.setOnClickListener(this);
        settingSpinner11 = view.findViewById(R.id.cp20_spinner11);
        settingSpinner11.setOnItemSelectedListener(this);

        commentButton10 = view.findViewById(R.id.cp20_button_comment10);
        commentButton10.setOnClickListener(this);
        settingSpinner10 = view.findViewById(R.id.cp20_spinner10);
        settingSpinner10.setOnItemSelectedListener(this);

        commentButton9 = view.findViewById(R.id.cp20_button_comment9);
        commentButton9.setOnClickListener(this);
        settingSpinner9 = view.findViewById(R.id.cp20_spinner9);
        settingSpinner9.setOnItemSelectedListener(this);

        commentButton8 = view.findViewById(R.id.cp20_button_comment8);
        commentButton8.setOnClickListener(this);
        settingSpinner8 = view.findViewById(R.id.cp20_spinner8);
        settingSpinner8.setOnItemSelectedListener(this);

        commentButton7 = view.findViewById(R.id.cp20_button_comment7);
        commentButton7.setOnClickListener(this);
        settingSpinner7 = view.findViewById(R.id.cp20_spinner7);
        settingSpinner7.setOnItemSelectedListener(this);

        commentButton6 = view.findViewById(R.id.cp20_button_comment6);
        commentButton6.setOnClickListener(this);
        settingSpinner6 = view.findViewById(R.id.cp20_spinner6);
        settingSpinner6.setOnItemSelectedListener(this);

        commentButton5 = view.findViewById(R.id.cp20_button_comment5);
        commentButton5.setOnClickListener(this);
        settingSpinner5 = view.findViewById(R.id.cp20_spinner5);
        settingSpinner5.setOnItemSelectedListener(this);

        commentButton4 = view.findViewById(R.id.cp20_button_comment4);
        commentButton4.setOnClickListener(this);
        settingSpinner4 = view.findViewById(R.id.cp20_spinner4);
        settingSpinner4.setOnItemSelectedListener(this);

        commentButton3 = view.findViewById(R.id.cp20_button_comment3);
        commentButton3.setOnClickListener(this);
        settingSpinner3 = view.findViewById(R.id.cp20_spinner3);
        settingSpinner3.setOnItemSelectedListener(this);

        commentButton2 = view.findViewById(R.id.cp20_button_comment2);
        commentButton2.setOnClickListener(this);
        settingSpinner2 = view.findViewById(R.id.cp20_spinner2);
        settingSpinner2.setOnItemSelectedListener(this);

        commentButton1 = view.findViewById(R.id.cp20_button_comment1);
        commentButton1.setOnClickListener(this);
        settingSpinner1 = view.findViewById(R.id.cp20_spinner1);
        settingSpinner1.setOnItemSelectedListener(this);

        return view;
    }

    /**
     * Redraws the 22 comment icons from reportData each time the fragment resumes, the first time
     * included, so the icons match the stored comments before any button is pressed.
     */
    @Override
    public void onResume() {
        // Fragment requires the super call, and it comes first so the base lifecycle work runs
        // before the icons are touched.
        super.onResume();
        // Safe to touch the buttons here because onResume always follows onCreateView, so every
        // button field is bound by now.
        refreshCommentIcons();
    }
}
