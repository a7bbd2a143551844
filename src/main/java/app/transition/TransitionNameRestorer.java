/*
 * Renames the views in nonSharedInViews by a reverse lookup in the outsiders map. Each view's
 * transition name is replaced with the key whose value equals it.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.compat.ViewNames;

public class TransitionNameRestorer implements Runnable {
    public final ArrayList nonSharedInViews;
    public final Map outsiders;

    public TransitionNameRestorer(TransitionHelper transitionHelper, ArrayList nonSharedInViews, Map outsiders) {
        this.nonSharedInViews = nonSharedInViews;
        this.outsiders = outsiders;
    }

    @Override // java.lang.Runnable
    public void run() {
        int size = this.nonSharedInViews.size();
        for (int i = 0; i < size; i++) {
            View view = (View) this.nonSharedInViews.get(i);
            String transitionName = ViewNames.getTransitionName(view);
            // Views without a transition name are left alone.
            if (transitionName != null) {
                // This is a linear scan where the first matching entry wins; for example, with
                // outsiders {a=b}, a view named b becomes a.
                Iterator iterator = this.outsiders.entrySet().iterator();
                String key = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (transitionName.equals(entry.getValue())) {
                        key = (String) entry.getKey();
                        break;
                    }
                }
                // With no matching entry, key is still null, and null is passed as the new name.
                ViewNames.setTransitionName(view, key);
            }
        }
    }
}
