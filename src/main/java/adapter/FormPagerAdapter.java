/*
 * Maps each pager position to a new fragment for that page and takes the count and titles from
 * pageTitles. A further page needs both a title added there and a case in getItem.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.raltero.Cp17DetailsFragment;
import app.raltero.Cp17ToggleFragmentA;
import app.raltero.Cp17ToggleFragmentB;
import app.raltero.GasSafetyFragment;

/**
 * The four pages of the commercial gas safety record (CP17Activity): the appliances, the meter
 * installation checks, the installation pipework checks, and the sign-off with the next
 * inspection.
 */
public class FormPagerAdapter extends FragmentPagerAdapter {

    /** The page titles, in page order; their count is the count of pages. */
    public static final String[] pageTitles = {"Appliances", "Meter Installation", "Installation Pipework",
            "Sign-off and Next Inspection"};

    public FormPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only for a position whose fragment the manager does
        // not already hold, so each page is built once per manager. Position 1 is ToggleFragmentB
        // and position 2 is ToggleFragmentA.
        switch (position) {
            case 0:
                return new GasSafetyFragment();
            case 1:
                return new Cp17ToggleFragmentB();
            case 2:
                return new Cp17ToggleFragmentA();
            // The default serves position 3, the last page.
            default:
                return new Cp17DetailsFragment();
        }
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return pageTitles[position];
    }
}
