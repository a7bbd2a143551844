/*
 * Alignment that passes each call to one of two alignments, chosen per view by layout direction.
 * It uses rightAxis when ViewCompat reports 1 (right-to-left) and leftAxis otherwise.
 */
package androidx.gridlayout.widget;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

public final class SwitchingAxis extends GridLayout.Alignment {
    public final GridLayout.Alignment leftAxis;
    public final GridLayout.Alignment rightAxis;

    public SwitchingAxis(GridLayout.Alignment leftAxis, GridLayout.Alignment rightAxis) {
        this.leftAxis = leftAxis;
        this.rightAxis = rightAxis;
    }

    @Override
    public int getAlignmentValue(View view, int viewSize, int mode) {
        // The direction is read on every call, so one instance serves views of either direction.
        return (ViewCompat.getLayoutDirection(view) == 1 ? this.rightAxis : this.leftAxis).getAlignmentValue(view, viewSize, mode);
    }

    @Override
    public int getGravityOffset(View view, int cellDelta) {
        return (ViewCompat.getLayoutDirection(view) == 1 ? this.rightAxis : this.leftAxis).getGravityOffset(view, cellDelta);
    }

    @Override
    public String getDebugString() {
        return "SWITCHING[L:" + leftAxis.getDebugString() + ", " + "R:" + rightAxis.getDebugString() + "]";
    }
}
