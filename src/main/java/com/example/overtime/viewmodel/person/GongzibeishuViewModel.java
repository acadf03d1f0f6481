/*
 * Backs an editing screen for three pay multiples (workday, rest day, holiday), each paired with
 * an amount equal to the multiple times hoursPerDay. setListMessage must run first, because it
 * seeds hoursPerDay, the multiples and the amounts from the first map of the list, and the
 * multiple watchers and focus listeners all multiply or divide by hoursPerDay. Typing a multiple
 * caps it at two decimals and recomputes its amount at once. Typing an amount only caps its
 * decimals; the multiple is derived back from the amount when the field loses focus. submitCommand
 * sends hoursPerDay and the three multiple strings through Messenger under "gongzuo_beishu_hc" and
 * closes the screen.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.overtime.bean.BeishuBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import unnamed.Messenger;
import unnamed.MoneyUtil;
import unnamed.VoidCallback;

/**
 * 工作日及加班倍数ViewModel
 */
public class GongzibeishuViewModel extends BaseViewModel {
    /**
     * Holds the list passed to setListMessage; only its first map is ever read.
     */
    public List<Map<String, String>> messages = new ArrayList<>();
    public String hoursPerDay;
    /**
     * The multiples start at "0.00" and keep that value until setListMessage runs; they are
     * strings, so every calculation parses them with Double.valueOf.
     */
    public ObservableField<String> workdayCount = new ObservableField<>("0.00");
    public ObservableField<String> restDayCount = new ObservableField<>("0.00");
    public ObservableField<String> holidayCount = new ObservableField<>("0.00");


    /**
     * Each amount is its multiple times hoursPerDay, e.g. 1.5 with 8 gives 12 before MoneyUtil
     * formats it; the multiple watchers push this forward and the focus listeners derive the
     * multiple back from it.
     */
    public ObservableField<String> workdayAmount = new ObservableField<>("0.00");
    public ObservableField<String> restAmount = new ObservableField<>("0.00");
    public ObservableField<String> holidayAmount = new ObservableField<>("0.00");


    //返回操作
    public ActionCommand closeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    //提交操作
    public ActionCommand submitCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // The bean carries only hoursPerDay and the three multiples, not the amounts;
            // hoursPerDay is still null if setListMessage was never called.
            BeishuBean beishuBean = new BeishuBean();
            beishuBean.setXiaoshixin(hoursPerDay);
            beishuBean.setGzrbs(workdayCount.get());
            beishuBean.setXxrbs(restDayCount.get());
            beishuBean.setJjrbs(holidayCount.get());
            // Receivers registered for the "gongzuo_beishu_hc" token get the bean, and finish()
            // then closes the screen.
            Messenger.getDefault().send(beishuBean,"gongzuo_beishu_hc");
            finish();
        }
    });

    /**
     * Reads only the first map, so an empty list makes get(0) throw. The multiples are set before
     * the amounts because each amount is computed from the already formatted multiple string, not
     * from the raw map value; "gzr_bs", "sxr_bs" and "jjr_bs" feed workday, rest day and holiday
     * in that order.
     */
    public void setListMessage(List<Map<String, String>> listMessages){
        messages = listMessages;
        hoursPerDay = listMessages.get(0).get("xiaoshixin");
        workdayCount.set(MoneyUtil.BaoliuStr(listMessages.get(0).get("gzr_bs"),2));
        restDayCount.set(MoneyUtil.BaoliuStr(listMessages.get(0).get("sxr_bs"),2));
        holidayCount.set(MoneyUtil.BaoliuStr(listMessages.get(0).get("jjr_bs"),2));
        workdayAmount.set(String.valueOf(MoneyUtil.BaoliuInt(Double.valueOf(workdayCount.get()) * Double.valueOf(hoursPerDay),2)));
        restAmount.set(String.valueOf(MoneyUtil.BaoliuInt(Double.valueOf(restDayCount.get()) * Double.valueOf(hoursPerDay),2)));
        holidayAmount.set(String.valueOf(MoneyUtil.BaoliuInt(Double.valueOf(holidayCount.get()) * Double.valueOf(hoursPerDay),2)));

    }

    public GongzibeishuViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No-op defaults so each watcher below overrides only afterTextChanged.
     */
    public abstract class BaseTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {}
    }

    /**
     * Empty base; each anonymous subclass below supplies onFocusChange.
     */
    public abstract class BaseFocusListener implements View.OnFocusChangeListener {
    }
    /**工作日倍数文本变化监听*/
    public TextWatcher workdayDaysWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String value = s.toString().trim();
            // Text without a '.' skips the decimal cap; empty text or a lone '.' is not recomputed.
            int i = value.indexOf(".");
            // Trims a third decimal: for "1.234", i is 1 and 5 - 1 - 1 = 3 > 2, so the char at i+3
            // is deleted, leaving "1.23". Editing s re-enters afterTextChanged, and that second
            // pass, which now sees two decimals, recomputes the amount.
            if(i >= 0 && value.length() - i - 1>2){
                s.delete(i+3,i+4);
            }else if (!value.isEmpty() && !value.equals(".")) {
                // Text such as "1." still parses, as 1.0; the new amount is the typed multiple
                // times hoursPerDay, passed through MoneyUtil.BaoliuStr with 2.
                workdayAmount.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(s.toString().trim()) * Double.valueOf(hoursPerDay)),2));
            }
        }
    };


    /**工作日金额文本变化监听*/
    public TextWatcher workdayMoneyWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String value = s.toString().trim();
            int i = value.indexOf(".");
            // A whole number needs no cap; amount edits never touch the multiple here, since that
            // waits for focus loss.
            if (i < 0) return;
            // The same two-decimal cap as the multiple watchers; the deletion re-fires this
            // watcher, which then sees two decimals and stops.
            if(value.length() - i - 1>2){
                s.delete(i+3,i+4);
            }
        }
    };


    /**休息日倍数文本变化监听*/
    public TextWatcher restDaysWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String value = s.toString().trim();
            int i = value.indexOf(".");
            // Same cap-then-recompute steps as workdayDaysWatcher, writing restAmount.
            if(i >= 0 && value.length() - i - 1>2){
                s.delete(i+3,i+4);
            }else if (!value.isEmpty() && !value.equals(".")) {
                restAmount.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(s.toString().trim()) * Double.valueOf(hoursPerDay)),2));
            }
        }
    };

    /**休息日金额文本变化监听*/
    public TextWatcher restMoneyWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String value = s.toString().trim();
            int i = value.indexOf(".");
            if (i < 0) return;
            if(value.length() - i - 1>2){
                s.delete(i+3,i+4);
            }
        }
    };

    /**节假日倍数文本变化监听*/
    public TextWatcher holidayDaysWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String value = s.toString().trim();
            int i = value.indexOf(".");
            // Same cap-then-recompute steps as workdayDaysWatcher, writing holidayAmount.
            if(i >= 0 && value.length() - i - 1>2){
                s.delete(i+3,i+4);
            }else if (!value.isEmpty() && !value.equals(".")) {
                holidayAmount.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(s.toString().trim()) * Double.valueOf(hoursPerDay)),2));
            }
        }
    };

    /**节假日金额文本变化监听*/
    public TextWatcher holidayMoneyWatcher = new BaseTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String value = s.toString().trim();
            int i = value.indexOf(".");
            if (i < 0) return;
            if(value.length() - i - 1>2){
                s.delete(i+3,i+4);
            }
        }
    };

    /** 工作日文本框失去焦点监听*/
    public View.OnFocusChangeListener workdayFocusListener = new BaseFocusListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On losing focus only, the multiple becomes amount / hoursPerDay, e.g. amount 12 with
            // 8 hours gives 1.5.
            if(!hasFocus){
                workdayCount.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(workdayAmount.get()) / Double.valueOf(hoursPerDay)),2));
            }
        }
    };

    /** 休息日文本框失去焦点监听*/
    public View.OnFocusChangeListener restFocusListener = new BaseFocusListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(!hasFocus){
                // Same amount / hoursPerDay back-conversion, for the rest-day multiple.
                restDayCount.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(restAmount.get()) / Double.valueOf(hoursPerDay)),2));
            }
        }
    };

    /** 节假日文本框失去焦点监听*/
    public View.OnFocusChangeListener holidayFocusListener = new BaseFocusListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(!hasFocus){
                // Same amount / hoursPerDay back-conversion, for the holiday multiple.
                holidayCount.set(MoneyUtil.BaoliuStr(String.valueOf(Double.valueOf(holidayAmount.get()) / Double.valueOf(hoursPerDay)),2));
            }
        }
    };
}
