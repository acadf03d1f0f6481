/*
 * Hosts FunctionYwFragment in a bare activity against a ServerSession that is started before and
 * stopped after each test. It waits for the plans to arrive, checks the header text and the single
 * card, then taps the card and checks that LoadingWeb is started with the plan's page address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.overtime.R;
import com.example.overtime.ServerSession;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.web.LoadingWeb;
import com.example.overtime.ui.fragment.FunctionYwFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The credit-card variant of Discover: its card list from the server's plans, a card opening its page. */
@RunWith(RobolectricTestRunner.class)
public class CardOffersTest {
    private final ServerSession session = new ServerSession();

    @Before
    public void start() throws Exception {
        session.start();
        // A fresh empty config for each test, so no earlier test's values carry over.
        MyApplication.getApplication().setPeizhiBean(new PeizhiBean());
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void cardListShowsThePlansAndACardOpensItsPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FunctionYwFragment offers = new FunctionYwFragment();
        // commitNow adds the fragment synchronously, so its view model and binding exist before
        // polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offers).commitNow();
        // Polls until the view model holds items from the server.
        ServerSession.until(() -> offers.viewModel.items.size() > 0);
        FunctionYwFragmentBinding b = offers.binding;
        assertEquals("工具推荐", b.textView.getText().toString());
        // Measuring and laying out creates the view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        b.recyclerView.measure(0, 0);
        b.recyclerView.layout(0, 0, 1080, 2000);
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());
        b.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click starts the page through the host, so the intent is read from the host's record
        // of started activities.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(LoadingWeb.class.getName(), page.getComponent().getClassName());
        assertEquals("https://images.example/h5/tips.html", page.getStringExtra("url"));
    }
}
