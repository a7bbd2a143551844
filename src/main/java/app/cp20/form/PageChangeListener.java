/*
 * A ViewPager page transformer that animates each page as it scrolls, in one of four styles fixed
 * by the constructor.
 */
package app.cp20.form;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.PageTransformer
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

    /** Moves the page as the style has it; position is -1 (left) to 1 (right), 0 in view. */
    @Override
    public void transformPage(View page, float position)
    {
        // Clamps position to [-1, 1] and gives how much of the page is on screen. For example,
        // -0.4 gives 0.6, and 2.5 gives 0.
        float shown = 1 - Math.abs(Math.max(-1, Math.min(1, position)));
        switch (transition)
        {
            case FLOW:
                // Turns the page about its vertical axis; position 0.5 gives -15 degrees, so pages
                // tilt away as they leave centre.
                page.setRotationY(position * -30f);
                break;
            case DEPTH:
                if (position > 0)
                {
                    // Cancels the scroll for the page on the right so it waits behind the current
                    // one, fading and shrinking. Position 0.5 gives alpha 0.5 and scale 0.875.
                    page.setTranslationX(-position * page.getWidth());
                    page.setAlpha(shown);
                    page.setScaleX(0.75f + 0.25f * shown);
                    page.setScaleY(0.75f + 0.25f * shown);
                }
                else
                {
                    // Resets the page to its plain state, since a view can keep settings from an
                    // earlier position.
                    page.setTranslationX(0);
                    page.setAlpha(1);
                    page.setScaleX(1);
                    page.setScaleY(1);
                }
                break;
            case ZOOM:
                // Scale runs from 0.85 to 1 and alpha from 0.5 to 1 as the page comes into view.
                page.setScaleX(0.85f + 0.15f * shown);
                page.setScaleY(0.85f + 0.15f * shown);
                page.setAlpha(0.5f + 0.5f * shown);
                break;
            case SLIDE_OVER:
                // the page coming in slides over the one below, which stays in place
                if (position < 0)
                {
                    // Shifting by -position times width holds the page still; at -0.3 it moves
                    // right by 0.3 of its width.
                    page.setTranslationX(-position * page.getWidth());
                }
                else
                {
                    page.setTranslationX(0);
                }
                break;
        }
    }
}
