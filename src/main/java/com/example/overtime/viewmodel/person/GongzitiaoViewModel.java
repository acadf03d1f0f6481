/*
 * Drives the payslip screen: it closes the screen, opens AddGongzitiaoActivity, and steps a
 * displayed year back or forward by one.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.overtime.ui.activity.person.AddGongzitiaoActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import unnamed.VoidCallback;

/**
 * 工资条的添加，年份切换
 */
public class GongzitiaoViewModel extends BaseViewModel {
    /**
     * The commands below change this with no lower or upper bound.
     */
    public int year = 2019;

    public GongzitiaoViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionCommand closeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    public ActionCommand addCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            startActivity(AddGongzitiaoActivity.class);
        }
    });

    /**
     * Declared after year, so its initializer already sees 2019 and shows "2019年"; each command
     * updates year first and then rebuilds this text, keeping the two in step.
     */
    public ObservableField<String> yearText =  new ObservableField<String>(year + "年");

    public ActionCommand  prevYearCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            year--;
            yearText.set(year + "年");
        }
    });

    public ActionCommand  nextYearCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            year++;
            yearText.set(year + "年");
        }
    });
}
