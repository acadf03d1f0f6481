/*
 * Edits one existing overtime or leave record in a dialog pinned to the bottom of the screen. The
 * constructor reads the record and the app-wide type and login data. It builds the leave-type and
 * pay-multiple option lists and works out which option, shift and duration preset start selected.
 * onCreate inflates the layout, and init binds the views, shows the record's date, duration and
 * remark, and wires the tabs, the duration grid, the hour and minute pickers and the option
 * pickers; all of these write the shared index fields and hourString/minuteString. The confirm
 * button calls the ButtonClickListener registered through buttonSetOnclick, and the caller then
 * reads the choices as text through Shuju or as one request map through ShujuList.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.example.overtime.R;
import com.example.overtime.bean.JbAndQjDetailBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOvertimeDialog extends Dialog {
    /**
     * Grid of preset durations, shown while the type label reads "精确时间"; it shares the screen area
     * with shijianll and exactly one of the two is visible at a time.
     */
    public RecyclerView recyclerView;
    /**
     * 时间数据源
     */
    public List<Map<String,String>> mapList = new ArrayList<>();
    /**
     * Built in showRecyclerview from mapList, so mapList must be filled by selectTime first.
     */
    public NumberListAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Hour picker (x) and minute picker (y); their scroll listeners overwrite hourString and
     * minuteString.
     */
    public NumberPickerView xValuePicker,yValuePicker;
    public TextView shijian,type;
    //精确时间 时间模板
    public RelativeLayout shijianll;
    public ImageView xuanzeshijian;
    public TextView jiaban,qinjia1,title,title_str;
    public Button quxiao,queren;
    /**
     * Receives confirm taps; it must be registered through buttonSetOnclick before the user can
     * press confirm.
     */
    public ButtonClickListener clickListener;
    /**
     * Leaves bean, date, activity and the option lists unset, while init and onCreate read them,
     * so showing the dialog needs the four-argument constructor.
     */
    public AddOvertimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AddOvertimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
    public Activity activity;

    /**
     * xuanzebanci opens the shift picker; jiaqixinzi opens either the multiple picker or the
     * leave-type picker, depending on yemian at tap time.
     */
    public RelativeLayout xuanzebanci,jiaqixinzi;
    public TextView banci;
    /**
     * Hourly pay copied from the record; SelectBeishu multiplies it by each multiple to label the
     * options.
     */
    public Double gzb = 0.0;

    /**
     * jiaqilist holds leave types as maps with "id" and "qinjia_type"; beishulist holds multiples
     * as maps with "bs_int", "gongzuori_str" and "id", always three entries once the constructor
     * has run.
     */
    public List<Map<String,String>> jiaqilist = new ArrayList<>();
    public List<Map<String,String>> beishulist = new ArrayList<>();
    /**
     * Parallel arrays: banciset holds the shift labels shown to the user and banciset2 the codes
     * stored as work_type, so index banciweizhi must stay valid for both.
     */
    public String[] banciset = {"早班","白班","中班","晚班","深夜"};
    public String[] banciset2= {"morning","day","mid","night","late_night"};
    public EditText beizhu;
    //请假
    public int qingjiaweizhi = 0;
    //倍数
    public int beishuweizhi = 0;
    //班次
    public int banciweizhi = 0;
    /**
     * Record date as yyyy-MM-dd; init splits it on "-" into year, month and day.
     */
    public String date;
    public String year,month,day,week;
    /**
     * 精确时间 时间模板
     */
    public String shijianmoban = "first";
    /**
     * The record being edited; its id is carried into every ShujuList result so the submitted map
     * targets the same record.
     */
    public JbAndQjDetailBean bean;
    /**
     * "jb" selects the overtime branch and "qj" the leave branch in Shuju, ShujuList and the
     * jiaqixinzi click; the tab buttons change it after construction.
     */
    public String yemian="jb";
    /**
     * Grid index of the preset matching the record's duration; stays 0 when no preset matches.
     */
    public int zhihongweizhi;
    public int id;
    public AddOvertimeDialog(@NonNull Context context, int themeResId , Activity activity, JbAndQjDetailBean bean) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.bean = bean;
        // A record type other than these two leaves the default "jb".
        if (bean.getRecord_type().equals("overtime_new")){
            yemian = "jb";
        }else if (bean.getRecord_type().equals("leave_new")){
            yemian = "qj";
        }
        // bean.getDate() is a yyyyMMdd number, reformatted here so the "-" splits below and in
        // init and getgzbeishu can find the parts.
        String dateStr = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf(bean.getDate()),"yyyyMMdd"),"yyyy-MM-dd");
        date = StringUtil2.strchaifen(dateStr,"-").get(0) + "-" + StringUtil2.strchaifen(dateStr,"-").get(1) + "-" + StringUtil2.strchaifen(dateStr,"-").get(2);
        // Both lists must be filled before the index searches below; getgzbeishu also reads date,
        // so date has to be set first.
        getqinjiatype();
        getgzbeishu();
        // No break, so the last entry whose "bs_int" text equals the record's multiple wins; no
        // match keeps index 0.
        for (int i =0;i<beishulist.size();i++){
            if (beishulist.get(i).get("bs_int").equals(String.valueOf(bean.getMultiple()))){
                beishuweizhi = i;
            }
        }

        // Matches the record's name against leave-type names; no match keeps the first leave type
        // selected.
        for (int i =0;i<jiaqilist.size();i++){
            if (jiaqilist.get(i).get("qinjia_type").equals(bean.getName())){
                qingjiaweizhi = i;
            }
        }

        // Maps the record's work_type code back to a shift index; an unknown code keeps index 0,
        // the first shift.
        for (int i = 0;i<banciset2.length;i++){
            if (banciset2[i].equals(bean.getWork_type())){
                banciweizhi = i;
            }
        }
        gzb = bean.getHourly_pay();

        // Duration in hours is compared with each preset, e.g. 90 minutes gives 1.5, which equals
        // "1.5" at index 7, so the grid template is used and that cell starts highlighted. 100
        // minutes gives 1.666…, which matches nothing, so every pass sets "second" and the pickers
        // are shown instead.
        for (int i = 0 ;i<hourOfdecimalism.length;i++){
            if (Double.valueOf(hourOfdecimalism[i]) == (double)bean.getDuration()/60){
                zhihongweizhi = i;
                shijianmoban = "first";
                break;
            }else{
                shijianmoban = "second";
            }
        }
        id = bean.getId();
    }
    /**
     * Besides binding views, this fixes the call order the rest needs: selectTime builds
     * minuteValues and mapList before showRecyclerview uses mapList. The tab switch at the end
     * shows the record's current multiple or leave type.
     */
    private void init(LinearLayout view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        xValuePicker = view.findViewById(R.id.picker_xiaoshi);
        yValuePicker = view.findViewById(R.id.picker_fen);
        shijian = view.findViewById(R.id.shijian);
        shijianll = view.findViewById(R.id.time_relative);
        xuanzeshijian = view.findViewById(R.id.select_view);
        type = view.findViewById(R.id.type);
        jiaban = view.findViewById(R.id.jijiaban);
        qinjia1  = view.findViewById(R.id.jiqinjia);
        title = view.findViewById(R.id.title);
        title_str = view.findViewById(R.id.title_str);
        quxiao = view.findViewById(R.id.quxiao);
        queren = view.findViewById(R.id.queren);
        xuanzebanci = view.findViewById(R.id.selcetbanci);
        jiaqixinzi = view.findViewById(R.id.beishu);
        banci = view.findViewById(R.id.txt_banci);
        riqi = view.findViewById(R.id.nowday);
        beizhu = view.findViewById(R.id.beizhu);
        year = StringUtil2.strchaifen(date,"-").get(0);
        // Pads single digits, so month and day are always two characters, as the yyyyMMdd value in
        // ShujuList needs.
        month = Add0(StringUtil2.strchaifen(date,"-").get(1));
        day = Add0(StringUtil2.strchaifen(date,"-").get(2));
        week = DateUtil.getDayofChWeek(year + "-" + month + "-" + day);
        riqi.setText(Add0(month) +"月" + Add0(day) + "日 . " + week );
        // Integer division splits the stored minutes, e.g. 90 gives hourString "1" and
        // minuteString "30"; these are unpadded, which is why gundong pads before matching the
        // picker values.
        hourString = String.valueOf(bean.getDuration()/60);
        minuteString = String.valueOf(bean.getDuration()%60);
        shijian.setText(hourString+"小时"+minuteString+"分钟");
        beizhu.setText(bean.getContent());

        selectView();
        selectTime();
        showRecyclerview();
        Dismiss();
        True();
        // Selects the tab that matches the record type so the title row shows the right list.
        if (yemian.equals("jb")){
            qiehuan_jiaban();
        }else qiehuan_qinjia();
        jiaqixinzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (yemian.equals("jb")){
                   SelectBeishu();
               }else {
                   SelectQinjia();
               }
            }
        });

        // The chosen shift applies to both overtime and leave, so this listener does not check
        // yemian.
        xuanzebanci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBanci();
            }
        });

    }
    public TextView riqi;

    /**
     * 关闭dialog
     */
    private void Dismiss(){
        // cancel() closes without calling clickListener, so nothing is submitted.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }
    /**
     * 选择班次
     */
    private void SelectBanci(){
        // Each option carries the shown label under "neirong" and the shift code under "type",
        // built from the two parallel arrays in step.
        List<Map<String,String>> list = new ArrayList<>();
        for (int i = 0;i<banciset.length;i++){
            Map<String, String> listmap = new HashMap<>();
            listmap.put("neirong",banciset[i]);
            listmap.put("type",banciset2[i]);
            list.add(listmap);
        }
        // The current banciweizhi is passed so the picker opens on the shift already chosen.
        OptionPickerDialog dialog = new OptionPickerDialog(context,R.style.BottomDialog,activity,"选择班次",list,banciweizhi);
        dialog.show();
        // The index is read only when the picker closes, and the label is refreshed from the same
        // index.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                banciweizhi = dialog.setPosition();
                banci.setText(banciset[banciweizhi]);
            }
        });

    }
    /**
     * 选择工资倍数
     */
    private void SelectBeishu(){
        List<Map<String,String>> list = new ArrayList<>();
        for (int i = 0;i<beishulist.size();i++){
            Map<String, String> listmap = new HashMap<>();
            // Label = overtime type name + multiple + hourly pay × multiple, e.g. pay 20.0 and
            // "1.5" give 30.0, passed to MoneyUtil.BaoliuStr with 2, then "元/小时".
            listmap.put("neirong",beishulist.get(i).get("gongzuori_str")+beishulist.get(i).get("bs_int")+"倍("+ MoneyUtil.BaoliuStr(String.valueOf(gzb*(Double.valueOf(beishulist.get(i).get("bs_int")))),2)+"元/小时)");
            list.add(listmap);
        }
        OptionPickerDialog dialog = new OptionPickerDialog(context,R.style.BottomDialog,activity,"选择工资倍数",list,beishuweizhi);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The new index feeds Selectbeishu and the type_id in ShujuList.
                beishuweizhi = dialog.setPosition();
                title_str.setText(beishulist.get(beishuweizhi).get("bs_int")+"倍");
            }
        });

    }
    /**
     * 选择假期类型
     */
    private void SelectQinjia(){
        // Only the leave-type name is shown; the id stays in jiaqilist and is looked up by index
        // in ShujuList.
        List<Map<String,String>> list = new ArrayList<>();
        for (int i = 0;i<jiaqilist.size();i++){
            Map<String, String> listmap = new HashMap<>();
            listmap.put("neirong",jiaqilist.get(i).get("qinjia_type"));
            list.add(listmap);
        }
        OptionPickerDialog dialog = new OptionPickerDialog(context,R.style.BottomDialog,activity,"选择请假类型",list,qingjiaweizhi);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Calling this with an empty jiaqilist would fail at get, so it needs at least one
                // leave type.
                qingjiaweizhi = dialog.setPosition();
                title_str.setText(jiaqilist.get(qingjiaweizhi).get("qinjia_type"));
            }
        });

    }
    /**
     * 确认
     */
    private void True(){
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity and the dialog closes; otherwise a
                // zero duration is refused with a toast before the listener is called.
                if(((MyApplication) activity.getApplication()).getIslogin()) {
                    // Both strings may be padded ("00") or unpadded ("0"); Integer.valueOf reads
                    // either, so only a total of 0 hours and 0 minutes is refused.
                    if (Integer.valueOf(hourString) > 0 || Integer.valueOf(minuteString) > 0) {
                        clickListener.onclick(v);
                    }else ToastUtils.messageToals(context,"请选择时长！", Boolean.TRUE);
                }else{
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    dismiss();
                }
            }
        });

    }
    /**
     * 日期补零
     */
    public String Add0(String string){
        String newStr = "";
        if (string.length()<=1){
            newStr = "0"+string;
        }else newStr = string;
        return newStr;
    }
    /**
     * 小时类型-分钟类型
     */
    public String[] hourValues = {"00","01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23"};
    public String[] minuteValues = null;
    /**
     * 48 presets in hours, ordered so each run of six fills one row of the 6-column grid: whole
     * hours 0–5, then halves 0.5–5.5, and so on up to 23.5.
     */
    public String[] hourOfdecimalism = {"0","1","2","3","4","5","0.5","1.5","2.5","3.5","4.5","5.5","6","7","8","9","10","11","6.5","7.5","8.5","9.5","10.5","11.5","12","13","14","15","16","17","12.5","13.5","14.5","15.5","16.5","17.5","18","19","20","21","22","23","18.5","19.5","20.5","21.5","22.5","23.5"};
    /**
     * Current duration parts as text; the pickers write padded values and the grid and init write
     * unpadded ones.
     */
    public String hourString = "00";
    public String minuteString = "00";
    /**
     * 选择时间
     */
    private void selectTime(){
        // The starting template comes from the constructor's preset match; after that the type
        // label's text alone tracks which view is shown.
        if (shijianmoban.equals("first")){
            type.setText("精确时间");
            recyclerView.setVisibility(View.VISIBLE);
            shijianll.setVisibility(View.INVISIBLE);
        }else{
            type.setText("切换整时");
            recyclerView.setVisibility(View.INVISIBLE);
            shijianll.setVisibility(View.VISIBLE);
        }
        xuanzeshijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping flips between the grid and the pickers by reading the label, so the
                // label text and the visibility must be changed together.
                if(type.getText().toString().equals("精确时间")) {
                    type.setText("切换整时");
                    recyclerView.setVisibility(View.INVISIBLE);
                    shijianll.setVisibility(View.VISIBLE);
                }else {
                    type.setText("精确时间");
                    recyclerView.setVisibility(View.VISIBLE);
                    shijianll.setVisibility(View.INVISIBLE);
                }
            }
        });
        xValuePicker.setDisplayedValues(hourValues);
        xValuePicker.setMinValue(0);
        xValuePicker.setMaxValue(hourValues.length-1);
        // Updates while the wheel is still scrolling, so shijian follows the wheel live; newVal
        // indexes hourValues directly because the range is 0..23.
        xValuePicker.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                hourString = hourValues[newVal];
                shijian.setText(hourString +"小时"+minuteString+"分钟");
            }
        });
        // Built here, before gundong, because gundong loops over minuteValues.
        minuteValues = new String[60];
        for (int i =0;i<60;i++){
            if (i<10){
                minuteValues[i] = "0"+i;
            }else{
                minuteValues[i] = String.valueOf(i);
            }
        }
        yValuePicker.setDisplayedValues(minuteValues);
        yValuePicker.setMinValue(0);
        yValuePicker.setMaxValue(minuteValues.length-1);
        yValuePicker.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                minuteString =  minuteValues[newVal];
                shijian.setText(hourString +"小时"+minuteString+"分钟");
            }
        });
        // Moves both wheels to the record's initial duration; an hour above 23 matches no entry
        // and leaves that wheel where it is.
        gundong();
        /**
         * 数据源
         */
        mapList.clear();
        for (int i = 0; i< hourOfdecimalism.length;i++){
            Map<String,String> map = new HashMap<>();
            map.put("shuzi",hourOfdecimalism[i]);
            mapList.add(map);
        }
    }
    /**
     * 选择显示方式
     */
    private void selectView(){
        jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qiehuan_jiaban();
            }
        });
        qinjia1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qiehuan_qinjia();
            }
        });
    }
    /**
     * Restyles the tabs, fills the title row from the current multiple and sets yemian, so later
     * reads use beishulist.
     */
    public void qiehuan_jiaban(){
        jiaban.setTextColor(Color.parseColor("#333333"));
        jiaban.setBackgroundColor(Color.parseColor("#ffffff"));
        qinjia1.setTextColor(Color.parseColor("#9E9E9E"));
        qinjia1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        title.setText("工资倍数");
        title_str.setText(beishulist.get(beishuweizhi).get("bs_int")+"倍");
        banci.setText(banciset[banciweizhi]);
        yemian = "jb";
    }
    /**
     * Same as qiehuan_jiaban for leave; it reads jiaqilist at qingjiaweizhi and so needs at least
     * one leave type.
     */
    public void qiehuan_qinjia(){
        qinjia1.setTextColor(Color.parseColor("#333333"));
        qinjia1.setBackgroundColor(Color.parseColor("#ffffff"));
        jiaban.setTextColor(Color.parseColor("#9E9E9E"));
        jiaban.setBackgroundColor(Color.parseColor("#EEEEEE"));
        title.setText("请假类型");
        title_str.setText(String.valueOf(jiaqilist.get(qingjiaweizhi).get("qinjia_type")));
        banci.setText(banciset[banciweizhi]);
        yemian = "qj";
    }
    /**
     * 显示 RecyclerView
     */
    private void showRecyclerview(){
        adapter = new NumberListAdapter(mapList,activity);
        //设置初始状态值
        adapter.setSelectPosition(zhihongweizhi);
        // Six columns matches the six-per-row order of hourOfdecimalism.
        gridLayoutManager = new GridLayoutManager(getContext(), 6);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.buttonSetOnclick(new NumberListAdapter.PositionClickListener() {
            @Override
            public void onclick(View v, int position) {
                // Converts the preset to whole minutes, then splits it, e.g. "2.5" gives 150, so
                // hourString is "2" and minuteString is "30"; gundong then moves the wheels to
                // match.
                int sele3 = (int) (Double.parseDouble(mapList.get(position).get("shuzi"))*60);
                hourString = String.valueOf(sele3/60);
                minuteString = String.valueOf(sele3%60);
                shijian.setText(hourString+"小时"+minuteString+"分钟");
                gundong();
            }
        });
    }
    /**
     * 滚动至指定位置
     */
    public void gundong(){
        // Add0 pads unpadded values like "2" to "02" so they equal the picker entries; without it,
        // grid or init values would not move the wheels.
        for (int i = 0; i< hourValues.length; i++){
            if (Add0(hourString).equals(hourValues[i])){
                xValuePicker.setValue(i);
            }
        }
        for (int i = 0; i< minuteValues.length; i++){
            if (Add0(minuteString).equals(minuteValues[i])){
                yValuePicker.setValue(i);
            }
        }
    }
    /**
     * 选择请假-类型数据
     */
    private void getqinjiatype(){
        // Copies each leave type's id and name in server order; if the type data is missing or has
        // no leave types, jiaqilist stays empty.
        if (MyApplication.getApplication().getAllTypeBean()!=null && MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().size()>0){
            for (int i =0;i<MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().size();i++){
                Map<String,String> map = new HashMap<>();
                map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().get(i).getId()));
                map.put("qinjia_type",MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().get(i).getName());
                jiaqilist.add(map);
            }
        }
    }
    /**
     * 获取工资倍数
     * normal_multiple;
     * rest_multiple;
     * holiday_multiple;
     */
    private void getgzbeishu(){
        if (MyApplication.getApplication().getDenluBean()!=null && MyApplication.getApplication().getDenluBean().getData().getWork_config()!=null){
            // Builds a yyyyMMdd integer from date so it can be compared with each entry's
            // begin_day as a number.
            int todaytime = Integer.parseInt(StringUtil2.strchaifen(date,"-").get(0)+ Add0(StringUtil2.strchaifen(date,"-").get(1))+Add0(StringUtil2.strchaifen(date,"-").get(2)));
            // If no entry qualifies, the default multiples below are used. Every later
            // get(beishuweizhi) needs at least one entry.
            for (int i = 0;i<MyApplication.getApplication().getDenluBean().getData().getWork_config().size();i++){
                // Takes the first entry in list order whose begin_day is on or before the record
                // date and stops. Its normal, rest and holiday multiples are paired with overtime
                // types 0, 1 and 2, so overtime_types needs at least three entries.
                if (todaytime>= MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getBegin_day()){
                    Map<String,String> map1 = new HashMap<>();
                    map1.put("bs_int",String.valueOf(MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getNormal_multiple()));
                    map1.put("gongzuori_str",MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getName());
                    map1.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getId()));
                    beishulist.add(map1);
                    Map<String,String> map2 = new HashMap<>();
                    map2.put("bs_int",String.valueOf(MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getRest_multiple()));
                    map2.put("gongzuori_str",MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getName());
                    map2.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getId()));
                    beishulist.add(map2);
                    Map<String,String> map3 = new HashMap<>();
                    map3.put("bs_int",String.valueOf(MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getHoliday_multiple()));
                    map3.put("gongzuori_str",MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getName());
                    map3.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getId()));
                    beishulist.add(map3);
                    break;
                }
            }
        }
        // Fallback multiples 1.5, 2.0 and 3.0 with the same three overtime types; it also runs
        // when the login data has no work config.
        if (beishulist.isEmpty()) {
            Map<String,String> map1 = new HashMap<>();
            map1.put("bs_int","1.5");
            map1.put("gongzuori_str",MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getName());
            map1.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getId()));
            beishulist.add(map1);
            Map<String,String> map2 = new HashMap<>();
            map2.put("bs_int","2.0");
            map2.put("gongzuori_str",MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getName());
            map2.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getId()));
            beishulist.add(map2);
            Map<String,String> map3 = new HashMap<>();
            map3.put("bs_int","3.0");
            map3.put("gongzuori_str",MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getName());
            map3.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getId()));
                    beishulist.add(map3);
        }
    }


    /**
     * 汇总-加班
     */
    public String SelectTime(){
        return hourString +"小时"+minuteString+"分钟";
    }
    public String Selectbeishu(){
        return String.valueOf(beishulist.get(beishuweizhi).get("bs_int"));
    }
    public String Selectqinjia(){
        return jiaqilist.get(qingjiaweizhi).get("qinjia_type");
    }
    public String Selectbanci(){
        return banciset[banciweizhi];
    }
    public String SelectAllJiaban(){
        String string = SelectTime()+Selectbeishu()+Selectbanci();
        return string;
    }
    public String SelectAllQinjia(){
        String string = SelectTime()+Selectqinjia()+Selectbanci();
        return string;
    }
    /**
     * Text summary for the active tab: duration, then the multiple or leave type, then the shift
     * label.
     */
    public String Shuju(){
        String shuju = "";
        if (yemian.equals("jb")){
            shuju = SelectAllJiaban();
        }else shuju = SelectAllQinjia();
        return shuju;
    }

    /**
     * Always returns a one-element list. The map holds the record id, money "0", the type id from
     * the active list, the date as yyyyMMdd under "data", the duration in minutes, the shift code
     * and the remark. For example, "1" and "30" give duration "90".
     */
    public List<Map<String,String>> ShujuList(){
        List<Map<String,String>> map = new ArrayList<>();
        if (yemian.equals("jb")){
            Map<String,String> map1 = new HashMap<>();
            map1.put("id", String.valueOf(id));
            map1.put("money","0");
            map1.put("type_id",beishulist.get(beishuweizhi).get("id"));
            map1.put("data",year+month+day);
            map1.put("duration", String.valueOf(Integer.valueOf(hourString)*60+Integer.valueOf(minuteString)));
            map1.put("work_type",banciset2[banciweizhi]);
            map1.put("content",beizhu.getText().toString());
            map.add(map1);
        }else{
            Map<String,String> map2 = new HashMap<>();
            map2.put("id",String.valueOf(id));
            map2.put("money","0");
            map2.put("type_id",jiaqilist.get(qingjiaweizhi).get("id"));
            map2.put("data",year+month+day);
            map2.put("duration", String.valueOf(Integer.valueOf(hourString)*60+Integer.valueOf(minuteString)));
            map2.put("work_type",banciset2[banciweizhi]);
            map2.put("content",beizhu.getText().toString());
            map.add(map2);
        }
        return map;
    }
    /**
     * Stores the single confirm listener; a later call replaces the earlier one.
     */
    public void buttonSetOnclick(ButtonClickListener buttonClickListener){
        this.clickListener = buttonClickListener;
    }
    public interface ButtonClickListener{
        void onclick(View v);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the window size is set by hand below.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.addjiaban_dialog, null);
        setContentView(rootView);
        init(rootView);
        setCanceledOnTouchOutside(false);//点击外部不可取消
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//显示在底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0, which is an unspecified spec, gives the layout's natural height, used
        // as the window height; the width is the full screen width.
        rootView.measure(0,0);
        lp.height = rootView.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        // This later call decides the final setting, so a touch outside the window cancels the
        // dialog.
        setCanceledOnTouchOutside(true);
    }
    /**
     * Set by every constructor; used for inflation, the pickers and toasts.
     */
    public Context context;

}
