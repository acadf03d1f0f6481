package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.account.SetAccountActivity;
import com.example.overtime.ui.activity.tixian.GetMoneyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import overtime.server.OvertimeServer;
import unnamed.WithdrawAdapter;

/** Earn tab's money screens against the replacement server: bind Alipay, withdraw, history. */
@RunWith(RobolectricTestRunner.class)
public class EarnWithdrawTest {
    private OvertimeServer server;

    @Before
    public void start() throws Exception {
        server = new OvertimeServer(System.out).start(0);
        System.setProperty("overtime.host.partner", "http://127.0.0.1:" + server.port());
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        PreferenceRepository.INSTANCE.setDianDianUserInfo(AppRepository.INSTANCE.loginDD("jjb_7", "13800001111").blockingFirst().getData());
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.call());
    }

    @Test
    public void bindAlipayThroughTheConfirmDialog() throws Exception {
        final SetAccountActivity activity = Robolectric.buildActivity(SetAccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) activity.findViewById(R.id.account_edit)).setText("zhang@example.com");
        activity.findViewById(R.id.tv_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.bindDialog.getView().findViewById(R.id.true_btn).performClick();
        await(() -> activity.isFinishing());
        assertEquals("zhang@example.com", PreferenceRepository.INSTANCE.getDiandianUserInfo().getAlipayAccount());
        assertEquals("zhang@example.com", AppRepository.INSTANCE.loginDD("jjb_7", "13800001111").blockingFirst().getData().getAlipayAccount());
    }

    @Test
    public void withdrawShowsInTheHistoryAndNeedsTheCoins() throws Exception {
        AppRepository.INSTANCE.bindingAlipay("张三", "zhang@example.com").blockingFirst();
        PreferenceRepository.INSTANCE.getDiandianUserInfo().setAlipayAccount("zhang@example.com");
        MyApplication.getApplication().getUserCoin().a = 5000;
        GetMoneyActivity activity = Robolectric.buildActivity(GetMoneyActivity.class).setup().get();
        final WithdrawAdapter history = (WithdrawAdapter) ((RecyclerView) activity.findViewById(R.id.withdraw_list)).getAdapter();
        ((RadioButton) activity.findViewById(R.id.money_2)).setChecked(true);
        activity.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());

        ((RadioButton) activity.findViewById(R.id.money_1)).setChecked(true);
        activity.findViewById(R.id.tv_withdraw).performClick();
        await(() -> history.getItemCount() == 1);
        assertEquals("0.3", history.withdrawList.get(0).getWithdrawMoney());
        assertEquals(0, history.withdrawList.get(0).getReviewStatus());
    }
}
