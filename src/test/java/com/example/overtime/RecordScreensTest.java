/*
 * Drives the calendar (RiliActivity), its cycle lists (RiliMinxiActivity), the record history
 * (ListPresenter and NewMinxiActivity) and MinxiActivity over records held by a ServerSession.
 * start logs in and stores two type_id 1 day records through ServerSession.call: 120 minutes on
 * the 10th of this month and 60 minutes on the 10th of last month. Individual tests add more
 * records where needed. Screens are reached through home, which taps a Home entry and builds the
 * activity it starts. ServerSession.until polls while requests finish, and row, tap and click lay
 * out lists and click inside them.
 */
package com.example.overtime;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.bean.MonthMinxiBean;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.main.RiliActivity;
import com.example.overtime.ui.activity.main.RiliMinxiActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AddOvertimeDialog;
import unnamed.CallbackContracts;
import unnamed.DateUtil;
import unnamed.ListPresenter;

/** From Home's 考勤日历: the calendar, adding on a chosen day, a day's records, the cycle lists; the record history pager; over records the replacement server stored. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {
    private final ServerSession session = new ServerSession();
    /**
     * The current month as yyyyMM. Record dates are this value with a two-digit day appended.
     */
    private final String month = DateUtil.getday("yyyyMM");
    private String lastMonth;

    @Before
    public void start() throws Exception {
        session.start().login();
        // Calendar does the month subtraction, so January rolls back to December of the previous
        // year.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        lastMonth = DateUtil.DatetoString(c.getTime(), "yyyyMM");
        // duration is in minutes: 120 here shows on the calendar as "加2.0h" and 60 as 1.0h.
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + month + "10", "duration,120", "work_type,day", "content,");
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + lastMonth + "10", "duration,60", "work_type,day", "content,");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void calendarFromHomeMarksTheMonthsDaysAndShowsTheCycleTotals() throws Exception {
        // A type_id 12 record on the 12th is shown under the day's leave mark rather than its
        // overtime mark.
        ServerSession.call("setOverTime", "money,0", "type_id,12", "date," + month + "12", "duration,60", "work_type,day", "content,");
        RiliActivity rili = calendar();
        // Waits until both the leave mark on the 12th and the cycle's overtime hours have been
        // drawn.
        ServerSession.until(() -> mark(rili, "12", R.id.rili_jiaqi).equals("假1.0h") && rili.jbxsView.getText().toString().equals("加班小时：2.0小时"));
        assertEquals("加2.0h", mark(rili, "10", R.id.rili_jiaban));
        assertEquals("假1.0h", mark(rili, "12", R.id.rili_jiaqi));
        assertEquals("", mark(rili, "11", R.id.rili_jiaban));
        // No cell carries the label of the day after this month's last day, so the grid shows only
        // this month's days.
        assertNull(day(rili, String.valueOf(DateUtil.getMonthOfDay(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4))) + 1)));
        assertEquals("加班收入：75.0元", rili.jbsrView.getText().toString());
        // The cycle counts only the 2.0 overtime hours on the 10th. Last month's record and the
        // leave hour are not included.
        assertEquals("加班小时：2.0小时", rili.jbxsView.getText().toString());
    }

    @Test
    public void overtimeAddedOnAChosenDayShowsOnTheCalendar() throws Exception {
        RiliActivity rili = calendar();
        click(day(rili, "11"));
        // Position 7 in the add dialog's grid comes out as 1.5 hours on the 11th, raising the
        // cycle total from 2.0 to 3.5 hours.
        tap(rili.jbDialog.findViewById(R.id.recyclerview), 7);
        click(rili.jbDialog.findViewById(R.id.queren));
        ServerSession.until(() -> mark(rili, "11", R.id.rili_jiaban).equals("加1.5h") && rili.jbxsView.getText().toString().equals("加班小时：3.5小时"));
        assertEquals("加1.5h", mark(rili, "11", R.id.rili_jiaban));
        assertEquals("加班小时：3.5小时", rili.jbxsView.getText().toString());
    }

    @Test
    public void aDaysRecordIsEditedFromItsCalendarDay() throws Exception {
        RiliActivity rili = calendar();
        click(day(rili, "10"));
        // The day dialog totals the 10th's single record of 2.0 hours.
        assertEquals("工时：2.0小时  收入：75.0元  支出：0.0元", ((TextView) rili.qjJbDialog.findViewById(R.id.qj_total)).getText().toString());
        RecyclerView records = rili.qjJbDialog.findViewById(R.id.qj_list);
        assertEquals(1, records.getAdapter().getItemCount());
        click(row(records, 0));
        // Position 3 in the edit dialog's grid changes the 10th's record to 3.0 hours.
        tap(rili.addJiabanDialog.findViewById(R.id.recyclerview), 3);
        click(rili.addJiabanDialog.findViewById(R.id.queren));
        ServerSession.until(() -> mark(rili, "10", R.id.rili_jiaban).equals("加3.0h"));
        assertEquals("加3.0h", mark(rili, "10", R.id.rili_jiaban));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cycleListsFromTheCalendarEditOvertimeAndDeleteLeave() throws Exception {
        ServerSession.call("setOverTime", "money,0", "type_id,12", "date," + month + "12", "duration,60", "work_type,day", "content,");
        RiliActivity rili = calendar();
        click(rili.findViewById(R.id.minxi));
        // The minxi button starts RiliMinxiActivity, whose intent is replayed to build it. The
        // controller is kept so the screen can be recreated later.
        ActivityController<RiliMinxiActivity> screen = Robolectric.buildActivity(RiliMinxiActivity.class, shadowOf(rili).getNextStartedActivity()).setup();
        RiliMinxiActivity minxi = screen.get();
        RecyclerView overtime = minxi.findViewById(R.id.jiaban);
        RecyclerView leave = minxi.findViewById(R.id.qinjia);
        // Both lists receive adapters only once their data has arrived.
        ServerSession.until(() -> overtime.getAdapter() != null && leave.getAdapter() != null);
        assertEquals("2.00时", ((TextView) row(overtime, 0).findViewById(R.id.jb_alltime)).getText().toString());
        click(row(overtime, 0));
        AddOvertimeDialog edit = (AddOvertimeDialog) ShadowDialog.getLatestDialog();
        tap(edit.findViewById(R.id.recyclerview), 3);
        click(edit.findViewById(R.id.queren));
        ServerSession.until(() -> "3.00时".equals(((TextView) row(overtime, 0).findViewById(R.id.jb_alltime)).getText().toString()));
        assertEquals("3.00时", ((TextView) row(overtime, 0).findViewById(R.id.jb_alltime)).getText().toString());
        assertEquals(1, leave.getAdapter().getItemCount());
        // Deleting the single leave record empties the leave list.
        click(row(leave, 0).findViewById(R.id.jb_delete));
        ServerSession.until(() -> leave.getAdapter().getItemCount() == 0);
        assertEquals(0, leave.getAdapter().getItemCount());
        // An edit the server never gets is reported, since the dialog has closed.
        String host = System.getProperty("overtime.host.api");
        // The original host is saved first and restored once the failure toast shows, so later
        // requests reach the server again.
        System.setProperty("overtime.host.api", "http://127.0.0.1:9");
        click(row(overtime, 0));
        tap(((AddOvertimeDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.recyclerview), 4);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queren));
        ServerSession.until(() -> ShadowToast.showedToast("修改失败"));
        System.setProperty("overtime.host.api", host);
        assertTrue(ShadowToast.showedToast("修改失败"));
        // Turned, the screen comes back with the cycle's lists.
        screen.recreate();
        RecyclerView turned = screen.get().findViewById(R.id.jiaban);
        // The recreated screen reloads and still shows the single overtime row at 3.00, because
        // the failed edit changed nothing.
        ServerSession.until(() -> turned.getAdapter() != null && turned.getAdapter().getItemCount() == 1);
        assertEquals("3.00时", ((TextView) row(turned, 0).findViewById(R.id.jb_alltime)).getText().toString());
    }

    @Test
    public void loggedOutTheCalendarsYearTapOpensNoPicker() throws Exception {
        // With the login flag cleared, tapping the year leaves datePicker null.
        MyApplication.getApplication().setIslogin(false);
        RiliActivity rili = home("考勤日历", RiliActivity.class);
        click(rili.yearView);
        assertNull(rili.datePicker);
    }

    /** Home's 考勤日历 opens the calendar, which shows the month once the server answered. */
    private RiliActivity calendar() throws Exception {
        RiliActivity rili = home("考勤日历", RiliActivity.class);
        ServerSession.until(() -> mark(rili, "10", R.id.rili_jiaban).equals("加2.0h"));
        return rili;
    }

    /** Taps Home's entry once the record types are in; its screen comes up over Home, which then stops. */
    private <T extends android.app.Activity> T home(String name, Class<T> screen) throws Exception {
        // Consent and a config are stored first so MainActivity opens without the consent dialog.
        // The entry is tapped only after getAllTypeBean is no longer null.
        RuntimeEnvironment.getApplication().getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE).edit().putString("agree", "1").commit();
        MyApplication.getApplication().setPeizhiBean(new PeizhiBean());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ServerSession.until(() -> MyApplication.getApplication().getAllTypeBean() != null);
        ArrayList<View> entry = new ArrayList<>();
        // Home entries are matched by content description, so name must equal it; the first match
        // is tapped.
        main.get().getWindow().getDecorView().findViewsWithText(entry, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(entry.get(0));
        // Home is paused, the started activity is built from its intent, and then Home is stopped,
        // in the order used when a screen opens on top.
        main.pause();
        T opened = Robolectric.buildActivity(screen, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        main.stop();
        return opened;
    }

    /** The calendar cell that shows the given day, or null. */
    private View day(RiliActivity rili, String day) {
        // Checks every adapter position, laying out the grid through row each time, and returns
        // the first cell whose rili_day text equals the day.
        RecyclerView grid = rili.findViewById(R.id.rili_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = row(grid, i);
            if (((TextView) cell.findViewById(R.id.rili_day)).getText().toString().equals(day)) return cell;
        }
        return null;
    }

    private String mark(RiliActivity rili, String day, int id) {
        // The text of the mark view with the given id in that day's cell. It is empty when the day
        // has no record of that kind, as for the 11th before anything is added.
        return ((TextView) day(rili, day).findViewById(id)).getText().toString();
    }

    private View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 × 4000 makes the RecyclerView bind holders for the
        // visible positions. A position with no holder makes findViewHolderForAdapterPosition
        // return null, and reading itemView then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an hour in a record dialog's grid. */
    private void tap(RecyclerView grid, int position) throws Exception {
        click(row(grid, position).findViewById(R.id.beijin));
    }

    private void click(View v) {
        v.performClick();
        // Idles the main looper after each click so posted work and dialogs appear before the next
        // step.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void historyPagesBackOneMonthAtATimeUntilNoneIsLeft() throws Exception {
        // The callback replaces page with each delivered list and stores the next cursor. A null
        // cursor means the reply has not arrived yet.
        final List<Object> page = new ArrayList<>();
        final String[] cursor = new String[1];
        ListPresenter presenter = new ListPresenter(new CallbackContracts.UrlUpdateCallback() {
            public void updateUrl(List<Object> list, String next) {
                page.clear();
                page.addAll(list);
                cursor[0] = next;
            }
        });
        // Cursor "0" asks for the newest page. It starts with the month as an Integer header,
        // followed by its rows, and the next cursor is that month.
        presenter.getList("0");
        ServerSession.until(() -> cursor[0] != null);
        assertEquals(Integer.valueOf(month), page.get(0));
        // Item 2 is a record row, and its money is asserted as 150 / 2 = 75.
        assertEquals(150.0 / 2, ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) page.get(2)).getMoney(), 0);
        assertEquals(month, cursor[0]);
        cursor[0] = null;
        // Passing a month returns the month before it. Passing lastMonth returns an empty page,
        // because no older records exist.
        presenter.getList(month);
        ServerSession.until(() -> cursor[0] != null);
        assertEquals(Integer.valueOf(lastMonth), page.get(0));
        cursor[0] = null;
        presenter.getList(lastMonth);
        ServerSession.until(() -> cursor[0] != null);
        assertTrue(page.isEmpty());
    }

    @Test
    public void historyEditsOneRecordDeletesAnotherAndAddsOneThenShowsTheServersRows() throws Exception {
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + month + "11", "duration,90", "work_type,day", "content,");
        com.example.overtime.ui.activity.main.NewMinxiActivity activity = home("明细", com.example.overtime.ui.activity.main.NewMinxiActivity.class);
        unnamed.OpenRecordAdapter adapter = activity.adapter;
        ServerSession.until(() -> adapter.getItemCount() > 0);
        // This month gives five rows: the header at 0, then a day row before each of the two
        // records at 2 and 4.
        assertEquals(5, adapter.getItemCount());
        // The row helper creates and binds holders straight from the adapter, so the bound click
        // views can be used without a laid-out list.
        row(adapter, 2).clickArea.performClick();
        ((android.widget.EditText) activity.editDialog.findViewById(R.id.beizhu)).setText("edited");
        activity.editDialog.findViewById(R.id.queren).performClick();
        ServerSession.until(() -> "edited".equals(((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getContent()));
        int kept = ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getId();
        assertEquals("edited", ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getContent());
        int deleted = ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(4)).getId();
        row(adapter, 4).deleteButton.performClick();
        // Deleting record 4 also drops its day row, leaving 3 rows. The remaining day's duration
        // equals that of its one record.
        ServerSession.until(() -> adapter.getItemCount() == 3);
        assertEquals(3, adapter.getItemCount());
        assertEquals(kept, ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getId());
        assertEquals(((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getDuration(), ((MonthMinxiBean.DataBean.DaysBean) adapter.getObjects().get(1)).getDuration());
        // A drag up loads the older month under the rows as they now stand.
        dragUp(activity.refreshLayout);
        // The older month adds a header, a day and a record, so 3 + 3 = 6 rows, with last month's
        // header at index 3.
        ServerSession.until(() -> adapter.getItemCount() == 6);
        assertEquals(Integer.valueOf(lastMonth), adapter.getObjects().get(3));
        assertEquals("edited", ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getContent());
        assertTrue(adapter.getObjects().stream().noneMatch(o -> o instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean && ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) o).getId() == deleted));
        // 记录 adds one for today: the list is loaded again from its first page, with no older month under it.
        click(activity.recordText);
        tap(activity.addDialog.findViewById(R.id.recyclerview), 7);
        click(activity.addDialog.findViewById(R.id.queren));
        // Today as a yyyyMMdd integer, the same form as RecordsBean.getDate.
        final int today = Integer.parseInt(DateUtil.getday("yyyyMMdd"));
        java.util.concurrent.Callable<Boolean> added = () -> adapter.getObjects().stream().anyMatch(o -> o instanceof MonthMinxiBean.DataBean.DaysBean.RecordsBean && ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) o).getDate() == today);
        ServerSession.until(added);
        assertTrue(added.call() && !activity.addDialog.isShowing());
        // Reloading from the first page keeps this month's header and drops last month's block.
        assertTrue(adapter.getObjects().contains(Integer.valueOf(month)));
        assertTrue(!adapter.getObjects().contains(Integer.valueOf(lastMonth)));
    }

    private void dragUp(View layout) {
        // Down at y 400, move to y 100, up at y 100, all at x 100: a 300 px upward drag on the
        // refresh layout.
        for (int[] e : new int[][] {{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 100}, {android.view.MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
        shadowOf(getMainLooper()).idle();
    }

    private unnamed.OpenRecordAdapter.MinxiViewHolder row(unnamed.OpenRecordAdapter adapter, int i) {
        // Creates a holder for the item's view type inside a throwaway FrameLayout parent, then
        // binds position i into it as the adapter would.
        unnamed.OpenRecordAdapter.MinxiViewHolder h = (unnamed.OpenRecordAdapter.MinxiViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(i));
        adapter.onBindViewHolder(h, i);
        return h;
    }

    @Test
    public void minxiScreenListsItsBuiltItems() throws Exception {
        com.example.overtime.ui.activity.main.MinxiActivity activity = Robolectric.buildActivity(com.example.overtime.ui.activity.main.MinxiActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The list is taken from the data binding on the content view's first child, and three
        // items are expected in it.
        RecyclerView list = ((unnamed.MinxiActivityBinding) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
