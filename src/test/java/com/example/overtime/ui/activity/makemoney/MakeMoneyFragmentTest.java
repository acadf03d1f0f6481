/*
 * Exercises MakeMoneyFragment, hosted in a bare AppCompatActivity, against a ServerSession server,
 * with the coin host property pointing at the same port. open signs a partner user in, or none,
 * resets coin and click state and adds a new fragment. It also records the controller in opened,
 * so close can take every opened activity down after each test. watchVideo plays the reward-video
 * screen that the tab started, and moves the tab through pause, stop, restart and resume as a
 * covered activity goes. The tests cover sign-in, doubling by video, the daily video limit, a
 * download task, withdrawing, the rules panel and logout.
 */
package com.example.overtime.ui.activity.makemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;

import com.example.overtime.R;
import com.example.overtime.ServerSession;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;
import com.example.overtime.ui.activity.tixian.GetMoneyActivity;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideoActivity;

import org.junit.After;
import org.junit.Before;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ClickUtils;
import unnamed.QdSuccessDialog;
import unnamed.WithdrawAdapter;

/** The earn tab on the coin-service stand-in and the replacement server's coin ledger and partner. */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyFragmentTest {
    /**
     * Controllers are kept in the order they were opened; tab() reads the newest one.
     */
    private final List<ActivityController<AppCompatActivity>> opened = new ArrayList<>();
    private final ServerSession session = new ServerSession();

    @Before
    public void start() throws Exception {
        session.start();
        // Set after start, when the server's port is known.
        System.setProperty("overtime.host.coin", "http://127.0.0.1:" + session.server.port());
    }

    @After
    public void close() {
        for (ActivityController<AppCompatActivity> c : opened) {
            // Every opened activity is driven to destroyed, including earlier tabs from a second
            // open.
            c.pause().stop().destroy();
        }
        session.stop();
        System.clearProperty("overtime.host.coin");
    }

    /**
     * Up to 1000 rounds of idling the main looper without moving its clock, plus a 5 ms sleep
     * each, about five seconds of real time. The last call makes a timeout fail as an assertion.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }

    /** The tab in its activity; a partner user signed in for the account given, none for null. */
    private MakeMoneyFragment open(String account) throws Exception {
        // Signs out first, so a user left from an earlier open never carries over.
        PreferenceRepository.INSTANCE.loginOut();
        if (account != null) {
            // blockingFirst waits for the partner login, and its data is stored as the signed-in
            // user before the tab exists.
            PreferenceRepository.INSTANCE.setDianDianUserInfo(AppRepository.INSTANCE.loginDD(account, "13800001111").blockingFirst().getData());
        }
        // Field a of the application's user coin object is zeroed, so each open starts from 0
        // there.
        MyApplication.getApplication().getUserCoin().a = 0;
        // Zeroed on every open, and again before the repeated tap in signInOnceADay, so earlier
        // taps' times don't carry into later ones.
        ClickUtils.lastClickTime = 0;
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        opened.add(controller);
        AppCompatActivity activity = controller.get();
        final MakeMoneyFragment fragment = new MakeMoneyFragment();
        // commitNow makes the fragment's view exist before open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        if (account != null) {
            // A filled reward label shows the signed-in tab has loaded. With no account the label
            // stays empty, so there is nothing to wait for.
            await(() -> text(fragment, R.id.t_day_qd_money).length() > 0);
        }
        return fragment;
    }

    private ActivityController<AppCompatActivity> tab() {
        return opened.get(opened.size() - 1);
    }

    /**
     * The video the tab asked for plays on the ad's screen, which covers the tab (stopped) and stays
     * on its end screen, where whileUp is awaited, until the user taps it closed; the tab is back.
     */
    private void watchVideo(Callable<Boolean> whileUp) throws Exception {
        // Idling first lets the tap's startActivity run, so the video intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab is paused before the video screen is built, and stopped only after it, which is
        // the order Android uses when one activity covers another.
        tab().pause();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), video.getComponent().getClassName());
        ActivityController<RewardVideoActivity> screen = Robolectric.buildActivity(RewardVideoActivity.class, video).setup();
        tab().stop();
        // After four seconds of looper time the video screen is still open; it waits for the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(screen.get().isFinishing());
        await(whileUp);
        ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause();
        // On closing, the covering screen pauses, then the tab restarts and resumes, and only then
        // is the video screen stopped and destroyed.
        tab().restart().resume();
        screen.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The video entry's button, last in the list (after the download entry once its ad is in). */
    private static TextView videoButton(MakeMoneyFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.renwu_list);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its rows. Without
        // it, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.renwu_btn);
    }

    private static void tapVideo(MakeMoneyFragment fragment) {
        TextView button = videoButton(fragment);
        assertEquals("去观看", button.getText().toString());
        button.performClick();
    }

    private static QdSuccessDialog rewardDialog(MakeMoneyFragment fragment) {
        // Found by the "qiandao" tag in the child fragment manager; null while no dialog is shown.
        return (QdSuccessDialog) fragment.getChildFragmentManager().findFragmentByTag("qiandao");
    }

    private static String text(MakeMoneyFragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int signImage(MakeMoneyFragment f) {
        // The shadow reports the resource id the ImageView's drawable was made from, so it can be
        // compared with R.mipmap ids.
        return shadowOf(((ImageView) f.getView().findViewById(R.id.iv_qd)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aNewLoginShowsTheTasksAtOnce() throws Exception {
        final MakeMoneyFragment fragment = open(null);
        assertEquals("", text(fragment, R.id.t_day_qd_money));
        fragment.getView().findViewById(R.id.iv_qd).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The login layout is walked by index: the fields group is the second child of the content
        // root. In it, child 0 is the phone field, child 1 is the code row (input, then send
        // button) and child 2 is submit.
        ViewGroup fields = (ViewGroup) ((ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ViewGroup codeRow = (ViewGroup) fields.getChildAt(1);
        ((EditText) fields.getChildAt(0)).setText("13900001234");
        codeRow.getChildAt(1).performClick();
        await(() -> session.console.toString("UTF-8").contains("code for 13900001234"));
        // The code is read from the server's console output; the group takes the six digits after
        // the number.
        Matcher code = Pattern.compile("code for 13900001234: (\\d{6})").matcher(session.console.toString("UTF-8"));
        code.find();
        ((EditText) codeRow.getChildAt(0)).setText(code.group(1));
        fields.getChildAt(2).performClick();
        await(() -> login.isFinishing());
        // Once the login screen has finished, the still-open tab refreshes itself for the new user
        // and shows the sign-in reward.
        await(() -> "+1000金币".equals(text(fragment, R.id.t_day_qd_money)));
        assertEquals(R.mipmap.btn_qd, signImage(fragment));
        assertEquals("13900001234", PreferenceRepository.INSTANCE.getDiandianUserInfo().getMobile());
    }

    @Test
    public void signInOnceADay() throws Exception {
        // A fresh account starts at 0, so the single sign-in brings it to 1000.
        final MakeMoneyFragment fragment = open("jjb_sign");
        assertEquals("+1000金币", text(fragment, R.id.t_day_qd_money));
        fragment.getView().findViewById(R.id.iv_qd).performClick();
        await(() -> rewardDialog(fragment) != null);
        assertEquals("1000", text(fragment, R.id.tv_gold_num));
        assertEquals(R.mipmap.btn_qd_default, signImage(fragment));

        // The same day a new tab shows the sign-in done and a tap gives nothing.
        final MakeMoneyFragment again = open("jjb_sign");
        assertEquals(R.mipmap.btn_qd_default, signImage(again));
        assertEquals("1000", text(again, R.id.tv_gold_num));
        ClickUtils.lastClickTime = 0;
        again.getView().findViewById(R.id.iv_qd).performClick();
        // One second of looper time gives any answer the chance to arrive; the count staying at
        // 1000 shows the tap paid nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1000", text(again, R.id.tv_gold_num));
    }

    @Test
    public void aSingleVideoTaskDoublesTheSignIn() throws Exception {
        // Cleared in finally, so a failed assertion cannot leave one video task set for the next
        // test.
        System.setProperty("overtime.coin.videoTasks", "1");
        try {
            final MakeMoneyFragment fragment = open("jjb_double");
            fragment.getView().findViewById(R.id.iv_qd).performClick();
            await(() -> rewardDialog(fragment) != null);
            shadowOf(Looper.getMainLooper()).idle();
            // Kept so that the later wait can tell the new doubling dialog apart from this sign-in
            // dialog.
            final QdSuccessDialog signed = rewardDialog(fragment);
            signed.getView().findViewById(R.id.qd_double).performClick();
            // While the video is up nothing is asked for: the coin host's answer could land on the stopped tab.
            watchVideo(() -> {
                // Sleeping, then idling, gives an answer time to arrive; returning true ends the
                // wait after this single check.
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("1000", text(fragment, R.id.tv_gold_num));
                return true;
            });
            // 2000 is the 1000 sign-in doubled, and the dialog must be a new instance.
            await(() -> "2000".equals(text(fragment, R.id.tv_gold_num)) && rewardDialog(fragment) != signed);
            assertEquals("翻倍成功", ((TextView) rewardDialog(fragment).getView().findViewById(R.id.qd_title)).getText().toString());
            // The double used the day's only video task: its row says so and a tap plays nothing.
            assertEquals("已完成", videoButton(fragment).getText().toString());
            videoButton(fragment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Null means the tap started no activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            System.clearProperty("overtime.coin.videoTasks");
        }
    }

    @Test
    public void aWatchedVideoPaysAndShowsItsRewardThreeADay() throws Exception {
        // Four video tasks are offered, yet only three are paid and the fourth tap gets the
        // all-done toast. The limit checked is therefore three a day, not the number of tasks.
        System.setProperty("overtime.coin.videoTasks", "4");
        try {
            final MakeMoneyFragment fragment = open("jjb_videos");
            for (int watched = 1; watched <= 3; watched++) {
                tapVideo(fragment);
                // After the nth video the balance is 1000 × n: 1000, 2000, then 3000.
                final String coins = String.valueOf(1000 * watched);
                watchVideo(() -> coins.equals(text(fragment, R.id.tv_gold_num)));
                // The answer came while the video was up: its dialog shows on the return.
                assertTrue(rewardDialog(fragment) != null && rewardDialog(fragment).getView() != null);
                assertEquals("任务完成", ((TextView) rewardDialog(fragment).getView().findViewById(R.id.qd_title)).getText().toString());
                assertEquals("+1000金币", ((TextView) rewardDialog(fragment).getView().findViewById(R.id.qd_gold)).getText().toString());
                rewardDialog(fragment).getView().findViewById(R.id.dismiss).performClick();
                // Waiting for the dismissed dialog to go means the next round's rewardDialog finds
                // only the new one.
                await(() -> rewardDialog(fragment) == null);
            }
            tapVideo(fragment);
            assertEquals("今日任务已经全部完成，请明日再来", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("overtime.coin.videoTasks");
        }
    }

    @Test
    public void downloadTaskPaysWhenItsAppIsInstalledNotAnother() throws Exception {
        final MakeMoneyFragment fragment = open("jjb_download");
        final RecyclerView list = fragment.getView().findViewById(R.id.renwu_list);
        // Two entries appear once the download entry's ad has arrived, ahead of the video entry.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.renwu_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.renwuDialog.getView().findViewById(R.id.renwu_btn).performClick();
        // The package-added broadcast alone does not close the dialog at once. Only after two more
        // seconds of looper time does the balance reach 1000 and the dialog go.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.renwuDialog.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> "1000".equals(text(fragment, R.id.tv_gold_num)));
        assertFalse(fragment.renwuDialog.isAdded());
    }

    @Test
    public void aDaysTasksPayTheSmallestWithdrawOnce() throws Exception {
        final MakeMoneyFragment fragment = open("jjb_ledger");
        // The binding is stored on the server, and also set on the cached user so that the
        // withdraw screen sees the account.
        AppRepository.INSTANCE.bindingAlipay("张三", "zhang@example.com").blockingFirst();
        PreferenceRepository.INSTANCE.getDiandianUserInfo().setAlipayAccount("zhang@example.com");
        fragment.getView().findViewById(R.id.iv_qd).performClick();
        await(() -> "1000".equals(text(fragment, R.id.tv_gold_num)));
        for (int watched = 1; watched <= 3; watched++) {
            tapVideo(fragment);
            // Sign-in gives 1000, and each video adds 1000 more, so the balance runs 2000, 3000,
            // 4000.
            final String coins = String.valueOf(1000 * (1 + watched));
            watchVideo(() -> coins.equals(text(fragment, R.id.tv_gold_num)));
        }
        fragment.getView().findViewById(R.id.btn_get_money).performClick();
        // Paused as a covered tab, because the withdraw screen opens on top of it.
        tab().pause();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        final GetMoneyActivity money = Robolectric.buildActivity(GetMoneyActivity.class, next).setup().get();
        final WithdrawAdapter history = (WithdrawAdapter) ((RecyclerView) money.findViewById(R.id.withdraw_list)).getAdapter();
        await(() -> "收益记录 4 条，共4000金币".equals(text(money, R.id.tv_reward)));
        // 4000 coins are shown as 0.40 yuan, that is 10000 coins to the yuan.
        assertEquals("4000金币 ≈ 0.40元", text(money, R.id.tv_coin));

        ((RadioButton) money.findViewById(R.id.money_1)).setChecked(true);
        money.findViewById(R.id.tv_withdraw).performClick();
        await(() -> history.getItemCount() == 1);
        // Withdrawing 0.3 yuan costs 3000 coins, leaving 4000 − 3000 = 1000 ≈ 0.10. A second try
        // fails because 1000 is less than 3000.
        assertEquals("0.3", history.withdrawList.get(0).getWithdrawMoney());
        assertEquals("1000金币 ≈ 0.10元", text(money, R.id.tv_coin));
        money.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        tab().resume();
        assertEquals("1000", text(fragment, R.id.tv_gold_num));
        // The ledger took the coins off too: a new tab reads 1000.
        assertEquals("1000", text(open("jjb_ledger"), R.id.tv_gold_num));
    }

    @Test
    public void rulesPanelTogglesAndOutlivesTheView() throws Exception {
        final MakeMoneyFragment fragment = open("jjb_rules");
        View rules = fragment.getView().findViewById(R.id.rule_msg);
        assertEquals(View.INVISIBLE, rules.getVisibility());
        fragment.getView().findViewById(R.id.img_rule).performClick();
        assertEquals(View.VISIBLE, rules.getVisibility());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.rule_bg).getVisibility());
        // Detaching and re-attaching destroys the fragment's view and builds a new one. The panel
        // stays visible, so its state is kept outside the view.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.rule_msg).getVisibility());
        fragment.getView().findViewById(R.id.img_rule).performClick();
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.rule_msg).getVisibility());
    }

    @Test
    public void logoutEmptiesTheTab() throws Exception {
        final MakeMoneyFragment fragment = open("jjb_logout");
        fragment.getView().findViewById(R.id.iv_qd).performClick();
        await(() -> "1000".equals(text(fragment, R.id.tv_gold_num)));
        PreferenceRepository.INSTANCE.loginOut();
        // The bus post tells the tab the login changed; idling delivers it before the checks.
        BusUtils.post("login_change");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(fragment, R.id.tv_gold_num));
        assertEquals("", text(fragment, R.id.t_day_qd_money));
    }
}
