package com.zenmelor.sprintmobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zenmelor.sprintmobile.R;

/**
 * The answer to one check of the service and maintenance record. Its entries are fixed, and an
 * entry's position (its item id) is the status code the record keeps and ServiceReportPdf
 * prints: 0 not checked, 1 no, 2 yes, 3 N/A.
 */
public class SpinnerYesNoNa extends AppCompatSpinner {

    public SpinnerYesNoNa(Context context) {
        super(context);
        setEntries(context);
    }

    public SpinnerYesNoNa(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEntries(context);
    }

    public SpinnerYesNoNa(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEntries(context);
    }

    private void setEntries(Context context) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.maintenance_yes_no_na,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
