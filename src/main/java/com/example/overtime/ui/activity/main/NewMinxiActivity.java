/*
 * Shows a paged list of records for the current month and lets the user add, edit and delete them.
 * Pages are requested through ListPresenter with a cursor string. The activity passes itself to
 * the presenter as the UrlUpdateCallback, and updateUrl appends each non-empty page to dataList
 * and hands the whole list to the adapter. Add and edit dialogs feed their field maps to OverTime
 * and edit, which post to OvertimeApi. A successful add reloads from cursor "0". A successful
 * delete or edit refetches one month's rows and gives them to the adapter with the row position.
 * pageCursor, dataList and the dialog fields are shared by all these callbacks.
 */
package com.example.overtime.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.JbAndQjDetailBean;
import com.example.overtime.bean.MonthMinxiBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ListPresenter;
import unnamed.DateUtil;
import unnamed.JsonUtil;
import unnamed.OvertimeApi;
import unnamed.RefreshListenerAdapter;
import unnamed.RequestParams;
import unnamed.OpenRecordAdapter;
import unnamed.ShenseHelper;
import unnamed.OvertimeDialog;
import unnamed.MinxiDataBuilder;
import unnamed.TjStatsFragment;
import unnamed.CallbackContracts;
import unnamed.AddOvertimeDialog;
import unnamed.ToastUtils;
import unnamed.BillEditDialog;

/**
 * Every network reply is handled in an anonymous callback that writes back into the public fields
 * below, so those fields must be set up in init before any request is sent.
 */
public class NewMinxiActivity extends AppCompatActivity implements CallbackContracts.UrlUpdateCallback {
    public LinearLayoutManager layoutManager;
    public OpenRecordAdapter adapter;
    public RecyclerView recordList;
    public TwinklingRefreshLayout refreshLayout;
    public LinearLayout emptyView;
    public TextView yearText, dayText, recordText;
    public ListPresenter listPresenter;
    /**
     * Starts at "0" and is set back to "0" on refresh and after an add. It is replaced only by the
     * cursor that comes with a non-empty page, so an empty reply keeps the last good cursor.
     */
    public String pageCursor = "0";
    /**
     * Rows already shown, kept so that each new page can be appended before the whole list is
     * passed to adapter.setDate. Load-more and the item click handlers first rebuild it from
     * adapter.getObjects().
     */
    public List<Object> dataList = new ArrayList<>();
    public OvertimeDialog addDialog;
    public AddOvertimeDialog editDialog;
    public BillEditDialog newRecordDialog;
    /**
     * Rows for one month rebuilt after a delete; cleared at the start of every GetShuju call.
     */
    public List<Object> monthItems = new ArrayList<>();
    public ImageView backButton;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_minxi_activity);
        init();
    }

    private void init(){
        ShenseHelper.shense(this);
        recordList = findViewById(R.id.mOpenRecordRv);
        yearText = findViewById(R.id.nian);
        dayText = findViewById(R.id.day);
        recordText = findViewById(R.id.jilu);
        emptyView = findViewById(R.id.noshuju);
        // The header shows the current year and month, then "today . weekday", built from today's
        // date formatted as yyyy-MM-dd.
        yearText.setText(DateUtil.getday("yyyy年MM月"));
        dayText.setText("今天"+" . "+DateUtil.getDayofChWeek(DateUtil.getday("yyyy-MM-dd")));
        CharSequence natgei = TjStatsFragment.update(dayText.getText().toString(), 0.75f, "#333333", 4,dayText.getText().toString().length());
        dayText.setText(natgei);
        CharSequence jiluzi = TjStatsFragment.update(recordText.getText().toString(), 1f, "#FF6E7F", 13,recordText.getText().toString().length());
        recordText.setText(jiluzi);
        refreshLayout = findViewById(R.id.twinklingRefreshLayout);
        // The empty view is shown and the list hidden until updateUrl receives a non-empty page.
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // Tapping the record text opens the add dialog.
        recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Addfirst();
            }
        });
        SinaRefreshView headerView = new SinaRefreshView(refreshLayout.getContext());
        headerView.setArrowResource(R.drawable.ic_arrow);     //刷新箭头
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the page after the last one that had items. An empty reply leaves the
                // cursor as it was. The page goes under the adapter's rows, edits and deletes included.
                dataList.clear();
                dataList.addAll(adapter.getObjects());
                listPresenter.getList(pageCursor);

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh drops every shown row and restarts from the first page, so updateUrl
                // rebuilds the list from scratch.
                super.onRefresh(refreshLayout);
                dataList.clear();
                pageCursor = "0";
                listPresenter.getList(pageCursor);
            }
        });
        // Only wires the back button, which closes this activity.
        Finish();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recordList.setLayoutManager(layoutManager);
        // The adapter and presenter are created before the first request because updateUrl and the
        // refresh listeners use both.
        adapter = new OpenRecordAdapter();
        recordList.setAdapter(adapter);
        listPresenter = new ListPresenter(this);
        listPresenter.getList(pageCursor);

    }

    private void Finish(){
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens the add dialog with type "jb" and today's date. Confirming sends the dialog's field
     * list to OverTime without closing it; the dialog is dismissed only after the server accepts
     * the record.
     */
    public void Addfirst(){

        addDialog = new OvertimeDialog(this,
                R.style.BottomDialog,this,"jb", DateUtil.getday("yyyy-MM-dd"));
        addDialog.show();
        addDialog.buttonSetOnclick(new OvertimeDialog.OnConfirmListener() {
            @Override
            public void onclick(View view) {
                OverTime(addDialog.ShujuList());

            }
        });
    }


    /**
     * Called after a delete succeeds. It sends "month," plus the given string, which del fills
     * with the deleted row's position, and passes the month's rebuilt rows, the same string and a
     * time value to adapter.setDelDate.
     */
    public void GetShuju(String months){
        monthItems.clear();
        List<String> listm =  new ArrayList<String>();
        listm.add("month,"+months);
        OvertimeApi loginApi = new OvertimeApi();
        loginApi.setMonthMinxi1(RequestParams.message(listm));
        loginApi.setMonthMinxiInterface(new OvertimeApi.MonthMinxiCallback() {

            @Override
            public void success(String code, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Any code other than "0000" leaves the list untouched. A malformed reply only
                    // prints the JSONException.
                    if(jsonObject.getString("code").equals("0000")){
                        String data=jsonObject.getString("data");
                        // An empty data string means no records are left for that month. The
                        // adapter then gets the cleared monthItems and a time of 0.
                        if (data.equals("")){
                            adapter.setDelDate(monthItems,months,0);
                            int itemCount = adapter.getItemCount();
                            // When the adapter has no rows left, the list is hidden and the empty
                            // view shown again, the same state as at start-up.
                            if(itemCount == 0){
                                refreshLayout.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.showShortSafe("删除成功");
                        }else{
                            MinxiDataBuilder minxiDataBuilder =new MinxiDataBuilder(0);
                            MonthMinxiBean minxiBean = JsonUtil.stringToBean(jsonObject.toString(),MonthMinxiBean.class);
                            ToastUtils.showShortSafe("删除成功");
                            // Rows are rebuilt by MinxiDataBuilder from the parsed bean, and the
                            // reply's own time value goes to the adapter.
                            monthItems=minxiDataBuilder.sortDataMinxi(minxiBean);
                            adapter.setDelDate(monthItems,months,minxiBean.getData().getTime());
                            int itemCount = adapter.getItemCount();
                            if(itemCount == 0){
                                refreshLayout.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }


                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }

    /**
     * Refetches one month after an edit, sending "month," plus the position string, and gives the
     * sorted rows to adapter.setXgDate for that position. Unlike GetShuju, it has no branch for an
     * empty data string.
     */
    public void GetXgShuju(String position){
        List<String> listm =  new ArrayList<String>();
        listm.add("month,"+position);
        OvertimeApi loginApi = new OvertimeApi();
        loginApi.setMonthMinxi1(RequestParams.message(listm));
        loginApi.setMonthMinxiInterface(new OvertimeApi.MonthMinxiCallback() {

            @Override
            public void success(String code, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if(jsonObject.getString("code").equals("0000")){
                        MinxiDataBuilder minxiDataBuilder =new MinxiDataBuilder(0);
                        MonthMinxiBean minxiBean = JsonUtil.stringToBean(jsonObject.toString(),MonthMinxiBean.class);
                        adapter.setXgDate(minxiDataBuilder.sortDataMinxi(minxiBean),position,minxiBean.getData().getTime());
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }


    /**
     * Only the first map in the list is read. Each field becomes a "key,value" string; for
     * example, a money of 120 gives "money,120". The form's "data" entry is sent under the key
     * "date".
     */
    public void OverTime(List<Map<String, String>> list){

        List<String>  aa =  new ArrayList<String>();
        aa.add("money,"+list.get(0).get("money"));
        aa.add("type_id,"+list.get(0).get("type_id"));
        aa.add("date,"+list.get(0).get("data"));
        aa.add("duration,"+list.get(0).get("duration"));
        aa.add("work_type,"+list.get(0).get("work_type"));
        aa.add("content,"+list.get(0).get("content"));
        OvertimeApi loginApi = new OvertimeApi();
        loginApi.setOverTime(RequestParams.message(aa));
        loginApi.setOverTimeInterface(new OvertimeApi.OverTimeCallback() {
            @Override
            public void success(String xx, GonggBean overTimeBean) {
                if (overTimeBean.getCode().equals("0000")) {
                    // The dialog closes only when the server returns "0000". After that the
                    // list is loaded again from its first page, as pull-to-refresh does.
                    addDialog.dismiss();
                    dataList.clear();
                    pageCursor = "0";
                    listPresenter.getList(pageCursor);
                }

            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }

    /**
     * Deletes by record id. On code "0000" the position string is handed on to GetShuju so the
     * affected month is rebuilt.
     */
    public void del(String ids,String position){
        List<String>  aa =  new ArrayList<String>();
        aa.add("id,"+ids);
        OvertimeApi loginApi = new OvertimeApi();
        loginApi.setDel((RequestParams.message(aa)));
        loginApi.setDelInterface(new OvertimeApi.DelCallback() {


            @Override
            public void success(String xx, GonggBean delBean) {
                if (delBean.getCode().equals("0000")) {
                    GetShuju(position);
                }
            }

            @Override
            public void fail(String xx, String delBean) {

            }
        });
    }


    /**
     * Builds the same fields as OverTime plus "id", again from the first map only and with "data"
     * sent as "date". On code "0000" it shows a toast and refreshes the edited row's month through
     * GetXgShuju.
     */
    public void edit(List<Map<String, String>> list,int position){
        List<String>  aa =  new ArrayList<String>();
        aa.add("id,"+list.get(0).get("id"));
        aa.add("money,"+list.get(0).get("money"));
        aa.add("type_id,"+list.get(0).get("type_id"));
        aa.add("date,"+list.get(0).get("data"));
        aa.add("duration,"+list.get(0).get("duration"));
        aa.add("work_type,"+list.get(0).get("work_type"));
        aa.add("content,"+list.get(0).get("content"));
        OvertimeApi loginApi = new OvertimeApi();
        loginApi.setEdit((RequestParams.message(aa)));
        loginApi.setEditInterface(new OvertimeApi.EditCallback() {

            @Override
            public void success(String xx, GonggBean xg) {
                if (xg.getCode().equals("0000")) {
                    ToastUtils.showShortSafe("修改成功");
                    GetXgShuju(String.valueOf(position));
                }
            }

            @Override
            public void fail(String xx, String xg) {

            }
        });
    }

    /**
     * Receives a page of rows and the cursor for the next one. A non-empty page is appended, the
     * whole dataList is re-set on the adapter, both spinners stop, load-more is enabled, and both
     * click listeners are registered again.
     */
    @Override
    public void updateUrl(List<Object> urls, String cursor1) {
        if(urls.size()>0){
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            pageCursor = cursor1;
            dataList.addAll(urls);
            adapter.setDate(dataList);
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(true);
            adapter.buttonSetOnclick(new OpenRecordAdapter.OnItemClickListener() {
                @Override
                public void onclick(View view, int year,int position) {
                    // The "year" argument is used as an index into the adapter's current objects.
                    // The cast assumes the element at that index is a RecordsBean.
                    dataList.clear();
                    dataList.addAll(adapter.getObjects());
                    MonthMinxiBean.DataBean.DaysBean.RecordsBean  groupsBean = (MonthMinxiBean.DataBean.DaysBean.RecordsBean) dataList.get(year);
                    // The record's fields are copied one by one into a JbAndQjDetailBean, which is
                    // what both edit dialogs take.
                    JbAndQjDetailBean beans = new JbAndQjDetailBean();
                    beans.setContent(groupsBean.getContent());
                    beans.setDate(groupsBean.getDate());
                    beans.setDuration(groupsBean.getDuration());
                    beans.setHourly_pay(groupsBean.getHourly_pay());
                    beans.setId(groupsBean.getId());
                    beans.setMoney(groupsBean.getMoney());
                    beans.setMultiple(groupsBean.getMultiple());
                    beans.setName(groupsBean.getName());
                    beans.setRecord_type(groupsBean.getRecord_type());
                    beans.setSetting_id(groupsBean.getSetting_id());
                    beans.setWork_type(groupsBean.getWork_type());
                    // Records of type "expend_new" or "income_new" open BillEditDialog; every
                    // other type opens AddOvertimeDialog.
                    if (groupsBean.getRecord_type().equals("expend_new")||groupsBean.getRecord_type().equals("income_new")){
                        newRecordDialog = new BillEditDialog(NewMinxiActivity.this,
                                R.style.BottomDialog,NewMinxiActivity.this,beans);
                        newRecordDialog.show();
                        newRecordDialog.buttonSetOnclick(new BillEditDialog.ConfirmListener() {
                            @Override
                            public void onclick(View view) {
                                // Unlike the add flow, the dialog closes before the edit request
                                // is sent. Its fields are read with SendMessageList after dismiss.
                                newRecordDialog.dismiss();
                                edit(newRecordDialog.SendMessageList(),position);
                            }
                        });
                    }else{

                        editDialog = new AddOvertimeDialog(NewMinxiActivity.this,
                                R.style.BottomDialog,NewMinxiActivity.this,beans);
                        editDialog.show();
                        editDialog.buttonSetOnclick(new AddOvertimeDialog.ButtonClickListener() {
                            @Override
                            public void onclick(View view) {
                                editDialog.dismiss();
                                edit(editDialog.ShujuList(),position);
                            }
                        });
                    }
                }
            });
            adapter.buttonDelSetOnclick(new OpenRecordAdapter.OnDeleteClickListener() {
                @Override
                public void onDelclick(View view, int year, int positions) {
                    dataList.clear();
                    dataList.addAll(adapter.getObjects());
                    // Same index lookup as the click handler: "year" picks the record, and
                    // "positions" is passed to del as a string for the later month refresh.
                    MonthMinxiBean.DataBean.DaysBean.RecordsBean groupsBean = (MonthMinxiBean.DataBean.DaysBean.RecordsBean) dataList.get(year);
                    groupsBean.getId();
                    del(String.valueOf(groupsBean.getId()),String.valueOf(positions));
                }
            });
        }else{
            // An empty reply with nothing shown keeps the empty view. After earlier pages, it
            // stops the load-more spinner and disables load-more.
            if(dataList.size() == 0){
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.finishLoadmore();
                refreshLayout.setEnableLoadmore(false);
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics agent is told each time this screen
        // enters or leaves the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
