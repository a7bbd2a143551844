/*
 * Keeps the check section of the static ServiceMaintenanceActivity.report in step with the screen.
 * onCreateView binds six note buttons, five yes/no/na spinners and the talvoBex text box, then
 * fills the box from the report and afterwards from any "Gas Rate" row in the temp table. Each
 * spinner pick goes straight into a status field through onItemSelected. A button click runs
 * onClick, then showDefectDialog, then saveDefectAnswer, which stores the text and repaints every
 * icon. refreshIndicators and refreshDefectIcons use the views bound in onCreateView, so they must
 * only run after it.
 */
package app.maintenance.form;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.database.DatabaseHelper;
import util.StringUtils;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.SpinnerYesNoNa;
import com.zenmelor.sprintmobile.service_maintenance.ServiceMaintenanceActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Edits the check section of the shared ServiceMaintenanceActivity.report: spinners set each
 * check's status, the buttons open a defect dialog, and the gas rate input feeds talvoBexNet.
 */
public class MaintenanceChecksFragment extends Fragment implements DefectsContract, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Obtained while the fragment object is being constructed. Only onCreateView uses it, to read
     * the temp rows that may pre-fill the talvoBex fields.
     */
    public final DatabaseHelper database = DatabaseHelper.getInstance(getContext());

    /**
     * These view fields stay null until onCreateView assigns them, so neither refresh method may
     * run before it.
     */
    public EditText talvoBexInput;
    public ImageButton talvoBexButton;
    public ImageButton ventilationButton;
    public ImageButton flueFlowButton;
    public ImageButton spillageButton;
    public ImageButton chimneyButton;
    public ImageButton safetyDeviceButton;

    @Override
    public void refreshIndicators() {
        // Copies the text box into the report so a later save sees what was typed even if no other
        // event fired.
        // A rate typed over the ticked Gas Rate log's net input is the rate the PDF prints.
        if (!talvoBexInput.getText().toString().equals(ServiceMaintenanceActivity.report.talvoBexNet))
            ServiceMaintenanceActivity.report.talvoBex = talvoBexInput.getText().toString();
        // This write must follow the comparison above. If talvoBexNet were written first, the text
        // would always match and talvoBex would never follow an edit. Example: if "12.3" was
        // loaded from the log and "13" is typed, talvoBex and talvoBexNet both become "13"; if
        // "12.3" is left alone, the log's talvoBex is kept.
        ServiceMaintenanceActivity.report.talvoBexNet = talvoBexInput.getText().toString();
    }

    /**
     * Returns silently when the fragment is detached, because both the builder and the inflater
     * need a context. The question is used twice: as the dialog message, and, through the OK
     * lambda, as the key that saveDefectAnswer matches on.
     */
    public final void showDefectDialog(final String question, final String answer) {
        if (getContext() == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.JobWorksheetAlertDialogTheme);
        AlertDialog.Builder params = builder;
        params.setIcon(R.drawable.ic_edit_note_black_24dp);
        params.setTitle("Defects for:");
        params.setMessage(question);

        View custom = View.inflate(getContext(), R.layout.maintenance_defect_text, null);
        final EditText editText = custom.findViewById(R.id.editText);
        TextInputLayout textInputLayout = custom.findViewById(R.id.defect);
        // The counter and the length filter share the 130 limit. The filter is installed before
        // setText, so a longer stored answer is also shown cut to 130 characters.
        textInputLayout.setCounterMaxLength(130);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(130)});
        editText.setText(answer);
        params.setView(custom);

        // OK saves whatever is in the box, even an empty string, which clears that check's defect.
        // Cancel has no listener, so the dialog just closes and the report is unchanged.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> saveDefectAnswer(question, editText, dialog, which));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Routes the text to the report field that matches the question. The case labels must stay
     * identical to the strings onClick passes: a question with no case is dropped without notice,
     * while the icons are still repainted.
     */
    public void saveDefectAnswer(String question, EditText editText, DialogInterface dialog, int which) {
        String text = editText.getText().toString();
        switch (question) {
            case "Gas rate":
                ServiceMaintenanceActivity.report.talvoBexDefect = text;
                break;
            case "Ventilation correct":
                ServiceMaintenanceActivity.report.ventilationDefect = text;
                break;
            case "Satisfactory flue flow check":
                ServiceMaintenanceActivity.report.flueFlowDefect = text;
                break;
            case "Satisfactory spillage test":
                ServiceMaintenanceActivity.report.spillageDefect = text;
                break;
            case "Chimney & termination correct":
                ServiceMaintenanceActivity.report.chimneyDefect = text;
                break;
            case "Safety device(s) correct":
                ServiceMaintenanceActivity.report.safetyDeviceDefect = text;
                break;
        }
        refreshDefectIcons();
    }

    // A check with defect text shows the same icon as the defect dialog, otherwise the plain one.
    public final void refreshDefectIcons() {
        // Each block reads its defect field afresh, so the icons follow the report no matter which
        // code changed it.
        if (StringUtils.isNotEmpty(ServiceMaintenanceActivity.report.talvoBexDefect)) {
            talvoBexButton.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            talvoBexButton.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isNotEmpty(ServiceMaintenanceActivity.report.ventilationDefect)) {
            ventilationButton.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            ventilationButton.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isNotEmpty(ServiceMaintenanceActivity.report.flueFlowDefect)) {
            flueFlowButton.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            flueFlowButton.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isNotEmpty(ServiceMaintenanceActivity.report.spillageDefect)) {
            spillageButton.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            spillageButton.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isNotEmpty(ServiceMaintenanceActivity.report.chimneyDefect)) {
            chimneyButton.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            chimneyButton.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }

        if (StringUtils.isNotEmpty(ServiceMaintenanceActivity.report.safetyDeviceDefect)) {
            safetyDeviceButton.setImageResource(R.drawable.ic_edit_note_black_24dp);
        } else {
            safetyDeviceButton.setImageResource(R.drawable.ic_edit_note_black_24dp_selected);
        }
    }

    /**
     * Looks up the question text and the current defect text for the clicked button, so the dialog
     * opens pre-filled. Clicks from any other view return without opening a dialog.
     */
    @Override
    public void onClick(View view) {
        String question, answer;
        switch (view.getId()) {
            case R.id.safetyDevice:
                question = "Safety device(s) correct";
                answer = ServiceMaintenanceActivity.report.safetyDeviceDefect;
                break;
            case R.id.chimneyTermination:
                question = "Chimney & termination correct";
                answer = ServiceMaintenanceActivity.report.chimneyDefect;
                break;
            case R.id.spillageTest:
                question = "Satisfactory spillage test";
                answer = ServiceMaintenanceActivity.report.spillageDefect;
                break;
            case R.id.flueFlow:
                question = "Satisfactory flue flow check";
                answer = ServiceMaintenanceActivity.report.flueFlowDefect;
                break;
            case R.id.ventilationCorrect:
                question = "Ventilation correct";
                answer = ServiceMaintenanceActivity.report.ventilationDefect;
                break;
            case R.id.talvoBexButton:
                question = "Gas rate";
                answer = ServiceMaintenanceActivity.report.talvoBexDefect;
                break;
            default:
                return;
        }

        showDefectDialog(question, answer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance_checks, container, false);

        // Every button and spinner reports to this fragment, and onClick and onItemSelected tell
        // them apart by view id, so the ids here must match the cases there. The talvoBex row has
        // a button but no spinner.
        safetyDeviceButton = view.findViewById(R.id.safetyDevice);
        safetyDeviceButton.setOnClickListener(this);
        SpinnerYesNoNa spinnerYesNoNaSafetyDevice = view.findViewById(R.id.spinnerYesNoNaSafetyDevice);
        spinnerYesNoNaSafetyDevice.setOnItemSelectedListener(this);

        chimneyButton = view.findViewById(R.id.chimneyTermination);
        chimneyButton.setOnClickListener(this);
        SpinnerYesNoNa spinnerYesNoNaCregardingChimneys = view.findViewById(R.id.spinnerYesNoNaChimneyTermination);
        spinnerYesNoNaCregardingChimneys.setOnItemSelectedListener(this);

        spillageButton = view.findViewById(R.id.spillageTest);
        spillageButton.setOnClickListener(this);
        SpinnerYesNoNa spinnerYesNoNaSpillage = view.findViewById(R.id.spinnerYesNoNaSpillage);
        spinnerYesNoNaSpillage.setOnItemSelectedListener(this);

        flueFlowButton = view.findViewById(R.id.flueFlow);
        flueFlowButton.setOnClickListener(this);
        SpinnerYesNoNa spinnerYesNoNaFlueFlow = view.findViewById(R.id.spinnerYesNoNaFlue);
        spinnerYesNoNaFlueFlow.setOnItemSelectedListener(this);

        ventilationButton = view.findViewById(R.id.ventilationCorrect);
        ventilationButton.setOnClickListener(this);
        SpinnerYesNoNa spinnerYesNoVentilation = view.findViewById(R.id.spinnerVentilation);
        spinnerYesNoVentilation.setOnItemSelectedListener(this);

        talvoBexButton = view.findViewById(R.id.talvoBexButton);
        talvoBexButton.setOnClickListener(this);
        talvoBexInput = view.findViewById(R.id.talvoBexEditText);
        // Starts from the report's current net value; a matching temp row below overrides it.
        talvoBexInput.setText(ServiceMaintenanceActivity.report.talvoBexNet);

        // Only rows whose reportType is "Gas Rate" are used. Each such row overwrites the box and
        // the net, gross and talvoBex fields, so when there are several, the last row read wins. A
        // null cursor leaves the values taken from the report.
        Cursor talvoBexCursor = database.getTempCp20Cursor();
        while (talvoBexCursor != null && talvoBexCursor.moveToNext()) {
            String value = talvoBexCursor.getString(talvoBexCursor.getColumnIndex("reportType"));
            switch (value) {
                case "Gas Rate":
                    talvoBexInput.setText(talvoBexCursor.getString(talvoBexCursor.getColumnIndex("talvoBexNet")));
                    ServiceMaintenanceActivity.report.talvoBexNet = talvoBexCursor.getString(talvoBexCursor.getColumnIndex("talvoBexNet"));
                    ServiceMaintenanceActivity.report.talvoBexGross = talvoBexCursor.getString(talvoBexCursor.getColumnIndex("talvoBexGross"));
                    ServiceMaintenanceActivity.report.talvoBex = talvoBexCursor.getString(talvoBexCursor.getColumnIndex("talvoBex"));
                    break;
            }
        }
        // The cursor is closed after the loop, so it is released whether or not any row matched.
        if (talvoBexCursor != null) {
            talvoBexCursor.close();
        }

        return view;
    }

    /**
     * Repaints the icons on every resume, including the first one after onCreateView, so they show
     * defect text already stored in the shared report.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshDefectIcons();
    }

    /**
     * Stores the selected row id, narrowed to int, as that check's status. A spinner with no case
     * here changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnerYesNoNaSafetyDevice:
                ServiceMaintenanceActivity.report.safetyDeviceStatus = (int) id;
                break;
            case R.id.spinnerYesNoNaChimneyTermination:
                ServiceMaintenanceActivity.report.chimneyStatus = (int) id;
                break;
            case R.id.spinnerYesNoNaSpillage:
                ServiceMaintenanceActivity.report.spillageStatus = (int) id;
                break;
            case R.id.spinnerYesNoNaFlue:
                ServiceMaintenanceActivity.report.flueFlowStatus = (int) id;
                break;
            case R.id.spinnerVentilation:
                ServiceMaintenanceActivity.report.ventilationStatus = (int) id;
                break;
        }
    }

    /**
     * Left empty, so clearing the selection keeps the last stored status.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Required by DefectsContract. onCreateView wires no radio group, so there is nothing for it
     * to handle.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
