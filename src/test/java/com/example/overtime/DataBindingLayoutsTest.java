/*
 * Walks the key table of OvertimeDataBinderMapper and inflates each listed layout id. Every
 * failure is collected with its key and reported together in one assertion message, instead of
 * stopping at the first broken layout.
 */
package com.example.overtime;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import unnamed.OvertimeDataBinderMapper;

@RunWith(RobolectricTestRunner.class)
/** Each layout the app's mapper lists inflates through DataBindingUtil to a bound binding that runs its bindings. */
public class DataBindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An AppCompat theme is set so that layouts using AppCompat attributes can inflate on this
        // plain Activity.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Integer> e : OvertimeDataBinderMapper.InnerLayoutIdLookup.sKeys.entrySet()) {
            try {
                ViewDataBinding b = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
                // A layout is bad if inflate returns null or if the binding stored on its root is
                // a different object. Otherwise executePendingBindings runs its expressions so
                // that errors in them surface here.
                if (b == null || DataBindingUtil.getBinding(b.getRoot()) != b) bad.add(e.getKey() + " unbound");
                else b.executePendingBindings();
            } catch (RuntimeException ex) {
                bad.add(e.getKey() + " " + ex);
            }
        }
        assertTrue(bad.toString(), bad.isEmpty());
    }
}
