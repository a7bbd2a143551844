/*
 * Makes a ListView inside a scrolling parent take the full height of all its rows, so the parent
 * scrolls rather than the list.
 */
package com.zenmelor.sprintmobile.includes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's list view. Inside a ScrollView (the line items of the invoice, quote and credit note
 * forms) it measures all its rows, so the page scrolls instead of the list.
 */
public class SMListView extends ListView {

    public SMListView(Context context) {
        super(context);
    }

    public SMListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SMListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ScrollView measures its child with UNSPECIFIED height, and ListView then sizes itself
        // to about one row. AT_MOST with a very large size makes it add up every row's height.
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to fit
        // the lower 30.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
