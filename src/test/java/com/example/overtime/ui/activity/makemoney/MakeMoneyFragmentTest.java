package com.example.overtime.ui.activity.makemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;

import com.example.overtime.R;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.tools.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ClickUtils;
import unnamed.QdSuccessDialog;

/** The earn tab on the coin-service stand-in: sign-in, video and download tasks, logout. */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyFragmentTest {
    private final List<ActivityController<AppCompatActivity>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<AppCompatActivity> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }

    private MakeMoneyFragment open(String userId) throws Exception {
        DianDianUserBean user = new DianDianUserBean();
        user.setDiandianUserid(userId);
        PreferenceRepository.INSTANCE.setDianDianUserInfo(user);
        MyApplication.getApplication().getUserCoin().a = 0;
        ClickUtils.lastClickTime = 0;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        opened.add(controller);
        AppCompatActivity activity = controller.get();
        final MakeMoneyFragment fragment = new MakeMoneyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> text(fragment, R.id.t_day_qd_money).length() > 0);
        return fragment;
    }

    private static String text(MakeMoneyFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static int signImage(MakeMoneyFragment f) {
        return shadowOf(((ImageView) f.getView().findViewById(R.id.iv_qd)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signInOnceADay() throws Exception {
        final MakeMoneyFragment fragment = open("sign-user");
        assertEquals("+100金币", text(fragment, R.id.t_day_qd_money));
        fragment.getView().findViewById(R.id.iv_qd).performClick();
        await(() -> fragment.getChildFragmentManager().findFragmentByTag("qiandao") != null);
        assertEquals("100", text(fragment, R.id.tv_gold_num));
        assertEquals(R.mipmap.btn_qd_default, signImage(fragment));

        // The same day a new tab shows the sign-in done and a tap gives nothing.
        final MakeMoneyFragment again = open("sign-user");
        assertEquals(R.mipmap.btn_qd_default, signImage(again));
        ClickUtils.lastClickTime = 0;
        again.getView().findViewById(R.id.iv_qd).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("100", text(again, R.id.tv_gold_num));
    }

    @Test
    public void aSingleVideoTaskDoublesTheSignIn() throws Exception {
        System.setProperty("overtime.coin.videoTasks", "1");
        try {
            final MakeMoneyFragment fragment = open("double-user");
            fragment.getView().findViewById(R.id.iv_qd).performClick();
            await(() -> fragment.getChildFragmentManager().findFragmentByTag("qiandao") != null);
            shadowOf(Looper.getMainLooper()).idle();
            QdSuccessDialog signed = (QdSuccessDialog) fragment.getChildFragmentManager().findFragmentByTag("qiandao");
            signed.getView().findViewById(R.id.qd_double).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            await(() -> "150".equals(text(fragment, R.id.tv_gold_num)));
            await(() -> fragment.getChildFragmentManager().findFragmentByTag("qiandao") instanceof QdSuccessDialog
                    && fragment.getChildFragmentManager().findFragmentByTag("qiandao") != signed);
            QdSuccessDialog doubled = (QdSuccessDialog) fragment.getChildFragmentManager().findFragmentByTag("qiandao");
            assertEquals("翻倍成功", ((TextView) doubled.getView().findViewById(R.id.qd_title)).getText().toString());
        } finally {
            System.clearProperty("overtime.coin.videoTasks");
        }
    }

    @Test
    public void videosPayTheirCoinsThreeADay() throws Exception {
        System.setProperty("overtime.coin.videoTasks", "4");
        try {
            final MakeMoneyFragment fragment = open("four-videos-user");
            RecyclerView list = fragment.getView().findViewById(R.id.renwu_list);
            for (int watched = 1; watched <= 4; watched++) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                // The video entry comes last, after the download entry once its ad is in.
                TextView button = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.renwu_btn);
                assertEquals("去观看", button.getText().toString());
                button.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                final String coins = String.valueOf(50 * Math.min(watched, 3));
                await(() -> coins.equals(text(fragment, R.id.tv_gold_num)));
            }
            assertEquals("今日任务已经全部完成，请明日再来", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("overtime.coin.videoTasks");
        }
    }

    @Test
    public void downloadTaskPaysWhenItsAppIsInstalled() throws Exception {
        final MakeMoneyFragment fragment = open("download-user");
        final RecyclerView list = fragment.getView().findViewById(R.id.renwu_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.renwu_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.renwuDialog.getView().findViewById(R.id.renwu_btn).performClick();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        await(() -> "300".equals(text(fragment, R.id.tv_gold_num)));
    }

    @Test
    public void rulesPanelTogglesAndOutlivesTheView() throws Exception {
        final MakeMoneyFragment fragment = open("rules-user");
        View rules = fragment.getView().findViewById(R.id.rule_msg);
        assertEquals(View.INVISIBLE, rules.getVisibility());
        fragment.getView().findViewById(R.id.img_rule).performClick();
        assertEquals(View.VISIBLE, rules.getVisibility());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.rule_bg).getVisibility());
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.rule_msg).getVisibility());
        fragment.getView().findViewById(R.id.img_rule).performClick();
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.rule_msg).getVisibility());
    }

    @Test
    public void logoutEmptiesTheTab() throws Exception {
        final MakeMoneyFragment fragment = open("logout-user");
        fragment.getView().findViewById(R.id.iv_qd).performClick();
        await(() -> "100".equals(text(fragment, R.id.tv_gold_num)));
        PreferenceRepository.INSTANCE.loginOut();
        BusUtils.post("login_change");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(fragment, R.id.tv_gold_num));
        assertEquals("", text(fragment, R.id.t_day_qd_money));
    }
}
