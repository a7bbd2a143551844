/*
 * Lets a technician record two things for each of eleven heating-appliance checks: a status picked
 * in a spinner and an optional free-text defect note. Both go straight into the static form data
 * held by ServiceMaintenanceActivity. onCreateView wires each spinner and each defect button to
 * this fragment, so onItemSelected and onClick dispatch by view id. A button click looks up the
 * check's label and stored note, and showDefectDialog lets the user edit that note. On save it
 * writes the note back by matching the label, then recolours every defect button. A master spinner
 * copies its position to every spinner found directly inside the table's rows, and each of those
 * spinners then records its own status.
 */
package app.maintenance.form;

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

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.controls.SpinnerYesNoNa;
import com.zenmelor.sprintmobile.service_maintenance.ServiceMaintenanceActivity;
import com.google.android.material.textfield.TextInputLayout;

import util.StringUtils;

public class ServiceDefectsFragment extends Fragment implements DefectsContract, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Scanned by the master-spinner handler, which reaches only its TableRow children and their
     * direct SpinnerYesNoNa children.
     */
    public TableLayout table;
    /**
     * Its selected position, not its id, is what gets copied to the other spinners.
     */
    public SpinnerYesNoNa masterSpinner;
    /**
     * Kept so updateDefectIcons can swap images; they stay null until onCreateView has run, so
     * icons must not be refreshed before the view exists.
     */
    public ImageButton burnerButton, ignitionButton, heatExchangerButton, electricalButton, applianceControlsButton,
            fanButton, sealsButton, fireplaceButton, closureButton, locationButton, returnAirButton;

    /**
     * A public no-argument constructor lets the fragment framework recreate this fragment by
     * reflection, for example after a configuration change.
     */
    public ServiceDefectsFragment() {
        super();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_service_defects, container, false);

        // Must be assigned before the master spinner can report a selection, since that handler
        // iterates over this table.
        table = view.findViewById(R.id.defect_table);

        masterSpinner = view.findViewById(R.id.spn_all_add);
        // The master shares this listener with the other spinners; onItemSelected tells it apart
        // by its view id.
        masterSpinner.setOnItemSelectedListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_appliance_aanadig)).setOnItemSelectedListener(this);
        // Each spinner and button pair below belongs to one check: the spinner feeds that check's
        // status field and the button opens that check's note dialog.
        view.findViewById(R.id.btn_heating_burners_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_ignition_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_ignition_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_heat_nran)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_heat_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_electrical_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_electrical_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_app_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_app_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_fan_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_fan_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_seals_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_seals_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_fp_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_fp_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_closure_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_closure_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_stability_ranage)).setOnItemSelectedListener(this);
        // The stability spinner and button map to the location fields, both here and in the
        // handlers.
        view.findViewById(R.id.btn_heating_stability_def).setOnClickListener(this);

        ((SpinnerYesNoNa) view.findViewById(R.id.spinner_heating_return_ranage)).setOnItemSelectedListener(this);
        view.findViewById(R.id.btn_heating_return_def).setOnClickListener(this);

        // The same buttons are looked up again to keep typed references; these ids must match the
        // ones given click listeners above, or icon updates and clicks would target different
        // views.
        burnerButton = view.findViewById(R.id.btn_heating_burners_def);
        ignitionButton = view.findViewById(R.id.btn_heating_ignition_def);
        heatExchangerButton = view.findViewById(R.id.btn_heating_heat_def);
        electricalButton = view.findViewById(R.id.btn_heating_electrical_def);
        applianceControlsButton = view.findViewById(R.id.btn_heating_app_def);
        fanButton = view.findViewById(R.id.btn_heating_fan_def);
        sealsButton = view.findViewById(R.id.btn_heating_seals_def);
        fireplaceButton = view.findViewById(R.id.btn_heating_fp_def);
        closureButton = view.findViewById(R.id.btn_heating_closure_def);
        locationButton = view.findViewById(R.id.btn_heating_stability_def);
        returnAirButton = view.findViewById(R.id.btn_heating_return_def);

        return view;
    }

    @Override
    public void onClick(View v) {
        // These empty defaults are only left in place by the default branch, which returns before
        // any dialog opens.
        String defect = "";
        String value = "";

        // Each case pairs a dialog label with the note currently stored for that check. The label
        // text is also the key that the save handler in showDefectDialog switches on, so both
        // spellings must stay identical.
        switch (v.getId()) {
            case R.id.btn_heating_burners_def:
                defect = "Burner(s)/Injector(s)";
                value = ServiceMaintenanceActivity.formData.burnersDefects;
                break;
            case R.id.btn_heating_ignition_def:
                defect = "Ignition and flame picture";
                value = ServiceMaintenanceActivity.formData.ignitionDefects;
                break;
            case R.id.btn_heating_heat_def:
                defect = "Heat exchanger";
                value = ServiceMaintenanceActivity.formData.heatExchangerDefects;
                break;
            case R.id.btn_heating_electrical_def:
                defect = "Electrical connection";
                value = ServiceMaintenanceActivity.formData.electricalDefects;
                break;
            case R.id.btn_heating_app_def:
                defect = "Appliance/system controls";
                value = ServiceMaintenanceActivity.formData.controlsDefects;
                break;
            case R.id.btn_heating_fan_def:
                defect = "Fan(s)";
                value = ServiceMaintenanceActivity.formData.fansDefects;
                break;
            case R.id.btn_heating_seals_def:
                defect = "Seals (appliance case etc.)";
                value = ServiceMaintenanceActivity.formData.sealsDefects;
                break;
            case R.id.btn_heating_fp_def:
                defect = "Fireplace catchment space";
                value = ServiceMaintenanceActivity.formData.fireplaceDefects;
                break;
            case R.id.btn_heating_closure_def:
                defect = "Closure plate";
                value = ServiceMaintenanceActivity.formData.closurePlateDefects;
                break;
            case R.id.btn_heating_stability_def:
                defect = "Location and stability";
                value = ServiceMaintenanceActivity.formData.locationDefects;
                break;
            case R.id.btn_heating_return_def:
                defect = "Return air/plenum";
                value = ServiceMaintenanceActivity.formData.returnAirDefects;
                break;
            // Clicks from any view without a defect-button id open nothing.
            default:
                return;
        }

        showDefectDialog(defect, value);
    }

    /**
     * Radio-group changes are not recorded by this fragment.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Statuses are stored as the selected item's row id cast to int, so the stored value
        // follows the ids reported by the SpinnerYesNoNa adapter.
        switch (parent.getId()) {
            case R.id.spinner_heating_appliance_aanadig:
                ServiceMaintenanceActivity.formData.burnersStatus = (int) id;
                break;
            case R.id.spinner_heating_ignition_ranage:
                ServiceMaintenanceActivity.formData.ignitionStatus = (int)id;
                break;
            case R.id.spinner_heating_heat_nran:
                ServiceMaintenanceActivity.formData.heatExchangerStatus = (int)id;
                break;
            case R.id.spinner_heating_electrical_ranage:
                ServiceMaintenanceActivity.formData.electricalStatus = (int)id;
                break;
            case R.id.spinner_heating_app_ranage:
                ServiceMaintenanceActivity.formData.controlsStatus = (int)id;
                break;
            case R.id.spinner_heating_fan_ranage:
                ServiceMaintenanceActivity.formData.fansStatus = (int)id;
                break;
            case R.id.spinner_heating_seals_ranage:
                ServiceMaintenanceActivity.formData.sealsStatus = (int)id;
                break;
            case R.id.spinner_heating_fp_ranage:
                ServiceMaintenanceActivity.formData.fireplaceStatus = (int)id;
                break;
            case R.id.spinner_heating_closure_ranage:

                ServiceMaintenanceActivity.formData.closurePlateStatus = (int)id;

                break;
            case R.id.spinner_heating_stability_ranage:

                ServiceMaintenanceActivity.formData.locationStatus = (int)id;

                break;
            case R.id.spinner_heating_return_ranage:

                ServiceMaintenanceActivity.formData.returnAirStatus = (int)id;

                break;
            // The master position, say 2, is pushed to each table spinner with setSelection. Every
            // spinner whose selection actually changes then reports back through this same method
            // and writes its own status field.
            case R.id.spn_all_add:

                // Apply the master selection to every spinner in the table
                int sel = masterSpinner.getSelectedItemPosition();
				TableRow currentRow;
                // Only direct children of the table that are TableRows are searched; spinners
                // nested deeper inside a row are not reached.
                for (int x = 0; x < table.getChildCount(); x++) {
                    View innerChilder = table.getChildAt(x);
                    if(innerChilder instanceof TableRow)
                    {
						currentRow = (TableRow) innerChilder;
						
                        for (int y= 0; y < currentRow.getChildCount(); y++) {

                            View i = currentRow.getChildAt(y);

                            // Only SpinnerYesNoNa views take the master position; defect buttons
                            // and any other views in the row are left alone.
                            if(i instanceof  SpinnerYesNoNa)
                            {
								SpinnerYesNoNa interactiveSpinner = (SpinnerYesNoNa) i;
								// The second argument only requests animation and does not change
								// which position is stored.
								interactiveSpinner.setSelection( sel, true);
							}
                        }
					}
                }
                break;
        }

    }

    /**
     * When a spinner reports no selection, the last status written to formData stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Not part of the icon refresh, which updateDefectIcons performs on its own.
     */
    @Override
    public void refreshIndicators() {

    }

    /**
     * Sets each button to the defect icon when its note passes StringUtils.isNotEmpty, and to the
     * no-defect icon otherwise. For example, saving an empty note for fans turns the fan button
     * back to the no-defect icon. In this class it runs only after a dialog save.
     */
    private void updateDefectIcons() {

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.burnersDefects))
        {
            burnerButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            burnerButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.ignitionDefects))
        {
            ignitionButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            ignitionButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.heatExchangerDefects))
        {
            heatExchangerButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            heatExchangerButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.electricalDefects))
        {
            electricalButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            electricalButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.controlsDefects))
        {
            applianceControlsButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            applianceControlsButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.fansDefects))
        {
            fanButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            fanButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.sealsDefects))
        {
            sealsButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            sealsButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.fireplaceDefects))
        {
            fireplaceButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            fireplaceButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.closurePlateDefects))
        {
            closureButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            closureButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.locationDefects))
        {
            locationButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            locationButton.setImageResource(R.drawable.defect_no_defect);
        }

        if(StringUtils.isNotEmpty(ServiceMaintenanceActivity.formData.returnAirDefects))
        {
            returnAirButton.setImageResource(R.drawable.defect_contains_defect);
        }
        else
        {
            returnAirButton.setImageResource(R.drawable.defect_no_defect);
        }
    }

    /**
     * Opens an edit dialog for one check. section is both the message shown and the key that
     * decides which formData note receives the saved text, and priorData pre-fills the input.
     */
    public final void showDefectDialog(String section, String priorData) {

        final String defect = section;
        // getContext() is non-null while the fragment is attached, which holds when a click on its
        // own view calls this method.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleCustom);
        // params and later viewParams are the same builder object, so every setter configures the
        // one dialog shown at the end.
        AlertDialog.Builder params = builder;
        params.setIcon(R.drawable.defect_contains_defect);
        params.setTitle("Defects for:");
        params.setMessage(defect);

        // A null root inflates the dialog layout unattached, and setView below places it in the
        // dialog.
        View layout = View.inflate(getContext(), R.layout.dialog_text, null);
        final EditText editText = layout.findViewById(R.id.et_input);
        TextInputLayout textInputLayout = layout.findViewById(R.id.et_input_layout);
        // The counter and the length filter share the 130 limit: the counter shows progress toward
        // it, while the filter rejects typed or pasted text past 130 characters.
        textInputLayout.setCounterMaxLength(130);
        editText.setFilters(new InputFilter[] {   new InputFilter.LengthFilter(130) });
        // Pre-fills the stored note so editing starts from the previous text rather than from
        // blank.
        editText.setText(priorData);
        AlertDialog.Builder viewParams = builder;
        viewParams.setView(layout);

        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Text is saved exactly as entered; an empty string is stored as well and clears
                // that check's note.
                String value = editText.getText().toString();

                // A label that matches no case saves nothing but still reaches the icon refresh
                // below.
                switch(defect)
                {
                    case "Burner(s)/Injector(s)":
                        ServiceMaintenanceActivity.formData.burnersDefects = value;
                        break;
                    case "Ignition and flame picture":
                        ServiceMaintenanceActivity.formData.ignitionDefects = value;
                        break;
                    case "Heat exchanger":
                        ServiceMaintenanceActivity.formData.heatExchangerDefects = value;
                        break;
                    case "Electrical connection":
                        ServiceMaintenanceActivity.formData.electricalDefects = value;
                        break;
                    case "Appliance/system controls":
                        ServiceMaintenanceActivity.formData.controlsDefects = value;
                        break;
                    case "Fan(s)":
                        ServiceMaintenanceActivity.formData.fansDefects = value;
                        break;
                    case "Seals (appliance case etc.)":
                        ServiceMaintenanceActivity.formData.sealsDefects = value;
                        break;
                    case  "Fireplace catchment space":
                        ServiceMaintenanceActivity.formData.fireplaceDefects = value;
                        break;
                    case "Closure plate":
                        ServiceMaintenanceActivity.formData.closurePlateDefects = value;
                        break;
                    case "Location and stability":
                        ServiceMaintenanceActivity.formData.locationDefects = value;
                        break;
                    case   "Return air/plenum":
                        ServiceMaintenanceActivity.formData.returnAirDefects = value;
                        break;
                }

                // Runs after the write so the edited check's icon reflects the new note
                // immediately.
                updateDefectIcons();
            }
        });

        // A null listener means Cancel only dismisses the dialog and leaves formData unchanged.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

}
