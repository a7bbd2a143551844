/*
 * Builds one equally wide Button for each android:entries text in a horizontal row and remembers
 * which index is chosen. The value is private and only a button click changes it. A click stores
 * the index, repaints every button through show(), then tells the listener.
 */
package com.zenmelor.sprintmobile.multistatetogglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zenmelor.sprintmobile.R;

/**
 * A row of buttons of which one at a time is chosen, such as Yes | No; the texts are the view's
 * android:entries. Nothing is chosen at first (value -1); choosing a button tells the listener its
 * index.
 */
public class MultiStateToggleButton extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private int value = -1;
    private OnValueChangedListener listener;

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // When android:entries is absent, getTextArray gives null and the loop adds no buttons.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = attributes.getTextArray(0);
        attributes.recycle();
        for (int i = 0; entries != null && i < entries.length; i++) {
            Button button = new Button(context);
            button.setText(entries[i]);
            button.setAllCaps(false);
            // i changes on each pass, so it is copied into a final local, letting each click
            // lambda keep its own position.
            final int index = i;
            button.setOnClickListener(v -> choose(index));
            // A width of 0 with weight 1 gives every button an equal share of the row, whatever
            // its text.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Painting once here makes every button start grey, since -1 matches none of them.
        show();
    }

    /** The texts' size, in sp. */
    public void setFontSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            ((Button) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private void choose(int index) {
        value = index;
        show();
        // The listener runs after the repaint, and it runs again even when the already chosen
        // button is pressed.
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }

    /** The chosen button in the theme colour, the others plain. */
    private void show() {
        int chosen = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < getChildCount(); i++) {
            Button button = (Button) getChildAt(i);
            button.setSelected(i == value);
            button.setBackgroundColor(i == value ? chosen : Color.LTGRAY);
            button.setTextColor(i == value ? Color.WHITE : Color.BLACK);
        }
    }
}
