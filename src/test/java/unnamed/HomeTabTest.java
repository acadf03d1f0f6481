/*
 * Drives the home tab of MainActivity under Robolectric against a ServerSession that start()
 * launches before each test and stop() ends after it. start() also seeds the app-wide config and
 * flags and stores the agreement preference. Each test then either logs in or stays logged out. It
 * calls open() to build the activity and wait for the home data, then works the screen through
 * click() and pick(). Both drain the main looper, so dialogs, toasts and started activities are
 * visible to the assertions. The tests cover an account whose home shows the bottom prompt, the
 * overtime, leave and bookkeeping dialogs, and the redirect to login when nobody is logged in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.ServerSession;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.person.DixinActivity;
import com.example.overtime.ui.fragment.MainFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home tab against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own ServerSession
     * object, started in start() and stopped in stop().
     */
    private final ServerSession session = new ServerSession();
    private MainActivity main;
    private MainFragment home;
    private MainFragmentBindingImpl b;

    @Before
    public void start() throws Exception {
        session.start();
        PeizhiBean config = new PeizhiBean();
        config.code = "0011";
        MyApplication.getApplication().setPeizhiBean(config);
        MyApplication.getApplication().setIsshenhe(true);
        // commit() writes at once, unlike apply(), so the value is stored before any test builds
        // MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE).edit().putString("agree", "1").commit();
    }

    @After
    public void stop() {
        session.stop();
    }

    private void open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 of mFragments is taken as the home tab; these casts throw ClassCastException if
        // the fragment order or binding type changes.
        home = (MainFragment) main.mFragments.get(0);
        b = (MainFragmentBindingImpl) home.binding;
        // Waits until both the fragment's simpleBean and the app's type list are filled, because
        // the assertions that follow read views bound to that data.
        ServerSession.until(() -> home.viewModel.simpleBean.get() != null && MyApplication.getApplication().getAllTypeBean() != null);
    }

    private void click(View v) throws Exception {
        v.performClick();
        // Idling the main looper runs whatever the click posted, such as showing a dialog, a toast
        // or an activity start, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutSalaryHomeShowsEmptyCycleAndThePromptOpensDixin() throws Exception {
        ServerSession.call("GetCode", "mobile,13900002222");
        // The server prints the one-time code to its console, and this regex takes the six digits
        // after the phone number; find() must succeed or group(1) throws.
        Matcher code = Pattern.compile("code for 13900002222: (\\d{6})").matcher(session.console.toString("UTF-8"));
        code.find();
        ServerSession.call("Denlu", "mobile,13900002222", "code," + code.group(1));
        // The WcDenlu result becomes the login bean, and the account set up this way leaves the
        // bottom prompt visible, unlike the session.login() account of the next test.
        MyApplication.getApplication().setDenluBean(ServerSession.call("WcDenlu", "-9999"));
        MyApplication.getApplication().setIslogin(true);
        open();
        assertEquals("0.0", b.tvCount.getText().toString());
        assertEquals(View.VISIBLE, b.llBottom.getVisibility());
        // Tapping the visible prompt must start DixinActivity, which the shadow records as the
        // next started activity.
        click(b.llBottom);
        assertEquals(DixinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overtimeLeaveAndExpenseReachTheServerAndHomeShowsItsTotals() throws Exception {
        session.login();
        open();
        // With session.login() the bottom prompt stays laid out but INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, b.llBottom.getVisibility());
        click(b.overtimeButton);
        OvertimeDialog jb = home.addjiabanDialog;
        // The wait below expects the grid item at position 2 to record 2.0 hours.
        pick(jb, 2);
        click(jb.findViewById(R.id.queren));
        // Polls until the view model holds the new hours and the dialog has closed, so the text
        // views checked next are already updated.
        ServerSession.until(() -> "2.0".equals(home.viewModel.hours.get()) && !jb.isShowing());
        assertEquals("2.0", b.tvCount.getText().toString());
        assertEquals("75.0", b.tvName.getText().toString());
        assertFalse(jb.isShowing());

        click(b.leaveButton);
        // Read again after the leave tap, so the test holds the dialog that this tap showed.
        OvertimeDialog qj = home.addjiabanDialog;
        click(qj.findViewById(R.id.queren));
        // Confirming with no duration picked must raise this toast, which asks to choose a
        // duration, and leave the dialog open; only after pick() does confirming close it.
        assertEquals("请选择时长！", ShadowToast.getTextOfLatestToast());
        assertTrue(qj.isShowing());
        pick(qj, 1);
        click(qj.findViewById(R.id.queren));
        ServerSession.until(() -> !qj.isShowing());
        assertFalse(qj.isShowing());

        click(b.recordButton);
        AccountEntryDialog jz = home.jizhangDialog;
        // The bookkeeping dialog opens on the income side: its titles read 收入金额 and 收入类别, with 奖金
        // as the default category.
        assertEquals("收入金额", ((TextView) jz.findViewById(R.id.title_jine)).getText().toString());
        assertEquals("收入类别", ((TextView) jz.findViewById(R.id.title_type)).getText().toString());
        assertEquals("奖金", ((TextView) jz.findViewById(R.id.text_str)).getText().toString());
        EditText amount = jz.findViewById(R.id.jine);
        // A tap on the tab already chosen keeps the amount typed under it.
        amount.setText("100");
        click(jz.findViewById(R.id.shouru));
        assertEquals("100", amount.getText().toString());
        // The switch to zhichu comes before the new amount is typed; the repeated zhichu tap must
        // then leave 35.5 untouched.
        click(jz.findViewById(R.id.zhichu));
        amount.setText("35.5");
        click(jz.findViewById(R.id.zhichu));
        assertEquals("35.5", amount.getText().toString());
        click(jz.findViewById(R.id.queren));
        // Three conditions are awaited together: the dialog closed, the type label changed to 记账,
        // and tvDesc showing the new total 4389.5.
        ServerSession.until(() -> !jz.isShowing() && "记账".equals(home.viewModel.typeLabel.get()) && "4389.5".equals(b.tvDesc.getText().toString()));
        assertEquals("4389.5", b.tvDesc.getText().toString());
        assertEquals("2.0", b.tvCount.getText().toString());
        assertEquals("记账", b.tvStatus.getText().toString());
        // After a bookkeeping entry the card shows the category 餐费 in tvTime and hides
        // durationText, while the hour count keeps the overtime's 2.0.
        assertEquals("餐费", b.tvTime.getText().toString());
        assertEquals(View.VISIBLE, b.tvTime.getVisibility());
        assertEquals(View.INVISIBLE, b.durationText.getVisibility());
    }

    @Test
    public void loggedOutTheDialogOpensLogin() throws Exception {
        // No login happens in this test, so confirming the overtime dialog must start
        // LoginActivity and also dismiss the dialog.
        open();
        click(b.overtimeButton);
        click(home.addjiabanDialog.findViewById(R.id.queren));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.addjiabanDialog.isShowing());
    }

    private void pick(OvertimeDialog d, int position) throws Exception {
        RecyclerView grid = d.findViewById(R.id.recyclerview);
        // Robolectric gives the grid no size on its own; measuring and laying it out at 1080x1000
        // creates the view holders, without which findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1000);
        click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.beijin));
    }
}
