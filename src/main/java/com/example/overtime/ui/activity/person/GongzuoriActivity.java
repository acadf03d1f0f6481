/*
 * Screen that, when viewModel.holder.command fires, asks for confirmation in a ConfirmDialog and
 * then shows a date picker. The picked day is sent to viewModel.uploadUserInfo as yyyyMMdd. The
 * picker is built once in initData, after selectedDate is set, and the same instance is shown for
 * every confirmation. selectedDate is never updated after a pick, so it seeds the picker with the
 * day the screen opened.
 */
package com.example.overtime.ui.activity.person;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.GongzuoriViewModel;

import java.util.Calendar;
import java.util.Date;

import unnamed.ConfirmDialog;
import unnamed.DateFormatUtil;
import unnamed.GongzuoriActivityBinding;
import unnamed.OnCustomLayoutListener;
import unnamed.OnTimeSelectListener;
import unnamed.ShenseHelper;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;

public class GongzuoriActivity extends OverTimeBaseActivity<GongzuoriActivityBinding, GongzuoriViewModel> {


    public TimePickerView timePickerView;
    /**
     * Read only once, when creatDialog builds the picker.
     */
    public Calendar selectedDate;


    public void creatDialog() {
        // Same fixed range as the other pickers: first day of 2016 to last day of 2099, with
        // 0-based months.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置起始和终止日期的范围
        startDate.set(2016, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(GongzuoriActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The value is eight digits with no separators, year then month then day; the
                // picker is closed after handing it over.
                viewModel.uploadUserInfo(DateFormatUtil.dateToString(date, "yyyyMMdd"));
                timePickerView.dismiss();
            }
        })
                .setLayoutRes(R.layout.riqi_dialog, new OnCustomLayoutListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView quxiao = (TextView) v.findViewById(R.id.quxiao);
                        TextView queding = (TextView) v.findViewById(R.id.queding);
                        // Confirm routes the wheel value to onTimeSelect through returnData;
                        // cancel just dismisses, so nothing is uploaded.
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


    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
        // Must be set before creatDialog, because the builder passes it to setDate.
        selectedDate = Calendar.getInstance();
        // Built here rather than per event, so onConfirm can show the existing timePickerView.
        creatDialog();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to this activity's lifecycle, so the observer is removed when the activity is destroyed.
        viewModel.holder.command.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A fresh ConfirmDialog is built for each emission; only onConfirm is handled, so
                // declining leaves the picker hidden and nothing is uploaded.
                ConfirmDialog confirmDialog = new ConfirmDialog(GongzuoriActivity.this,"修改工作日，将会更改加班工资及倍数，是否继续更改");
                confirmDialog.addOnItemSelectedListener(new ConfirmDialog.DialogClickListener() {
                    // Going on with the change opens the date picker for its effective date.
                    @Override
                    public void onConfirm() {
                        timePickerView.show();
                    }


                });
                confirmDialog.show();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.gongzuori_activity;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

}
