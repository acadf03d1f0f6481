/*
 * Shows one month of overtime and leave records as a seven-column day grid, and lets the user add
 * or edit the records for a day. OvertimeCalendar is built with this activity, which implements
 * UrlCallback. getList is called with -1 to reload, with 0 or 1 from the previous and next
 * buttons, or with -1 plus a year and month from the date picker. updateUrl and updateTjUrl are
 * the callback methods: they refill the shared dataList, qjAndJbList, the title and the two stats
 * lines. Tapping a day opens a detail dialog or an add dialog; saves go through
 * dataPresenter.getData, and edits go through an edit request that reloads with getList(-1) on
 * success.
 */
package com.example.overtime.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.JbAndQjDetailBean;
import com.example.overtime.bean.RiliQJAndJbBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OvertimeCalendar;
import unnamed.QjJbDialog;
import unnamed.OvertimeApi;
import unnamed.TimePickerBuilder;
import unnamed.RequestParams;
import unnamed.OnCustomLayoutListener;
import unnamed.CalendarAdapter;
import unnamed.ShenseHelper;
import unnamed.OnTimeSelectListener;
import unnamed.OvertimeDialog;
import unnamed.StringUtil2;
import unnamed.TjStatsFragment;
import unnamed.TimePickerView;
import unnamed.DateFormatUtil;
import unnamed.CallbackContracts2;
import unnamed.AddOvertimeDialog;
import unnamed.ToastUtils;

public class RiliActivity extends AppCompatActivity implements CallbackContracts2.UrlCallback {

    public ImageView removeView, addView;
    public TextView yearView;
    public RecyclerView recyclerView;
    public CalendarAdapter listAdapter;
    public View minxiView;
    public TextView jbsrView, jbxsView;
    public GridLayoutManager layoutManager;
    public OvertimeCalendar dataPresenter;
    public TimePickerView datePicker;
    public String title, hxData;
    public Calendar calendar;
    public OvertimeDialog jbDialog;
    public QjJbDialog qjJbDialog;
    public AddOvertimeDialog addJiabanDialog;
    public ImageView backView;
    /**
     * Day cells for the grid, one map per cell. The adapter and the click handler read this same
     * list object, so updateUrl refills it in place with clear and addAll.
     */
    public List<Map<String, String>> dataList = new ArrayList<>();
    public List<Map<String, String>> backupList = new ArrayList<>();
    public int selectedIndex = 0;
    /**
     * Records for the shown month, as delivered to updateUrl. The whole list is handed to
     * QjJbDialog when a day that has records is tapped.
     */
    public List<RiliQJAndJbBean> qjAndJbList = new ArrayList<>();

    /**
     * Receives the delayed message from the date picker. A message with what 1000 carries the
     * chosen Date in obj, and its year and two-digit month are passed to getList with -1.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    dataPresenter.getList(-1, DateFormatUtil.dateToString((Date) msg.obj, "yyyy"), Add0(DateFormatUtil.dateToString((Date) msg.obj, "MM")));
                    break;
            }
        }
    };

    private void Finish() {

        backView = findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void GotoMinxi() {

        minxiView = findViewById(R.id.minxi);
        minxiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RiliActivity.this, RiliMinxiActivity.class);
                startActivity(intent);
            }
        });
    }

    private void init() {

        ShenseHelper.shense(this);
        recyclerView = findViewById(R.id.rili_list);
        yearView = findViewById(R.id.year);
        jbsrView = findViewById(R.id.jbsr);
        jbxsView = findViewById(R.id.jbxs);

        // Passes the layout's stats text to TjStatsFragment.update with the same colours and the
        // same span, from 5 to the end, that updateTjUrl uses once real numbers arrive.
        jbsrView.setText(TjStatsFragment.update(jbsrView.getText().toString(), 1.0f, "#FF647F", 5, jbsrView.getText().toString().length()));
        jbxsView.setText(TjStatsFragment.update(jbxsView.getText().toString(), 1.0f, "#1C87F9", 5, jbxsView.getText().toString().length()));

        removeView = findViewById(R.id.remove);
        addView = findViewById(R.id.add);
        removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remove and add buttons call getList with 0 and 1 and an empty year and
                // month, leaving the month change to OvertimeCalendar.
                dataPresenter.getList(0, "", "");
            }
        });

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataPresenter.getList(1, "", "");
            }
        });

        // Runs here so the grid has its layout manager and adapter before any data arrives;
        // updateUrl builds them again on each reload.
        liebiaoupdate();
        dataPresenter = new OvertimeCalendar(this);
        // This first load happens again in onResume, which runs right after onCreate.
        dataPresenter.getList(-1, "", "");

        Finish();
        GotoMinxi();

        yearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // title stays null until the first updateUrl, so taps before then do nothing.
                if (title == null) {
                    return;
                }
                // strchaifen is applied with "-" and then with ".", and items 0, 1 and 2 of the
                // result are read as year, month and day. The month is reduced by 1 because
                // Calendar months count from 0, so a title starting 2023.05.01 presets May, which
                // is index 4.
                List<String> shujuList = StringUtil2.strchaifen((String) StringUtil2.strchaifen(title,"-").get(0),".");
                calendar.set(Integer.valueOf(shujuList.get(0)), Integer.valueOf(shujuList.get(1))-1, Integer.valueOf(shujuList.get(2)));
                CreatDialog();
                datePicker.show();
            }
        });
    }

    /**
     * Builds a new picker on each tap, preset to calendar and limited to 1 January 2016 through 31
     * December 2099. Only the first two of the six setType flags are on, which matches the year
     * and month that the handler reads back.
     */
    public void CreatDialog(){

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Months 0 and 11 are January and December, because Calendar months count from 0.
        startDate.set(2016, 0, 1);
        endDate.set(2099, 11, 31);
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                datePicker.dismiss();
                Message message = new Message();
                message.what = 1000;
                message.obj = date;
                // The picker is dismissed first. The chosen date is then posted through handler
                // with a one-second delay rather than loaded inline.
                handler.sendMessageDelayed(message, 1000);
            }
        }).setLayoutRes(R.layout.riqi_dialog, new OnCustomLayoutListener() {
            @Override
            public void customLayout(View v) {
                final TextView quxiao = (TextView) v.findViewById(R.id.quxiao);
                TextView queding = (TextView) v.findViewById(R.id.queding);
                queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only queding goes through returnData. quxiao just dismisses the picker,
                        // so this code posts no reload for a cancel.
                        datePicker.returnData();
                    }
                });
                quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        datePicker.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(calendar)
                .isCenterLabel(false)
                .isCyclic(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    //个位数补0
    public String Add0(String a) {
        // An input of one character or less gets a leading zero: "5" becomes "05", "12" is
        // returned as it is, and an empty string becomes "0".
        if (a.length() <= 1)
            return "0" + a;
        else
            return a;
    }
    /**
     * Opens the edit dialog filled from detailBean. Its button dismisses the dialog and sends the
     * dialog's ShujuList to edit.
     */
    public void CreatAddjiabanDialog(JbAndQjDetailBean detailBean){

        addJiabanDialog = new AddOvertimeDialog(this,R.style.BottomDialog, this,detailBean);
        addJiabanDialog.show();
        addJiabanDialog.buttonSetOnclick(new AddOvertimeDialog.ButtonClickListener() {
            @Override
            public void onclick(View view) {
                addJiabanDialog.dismiss();
                edit(addJiabanDialog.ShujuList());
            }
        });
    }

    /**
     * Sends the first map of list as "key,value" strings through RequestParams.message to
     * OvertimeApi.setEdit. list must hold at least one map, or get(0) throws. The request's date
     * field is read from the map key "data".
     */
    public void edit(List<Map<String ,String >> list){
        List<String> canshuList = new ArrayList<>();
        canshuList.add("id,"+list.get(0).get("id"));
        canshuList.add("money,"+list.get(0).get("money"));
        canshuList.add("type_id,"+list.get(0).get("type_id"));
        canshuList.add("date,"+list.get(0).get("data"));
        canshuList.add("duration,"+list.get(0).get("duration"));
        canshuList.add("work_type,"+list.get(0).get("work_type"));
        canshuList.add("content,"+list.get(0).get("content"));
        OvertimeApi netService = new OvertimeApi();
        netService.setEdit(RequestParams.message(canshuList));
        netService.setEditInterface(new OvertimeApi.EditCallback() {
            @Override
            public void success(String message, GonggBean gonggBean) {//修改成功
                // Only code "0000" counts as saved: it shows a toast and reloads the month. Other
                // codes, and fail, leave the screen unchanged.
                if (gonggBean.getCode().equals("0000")) {
                    ToastUtils.showShortSafe("修改成功");
                    dataPresenter.getList(-1,"","");
                }
            }
            @Override
            public void fail(String errorType, String info) {

            }
        });
    }

    /**
     * Rebuilds the adapter over dataList in a seven-column grid and wires the day taps.
     */
    public void liebiaoupdate(){

        listAdapter = new CalendarAdapter(dataList);
        layoutManager = new GridLayoutManager(this, 7);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);

        listAdapter.buttonSetOnclick(new CalendarAdapter.OnItemClickListener() {

            @Override
            public void onclick(View view, int position) {

                // hxData is taken before the checks, so both dialogs get the tapped day's value.
                hxData = dataList.get(position).get("hxdata");
                // Cells whose day is empty ignore taps.
                if (!dataList.get(position).get("day").equals("")){
                    // A day with a jiaqi or jiaban entry opens QjJbDialog with the month's records
                    // plus the cell's gongshi, shouru and zhichu. Its edit button closes it and
                    // opens the edit dialog for the chosen bean.
                    if (!dataList.get(position).get("jiaqi").equals("")||!dataList.get(position).get("jiaban").equals("")){
                        List<Map<String ,String >> list = new ArrayList<>();
                        Map<String ,String> map = new HashMap<>();
                        map.put("gongshi",dataList.get(position).get("gongshi"));
                        map.put("shouru",dataList.get(position).get("shouru"));
                        map.put("zhichu",dataList.get(position).get("zhichu"));
                        list.add(map);
                        qjJbDialog = new QjJbDialog(RiliActivity.this,R.style.BottomDialog, RiliActivity.this,qjAndJbList,hxData,list);
                        qjJbDialog.show();
                        qjJbDialog.buttonSetOnclick(new QjJbDialog.OnDataListener() {
                            @Override
                            public void onclick(View view, List<Map<String, String>> list) {dataPresenter.getData(list);

                            }
                        });
                        qjJbDialog.editSetOnclick(new QjJbDialog.OnEditListener() {
                            @Override
                            public void onclick(View view, JbAndQjDetailBean bean) {
                                qjJbDialog.dismiss();
                                CreatAddjiabanDialog(bean);
                            }
                        });
                    }else {
                        // A day with neither entry opens OvertimeDialog in "jb" mode. Confirming
                        // sends its ShujuList to getData and then closes the dialog.
                        jbDialog = new OvertimeDialog(RiliActivity.this,R.style.BottomDialog, RiliActivity.this,"jb",hxData);
                        jbDialog.show();
                        jbDialog.buttonSetOnclick(new OvertimeDialog.OnConfirmListener() {
                            @Override
                            public void onclick(View view) {
                                dataPresenter.getData(jbDialog.ShujuList());//创建添加加班
                                jbDialog.dismiss();
                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rili_activity);
        // calendar is set before init because the year tap and CreatDialog read it.
        calendar = Calendar.getInstance();//系统当前时间
        init();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        // Reloads with -1 and an empty year and month each time the screen returns. init has
        // already created dataPresenter in onCreate.
        dataPresenter.getList(-1,"","");
        //友盟
        MobclickAgent.onResume(this);
    }

    /**
     * Builds the two stats lines from income and hour. The span starts at 5, the length of the
     * five-character label ending in the full-width colon, so it covers the number and unit; for
     * income 120 the line is 加班收入：120元 and the span runs from 5 to 9.
     */
    @Override
    public void updateTjUrl(String income, String hour) {

        String jbsr = "加班收入："+income+"元";
        String jbxs = "加班小时："+hour+"小时";
        jbsrView.setText(TjStatsFragment.update(jbsr, 1.0f,"#FF647F",5,jbsr.length()));
        jbxsView.setText(TjStatsFragment.update(jbxs, 1.0f,"#1C87F9",5,jbxs.length()));
    }

    //获取请求数据并赋值
    @Override
    public void updateUrl(String title, List<Map<String, String>> dataList, List<RiliQJAndJbBean> qjAndJbList) {

        // When the user is not logged in, this opens LoginActivity and drops the data, leaving the
        // grid, title and records as they were.
        if (!MyApplication.getApplication().getIslogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            yearView.setText(title);
            this.dataList.clear();
            this.dataList.addAll(dataList);
            // Replaced by reference, unlike dataList, since it is read only by dialogs created
            // after this point.
            this.qjAndJbList = qjAndJbList;
            liebiaoupdate();
            listAdapter.notifyDataSetChanged();
            // Stored last; the year tap parses it to preset the picker.
            this.title = title;
        }
    }
}
