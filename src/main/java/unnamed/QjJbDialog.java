/*
 * Shows one day's records as a list plus a totals line in a full-width dialog at the bottom of the
 * screen. The constructor picks that day's typed records out of the given calendar days and turns
 * each into a display row; records and rows share indexes, so a tapped row position maps straight
 * back to its record. buttonSetOnclick and editSetOnclick are meant to be called before the user
 * taps, as the click handlers call those listeners directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.JbAndQjDetailBean;
import com.example.overtime.bean.RiliQJAndJbBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom dialog with one calendar day's records (RecordAdapter) and its totals. A row hands its
 * record to OnEditListener; 记加班 opens the entry dialog for this day and hands its values to
 * OnDataListener.
 */
public class QjJbDialog extends Dialog {
    public Context context;
    public Activity activity;
    public String date;
    public List<Map<String, String>> totals;
    /**
     * Records of the chosen day whose record_type is set, in the order found.
     */
    public List<RiliQJAndJbBean.RecordsBean> records = new ArrayList<>();
    /**
     * One display map per entry of records at the same index, with the keys time, type, alltime
     * and allmoney.
     */
    public List<Map<String, String>> rows = new ArrayList<>();
    public OnDataListener dataListener;
    public OnEditListener editListener;
    public OvertimeDialog addDialog;

    public interface OnDataListener {
        void onclick(View view, List<Map<String, String>> list);
    }

    public interface OnEditListener {
        void onclick(View view, JbAndQjDetailBean bean);
    }

    public QjJbDialog(@NonNull Context context, int themeResId, Activity activity, List<RiliQJAndJbBean> days, String date, List<Map<String, String>> totals) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.date = date;
        this.totals = totals;
        for (RiliQJAndJbBean day : days) {
            // Calendar days are keyed without dashes, so yyyy-MM-dd becomes yyyyMMdd before
            // matching getDay; if several days match, all their records are added.
            if (day.getDay().equals(date.replace("-", ""))) {
                for (RiliQJAndJbBean.RecordsBean r : day.getRecordsBean()) {
                    // Skipping a null record_type also keeps the equals calls below from meeting
                    // null.
                    if (r.getRecord_type() != null) records.add(r);
                }
            }
        }
        for (RiliQJAndJbBean.RecordsBean r : records) {
            Map<String, String> row = new HashMap<>();
            boolean overtime = r.getRecord_type().equals("overtime_new");
            boolean leave = r.getRecord_type().equals("leave_new");
            // overtime_new and leave_new get their own labels; every other type gets the
            // bookkeeping label.
            row.put("time", overtime ? "加班" : leave ? "请假" : "记账");
            row.put("type", r.getName());
            // Duration is in minutes and shown in hours: 90 becomes 1.5 before it goes to
            // MoneyUtil.BaoliuStr with 1; bookkeeping rows show no hours.
            row.put("alltime", overtime || leave ? MoneyUtil.BaoliuStr(String.valueOf(r.getDuration() / 60.0), 1) + "时" : "");
            // Overtime and income_new amounts show without a sign; leave and any other type get a
            // minus sign.
            row.put("allmoney", (overtime || r.getRecord_type().equals("income_new") ? "" : "-") + r.getMoney() + "元");
            rows.add(row);
        }
    }

    public void buttonSetOnclick(OnDataListener listener) {
        this.dataListener = listener;
    }

    public void editSetOnclick(OnEditListener listener) {
        this.editListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.qjjb_dialog, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.qj_date)).setText(date + " " + DateUtil.getDayofChWeek(date));
        // Only the first map of totals is read: gongshi in minutes, while shouru and zhichu are
        // shown as given.
        Map<String, String> t = totals.get(0);
        // A missing or empty gongshi shows 0 hours; otherwise 150 minutes becomes 2.5 before
        // formatting.
        String minutes = t.get("gongshi");
        ((TextView) root.findViewById(R.id.qj_total)).setText("工时：" + (minutes == null || minutes.equals("") ? "0" : MoneyUtil.BaoliuStr(String.valueOf(Integer.parseInt(minutes) / 60.0), 1))
                + "小时  收入：" + t.get("shouru") + "元  支出：" + t.get("zhichu") + "元");
        RecyclerView list = root.findViewById(R.id.qj_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        RecordAdapter adapter = new RecordAdapter(rows);
        list.setAdapter(adapter);
        adapter.buttonSetOnclick(new RecordAdapter.OnItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                // position indexes rows, and records has the same order and length, so this picks
                // the tapped record.
                editListener.onclick(view, records.get(position));
            }
        });
        root.findViewById(R.id.qj_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        root.findViewById(R.id.qj_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new entry dialog is created on every tap, for this day and in the "jb" mode.
                addDialog = new OvertimeDialog(context, R.style.BottomDialog, activity, "jb", date);
                addDialog.show();
                addDialog.buttonSetOnclick(new OvertimeDialog.OnConfirmListener() {
                    @Override
                    public void onclick(View v) {
                        // The entered values go to dataListener, then both the entry dialog and
                        // this dialog close.
                        dataListener.onclick(v, addDialog.ShujuList());
                        addDialog.dismiss();
                        dismiss();
                    }
                });
            }
        });
        // Window settings come after setContentView: the dialog is docked to the bottom and
        // stretched to the full screen width in pixels.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }
}
