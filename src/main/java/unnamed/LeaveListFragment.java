/*
 * A fragment that lists leave records for a two-element date range. onCreateView reads the range
 * back from the fragment arguments, and init starts GetIntervar. GetIntervar's success callback
 * flattens every day's records into intervalRecords and calls CreatList. CreatList keeps only
 * leave_new records and builds parallel lists of display maps and beans for the RecyclerView. Row
 * clicks open an edit dialog that leads to edit, and delete clicks call del. Both requests fetch
 * the whole range again on success, so the list is always rebuilt from server data.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.IntervalBean;
import com.example.overtime.bean.JbAndQjDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请假记录模块
 */
public class LeaveListFragment extends Fragment {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public LeaveAdapter adapter;
    public AddOvertimeDialog dialog;
    /**
     * One display map per leave row, kept in the same order as leaveRecords, so an adapter
     * position indexes both lists.
     */
    public List<Map<String, String>> listData = new ArrayList<>();
    /**
     * Records of every type returned for the range, flattened across days and rebuilt on each
     * fetch.
     */
    public List<JbAndQjDetailBean> intervalRecords = new ArrayList<>();
    /**
     * Index 0 is the start and index 1 is the end. init and both refreshes read the two entries,
     * so fewer than two throws IndexOutOfBoundsException.
     */
    public List<String> dateRange = new ArrayList<>();
    /**
     * The beans behind the rows of listData, which the edit click looks up by position.
     */
    public List<JbAndQjDetailBean> leaveRecords = new ArrayList<>();

    /**
     * onCreateView reads the copy stored in the arguments, so the range survives when the fragment
     * is recreated and the field is lost.
     */
    public LeaveListFragment(List<String> dateRange) {
        this.dateRange = dateRange;
        Bundle args = new Bundle();
        args.putStringArrayList("dateRange", new ArrayList<>(dateRange));
        setArguments(args);
    }

    /** The system recreates the fragment through this one; the list comes back from its arguments. */
    public LeaveListFragment() {
    }

    /**
     * 初始化
     * @param view
     */

    private void init(View view) {
        recyclerView = view.findViewById(R.id.qinjia);
        // Only sends the request; the list is built later in the success callback.
        GetIntervar(dateRange.get(0), dateRange.get(1));
    }

    /**
     * 编辑记录dialog
     */
    public void CreatAddjiabanDialog(JbAndQjDetailBean jbAndQjDetailBean) {
         // The dialog is kept in a field so the confirm listener below can dismiss it and read its
         // data.
         dialog = new AddOvertimeDialog(getContext(), R.style.BottomDialog, getActivity(), jbAndQjDetailBean);
        dialog.show();
        // 确认按钮监听
        dialog.buttonSetOnclick(new AddOvertimeDialog.ButtonClickListener() {
            @Override
            public void onclick(View view) {
                dialog.dismiss();
                // edit reads only the first map of the dialog's list.
                edit(dialog.ShujuList());
            }
        });
    }

    /**
     * 创建请假记录列表
     */
    public void CreatList() {
        // Both lists are cleared together so that their indexes stay aligned for the click
        // handlers.
        listData.clear();
        leaveRecords.clear();
        for (int i = 0; i < intervalRecords.size(); i++) {
            // Only records whose type is exactly leave_new become rows, and a null record type
            // throws NullPointerException here.
            if (intervalRecords.get(i).getRecord_type().equals("leave_new")) {
                Map<String, String> item = new HashMap<>();
                // Parses the record date as yyyyMMdd, formats it as yyyy-MM-dd, and then splits
                // that on the dash into year, month and day.
                String date = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf(intervalRecords.get(i).getDate()), "yyyyMMdd"), "yyyy-MM-dd");
                String year = StringUtil2.strchaifen(date, "-").get(0);
                String month = StringUtil2.strchaifen(date, "-").get(1);
                String day = StringUtil2.strchaifen(date, "-").get(2);
                String dayWeek = DateUtil.getDayofChWeek(date);
                // The time column is month-day followed by the weekday from getDayofChWeek, with
                // Add0 applied to month and day first.
                String zhongjiantime = MoneyUtil.Add0(month) + "-" + MoneyUtil.Add0(day) + " " + dayWeek;
                item.put("time", zhongjiantime);
                item.put("type", intervalRecords.get(i).getName());
                // Shown as a deduction, so a money value of 50 becomes the text -50元.
                String beijingmoney = "-" + intervalRecords.get(i).getMoney() + "元";
                item.put("allmoney", beijingmoney);
                item.put("beizhu", intervalRecords.get(i).getContent());
                // Stored as a string so the delete handler can read it back from the row map.
                item.put("id", String.valueOf(intervalRecords.get(i).getId()));
                listData.add(item);
                leaveRecords.add(intervalRecords.get(i));
            }

        }
        // A new adapter and layout manager replace the old ones on every rebuild, and the click
        // listeners are set again with them.
        adapter = new LeaveAdapter(listData);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.buttonSetOnclick(new LeaveAdapter.ItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                // The position indexes leaveRecords directly because that list was filled in the
                // same loop as listData.
                CreatAddjiabanDialog(leaveRecords.get(position));
            }
        });
        adapter.buttonSetDelOnclick(new LeaveAdapter.DelClickListener() {
            @Override
            public void onclick(View view, int position) {
                del(listData.get(position).get("id"));
            }
        });
    }

    /**
     * 获取时间区间内的记录
     *
     * @param start
     * @param end
     */
    public void GetIntervar(final String start, final String end) {
        // Cleared as the request starts, while the rows on screen change only once a successful
        // response reaches CreatList.
        intervalRecords.clear();
        List<String> map = new ArrayList<>();
        // Each parameter is one "name,value" string passed to RequestParams.message.
        map.add("start," + start);
        map.add("end," + end);
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setIntervar(RequestParams.message(map));
        overtimeApi.setIntervarInterface(new OvertimeApi.IntervalCallback() {
            @Override
            public void success(String method, IntervalBean b) {
                // Only code 0000 is handled. Any other code, and the empty fail callback, leave
                // the list as it was.
                if (b.getCode().equals("0000")) {
                    for (int i = 0; i < b.getData().getDays().size(); i++) {
                        for (int j = 0; j < b.getData().getDays().get(i).getRecords().size(); j++) {
                            IntervalBean.DataBean.DaysBean.RecordsBean ib = new IntervalBean.DataBean.DaysBean.RecordsBean();
                            ib = b.getData().getDays().get(i).getRecords().get(j);
                            // Each server record is copied field by field into a
                            // JbAndQjDetailBean, the type that the list and the edit dialog use.
                            JbAndQjDetailBean jb = new JbAndQjDetailBean();
                            jb.setContent(ib.getContent());
                            jb.setDate(ib.getDate());
                            jb.setDuration(ib.getDuration());
                            jb.setHourly_pay(ib.getHourly_pay());
                            jb.setId(ib.getId());
                            jb.setMoney(ib.getMoney());
                            jb.setMultiple(ib.getMultiple());
                            jb.setName(ib.getName());
                            jb.setRecord_type(ib.getRecord_type());
                            jb.setSetting_id(ib.getSetting_id());
                            jb.setWork_type(ib.getWork_type());
                            intervalRecords.add(jb);
                        }
                    }
                    // Called once, after every day is flattened, so the list reflects the whole
                    // range.
                    CreatList();
                }
            }

            @Override
            public void fail(String method, String msg) {

            }
        });

    }

    /**
     * 删除记录
     *
     * @param id
     */
    public void del(String id) {
        // Deletes by the id string taken from the row. On success the whole range is fetched again
        // instead of the row being removed locally.
        List<String> map1 = new ArrayList<>();
        map1.add("id," + id);
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setDel(RequestParams.message(map1));
        overtimeApi.setDelInterface(new OvertimeApi.DelCallback() {
            @Override
            public void success(String method, GonggBean b) {
                if (b.getCode().equals("0000")) {
                    ToastUtils.showShortSafe("删除成功");
                    GetIntervar(dateRange.get(0), dateRange.get(1));
                }
            }

            @Override
            public void fail(String method, String msg) {

            }
        });
    }

    /**
     * 编辑记录
     */
    public void edit(List<Map<String, String>> intervalList) {
        List<String> map = new ArrayList<>();
        // Only the first map is read, and the date is taken from its "data" key but sent as
        // "date".
        map.add("id," + intervalList.get(0).get("id"));
        map.add("money," + intervalList.get(0).get("money"));
        map.add("type_id," + intervalList.get(0).get("type_id"));
        map.add("date," + intervalList.get(0).get("data"));
        map.add("duration," + intervalList.get(0).get("duration"));
        map.add("work_type," + intervalList.get(0).get("work_type"));
        map.add("content," + intervalList.get(0).get("content"));
        OvertimeApi overtimeApi = new OvertimeApi();
        overtimeApi.setEdit(RequestParams.message(map));
        overtimeApi.setEditInterface(new OvertimeApi.EditCallback() {
            @Override
            public void success(String method, GonggBean b) {
                if (b.getCode().equals("0000")) {
                    ToastUtils.showShortSafe("修改成功");
                    // Fetches again so the edited values come back from the server.
                    GetIntervar(dateRange.get(0), dateRange.get(1));
                }
            }

            @Override
            public void fail(String method, String msg) {
                // The dialog is already closed, so the user is told the change was not saved.
                ToastUtils.showShortSafe("修改失败");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the range from the arguments. With the empty constructor and no arguments it
        // stays empty, so init throws on index 0.
        if (getArguments() != null) {
            dateRange = getArguments().getStringArrayList("dateRange");
        }
        // attachToRoot is false because the fragment manager attaches the returned view.
        View fragmentRootView = inflater.inflate(R.layout.qj_fragment, container, false);
        init(fragmentRootView);
        return fragmentRootView;
    }
}
