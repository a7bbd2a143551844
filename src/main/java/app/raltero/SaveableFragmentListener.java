package app.raltero;

import android.content.ComponentCallbacks;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Interface for those fragments which collect information for the CP17 form.
 * <p>
 * On {@link #saveAnswers()} each fragment pushes that information into
 * {@link com.zenmelor.sprintmobile.cp17.CP17Activity#formData}.
 */
public interface SaveableFragmentListener extends ComponentCallbacks, View.OnCreateContextMenuListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Called when the page's answers must be copied into the shared form data; each implementation
     * also checks that its page is complete.
     */
    void saveAnswers();
}
