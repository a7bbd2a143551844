/*
 * Filter dialog for the credit note list. It restores the date and status choices from its
 * arguments, keeps the status checkboxes consistent with each other, and on OK hands the choices
 * back to its target fragment as boolean Intent extras. The date choice is one radio group. "All"
 * and the specific statuses exclude each other, and the OK handler turns "All" on when nothing
 * else is checked. Results go straight to the target's onActivityResult with the target request
 * code, so the opener must call setTargetFragment, as the list fragment does.
 */
package app.payments;

import androidx.fragment.app.DialogFragment;

import com.zenmelor.sprintmobile.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

public class CreditNoteFilterDialog extends DialogFragment {
    /**
     * These stay null until onViewCreated assigns them; the OK lambda reads them only when
     * clicked.
     */
    public RadioGroup dateGroup;
    public CheckBox statusAllBox, statusUnPaidBox, statusPartPaidBox, statusPaidBox, statusOverdueBox;

    /**
     * The no-title feature is requested here, before the dialog's window receives its content
     * view; the null check covers a dialog with no window.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_credit_note_filter, container, false);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    /**
     * Falls back to "All" when none of the four specific statuses is checked, for example after
     * the last specific box is cleared. Checking "All" also fires its listener, which clears the
     * other boxes, already clear here.
     */
    public final void ensureStatusSelected() {
        if ((!statusUnPaidBox.isChecked()) && (!statusPartPaidBox.isChecked()) && (!statusPaidBox.isChecked()) && (!statusOverdueBox.isChecked())) {
            statusAllBox.setChecked(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Button cancel = (Button) view.findViewById(R.id.cancelButton);
        final Button ok = (Button) view.findViewById(R.id.okButton);

        // Cancel closes without calling the target, so the list keeps its current filter.
        cancel.setOnClickListener(v -> requireDialog().dismiss());

        ok.setOnClickListener(v -> {
            // Makes sure the returned status extras are never all false.
            ensureStatusSelected();

            Intent intent = new Intent();
            // Each date extra compares the checked id with one radio. If no radio is checked, the
            // id is -1 and all four date extras are false.
            intent.putExtra("dateAll", dateGroup.getCheckedRadioButtonId() == R.id.radioAll);
            intent.putExtra("dateToday", dateGroup.getCheckedRadioButtonId() == R.id.radioToday);
            intent.putExtra("dateWeek", dateGroup.getCheckedRadioButtonId() == R.id.radioWeek);
            intent.putExtra("dateMonth", dateGroup.getCheckedRadioButtonId() == R.id.radioMonth);
            intent.putExtra("statusAll", statusAllBox.isChecked());
            intent.putExtra("statusUnPaid", statusUnPaidBox.isChecked());
            intent.putExtra("statusPartPaid", statusPartPaidBox.isChecked());
            intent.putExtra("statusPaid", statusPaidBox.isChecked());
            intent.putExtra("statusOverdue", statusOverdueBox.isChecked());
            // The target request code comes from the opener (723187 for the credit note list), and
            // the same number is passed as the result code; the list matches on the request code.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 723187, intent);

            requireDialog().dismiss();
        });

        // These lookups come after the click listeners are set, which works because the lambdas
        // read the fields only when a button is clicked.
        dateGroup = view.findViewById(R.id.dateGroup);
        statusAllBox = view.findViewById(R.id.allOption);
        statusUnPaidBox = view.findViewById(R.id.unpaidOption);
        statusPartPaidBox = view.findViewById(R.id.partPaidOption);
        statusPaidBox = view.findViewById(R.id.paidOption);
        statusOverdueBox = view.findViewById(R.id.overdueOption);

        // Checking "All" clears every specific status; unchecking "All" does nothing here.
        statusAllBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                statusPaidBox.setChecked(false);
                statusUnPaidBox.setChecked(false);
                statusPartPaidBox.setChecked(false);
                statusOverdueBox.setChecked(false);
            }
        });

        // A specific status and "All" exclude each other; clearing the last specific box makes
        // ensureStatusSelected check "All" again.
        statusUnPaidBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                statusAllBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        statusPaidBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                statusAllBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        statusPartPaidBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                statusAllBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        statusOverdueBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                statusAllBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        // Only the first true flag selects a radio; if none is true, the group stays unchecked.
        if (getArguments().getBoolean("dateAll")) {
            dateGroup.check(R.id.radioAll);
        } else if (getArguments().getBoolean("dateToday")) {
            dateGroup.check(R.id.radioToday);
        } else if (getArguments().getBoolean("dateWeek")) {
            dateGroup.check(R.id.radioWeek);
        } else if (getArguments().getBoolean("dateMonth")) {
            dateGroup.check(R.id.radioMonth);
        }

        // The listeners are already attached, so restoring runs them. "All" is set first, and any
        // true specific flag then unchecks it. Example: statusAll=true and statusPaid=true ends
        // with only Paid checked.
        statusAllBox.setChecked(getArguments().getBoolean("statusAll"));
        statusUnPaidBox.setChecked(getArguments().getBoolean("statusUnPaid"));
        statusPartPaidBox.setChecked(getArguments().getBoolean("statusPartPaid"));
        statusPaidBox.setChecked(getArguments().getBoolean("statusPaid"));
        statusOverdueBox.setChecked(getArguments().getBoolean("statusOverdue"));
    }
}
