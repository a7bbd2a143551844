/*
 * Pager adapter for four gas rate tabs: getItem makes a new fragment for each position, titles
 * come from the string resources in TITLES, and TITLES' length is also the tab count.
 */
package pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenmelor.sprintmobile.R;

import app.talvobex.TalvoBexFragment;
import app.talvobex.TalvoBexFragment2;
import app.talvobex.TalvoBexFragment3;
import app.talvobex.TalvoBexFragment4;

/**
 * The gas rate tabs: E6 meter, imperial, metric over two minutes, metric.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order must match the cases in getItem; adding a title without a case would show
     * TalvoBexFragment4 under it.
     */
    private static final int[] TITLES = {R.string.gas_rate_e6, R.string.gas_rate_imperial,
            R.string.steady_state2, R.string.gas_rate_meter_type};

    private final Context context;

    public SectionsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TalvoBexFragment();
            case 1:
                return new TalvoBexFragment2();
            case 2:
                return new TalvoBexFragment3();
            // Position 3 and anything above it fall here.
            default:
                return new TalvoBexFragment4();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside TITLES throws ArrayIndexOutOfBoundsException.
        return context.getString(TITLES[position]);
    }
}
