/*
 * Backs a pay-settings screen. It loads the first work-config entry of the stored login data into
 * observable fields, derives an hourly rate from monthly base pay, and shows three overtime rates,
 * each being hourly pay times a multiple. The constructor fills the fields first, then subscribes
 * to multiple updates sent through Messenger. The text watchers, the focus listener and the save
 * command all read the shared multiple fields. Saving validates the input, posts the settings, and
 * on code "0000" fetches the login data again and stores it on the application.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.example.overtime.bean.BeishuBean;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.person.GongziBeishuActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import unnamed.DateFormatUtil;
import unnamed.DateUtil;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.Messenger;
import unnamed.MoneyUtil;
import unnamed.OvertimeApi;
import unnamed.ParamAction;
import unnamed.RequestParams;
import unnamed.StringUtil2;
import unnamed.ToastUtils;
import unnamed.VoidCallback;

public class DixinViewModel extends BaseViewModel {
    /**
     * Defaults to today as yyyy-MM-dd. SendWork splits this value on '-' and joins three parts, so
     * any value set here must keep three dash-separated pieces.
     */
    public ObservableField<String> startDate = new ObservableField<>(DateFormatUtil.dateToString("yyyy-MM-dd"));
    public ObservableField<String> basePay = new ObservableField<>("");
    public ObservableField<String> hourlyPay = new ObservableField<>("");
    public ObservableField<String> socialSecurity = new ObservableField<>("");
    public ObservableField<String> housingFund = new ObservableField<>("");
    public ObservableField<String> incomeTax = new ObservableField<>("");
    public ObservableField<String> normalMultipleLabel = new ObservableField<>("");
    /**
     * Boxed multiples that start at 0.0, so every result computes to zero until a config or a
     * BeishuBean message supplies real values.
     */
    public Double normalMultiple = 0.0;
    public Double restMultiple=0.0;
    public Double holidayMultiple=0.0;
    /**
     * The result strings start at "0.0" and are replaced whenever hourly pay or a multiple is
     * recomputed.
     */
    public ObservableField<String> normalResult =new ObservableField<>("0.0");
    public ObservableField<String> restMultipleLabel = new ObservableField<>("");
    public ObservableField<String> restResult =new ObservableField<>("0.0");;
    public ObservableField<String> holidayMultipleLabel = new ObservableField<>("");
    public ObservableField<String> holidayResult =new ObservableField<>("0.0");
    /**
     * Order matters: GetMessage fills the fields and results synchronously, and GetBeishu only
     * registers a listener, so later messages overwrite what the stored config set.
     */
    public DixinViewModel(@NonNull Application application) {
        super(application);
        GetMessage();
        GetBeishu();

    }
    /**
     * Binding adapter "spanner" appends the unit suffix and styles only the leading mark
     * characters bold at size 50. For "30.00" the span covers indices 0 to 5 of "30.00元/小时". A
     * null mark becomes "null" in both the text and the span length.
     */
    @BindingAdapter(value = "spanner")
    public static void setData(TextView textView, String mark) {
        SpannableString result = new SpannableString(mark + "元/小时");
        result.setSpan(new TextAppearanceSpan(null,Typeface.BOLD,50,null,null),
                0,String.valueOf(mark).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(result);
    }

    /**
     * Blank or whitespace-only text gives 0.0. Any other text is parsed after trimming, and
     * non-numeric input throws NumberFormatException.
     */
    private static double toDouble(String value) {
        return value.trim().isEmpty() ? 0.0 : Double.valueOf(value.trim());
    }

    /**
     * Returns early when hourly pay is blank. Otherwise it sets each result to its multiple times
     * the parsed hourly pay, passed through MoneyUtil.BaoliuStr with 2. For example, hourly
     * "20.00" and a normal multiple of 1.5 give 30.0 before formatting.
     */
    private void SetBsXin() {
        if(hourlyPay.get().trim().isEmpty()){
            return;
        }
        if(normalMultiple.doubleValue()==0||Double.valueOf(hourlyPay.get().trim()).doubleValue()==0){

        }else{
        }
        if(restMultiple.doubleValue()==0||Double.valueOf(hourlyPay.get().trim()).doubleValue()==0){

        }else{
        }
        if(holidayMultiple.doubleValue()==0||Double.valueOf(hourlyPay.get().trim()).doubleValue()==0){

        }else{
        }
        normalResult.set(MoneyUtil.BaoliuStr(String.valueOf(normalMultiple*Double.valueOf(hourlyPay.get())),2));
        restResult.set(MoneyUtil.BaoliuStr(String.valueOf(restMultiple*Double.valueOf(hourlyPay.get())),2));
        holidayResult.set(MoneyUtil.BaoliuStr(String.valueOf(holidayMultiple*Double.valueOf(hourlyPay.get())),2));
    }

    /**
     * Subscribes under the token "gongzuo_beishu_hc". Each BeishuBean overwrites all three
     * multiples and their "倍" labels. The results are then recomputed from the bean's own
     * hourly-pay string, not from the hourlyPay field. Non-numeric bean strings throw in
     * Double.valueOf.
     */
    public void GetBeishu(){
        Messenger.getDefault().register(this, "gongzuo_beishu_hc", BeishuBean.class, new ParamAction<BeishuBean>() {
            @Override
            public void call(BeishuBean beishuBean) {
                final String xiaoshixin=beishuBean.getXiaoshixin();
                normalMultiple = Double.valueOf(beishuBean.getGzrbs());
                restMultiple=Double.valueOf(beishuBean.getXxrbs());
                holidayMultiple=Double.valueOf(beishuBean.getJjrbs());
                normalMultipleLabel.set(beishuBean.getGzrbs() + "倍");
                restMultipleLabel.set(beishuBean.getXxrbs() + "倍");
                holidayMultipleLabel.set(beishuBean.getJjrbs() + "倍");
                normalResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(xiaoshixin)*normalMultiple),2));
                restResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(xiaoshixin)*restMultiple),2));
                holidayResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(xiaoshixin)*holidayMultiple),2));
            }
        });
    }
    /**
     * Runs only when a login bean is stored, and reads only index 0 of its work-config list. A
     * begin_day of 0 means today. Any other value is parsed as a yyyyMMdd number and shown as
     * yyyy-MM-dd. SetBsXin runs in both cases; with no bean, hourly pay stays blank and it returns
     * at once.
     */
    public void GetMessage(){
        if(MyApplication.getApplication().getDenluBean()!=null) {
            DenluBean denluBean = MyApplication.getApplication().getDenluBean();
            String daystr = DateUtil.DatetoString(denluBean.getData().getWork_config().get(0).getBegin_day() == 0 ? new Date() : DateUtil.getDate(String.valueOf(denluBean.getData().getWork_config().get(0).getBegin_day()), "yyyyMMdd"), "yyyy-MM-dd");
            startDate.set(daystr);
            normalMultipleLabel.set(denluBean.getData().getWork_config().get(0).getNormal_multiple() + "倍");
            normalMultiple = denluBean.getData().getWork_config().get(0).getNormal_multiple();
            restMultipleLabel.set(denluBean.getData().getWork_config().get(0).getRest_multiple() + "倍");
            restMultiple = denluBean.getData().getWork_config().get(0).getRest_multiple();
            holidayMultipleLabel.set(denluBean.getData().getWork_config().get(0).getHoliday_multiple() + "倍");
            holidayMultiple = denluBean.getData().getWork_config().get(0).getHoliday_multiple();

            basePay.set(MoneyUtil.BaoliuStr(String.valueOf(denluBean.getData().getWork_config().get(0).getPay()), 2));
            hourlyPay.set(MoneyUtil.BaoliuStr(String.valueOf(denluBean.getData().getWork_config().get(0).getHourly_pay()), 2));
            socialSecurity.set(MoneyUtil.BaoliuStr(String.valueOf(denluBean.getData().getWork_config().get(0).getSocial_security()), 2));
            housingFund.set(MoneyUtil.BaoliuStr(String.valueOf(denluBean.getData().getWork_config().get(0).getHousing_fund()), 2));
            incomeTax.set(MoneyUtil.BaoliuStr(String.valueOf(denluBean.getData().getWork_config().get(0).getIncome_tax()), 2));
        }
        SetBsXin();
    }

    /**
     * Each setting travels as a "key,value" string. The multiples are written with Double's text
     * form, so 1.5 becomes "1.5". begin_day joins the three dash parts of startDate back into
     * yyyyMMdd.
     */
    public void SendWork(String socialSecurity,String housingFund,String incomeTax){
        List<String> work=new ArrayList<>();
        work.add("pay,"+basePay.get());
        work.add("hourly_pay,"+hourlyPay.get());
        work.add("begin_day,"+StringUtil2.strchaifen(startDate.get(),"-").get(0)+StringUtil2.strchaifen(startDate.get(),"-").get(1)+StringUtil2.strchaifen(startDate.get(),"-").get(2));
        work.add("normal_multiple,"+normalMultiple);
        work.add("rest_multiple,"+restMultiple);
        work.add("holiday_multiple,"+holidayMultiple);
        work.add("social_security,"+socialSecurity);
        work.add("housing_fund,"+housingFund);
        work.add("income_tax,"+incomeTax);
        OvertimeApi api=new OvertimeApi();
        api.setUserWork(RequestParams.message(work));
        // Code "0000" chains to WcDenlu. Any other code, or a transport failure, shows the same
        // "设置失败" toast.
        api.setUserWorkInterface(new OvertimeApi.UserWorkCallback() {
            @Override
            public void success(String requestTag, GonggBean gonggBean) {
                if(gonggBean.getCode().equals("0000")){
                    WcDenlu();
                }else{
                    ToastUtils.showShortSafe("设置失败");
                }
            }
            @Override
            public void fail(String requestTag, String message) {
                ToastUtils.showShortSafe("设置失败");
            }
        });
    }
    /**
     * Sends the single parameter "-9999". Only a "0000" reply replaces the application's stored
     * DenluBean and shows the success toast. Other codes and failures do nothing.
     */
    public void WcDenlu(){
        List<String> user=new ArrayList<>();
        user.add("-9999");
        OvertimeApi api=new OvertimeApi();
        api.WcDenlu(RequestParams.message(user));
        api.setWcDenluInterface(new OvertimeApi.WcDenluCallback() {
            @Override
            public void success(String requestTag, DenluBean denluBean) {
                if(denluBean.getCode().equals("0000")){
                    MyApplication.getApplication().setDenluBean(denluBean);
                    ToastUtils.showShortSafe("设置成功");
                }
            }
            @Override
            public void fail(String requestTag, String message) {

            }
        });
    }

    /**
     * Recomputes hourly pay and all three results on every keystroke in base pay. For example,
     * 4350 / 21.75 / 8 = 25.0, so with a 1.5 normal multiple the normal result is built from 37.5.
     * Text such as "1.2" followed by "." throws in Double.valueOf.
     */
    public TextWatcher basePayWatcher=new AbstractTextWatcher(){
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Clearing the field or a lone '.' sets hourly pay to zero and leaves the three overtime
            // results as they were.
            if(s.length() == 0 || ".".equals(s.toString())){
                hourlyPay.set(String.valueOf(MoneyUtil.BaoliuInt(0.0,2)));
            }else{
                // monthly base pay over 21.75 working days of 8 hours
                hourlyPay.set(String.valueOf(MoneyUtil.BaoliuInt(Double.valueOf(String.valueOf(s))/21.75/8.00,2)));
                // The results re-read the hourlyPay string just stored, so they use the value
                // after BaoliuInt rather than the raw quotient.
                normalResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* normalMultiple),2));
                restResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* restMultiple),2));
                holidayResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* holidayMultiple),2));
            }
        }
    };
    /**
     * Unlike the base-pay watcher, this takes the typed text as the hourly rate itself, passes it
     * through BaoliuInt with 2, stores it, and then rebuilds the results from the stored string.
     */
    public TextWatcher hourlyPayWatcher=new AbstractTextWatcher(){
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Clearing the field or a lone '.' sets hourly pay to zero and the results are not
            // recomputed.
            if(s.length() == 0 || ".".equals(s.toString())){
                hourlyPay.set(String.valueOf(MoneyUtil.BaoliuInt(0.0,2)));
            }else{
                hourlyPay.set(String.valueOf(MoneyUtil.BaoliuInt(Double.valueOf(s.toString()),2)));
                normalResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* normalMultiple),2));
                restResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* restMultiple),2));
                holidayResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* holidayMultiple),2));
            }
        }
    };

    public View.OnFocusChangeListener basePayFocusListener = new AbstractFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                hourlyPay.set(String.valueOf(MoneyUtil.BaoliuInt(toDouble(String.valueOf(basePay.get()))/21.75/8.00,2)));
                normalResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* normalMultiple),2));
                restResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* restMultiple),2));
                holidayResult.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(hourlyPay.get())* holidayMultiple),2));
            } else {
                normalResult.set(MoneyUtil.BaoliuStr(String.valueOf(toDouble(hourlyPay.get())* normalMultiple),2));
                restResult.set(MoneyUtil.BaoliuStr(String.valueOf(toDouble(hourlyPay.get())* restMultiple),2));
                holidayResult.set(MoneyUtil.BaoliuStr(String.valueOf(toDouble(hourlyPay.get())* holidayMultiple),2));
            }
        }
    };

    /**
     * Hands the current multiples, as Double text such as "2.0", and the hourly pay string to
     * GongziBeishuActivity under the keys gzr_bs, sxr_bs, jjr_bs and xiaoshixin.
     */
    public ActionCommand goBeishuCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("gzr_bs", String.valueOf(normalMultiple));
            bundle.putString("sxr_bs", String.valueOf(restMultiple));
            bundle.putString("jjr_bs", String.valueOf(holidayMultiple));
            bundle.putString("xiaoshixin", hourlyPay.get());
            startActivity(GongziBeishuActivity.class, bundle);
        }
    });

    public ActionCommand finishCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Fires uiEvents.event so that an observer of the SingleLiveEvent can react; this command
     * holds no state of its own.
     */
    public ActionCommand eventCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            uiEvents.event.call();
        }
    });


    /**
     * Created once per ViewModel; the inner class exists only to group the observable events.
     */
    public UiEvents uiEvents=new UiEvents();
    public class UiEvents {
        public SingleLiveEvent event = new SingleLiveEvent<>();
    }

    /**
     * Validates in a fixed order: base pay, then hourly pay, then start date, showing only the
     * first failing message. The checks compare exact strings, so "0" is rejected but "0.00"
     * passes. Blank deduction fields are sent as "0".
     */
    public ActionCommand saveCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            if(basePay.get().equals("")||basePay.get().equals("0")){
                ToastUtils.showShortSafe("请输入基本工资");
            }else{
                if(hourlyPay.get().equals("")||hourlyPay.get().equals("0")){
                    ToastUtils.showShortSafe("请输入小时工资");
                }else{
                    if(startDate.get().equals("")){
                        ToastUtils.showShortSafe("请选择工资生效日期");
                    }else{
                        String social_security=socialSecurity.get().equals("")?"0":socialSecurity.get();
                        String housing_fund=housingFund.get().equals("")?"0":housingFund.get();
                        String income_tax=incomeTax.get().equals("")?"0":incomeTax.get();
                        SendWork(social_security,housing_fund,income_tax);
                    }
                }
            }
        }
    });

    /**
     * No-op implementations, so the anonymous watchers override only onTextChanged, and their
     * super calls do nothing.
     */
    public abstract class AbstractTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Adds no methods, so each subclass must still implement onFocusChange itself.
     */
    public abstract class AbstractFocusChangeListener implements View.OnFocusChangeListener{
    }
}
