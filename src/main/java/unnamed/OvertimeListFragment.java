/*
 * Lists the overtime records for one date range and lets the user edit or delete them. The range,
 * a start and end pair, is kept in the arguments, and onCreateView restores it before init
 * requests the records through OvertimeApi. On a "0000" response GetIntervar flattens every day's
 * records and calls CreatList. CreatList keeps only "overtime_new" entries, putting a display map
 * in listData and the matching bean in overtimeBeans at the same index. Edits go through
 * AddOvertimeDialog to edit and deletes go to del; each success reloads the whole range.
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

//加班列表
public class OvertimeListFragment extends Fragment {
    public RecyclerView recyclerView;
    public DjtRecyclerViewAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * One display map per shown row, index-aligned with overtimeBeans; its keys are time, danjia,
     * alltime, allmoney, beizhu and id.
     */
    public List<Map<String, String>> listData = new ArrayList<>();
    public AddOvertimeDialog dialog;
    /**
     * Every record returned for the range, of any record_type; cleared when each fetch starts and
     * refilled from a successful response.
     */
    public List<JbAndQjDetailBean> records = new ArrayList<>();
    /**
     * Index 0 is the start and index 1 the end; init, del and edit read both, so the list needs at
     * least two elements.
     */
    public List<String> dateRange = new ArrayList<>();
    /**
     * Copies the range into the arguments Bundle so that a recreated fragment, built with the
     * no-argument constructor, can read it back in onCreateView.
     */
    public OvertimeListFragment(List<String> dateRange) {
        this.dateRange = dateRange;
        Bundle args = new Bundle();
        args.putStringArrayList("dateRange", new ArrayList<>(dateRange));
        setArguments(args);
    }

    /** The system recreates the fragment through this one; the list comes back from its arguments. */
    public OvertimeListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments take precedence over the field, which covers recreation, where only the
        // empty default list is set.
        if (getArguments() != null) {
            dateRange = getArguments().getStringArrayList("dateRange");
        }
        View v = inflater.inflate(R.layout.jb_fragment,container,false);
        init(v);
        return v;
    }

    private void init(View v){
        recyclerView = v.findViewById(R.id.jiaban);
        recyclerView.removeAllViews();
        GetIntervar(dateRange.get(0),dateRange.get(1));

    }


    //录入加班或请假界面
    public void CreatAddjiabanDialog(JbAndQjDetailBean bean){
        //底部弹出对话框
        dialog = new AddOvertimeDialog
                (getContext(),R.style.BottomDialog,getActivity(),bean);
        dialog.show();
        // The save button closes the dialog first and then sends the dialog's ShujuList() result
        // to edit, which reads only its first map.
        dialog.buttonSetOnclick(new AddOvertimeDialog.ButtonClickListener() {   //保存
            @Override
            public void onclick(View v) {
                dialog.dismiss();
                edit(dialog.ShujuList());
            }
        });
    }

    //生成列表
    public void CreatList(){
        // Both lists are cleared and filled together, so a row position picks the same record in
        // each.
        listData.clear();
        overtimeBeans.clear();
        for (int i = 0; i < records.size(); i++) {
            // Other record types are skipped, so row positions do not line up with positions in
            // records.
            if (records.get(i).getRecord_type().equals("overtime_new")){  //新版加班记录
                Map<String,String> map = new HashMap<>();
                //年月日
                String strdata = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf(records.get(i).getDate()), "yyyyMMdd"),"yyyy-MM-dd");
                // The integer date is parsed as yyyyMMdd, rewritten as yyyy-MM-dd and split on
                // "-"; the row shows month-day, each part padded by MoneyUtil.Add0, followed by
                // the weekday from DateUtil.
                String year = StringUtil2.strchaifen(strdata,"-").get(0);
                String month = StringUtil2.strchaifen(strdata,"-").get(1);
                String day = StringUtil2.strchaifen(strdata,"-").get(2);
                String week = DateUtil.getDayofChWeek(strdata);

                map.put("time",MoneyUtil.Add0(month)+"-"+MoneyUtil.Add0(day)+" " + week);
                // The rate is hourly pay times the multiple, e.g. 20 and 1.5 give 30; BaoliuStr
                // formats it with 2, and 元/小时 is appended.
                map.put("danjia",
                        MoneyUtil.BaoliuStr(String.valueOf(records.get(i).getHourly_pay()*records.get(i).getMultiple()),2)
                        +"元/小时");

                // Duration is divided by 60 for the hours column, e.g. 90 becomes 1.5 before
                // BaoliuStr formats it.
                double alltime = records.get(i).getDuration();
                map.put("alltime", MoneyUtil.BaoliuStr(String.valueOf(alltime/60),2)+"时");

                map.put("allmoney",records.get(i).getMoney()+"元");
                map.put("beizhu",records.get(i).getContent());
                map.put("id",String.valueOf(records.get(i).getId()));

                listData.add(map);
                overtimeBeans.add(records.get(i));
            }
        }

        // A new adapter and layout manager are attached on every rebuild, so the click listeners
        // are set again each time.
        adapter = new DjtRecyclerViewAdapter(listData);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.buttonSetOnclick(new DjtRecyclerViewAdapter.ItemClickListener() {//修改
            @Override
            public void onclick(View v, int position) {
                CreatAddjiabanDialog(overtimeBeans.get(position));
            }
        });
        adapter.buttonSetDelOnclick(new DjtRecyclerViewAdapter.DeleteClickListener() {  //删除
            @Override
            public void onclick(View v, int position) {
                // Deletion uses the id string stored in the row's map.
                del(listData.get(position).get("id"));
            }
        });
    }
    //获取时间范围内加班和请假详情列表
    public List<JbAndQjDetailBean> overtimeBeans = new ArrayList<>();
    /**
     * Sends the range as start and end parameters; the callback rebuilds the list only when the
     * response code is "0000".
     */
    public void GetIntervar(String startdata, String enddata){
        records.clear();
        List<String> datas = new ArrayList<>();
        // Each parameter is a "key,value" string handed to RequestParams.message.
        datas.add("start,"+startdata);
        datas.add("end,"+enddata);
        OvertimeApi api = new OvertimeApi();
        api.setIntervar(RequestParams.message(datas));
        api.setIntervarInterface(new OvertimeApi.IntervalCallback() {
            @Override
            public void success(String code, IntervalBean data) {
                if (data.getCode().equals("0000")){
                    for (int i = 0; i < data.getData().getDays().size(); i++) {
                        for (int j = 0; j < data.getData().getDays().get(i).getRecords().size(); j++) {
                            IntervalBean.DataBean.DaysBean.RecordsBean bean = new IntervalBean.DataBean.DaysBean.RecordsBean();
                            bean = data.getData().getDays().get(i).getRecords().get(j);

                            // Copies each server record field by field into the bean type that the
                            // list and the edit dialog use.
                            JbAndQjDetailBean bean1 = new JbAndQjDetailBean();
                            bean1.setContent(bean.getContent());
                            bean1.setDate(bean.getDate());
                            bean1.setDuration(bean.getDuration());
                            bean1.setHourly_pay(bean.getHourly_pay());
                            bean1.setId(bean.getId());
                            bean1.setMoney(bean.getMoney());
                            bean1.setMultiple(bean.getMultiple());
                            bean1.setName(bean.getName());
                            bean1.setRecord_type(bean.getRecord_type());
                            bean1.setSetting_id(bean.getSetting_id());
                            bean1.setWork_type(bean.getWork_type());

                            records.add(bean1);
                        }
                    }
                    CreatList();
                }
            }
            @Override
            public void fail(String code, String msg) {

            }
        });
    }
    //删除
    public void del(String id){
        // Deletes by id; on a "0000" response a toast is shown and the whole range is fetched
        // again rather than the row being removed locally.
        List<String> datas = new ArrayList<>();
        datas.add("id,"+id);
        OvertimeApi api = new OvertimeApi();
        api.setDel(RequestParams.message(datas));
        api.setDelInterface(new OvertimeApi.DelCallback() {
            @Override
            public void success(String code, GonggBean data) {
                if (data.getCode().equals("0000")){
                    ToastUtils.showShortSafe("删除成功");
                    GetIntervar(dateRange.get(0),dateRange.get(1));
                }
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }
    //修改
    public void edit(List<Map<String,String>> list){
        // Builds the edit request from the first map only; the date parameter is read from the
        // map's "data" key.
        List<String> datas = new ArrayList<>();
        datas.add("id,"+list.get(0).get("id"));
        datas.add("money,"+list.get(0).get("money"));
        datas.add("type_id,"+list.get(0).get("type_id"));
        datas.add("date,"+list.get(0).get("data"));
        datas.add("duration,"+list.get(0).get("duration"));
        datas.add("work_type,"+list.get(0).get("work_type"));
        datas.add("content,"+list.get(0).get("content"));
        OvertimeApi api = new OvertimeApi();
        api.setEdit(RequestParams.message(datas));
        api.setEditInterface(new OvertimeApi.EditCallback() {
            @Override
            public void success(String code, GonggBean data) {
                if (data.getCode().equals("0000")){
                    ToastUtils.showShortSafe("修改成功");
                    GetIntervar(dateRange.get(0),dateRange.get(1));
                }
            }
            @Override
            public void fail(String code, String msg) {
                // The dialog is already closed, so the user is told the change was not saved.
                ToastUtils.showShortSafe("修改失败");
            }
        });
    }
}
