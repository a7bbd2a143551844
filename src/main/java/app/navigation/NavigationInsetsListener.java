/*
 * Runs on each global layout pass of the view tree it is registered with and adjusts a navigation
 * view's inset drawing to where that view sits. The menu presenter is refreshed only when the
 * view's at-top state changes, so repeated layouts at the same position cause no menu redraw.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import app.menu.MenuPresenter;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        // getLocationOnScreen writes x and y into the view's k array; only y is read, and 0 means
        // the view starts at the top edge.
        this.navigationView.getLocationOnScreen(this.navigationView.k);
        boolean isTop = this.navigationView.k[1] == 0;
        MenuPresenter presenter = this.navigationView.h;
        if (presenter.atTopOfScreen != isTop) {
            presenter.atTopOfScreen = isTop;
            presenter.refresh();
        }
        this.navigationView.setDrawTopInsetForeground(isTop);
        Context context = this.navigationView.getContext();
        // Window.getNavigationBarColor exists only from API 21, so older devices and non-Activity
        // contexts leave the bottom inset as it was.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 21) {
            Activity activity = (Activity) context;
            // The bottom inset is drawn only when the view found under that fixed id is exactly as
            // tall as the navigation view and the navigation bar colour is not fully transparent.
            this.navigationView.setDrawBottomInsetForeground(activity.findViewById(16908290).getHeight() == this.navigationView.getHeight() && Color.alpha(activity.getWindow().getNavigationBarColor()) != 0);
        }
    }
}
