/*
 * Combines component, context-menu, click and radio-group callbacks with one extra method for
 * refreshing indicators.
 */
package app.maintenance.form;

import android.content.ComponentCallbacks;
import android.view.View;
import android.widget.RadioGroup;

public interface DefectsContract extends ComponentCallbacks, View.OnCreateContextMenuListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    void refreshIndicators();
}
