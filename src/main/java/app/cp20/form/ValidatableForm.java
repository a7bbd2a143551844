/*
 * Joins Android component, context-menu, click and radio-change callbacks with a validateFields
 * step for form fragments.
 */
package app.cp20.form;

import android.content.ComponentCallbacks;
import android.view.View;
import android.widget.RadioGroup;

public interface ValidatableForm extends ComponentCallbacks,
        View.OnCreateContextMenuListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener
{
  void validateFields();
}
