/*
 * Drives the salary screens of a logged-in user under Robolectric and checks both what they show
 * and what the in-process server stores. Each test starts a fresh ServerSession and logs in, so
 * the user begins with 4350 pay, 25 hourly pay and 1.5/2/3 multiples. field reads private members
 * of the shared base activity. saved waits for a screen's success toast and then re-reads the user
 * from the server.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.example.overtime.bean.DenluBean;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.ui.activity.person.DixinActivity;
import com.example.overtime.ui.activity.person.GongziBeishuActivity;
import com.example.overtime.ui.activity.person.GongzuoriActivity;
import com.example.overtime.ui.activity.person.KaoqinZhouActivity;
import com.example.overtime.viewmodel.person.GongzibeishuViewModel;
import com.example.overtime.viewmodel.person.KaoqinZhouViewModel;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateUtil;
import unnamed.DixinActivityBinding;
import unnamed.GongzuoriActivityBinding;

/** Base salary, overtime multiples, attendance cycle and working days. */
@RunWith(RobolectricTestRunner.class)
public class SalarySettingsTest {
    private final ServerSession session = new ServerSession();
    private final String year = DateUtil.getday("yyyy");

    @Before
    public void start() throws Exception {
        session.start().login();
    }

    @After
    public void stop() {
        session.stop();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object activity, String name) throws Exception {
        // The name is looked up on OverTimeBaseActivity itself, so it must be a field declared
        // there; a field declared only in a subclass throws NoSuchFieldException.
        Field f = OverTimeBaseActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    static DenluBean.DataBean saved(String toast) throws Exception {
        // until returns quietly once its time runs out, so the assertion below is what reports a
        // missing or different toast.
        ServerSession.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return ServerSession.<DenluBean>call("WcDenlu", "-9999").getData();
    }

    @Test
    public void baseSalaryIsSavedFromThePickedDate() throws Exception {
        DixinActivity screen = Robolectric.buildActivity(DixinActivity.class).setup().get();
        DixinActivityBinding b = field(screen, "binding");
        b.dateRow.performClick();
        // First items of the second and third wheels; with the year left as it is, the saved begin
        // day is the integer yyyy0101 for the current year.
        screen.timePickerView.wheels[1].setCurrentItem(0);
        screen.timePickerView.wheels[2].setCurrentItem(0);
        screen.timePickerView.overlay.findViewById(R.id.queding).performClick();
        b.texts[1].setText("");
        // Appends one character at a time, so the field passes through 4, 43, 435 and 4350 as
        // separate edits.
        for (String c : "4350".split("")) b.texts[1].append(c);
        b.executePendingBindings();
        // 4350 pay gives 25.0 hourly, a divisor of 174 (4350 / 174 = 25).
        assertEquals("25.0", b.texts[2].getText().toString());
        b.saveButton.performClick();
        DenluBean.DataBean.WorkConfigBean c = saved("设置成功").getWork_config().get(0);
        assertEquals(Integer.parseInt(year + "0101"), c.getBegin_day());
        assertEquals(4350, c.getPay(), 0);
        assertEquals(25, c.getHourly_pay(), 0);
    }

    @Test
    public void baseSalaryChangedAtItsFirstDigitOrClearedKeepsHourlyPayRight() throws Exception {
        DixinActivity screen = Robolectric.buildActivity(DixinActivity.class).setup().get();
        DixinActivityBinding b = field(screen, "binding");
        b.texts[1].setText("4350");
        ((EditText) b.texts[1]).getText().replace(0, 1, "5");
        b.executePendingBindings();
        assertEquals("30.75", b.texts[2].getText().toString());
        b.texts[1].setText("");
        b.texts[1].requestFocus();
        b.executePendingBindings();
        // An empty salary field gives 0.0 rather than keeping the last hourly value.
        assertEquals("0.0", b.texts[2].getText().toString());
    }

    @Test
    public void multiplesComeBackToTheSalaryScreen() throws Exception {
        DixinActivity screen = Robolectric.buildActivity(DixinActivity.class).setup().get();
        DixinActivityBinding b = field(screen, "binding");
        b.multipleRow.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        GongziBeishuActivity beishu = Robolectric.buildActivity(GongziBeishuActivity.class, next).setup().get();
        GongzibeishuViewModel vm = field(beishu, "viewModel");
        // The multiple screen starts from the logged-in user's 1.5 workday multiple, shown with
        // two decimals.
        assertEquals("1.50", vm.workdayCount.get());
        vm.workdayCount.set("2");
        vm.restDayCount.set("2.5");
        vm.holidayCount.set("3.5");
        vm.submitCommand.execute();
        b.executePendingBindings();
        assertEquals("2倍", b.texts[6].getText().toString());
        // 25 hourly pay times the new workday multiple 2 gives 50.00 once the unit suffix is
        // stripped.
        assertEquals("50.00", b.texts[7].getText().toString().replace("元/小时", ""));
        b.saveButton.performClick();
        DenluBean.DataBean.WorkConfigBean c = saved("设置成功").getWork_config().get(0);
        assertEquals(2, c.getNormal_multiple(), 0);
        assertEquals(2.5, c.getRest_multiple(), 0);
        assertEquals(3.5, c.getHoliday_multiple(), 0);
    }

    @Test
    public void cycleStartDayIsPickedAndSaved() throws Exception {
        KaoqinZhouActivity screen = Robolectric.buildActivity(KaoqinZhouActivity.class).setup().get();
        KaoqinZhouViewModel vm = field(screen, "viewModel");
        String shown = vm.cycleText.get();
        vm.eventCommand.execute();
        screen.kaoqinDialog.confirmView.performClick();
        // Confirming without moving the picker leaves the shown cycle as it was.
        assertEquals(shown, vm.cycleText.get());
        vm.eventCommand.execute();
        NumberPicker picker = screen.kaoqinDialog.picker;
        // Fires the listener directly with new value 9, which the screen shows as a cycle starting
        // on day 10.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 9);
        screen.kaoqinDialog.confirmView.performClick();
        assertEquals("10号-下月9号", vm.cycleText.get());
        vm.uploadCommand.execute();
        ServerSession.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the start day, 10, not the picker value.
        assertEquals(10, ServerSession.<DenluBean>call("WcDenlu", "-9999").getData().getWork_cycle());
    }

    @Test
    public void workingDaysAreSavedFromThePickedDate() throws Exception {
        GongzuoriActivity screen = Robolectric.buildActivity(GongzuoriActivity.class).setup().get();
        GongzuoriActivityBinding b = field(screen, "binding");
        b.dayRows[5].performClick();
        b.executePendingBindings();
        // After the sixth row is clicked, its label shows the 1.5 multiple.
        assertEquals("1.5倍工资", b.dayLabels[5].getText().toString());
        b.saveButton.performClick();
        // Saving asks for confirmation and then a date, so both are confirmed before the toast
        // appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        screen.timePickerView.overlay.findViewById(R.id.queding).performClick();
        // Days are stored as seven comma-separated flags; after the click only the seventh is 0.
        assertEquals("1,1,1,1,1,1,0", saved("保存成功").getWorkdays_config().get(0).getDays());
    }
}
