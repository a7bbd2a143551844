/*
 * Shows and edits the last page of the service record (the safe-to-use answer, next-due date,
 * engineer's notes and responsible person), all held in the shared
 * ServiceMaintenanceActivity.serviceRecord. onCreateView fills the views from the record.
 * refreshIndicators copies the views back into the record and marks unanswered fields red, so the
 * record holds this page's edits only after that call. The radio group's listener clears the red
 * mark as soon as an answer is picked.
 */
package app.maintenance.form;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.service_maintenance.ServiceMaintenanceActivity;

import org.joda.time.format.DateTimeFormat;

/**
 * The last page of the service and maintenance record, "Safe - Next Due": whether the appliance
 * is safe to use, the date the next check is due by, the engineer's notes and the responsible
 * person's name, kept in ServiceMaintenanceActivity.serviceRecord.
 */
public class MaintenanceFormFragment2 extends Fragment implements DefectsContract {

    /**
     * These stay null until onCreateView runs; refreshIndicators returns early while safeGroup is
     * null.
     */
    public RadioGroup safeGroup;
    public EditText nextDueInput;
    public EditText notesInput;
    public EditText responsibleInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance_safe, container, false);
        ServiceMaintenanceActivity.ServiceRecord record = ServiceMaintenanceActivity.serviceRecord;
        safeGroup = view.findViewById(R.id.sm_safe_group);
        safeGroup.setOnCheckedChangeListener(this);
        // applianceSafeToUse is 1 for yes, 0 for no and negative for unanswered, in which case no
        // button is checked.
        if (record.applianceSafeToUse >= 0) {
            safeGroup.check(record.applianceSafeToUse == 1 ? R.id.sm_safe_yes : R.id.sm_safe_no);
        }
        nextDueInput = view.findViewById(R.id.sm_next_due);
        nextDueInput.setText(record.nextDueBy);
        notesInput = view.findViewById(R.id.sm_engineers_notes);
        notesInput.setText(record.engineersNotes);
        responsibleInput = view.findViewById(R.id.sm_responsible_person);
        responsibleInput.setText(record.receivedBy);
        return view;
    }

    /** Copies the page into the record; an unanswered safe-to-use question or an empty due date is marked red. */
    @Override
    public void refreshIndicators() {
        // Before the view exists there is nothing to copy, so the record is left as it was.
        if (safeGroup == null) {
            return;
        }
        ServiceMaintenanceActivity.ServiceRecord record = ServiceMaintenanceActivity.serviceRecord;
        int checked = safeGroup.getCheckedRadioButtonId();
        // An unchecked group gives -1 from getCheckedRadioButtonId, which is stored as -1, meaning
        // unanswered.
        record.applianceSafeToUse = checked == R.id.sm_safe_yes ? 1 : checked == R.id.sm_safe_no ? 0 : -1;
        record.nextDueBy = nextDueInput.getText().toString().trim();
        try {
            // The text is read as day/month/year at midnight in the device's default time zone,
            // and the milliseconds divided by 1000 give Unix seconds.
            record.nextDueByUnix = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(record.nextDueBy).getMillis() / 1000;
        } catch (IllegalArgumentException e) {
            // Empty or malformed text makes Joda throw IllegalArgumentException, so nextDueByUnix
            // becomes 0 while nextDueBy keeps the raw text.
            record.nextDueByUnix = 0;
        }
        record.engineersNotes = notesInput.getText().toString();
        record.receivedBy = responsibleInput.getText().toString().trim();
        // Only an unanswered question or an empty due date is flagged; a non-empty date that
        // failed to parse is not marked.
        safeGroup.setBackgroundColor(checked == -1 ? MaintenanceFormFragment.ERROR_BACKGROUND_COLOR : Color.TRANSPARENT);
        nextDueInput.setBackgroundColor(record.nextDueBy.isEmpty() ? MaintenanceFormFragment.ERROR_BACKGROUND_COLOR
                : Color.TRANSPARENT);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears the red mark at once, without waiting for the next refreshIndicators.
        group.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Required by the implemented contract; it does nothing on this page.
     */
    @Override
    public void onClick(View v) {
    }
}
