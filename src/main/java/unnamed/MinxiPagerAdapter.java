/*
 * Pager adapter giving two tabs over a shared date range: page 0 builds an OvertimeListFragment
 * and every other position a LeaveListFragment.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The pay cycle's two tabs, overtime and leave, over the [start, end] yyyyMMdd range. */
public class MinxiPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> dateRange;
    public String[] titles = {"加班", "请假"};

    public MinxiPagerAdapter(FragmentManager fm, List<String> dateRange) {
        // Only the visible fragment is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dateRange = dateRange;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new OvertimeListFragment(dateRange) : new LeaveListFragment(dateRange);
    }

    @Override
    public int getCount() {
        // The count follows the titles array, so titles and pages stay in step: two titles, two
        // pages.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
