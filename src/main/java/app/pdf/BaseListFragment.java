package app.pdf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melnykov.fab.FloatingActionButton;

import app.database.DatabaseHelper;

import support.StringUtils;

import common.ActivityUtils;

public abstract class BaseListFragment extends Fragment {
    public FloatingActionButton floatingButton;
    public DatabaseHelper database;


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The button may not be assigned yet when the hint arrives.
        if (floatingButton == null) {
            return;
        }
        if (visible) {
            floatingButton.l(true, true, false);
        } else {
            floatingButton.l(false, true, false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If either call throws, the error handler runs and database may stay null.
            this.database = DatabaseHelper.getInstance(getActivity());
            ActivityUtils.setupActivity(getActivity());
        } catch (Exception e) {
            StringUtils.handleError(getActivity());
        }
        // Runs even when the setup above failed, because it sits outside the try.
        ActivityUtils.onActivityReady(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
