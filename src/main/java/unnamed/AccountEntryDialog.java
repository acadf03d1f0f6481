/*
 * Bottom-anchored dialog for entering one income or expense record for a given date string. The
 * four-argument constructor loads income and expense type lists from the application's cached type
 * data. Then onCreate inflates the layout, and init wires tab switching, type picking and the
 * buttons. The mode field decides which list, index and saved amount every later step uses, and
 * switching tabs stores the field's text for one mode and restores the other's. After the confirm
 * listener fires, callers read the entry through SendMessage or SendMessageList.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.overtime.R;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountEntryDialog extends Dialog {
    public OnConfirmListener listener;

    /**
     * Current tab: "sr" selects the income list, index and amount, and any other value selects the
     * expense ones; qiehuan_shouru and qiehuan_zhichu set it to "sr" and "zc".
     */
    public String mode = "sr";

    /**
     * Hyphen-separated string that init splits into year, month and day, taking parts 0, 1 and 2
     * in that order.
     */
    public String date;

    public String year;
    public String month;
    public String day;
    public String weekDay;
    public TextView dateText;//当前日期文本

    public EditText remarkEdit; //备注

    public Context context;

    public Activity activity;

    public TextView incomeTab;
    public TextView expenseTab;

    public TextView amountTitle;
    public TextView typeTitle;

    public EditText amountEdit;
    public RelativeLayout typeLayout;
    public TextView typeText;

    public Button confirmButton;//确认按钮
    public Button cancelButton;//取消按钮

    /**
     * Each entry holds a "type" name and an "id" string; the constructor fills both lists before
     * the dialog is shown.
     */
    public List<Map<String, String>> incomeTypes = new ArrayList<>();
    public List<Map<String, String>> expenseTypes = new ArrayList<>();

    /**
     * Positions of the chosen entries in incomeTypes and expenseTypes; starting at 0 preselects
     * the first type.
     */
    public int incomeIndex = 0;
    public int expenseIndex = 0;

    /**
     * Amount text kept per mode while the other tab is shown; the value "0.00" counts as nothing
     * entered and is not written back into the field.
     */
    public String incomeAmount = "0.00";
    /**
     * Default type names, replaced by the first loaded entry when type data exists and later by
     * picker choices.
     */
    public String incomeType = "奖金";
    public String expenseType = "餐饮";
    public String expenseAmount = "0.00";

    public AccountEntryDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * Only this constructor sets context, activity and date, which onCreate and init read. The
     * type lists are loaded here, before onCreate, so tab switches and pickers can index them.
     */
    public AccountEntryDialog(@NonNull Context context, int id, Activity activity, String date) {
        super(context, id);
        this.context = context;
        this.activity = activity;
        this.date = date;
        getsrtype();
        getzctype();
    }

    public AccountEntryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 填充弹框布局样式，并实例化弹框上的控件
     * @param view 记账弹框布局
     */
    private void init(LinearLayout view) {
        incomeTab = (TextView) view.findViewById(R.id.shouru);
        expenseTab = (TextView) view.findViewById(R.id.zhichu);
        amountTitle = (TextView) view.findViewById(R.id.title_jine);
        typeTitle = (TextView) view.findViewById(R.id.title_type);
        typeLayout = (RelativeLayout) view.findViewById(R.id.selecttype);
        typeText = (TextView) view.findViewById(R.id.text_str);
        confirmButton = (Button) view.findViewById(R.id.queren);
        cancelButton = (Button) view.findViewById(R.id.quxiao);
        amountEdit = (EditText)view.findViewById(R.id.jine);
        dateText = (TextView)view.findViewById(R.id.nowday_txt);
        remarkEdit = (EditText)view.findViewById(R.id.beizhu);

        // Month and day are padded, so "7" becomes "07", and the weekday lookup and the record
        // date get two-digit parts.
        year = StringUtil2.strchaifen(date,"-").get(0);
        month = Add0(StringUtil2.strchaifen(date,"-").get(1));
        day = Add0(StringUtil2.strchaifen(date,"-").get(2));

        weekDay = DateUtil.getDayofChWeek(year+"-" + month +"-"+day);

        // Add0 leaves month and day unchanged here because they already have at least two
        // characters.
        dateText.setText(Add0(month) + "月" + Add0(day) + "日 . " + weekDay);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Handlers are attached only after every view above is found, since each handler reads
        // those fields.
        qiehuan();
        SelectType();
        True();
    }
    public void buttonSetOnclick(OnConfirmListener listener) {
        this.listener = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the stored context, so the dialog must come from the four-argument
        // constructor.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.jizhang_dialog, null);
        setContentView(view);
        init(view);
        setCanceledOnTouchOutside(false);//点击屏幕使不消失
        Window window  = this.getWindow();//弹框位置
        // Anchored to the bottom of the screen and stretched to the full display width below.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;//设置弹框显示位置△x
        layoutParams.y = 0;//设置弹框显示位置△y
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;//设置弹框宽度
        // measure(0,0) passes UNSPECIFIED specs, so the layout reports its natural height, which
        // becomes the window height.
        view.measure(0,0);
        layoutParams.height = view.getMeasuredHeight();
        layoutParams.alpha = 9.0f;//弹框透明度
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }
    /**
     * 确认按钮的点击事件，未登录时跳转到登录页
     */
    private void True(){
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state comes from the application object; without login the dialog opens
                // LoginActivity and closes instead of confirming.
                if (((MyApplication)activity.getApplication()).getIslogin()){
                    // Only an empty amount is rejected here; the text gets no further check before
                    // the listener runs.
                    if (amountEdit.getText().toString().equals("")){
                        ToastUtils.messageToals(context,"请输入金额！",true);
                    }else{
                        listener.onclick(v);
                    }
                }else{
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    dismiss();
                }


            }
        });
    }

    /**
     * 选择具体支出或收入类型的点击事件
     */
    private void SelectType(){
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current mode picks which picker opens, so the choice applies to the visible
                // tab.
                if (mode.equals("sr")){
                    ShouruDialog();
                }else{
                     ZhichuDialog();
                }
            }
        });
    }
//收入选择框
    public void ShouruDialog(){
        // Picker rows carry the name under "neirong"; the current index is passed so the picker
        // opens on the last choice.
        List<Map<String,String>> date = new ArrayList<>();
        for (int i = 0;i < incomeTypes.size();i++){
            Map<String,String> map = new HashMap<>();
            map.put("neirong",incomeTypes.get(i).get("type"));
            date.add(map);
        }
        final OptionPickerDialog picker = new OptionPickerDialog(context,R.style.BottomDialog,activity,"收入类别",date,incomeIndex);
        picker.show();
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On any dismissal, the value returned by setPosition() becomes the new index, and
                // both the label and incomeType follow it.
                incomeIndex = picker.setPosition();
                typeText.setText(incomeTypes.get(incomeIndex).get("type"));
                incomeType = incomeTypes.get(incomeIndex).get("type");
            }
        });
    }
//支出选择框
    public void ZhichuDialog(){
        List<Map<String,String>> date = new ArrayList<>();
        for (int i = 0;i < expenseTypes.size();i++){
            Map<String,String> map = new HashMap<>();
            map.put("neirong",expenseTypes.get(i).get("type"));
            date.add(map);
        }
        final OptionPickerDialog picker = new OptionPickerDialog(context,R.style.BottomDialog,activity,"支出类别",date,expenseIndex);
        picker.show();
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                expenseIndex = picker.setPosition();
                typeText.setText(expenseTypes.get(expenseIndex).get("type"));
                expenseType = expenseTypes.get(expenseIndex).get("type");
            }
        });
    }
    //设置支出种类
    private void getzctype() {
        // With no cached type data nothing is loaded, leaving the list empty and expenseType at
        // its default.
        if (MyApplication.getApplication().getAllTypeBean()!=null){
            if (MyApplication.getApplication().getAllTypeBean().getData().getExpend_types()!=null){
                for (int i = 0;i<MyApplication.getApplication().getAllTypeBean().getData().getExpend_types().size();i++){
                    Map<String,String> map = new HashMap<>();
                    // Name and id are both stored as strings; SendMessageList later sends this id
                    // as type_id.
                    map.put("type",MyApplication.getApplication().getAllTypeBean().getData().getExpend_types().get(i).getName());
                    map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getExpend_types().get(i).getId()));
                    expenseTypes.add(map);
                }
                // The default expense type becomes the first loaded name.
                expenseType = expenseTypes.get(0).get("type");
            }
        }
    }
    //设置收入种类
    private void getsrtype() {
        if (MyApplication.getApplication().getAllTypeBean()!=null){
            if (MyApplication.getApplication().getAllTypeBean().getData().getIncome_types()!=null){
                for (int i = 0;i<MyApplication.getApplication().getAllTypeBean().getData().getIncome_types().size();i++){
                    Map<String,String> map = new HashMap<>();
                    map.put("type",MyApplication.getApplication().getAllTypeBean().getData().getIncome_types().get(i).getName());
                    map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getIncome_types().get(i).getId()));
                    incomeTypes.add(map);
                }
                // The default income type becomes the first loaded name.
                incomeType = incomeTypes.get(0).get("type");
            }
        }
    }
    /**
     * 支出与收入点击切换效果
     */
    private void qiehuan() {
        incomeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qiehuan_shouru();
            }
        });

        expenseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qiehuan_zhichu();
            }
        });

    }
    /**
     * 切换到收入模式，并且进行UI显示上的切换
     */
    public void qiehuan_shouru(){
        // 显示收入Tab
        incomeTab.setTextColor(Color.parseColor("#333333"));
        incomeTab.setBackgroundColor(Color.parseColor("#ffffff"));
        // 隐藏支出Tab
        expenseTab.setTextColor(Color.parseColor("#9E9E9E"));
        expenseTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // 保存当前模式的金额,并清空文本
        if (mode.equals("sr")) {
            incomeAmount = amountEdit.getText().toString();
        } else {
            expenseAmount = amountEdit.getText().toString();
        }
        amountEdit.setText("");
        // 修改标题
        amountTitle.setText("收入金额");
        typeTitle.setText("收入类别");
        // 如果收入金额不是初始值，则在金额文本框中写入金额
        if (!incomeAmount.equals("0.00")){
            amountEdit.setText(incomeAmount);
        }
        // The label shows the remembered income choice, so the picked index survives tab switches.
        typeText.setText(incomeTypes.get(incomeIndex).get("type"));
        // mode changes last because the save step above must see the previous mode.
        mode = "sr";
    }
    /**
     * 切换到支出模式，并且进行UI显示上的切换
     */
       public void qiehuan_zhichu(){
        expenseTab.setTextColor(Color.parseColor("#333333"));
        expenseTab.setBackgroundColor(Color.parseColor("#ffffff"));
        incomeTab.setTextColor(Color.parseColor("#9E9E9E"));
        incomeTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Mirrors the income switch: save the text of the mode being left, then restore the saved
        // expense amount unless it is "0.00".
        if (mode.equals("zc")) {
            expenseAmount = amountEdit.getText().toString();
        } else {
            incomeAmount = amountEdit.getText().toString();
        }
        amountEdit.setText("");
        amountTitle.setText("支出金额");
        typeTitle.setText("支出类别");
        if (!expenseAmount.equals("0.00")){
            amountEdit.setText(expenseAmount);
        }
        typeText.setText(expenseTypes.get(expenseIndex).get("type"));
        mode = "zc";
    }
    /*
    确认按钮回调
     */
    public interface OnConfirmListener {
        /**
         * Called by the confirm button only when the user is logged in and an amount is entered.
         */
        void onclick(View view);
    }

    /**
     * 返回需要的数据
     */
    public String SendMessage(){
        String res;
        // Gives the type name followed by the raw amount text, e.g. 奖金 and 12.5 give "奖金12.5"; the
        // amount is also stored for the current mode.
        if (mode.equals("sr")){
            res = SendShouru();
        }
        else{
            res = SendZhichu();
        }
        return res;
    }
    public List<Map<String,String>> SendMessageList(){
        // Returns a one-entry list for the current mode. type_id comes from the selected index,
        // "data" joins year, month and day with no separator, and duration and work_type are
        // fixed.
        List<Map<String,String>> maps = new ArrayList<>();
        if (mode.equals("sr")){
            Map<String,String> map = new HashMap<>();
            map.put("money",MoneyUtil.BaoliuStr(amountEdit.getText().toString(),2));
            map.put("type_id",incomeTypes.get(incomeIndex).get("id"));
            map.put("data",year + month + day);
            map.put("duration","0");
            map.put("work_type","other");
            map.put("content",remarkEdit.getText().toString());
            maps.add(map);
            return maps;
        }else{
            Map<String,String> map = new HashMap<>();
            map.put("money",MoneyUtil.BaoliuStr(amountEdit.getText().toString(),2));
            map.put("type_id",expenseTypes.get(expenseIndex).get("id"));
            map.put("data",year + month + day);
            map.put("duration","0");
            map.put("work_type","other");
            map.put("content",remarkEdit.getText().toString());
            maps.add(map);
            return maps;
        }
    }

    public String SendShouru(){
        String res;
        incomeAmount = amountEdit.getText().toString();
        res = incomeType + incomeAmount;
        return res;
    }
    public String SendZhichu(){
        String res;
        expenseAmount = amountEdit.getText().toString();
        res = expenseType + expenseAmount;
        return res;
    }
    /**
     * 1、2、3、4、5、6、7前面加0
     * @param str 待补位的字符串
     * @return 长度不超过1时前面补0，否则原样返回
     */
    public String Add0(String str){
        String res;
        // Pads strings of length 0 or 1: "7" gives "07", "" gives "0", and "12" stays as it is.
        if (str.length() <= 1){
            res = "0" + str;
        }else{
            res = str;
        }
        return res;
    }

}
