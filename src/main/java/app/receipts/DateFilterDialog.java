/*
 * Shows the receipt date-range choices in a dialog and reports the confirmed choice to the
 * fragment that opened it. The caller must supply arguments holding the four date flags, which
 * preselect a radio button, and a target fragment. That fragment's onActivityResult receives the
 * flags under the target request code, with result code 123099. Cancel only dismisses.
 */
package app.receipts;

import com.zenmelor.sprintmobile.R;
import androidx.fragment.app.DialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

public class DateFilterDialog extends DialogFragment {
    public RadioGroup dateGroup;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_receipt_date_filter, viewGroup, false);
        // The window feature is requested here, before the dialog's content is set, because window
        // features cannot be requested after that.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(1);
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Button button = (Button) view.findViewById(R.id.filter_cancel);
        Button button2 = (Button) view.findViewById(R.id.filter_confirm);
        button.setOnClickListener(clicked -> requireDialog().dismiss());
        // Hands the chosen date filter back to the target fragment
        button2.setOnClickListener(clicked -> {
            Intent intent = new Intent();
            // Each flag is true only if its button is the checked one, so at most one is true, and
            // all four are false when nothing is checked.
            intent.putExtra("dateAll", this.dateGroup.getCheckedRadioButtonId() == R.id.filter_date_all);
            intent.putExtra("dateToday", this.dateGroup.getCheckedRadioButtonId() == R.id.filter_date_today);
            intent.putExtra("dateWeek", this.dateGroup.getCheckedRadioButtonId() == R.id.filter_date_week);
            intent.putExtra("dateMonth", this.dateGroup.getCheckedRadioButtonId() == R.id.filter_date_month);
            getTargetFragment().onActivityResult(getTargetRequestCode(), 123099, intent);
            requireDialog().dismiss();
        });
        // dateGroup is assigned after the listeners are set; this works because they read it only
        // when clicked.
        this.dateGroup = (RadioGroup) view.findViewById(R.id.filter_dates);
        // The first true flag, in the order all, today, week, month, picks the button; if none is
        // true, nothing is preselected.
        if (getArguments().getBoolean("dateAll")) {
            this.dateGroup.check(R.id.filter_date_all);
        } else if (getArguments().getBoolean("dateToday")) {
            this.dateGroup.check(R.id.filter_date_today);
        } else if (getArguments().getBoolean("dateWeek")) {
            this.dateGroup.check(R.id.filter_date_week);
        } else if (getArguments().getBoolean("dateMonth")) {
            this.dateGroup.check(R.id.filter_date_month);
        }
    }
}
