/*
 * Edits an existing income or expense record in a dialog anchored to the bottom of the screen. The
 * constructor picks the mode ("sr" income, "zc" expense) from the record's type and normalizes its
 * date. It also loads both category lists from the application's cached type data and preselects
 * the category whose name matches the record. onCreate inflates the layout and sizes the window to
 * full screen width, then init fills the views and wires the tabs, category picker and buttons.
 * Switching tabs stashes the amount typed for the mode being left, and the host reads the edited
 * values through SendMessageList or SendMessage after its ConfirmListener fires.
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
import com.example.overtime.bean.JbAndQjDetailBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillEditDialog extends Dialog {

    Context context;
    Activity activity;

    /**
     * SelectType, SendMessage and SendMessageList test only for "sr", so they treat any other
     * value as expense.
     */
    private String mode = "sr"; //模式  sr：收入 zc:支出
    private String year;
    private String month;
    private String dayOfMonth;
    private String weekText;
    private String dateString;

    /**
     * Each entry maps "type" to a category name and "id" to its numeric id as a string; the index
     * fields point into these lists, and SendMessageList sends the id.
     */
    private List<Map<String,String>> incomeTypes = new ArrayList<>();
    private List<Map<String,String>> expendTypes = new ArrayList<>();
    private int incomeIndex = 0;
    private int expendIndex = 0;

    /**
     * Per-mode amounts kept while the other tab is shown; "0.00" counts as nothing stashed, so
     * switching to that tab leaves the amount field empty.
     */
    private String incomeAmount = "0.00";
    private String incomeType = "奖金";
    private String expendType = "餐饮";
    private String expendAmount = "0.00";

    public interface ConfirmListener{
        void onclick(View v);
    }

    ConfirmListener confirmListener;

    private TextView incomeTab;
    private TextView expendTab;
    private TextView amountTitle;
    private TextView typeTitle;
    private RelativeLayout typeLayout;
    private TextView typeText;
    private Button cancelButton;
    private Button confirmButton;
    private EditText amountEdit;
    private TextView dayText;
    private EditText remarkEdit;

    private JbAndQjDetailBean detailBean;


    public BillEditDialog(@NonNull Context context) {
        super(context);
    }

    public BillEditDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * context, activity and detailBean are set only here, and onCreate, init and the click
     * handlers dereference them, so the dialog depends on being built through this constructor.
     */
    public BillEditDialog(@NonNull Context context, int themeResId, Activity activity, JbAndQjDetailBean detailBean) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.detailBean = detailBean;

        // A record type other than these two keeps the default "sr".
        if(detailBean.getRecord_type().equals("income_new")){
            mode = "sr";
        }else if(detailBean.getRecord_type().equals("expend_new")){
            mode = "zc";
        }

        // Reads the record's integer date as yyyyMMdd and reformats it as yyyy-MM-dd.
        String string = DateFormatUtil.dateToString(DateUtil.getDate(String.valueOf(detailBean.getDate()), "yyyyMMdd"), "yyyy-MM-dd");

        // Rebuilds dateString from the first three parts that StringUtil2.strchaifen returns for
        // "-", so init can split it the same way again.
        dateString = StringUtil2.strchaifen(string,"-").get(0) + "-" + StringUtil2.strchaifen(string,"-").get(1) + "-" + StringUtil2.strchaifen(string,"-").get(2) ;
        
        // Both lists must be loaded before the matching loops below, and each loader first sets
        // the selected name to its first category. The loops then replace that name only when the
        // record's name matches.
        getsrtype();
        getzctype();

        // With no match the index stays 0. With duplicate names the last match wins, because the
        // loop does not break. Both loops run, so a name present in both lists sets both
        // selections.
        for(int i=0;i<incomeTypes.size();i++){
            if(incomeTypes.get(i).get("type").equals(detailBean.getName())) {
                incomeIndex = i;
                incomeType = incomeTypes.get(i).get("type");
            }
        }

        for(int i=0;i<expendTypes.size();i++){
            if(expendTypes.get(i).get("type").equals(detailBean.getName())) {
                expendIndex = i;
                expendType = expendTypes.get(i).get("type");
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so that its root LinearLayout can be measured
        // below for its natural height.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate((R.layout.jizhang_dialog), null);
        setContentView(rootView);
        init(rootView);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        //设置弹窗位于屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // Anchors the window at the bottom with zero offset, the full display width and the
        // content's measured height.
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) context.getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so getMeasuredHeight gives
        // the height the content asks for.
        rootView.measure(0, 0);
        lp.height = rootView.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Copies the application's cached income categories into incomeTypes as name/id maps; if the
     * cache or its income list is null, the list stays empty.
     */
    private void getsrtype() {

        if(MyApplication.getApplication().getAllTypeBean()!=null && MyApplication.getApplication().getAllTypeBean().getData().getIncome_types()!=null){
            for(int i=0;i<MyApplication.getApplication().getAllTypeBean().getData().getIncome_types().size();i++){
                Map<String ,String> map = new HashMap<>();
                map.put("type",MyApplication.getApplication().getAllTypeBean().getData().getIncome_types().get(i).getName());
                map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getIncome_types().get(i).getId()));
                incomeTypes.add(map);
            }
            incomeType = incomeTypes.get(0).get("type");
        }

    }

    /**
     * Works like getsrtype for expense categories and fills expendTypes and expendType.
     */
    private void getzctype() {

        if(MyApplication.getApplication().getAllTypeBean()!=null && MyApplication.getApplication().getAllTypeBean().getData().getExpend_types()!=null){
            for(int i=0;i<MyApplication.getApplication().getAllTypeBean().getData().getExpend_types().size();i++){
                Map<String ,String> map = new HashMap<>();
                map.put("type",MyApplication.getApplication().getAllTypeBean().getData().getExpend_types().get(i).getName());
                map.put("id",String.valueOf(MyApplication.getApplication().getAllTypeBean().getData().getExpend_types().get(i).getId()));

                expendTypes.add(map);
            }
            expendType = expendTypes.get(0).get("type");
        }
    }

    /**
     * Runs from onCreate after setContentView; the date text and prefills read dateString and
     * detailBean, which the constructor set.
     */
    private void init(LinearLayout rootview) {

        incomeTab = (TextView)rootview.findViewById(R.id.shouru);
        expendTab = (TextView)rootview.findViewById(R.id.zhichu);
        amountTitle = (TextView)rootview.findViewById(R.id.title_jine);
        typeTitle = (TextView)rootview.findViewById(R.id.title_type);
        typeLayout = (RelativeLayout)rootview.findViewById(R.id.selecttype);
        typeText = (TextView)rootview.findViewById(R.id.text_str);
        confirmButton = (Button)rootview.findViewById(R.id.queren);
        cancelButton = (Button)rootview.findViewById(R.id.quxiao);
        amountEdit = (EditText)rootview.findViewById(R.id.jine);
        dayText = (TextView)rootview.findViewById(R.id.nowday_txt);
        remarkEdit = (EditText)rootview.findViewById(R.id.beizhu);

        year = StringUtil2.strchaifen(dateString,"-").get(0);
        // Add0 pads one-character parts, for example "3" becomes "03", so getDayofChWeek receives
        // a yyyy-MM-dd string.
        month = Add0(StringUtil2.strchaifen(dateString,"-").get(1));
        dayOfMonth = Add0(StringUtil2.strchaifen(dateString,"-").get(2));

        weekText = DateUtil.getDayofChWeek(year + "-" + month + "-" + dayOfMonth);
        dayText.setText(Add0(month) + "月" + Add0(dayOfMonth) + "日 . " + weekText ) ;

        remarkEdit.setText(detailBean.getContent());
        // Prefills the record's amount and remark; the per-mode amount fields change only on tab
        // switches or calls to SendShouru and SendZhichu.
        amountEdit.setText(String.valueOf(detailBean.getMoney()));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listeners are wired after the prefills. The category label is set last from the
        // record's own name rather than from the list, so it shows the stored name even when no
        // category matched.
        qiehuan();
        SelectType();
        True();
        typeText.setText(detailBean.getName());  //显示账目类别类别

    }


    /**
     * The mode in effect at click time decides which category list the picker shows.
     */
    private void SelectType() {
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mode.equals("sr"))
                    ShouruDialog();
                else
                    ZhichuDialog();
            }
        });
    }

    /**
     * A logged-out user is sent to LoginActivity and the dialog closes. A logged-in user with an
     * empty amount gets a toast and the dialog stays open. Otherwise the click goes to the
     * ConfirmListener registered through buttonSetOnclick, which must be set before confirming.
     */
    private void True() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(((MyApplication)activity.getApplication()).getIslogin()) {
                    if (amountEdit.getText().toString().equals(""))
                        ToastUtils.messageToals(context, "请输入金额！", true);
                    else
                        confirmListener.onclick(v);
                }
                else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    dismiss();
                }
            }
        });
    }


    /**
     * Binds the two tabs to the mode-switch methods.
     */
    private void qiehuan() {
        this.incomeTab.setOnClickListener(new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            qiehuan_shouru();
        }
        });
        this.expendTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qiehuan_zhichu();
            }
        });
    }

    /**
     * Returns the selected category name joined directly to the typed amount, for example "餐饮" and
     * "12.5" give "餐饮12.5".
     */
    public String SendMessage(){
        if(mode.equals("sr"))
            return SendShouru();
        else
            return SendZhichu();
    }


    //传递账单的信息
    public List<Map<String,String>> SendMessageList(){
        // Builds one map with the record id, the amount passed through MoneyUtil.BaoliuStr with 2,
        // the selected category's id, fixed duration "0" and work_type "other", and the record
        // date under "data". The two branches differ only in which list supplies type_id.
        List<Map<String,String>> list = new ArrayList<>();
        if(mode.equals("sr")){
           Map<String,String> map = new HashMap<>();
            map.put("id", String.valueOf(detailBean.getId()));
            map.put("money",MoneyUtil.BaoliuStr(amountEdit.getText().toString(),2));
            // incomeIndex comes from the constructor match or the picker and is read from
            // incomeTypes, so this needs a non-empty list.
            map.put("type_id",incomeTypes.get(incomeIndex).get("id"));
            map.put("data", String.valueOf(detailBean.getDate()));
            map.put("duration", "0");
            map.put("work_type","other");
            map.put("content",remarkEdit.getText().toString());

            list.add(map);
            return list;
        }
        else {
            Map<String,String> map = new HashMap<>();
            map.put("id", String.valueOf(detailBean.getId()));
            map.put("money",MoneyUtil.BaoliuStr(amountEdit.getText().toString(),2));
            map.put("type_id",expendTypes.get(expendIndex).get("id"));
            map.put("data", String.valueOf(detailBean.getDate()));
            map.put("duration", "0");
            map.put("work_type","other");
            map.put("content",remarkEdit.getText().toString());

            list.add(map);
            return list;

        }
    }

    //传递收入金额及类别
    public String SendShouru(){
        // Also stores the typed text as the stashed income amount, the same value a switch to
        // expense would save.
        incomeAmount = amountEdit.getText().toString();
        return incomeType + incomeAmount;
    }

    public String SendZhichu(){
        expendAmount = amountEdit.getText().toString();
        return expendType + expendAmount;
    }


    /**
     * The tab colors change on every click, but the field swap runs only when the mode actually
     * changes, so clicking the active tab again keeps the typed amount.
     */
    public void qiehuan_shouru(){
        incomeTab.setTextColor(Color.parseColor("#333333"));
        incomeTab.setBackgroundColor(Color.parseColor("#ffffff"));
        expendTab.setTextColor(Color.parseColor("#9E9E9E"));
        expendTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if(mode.equals("sr"))
            return;

        // Saves the expense amount before clearing the field; for example, typing "30" on expense,
        // switching to income and back restores "30".
        expendAmount = amountEdit.getText().toString();

        amountEdit.setText("");
        amountTitle.setText("收入金额");
        typeTitle.setText("收入类别");
        // An income amount of "0.00" is treated as never entered, so the field stays empty.
        if(!incomeAmount.equals("0.00")) {
            amountEdit.setText(incomeAmount);
        }
        typeText.setText(incomeTypes.get(incomeIndex).get("type"));
        mode = "sr";
    }

    /**
     * Mirrors qiehuan_shouru with the two modes swapped.
     */
    public void qiehuan_zhichu(){
        expendTab.setTextColor(Color.parseColor("#333333"));
        expendTab.setBackgroundColor(Color.parseColor("#ffffff"));
        incomeTab.setTextColor(Color.parseColor("#9E9E9E"));
        incomeTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if(mode.equals("zc"))
            return;

        incomeAmount = amountEdit.getText().toString();

        amountEdit.setText("");
        amountTitle.setText("支出金额");
        typeTitle.setText("支出类别");
        if(!expendAmount.equals("0.00")) {
            amountEdit.setText(expendAmount);
        }
        typeText.setText(expendTypes.get(expendIndex).get("type"));
        mode = "zc";
    }

    /**
     * Pads only strings of length 0 or 1: "" gives "0", "7" gives "07", and "12" comes back
     * unchanged.
     */
    public String Add0(String s){
        if(s.length()<=1)
            return "0"+s;
        else
            return s;
    }


    /**
     * Builds single-key "neirong" maps in incomeTypes order, so a picker position maps straight
     * back to an incomeTypes index.
     */
    public void ShouruDialog(){

        List<Map<String ,String>> list = new ArrayList<>();
        for(int i=0;i<incomeTypes.size();i++){
            Map<String,String> map = new HashMap<>();
            map.put("neirong",incomeTypes.get(i).get("type"));
            list.add(map);
        }

        // Passing incomeIndex makes the picker open on the current category.
        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(context,R.style.BottomDialog,activity,"收入类别",list,incomeIndex);

        optionPickerDialog.show();
        // The listener is set after show but still fires on the later dismiss. The picker's
        // setPosition result becomes the new index and updates both the label and the incomeType
        // that SendShouru returns.
        optionPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                incomeIndex = optionPickerDialog.setPosition();
                typeText.setText(incomeTypes.get(incomeIndex).get("type"));
                incomeType = incomeTypes.get(incomeIndex).get("type");
            }
        });
    }

    /**
     * Follows the same flow as ShouruDialog over expendTypes and expendIndex.
     */
    public void ZhichuDialog(){

        List<Map<String ,String>> list = new ArrayList<>();
        for(int i=0;i<expendTypes.size();i++){
            Map<String,String> map = new HashMap<>();
            map.put("neirong",expendTypes.get(i).get("type"));
            list.add(map);
        }

        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(context,R.style.BottomDialog,activity,"支出类别",list,expendIndex);

        optionPickerDialog.show();
        optionPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                expendIndex = optionPickerDialog.setPosition();
                typeText.setText(expendTypes.get(expendIndex).get("type"));
                expendType = expendTypes.get(expendIndex).get("type");
            }
        });
    }

    /**
     * Only stores the listener; the confirm handler calls it once the login and non-empty amount
     * checks pass.
     */
    public void buttonSetOnclick(ConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }


}
