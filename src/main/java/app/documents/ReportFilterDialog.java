/*
 * Full-screen filter dialog for the log list, holding a date radio group, an "all reports" box,
 * one box per report type and four group boxes that each check a preset set of type boxes. Its
 * state is restored from fragment arguments in onViewCreated. On confirm it is copied into static
 * fields of ViewLogsActivity before that activity is started. The class is the checked-change and
 * click listener for the "all" box and every type box, keeping "all" exclusive with the types and
 * switching it back on when nothing is selected; group boxes have their own listeners.
 */
package app.documents;

import com.zenmelor.sprintmobile.R;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.zenmelor.sprintmobile.view_logs.ViewLogsActivity;

public class ReportFilterDialog extends DialogFragment implements CheckBox.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Every view field is null until onViewCreated binds it, and the listener methods read all of
     * them, so none of those methods may run earlier.
     */
    public RadioGroup dateRadioGroup;
    public CheckBox reportsAllCheck;
    public CheckBox adviceNoticeCheck;
    public CheckBox ambientAirCheck;
    public CheckBox gasGroupCheck;
    public CheckBox reportsOtherCheck;
    public CheckBox chciCheck;
    public CheckBox cp12Check;
    public CheckBox flueDraughtCheck;
    public CheckBox fgaCheck;
    public CheckBox talvoBexCheck;
    public CheckBox letByCheck;
    public CheckBox operatingPressureCheck;
    public CheckBox roomSafetyCheck;
    public CheckBox temperatureCheck;
    public CheckBox warningNoticeCheck;
    public CheckBox workingPressureCheck;
    public CheckBox serviceReportCheck;
    public CheckBox accountsCheck;
    public CheckBox serviceMaintenanceCheck;
    public CheckBox visualInspectionCheck;
    public CheckBox sweepTestReportCheck;
    /**
     * The four group boxes are not copied to ViewLogsActivity on confirm; they matter only through
     * the type boxes they check.
     */
    public CheckBox pressureGroupCheck;
    public CheckBox fgaGroupCheck;
    public CheckBox flueGroupCheck;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking "all" clears every type box and every group box. Each clear re-enters this
        // method with isChecked false and reaches checkReportsIfNoneSelected. "All" is already
        // checked then, and setChecked with an unchanged state fires no listener, so this does not
        // loop.
        if (buttonView.getId() == R.id.filter_reports_all && isChecked) {
            setAllReports(false);

            gasGroupCheck.setChecked(false);
            pressureGroupCheck.setChecked(false);
            fgaGroupCheck.setChecked(false);
            flueGroupCheck.setChecked(false);
        } else if (isChecked) {
            reportsAllCheck.setChecked(false);
        } else {
            checkReportsIfNoneSelected();
        }
    }

    /**
     * The click arrives after the box has toggled and its checked-change listener has run. So any
     * manual click on "all" or a type box drops all four group boxes, while the type boxes a group
     * had checked stay checked.
     */
    @Override
    public void onClick(View v) {
        gasGroupCheck.setChecked(false);
        pressureGroupCheck.setChecked(false);
        fgaGroupCheck.setChecked(false);
        flueGroupCheck.setChecked(false);
    }

    /**
     * Called on every uncheck through onCheckedChanged and once on confirm. Including the group
     * boxes matters when a group listener first clears all type boxes: that group box is already
     * checked by then, so "all" is not switched on partway through the group selection.
     */
    public final void checkReportsIfNoneSelected() {
        // Every box is in this list, so any one of them stops "all" from being re-checked.
        if (!cp12Check.isChecked() && !adviceNoticeCheck.isChecked() && !ambientAirCheck.isChecked() &&
                !accountsCheck.isChecked() && !reportsOtherCheck.isChecked() &&
                !fgaCheck.isChecked() && !flueDraughtCheck.isChecked() && !chciCheck.isChecked() &&
                !talvoBexCheck.isChecked() && !letByCheck.isChecked() && !operatingPressureCheck.isChecked() &&
                !roomSafetyCheck.isChecked() && !temperatureCheck.isChecked() && !warningNoticeCheck.isChecked() &&
                !workingPressureCheck.isChecked() && !serviceReportCheck.isChecked() && !serviceMaintenanceCheck.isChecked() &&
                !sweepTestReportCheck.isChecked() && !visualInspectionCheck.isChecked() && !gasGroupCheck.isChecked() &&
                !fgaGroupCheck.isChecked() && !pressureGroupCheck.isChecked() && !flueGroupCheck.isChecked()) {
            reportsAllCheck.setChecked(true);
        }
    }

    /**
     * Called with true by the flue group listener. Checks the fga, operating pressure, working
     * pressure, talvoBex, let-by and visual inspection boxes, then clears the other three group
     * boxes, leaving the flue group box checked. Each type box turned on passes through
     * onCheckedChanged and unchecks "all".
     */
    public final void setSafetyGroup(boolean checked) {
        fgaCheck.setChecked(checked);
        operatingPressureCheck.setChecked(checked);
        workingPressureCheck.setChecked(checked);
        talvoBexCheck.setChecked(checked);
        letByCheck.setChecked(checked);
        visualInspectionCheck.setChecked(checked);

        fgaGroupCheck.setChecked(false);
        pressureGroupCheck.setChecked(false);
        gasGroupCheck.setChecked(false);
    }

    /**
     * Called with true by the pressure group listener. Checks five type boxes including
     * temperature, and clears every group box except the pressure group one.
     */
    public final void setGasGroup(boolean checked) {
        fgaCheck.setChecked(checked);
        operatingPressureCheck.setChecked(checked);
        workingPressureCheck.setChecked(checked);
        talvoBexCheck.setChecked(checked);
        temperatureCheck.setChecked(checked);

        fgaGroupCheck.setChecked(false);
        gasGroupCheck.setChecked(false);
        flueGroupCheck.setChecked(false);
    }

    /**
     * Called with true by the fga group listener. Checks the same six type boxes as setSafetyGroup
     * but leaves the fga group box checked; clearing the others does nothing more, since group
     * listeners ignore unchecks.
     */
    public final void setPressureGroup(boolean checked) {
        fgaCheck.setChecked(checked);
        operatingPressureCheck.setChecked(checked);
        workingPressureCheck.setChecked(checked);
        talvoBexCheck.setChecked(checked);
        letByCheck.setChecked(checked);
        visualInspectionCheck.setChecked(checked);

        pressureGroupCheck.setChecked(false);
        gasGroupCheck.setChecked(false);
        flueGroupCheck.setChecked(false);
    }

    /**
     * Called with true by the gas group listener. Checks only the four boxes common to every group
     * and leaves the gas group box checked.
     */
    public final void setFlueGroup(boolean checked) {
        fgaCheck.setChecked(checked);
        operatingPressureCheck.setChecked(checked);
        workingPressureCheck.setChecked(checked);
        talvoBexCheck.setChecked(checked);

        fgaGroupCheck.setChecked(false);
        pressureGroupCheck.setChecked(false);
        flueGroupCheck.setChecked(false);
    }

    /**
     * Sets every type box except accountsCheck, which keeps its state whenever "all" or a group is
     * chosen. With false, each box that actually changes runs onCheckedChanged and so
     * checkReportsIfNoneSelected.
     */
    public final void setAllReports(boolean checked) {
        adviceNoticeCheck.setChecked(checked);
        ambientAirCheck.setChecked(checked);
        chciCheck.setChecked(checked);
        cp12Check.setChecked(checked);
        reportsOtherCheck.setChecked(checked);
        fgaCheck.setChecked(checked);
        flueDraughtCheck.setChecked(checked);
        talvoBexCheck.setChecked(checked);
        letByCheck.setChecked(checked);
        operatingPressureCheck.setChecked(checked);
        roomSafetyCheck.setChecked(checked);
        temperatureCheck.setChecked(checked);
        warningNoticeCheck.setChecked(checked);
        workingPressureCheck.setChecked(checked);
        serviceReportCheck.setChecked(checked);
        sweepTestReportCheck.setChecked(checked);
        serviceMaintenanceCheck.setChecked(checked);
        visualInspectionCheck.setChecked(checked);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.report_filter_dialog, parent, false);

        // Runs only when shown as a dialog. A window feature must be requested before content is
        // set on the dialog, which DialogFragment does after this method returns.
        if (getDialog() != null && getDialog().getWindow() != null) {
            if (getShowsDialog()) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View anchorView, Bundle savedInstanceState) {
        super.onViewCreated(anchorView, savedInstanceState);

        Button cancelButton = anchorView.findViewById(R.id.filter_cancel);
        Button confirmButton = anchorView.findViewById(R.id.filter_confirm);

        Dialog dialog = getDialog();

        // make the dialog full screen with a white background
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        cancelButton.setOnClickListener((View v) -> {
            // dismiss the dialog
            getDialog().dismiss();
        });

        confirmButton.setOnClickListener((View v) -> {
            // if no filter types have been selected then select all
            checkReportsIfNoneSelected();

            // Each date flag is true only for the checked radio id, and with no radio checked all
            // four are false. For example, with "today" checked dateToday is true and the other
            // three false.
            ViewLogsActivity.dateAll = dateRadioGroup.getCheckedRadioButtonId() == R.id.filter_date_all;
            ViewLogsActivity.dateToday = dateRadioGroup.getCheckedRadioButtonId() == R.id.filter_date_today;
            ViewLogsActivity.dateWeek = dateRadioGroup.getCheckedRadioButtonId() == R.id.filter_date_week;
            ViewLogsActivity.dateMonth = dateRadioGroup.getCheckedRadioButtonId() == R.id.filter_date_month;
            // report type
            ViewLogsActivity.reportsAll = reportsAllCheck.isChecked();
            ViewLogsActivity.adviceNotice = adviceNoticeCheck.isChecked();
            ViewLogsActivity.ambientAir = ambientAirCheck.isChecked();
            ViewLogsActivity.chci = chciCheck.isChecked();
            ViewLogsActivity.cp12 = cp12Check.isChecked();
            ViewLogsActivity.flueDraught = flueDraughtCheck.isChecked();
            ViewLogsActivity.fga = fgaCheck.isChecked();
            ViewLogsActivity.talvoBex = talvoBexCheck.isChecked();
            ViewLogsActivity.letBy = letByCheck.isChecked();
            ViewLogsActivity.operatingPressure = operatingPressureCheck.isChecked();
            ViewLogsActivity.roomSafety = roomSafetyCheck.isChecked();
            ViewLogsActivity.temperature = temperatureCheck.isChecked();
            ViewLogsActivity.warningNotice = warningNoticeCheck.isChecked();
            ViewLogsActivity.workingPressure = workingPressureCheck.isChecked();

            ViewLogsActivity.serviceReport = serviceReportCheck.isChecked();
            ViewLogsActivity.sweepTestReport = sweepTestReportCheck.isChecked();

            ViewLogsActivity.accounts = accountsCheck.isChecked();

            ViewLogsActivity.serviceMaintenance = serviceMaintenanceCheck.isChecked();

            ViewLogsActivity.visualInspection = visualInspectionCheck.isChecked();

            ViewLogsActivity.reportsOther = reportsOtherCheck.isChecked();

            // CLEAR_TOP with SINGLE_TOP reuses an existing ViewLogsActivity in the task, finishing
            // anything above it and delivering this intent to it. The intent carries no extras;
            // the filter reaches the activity only through the static fields set above.
            Intent intent = new Intent(getActivity(), ViewLogsActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            startActivity(intent);

            // Dismissed only after the activity start has been requested.
            getDialog().dismiss();
        });

        // All views are bound before any state is restored below, because each restored setChecked
        // fires onCheckedChanged, which reads every box field.
        dateRadioGroup = anchorView.findViewById(R.id.filter_dates);

        reportsAllCheck = anchorView.findViewById(R.id.filter_reports_all);
        // "All" and every type box get this class as both checked-change and click listener.
        reportsAllCheck.setOnCheckedChangeListener(this);
        reportsAllCheck.setOnClickListener(this);

        adviceNoticeCheck = anchorView.findViewById(R.id.filter_advice_notice);
        adviceNoticeCheck.setOnCheckedChangeListener(this);
        adviceNoticeCheck.setOnClickListener(this);

        ambientAirCheck = anchorView.findViewById(R.id.filter_ambient_air);
        ambientAirCheck.setOnCheckedChangeListener(this);
        ambientAirCheck.setOnClickListener(this);

        cp12Check = anchorView.findViewById(R.id.filter_cp12);
        cp12Check.setOnCheckedChangeListener(this);
        cp12Check.setOnClickListener(this);

        reportsOtherCheck = anchorView.findViewById(R.id.filter_reports_other);
        reportsOtherCheck.setOnCheckedChangeListener(this);
        reportsOtherCheck.setOnClickListener(this);

        chciCheck = anchorView.findViewById(R.id.filter_chci);
        chciCheck.setOnCheckedChangeListener(this);
        chciCheck.setOnClickListener(this);

        flueDraughtCheck = anchorView.findViewById(R.id.filter_flue_draught);
        flueDraughtCheck.setOnCheckedChangeListener(this);
        flueDraughtCheck.setOnClickListener(this);

        fgaCheck = anchorView.findViewById(R.id.filter_fga);
        fgaCheck.setOnCheckedChangeListener(this);
        fgaCheck.setOnClickListener(this);

        talvoBexCheck = anchorView.findViewById(R.id.filter_gas_rate);
        talvoBexCheck.setOnCheckedChangeListener(this);
        talvoBexCheck.setOnClickListener(this);

        letByCheck = anchorView.findViewById(R.id.filter_let_by);
        letByCheck.setOnCheckedChangeListener(this);
        letByCheck.setOnClickListener(this);

        operatingPressureCheck = anchorView.findViewById(R.id.filter_operating_pressure);
        operatingPressureCheck.setOnCheckedChangeListener(this);
        operatingPressureCheck.setOnClickListener(this);

        roomSafetyCheck = anchorView.findViewById(R.id.filter_room_safety);
        roomSafetyCheck.setOnCheckedChangeListener(this);
        roomSafetyCheck.setOnClickListener(this);

        temperatureCheck = anchorView.findViewById(R.id.filter_temperature);
        temperatureCheck.setOnCheckedChangeListener(this);
        temperatureCheck.setOnClickListener(this);

        warningNoticeCheck = anchorView.findViewById(R.id.filter_warning_notice);
        warningNoticeCheck.setOnCheckedChangeListener(this);
        warningNoticeCheck.setOnClickListener(this);

        workingPressureCheck = anchorView.findViewById(R.id.filter_working_pressure);
        workingPressureCheck.setOnCheckedChangeListener(this);
        workingPressureCheck.setOnClickListener(this);

        serviceReportCheck = anchorView.findViewById(R.id.filter_service_report);
        serviceReportCheck.setOnCheckedChangeListener(this);
        serviceReportCheck.setOnClickListener(this);

        sweepTestReportCheck = anchorView.findViewById(R.id.filter_sweep_test);
        sweepTestReportCheck.setOnCheckedChangeListener(this);
        sweepTestReportCheck.setOnClickListener(this);

        accountsCheck = anchorView.findViewById(R.id.filter_accounts);
        accountsCheck.setOnCheckedChangeListener(this);
        accountsCheck.setOnClickListener(this);

        serviceMaintenanceCheck = anchorView.findViewById(R.id.filter_service_maintenance);
        serviceMaintenanceCheck.setOnCheckedChangeListener(this);
        serviceMaintenanceCheck.setOnClickListener(this);

        visualInspectionCheck = anchorView.findViewById(R.id.filter_visual_inspection);
        visualInspectionCheck.setOnCheckedChangeListener(this);
        visualInspectionCheck.setOnClickListener(this);

        pressureGroupCheck = anchorView.findViewById(R.id.filter_pressure_group);
        // Group boxes get only a checked-change listener, so clicking one never reaches onClick.
        // Checking this box clears all type boxes, then applies setGasGroup. Unchecking it does
        // nothing, so type boxes keep their state.
        pressureGroupCheck.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                setAllReports(false);

                setGasGroup(true);
            }
        });

        fgaGroupCheck = anchorView.findViewById(R.id.filter_fga_group);
        // Checking this box clears all type boxes, then applies setPressureGroup.
        fgaGroupCheck.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                setAllReports(false);

                setPressureGroup(true);
            }
        });

        flueGroupCheck = anchorView.findViewById(R.id.filter_flue_group);
        // Checking this box clears all type boxes, then applies setSafetyGroup.
        flueGroupCheck.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                setAllReports(false);

                setSafetyGroup(true);
            }
        });

        gasGroupCheck = anchorView.findViewById(R.id.filter_gas_group);
        // Checking this box clears all type boxes, then applies setFlueGroup.
        gasGroupCheck.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                setAllReports(false);

                setFlueGroup(true);
            }
        });

        // Arguments must be set, and a missing key reads as false. The first true date key wins,
        // in the order all, today, week, month; with none true the radio group keeps whatever the
        // layout checks.
        if (getArguments().getBoolean("dateAll")) {
            dateRadioGroup.check(R.id.filter_date_all);
        } else if (getArguments().getBoolean("dateToday")) {
            dateRadioGroup.check(R.id.filter_date_today);
        } else if (getArguments().getBoolean("dateWeek")) {
            dateRadioGroup.check(R.id.filter_date_week);
        } else if (getArguments().getBoolean("dateMonth")) {
            dateRadioGroup.check(R.id.filter_date_month);
        }

        // Restoring goes through the live listeners. "All" is restored first, then each type box,
        // and any type box restored as checked unchecks "all". For example, arguments with
        // reportsAll and CP12 both true end with CP12 checked and "all" off.
        reportsAllCheck.setChecked(getArguments().getBoolean("reportsAll"));
        adviceNoticeCheck.setChecked(getArguments().getBoolean("Advice Notice"));
        ambientAirCheck.setChecked(getArguments().getBoolean("Ambient Air"));
        chciCheck.setChecked(getArguments().getBoolean("CHCI"));
        cp12Check.setChecked(getArguments().getBoolean("CP12"));
        fgaCheck.setChecked(getArguments().getBoolean("FGA"));
        flueDraughtCheck.setChecked(getArguments().getBoolean("Flue Draught"));
        talvoBexCheck.setChecked(getArguments().getBoolean("Gas Rate"));
        letByCheck.setChecked(getArguments().getBoolean("LetBy"));
        operatingPressureCheck.setChecked(getArguments().getBoolean("Operating Pressure"));
        roomSafetyCheck.setChecked(getArguments().getBoolean("Room Safety"));
        temperatureCheck.setChecked(getArguments().getBoolean("Temperature"));
        warningNoticeCheck.setChecked(getArguments().getBoolean("Warning Notice"));
        workingPressureCheck.setChecked(getArguments().getBoolean("Working Pressure"));
        serviceReportCheck.setChecked(getArguments().getBoolean("Service Report"));
        sweepTestReportCheck.setChecked(getArguments().getBoolean("Sweep Test Report"));
        accountsCheck.setChecked(getArguments().getBoolean("Accounts"));
        serviceMaintenanceCheck.setChecked(getArguments().getBoolean("Service Maintenance"));
        visualInspectionCheck.setChecked(getArguments().getBoolean("Visual Inspection"));
        reportsOtherCheck.setChecked(getArguments().getBoolean("Other reports"));
    }
}
