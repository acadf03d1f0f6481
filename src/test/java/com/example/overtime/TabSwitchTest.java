/*
 * Opens MainActivity from the state that afterLauncher sets up, switched to the "0000" code with
 * isshenhe off and the "agree" preference stored as "1". It then taps each of the four bottom tabs
 * in turn. After every tap, exactly the fragment in mFragments at that tab's index must be added
 * and not hidden, and the other three must not.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.makemoney.MakeMoneyFragment;
import com.example.overtime.ui.fragment.FunctionFragment;
import com.example.overtime.ui.fragment.MainFragment;
import com.example.overtime.ui.fragment.PersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabSwitchTest {

    @Test
    public void eachTabShowsItsFragment() {
        StartToMainTest.afterLauncher();
        // Overrides the "0011" code that afterLauncher set.
        MyApplication.getApplication().getPeizhiBean().code = "0000";
        MyApplication.getApplication().setIsshenhe(false);
        // commit writes synchronously, so the value is in place before MainActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE)
                .edit().putString("agree", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.pager_bottom_tab);
        assertEquals(4, tabs.getChildCount());
        assertTrue(main.mFragments.get(0) instanceof MainFragment);
        assertTrue(main.mFragments.get(0).isVisible());

        Class<?>[] expected = {MainFragment.class, MakeMoneyFragment.class, FunctionFragment.class, PersonFragment.class};
        // The order starts away from tab 0, which is shown first, and ends back on it. Every tab
        // is therefore both entered and left, and the first fragment must reappear.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(tab).performClick();
            // Idling runs the fragment transactions that the tap posted, before any state is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                Fragment f = main.mFragments.get(i);
                // For tab 2, for example, only FunctionFragment may be shown. The message names
                // the fragment and the tab that failed.
                assertEquals(expected[i].getSimpleName() + " on tab " + tab, i == tab, f.isAdded() && !f.isHidden());
            }
        }
    }
}
