package app.cp20.form;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stores which page transition style to use; the style is fixed when the listener is built.
 */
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

    /**
     * Moves a page as it scrolls (position -1 is one page to the left, 0 in view, 1 to the right):
     * SLIDE_OVER keeps the leaving page in place and fades it while the next slides over it; DEPTH
     * also shrinks it; ZOOM shrinks and fades both pages; FLOW turns them a little about the
     * vertical axis.
     */
    @Override
    public void transformPage(View page, float position)
    {
        float gone = Math.min(1f, Math.abs(position));
        page.setTranslationX(0f);
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotationY(0f);
        switch (transition)
        {
            case SLIDE_OVER:
            case DEPTH:
                if (position < 0f && position > -1f)
                {
                    page.setTranslationX(-position * page.getWidth());
                    page.setAlpha(1f - gone);
                    if (transition == Transition.DEPTH)
                    {
                        page.setScaleX(1f - 0.25f * gone);
                        page.setScaleY(1f - 0.25f * gone);
                    }
                }
                break;
            case ZOOM:
                page.setScaleX(1f - 0.15f * gone);
                page.setScaleY(1f - 0.15f * gone);
                page.setAlpha(1f - 0.5f * gone);
                break;
            case FLOW:
                page.setRotationY(-30f * Math.max(-1f, Math.min(1f, position)));
                break;
        }
    }
}
