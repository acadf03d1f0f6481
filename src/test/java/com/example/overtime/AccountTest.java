/*
 * Drives login, profile editing, phone binding and logout through the app's view models and
 * activities against an OvertimeServer started on a free local port for each test. start points
 * the api, oss and images host properties at that server and stores a fixed ANDROID_ID value; stop
 * shuts the server down and clears the properties. Verification codes reach the test only through
 * the server's printed output, which printedCode scrapes. until pumps the main looper while
 * requests finish, and serverUser asks the server directly who is logged in, so each test can
 * check both the app's state and the server's.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.person.BindPhoneActivity;
import com.example.overtime.ui.activity.person.PersonDetailActivity;
import com.example.overtime.ui.fragment.PersonFragment;
import com.example.overtime.viewmodel.login.LoginViewModel;
import com.example.overtime.viewmodel.person.PersonDetailViewModel;
import com.example.overtime.viewmodel.person.PersonFragmentViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import overtime.server.OvertimeServer;
import unnamed.OvertimeApi;
import unnamed.RequestParams;

/** Log in, edit the profile, bind a phone and log out against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    /**
     * Captures everything the server prints, including verification codes; printedCode reads it
     * back as UTF-8, the same encoding the PrintStream is built with.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private OvertimeServer server;
    private MyApplication app;

    @Before
    public void start() throws Exception {
        ServerSession.newApplication();
        // start(0) lets the server choose a free port, so the three host properties below are
        // built from server.port() only after it has started.
        server = new OvertimeServer(new PrintStream(console, true, "UTF-8")).start(0);
        System.setProperty("overtime.host.api", "http://127.0.0.1:" + server.port());
        System.setProperty("overtime.host.oss", "http://127.0.0.1:" + server.port());
        System.setProperty("overtime.host.images", "http://127.0.0.1:" + server.port());
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Gives the device a fixed id under the ANDROID_ID key before any test sends a request.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the properties keeps this test's port out of the next test's host lookup.
        System.clearProperty("overtime.host.api");
        System.clearProperty("overtime.host.oss");
        System.clearProperty("overtime.host.images");
    }

    /**
     * Polls done up to 1000 times, idling the main looper and sleeping 5 ms between tries, so
     * roughly 5 seconds or more pass before the check fails with "timed out". Idling lets
     * main-thread callbacks from background requests run. done is called once more after the loop,
     * so a condition that turns true on the last round still passes.
     */
    private static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.call());
    }

    private String printedCode(final String mobile) throws Exception {
        // The code is the six digits printed after "code for <mobile>: ". The mobile goes into the
        // pattern unquoted, which matches as expected for digit-only numbers.
        final Pattern p = Pattern.compile("code for " + mobile + ": (\\d{6})");
        // Waits until at least one code for this number appears, then scans the whole console
        // again and keeps the last match. A later request for the same number therefore yields the
        // newer code: a console holding 111111 and then 222222 for one number returns 222222.
        until(() -> p.matcher(console.toString("UTF-8")).find());
        Matcher m = p.matcher(console.toString("UTF-8"));
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /**
     * Logs in through the view model alone: it requests a code, enters the printed one, submits,
     * then waits for the application's login flag. The steps must run in this order because
     * printedCode blocks until the server has printed the code that getCodeCommand asked for.
     */
    private LoginViewModel logIn(String mobile) throws Exception {
        LoginViewModel vm = new LoginViewModel(app);
        vm.phone.set(mobile);
        vm.getCodeCommand.execute();
        vm.code.set(printedCode(mobile));
        vm.loginCommand.execute();
        until(() -> app.getIslogin());
        return vm;
    }

    /**
     * Asks the server, through a separate OvertimeApi, who the current user is. The reply arrives
     * on a callback, so it is held in an AtomicReference and polled. A "0000" code returns the
     * user data and any other code returns null, which logoutClearsState asserts. fail leaves the
     * reference empty, so a failed request ends in until's timeout.
     */
    private DenluBean.DataBean serverUser() throws Exception {
        final AtomicReference<DenluBean> reply = new AtomicReference<>();
        OvertimeApi api = new OvertimeApi();
        api.setWcDenluInterface(new OvertimeApi.WcDenluCallback() {
            public void success(String s, DenluBean b) { reply.set(b); }
            public void fail(String s, String msg) { }
        });
        api.WcDenlu(RequestParams.message(Collections.singletonList("-9999")));
        until(() -> reply.get() != null);
        return reply.get().getCode().equals("0000") ? reply.get().getData() : null;
    }

    @Test
    public void newUserLogsInWithPrintedCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The layout is reached by position. The content view's first child holds the fields in
        // its second child: field 0 is the phone input, field 1 is a row of code input and send
        // button, and field 2 is the login button. Reordering the layout breaks these indices.
        ViewGroup fields = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ViewGroup codeRow = (ViewGroup) fields.getChildAt(1);
        ((EditText) fields.getChildAt(0)).setText("13900001234");
        codeRow.getChildAt(1).performClick();
        ((EditText) codeRow.getChildAt(0)).setText(printedCode("13900001234"));
        fields.getChildAt(2).performClick();
        // The login activity finishing is the sign that the whole flow went through.
        until(() -> activity.isFinishing());
        // The user id is stored in the "dlmessage" preferences and must match the in-memory user
        // info.
        String id = app.getSharedPreferences("dlmessage", Context.MODE_PRIVATE).getString("user_id", "");
        assertFalse(id.isEmpty());
        assertTrue(app.getIslogin());
        assertEquals(id, app.getUserInfo().getUser_id());
        assertEquals("13900001234", app.getUserInfo().getMobile());
    }

    @Test
    public void wrongCodeIsRefusedWithServerMessage() throws Exception {
        LoginViewModel vm = new LoginViewModel(app);
        vm.phone.set("13900005678");
        vm.getCodeCommand.execute();
        String code = printedCode("13900005678");
        // Replaces the last digit with a different one (0 becomes 1, any other digit becomes 0),
        // so the code keeps six digits but is always wrong. For example, 123450 becomes 123451 and
        // 123459 becomes 123450.
        vm.code.set(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        vm.loginCommand.execute();
        // The refusal shows the server's message as a toast, and neither the login flag nor the
        // stored user id is set.
        until(() -> ShadowToast.showedToast("验证码错误或已过期"));
        assertFalse(app.getIslogin());
        assertEquals("", app.getSharedPreferences("dlmessage", Context.MODE_PRIVATE).getString("user_id", ""));
    }

    /**
     * Opens MainActivity on its Mine tab. Consent "agree" = "1" and a PeizhiBean are set first so
     * the activity starts without the consent dialog. The tab is found by scanning mFragments for
     * the PersonFragment and clicking the bottom-bar child at the same index, which relies on the
     * bar's children following the fragment order.
     */
    private MainActivity mine() {
        app.setPeizhiBean(new PeizhiBean());
        app.getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE).edit().putString("agree", "1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int tab = 0;
        while (!(main.mFragments.get(tab) instanceof PersonFragment)) tab++;
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void qqControlSignsInAndMineShowsTheUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Child 4 of the same field group is the QQ button, and the text assertion confirms the
        // index still points at it.
        Button qq = (Button) fields.getChildAt(4);
        assertEquals("QQ登录", qq.getText().toString());
        qq.performClick();
        until(() -> activity.isFinishing());
        // The server's console log shows the request went to the QQ login endpoint.
        assertTrue(console.toString("UTF-8").contains("/api/v1/login/qq"));
        TextView name = mine().findViewById(R.id.person_name);
        assertEquals(serverUser().getName(), name.getText().toString());
        // A QQ sign-in carries no mobile number; qqUserBindsPhone adds one later.
        assertEquals("", app.getUserInfo().getMobile());
    }

    @Test
    public void chosenAvatarShowsOnMine() throws Exception {
        logIn("13900006666");
        MainActivity main = mine();
        ImageView avatar = main.findViewById(R.id.person_avatar);
        ((View) avatar.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PersonDetailActivity detail = Robolectric.buildActivity(PersonDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With the nickname cleared, the stored picture is not saved and the user is asked for a name.
        EditText nickname = null;
        // The loop keeps the last focusable EditText in the window, which is taken as the nickname
        // field.
        for (View v : detail.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN)) if (v instanceof EditText) nickname = (EditText) v;
        String name = nickname.getText().toString();
        nickname.setText("");
        detail.findViewById(R.id.rv_set_avatar).performClick();
        // The user picks a picture (a blue circle) in the gallery, which hands it back.
        File image = File.createTempFile("avatar", ".png");
        // Copies a bundled PNG resource into a temp file, so the picked media points at a real
        // file path.
        Files.copy(getClass().getResourceAsStream("/overtime/server/images/icons/xiche.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getPath());
        // Answers the gallery's pending request with one LocalMedia whose compressed path is the
        // temp image, in the result form PictureSelector builds.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        until(() -> ShadowToast.showedToast("请输入昵称"));
        assertTrue(ShadowToast.showedToast("请输入昵称"));
        nickname.setText(name);
        // The gallery ignores a second open within 800 ms of the first.
        Thread.sleep(1000);
        detail.findViewById(R.id.rv_set_avatar).performClick();
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waits until ServerSession.shown reports the picked image's colour on the Mine avatar,
        // then checks that the app's and the server's image URLs agree.
        until(() -> ServerSession.shown(avatar) == 0xFF1976D2);
        assertEquals(0xFF1976D2, ServerSession.shown(avatar));
        assertEquals(app.getUserInfo().getImg_url(), serverUser().getImg_url());
    }

    @Test
    public void nicknameReachesServer() throws Exception {
        logIn("13900002222");
        // The Mine view model is registered on the RxBus before the save, so its userName picks up
        // the new name; removeRxBus at the end undoes the registration.
        PersonFragmentViewModel mine = new PersonFragmentViewModel(app);
        mine.registerRxBus();
        PersonDetailViewModel vm = new PersonDetailViewModel(app);
        // onCreate runs before the name is set, in the order the screen would use.
        vm.onCreate();
        vm.nameField.set("加班达人");
        vm.uploadCommand.execute();
        until(() -> ShadowToast.showedToast("保存成功"));
        assertEquals("加班达人", serverUser().getName());
        assertEquals("加班达人", mine.userName.get());
        mine.removeRxBus();
    }

    @Test
    public void qqUserBindsPhone() throws Exception {
        // Signs in as a QQ user directly through the view model, which leaves the mobile empty.
        new LoginViewModel(app).loadByQQ("qq-openid-1", "token");
        until(() -> app.getIslogin());
        assertEquals("", app.getUserInfo().getMobile());
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // On the bind screen the fields sit in the third child rather than the second, but are
        // otherwise arranged as on the login screen.
        ViewGroup fields = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        ViewGroup codeRow = (ViewGroup) fields.getChildAt(1);
        ((EditText) fields.getChildAt(0)).setText("13900003333");
        codeRow.getChildAt(1).performClick();
        ((EditText) codeRow.getChildAt(0)).setText(printedCode("13900003333"));
        fields.getChildAt(2).performClick();
        until(() -> activity.isFinishing());
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertEquals("13900003333", app.getUserInfo().getMobile());
        assertEquals("13900003333", serverUser().getMobile());
    }

    @Test
    public void logoutClearsState() throws Exception {
        logIn("13900004444");
        PersonDetailViewModel vm = new PersonDetailViewModel(app);
        // While logged in, Login emits a start event for the requested class. After logout the
        // same call emits LoginActivity instead, which shows how it gates screens on login.
        LoginViewModel.Login(vm, BindPhoneActivity.class);
        assertEquals(BindPhoneActivity.class, vm.getUC().getStartActivityEvent().getValue().get("CLASS"));
        vm.logoutCommand.execute();
        LoginViewModel.Login(vm, BindPhoneActivity.class);
        assertEquals(LoginActivity.class, vm.getUC().getStartActivityEvent().getValue().get("CLASS"));
        assertFalse(app.getIslogin());
        assertNull(app.getDenluBean());
        assertEquals("", app.getSharedPreferences("dlmessage", Context.MODE_PRIVATE).getString("user_id", ""));
        // Logout also ends the session on the server, so the direct query gets a non-"0000" reply.
        assertNull(serverUser());
        PersonFragmentViewModel mine = new PersonFragmentViewModel(app);
        // A fresh Mine view model shows the logged-out placeholder name after onResume.
        mine.onResume();
        assertEquals("未登陆用户", mine.userName.get());
    }
}
