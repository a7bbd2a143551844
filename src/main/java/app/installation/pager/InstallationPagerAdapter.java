/*
 * Supplies a four-page pager. Each position maps to one title in pageTitles and one form fragment
 * created in getItem. getCount reads the page count from the title array, so the titles and the
 * switch must stay in step; a title with no matching case makes getItem return null for that page.
 * FragmentPagerAdapter calls getItem only when its manager holds no fragment for a position, so
 * each fragment is created once and then reused.
 */
package app.installation.pager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import app.maintenance.form.MaintenanceChecksFragment;
import app.maintenance.form.MaintenanceFormFragment;
import app.maintenance.form.MaintenanceFormFragment2;
import app.maintenance.form.ServiceDefectsFragment;

public class InstallationPagerAdapter extends FragmentPagerAdapter {
    public InstallationPagerAdapter(FragmentManager saver) {
        super(saver);
    }

    public static final String[] pageTitles = {
            "Installation Details",
            "Appliance - Satisfactory",
            "Safety - General",
            "Safe - Next Due",
    };

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException here instead of
        // returning null.
        return pageTitles[position];
    }



    @Override
    public Fragment getItem(int position) {
        // The fragments follow this case order, which also fixes which title each one is shown
        // under: position 1 gets ServiceDefectsFragment.
        switch (position) {
            case 0:
                return new MaintenanceFormFragment();
            case 1:
                return new ServiceDefectsFragment();
            case 2:
                return new MaintenanceChecksFragment();
            case 3:
                return new MaintenanceFormFragment2();
            // Only a position the titles do not cover reaches here, and it falls through to the
            // null below.
            default:
                break;
        }
        return null;
    }
}
