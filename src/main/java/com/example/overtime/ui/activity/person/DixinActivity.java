/*
 * Screen that lets the user choose a start date through a date picker and stores it in
 * DixinViewModel.startDate as yyyy-MM-dd. Each uiEvents.event emission rebuilds the picker with
 * CreatDialog and shows it. selectedDate is created in initData, seeds every picker and is updated
 * after each pick, so the next picker opens on the last chosen day. UpText formats an amount as
 * large bold text followed by a per-hour suffix.
 */
package com.example.overtime.ui.activity.person;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.DixinViewModel;

import java.util.Calendar;
import java.util.Date;

import unnamed.DateFormatUtil;
import unnamed.DixinActivityBinding;
import unnamed.OnCustomLayoutListener;
import unnamed.OnTimeSelectListener;
import unnamed.ShenseHelper;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;

public class DixinActivity extends OverTimeBaseActivity<DixinActivityBinding, DixinViewModel> {
    public TimePickerView timePickerView;
    /**
     * Must be non-null before CreatDialog runs, because the builder passes it to setDate.
     */
    public Calendar selectedDate;

    public TextView gzr_money;

    public TextView jjr_money;

    public  TextView sxr_money;


    /**
     * 创建日期对话框
     */
    public void CreatDialog() {

        // Picker range runs from the first day of 2016 to the last day of 2099; Calendar months
        // are 0-based, so 0 is January and 11 is December.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置起始和终止日期的范围
        startDate.set(2016, 0, 1);
        endDate.set(2099, 11, 31);
        // The listener runs once the confirm button calls returnData, receiving the wheel's day.
        timePickerView = new TimePickerBuilder(DixinActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Calendar 的月份从 0 开始
                selectedDate.set(Integer.valueOf(DateFormatUtil.dateToString(date, "yyyy")), Integer.valueOf(DateFormatUtil.dateToString(date, "MM")) - 1, Integer.valueOf(DateFormatUtil.dateToString(date, "dd")));
                // The stored string uses 1-based months, so a pick in March leaves month 2 in
                // selectedDate but "03" in startDate.
                viewModel.startDate.set(DateFormatUtil.dateToString(date, "yyyy-MM-dd"));
                timePickerView.dismiss();
            }
        })
                .setLayoutRes(R.layout.riqi_dialog, new OnCustomLayoutListener() {
                    @Override
                    public void customLayout(View v) {
                        // Confirm hands the wheel value to onTimeSelect through returnData; cancel
                        // only dismisses, so startDate and selectedDate stay unchanged.
                        final TextView quxiao = (TextView) v.findViewById(R.id.quxiao);
                        TextView queding = (TextView) v.findViewById(R.id.queding);
                        queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.returnData();
                            }
                        });
                        quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerView.dismiss();
                            }
                        });
                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .isCenterLabel(true)
                .isCyclic(false) // 是否循环滚动
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }



    /**
     * For "12.5" the result is "12.5元/小时" with characters 0..4 bold at size 50; a null money
     * becomes "null" in both the text and String.valueOf, so the span still fits.
     */
    public SpannableString UpText(String money){
        SpannableString ss = new SpannableString(money+ "元/小时");
        //文字大小
        TextAppearanceSpan textSpan = new TextAppearanceSpan(null, Typeface.BOLD, 50, null,null);
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take on the bold styling.
        ss.setSpan(textSpan, 0, String.valueOf(money).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }


    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
        // Starts at the current moment, so the first picker opens on today.
        selectedDate = Calendar.getInstance();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.event.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The picker is rebuilt each time so it opens on the latest selectedDate.
                CreatDialog();
                timePickerView.show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dixin_activity;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
