/*
 * Shows a table of 23 value spinners, each paired with a comment button, plus one bulk spinner,
 * and keeps the choices in the static CP20Activity.reportData. onCreateView binds every spinner
 * and button to this fragment, so all events arrive at onItemSelected or onClick. A comment button
 * runs onClick, then showCommentDialog, and on OK onCommentEdited, which finds the reportData
 * field by matching the dialog title and then redraws the icons. A spinner change passes the
 * startup gate in onItemSelected and stores its position, while the bulk spinner pushes its
 * position into every spinner in the table. validateFields copies all 23 positions at once, which
 * catches values the gate skipped.
 */
package app.cp20.form;

import com.zenmelor.sprintmobile.R;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.controls.SpinnerCP20;
import com.zenmelor.sprintmobile.cp20.CP20Activity;
import com.google.android.material.textfield.TextInputLayout;
import util.StringUtils;

/**
 * The fragment itself is the listener for all 23 comment buttons and all 24 spinners. onClick,
 * onItemSelected and validateFields turn those events into writes on CP20Activity.reportData, so
 * the fragment holds no copy of the report.
 */
public class SettingsFragment extends Fragment implements ValidatableForm, AdapterView.OnItemSelectedListener {
    public static boolean isReady = true;
    /**
     * Root table of the form; the bulk branch of onItemSelected walks its TableRow children to
     * reach every spinner.
     */
    public TableLayout settingsTable;
    /**
     * Its chosen position is applied to every spinner found in the table's rows, and it stores
     * nothing in reportData itself.
     */
    public SpinnerCP20 bulkSpinner;
    /**
     * Each valueSpinnerN is bound to the view cp20_hw_spinnerN and is read by validateFields into
     * the same reportData selection field that onItemSelected writes for that id.
     */
    public SpinnerCP20 valueSpinner1;
    /**
     * Each commentButtonN is bound to cp20_hw_commentN, opens the dialog for its item, and shows a
     * plain or selected icon depending on whether that item's comment is set.
     */
    public ImageButton commentButton1;
    public SpinnerCP20 valueSpinner2;
    public ImageButton commentButton2;
    public SpinnerCP20 valueSpinner3;
    public ImageButton commentButton3;
    public SpinnerCP20 valueSpinner4;
    public ImageButton commentButton4;
    public SpinnerCP20 valueSpinner5;
    public ImageButton commentButton5;
    public SpinnerCP20 valueSpinner6;
    public ImageButton commentButton6;
    public SpinnerCP20 valueSpinner7;
    public ImageButton commentButton7;
    public SpinnerCP20 valueSpinner8;
    public ImageButton commentButton8;
    public SpinnerCP20 valueSpinner9;
    public ImageButton commentButton9;
    public SpinnerCP20 valueSpinner10;
    public ImageButton commentButton10;
    public SpinnerCP20 valueSpinner11;
    public ImageButton commentButton11;
    public SpinnerCP20 valueSpinner12;
    public ImageButton commentButton12;
    public SpinnerCP20 valueSpinner13;
    public ImageButton commentButton13;
    public SpinnerCP20 valueSpinner14;
    public ImageButton commentButton14;
    public SpinnerCP20 valueSpinner15;
    public ImageButton commentButton15;
    public SpinnerCP20 valueSpinner16;
    public ImageButton commentButton16;
    public SpinnerCP20 valueSpinner17;
    public ImageButton commentButton17;
    public SpinnerCP20 valueSpinner18;
    public ImageButton commentButton18;
    public SpinnerCP20 valueSpinner19;
    public ImageButton commentButton19;
    public SpinnerCP20 valueSpinner20;
    public ImageButton commentButton20;
    public SpinnerCP20 valueSpinner21;
    public ImageButton commentButton21;
    public SpinnerCP20 valueSpinner22;
    public ImageButton commentButton22;
    public SpinnerCP20 valueSpinner23;
    public ImageButton commentButton23;
    /**
     * Counts every selection callback this instance receives, from all 24 spinners. It lives on
     * the fragment instance and nothing here resets it, so the startup skip applies only to the
     * first events this instance sees.
     */
    public int selectionEventCount = 1;

    /**
     * Every view lookup here has to finish before onResume, because refreshCommentIcons reads all
     * 23 buttons and would fail on any that are still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would insert it twice.
        View view = inflater.inflate(R.layout.cp20_hot_water_settings, container, false);

        // Only this table's direct TableRow children are searched by the bulk branch, so a spinner
        // placed outside a row is not reached.
        settingsTable = view.findViewById(R.id.cp20_hw_table);

        bulkSpinner = view.findViewById(R.id.cp20_hw_bulk);
        // The bulk spinner shares the fragment's listener, so its startup callback also counts
        // toward the 24 ignored events in onItemSelected.
        bulkSpinner.setOnItemSelectedListener(this);

        // Each block binds one comment button to onClick and one value spinner to onItemSelected.
        // The binding order has no effect on which handler receives an event, since both handlers
        // dispatch on the view id.
        commentButton23 = view.findViewById(R.id.cp20_hw_comment23);
        commentButton23.setOnClickListener(this);
        valueSpinner23 = view.findViewById(R.id.cp20_hw_spinner23);
        valueSpinner23.setOnItemSelectedListener(this);

        commentButton22 = view.findViewById(R.id.cp20_hw_comment22);
        commentButton22.setOnClickListener(this);
        valueSpinner22 = view.findViewById(R.id.cp20_hw_spinner22);
        valueSpinner22.setOnItemSelectedListener(this);

        commentButton21 = view.findViewById(R.id.cp20_hw_comment21);
        commentButton21.setOnClickListener(this);
        valueSpinner21 = view.findViewById(R.id.cp20_hw_spinner21);
        valueSpinner21.setOnItemSelectedListener(this);

        commentButton20 = view.findViewById(R.id.cp20_hw_comment20);
        commentButton20.setOnClickListener(this);
        valueSpinner20 = view.findViewById(R.id.cp20_hw_spinner20);
        valueSpinner20.setOnItemSelectedListener(this);

        commentButton19 = view.findViewById(R.id.cp20_hw_comment19);
        commentButton19.setOnClickListener(this);
        valueSpinner19 = view.findViewById(R.id.cp20_hw_spinner19);
        valueSpinner19.setOnItemSelectedListener(this);

        commentButton18 = view.findViewById(R.id.cp20_hw_comment18);
        commentButton18.setOnClickListener(this);
        valueSpinner18 = view.findViewById(R.id.cp20_hw_spinner18);
        valueSpinner18.setOnItemSelectedListener(this);

        commentButton17 = view.findViewById(R.id.cp20_hw_comment17);
        commentButton17.setOnClickListener(this);
        valueSpinner17 = view.findViewById(R.id.cp20_hw_spinner17);
        valueSpinner17.setOnItemSelectedListener(this);

        commentButton16 = view.findViewById(R.id.cp20_hw_comment16);
        commentButton16.setOnClickListener(this);
        valueSpinner16 = view.findViewById(R.id.cp20_hw_spinner16);
        valueSpinner16.setOnItemSelectedListener(this);

        commentButton15 = view.findViewById(R.id.cp20_hw_comment15);
        commentButton15.setOnClickListener(this);
        valueSpinner15 = view.findViewById(R.id.cp20_hw_spinner15);
        valueSpinner15.setOnItemSelectedListener(this);

        commentButton14 = view.findViewById(R.id.cp20_hw_comment14);
        commentButton14.setOnClickListener(this);
        valueSpinner14 = view.findViewById(R.id.cp20_hw_spinner14);
        valueSpinner14.setOnItemSelectedListener(this);

        commentButton13 = view.findViewById(R.id.cp20_hw_comment13);
        commentButton13.setOnClickListener(this);
        valueSpinner13 = view.findViewById(R.id.cp20_hw_spinner13);
        valueSpinner13.setOnItemSelectedListener(this);

        commentButton12 = view.findViewById(R.id.cp20_hw_comment12);
        commentButton12.setOnClickListener(this);
        valueSpinner12 = view.findViewById(R.id.cp20_hw_spinner12);
        valueSpinner12.setOnItemSelectedListener(this);

        commentButton11 = view.findViewById(R.id.cp20_hw_comment11);
        commentButton11.setOnClickListener(this);
        valueSpinner11 = view.findViewById(R.id.cp20_hw_spinner11);
        valueSpinner11.setOnItemSelectedListener(this);

        commentButton10 = view.findViewById(R.id.cp20_hw_comment10);
        commentButton10.setOnClickListener(this);
        valueSpinner10 = view.findViewById(R.id.cp20_hw_spinner10);
        valueSpinner10.setOnItemSelectedListener(this);

        commentButton9 = view.findViewById(R.id.cp20_hw_comment9);
        commentButton9.setOnClickListener(this);
        valueSpinner9 = view.findViewById(R.id.cp20_hw_spinner9);
        valueSpinner9.setOnItemSelectedListener(this);

        commentButton8 = view.findViewById(R.id.cp20_hw_comment8);
        commentButton8.setOnClickListener(this);
        valueSpinner8 = view.findViewById(R.id.cp20_hw_spinner8);
        valueSpinner8.setOnItemSelectedListener(this);

        commentButton7 = view.findViewById(R.id.cp20_hw_comment7);
        commentButton7.setOnClickListener(this);
        valueSpinner7 = view.findViewById(R.id.cp20_hw_spinner7);
        valueSpinner7.setOnItemSelectedListener(this);

        commentButton6 = view.findViewById(R.id.cp20_hw_comment6);
        commentButton6.setOnClickListener(this);
        valueSpinner6 = view.findViewById(R.id.cp20_hw_spinner6);
        valueSpinner6.setOnItemSelectedListener(this);

        commentButton5 = view.findViewById(R.id.cp20_hw_comment5);
        commentButton5.setOnClickListener(this);
        valueSpinner5 = view.findViewById(R.id.cp20_hw_spinner5);
        valueSpinner5.setOnItemSelectedListener(this);

        commentButton4 = view.findViewById(R.id.cp20_hw_comment4);
        commentButton4.setOnClickListener(this);
        valueSpinner4 = view.findViewById(R.id.cp20_hw_spinner4);
        valueSpinner4.setOnItemSelectedListener(this);

        commentButton3 = view.findViewById(R.id.cp20_hw_comment3);
        commentButton3.setOnClickListener(this);
        valueSpinner3 = view.findViewById(R.id.cp20_hw_spinner3);
        valueSpinner3.setOnItemSelectedListener(this);

        commentButton2 = view.findViewById(R.id.cp20_hw_comment2);
        commentButton2.setOnClickListener(this);
        valueSpinner2 = view.findViewById(R.id.cp20_hw_spinner2);
        valueSpinner2.setOnItemSelectedListener(this);

        commentButton1 = view.findViewById(R.id.cp20_hw_comment1);
        commentButton1.setOnClickListener(this);
        valueSpinner1 = view.findViewById(R.id.cp20_hw_spinner1);
        valueSpinner1.setOnItemSelectedListener(this);

        // All 23 pairs and the bulk spinner now have listeners, so each one that reports at
        // startup adds one step to selectionEventCount.
        return view;
    }

    /**
     * Builds the comment dialog with an AlertDialog builder, using the title to
     * label the dialog. The positive button saves through onCommentEdited. The negative button has
     * a null listener, so it only closes the dialog and leaves reportData unchanged.
     */
    public final void showCommentDialog(String title, String text)
    {
        // The dialog is built from the fragment's current context, so this method must run while
        // the fragment is attached, as it is when reached from a button click.
        AlertDialog.Builder commentDialog = new AlertDialog.Builder(getContext(), R.style.JobWorksheetAlertDialogTheme);
        // dialogParams and commentDialog refer to one builder object, so settings made through
        // either name configure the same dialog.
        AlertDialog.Builder dialogParams = commentDialog;
        dialogParams.setIcon(R.drawable.ic_edit_note_black_24dp);
        // The heading is fixed text, and the item name goes in the message line. That item name is
        // the same string later passed back to onCommentEdited.
        dialogParams.setTitle("Comments for:");
        dialogParams.setMessage(title);

        // Passing a null parent means the layout is not attached anywhere yet; setView below
        // places it inside the dialog.
        View view = View.inflate(getContext(), R.layout.maintenance_defect_text, null);

        final EditText commentText = view.findViewById(R.id.editText);
        final TextInputLayout textLayout = view.findViewById(R.id.defect);

        // The counter limit and the LengthFilter below both use 400, so the counter's maximum
        // matches the hard cap. Changing one without the other makes the counter disagree with
        // what can be typed.
        textLayout.setCounterMaxLength(400);
        // The filter stops typing or pasting beyond 400 characters. Because TextView runs its
        // filters on setText too, an existing comment of 450 characters would also appear cut to
        // its first 400 and be saved that way on OK.
        commentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        // A null existing comment shows as an empty field, since TextView treats null text as
        // empty.
        commentText.setText(text);

        // attach the custom view to the dialog
        dialogParams = commentDialog;
        dialogParams.setView(view);
        // The custom view is attached before the buttons are added and the dialog is shown.

        commentDialog.setPositiveButton(R.string.ok, (dialogInterface, i) -> onCommentEdited(title, commentText, dialogInterface, i));
        // show() builds and displays the dialog and returns at once. Nothing is saved until the OK
        // callback runs later on the UI thread.
        commentDialog.setNegativeButton(R.string.cancel, null);

        commentDialog.show();
    }

    /**
     * Shared click handler for all 23 comment buttons. It reads the item's current comment so the
     * dialog opens with that text. Each title chosen here must be the same string onCommentEdited
     * compares against, or the edited text is saved to no field.
     */
    @Override
    public void onClick(View view)
    {
        String title;
        String existingText;

        // The switch needs R.id values that are compile-time constants, which holds for ids
        // generated in the app's own module.
        switch (view.getId())
        {
            // For example, commentButton1 opens a dialog titled with cp20_main_stop_valve and
            // prefilled from missileAvoidanceOptionComment. On OK, the same title leads
            // onCommentEdited back to that same field.
            case R.id.cp20_hw_comment1:
                title = getString(R.string.cp20_main_stop_valve);
                existingText = CP20Activity.reportData.missileAvoidanceOptionComment;
                break;
            case R.id.cp20_hw_comment2:
                title = getString(R.string.cp20_supplementary_bonding_hs);
                existingText = CP20Activity.reportData.missileAvoidanceConditionComment;
                break;
            case R.id.cp20_hw_comment3:
                title = getString(R.string.cp20_water_softener);
                existingText = CP20Activity.reportData.missileAvoidanceReactionComment;
                break;
            case R.id.cp20_hw_comment4:
                title = getString(R.string.cp20_ws_connections);
                existingText = CP20Activity.reportData.missileAvoidanceDirectionComment;
                break;
            case R.id.cp20_hw_comment5:
                title = getString(R.string.cp20_water_conditioner);
                existingText = CP20Activity.reportData.vrwrOptionComment;
                break;
            case R.id.cp20_hw_comment6:
                title = getString(R.string.cp20_cold_water_storage_cistern);
                existingText = CP20Activity.reportData.vrwrOrientationComment;
                break;
            case R.id.cp20_hw_comment7:
                title = getString(R.string.cp20_cws_by_law_30_kit);
                existingText = CP20Activity.reportData.vrwrMapOrShipComment;
                break;
            case R.id.cp20_hw_comment8:
                title = getString(R.string.cp20_cws_cistern_support);
                existingText = CP20Activity.reportData.vrwrResCloakingComment;
                break;
            case R.id.cp20_hw_comment9:
                title = getString(R.string.cp20_cws_cistern_ball_valve_float);
                existingText = CP20Activity.reportData.vrwrRocsComment;
                break;
            case R.id.cp20_hw_comment10:
                title = getString(R.string.cp20_cws_cistern_isolation_valve);
                existingText = CP20Activity.reportData.vrwrBearingLinesComment;
                break;
            case R.id.cp20_hw_comment11:
                title = getString(R.string.cp20_exposed_pipework_insulation_hs);
                existingText = CP20Activity.reportData.vrwrSensorComment;
                break;
            case R.id.cp20_hw_comment12:
                title = getString(R.string.cp20_Pressure_Reducing_Valve);
                existingText = CP20Activity.reportData.vrwrSearchTargetComment;
                break;
            case R.id.cp20_hw_comment13:
                title = getString(R.string.cp20_strainer);
                existingText = CP20Activity.reportData.threatMarkingComment;
                break;
            case R.id.cp20_hw_comment14:
                title = getString(R.string.cp20_pressure_temperature_relief_valve);
                existingText = CP20Activity.reportData.rangeMarkingComment;
                break;
            case R.id.cp20_hw_comment15:
                title = getString(R.string.cp20_discharge_warning_pipework_hs);
                existingText = CP20Activity.reportData.displayRingsComment;
                break;
            case R.id.cp20_hw_comment16:
                title = getString(R.string.cp20_hot_water_storage_vessel);
                existingText = CP20Activity.reportData.vrwrOwnshipComment;
                break;
            case R.id.cp20_hw_comment17:
                title = getString(R.string.cp20_hwsv_support);
                existingText = CP20Activity.reportData.mirSetOptionComment;
                break;
            case R.id.cp20_hw_comment18:
                title = getString(R.string.cp20_hwsv_connections);
                existingText = CP20Activity.reportData.mirResCloakingComment;
                break;
            case R.id.cp20_hw_comment19:
                title = getString(R.string.cp20_hwsv_pipework);
                existingText = CP20Activity.reportData.mirRocsComment;
                break;
            case R.id.cp20_hw_comment20:
                title = getString(R.string.cp20_hwsv_bosses);
                existingText = CP20Activity.reportData.mirSensorComment;
                break;
            case R.id.cp20_hw_comment21:
                title = getString(R.string.cp20_hwsv_pipework_lagging);
                existingText = CP20Activity.reportData.mirSearchTargetComment;
                break;
            case R.id.cp20_hw_comment22:
                title = getString(R.string.cp20_hwsv_isolation_valve);
                existingText = CP20Activity.reportData.hookCueComment;
                break;
            case R.id.cp20_hw_comment23:
                title = getString(R.string.cp20_cylinder_thermostat);
                existingText = CP20Activity.reportData.exerciseModeComment;
                break;
            // Clicks from any view other than the 23 comment buttons open no dialog.
            default:
                return;
        }

        // title and existingText are assigned in every case that reaches this line, because the
        // default case returns first.
        showCommentDialog(title, existingText);
    }

    /**
     * Positive-button callback. It stores the edited text in the reportData field whose resource
     * string equals the title, then redraws the icons. The dialogInterface and i arguments are not
     * read; the dialog closes by itself after the button handler runs.
     */
    public void onCommentEdited(String title, EditText commentText, DialogInterface dialogInterface, int i)
    {
        // Read at OK time, so the stored value is exactly what the editor holds after the
        // 400-character filter.
        String newComment = commentText.getText().toString();

        // Fields are found by comparing the title text against each resource string in turn, with
        // independent ifs. Two items whose strings had the same text would both receive the
        // comment, and a title matching none stores nothing but still refreshes the icons.
        if (title.equals(getString(R.string.cp20_main_stop_valve)))
        {
            // trim() removes leading and trailing whitespace, so an entry of three spaces is
            // stored as an empty string, and "  Leaking " is stored as "Leaking".
            CP20Activity.reportData.missileAvoidanceOptionComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_supplementary_bonding_hs)))
        {
            CP20Activity.reportData.missileAvoidanceConditionComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_water_softener)))
        {
            CP20Activity.reportData.missileAvoidanceReactionComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_ws_connections)))
        {
            CP20Activity.reportData.missileAvoidanceDirectionComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_water_conditioner)))
        {
            CP20Activity.reportData.vrwrOptionComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_cold_water_storage_cistern)))
        {
            CP20Activity.reportData.vrwrOrientationComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_cws_by_law_30_kit)))
        {
            CP20Activity.reportData.vrwrMapOrShipComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_cws_cistern_support)))
        {
            CP20Activity.reportData.vrwrResCloakingComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_cws_cistern_ball_valve_float)))
        {
            CP20Activity.reportData.vrwrRocsComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_cws_cistern_isolation_valve)))
        {
            CP20Activity.reportData.vrwrBearingLinesComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_exposed_pipework_insulation_hs)))
        {
            CP20Activity.reportData.vrwrSensorComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_Pressure_Reducing_Valve)))
        {
            CP20Activity.reportData.vrwrSearchTargetComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_strainer)))
        {
            CP20Activity.reportData.threatMarkingComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_pressure_temperature_relief_valve)))
        {
            CP20Activity.reportData.rangeMarkingComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_discharge_warning_pipework_hs)))
        {
            CP20Activity.reportData.displayRingsComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hot_water_storage_vessel)))
        {
            CP20Activity.reportData.vrwrOwnshipComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hwsv_support)))
        {
            CP20Activity.reportData.mirSetOptionComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hwsv_connections)))
        {
            CP20Activity.reportData.mirResCloakingComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hwsv_pipework)))
        {
            CP20Activity.reportData.mirRocsComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hwsv_bosses)))
        {
            CP20Activity.reportData.mirSensorComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hwsv_pipework_lagging)))
        {
            CP20Activity.reportData.mirSearchTargetComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_hwsv_isolation_valve)))
        {
            CP20Activity.reportData.hookCueComment = newComment.trim();
        }
        if (title.equals(getString(R.string.cp20_cylinder_thermostat)))
        {
            CP20Activity.reportData.exerciseModeComment = newComment.trim();
        }

        // Redrawing right after the save switches the button for the edited item to the selected
        // or plain icon without waiting for the next onResume.
        refreshCommentIcons();
    }

    /**
     * onResume runs after onCreateView, so every comment button is bound by the time the icons are
     * refreshed.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // Redrawing on each resume makes the icons match reportData as it stands on return, not
        // only after edits made through this fragment's dialog.
        refreshCommentIcons();
    }

    /**
     * Shows the selected icon for each item whose comment StringUtils.isEmpty does not treat as
     * empty, and the plain icon otherwise. Each button is set explicitly in both branches, so a
     * comment that was cleared also resets its icon.
     */
    public final void refreshCommentIcons()
    {
        // Button 1 pairs with missileAvoidanceOptionComment, the same field onClick and
        // onCommentEdited use for it, and every later block keeps that same one-to-one pairing.
        if (StringUtils.isEmpty(CP20Activity.reportData.missileAvoidanceOptionComment))
        {
            commentButton1.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton1.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.missileAvoidanceConditionComment))
        {
            commentButton2.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton2.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.missileAvoidanceReactionComment))
        {
            commentButton3.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton3.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.missileAvoidanceDirectionComment))
        {
            commentButton4.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton4.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrOptionComment))
        {
            commentButton5.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton5.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrOrientationComment))
        {
            commentButton6.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton6.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrMapOrShipComment))
        {
            commentButton7.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton7.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrResCloakingComment))
        {
            commentButton8.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton8.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrRocsComment))
        {
            commentButton9.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton9.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrBearingLinesComment))
        {
            commentButton10.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton10.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrSensorComment))
        {
            commentButton11.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton11.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrSearchTargetComment))
        {
            commentButton12.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton12.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.threatMarkingComment))
        {
            commentButton13.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton13.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.rangeMarkingComment))
        {
            commentButton14.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton14.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.displayRingsComment))
        {
            commentButton15.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton15.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.vrwrOwnshipComment))
        {
            commentButton16.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton16.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.mirSetOptionComment))
        {
            commentButton17.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton17.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.mirResCloakingComment))
        {
            commentButton18.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton18.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.mirRocsComment))
        {
            commentButton19.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton19.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.mirSensorComment))
        {
            commentButton20.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton20.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.mirSearchTargetComment))
        {
            commentButton21.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton21.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isEmpty(CP20Activity.reportData.hookCueComment))
        {
            commentButton22.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton22.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        // Button 23 is the last of the 23 pairs. Adding an item means adding a matching block
        // here, in onClick, in onCommentEdited, in onItemSelected and in validateFields.
        if (StringUtils.isEmpty(CP20Activity.reportData.exerciseModeComment))
        {
            commentButton23.setImageResource(R.drawable.ic_edit_note_black_24dp);
        }
        else
        {
            commentButton23.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
    }

    /**
     * No radio group is given a listener in onCreateView, so this method receives no calls from
     * this layout and changes no state.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {

    }

    /**
     * After the startup gate, the spinner that fired is chosen by its view id. For a value
     * spinner, its zero-based position is written to the matching reportData selection field; for
     * the bulk spinner, its position is pushed to the rest of the table.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The first 24 selection callbacks are dropped, not stored: spinners fire onItemSelected
        // while the layout is set up, before any user choice. The counter starts at 1 and is
        // post-incremented, so calls with counts 1 through 24 return and the 25th call is the
        // first one handled. Changing the number of spinners that report at startup means changing
        // this threshold too, or either real user picks get lost or startup positions get written
        // over stored selections.
        if (selectionEventCount++ <= 24)
        {
            return;
        }

        // An id that matches none of the cases is counted but otherwise ignored.
        switch (adapterView.getId())
        {
            case R.id.cp20_hw_bulk:
                //The bulk spinner has a different effect from the others.  If the bulk spinner
                //is changed, we need to iterate over all the other spinners in the table and
                //set their selected item position.
                int bulkSelection = bulkSpinner.getSelectedItemPosition();

                // Only the table's direct children are checked, and only those that are TableRows
                // are searched further.
                for (int i = 0; i < settingsTable.getChildCount(); i++)
                {
                    View v = settingsTable.getChildAt(i);
                    // Rows that hold other views, such as headers, are skipped unless they are
                    // TableRows.
                    if (v instanceof TableRow)
                    {
                        TableRow row = (TableRow) v;
                        for (int j = 0; j < row.getChildCount(); j++)
                        {
                            View vv = row.getChildAt(j);
                            // Any SpinnerCP20 placed directly in a row is changed, so the bulk
                            // spinner itself is reset too if it sits in one of these rows.
                            if (vv instanceof SpinnerCP20)
                            {
                                SpinnerCP20 spinnerCP20 = (SpinnerCP20) vv;
                                // For example, choosing position 2 on the bulk spinner sets every
                                // row spinner to 2. A spinner whose position actually changes then
                                // fires onItemSelected, which stores 2 through its own case below.
                                // A spinner already at 2 fires nothing, so validateFields is what
                                // guarantees a full copy.
                                spinnerCP20.setSelection(bulkSelection);
                            }
                        }
                    }
                }

                break;

            // getSelectedItemPosition on the reporting view equals the position argument, so the
            // value stored is the zero-based index of the chosen entry.
            case R.id.cp20_hw_spinner1:
                CP20Activity.reportData.missileAvoidanceOptionSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner2:
                CP20Activity.reportData.missileAvoidanceConditionSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner3:
                CP20Activity.reportData.missileAvoidanceReactionSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner4:
                CP20Activity.reportData.missileAvoidanceDirectionSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner5:
                CP20Activity.reportData.vrwrOptionSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner6:
                CP20Activity.reportData.vrwrOrientationSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner7:
                CP20Activity.reportData.vrwrMapOrShipSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner8:
                CP20Activity.reportData.vrwrResCloakingSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner9:
                CP20Activity.reportData.vrwrRocsSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner10:
                CP20Activity.reportData.vrwrBearingLinesSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner11:
                CP20Activity.reportData.vrwrSensorSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner12:
                CP20Activity.reportData.vrwrSearchTargetSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner13:
                CP20Activity.reportData.threatMarkingSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner14:
                CP20Activity.reportData.rangeMarkingSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner15:
                CP20Activity.reportData.displayRingsSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner16:
                CP20Activity.reportData.vrwrOwnshipSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner17:
                CP20Activity.reportData.mirSetOptionSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner18:
                CP20Activity.reportData.mirResCloakingSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner19:
                CP20Activity.reportData.mirRocsSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner20:
                CP20Activity.reportData.mirSensorSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner21:
                CP20Activity.reportData.mirSearchTargetSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner22:
                CP20Activity.reportData.hookCueSelection = adapterView.getSelectedItemPosition();
                break;
            case R.id.cp20_hw_spinner23:
                CP20Activity.reportData.exerciseModeSelection = adapterView.getSelectedItemPosition();
                break;
        }
    }

    /**
     * A spinner losing its selection leaves the last stored position in reportData as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    /**
     * Despite its name, this method rejects nothing. It copies all 23 current spinner positions
     * into reportData, including any the startup gate in onItemSelected skipped. It reads the
     * valueSpinner fields, so it must only be called after onCreateView has bound them.
     */
    @Override
    public void validateFields()
    {
        // Each line pairs valueSpinnerN with the same reportData selection field that
        // onItemSelected writes for cp20_hw_spinnerN, so both paths store the same value for each
        // item.
        CP20Activity.reportData.missileAvoidanceOptionSelection = valueSpinner1.getSelectedItemPosition();
        CP20Activity.reportData.missileAvoidanceConditionSelection = valueSpinner2.getSelectedItemPosition();
        CP20Activity.reportData.missileAvoidanceReactionSelection = valueSpinner3.getSelectedItemPosition();
        CP20Activity.reportData.missileAvoidanceDirectionSelection = valueSpinner4.getSelectedItemPosition();
        CP20Activity.reportData.vrwrOptionSelection = valueSpinner5.getSelectedItemPosition();
        CP20Activity.reportData.vrwrOrientationSelection = valueSpinner6.getSelectedItemPosition();
        CP20Activity.reportData.vrwrMapOrShipSelection = valueSpinner7.getSelectedItemPosition();
        CP20Activity.reportData.vrwrResCloakingSelection = valueSpinner8.getSelectedItemPosition();
        CP20Activity.reportData.vrwrRocsSelection = valueSpinner9.getSelectedItemPosition();
        CP20Activity.reportData.vrwrBearingLinesSelection = valueSpinner10.getSelectedItemPosition();
        CP20Activity.reportData.vrwrSensorSelection = valueSpinner11.getSelectedItemPosition();
        CP20Activity.reportData.vrwrSearchTargetSelection = valueSpinner12.getSelectedItemPosition();

        CP20Activity.reportData.threatMarkingSelection = valueSpinner13.getSelectedItemPosition();
        CP20Activity.reportData.rangeMarkingSelection = valueSpinner14.getSelectedItemPosition();
        CP20Activity.reportData.displayRingsSelection = valueSpinner15.getSelectedItemPosition();
        CP20Activity.reportData.vrwrOwnshipSelection = valueSpinner16.getSelectedItemPosition();
        CP20Activity.reportData.mirSetOptionSelection = valueSpinner17.getSelectedItemPosition();
        CP20Activity.reportData.mirResCloakingSelection = valueSpinner18.getSelectedItemPosition();
        CP20Activity.reportData.mirRocsSelection = valueSpinner19.getSelectedItemPosition();
        CP20Activity.reportData.mirSensorSelection = valueSpinner20.getSelectedItemPosition();
        CP20Activity.reportData.mirSearchTargetSelection = valueSpinner21.getSelectedItemPosition();
        CP20Activity.reportData.hookCueSelection = valueSpinner22.getSelectedItemPosition();
        CP20Activity.reportData.exerciseModeSelection = valueSpinner23.getSelectedItemPosition();
    }
}
