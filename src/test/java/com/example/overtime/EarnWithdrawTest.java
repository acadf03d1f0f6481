/*
 * Starts a ServerSession and logs in a user directly through AppRepository, storing it in
 * PreferenceRepository before any screen opens. It then drives SetAccountActivity to bind an
 * Alipay account. The account is checked twice: in the stored preference user, and in the data
 * returned by logging in again, which shows the server kept it.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.ui.activity.account.SetAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Earn tab's money screens against the replacement server: bind Alipay (the withdraw: MakeMoneyFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class EarnWithdrawTest {
    private final ServerSession session = new ServerSession();

    @Before
    public void start() throws Exception {
        session.start();
        // blockingFirst waits for the login reply, so the stored user exists before the activity
        // reads it.
        PreferenceRepository.INSTANCE.setDianDianUserInfo(AppRepository.INSTANCE.loginDD("jjb_7", "13800001111").blockingFirst().getData());
    }

    @After
    public void stop() {
        session.stop();
    }

    /**
     * Polls done up to 1000 times, idling the main looper and sleeping 5 ms between tries, then
     * asserts it once more.
     */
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
        // The bind tap only opens the confirm dialog. Its true button sends the request, and the
        // activity finishes after that.
        activity.bindDialog.getView().findViewById(R.id.true_btn).performClick();
        await(() -> activity.isFinishing());
        assertEquals("zhang@example.com", PreferenceRepository.INSTANCE.getDiandianUserInfo().getAlipayAccount());
        assertEquals("zhang@example.com", AppRepository.INSTANCE.loginDD("jjb_7", "13800001111").blockingFirst().getData().getAlipayAccount());
    }
}
