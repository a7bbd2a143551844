/*
 * Gives each page fragment the shared database from onCreate on and, on refresh, asks the host
 * activity to rebuild its options menu.
 */
package app.talvobex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.database.DatabaseHelper;
import app.pdf.Refreshable;

/**
 * The base of the gas rate pages: each holds the app's database, and is refreshed when its tab is
 * selected.
 */
public abstract class BaseFragment extends Fragment implements Refreshable {

    public DatabaseHelper database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = DatabaseHelper.getInstance(getActivity());
    }

    /** The page's menu (PDF, Torch) follows the page's own state once its tab is selected. */
    @Override
    public void refresh() {
        // A fragment that is not attached has no activity, so refresh then does nothing.
        if (getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }
}
