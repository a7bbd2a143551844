/*
 * Shows a dialog of date-range radio buttons and status check boxes, prefilled from the fragment
 * arguments. On OK it sends the choices as nine boolean extras to the target fragment's
 * onActivityResult. The status boxes keep an "all" box exclusive of the four specific ones, and
 * ensureStatusSelected keeps at least one status chosen. onCreateView only inflates the layout and
 * drops the title, while onViewCreated binds the views, wires their listeners and then restores
 * the saved choices, in that order.
 */
package quotes;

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
import android.widget.RadioGroup;

public class QuoteFilterDialog extends DialogFragment {

    public RadioGroup dateGroup;
    public CheckBox allStatusBox;
    public CheckBox pendingStatusBox;
    public CheckBox approvedStatusBox;
    public CheckBox rejectedStatusBox;
    public CheckBox invoicedStatusBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_filter, container, false);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return layout;
    }

    /**
     * Falls back to "all" when none of the four specific statuses is checked, and it never
     * unchecks anything.
     */
    public final void ensureStatusSelected() {
        if (!pendingStatusBox.isChecked() && !approvedStatusBox.isChecked() && !rejectedStatusBox.isChecked() && !invoicedStatusBox.isChecked()) {
            allStatusBox.setChecked(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button cancelButton = view.findViewById(R.id.cancel_button);
        Button okButton = view.findViewById(R.id.ok_button);

        // Cancel dismisses the dialog without sending any result.
        cancelButton.setOnClickListener(view1 -> requireDialog().dismiss());

        // The click handlers read the view fields at click time, after those fields are bound
        // below.
        okButton.setOnClickListener(okView -> {
            // Makes sure the result never reports all five statuses as false, even if the user
            // unchecked "all" directly, which its listener allows.
            ensureStatusSelected();
            Intent results = new Intent();

            // Each date extra is true only for the checked button, and if no button is checked all
            // four are false.
            results.putExtra("dateAll", dateGroup.getCheckedRadioButtonId() == R.id.dateAll);
            results.putExtra("dateToday", dateGroup.getCheckedRadioButtonId() == R.id.dateToday);
            results.putExtra("dateWeek", dateGroup.getCheckedRadioButtonId() == R.id.dateWeek);
            results.putExtra("dateMonth", dateGroup.getCheckedRadioButtonId() == R.id.dateMonth);
            results.putExtra("statusAll", allStatusBox.isChecked());
            results.putExtra("statusPending", pendingStatusBox.isChecked());
            results.putExtra("statusApproved", approvedStatusBox.isChecked());
            results.putExtra("statusRejected", rejectedStatusBox.isChecked());
            results.putExtra("statusInvoiced", invoicedStatusBox.isChecked());

            if (getTargetFragment() != null) {
                // The target's own request code goes back with the fixed result code 123099. With
                // no target fragment the choices are dropped and the dialog just closes.
                getTargetFragment().onActivityResult(getTargetRequestCode(), 123099, results);
            }

            requireDialog().dismiss();
        });

        this.dateGroup = view.findViewById(R.id.dateGroup);
        this.allStatusBox = view.findViewById(R.id.allStatusBox);
        this.pendingStatusBox = view.findViewById(R.id.pendingStatusBox);
        this.approvedStatusBox = view.findViewById(R.id.approvedStatusBox);
        this.rejectedStatusBox = view.findViewById(R.id.rejectedStatusBox);
        this.invoicedStatusBox = view.findViewById(R.id.invoicedStatusBox);

        // Checking "all" clears the four specific boxes, and unchecking it does nothing here.
        allStatusBox.setOnCheckedChangeListener((compoundButton, checkedall) -> {
            if (checkedall) {
                rejectedStatusBox.setChecked(false);
                pendingStatusBox.setChecked(false);
                approvedStatusBox.setChecked(false);
                invoicedStatusBox.setChecked(false);
            }
        });

        // Checking a specific status clears "all", and unchecking the last one restores "all".
        // Example: with only Pending checked, unchecking it checks "all", whose listener then
        // clears the others.
        pendingStatusBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                allStatusBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        rejectedStatusBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                allStatusBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        approvedStatusBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                allStatusBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        invoicedStatusBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                allStatusBox.setChecked(false);
            } else {
                ensureStatusSelected();
            }
        });

        // Without arguments the layout's default selections are kept.
        if(getArguments() == null) return;

        // Only the first true date flag is applied, and with none true the group keeps its layout
        // default.
        if (getArguments().getBoolean("dateAll"))
            dateGroup.check(R.id.dateAll);
        else if (getArguments().getBoolean("dateToday"))
            dateGroup.check(R.id.dateToday);
        else if (getArguments().getBoolean("dateWeek"))
            dateGroup.check(R.id.dateWeek);
        else if (getArguments().getBoolean("dateMonth"))
            dateGroup.check(R.id.dateMonth);

        // The listeners are already attached, so these calls trigger them in this order: if
        // statusAll and statusPending are both true, "all" is checked first and then cleared when
        // Pending is checked. CheckBox listeners fire only on a change, so setting an already
        // unchecked box to false does nothing.
        allStatusBox.setChecked(getArguments().getBoolean("statusAll"));
        pendingStatusBox.setChecked(getArguments().getBoolean("statusPending"));
        approvedStatusBox.setChecked(getArguments().getBoolean("statusApproved"));
        rejectedStatusBox.setChecked(getArguments().getBoolean("statusRejected"));
        invoicedStatusBox.setChecked(getArguments().getBoolean("statusInvoiced"));
    }
}
