/*
 * Base for list fragments: on creation it fetches the shared database helper and applies window
 * and display setup, and it shows or hides a floating action button as the user-visible hint
 * changes.
 */
package app.pdf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melnykov.fab.FloatingActionButton;

import app.database.DatabaseHelper;

import util.StringUtils;

import ui.ActivityUtils;

public abstract class BaseListFragment extends Fragment {
    public FloatingActionButton floatingButton;
    public DatabaseHelper database;


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Subclasses assign floatingButton; until they do, hint changes only update the fragment
        // itself.
        if (floatingButton == null) {
            return;
        }
        if (visible) {
            floatingButton.show(true);
        } else {
            floatingButton.hide(true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If either call throws, an error is shown and database may stay null, yet the display
        // setup below still runs.
        try {
            this.database = DatabaseHelper.getInstance(getActivity());
            ActivityUtils.configureWindow(getActivity());
        } catch (Exception e) {
            StringUtils.showError(getActivity());
        }
        ActivityUtils.configureDisplay(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
