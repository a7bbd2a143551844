/*
 * Renames views for a transition. For each index below numSharedElements, it gives views[i] the
 * name toNames[i] and gives toTransitioningViews[i] the name toTransitioningNames[i].
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;

import app.compat.ViewNames;

public class SharedNameSwapper implements Runnable {
    public final int numSharedElements;
    public final ArrayList views;
    public final ArrayList toNames;
    public final ArrayList toTransitioningViews;
    public final ArrayList toTransitioningNames;

    public SharedNameSwapper(TransitionHelper transitionHelper, int numSharedElements, ArrayList views, ArrayList toNames, ArrayList toTransitioningViews, ArrayList toTransitioningNames) {
        this.numSharedElements = numSharedElements;
        this.views = views;
        this.toNames = toNames;
        this.toTransitioningViews = toTransitioningViews;
        this.toTransitioningNames = toTransitioningNames;
    }

    @Override // java.lang.Runnable
    public void run() {
        // All four lists must hold at least numSharedElements items, each a View or String as the
        // casts expect, or the loop throws.
        for (int i = 0; i < this.numSharedElements; i++) {
            ViewNames.setTransitionName((View) this.views.get(i), (String) this.toNames.get(i));
            ViewNames.setTransitionName((View) this.toTransitioningViews.get(i), (String) this.toTransitioningNames.get(i));
        }
    }
}
