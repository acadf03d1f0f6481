/*
 * Builds a bottom-sheet dialog that records either an overtime entry or a leave entry for one
 * date, with two tabs and the mode field switching between them. The five-argument constructor
 * loads leave types, wage multiples and hourly pay from the MyApplication singleton; onCreate then
 * inflates the layout, and init wires every view. The duration is held as two strings, hourValue
 * and minuteValue. The hour and minute pickers or a tap on the quick-value grid write them, and
 * gundong moves the pickers back to match. Confirm checks login, duration and type data, then
 * calls the caller's OnConfirmListener, which reads the choices back through Shuju and ShujuList.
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
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OvertimeDialog extends Dialog {

    /**
     * 监听接口
     */
    public OnConfirmListener confirmListener;
    public Context context;
    /**
     * "jb" selects overtime. switchToLeave writes "qj", and every branch treats any value other
     * than "jb" as leave.
     */
    public String mode = "jb";
    /**
     * Expected as year, month and day separated by "-". init and loadMultiples split it, so it
     * must be set before onCreate, and only the five-argument constructor sets it.
     */
    public String date;
    public TextView timeText,typeText,titleText,subtitleText,shiftText,dateText;
    /**
     * Base pay per hour; it is multiplied by each multiple's bs_int to build the picker labels.
     */
    public Double hourlyPay=0d;
    public Button cancelButton,confirmButton;
    public RecyclerView recyclerView;
    public RelativeLayout timeLayout,shiftLayout,multipleLayout;
    public ImageView selectImage;
    public NumberPickerView hourPicker,minutePicker;
    public EditText remarkEdit;
    public NumberListAdapter adapter;
    public GridLayoutManager layoutManager;
    public TextView leaveTab;
    public TextView overtimeTab;
    /**
     * Picker labels for 0 to 23 hours; the hour picker's index is the position in this array.
     */
    public String[] hours = {"00","01", "02", "03", "04","05","06","07","08", "09", "10", "11","12","13","14","15","16","17","18","19","20", "21", "22", "23",};
    /**
     * Filled in selectTime with "00" to "59". gundong loops over it, so gundong must not run
     * before selectTime.
     */
    public String[] minutes = null;
    /**
     * Rows for the quick-pick grid; each is a map whose key "shuzi" holds one entry of
     * quickValues.
     */
    public List<Map<String, String>> quickList=new ArrayList<Map<String, String>>();
    public String year,month,day,weekday;
    /**
     * The duration is held as digit strings. The pickers store padded values like "05", while
     * quick picks store unpadded ones like "5", so readers go through Add0 or Integer.valueOf.
     */
    public String hourValue = "00";
    public String minuteValue = "00";
    /**
     * Each map has bs_int (the multiple), gongzuori_str (overtime type name) and id; multipleIndex
     * points into this list.
     */
    public List<Map<String, String>> multiples=new ArrayList<Map<String, String>>();
    public int multipleIndex = 0;
    /**
     * Parallel to shiftTypes: shiftIndex picks the display name here and the work_type value sent
     * there.
     */
    public String[] shiftNames = new String[]{"早班","白班","中班","晚班","深夜"};
    public String[] shiftTypes = new String[]{"morning","day","mid","night","late_night"};
    public int shiftIndex = 0;
    /**
     * 48 values laid out in blocks of six whole hours followed by six half hours. The six-column
     * grid therefore shows rows 0–5, 0.5–5.5, 6–11, 6.5–11.5 and so on up to 23.5.
     */
    public String[] quickValues={"0","1","2","3","4","5","0.5","1.5","2.5","3.5","4.5","5.5","6",
            "7","8","9","10","11","6.5","7.5","8.5","9.5","10.5","11.5","12","13","14","15","16","17",
            "12.5","13.5","14.5","15.5","16.5","17.5","18","19","20","21","22","23","18.5","19.5","20.5",
            "21.5","22.5","23.5"};
    /**
     * Each map holds id and qinjia_type for one leave type; leaveIndex points into this list.
     */
    public List<Map<String, String>> leaveTypes=new ArrayList<Map<String, String>>();
    public int leaveIndex =0;
    public Activity activity;
    /**
     * Sets neither activity nor date, and init and the confirm handler read both.
     */
    public OvertimeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }





    public interface OnConfirmListener {
        void onclick(View view);
    }

    /**
     * Wires the cancel button to cancel(), which notifies any OnCancelListener and then closes the
     * dialog.
     */
    private void Dismiss() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
    /**
     * Builds one option per shift, with the name under "neirong" and the code under "type". It
     * opens the picker at the current shiftIndex and reads the picked position back only when the
     * picker closes.
     */
    private void SelectBanci(){
        List<Map<String,String>> list=new ArrayList<>();
        for (int j = 0; j < shiftNames.length; j++) {
            Map<String,String> map=new HashMap<>();
            map.put("neirong",shiftNames[j]);
            map.put("type",shiftTypes[j]);
            list.add(map);
        }
        final OptionPickerDialog optionPickerDialog=new OptionPickerDialog(context,R.style.BottomDialog,activity,"选择班次",list, shiftIndex);
        optionPickerDialog.show();
        optionPickerDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // setPosition returns the picker's chosen index. It is read on dismiss, so every
                // close of the picker refreshes the shift label.
                shiftIndex=optionPickerDialog.setPosition();
                shiftText.setText(shiftNames[shiftIndex]);
            }
        });
    }
    private void SelectBeishu(){
        List<Map<String,String>> list=new ArrayList<>();
        for (int j = 0; j < multiples.size(); j++) {
            Map<String,String> map=new HashMap<>();
            // Label example: the type name, then "1.5倍(", then hourlyPay 20 × 1.5 = 30.0 passed to
            // MoneyUtil.BaoliuStr with 2, then "元/小时)".
            map.put("neirong",multiples.get(j).get("gongzuori_str")+multiples.get(j).get("bs_int")+"倍("+ MoneyUtil.BaoliuStr(String.valueOf(hourlyPay*Double.valueOf(multiples.get(j).get("bs_int"))),2)+"元/小时)");
            list.add(map);
        }
        final OptionPickerDialog optionPickerDialog=new OptionPickerDialog(context,R.style.BottomDialog,activity,"选择工资倍数",list, multipleIndex);
        optionPickerDialog.show();
        optionPickerDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                multipleIndex=optionPickerDialog.setPosition();
                subtitleText.setText(multiples.get(multipleIndex).get("bs_int")+"倍");
            }
        });
    }
    /**
     * Follows the same flow as SelectBeishu, but for leave types: the picked index becomes
     * leaveIndex, and the subtitle shows that type's name.
     */
    private void SelectQinjia(){
        List<Map<String,String>> list=new ArrayList<>();
        for (int j = 0; j < leaveTypes.size(); j++) {
            Map<String,String> map=new HashMap<>();
            map.put("neirong",leaveTypes.get(j).get("qinjia_type"));
            list.add(map);
        }
        final OptionPickerDialog optionPickerDialog=new OptionPickerDialog(context,R.style.BottomDialog,activity,"选择请假类型",list, leaveIndex);
        optionPickerDialog.show();
        optionPickerDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                leaveIndex=optionPickerDialog.setPosition();
                subtitleText.setText(leaveTypes.get(leaveIndex).get("qinjia_type"));
            }
        });
    }
    /**
     * The logged-in flag is read from MyApplication through activity, so activity must be set.
     * buttonSetOnclick must also have supplied a listener before the user taps confirm.
     */
    private void True() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MyApplication) activity.getApplication()).getIslogin()) {
                    // A duration of zero hours and zero minutes is refused. For example, "00" and
                    // "00" shows the toast, while "00" and "30" passes.
                    if (Integer.valueOf(hourValue) <= 0 && Integer.valueOf(minuteValue) <= 0) {
                        ToastUtils.messageToals(context, "请选择时长！", true);
                    } else if ((mode.equals("jb") ? multiples : leaveTypes).isEmpty()) {
                        ToastUtils.messageToals(context, "类型加载失败，请稍后重试", true);
                    } else {
                        confirmListener.onclick(v);
                    }
                } else {
                // When not logged in, it opens the login screen and closes this dialog without
                // calling the listener.
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                dismiss();
                }
            }
        });

    }
    /**
     * Left-pads a one-character string with "0": "5" becomes "05", "12" stays as it is, and an
     * empty string becomes "0".
     */
    public String Add0(String time){
        if (time.length() <= 1) {
            return "0" + time;
        }else {
            return time;
        }
    }
    public void buttonSetOnclick(OnConfirmListener listener) {
        this.confirmListener=listener;
    }
    /**
     * Moves each picker to the entry equal to the padded current value. For example, hourValue "1"
     * pads to "01" and matches hours[1]. With no match, the picker stays where it was.
     */
    public void gundong(){
        for (int i=0;i<hours.length;i++){
            if (Add0(hourValue).equals(hours[i])){
                hourPicker.setValue(i);
            }
        }
        for (int i=0;i<minutes.length;i++){
            if (Add0(minuteValue).equals(minutes[i])){
                minutePicker.setValue(i);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //填充对话框的布局
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.addjiaban_dialog, null);
        //将布局设置给Dialog
        setContentView(root);
        // init must run after setContentView so that the views it looks up are already in root.
        init(root);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0,0 uses unspecified specs, so the layout's natural height becomes the
        // window height.
        root.measure(0,0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Looks up every view, derives the date parts, then wires the handlers. selectTime must run
     * before showRecyclerview, because the adapter is built from quickList and selectTime fills
     * it.
     */
    private void init(LinearLayout root) {
        recyclerView = root.findViewById(R.id.recyclerview);
        hourPicker = root.findViewById(R.id.picker_xiaoshi);
        minutePicker = root.findViewById(R.id.picker_fen);
        timeText = root.findViewById(R.id.shijian);
        timeLayout = root.findViewById(R.id.time_relative);
        selectImage = root.findViewById(R.id.select_view);
        typeText = root.findViewById(R.id.type);
        overtimeTab = root.findViewById(R.id.jijiaban);
        leaveTab = root.findViewById(R.id.jiqinjia);
        titleText = root.findViewById(R.id.title);
        subtitleText = root.findViewById(R.id.title_str);
        cancelButton = root.findViewById(R.id.quxiao);
        confirmButton = root.findViewById(R.id.queren);
        shiftLayout = root.findViewById(R.id.selcetbanci);
        multipleLayout = root.findViewById(R.id.beishu);
        shiftText = root.findViewById(R.id.txt_banci);
        dateText = root.findViewById(R.id.nowday);
        remarkEdit = root.findViewById(R.id.beizhu);
        // Splits date on "-". Month and day are zero-padded so that year+month+day gives an
        // eight-digit string for ShujuList.
        year=StringUtil2.strchaifen(date,"-").get(0);
        month=Add0(StringUtil2.strchaifen(date,"-").get(1));
        day=Add0(StringUtil2.strchaifen(date,"-").get(2));
        weekday= DateUtil.getDayofChWeek(year+"-"+month+"-"+day);
        dateText.setText(Add0(month)+"月"+Add0(day)+"日"+" . "+weekday);
        selectView();
        selectTime();
        showRecyclerview();
        Dismiss();
        True();
        // The first tab shown follows the mode passed to the constructor.
        if (mode.equals("jb")){
            switchToOvertime();
        }else {
            switchToLeave();
        }
        // One row serves both modes: it opens the multiple picker in overtime mode and the
        // leave-type picker otherwise. It does nothing when that list is empty.
        multipleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals("jb")){
                    if (!multiples.isEmpty()) SelectBeishu();
                }else if (!leaveTypes.isEmpty()){
                    SelectQinjia();
                }


            }
        });
        shiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBanci();
            }
        });
    }

    /**
     * Sets up the toggle between the grid and the pickers, fills both pickers, syncs them with
     * gundong, and rebuilds quickList.
     */
    private void selectTime() {
        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the toggle state. "精确时间" means the grid is showing, so a tap
                // hides the grid, shows the pickers and switches the label.
                if (typeText.getText().toString().equals("精确时间")){
                    typeText.setText("切换整时");
                    recyclerView.setVisibility(View.INVISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                }else {
                    typeText.setText("精确时间");
                    recyclerView.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.INVISIBLE);
                }
            }
        });


        hourPicker.setDisplayedValues(hours);
//设置显示数组内的最小值
        hourPicker.setMinValue(0);
//设置显示数组内的最大值
        hourPicker.setMaxValue(hours.length - 1);
//设置内容
        hourPicker.setValue(0);
//滚动监听
        hourPicker.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                // Stores the padded label; for example, newVal 7 gives "07".
                hourValue=hours[newVal];
                timeText.setText(hourValue+"小时"+minuteValue+"分钟");
            }
        });
        // Index i holds i as two digits, so 9 holds "09" and 45 holds "45".
        minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            if(i<10){
                minutes[i] = "0"+i;
            }else {
                minutes[i] = String.valueOf(i);
            }
        }
        minutePicker.setDisplayedValues(minutes);
//设置显示数组内的最小值
        minutePicker.setMinValue(0);
//设置显示数组内的最大值
        minutePicker.setMaxValue(minutes.length - 1);
//设置内容
        minutePicker.setValue(0);
//滚动监听
        minutePicker.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                minuteValue=minutes[newVal];
                timeText.setText(hourValue+"小时"+minuteValue+"分钟");
            }
        });
        // Runs after both arrays exist, placing the pickers on the current hourValue and
        // minuteValue.
        gundong();

        // Cleared first so that a repeated call does not append a second set of 48 rows.
        quickList.clear();
        for (int i = 0; i < quickValues.length; i++) {
            Map<String, String> _map = new HashMap<String, String>();
            _map.put("shuzi", quickValues[i]);
            quickList.add(_map);
        }
    }

    private void selectView() {

        overtimeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToOvertime();
            }
        });
        leaveTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToLeave();
            }
        });
    }


    private void showRecyclerview() {
        adapter = new NumberListAdapter(quickList, activity);

        // Six columns per row matches the six-value blocks in quickValues.
        layoutManager = new GridLayoutManager(getContext(), 6);
        recyclerView.setNestedScrollingEnabled(false);	//设置嵌套滚动属性为false
        recyclerView.setLayoutManager(layoutManager);
        adapter.RefreshPosition();
        recyclerView.setAdapter(adapter);
        adapter.buttonSetOnclick(new NumberListAdapter.PositionClickListener() {
            @Override
            public void onclick(View view, int position) {
                // Converts the tapped hours to whole minutes and splits them. For example, "2.5"
                // gives 150, so hourValue becomes "2" and minuteValue "30"; gundong then moves the
                // pickers.
                int time = (int) (Double.parseDouble((String) ((Map)quickList.get(position)).get("shuzi"))*60);
                hourValue=String.valueOf(time/60);
                minuteValue = String.valueOf(time%60);
                timeText.setText(hourValue+"小时"+minuteValue+"分钟");
                gundong();
            }

        });
    }
    //加班总
    public String SelectAllJiaban(){
        // Joins duration, multiple and shift name; for example, "01小时30分钟" + "1.5" + "早班".
        String a="";
        a=SelectTime()+Selectbeishu()+Selectbanci();
        return a;
    }
    //请假总
    public String SelectAllQinjia(){
        String a="";
        // Uses the same pattern as the overtime summary, but with the selected leave type name in
        // place of the multiple.
        a=SelectTime()+Selectqinjia()+Selectbanci();
        return a;
    }
    public String SelectTime(){
        String a="";
        a=hourValue+"小时"+minuteValue+"分钟";
        return a;
    }
    public String Selectbanci(){
        String a="";
        a=shiftNames[shiftIndex];
        return a;
    }
    public String Selectbeishu(){
        String a="";
        // Needs multiples to be non-empty, which the confirm handler checks in overtime mode.
        a=String.valueOf(multiples.get(multipleIndex).get("bs_int"));
        return a;
    }
    public String Selectqinjia(){
        String a="";
        a=leaveTypes.get(leaveIndex).get("qinjia_type");
        return a;
    }
    /**
     * Picks the summary for the current mode; the confirm handler has already ensured that the
     * matching list has entries.
     */
    public String Shuju(){
        String str= "";
        if (mode.equals("jb")){
            str=SelectAllJiaban();
        }else {
            str=SelectAllQinjia();
        }
        return str;
    }
    /**
     * Returns one map describing the entry. Both modes fill the same keys and differ only in where
     * type_id comes from.
     */
    public List<Map<String, String>> ShujuList(){
        List<Map<String, String>>list=new ArrayList<>();
        if (mode.equals("jb")){
            Map<String, String> _map = new HashMap<String, String>();
            _map.put("money","0");
            _map.put("type_id",multiples.get(multipleIndex).get("id"));
            // The date without separators, built in init from the padded parts.
            _map.put("data",year+month+day);
            // Duration in total minutes: hourValue "01" and minuteValue "30" give 60 + 30 = 90.
            // Integer.valueOf accepts both padded and unpadded forms.
            _map.put("duration",String.valueOf(Integer.valueOf(hourValue)*60+Integer.valueOf(minuteValue)));
            _map.put("work_type",shiftTypes[shiftIndex]);
            _map.put("content",remarkEdit.getText().toString());
            list.add(_map);
        }else {
            Map<String, String> _map = new HashMap<String, String>();
            _map.put("money","0");
            _map.put("type_id",leaveTypes.get(leaveIndex).get("id"));
            _map.put("data",year+month+day);
            _map.put("duration",String.valueOf(Integer.valueOf(hourValue)*60+Integer.valueOf(minuteValue)));
            _map.put("work_type",shiftTypes[shiftIndex]);
            _map.put("content",remarkEdit.getText().toString());
            list.add(_map);
        }

        return list;
    }
    /**
     * Builds the three multiples from the first work_config entry whose begin_day is on or before
     * the dialog date, then stops, so entry order decides which config applies. They are paired
     * with overtime_types 0, 1 and 2, so that list needs at least three entries. If no entry
     * qualifies, the default multiples 1.5/2.0/3.0 are used; without type data multiples stays
     * empty.
     */
    private void loadMultiples(){
        // The config path needs login data with a work_config list and the type data. If any of
        // these is missing, only the fallback below can fill multiples.
        if (MyApplication.getApplication().getDenluBean()!=null&&MyApplication.getApplication().getDenluBean().getData().getWork_config()!=null&&MyApplication.getApplication().getAllTypeBean()!=null){
            // Year plus padded month and day, read as one number and compared with each entry's
            // begin_day as a number.
            String newDay=StringUtil2.strchaifen(date,"-").get(0)+Add0(StringUtil2.strchaifen(date,"-").get(1))+Add0(StringUtil2.strchaifen(date,"-").get(2));
            int createDay=Integer.parseInt(newDay);
            for (int i = 0; i < MyApplication.getApplication().getDenluBean().getData().getWork_config().size(); i++) {
                if (createDay>=MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getBegin_day()){
                    Map<String,String> map=new HashMap<>();
                    map.put("bs_int", String.valueOf(MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getNormal_multiple()));
                    map.put("gongzuori_str", MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getName());
                    map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getId()));
                    multiples.add(map);
                    Map<String,String> map1=new HashMap<>();
                    map1.put("bs_int", String.valueOf(MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getRest_multiple()));
                    map1.put("gongzuori_str", MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getName());
                    map1.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getId()));
                    multiples.add(map1);
                    Map<String,String> map2=new HashMap<>();
                    map2.put("bs_int", String.valueOf(MyApplication.getApplication().getDenluBean().getData().getWork_config().get(i).getHoliday_multiple()));
                    map2.put("gongzuori_str", MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getName());
                    map2.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getId()));
                    multiples.add(map2);

                    break;
                }
            }
        }
        // Runs only when no config entry qualified and type data exists. The multiples are fixed,
        // but the names and ids still come from overtime_types 0 to 2.
        if (multiples.isEmpty() && MyApplication.getApplication().getAllTypeBean()!=null){
            Map<String,String> map=new HashMap<>();
            map.put("bs_int", "1.5");
            map.put("gongzuori_str", MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getName());
            map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(0).getId()));
            multiples.add(map);
            Map<String,String> map1=new HashMap<>();
            map1.put("bs_int", "2.0");
            map1.put("gongzuori_str", MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getName());
            map1.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(1).getId()));
            multiples.add(map1);
            Map<String,String> map2=new HashMap<>();
            map2.put("bs_int", "3.0");
            map2.put("gongzuori_str", MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getName());
            map2.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getOvertime_types().get(2).getId()));
            multiples.add(map2);
        }

    }
    /**
     * Appends one map per leave type. The list is not cleared here, so it is filled once, in the
     * constructor.
     */
    private void getqinjiatype(){
        if (MyApplication.getApplication().getAllTypeBean()!=null&&MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().size()>0){
            for (int i = 0; i < MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().get(i).getId()));
                map.put("qinjia_type",MyApplication.getApplication().getAllTypeBean().getData().getLeave_types().get(i).getName());
                leaveTypes.add(map);
            }
        }
    }
    /**
     * Highlights the overtime tab, greys the leave tab, and shows the current multiple, or nothing
     * if none loaded. mode is set last, and the confirm check and the multipleLayout click read
     * it.
     */
    public void switchToOvertime(){
      overtimeTab.setTextColor(Color.parseColor("#333333"));
      overtimeTab.setBackgroundColor(Color.parseColor("#ffffff"));
      leaveTab.setTextColor(Color.parseColor("#9E9E9E"));
      leaveTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
      titleText.setText("工资倍数");
      subtitleText.setText(multiples.isEmpty() ? "" : multiples.get(multipleIndex).get("bs_int")+"倍");
      shiftText.setText(shiftNames[shiftIndex]);
        mode = "jb";
    }
    /**
     * Mirrors switchToOvertime: it highlights the leave tab, shows the selected leave type, and
     * sets mode to "qj".
     */
    public void switchToLeave(){
        leaveTab.setTextColor(Color.parseColor("#333333"));
        leaveTab.setBackgroundColor(Color.parseColor("#ffffff"));
        overtimeTab.setTextColor(Color.parseColor("#9E9E9E"));
        overtimeTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
        titleText.setText("请假类型");
        subtitleText.setText(leaveTypes.isEmpty() ? "" : String.valueOf(leaveTypes.get(leaveIndex).get("qinjia_type")));
        shiftText.setText(shiftNames[shiftIndex]);
        mode = "qj";
    }
    /**
     * Loads leave types and multiples before onCreate, so both lists are ready when init calls
     * switchToOvertime or switchToLeave.
     */
    public OvertimeDialog(@NonNull Context context, int theme,Activity activity1,String modle,String date) {
        super(context, theme);
        this.context = context;
        activity=activity1;
        mode=modle;
        this.date = date;
        getqinjiatype();
        loadMultiples();
        // hourlyPay comes from the first work_config entry, while loadMultiples picks the first
        // entry whose begin_day is reached. With no config, it is 0.0, and every pay label shows
        // that.
        if (MyApplication.getApplication().getDenluBean()==null||MyApplication.getApplication().getDenluBean().getData().getWork_config()==null){
            hourlyPay=0.0;
        }else {
            hourlyPay=MyApplication.getApplication().getDenluBean().getData().getWork_config().get(0).getHourly_pay();
        }
    }

    /**
     * Sets neither activity nor date, and init and the confirm handler read both.
     */
    public OvertimeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
}
