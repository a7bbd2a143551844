package com.zenmelor.sprintmobile.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zenmelor.sprintmobile.R;

/**
 * The condition of one item on the CP20 settings pages. Its entries are fixed, and an entry's
 * position (its item id) is the status code the record keeps and ServiceReport prints: 0 not
 * checked, 1 good, 2 fair, 3 poor, 4 N/A.
 */
public class SpinnerCP20 extends AppCompatSpinner {

    public SpinnerCP20(Context context) {
        super(context);
        setEntries(context);
    }

    public SpinnerCP20(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEntries(context);
    }

    public SpinnerCP20(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEntries(context);
    }

    private void setEntries(Context context) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.cp20_conditions,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }
}
