/*
 * Shows a dialog of date-range radio buttons and invoice status check boxes, fills them from the
 * fragment's arguments, and sends the choice back to the target fragment. The check box listeners
 * keep "all" and the four single statuses apart: ticking a status clears "all", ticking "all"
 * clears every status, and clearing the last ticked status ticks "all" again. On confirm each
 * choice becomes a boolean extra in an Intent passed to the target fragment's onActivityResult
 * with result code 123099. Cancel only dismisses.
 */
package app.invoice.ui;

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

public class FilterDialogFragment extends DialogFragment {
    /**
     * These view fields are null until onViewCreated looks them up, so checkAllIfNoneChecked must
     * not run before then.
     */
    public RadioGroup dateGroup;
    public CheckBox allStatusBox;
    public CheckBox unpaidBox;
    public CheckBox paidBox;
    public CheckBox partPaidBox;
    public CheckBox overdueBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_by, container, false);// Remove dialog title bar
        // The title feature is requested here, while the view is being created and before the
        // dialog shows its content.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    /**
     * Keeps at least one status box ticked: when all four single statuses are clear, ticking "all"
     * fires its listener, which clears boxes that are already clear.
     */
    public final void checkAllIfNoneChecked(){
        if(!unpaidBox.isChecked() && !partPaidBox.isChecked() && !paidBox.isChecked()  && !overdueBox.isChecked()){
            allStatusBox.setChecked(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button negativeButton = view.findViewById(R.id.negativeButton);
        Button positiveButton = view.findViewById(R.id.positiveButton);

        negativeButton.setOnClickListener(view1 -> {
            getDialog().dismiss();
        });

        positiveButton.setOnClickListener(view1 -> {
            // Runs before the boxes are read, so the extras never report every status as false.
            checkAllIfNoneChecked();
            Intent mIntent = new Intent();
            // Each date extra compares against the one checked radio id; with no radio checked,
            // getCheckedRadioButtonId gives -1 and all four extras are false.
            mIntent.putExtra("dateAll", dateGroup.getCheckedRadioButtonId() == R.id.allDate);
            mIntent.putExtra("dateToday", dateGroup.getCheckedRadioButtonId() == R.id.today);
            mIntent.putExtra("dateWeek", dateGroup.getCheckedRadioButtonId() == R.id.thisWeek);
            mIntent.putExtra("dateMonth", dateGroup.getCheckedRadioButtonId() == R.id.thisMonth);

            mIntent.putExtra("statusAll", allStatusBox.isChecked());
            mIntent.putExtra("statusUnPaid", unpaidBox.isChecked());
            mIntent.putExtra("statusPartPaid", partPaidBox.isChecked());
            mIntent.putExtra("statusPaid", paidBox.isChecked());
            mIntent.putExtra("statusOverdue", overdueBox.isChecked());

            // With no target fragment the choices are dropped, but the dialog still closes.
            if(getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), 123099, mIntent);
            }
            getDialog().dismiss();
        });

        // The lookups come after the click listeners are set, but no click can run before this
        // method returns, so the lambdas see non-null fields.
        dateGroup = view.findViewById(R.id.dateGroup);
        allStatusBox = view.findViewById(R.id.allStatus);
        unpaidBox = view.findViewById(R.id.statusUnPaid);
        partPaidBox = view.findViewById(R.id.statusPartPaid);
        paidBox = view.findViewById(R.id.statusPaid);
        overdueBox = view.findViewById(R.id.statusOverdue);

        // Only a tick acts here; unticking "all" by hand leaves the single statuses as they are.
        allStatusBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                paidBox.setChecked(false);
                unpaidBox.setChecked(false);
                partPaidBox.setChecked(false);
                overdueBox.setChecked(false);
            }
        });

        // Example: with only unpaid ticked, unticking it leaves all four clear, so
        // checkAllIfNoneChecked ticks "all".
        unpaidBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                allStatusBox.setChecked(false);
            }else checkAllIfNoneChecked();
        });
        paidBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                allStatusBox.setChecked(false);
            }else checkAllIfNoneChecked();
        });
        partPaidBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                allStatusBox.setChecked(false);
            }else checkAllIfNoneChecked();
        });
        overdueBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                allStatusBox.setChecked(false);
            }else checkAllIfNoneChecked();
        });

        // The listeners are already attached, so each restore below that changes a box fires them.
        if(getArguments() == null) return;
        if (getArguments().getBoolean("dateAll")) dateGroup.check(R.id.allDate);
        else if (getArguments().getBoolean("dateToday"))
            dateGroup.check(R.id.today);
        else if (getArguments().getBoolean("dateWeek"))
            dateGroup.check(R.id.thisWeek);
        else if (getArguments().getBoolean("dateMonth"))
            dateGroup.check(R.id.thisMonth);

        // Order matters: restoring "all" as true first clears the four statuses, and any status
        // restored as true afterwards clears "all". Arguments with statusAll and statusPaid both
        // true end with only paid ticked.
        allStatusBox.setChecked(getArguments().getBoolean("statusAll"));
        unpaidBox.setChecked(getArguments().getBoolean("statusUnPaid"));
        partPaidBox.setChecked(getArguments().getBoolean("statusPartPaid"));
        paidBox.setChecked(getArguments().getBoolean("statusPaid"));
        overdueBox.setChecked(getArguments().getBoolean("statusOverDue"));
    }
}
