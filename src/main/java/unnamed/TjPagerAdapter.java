/*
 * Feeds a two-page fragment pager with the same yearList: position 0 builds a TjStatsFragment and
 * any other position a YearIncomeFragment, while getCount and getPageTitle read titles, so the
 * page count is always the number of titles (two).
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The statistics screen's two tabs for the year in yearList: overtime and income. */
public class TjPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> yearList;
    public String[] titles = {"加班统计", "收入统计"};

    public TjPagerAdapter(FragmentManager fm, List<String> yearList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; the other page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.yearList = yearList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new TjStatsFragment(yearList) : new YearIncomeFragment(yearList);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
