/*
 * Runs the yearly statistics screen and the pay-slip screens against a ServerSession server that
 * is started and logged in before each test. The OSS and paystub-image host properties point at
 * the same port, and all of them are cleared afterwards. The first test records one overtime
 * entry, reads both tab fragments of TongjiActivity, then repeats the check after a
 * save-and-restore cycle. The second goes through adding, listing, editing and deleting one pay
 * slip, and waits for each step's visible result before the next.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.overtime.bean.GongzitiaoBean;
import com.example.overtime.ui.activity.main.TongjiActivity;
import com.example.overtime.ui.activity.person.NewGongzitiaoActivity;
import com.example.overtime.ui.activity.person.XiugaigztActivity;
import com.example.overtime.viewmodel.person.AddGongzitiaoViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateUtil;
import unnamed.TjStatsFragment;
import unnamed.YearIncomeFragment;

/** Yearly statistics and pay slips against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatsAndPaystubScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own session.
     */
    private final ServerSession session = new ServerSession();
    /**
     * Taken once per instance, as four digits. Both the overtime entry and the slip month are
     * built from it, so they fall in the current year.
     */
    private final String year = DateUtil.getday("yyyy");

    @Before
    public void start() throws Exception {
        // start returns the session, so login runs on the same one.
        session.start().login();
        System.setProperty("overtime.host.oss", "http://127.0.0.1:" + session.server.port());
        System.setProperty("overtime.host.paystubImages", "http://127.0.0.1:" + session.server.port());
    }

    @After
    public void stop() {
        session.stop();
        System.clearProperty("overtime.host.oss");
        System.clearProperty("overtime.host.paystubImages");
    }

    @Test
    public void statisticsShowTheMonthsHoursShiftsAndIncome() throws Exception {
        // Arguments are passed as "name,value" pairs. The date is year plus "0310", so the entry
        // falls on March 10. A duration of 120 minutes gives the "2.0小时" checked below (120 / 60 =
        // 2.0).
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + year + "0310", "duration,120", "work_type,day", "content,");
        // Created and shown without onResume: Umeng's MobclickAgent (called there) fails bytecode verification under Robolectric.
        ActivityController<TongjiActivity> screen = Robolectric.buildActivity(TongjiActivity.class).create().start().visible();
        final TongjiActivity activity = screen.get();
        // One-element arrays let the polling lambda store the fragments it finds, since a lambda
        // can only capture effectively final locals.
        final TjStatsFragment[] stats = new TjStatsFragment[1];
        final YearIncomeFragment[] income = new YearIncomeFragment[1];
        // Both fragments must exist and must already have built their adapters. A non-null adapter
        // is taken as the sign that their data has arrived.
        ServerSession.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TjStatsFragment) stats[0] = (TjStatsFragment) f;
                if (f instanceof YearIncomeFragment) income[0] = (YearIncomeFragment) f;
            }
            return stats[0] != null && stats[0].adapter != null && income[0] != null && income[0].adapter != null;
        });
        // The list has one row per month.
        assertEquals(12, stats[0].adapter.getItemCount());
        // The listener is called directly with position 2, the zero-based index of March, where
        // the entry was put. The view argument is null because no row is tapped.
        stats[0].adapter.listener.onclick(null, 2);
        assertEquals("总加班收入75.00元", stats[0].income.getText().toString());
        assertEquals("2.0小时", stats[0].gzr_time.getText().toString());
        // One day, from the single entry.
        assertEquals("1天", stats[0].bb.getText().toString());
        assertTrue(income[0].baseText.getText().toString().contains("加班工资  75.00元"));
        // Turned, the screen is built again from its saved state, with both tabs on the same year.
        Bundle saved = new Bundle();
        // Stopping, saving and destroying like this mimics a rotation. The Bundle carries the
        // fragments' saved state into the new instance.
        screen.stop().saveInstanceState(saved).destroy();
        // Follows the lifecycle order of a recreated activity: create with the bundle, start,
        // restore, post-create, then become visible.
        final TongjiActivity turned = Robolectric.buildActivity(TongjiActivity.class).create(saved).start().restoreInstanceState(saved).postCreate(saved).visible().get();
        ServerSession.until(() -> {
            // Cleared on every poll, so fragments of the destroyed activity are never taken for
            // the new ones.
            stats[0] = null;
            income[0] = null;
            for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
                if (f instanceof TjStatsFragment) stats[0] = (TjStatsFragment) f;
                if (f instanceof YearIncomeFragment) income[0] = (YearIncomeFragment) f;
            }
            return stats[0] != null && stats[0].adapter != null && income[0] != null && income[0].adapter != null;
        });
        // The same March click on the restored tabs must give the same figures as before the
        // rotation.
        stats[0].adapter.listener.onclick(null, 2);
        assertEquals("总加班收入75.00元", stats[0].income.getText().toString());
        assertTrue(income[0].baseText.getText().toString().contains("加班工资  75.00元"));
    }

    @Test
    public void paySlipIsAddedWithItsPictureEditedAndDeleted() throws Exception {
        // The view model is built on the application alone; no activity is involved.
        AddGongzitiaoViewModel vm = new AddGongzitiaoViewModel(RuntimeEnvironment.getApplication());
        // The picture picked for the slip (a green circle) is uploaded first.
        File image = File.createTempFile("paystub", ".png");
        // REPLACE_EXISTING is needed because createTempFile has already made the empty file;
        // without it, Files.copy throws FileAlreadyExistsException.
        Files.copy(getClass().getResourceAsStream("/overtime/server/images/icons/yundong.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getPath());
        vm.uploadImage(Collections.singletonList(media));
        // The image field stays empty until the upload answers.
        ServerSession.until(() -> !vm.image.isEmpty());
        // The month uses the "yyyy-MM" form, which the edit screen later shows unchanged.
        vm.salaryMonth.set(year + "-03");
        vm.company.set("甲公司");
        vm.pay.set("5000");
        vm.save();
        // The outcome of save is seen only through its toast.
        ServerSession.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        final NewGongzitiaoActivity list = Robolectric.buildActivity(NewGongzitiaoActivity.class).create().start().visible().get();
        // Called explicitly to load the list and the total. The total is compared as text, so 5000
        // is shown as "5000.0".
        list.GetgztCount();
        ServerSession.until(() -> list.allmoney.getText().toString().equals("5000.0"));
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());

        // The first paystub inside the adapter's first item is the slip just saved; its id is used
        // later to delete it.
        GongzitiaoBean.DataBean.PaystubsBean slip = ((NewGongzitiaoActivity.PaystubAdapter) list.recyclerView.getAdapter()).items.get(0).getData().getPaystubs().get(0);
        // The slip is handed to the edit screen as the "bean" extra.
        final XiugaigztActivity edit = Robolectric.buildActivity(XiugaigztActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XiugaigztActivity.class).putExtra("bean", slip)).create().start().visible().get();
        assertEquals(year + "-03", edit.month.getText().toString());
        // The picture loads asynchronously, so the test first waits until ServerSession.shown
        // reports the ARGB value 0xFF388E3C for select_image, then asserts it.
        ServerSession.until(() -> ServerSession.shown(edit.select_image) == 0xFF388E3C);
        assertEquals(0xFF388E3C, ServerSession.shown(edit.select_image));
        ((EditText) edit.findViewById(R.id.gongzi)).setText("5200");
        edit.baocun.performClick();
        ServerSession.until(edit::isFinishing);
        // Reloading must give the new total, 5200.0, with still one row, so the edit changed the
        // slip rather than adding a second one.
        list.GetgztCount();
        ServerSession.until(() -> list.allmoney.getText().toString().equals("5200.0"));
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());

        // Deleting by the slip's id empties the list and brings the total to "0.0".
        list.Delgzt(String.valueOf(slip.getId()));
        ServerSession.until(() -> list.recyclerView.getAdapter().getItemCount() == 0);
        assertEquals("0.0", list.allmoney.getText().toString());
    }
}
