package app.cp20.form;

import androidx.viewpager.widget.ViewPager;

/**
 * Stores which page transition style to use; the style is fixed when the listener is built.
 */
public class PageChangeListener implements ViewPager.k_2
{
    public enum Transition
    {
        FLOW,
        DEPTH,
        ZOOM,
        SLIDE_OVER
    }

    public final Transition transition;
    public PageChangeListener(Transition transition)
    {
        this.transition = transition;
    }
}
