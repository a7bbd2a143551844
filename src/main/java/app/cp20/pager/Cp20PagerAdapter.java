/*
 * Supplies the CP20 form's pages to a ViewPager. Position n gets a new fragment from getItem and
 * its tab text from pageTitles[n], and getCount is the length of pageTitles. Adding or moving a
 * page means changing the array and the switch together. FragmentPagerAdapter keeps the fragments
 * it has created, so getItem is only asked for a page it does not yet hold.
 */
package app.cp20.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.cp20.form.ApplianceFragment;
import app.cp20.form.CheckFormFragment;
import app.cp20.form.Cp20SettingsFragment;
import app.cp20.form.HeatingControlsFragment;
import app.cp20.form.InstallationFragment;
import app.cp20.form.ReadingsFragment;
import app.cp20.form.SettingsFragment;
import app.cp20.form.TemperatureReportFragment;

/**
 * The eight pages of the CP20 form. The order of pageTitles must match the fragment that getItem
 * returns at the same position; CP20Activity saves on the last page.
 */
public class Cp20PagerAdapter extends FragmentPagerAdapter {

    /**
     * Eight entries, which fixes getCount at 8. The index of each title is the position getItem
     * uses for its page.
     */
    public static final String[] pageTitles = {
            "Appliance",
            "Readings",
            "Heating Controls",
            "Primary Circuit Checks",
            "System Cleaning",
            "All Installations",
            "Central Heating System",
            "Hot Water System"
    };

    public Cp20PagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ApplianceFragment();
            case 1:
                return new ReadingsFragment();
            case 2:
                return new HeatingControlsFragment();
            case 3:
                return new TemperatureReportFragment();
            case 4:
                return new CheckFormFragment();
            case 5:
                return new InstallationFragment();
            case 6:
                return new Cp20SettingsFragment();
            // Position 7, and any position outside 0 to 6, falls through to SettingsFragment.
            default:
                return new SettingsFragment();
        }
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 7 throws ArrayIndexOutOfBoundsException. The pager only asks for
        // positions below getCount.
        return pageTitles[position];
    }
}
