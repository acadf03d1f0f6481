/*
 * Screen that inflates R.layout.about_activity and, after the base class's initData, only calls
 * ShenseHelper.shense on itself; its binding and view model types come from the generic arguments.
 */
package com.example.overtime.ui.activity.person;

import android.os.Bundle;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.AboutViewModel;

import unnamed.AboutActivityBinding;
import unnamed.ShenseHelper;

public class AboutActivity extends OverTimeBaseActivity<AboutActivityBinding, AboutViewModel> {

    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.about_activity;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
