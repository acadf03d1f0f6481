/*
 * Binds a GongzibeishuViewModel to the gongzibeishu_activity layout and checks that data flows
 * both ways. List data given to the view model appears in the EditTexts, typing changes the view
 * model's fields, and clicking the image view fires the finish event. Each change is followed by
 * idling the main looper so posted updates land before the assertions.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.example.overtime.viewmodel.person.GongzibeishuViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GongzibeishuBinding;

/** The overtime-multiple screen's binding, inflated through the app's mapper, both ways. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void multipleScreenShowsFieldsTakesInputAndRunsCommands() {
        Application app = RuntimeEnvironment.getApplication();
        GongzibeishuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.gongzibeishu_activity, null, false);
        GongzibeishuViewModel vm = new GongzibeishuViewModel(app);
        // setVariable returns true only when the layout declares a variable with that id, so this
        // proves the view model was actually bound.
        assertTrue(binding.setVariable(10, vm));
        Map<String, String> m = new HashMap<>();
        // These keys are what setListMessage reads. The workday multiple "1.5" is shown as "1.50"
        // in sxrEditText.
        m.put("gzr_bs", "1.5");
        m.put("sxr_bs", "2");
        m.put("jjr_bs", "3");
        m.put("xiaoshixin", "20");
        List<Map<String, String>> list = new ArrayList<>();
        list.add(m);
        vm.setListMessage(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.50", binding.sxrEditText.getText().toString());
        assertEquals(vm.workdayAmount.get(), binding.sxrXsxEditText.getText().toString());

        binding.sxrEditText.setText("2.00");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.00", vm.workdayCount.get());
        // The amount is the multiple times the "xiaoshixin" value of 20: typing 2.00 gives 20 × 2
        // = 40, and typing 3 gives 60.
        assertEquals(40.0, Double.parseDouble(vm.workdayAmount.get()), 0.001);
        assertEquals(vm.workdayAmount.get(), binding.sxrXsxEditText.getText().toString());
        binding.sxrEditText.setText("3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60.0, Double.parseDouble(vm.workdayAmount.get()), 0.001);

        // A one-element array lets the anonymous observer count its calls.
        final int[] finished = {0};
        vm.getUC().getFinishEvent().observeForever(new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finished[0]++;
            }
        });
        // observeForever needs no lifecycle owner. The click must emit exactly one finish event.
        binding.imageView.performClick();
        assertEquals(1, finished[0]);
    }
}
