/*
 * Calls the repository's partner login and Alipay binding against the in-process server, without
 * the app login the other tests use. A binding made before the partner login is answered with code
 * 0006. Once the partner user is stored in preferences, the same binding gets 0000.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;

import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's partner login and Alipay binding against the replacement server (ServerSession points the hosts at it). */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private final ServerSession session = new ServerSession();

    @Before
    public void start() throws Exception {
        session.start();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void partnerLoginTokenLetsTheAlipayBindingThrough() {
        // blockingFirst waits on the test thread for the first reply.
        assertEquals("0006", AppRepository.INSTANCE.bindingAlipay("张三", "zhang@example.com").blockingFirst().getCode());
        BaseResponse<DianDianUserBean> login = AppRepository.INSTANCE.loginDD("jjb_7", "13800001111").blockingFirst();
        assertEquals("13800001111", login.getData().getMobile());
        PreferenceRepository.INSTANCE.setDianDianUserInfo(login.getData());
        assertEquals("0000", AppRepository.INSTANCE.bindingAlipay("张三", "zhang@example.com").blockingFirst().getCode());
    }
}
