package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.bean.JbAndQjDetailBean;
import com.example.overtime.ui.activity.main.RiliMinxiActivity;

import com.example.overtime.bean.MonthMinxiBean;
import com.example.overtime.bean.RiliQJAndJbBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CalendarAdapter;
import unnamed.CallbackContracts;
import unnamed.CallbackContracts2;
import unnamed.DateUtil;
import unnamed.ListPresenter;
import unnamed.OvertimeCalendar;
import unnamed.OvertimeListFragment;
import unnamed.QjJbDialog;

/** The calendar (J5), adding on a chosen day (J6), a day's records (J7), the cycle lists (J8) and the record history pager (J9) over records the replacement server stored. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {
    private final ServerSession session = new ServerSession();
    private final String month = DateUtil.getday("yyyyMM");
    private String lastMonth;

    @Before
    public void start() throws Exception {
        session.start().login();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        lastMonth = DateUtil.DatetoString(c.getTime(), "yyyyMM");
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + month + "10", "duration,120", "work_type,day", "content,");
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + lastMonth + "10", "duration,60", "work_type,day", "content,");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void calendarGridShowsTheDaysHoursAndTheCycleTotals() throws Exception {
        final List<List<Map<String, String>>> grid = new ArrayList<>();
        final String[] totals = new String[2];
        new OvertimeCalendar(new CallbackContracts2.UrlCallback() {
            public void updateUrl(String title, List<Map<String, String>> cells, List<RiliQJAndJbBean> beans) {
                grid.add(cells);
            }

            public void updateTjUrl(String income, String hours) {
                totals[0] = income;
                totals[1] = hours;
            }
        }).getList(-1, "", "");
        ServerSession.until(() -> totals[0] != null && !grid.isEmpty() && cell(grid.get(0)) >= 0 && !grid.get(0).get(cell(grid.get(0))).get("jiaban").equals(""));
        List<Map<String, String>> cells = grid.get(0);
        assertTrue(cells.size() == 35 || cells.size() == 42);
        int dated = 0;
        for (Map<String, String> m : cells) if (!m.get("day").equals("")) dated++;
        assertEquals(DateUtil.getMonthOfDay(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4))), dated);
        assertEquals("2.0", cells.get(cell(cells)).get("jiaban"));
        assertEquals("75.0", totals[0]);
        assertEquals("2.0", totals[1]);
        CalendarAdapter adapter = new CalendarAdapter(cells);
        CalendarAdapter.CellHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, cell(cells));
        assertEquals("10", holder.dayText.getText().toString());
        assertEquals("加2.0h", holder.jiabanText.getText().toString());
    }

    @Test
    public void overtimeAddedOnAChosenDayShowsInTheRebuiltGrid() throws Exception {
        final List<Map<String, String>> cells = new ArrayList<>();
        OvertimeCalendar calendar = new OvertimeCalendar(new CallbackContracts2.UrlCallback() {
            public void updateUrl(String title, List<Map<String, String>> c, List<RiliQJAndJbBean> beans) {
                cells.clear();
                cells.addAll(c);
            }

            public void updateTjUrl(String income, String hours) {
            }
        });
        calendar.getList(-1, "", "");
        ServerSession.until(() -> cell(cells) >= 0);
        Map<String, String> entry = new HashMap<>();
        entry.put("money", "0");
        entry.put("type_id", "1");
        entry.put("data", month + "11");
        entry.put("duration", "90");
        entry.put("work_type", "day");
        entry.put("content", "");
        calendar.getData(Collections.singletonList(entry));
        ServerSession.until(() -> cell(cells) >= 0 && "1.5".equals(cells.get(cell(cells) + 1).get("jiaban")));
        assertEquals("1.5", cells.get(cell(cells) + 1).get("jiaban"));
    }

    @Test
    public void dayDialogListsTheDaysRecordAndHandsOneOverForEditing() throws Exception {
        final List<List<RiliQJAndJbBean>> days = new ArrayList<>();
        new OvertimeCalendar(new CallbackContracts2.UrlCallback() {
            public void updateUrl(String title, List<Map<String, String>> cells, List<RiliQJAndJbBean> beans) {
                if (cell(cells) >= 0 && !cells.get(cell(cells)).get("jiaban").equals("")) days.add(beans);
            }

            public void updateTjUrl(String income, String hours) {
            }
        }).getList(-1, "", "");
        ServerSession.until(() -> !days.isEmpty());
        Map<String, String> totals = new HashMap<>();
        totals.put("gongshi", "120");
        totals.put("shouru", "75.0");
        totals.put("zhichu", "0.0");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        QjJbDialog dialog = new QjJbDialog(activity, R.style.BottomDialog, activity, days.get(0),
                month.substring(0, 4) + "-" + month.substring(4) + "-10", Collections.singletonList(totals));
        final JbAndQjDetailBean[] edited = new JbAndQjDetailBean[1];
        dialog.editSetOnclick((v, bean) -> edited[0] = bean);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.qj_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("工时：2.0小时  收入：75.0元  支出：0.0元", ((TextView) dialog.findViewById(R.id.qj_total)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(120, edited[0].getDuration());
        assertEquals(Integer.parseInt(month + "10"), edited[0].getDate());
    }

    @Test
    public void cycleOvertimeListDeletesARecordOnTheServer() throws Exception {
        RiliMinxiActivity activity = Robolectric.buildActivity(RiliMinxiActivity.class).create().start().visible().get();
        final OvertimeListFragment[] tab = new OvertimeListFragment[1];
        ServerSession.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof OvertimeListFragment) tab[0] = (OvertimeListFragment) f;
            return tab[0] != null && tab[0].adapter != null;
        });
        assertEquals(1, tab[0].listData.size());
        assertEquals("75.0元", tab[0].listData.get(0).get("allmoney"));
        assertEquals("2.00时", tab[0].listData.get(0).get("alltime"));
        tab[0].adapter.deleteListener.onclick(null, 0);
        ServerSession.until(() -> tab[0].listData.isEmpty());
        assertTrue(tab[0].listData.isEmpty());
    }

    private int cell(List<Map<String, String>> cells) {
        for (int i = 0; i < cells.size(); i++) if (cells.get(i).get("data").equals(month + "10")) return i;
        return -1;
    }

    @Test
    public void historyPagesBackOneMonthAtATimeUntilNoneIsLeft() throws Exception {
        final List<Object> page = new ArrayList<>();
        final String[] cursor = new String[1];
        ListPresenter presenter = new ListPresenter(new CallbackContracts.UrlUpdateCallback() {
            public void updateUrl(List<Object> list, String next) {
                page.clear();
                page.addAll(list);
                cursor[0] = next;
            }
        });
        presenter.getList("0");
        ServerSession.until(() -> cursor[0] != null);
        assertEquals(Integer.valueOf(month), page.get(0));
        assertEquals(150.0 / 2, ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) page.get(2)).getMoney(), 0);
        assertEquals(month, cursor[0]);
        cursor[0] = null;
        presenter.getList(month);
        ServerSession.until(() -> cursor[0] != null);
        assertEquals(Integer.valueOf(lastMonth), page.get(0));
        cursor[0] = null;
        presenter.getList(lastMonth);
        ServerSession.until(() -> cursor[0] != null);
        assertTrue(page.isEmpty());
    }

    @Test
    public void historyEditsOneRecordAndDeletesAnotherThenShowsTheServersRows() throws Exception {
        ServerSession.call("setOverTime", "money,0", "type_id,1", "date," + month + "11", "duration,90", "work_type,day", "content,");
        new com.example.overtime.viewmodel.main.MainFragmentViewModel(RuntimeEnvironment.getApplication());
        ServerSession.until(() -> com.example.overtime.tools.MyApplication.getApplication().getAllTypeBean() != null);
        com.example.overtime.ui.activity.main.NewMinxiActivity activity = Robolectric.buildActivity(com.example.overtime.ui.activity.main.NewMinxiActivity.class).setup().get();
        unnamed.OpenRecordAdapter adapter = activity.adapter;
        ServerSession.until(() -> adapter.getItemCount() > 0);
        assertEquals(5, adapter.getItemCount());
        row(adapter, 2).clickArea.performClick();
        ((android.widget.EditText) activity.editDialog.findViewById(R.id.beizhu)).setText("edited");
        activity.editDialog.findViewById(R.id.queren).performClick();
        ServerSession.until(() -> "edited".equals(((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getContent()));
        int kept = ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getId();
        assertEquals("edited", ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getContent());
        row(adapter, 4).deleteButton.performClick();
        ServerSession.until(() -> adapter.getItemCount() == 3);
        assertEquals(3, adapter.getItemCount());
        assertEquals(kept, ((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getId());
        assertEquals(((MonthMinxiBean.DataBean.DaysBean.RecordsBean) adapter.getObjects().get(2)).getDuration(), ((MonthMinxiBean.DataBean.DaysBean) adapter.getObjects().get(1)).getDuration());
    }

    private unnamed.OpenRecordAdapter.MinxiViewHolder row(unnamed.OpenRecordAdapter adapter, int i) {
        unnamed.OpenRecordAdapter.MinxiViewHolder h = (unnamed.OpenRecordAdapter.MinxiViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(i));
        adapter.onBindViewHolder(h, i);
        return h;
    }

    @Test
    public void minxiScreenListsItsBuiltItems() throws Exception {
        com.example.overtime.ui.activity.main.MinxiActivity activity = Robolectric.buildActivity(com.example.overtime.ui.activity.main.MinxiActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = ((unnamed.MinxiActivityBinding) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
