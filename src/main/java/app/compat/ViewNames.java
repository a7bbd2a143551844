/*
 * Static pass-throughs to ViewCompat that set and read a view's transition name, the key that
 * shared-element transitions use to match views.
 */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A view's transition name, through androidx's ViewCompat.
 */
public final class ViewNames {
    private ViewNames() {
    }

    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
