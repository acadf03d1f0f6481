package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.NowDayJiliBean;
import com.example.overtime.bean.SimpleBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import overtime.server.OvertimeServer;
import unnamed.OvertimeApi;
import unnamed.RequestParams;

/** The app's OvertimeApi against the replacement server, the api host setting pointed at it. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private OvertimeServer server;
    private final AtomicReference<Object> reply = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        server = new OvertimeServer(new PrintStream(console, true, "UTF-8")).start(0);
        System.setProperty("overtime.host.api", "http://127.0.0.1:" + server.port());
        System.setProperty("overtime.host.partner", "http://127.0.0.1:" + server.port());
        // A device has an id; Robolectric's Settings.System doesn't pass android_id on to Secure.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("overtime.host.api");
    }

    /** Runs the main looper, where Retrofit posts its callbacks, until the reply is in. */
    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Object r = reply.getAndSet(null);
        assertNotNull("no reply", r);
        assertFalse("call failed: " + r, r instanceof String);
        return (T) r;
    }

    private static Map<String, Object> params(String... pairs) {
        return RequestParams.message(Arrays.asList(pairs));
    }

    private OvertimeApi api() {
        OvertimeApi api = new OvertimeApi();
        OvertimeApi.OverTimeCallback gongg = new OvertimeApi.OverTimeCallback() {
            public void success(String s, GonggBean b) { reply.set(b); }
            public void fail(String s, String msg) { reply.set(msg); }
        };
        api.setOverTimeInterface(gongg);
        api.setUserWorkInterface(new OvertimeApi.UserWorkCallback() {
            public void success(String s, GonggBean b) { reply.set(b); }
            public void fail(String s, String msg) { reply.set(msg); }
        });
        api.getCodeInterface(new OvertimeApi.GetCodeCallback() {
            public void success(String s, JSONObject json) { reply.set(json); }
            public void fail(String s, String msg) { reply.set(msg); }
        });
        api.denluInterface(new OvertimeApi.DenluCallback() {
            public void success(String s, DenluBean b) { reply.set(b); }
            public void fail(String s, String msg) { reply.set(msg); }
        });
        api.setDayOverTimeInterface(new OvertimeApi.DayOverTimeCallback() {
            public void success(String s, NowDayJiliBean b) { reply.set(b); }
            public void fail(String s, String msg) { reply.set(msg); }
        });
        api.setSimpleInterface(new OvertimeApi.SimpleCallback() {
            public void success(String s, SimpleBean b) { reply.set(b); }
            public void fail(String s, String msg) { reply.set(msg); }
        });
        return api;
    }

    @Test
    public void loginStoreTwoOvertimesAndReadDayAndCycleTotals() throws Exception {
        api().GetCode(params("mobile,13800001111"));
        assertEquals("0000", this.<JSONObject>await().getString("code"));
        Matcher code = Pattern.compile("code for 13800001111: (\\d{6})").matcher(console.toString("UTF-8"));
        assertTrue(code.find());
        api().Denlu(params("mobile,13800001111", "code," + code.group(1)));
        assertEquals("13800001111", this.<DenluBean>await().getData().getMobile());

        api().setUserWork(params("pay,4350", "hourly_pay,25", "begin_day,0", "normal_multiple,1.5", "rest_multiple,2",
                "holiday_multiple,3", "social_security,300", "housing_fund,200", "income_tax,0"));
        assertEquals("0000", this.<GonggBean>await().getCode());
        api().setOverTime(params("money,0", "type_id,1", "date,20261210", "duration,120", "work_type,day", "content,"));
        assertEquals("0000", this.<GonggBean>await().getCode());
        api().setOverTime(params("money,0", "type_id,2", "date,20261210", "duration,90", "work_type,mid", "content,周末"));
        assertEquals("0000", this.<GonggBean>await().getCode());

        api().setDayOverTime(params("date,20261210"));
        NowDayJiliBean day = await();
        assertEquals(2, day.getData().size());
        assertEquals("休息日加班", day.getData().get(0).getName());
        assertEquals(2.0, day.getData().get(0).getMultiple(), 0);
        assertEquals(75.0, day.getData().get(0).getMoney(), 0);
        assertEquals(75.0, day.getData().get(1).getMoney(), 0);

        api().setSimple(params("start,20261201", "end,20261231"));
        SimpleBean.DataBean cycle = this.<SimpleBean>await().getData();
        assertEquals(210, cycle.getDuration());
        assertEquals(150.0, cycle.getOvertime_income(), 0);
        assertEquals(4350 - 300 - 200 + 150.0, cycle.getTotal_income(), 0);
    }

    @Test
    public void dayListWithoutSessionIsLoggedOut() throws Exception {
        api().setDayOverTime(params("date,20261210"));
        NowDayJiliBean day = await();
        assertEquals("0006", day.getCode());
        assertEquals(0, day.getData().size());
    }

    @Test
    public void partnerLoginTokenLetsTheAlipayBindingThrough() {
        assertEquals("0006", AppRepository.INSTANCE.bindingAlipay("张三", "zhang@example.com").blockingFirst().getCode());
        BaseResponse<DianDianUserBean> login = AppRepository.INSTANCE.loginDD("jjb_7", "13800001111").blockingFirst();
        assertEquals("13800001111", login.getData().getMobile());
        PreferenceRepository.INSTANCE.setDianDianUserInfo(login.getData());
        assertEquals("0000", AppRepository.INSTANCE.bindingAlipay("张三", "zhang@example.com").blockingFirst().getCode());
    }
}
